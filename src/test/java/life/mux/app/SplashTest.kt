/*
 * Runs the splash activity under Robolectric and checks its permission request, update dialog and
 * no-internet dialog, and which activity it opens next. Every splash built is tracked in running
 * until goesTo, leave or the @After pass pauses it. startSplash turns GPS on, lets the main looper
 * run, and answers the permission request with every permission granted, optionally running a step
 * in between. goesTo then advances the looper in 500 ms steps until the splash finishes, and reads
 * the activity it started.
 */
package life.mux.app

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.Button
import life.mux.app.application.IOTApplication
import life.mux.app.ui.activity.AddCurrentPlaceActivity
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.activity.SignInActivity
import life.mux.app.ui.activity.SplashActivity
import life.mux.app.ui.fragment.home.NoInternetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.brinovio.projectcosmos.repository.network.parse.model.AppUpdateStatus
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import java.time.Duration
import com.brinovio.projectcosmos.ui.splash.SplashActivity as CoreSplashActivity

/** The splash: permissions, no network, and where it sends a signed-out, a new and a settled user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashTest {

    /**
     * The Robolectric application, used for system services and their shadows.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The splashes a test started that are still in the foreground (registered on the event bus). */
    private val running = mutableListOf<ActivityController<SplashActivity>>()

    /** Android pauses a splash that opened the next screen, and a test's screens end with it: no splash of a
     *  test that is over, or that has moved on, takes the connectivity events of the next. The update offer
     *  ends with its test too. */
    @After
    fun pauseRunning() {
        // toList copies the list first, because leave removes from running while the loop goes on;
        // iterating running itself would throw ConcurrentModificationException.
        running.toList().forEach(::leave)
        AppInstance.getInstance().appUpdateStatus = null
    }

    private fun leave(splash: ActivityController<SplashActivity>) {
        splash.pause()
        running.remove(splash)
    }

    /**
     * setup() takes the activity through resume, and each controller is recorded so it can be
     * paused later.
     */
    private fun build(): ActivityController<SplashActivity> =
        Robolectric.buildActivity(SplashActivity::class.java).setup().also { running.add(it) }

    /** Starts the splash, answers its permission request as the user does, and returns the screen it opens. */
    private fun splashGoesTo(asksPermissions: Boolean = true): String = goesTo(startSplash(asksPermissions))

    private fun startSplash(asksPermissions: Boolean = true, whileAsked: () -> Unit = {}): ActivityController<SplashActivity> {
        // GPS is turned on before the splash is built, so it already sees the provider on.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val controller = build()
        val splash = controller.get()
        // Idling runs the posted work, including the permission request checked next.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(splash).lastRequestedPermission
        // When no request is expected, none may have been made at all.
        if (!asksPermissions) assertNull(request) else {
            assertEquals(CoreSplashActivity.ALL_PERMS_CODE, request.requestCode)
            assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
            // The permission request appears as a started activity with the system's
            // request-permissions action.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).nextStartedActivity.action)
            // whileAsked runs while the request is still unanswered, so a test can change state at
            // that moment.
            whileAsked()
            // Permissions are granted in the shadow first, then the callback receives one GRANTED
            // per permission, four here.
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        return controller
    }

    /** The screen that [controller]'s splash opens: it finishes as it opens it, and then leaves the foreground. */
    private fun goesTo(controller: ActivityController<SplashActivity>): String {
        val splash = controller.get()
        // Each poll moves the main looper forward 500 ms so delayed posts run before finishing is
        // checked.
        waitFor(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            splash.isFinishing
        }
        val next = shadowOf(splash).nextStartedActivity
        leave(controller)
        // The !! fails if the next intent has no explicit component.
        return next.component!!.className
    }

    /** The dialog that [splash] itself shows (its context leads back to that splash). */
    private fun dialogOf(splash: SplashActivity): AlertDialog? = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === splash }
    } as AlertDialog?

    @Test
    fun signedOutUserIsAskedForPermissionsThenSentToSignIn() {
        assertEquals(SignInActivity::class.java.name, splashGoesTo())
    }

    @Test
    fun signedInUserGoesToAddPlaceWithoutASiteAndToMainWithOne() {
        SignInSupport.registerUser(app)
        assertEquals(AddCurrentPlaceActivity::class.java.name, splashGoesTo())
        SignInSupport.selectNewPlace(app)
        // The grants from the first run remain, so the second splash must not ask again.
        assertEquals(MainActivity::class.java.name, splashGoesTo(asksPermissions = false))
    }

    @Test
    fun aNewerVersionInAdhocActionsIsOfferedOrForced() {
        for (forced in listOf(false, true)) {
            // "99.0" is newer than the installed version. When forced, no permission request is
            // expected, so the run checks that none was made.
            AppInstance.getInstance().appUpdateStatus = AppUpdateStatus().apply { appVerAndroid = "99.0"; isForceAndroid = forced }
            val controller = startSplash(asksPermissions = !forced)
            val splash = controller.get()
            waitFor { dialogOf(splash) != null }
            val dialog = dialogOf(splash)!!
            assertEquals(splash.getString(R.string.label_update_available), dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            val skip = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            if (forced) {
                // A forced offer has no skip button text.
                assertTrue(skip.text.isEmpty())
                // Clears earlier starts so that the next started activity is the one from this
                // click.
                shadowOf(splash).clearNextStartedActivities() // what the click starts is this splash's
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals("market://details?id=life.mux.app", shadowOf(splash).nextStartedActivity.dataString)
                leave(controller) // the store in front
            } else {
                skip.performClick()
                // Skipping a non-forced offer lets the splash continue to sign-in.
                assertEquals(SignInActivity::class.java.name, goesTo(controller))
            }
        }
    }

    @Test
    fun anOlderVersionThatReadsHigherAsADecimalIsNotOffered() {
        // Read as decimals, 1.9 exceeds 1.10, but compared part by part 10 exceeds 9, so the
        // offered 1.9 is older and no dialog may appear.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.10" // the installed app
        AppInstance.getInstance().appUpdateStatus = AppUpdateStatus().apply { appVerAndroid = "1.9"; isForceAndroid = true }
        val controller = startSplash()
        assertNull(dialogOf(controller.get()))
        assertEquals(SignInActivity::class.java.name, goesTo(controller))
    }

    @Test
    fun anUpdateOfferedOfflineIsToldAndTheSplashGoesOn() {
        AppInstance.getInstance().appUpdateStatus = AppUpdateStatus().apply { appVerAndroid = "99.0"; isForceAndroid = false }
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The network drops during the permission prompt, so the dialog shows the not-connected
        // message instead of the offer.
        val controller = startSplash(whileAsked = { connectivity.setActiveNetworkInfo(null) }) // the network goes meanwhile
        val splash = controller.get()
        val dialog = dialogOf(splash)!!
        assertEquals(splash.getString(R.string.error_internet_not_connected), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertEquals(SignInActivity::class.java.name, goesTo(controller))
    }

    @Test
    fun withoutNetworkTheNoInternetDialogStaysOnRetryAndCancelClosesIt() {
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // With no active network from the start, exactly one NoInternetFragment is shown and no
        // permission is requested.
        connectivity.setActiveNetworkInfo(null)
        val splash = build().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<NoInternetFragment>().single()
        Screens.save(dialog.dialog!!.window!!.decorView, "splash-no-internet.png")
        assertNull(shadowOf(splash).lastRequestedPermission)

        // Retrying while still offline shows a toast and keeps the dialog.
        dialog.binding.retry.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Internet is not available right now, please try again", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        dialog.binding.cancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun retryOnceOnlineGoesOnWithTheSplashWhoseConnectivityEventCameWhilePaused() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The current network info is kept so that it can be restored later.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val controller = build()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<NoInternetFragment>().single()

        // The splash is paused while the network returns, and waiting for isInternetConnected
        // makes the connectivity event arrive during the pause.
        controller.pause() // the user in the Wi-Fi settings while the network comes back
        shadowOf(connectivity).setActiveNetworkInfo(online)
        onWifi()
        waitFor { (app as IOTApplication).isInternetConnected }
        controller.resume()
        // After resume, a retry closes the dialog and the permission request follows from this
        // same splash.
        dialog.binding.retry.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(CoreSplashActivity.ALL_PERMS_CODE, shadowOf(controller.get()).lastRequestedPermission.requestCode)
    }
}
