/*
 * Decides at app start whether a user is signed in. If so, it stamps the user's profile with this
 * install's id and sends it to Parse on a background thread, then reports success on the UI
 * thread.
 */
package com.brinovio.projectcosmos.mvp.impl

import android.content.Context

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.impl.base.parse.BaseParseInteractor
import com.brinovio.projectcosmos.repository.local.database.model.Installation

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

class SplashInteractor(context: Context) : BaseParseInteractor(context) {
    // --------------------------------------------------------------------------------------------
    // Methods
    // --------------------------------------------------------------------------------------------

    fun checkUserAuthentication(listener: ICallbackListener<String>) {
        if (userManager.isUserAuthenticated()) {
            doAsync {
                try {
                    // Any exception here is caught and only logged, so authentication still
                    // reports success below. That includes a null profile hitting the !! assertion
                    // or a failed Parse update.
                    userManager.getCurrentUserProfile()!!.mobileId = Installation.id(context)
                    Timber.d("userManager.getCurrentUserProfile()!!.mobileId = ${userManager.getCurrentUserProfile()!!.mobileId}")
                    userManager.updateUserOnParse(userManager.getCurrentUserProfile()!!)
                } catch (e: Exception) {
                    Timber.e("Error occurred while updating Installation Id, Error = $e")
                    e.printStackTrace()
                }

                // Runs after the try block whatever its outcome, so the listener hears success
                // only once the background work has ended.
                uiThread { listener.onSuccess("User authenticated successfully") }
            }
        } else {
            // The unauthenticated path answers at once on the caller's thread and starts no
            // background work.
            listener.onFailure(Throwable("User not authenticated"))
        }
    }
}
