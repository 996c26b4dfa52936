/*
 * Helpers shared by the Robolectric account tests. newAccount calls online(), registers a user
 * through the app's UserManager, calls waitFor on a flag set by the success callback, then signs
 * out. signIn builds the sign-in activity and waits for connectivity. opened checks and launches
 * the activity that the previous one started. snackbar and mailedPassword read what the app showed
 * or sent.
 */
package life.mux.app

import android.app.Activity
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.parse.ParseUser
import life.mux.app.application.IOTApplication
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import life.mux.app.databinding.ActivitySignInBinding
import life.mux.app.ui.activity.SignInActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Helpers of the account tests: the sign-in screen, the screen it opens, the snackbar and the mail stand-in's log. */
object AccountSupport {
    /**
     * nanoTime makes each call return a new address, so repeated runs do not reuse accounts that
     * already exist on the server.
     */
    fun freshEmail() = "u${System.nanoTime()}@example.com"

    /** A signed-out end user with [email] and [password], registered through the app's UserManager. */
    fun newAccount(email: String, password: String) {
        val profile = UserProfile().apply { firstName = "Ada"; lastName = "Lovelace"; username = email; this.email = email; this.password = password }
        online()
        // Set only by the success callback. waitFor polls it, so the helper returns only after
        // registration completes.
        var done = false
        (RuntimeEnvironment.getApplication() as IOTApplication).userManager.registerUserOnParse(profile, object : UserManager.UserRegistrationListener {
            override fun userRegisteredSuccessfully() { done = true }
            // A registration error throws AssertionError, which fails the calling test.
            override fun userRegistrationError(errorDesc: String) = throw AssertionError(errorDesc)
        })
        waitFor { done }
        ParseUser.logOut()
    }

    /**
     * The state a user is in after the start: the splash has asked whether someone is signed in (the app's first
     * run, which signs out any cached user, is behind us), and the connectivity poll has found the network (~2 s).
     */
    fun online() {
        val app = RuntimeEnvironment.getApplication() as IOTApplication
        // Called only for its effect on the app's sign-in state; the returned value is ignored.
        app.userManager.isUserAuthenticated()
        waitFor { app.isInternetConnected }
    }

    /**
     * Builds, creates and resumes the activity, then waits for the network before returning it.
     */
    fun signIn(): SignInActivity = Robolectric.buildActivity(SignInActivity::class.java).setup().get().also { online() }

    fun signInViews(activity: SignInActivity) = (activity.binding as ActivitySignInBinding).mainLayout!!

    /** The activity [from] started, checked to be [cls], created and shown. */
    fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        // nextStartedActivity removes the recorded intent, so a second call returns the next
        // activity that was started.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // The same intent is passed on, so its extras reach the new activity.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The text of the snackbar shown on [activity], or null. */
    fun snackbar(activity: Activity): String? = find(activity.window.decorView, com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Searches the view tree depth first and returns the first TextView with the id, or null when
     * none matches.
     */
    private fun find(view: View, id: Int): TextView? {
        if (view.id == id && view is TextView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), id)?.let { return it }
        return null
    }

    /** The last password the mail stand-in sent to [email], read from the server's log. */
    fun mailedPassword(email: String): String? = File("stubs/server/parse.log").readLines()
        .mapNotNull { Regex("MAIL to ${Regex.escape(email)}: (\\S+)").find(it)?.groupValues?.get(1) }.lastOrNull()
}
