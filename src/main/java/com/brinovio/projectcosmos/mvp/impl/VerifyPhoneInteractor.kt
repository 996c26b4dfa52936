/*
 * Calls Parse cloud functions for phone verification: one asks the backend to send a code to a
 * number, another submits the number with that code. Both build a parameter map and pass it to the
 * shared parseCloudManager. They turn its three callbacks into the caller's ICallbackListener, so
 * any response body is only logged and the listener gets an empty string. Logout and a background
 * profile load are handed to userManager.
 */
package com.brinovio.projectcosmos.mvp.impl

import android.content.Context

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.impl.base.parse.BaseParseInteractor
import com.brinovio.projectcosmos.repository.network.parse.manager.ParseCloudManager
import com.parse.ParseException

import java.util.HashMap

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

class VerifyPhoneInteractor(context: Context) : BaseParseInteractor(context) {

    fun doVerifyPhone(email: String, phoneNumber: String, listener: ICallbackListener<String>) {

    }

    /**
     * Reports the same empty-string success whether or not the cloud function returns a payload.
     * Exceptions thrown while building or dispatching the request are caught below and sent to
     * onFailure.
     */
    fun doSendVerificationCodeRequest(phoneNumber: String, listener: ICallbackListener<String>) {
        try {
            // Call function to sendVerificationCode
            val params: HashMap<String, Any?> = HashMap()
            params["phoneNumber"] = phoneNumber
            parseCloudManager.callParseCloudFunction("sendVerificationCode", params, object : ParseCloudManager.ParseCloudListener {
                override fun requestSuccessfulWithoutResponse() {
                    // An exception thrown by the listener itself is caught here, so it does not
                    // escape into the cloud manager's callback.
                    try {
                        listener.onSuccess("")
                        Timber.d("Successfully called cloud function.")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun requestSuccessfulWithResponse(obj: Any?) {
                    try {
                        listener.onSuccess("")
                        Timber.d("Successfully called cloud function with response = $obj")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun requestFailedWithException(e: ParseException?) {
                    try {
                        // If e is null, the message becomes the text "null", because toString() on
                        // a null String? returns that literal.
                        listener.onFailure(Throwable(e?.message.toString()))
                        Timber.e("Error occurred while sendVerificationCodeRequest(), $e")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            // Catches only exceptions thrown by the call itself. Failures reported by the cloud
            // manager arrive through requestFailedWithException instead.
            Timber.e("Error occurred while sendVerificationCodeRequest(...), Error = $e")
            listener.onFailure(Throwable(e.message.toString()))
        }
    }

    /**
     * Sends the number together with the code the user entered to verifyPhoneNumber. Success or
     * failure follows the cloud function's outcome as reported by parseCloudManager.
     */
    fun doVerifyCode(phoneNumber: String, code: String, listener: ICallbackListener<String>) {
        try {
            // Call function to verifyPhoneNumber
            val params: HashMap<String, Any?> = HashMap()
            params["phoneNumber"] = phoneNumber
            params["phoneVerificationCode"] = code
            parseCloudManager.callParseCloudFunction("verifyPhoneNumber", params, object : ParseCloudManager.ParseCloudListener {
                override fun requestSuccessfulWithoutResponse() {
                    listener.onSuccess("")
                    Timber.d("Successfully called cloud function.")
                }

                override fun requestSuccessfulWithResponse(obj: Any?) {
                    try {
                        listener.onSuccess("")
                        Timber.d("Successfully called cloud function with response = $obj")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun requestFailedWithException(e: ParseException?) {
                    try {
                        // The same null handling applies here: a missing exception gives the
                        // failure message "null".
                        listener.onFailure(Throwable(e?.message.toString()))
                        Timber.e("Error occurred while sendNumberVerificationRequest(), $e")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            listener.onFailure(Throwable(e.message.toString()))
            Timber.e("Error occurred while sendNumberVerificationRequest(...), Error = $e")
        }
    }

    fun doLogout() {
        // Takes no listener and returns nothing, so the caller learns nothing about how the logout
        // went.
        userManager.logoutCurrentUser()
    }

    private fun loadDataInBackground(isPhoneVerified: Boolean, listener: ICallbackListener<String>) {
        // Initialises the app instance with the user's profiles on a worker thread. Any exception
        // is logged and passed to the listener's onFailure.
        doAsync {
            try {
                Timber.d("Loading Profiles")
                userManager.initializeAppInstanceWithProfiles()
                Timber.d("Loading SetupData")
            } catch (e: Exception) {
                Timber.e("Error occurred!, Error = $e")
                listener.onFailure(Throwable(e.toString()))
            }

            uiThread { listener.onSuccess("") }
        }
    }
}
