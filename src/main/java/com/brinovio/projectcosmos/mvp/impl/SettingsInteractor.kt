/*
 * Builds a UserProfile from edited settings and saves it through userManager, reporting the
 * outcome to an ICallbackListener. The object id comes from the cached AppInstance profile, so the
 * save targets the current user's record. The picture is resized, PNG-encoded and attached as a
 * ParseFile. Listener calls inside the update callbacks are wrapped so that an exception thrown by
 * the caller's handler is logged and does not propagate into UserManager.
 */
package com.brinovio.projectcosmos.mvp.impl

import android.content.Context
import android.graphics.Bitmap

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.impl.base.parse.BaseParseInteractor
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.brinovio.projectcosmos.utils.ImageUtils
import com.parse.ParseFile

import java.io.ByteArrayOutputStream

import timber.log.Timber

class SettingsInteractor(context: Context): BaseParseInteractor(context) {

    fun doUpdateSettings(profilePic: Bitmap, firstName: String, lastName: String, phoneNumber: String, email: String, listener: ICallbackListener<String>){

        val profile = UserProfile()
        // If AppInstance holds no profile, the id is null, and the string template below then puts
        // the text null into the file name.
        profile.objectId = AppInstance.userProfile?.objectId

        val stream = ByteArrayOutputStream()

        // PNG is lossless, so the quality argument of 100 does not change the output bytes.
        ImageUtils.resizeBitmapByMaxDimension(profilePic, 200).compress(Bitmap.CompressFormat.PNG, 100, stream)

        val bs = stream.toByteArray()
        // The file name is derived from the object id; for example, id abc gives
        // profile_pic_abc.jpg.
        profile.profileImage = ParseFile("profile_pic_" + profile.objectId + ".jpg", bs)

        profile.firstName = firstName
        profile.lastName = lastName
        profile.phoneNumber = phoneNumber
        profile.email = email

        userManager.updateUserOnParseInBackground(profile, object: UserManager.UserUpdateListener{
            override fun userUpdatedSuccessfully() {
                // A throw from the caller's onSuccess is caught and logged, so it never escapes
                // into UserManager's callback.
                try {
                    listener.onSuccess("")
                } catch (e: Exception) {
                    Timber.e("Error occurred while "+"userUpdatedSuccessfully(...), Error = "+e.toString())
                }

            }

            override fun userUpdateError(errorDesc: String) {
                try {
                    listener.onFailure(Throwable(errorDesc))
                } catch (e: Exception) {
                    Timber.e("Error occurred while "+"userUpdateError(...), Error = "+e.toString())
                }

            }
        })
    }
}
