/*
 * Registers users through userManager by email and password, Facebook or Gmail, and reports the
 * result to an ICallbackListener<String>. After an email sign-up succeeds, loadDataInBackground
 * loads profiles into the app instance on a background thread with Anko's doAsync, and only after
 * that reports success on the UI thread. The social sign-ups run the provider login first, then
 * hand the listener to a fetch of that provider's user data, which reports the final result. Both
 * social paths cast context to Activity.
 */
package com.brinovio.projectcosmos.mvp.impl

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.Toast

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.impl.base.parse.BaseParseInteractor
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.facebook.AccessToken

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

class SignUpInteractor(context: Context) : BaseParseInteractor(context) {


    /**
     * Runs initializeAppInstanceWithProfiles off the main thread. Success is posted through
     * uiThread, while a failure calls the listener directly from the background thread.
     */
    private fun loadDataInBackground(isPhoneVerified: Boolean, listener: ICallbackListener<String>){
        doAsync {

            try {
                Timber.d("Loading Profiles")
                userManager.initializeAppInstanceWithProfiles()

                Timber.d("Loading SetupData")

            } catch (e: Exception) {
                Timber.e("Error occurred!, Error = "+e.toString())
                listener.onFailure(Throwable(e.toString()))
                // Returning early here keeps onSuccess from being sent after onFailure has already
                // been reported.
                return@doAsync
            }
            uiThread {
                listener.onSuccess("")
            }
        }
    }

    fun doSignUp(firstName: String?, lastName: String, email: String, password: String, phoneNumber: String, listener: ICallbackListener<String>) {
        val profile = UserProfile()
        profile.firstName = firstName
        profile.lastName = lastName
        // The email doubles as the Parse username, so a later password login takes the email as
        // its user name.
        profile.username = email
        profile.email = email
        profile.password = password
        profile.mobileId = Installation.id(context)
        profile.phoneNumber = phoneNumber
        userManager.registerUserOnParse(profile, object : UserManager.UserRegistrationListener {
            override fun userRegisteredSuccessfully() {
                // The listener is not told of success yet; loadDataInBackground reports it once
                // the profiles have loaded, or reports a failure if loading throws.
                loadDataInBackground(false, listener)
            }

            override fun userRegistrationError(errorDesc: String) {
                //Toast on error
                val toast = Toast.makeText(context, "" + errorDesc, Toast.LENGTH_LONG)
                // On failure, the error is shown to the user as a long toast centred on screen and
                // is also passed to the listener.
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                listener.onFailure(Throwable(errorDesc))
            }
        })
    }

    fun doSignUpFBParse(listener: ICallbackListener<String>){

        val list = ArrayList<String>()
        list.add("public_profile")
        // This follows the same flow as LoginInteractor.doLoginFBParse: a Facebook login that
        // requests only public_profile, after which fetchFBUserData reports to the listener.
        userManager.loginWithFacebook(context as Activity, list, object : UserManager.UserAuthListener {
            override fun userAuthenticatedSuccessfully() {
                userManager.fetchFBUserData(AccessToken.getCurrentAccessToken(), listener)
            }

            override fun userAuthenticationError(errorDesc: String) {
                Timber.e("FBAuthentication Failed. Error = "+errorDesc)
                listener.onFailure(Throwable(""+errorDesc))
            }
        })
    }


    fun doSignUpGMAILParse(listener: ICallbackListener<String>){

        val list = ArrayList<String>()
        list.add("public_profile")
        userManager.loginWithGmail(context as Activity, list, object : UserManager.UserAuthListener {
            override fun userAuthenticatedSuccessfully() {
                // The listener is not called here; fetchGmailUserData receives it and reports the
                // final result.
                userManager.fetchGmailUserData(AccessToken.getCurrentAccessToken(), listener)
            }

            override fun userAuthenticationError(errorDesc: String) {
                Timber.e("GmailAuthentication Failed. Error = "+errorDesc)
                listener.onFailure(Throwable(""+errorDesc))
            }
        })
    }
}
