/*
 * Dialog button handler that logs the user out. It shows a progress dialog, then clears the shared
 * app data, the current user and the cached lists on a background thread. Afterwards it returns to
 * the UI thread to open sign-in and finish the main activity.
 */
package life.mux.app.ui.activity

import android.content.DialogInterface
import android.content.Intent
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class MainActivityLogoutUser1(private val mainActivity: MainActivity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        mainActivity.showProgressDialog()

        mainActivity.doAsync {
            AppInstance.instance.clearData()

            mainActivity.userManager.logoutCurrentUser()

            AppInstance.instance.userAssociatedPlaceRoles.clear()
            AppInstance.instance.allDevices.clear()
            AppInstance.instance.myRooms.clear()

            AppInstance.instance.placeChanged = true

            // Dismissing the dialog and navigating touch the UI, so they run on the main thread
            // and only after all clearing has completed.
            uiThread {
                mainActivity.dismissProgressDialog()

                /* Start Intent */
                val signInIntent = Intent(mainActivity.applicationContext, SignInActivity::class.java)
                mainActivity.startActivity(signInIntent)

                /* Finish MainActivity */
                mainActivity.finish()
            }
        }
    }
}
