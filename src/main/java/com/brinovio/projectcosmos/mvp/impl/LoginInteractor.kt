/*
 * Signs a user in through userManager with a user name and password, Facebook, or Gmail, and
 * reports the result to an ICallbackListener. The password path maps UserManager's callbacks
 * straight onto the listener. The Facebook path first completes the provider login and then passes
 * the listener on to a user-data fetch, which reports the final result.
 */
package com.brinovio.projectcosmos.mvp.impl

import android.app.Activity
import android.content.Context

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.impl.base.parse.BaseParseInteractor
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.facebook.AccessToken

import timber.log.Timber

class LoginInteractor(context: Context) : BaseParseInteractor(context)  {

    fun doLogin(userName: String, password: String, listener: ICallbackListener<Any>) {
        userManager.authenticateUserOnParse(userName, password, object : UserManager.UserAuthListener {
            override fun userAuthenticatedSuccessfully() {
                // Success carries an empty string; this path returns no profile data.
                listener.onSuccess("")
            }

            override fun userAuthenticationError(errorDesc: String) {
                listener.onFailure(Throwable(errorDesc))
            }
        })
    }

    fun doLoginFBParse(listener: ICallbackListener<String>){

        // Only the public_profile permission is requested.
        val list = ArrayList<String>()
        list.add("public_profile")
        // context must be an Activity here, because any other Context makes this cast throw
        // ClassCastException.
        userManager.loginWithFacebook(context as Activity, list, object : UserManager.UserAuthListener {
            override fun userAuthenticatedSuccessfully() {
                // The listener is not called here; fetchFBUserData receives it along with the
                // access token the Facebook SDK holds after this login, and reports the outcome
                // itself.
                userManager.fetchFBUserData(AccessToken.getCurrentAccessToken(), listener)
            }

            override fun userAuthenticationError(errorDesc: String) {
                Timber.e("FBAuthentication Failed. Error = "+errorDesc)
                listener.onFailure(Throwable(""+errorDesc))
            }
        })
    }

    fun doLoginGMAILParse(listener: ICallbackListener<String>){

        val list = ArrayList<String>()
        list.add("public_profile")
        userManager.loginWithGmail(context as Activity, list, object : UserManager.UserAuthListener {
            override fun userAuthenticatedSuccessfully() {
            }

            override fun userAuthenticationError(errorDesc: String) {
                Timber.e("FBAuthentication Failed. Error = "+errorDesc)
                listener.onFailure(Throwable(""+errorDesc))
            }
        })
    }
}
