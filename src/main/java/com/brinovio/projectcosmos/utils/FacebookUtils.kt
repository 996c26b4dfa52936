/*
 * Wraps the Facebook SDK's login and Graph API calls. registerTokenCallback creates a new shared
 * callbackManager and attaches a login callback to it. That callback reports success or failure to
 * the given listener. login then logs out and starts a fresh read-permission login, whose result
 * reaches that callback, so registration must come first. makeGraphRequest fetches the chosen
 * fields of the current user asynchronously for a given token.
 */
package com.brinovio.projectcosmos.utils

import android.app.Activity
import android.os.Bundle

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import timber.log.Timber

import org.json.JSONObject

class FacebookUtils {
    internal var activity: Activity? = null;

    companion object {
        private var mProfileTracker: ProfileTracker? = null
        /**
         * Replaced on each registerTokenCallback call, so login results must be passed to the
         * instance created there.
         */
        var callbackManager: CallbackManager? = CallbackManager.Factory.create()
        fun login(activity: Activity, vararg permissions: String) {
            // Logging out first makes every login call start a new session instead of reusing the
            // cached one.
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().logInWithReadPermissions(activity, listOf(*permissions))
        }

        fun registerTokenCallback(
                listener: AccessTokenListener
        ) {
            try {
                callbackManager = CallbackManager.Factory.create()
                // The callback is attached to the new callbackManager, so results passed to an
                // earlier manager do not reach this listener.
                LoginManager.getInstance().registerCallback(callbackManager!!, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        // With no profile loaded yet, success is held back until the SDK reports
                        // the profile, so the listener can read Profile.getCurrentProfile().
                        if (Profile.getCurrentProfile() == null) {
                            mProfileTracker = object : ProfileTracker() {
                                override fun onCurrentProfileChanged(
                                        oldProfile: Profile?,
                                        currentProfile: Profile?
                                ) {
                                    // Stopping after the first change makes the listener hear of
                                    // success only once; the tracker is kept in the companion
                                    // field so this callback can reach it.
                                    mProfileTracker!!.stopTracking()
                                    listener.onTokenSuccess(loginResult)
                                }
                            }
                            // no need to call startTracking() on mProfileTracker
                            // because it is called by its constructor, internally.
                        } else {
                            listener.onTokenSuccess(loginResult)
                        }
                    }

                    override fun onError(exception: FacebookException) {
                        listener.onTokenFailure(exception.toString())
                    }

                    override fun onCancel() {
                        listener.onTokenFailure("Token request cancelled.")
                    }
                })
            } catch (e: Exception) {
                // Failures while registering are only printed, so the listener then receives
                // neither callback.
                e.printStackTrace()
            }

        }

        fun makeGraphRequest(
                accessToken: AccessToken,
                fields: String,
                listener: GraphRequestListener
        ) {
            val request = GraphRequest.newMeRequest(
                    accessToken
            ) { `object`, response ->
                Timber.d("onCompleted")
                // A null object means the request failed; it is only logged and the listener is
                // not called.
                if (`object` != null) {
                    listener.onResponse(`object`)
                } else {
                    Timber.e("Graph request failed: %s", response)
                }
            }
            val bundle = Bundle()
            // The Graph API reads "fields" as a comma-separated list of the user fields to return.
            bundle.putString(
                    "fields",
                    fields
            )
            request.parameters = bundle
            request.executeAsync()
        }
    }

    /**
     * Each login outcome calls one of these: success with the LoginResult, or failure with the
     * exception text or a fixed cancellation message.
     */
    interface AccessTokenListener {
        fun onTokenSuccess(loginResult: LoginResult)
        fun onTokenFailure(
                message: String
        )
    }

    interface GraphRequestListener {
        fun onResponse(jsonObject: JSONObject)
    }

}
