/*
 * Turns UserManager's password-reset and authentication callbacks into results on an
 * ICallbackListener<String>. Each method hands its request to the inherited userManager, then maps
 * the success callback to onSuccess and the error text to onFailure, wrapped in a Throwable.
 */
package com.brinovio.projectcosmos.mvp.impl

import android.content.Context

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.impl.base.parse.BaseParseInteractor
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager

import timber.log.Timber

class ForgotPasswordInteractor(context: Context) : BaseParseInteractor(context) {

    fun doForgotPassword(email: String, listener: ICallbackListener<String>) {
        userManager.sendForgotPasswordRequest(context, email, object : UserManager.PasswordResetListener {
            override fun onPasswordResetEmailSentSuccessfully() {
                // The success value is a readable message that embeds the address exactly as the
                // caller passed it.
                listener.onSuccess("Forgot Password Email Sent to $email")
            }

            override fun onPasswordResetError(error: String) {
                listener.onFailure(Throwable(error))
            }
        })

    }

    fun doAuthenticateUser(email: String, password: String, listener: ICallbackListener<String>){
        try {
            userManager.authenticateUserOnParse(email, password, object : UserManager.UserAuthListener {
                override fun userAuthenticatedSuccessfully() {
                    // Success carries an empty string, so callers learn only that authentication
                    // worked.
                    listener.onSuccess("")
                }

                override fun userAuthenticationError(errorDesc: String) {
                    listener.onFailure(Throwable(errorDesc))
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while "+"authenticateUser(...), Error = "+e.toString())
        }
    }
}
