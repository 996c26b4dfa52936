/*
 * Robolectric UI tests that drive SignInActivity through its view binding against the live Parse
 * server. Native graphics mode lets Screens draw real pixels. Most tests register a user through
 * SignInSupport and then log out, so the activity opens signed out. Outcomes are read from the
 * visible texts, the next started activity, the dialog shown and ParseUser's current user.
 */
package life.mux.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ListPopupWindow
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.parse.ParseObject
import com.parse.ParseUser
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.ActivitySignInBinding
import life.mux.app.ui.activity.AddCurrentPlaceActivity
import life.mux.app.ui.activity.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Sign in with email and password: remember me, the messages for bad entries, and where success leads. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {

    /**
     * A getter, so each use reads the application Robolectric currently has.
     */
    private val app get() = RuntimeEnvironment.getApplication() as IOTApplication

    private fun open(): Pair<SignInActivity, ActivitySignInBinding> {
        // setup drives the activity through create, start and resume before it is returned.
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // Clicks are only made once the app reports a connection.
        waitFor { app.isInternetConnected }
        return activity to activity.binding as ActivitySignInBinding
    }

    private fun signIn(binding: ActivitySignInBinding, email: String, password: String, remember: Boolean = false) {
        val form = binding.mainLayout
        form.userIdEt.setText(email)
        form.passwordEt.setText(password)
        // The checkbox is toggled before submitting, so the remember choice is already set when
        // sign-in runs.
        if (remember) rememberMe(binding.mainLayout.root).performClick()
        form.signIn.performClick()
    }

    private fun rememberMe(root: android.view.View): CheckBox {
        val list = ArrayList<android.view.View>()
        // The checkbox is found by its label text. single() throws unless exactly one view
        // matches.
        root.findViewsWithText(list, "Remember me", android.view.View.FIND_VIEWS_WITH_TEXT)
        return list.single() as CheckBox
    }

    private fun shows(activity: Activity, text: String) {
        waitFor { SignInSupport.texts(activity).contains(text) }
    }

    @Test
    fun newUserSignsInRememberedAndGoesToAddPlace() {
        val email = SignInSupport.registerUser(app)
        ParseUser.logOut()
        val (activity, binding) = open()
        Screens.save(activity.window.decorView, "sign-in.png")
        // The email is entered in upper case, yet the current user below has the registered
        // address, so sign-in accepts a differently cased email.
        signIn(binding, email.uppercase(), SignInSupport.PASSWORD, remember = true)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // A new user with no site is sent on to adding a place; the null userSelectedPlace below
        // agrees with this.
        assertEquals(AddCurrentPlaceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(email, ParseUser.getCurrentUser().email)
        assertEquals(ParseUser.getCurrentUser().objectId, AppInstance.userProfile!!.objectId)
        assertNull(life.mux.app.core.infrastructure.business.`object`.AppInstance.getInstance().userSelectedPlace)

        val (later, form) = open()
        // On a second open, the remembered email is the first entry in the email field's
        // suggestions.
        assertEquals(email, form.mainLayout.userIdEt.adapter.getItem(0))
        form.mainLayout.userIdEt.setText(email)
        // Running pending main-looper work lets the typed text filter the suggestions before the
        // dropdown opens.
        shadowOf(Looper.getMainLooper()).idle()
        form.mainLayout.userIdEt.showDropDown()
        // The popup is private to AutoCompleteTextView and is reached by reflection on the mPopup
        // field name.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }
        (popup.get(form.mainLayout.userIdEt) as ListPopupWindow).listView!!.performItemClick(null, 0, 0) // taps the saved email
        // Choosing the remembered email also fills in its saved password.
        assertEquals(SignInSupport.PASSWORD, form.mainLayout.passwordEt.text.toString())
    }

    @Test
    fun emptyMalformedUnknownAndWrongEntriesAreToldAndNonEndUsersRefused() {
        val email = SignInSupport.registerUser(app)
        ParseUser.logOut()
        val (activity, binding) = open()

        signIn(binding, email, "")
        shows(activity, "Please input correct login details.")

        signIn(binding, "not-an-email", SignInSupport.PASSWORD)
        // A malformed email leaves the sign-in button disabled, yet the same message as for an
        // empty password is still shown.
        assertFalse(binding.mainLayout.signIn.isEnabled)
        shows(activity, "Please input correct login details.")

        signIn(binding, "nobody${System.nanoTime()}@example.com", SignInSupport.PASSWORD)
        shows(activity, "Please enter a correct email address.")

        signIn(binding, email, "Wrong456")
        shows(activity, "Please enter correct password.")

        // This account is made directly with Parse, with a userType pointer to a fixed UserType
        // row, so it skips the app's end-user sign-up.
        val admin = "a${System.nanoTime()}@example.com"
        ParseUser().apply {
            username = admin; this.email = admin; setPassword(SignInSupport.PASSWORD)
            put("userType", ParseObject.createWithoutData("UserType", "LUE8oDyz2w"))
        }.signUp()
        ParseUser.logOut()
        signIn(binding, admin, SignInSupport.PASSWORD)
        shows(activity, "Please login with a end user account")
        // Being refused leaves no Parse user signed in and starts no other screen.
        assertNull(ParseUser.getCurrentUser())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun facebookAndGoogleReportFailureAndTheScreenStays() {
        ParseUser.logOut()
        val (activity, binding) = open()
        // The first social button is expected to end in the cancelled-login message, with the
        // screen left in place.
        binding.mainLayout.loginFb.performClick()
        shows(activity, "The user cancelled the Facebook login.")

        binding.mainLayout.loginGmail.performClick()
        // The second button starts an activity for a result with request code 3337, which is then
        // answered as cancelled with an empty Intent.
        val google = shadowOf(activity).nextStartedActivityForResult
        assertEquals(3337, google.requestCode)
        shadowOf(activity).receiveResult(google.intent, Activity.RESULT_CANCELED, Intent())
        // A cancelled result shows a dialog, while the activity stays open and nobody is signed
        // in.
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        assertFalse(activity.isFinishing)
        assertNull(ParseUser.getCurrentUser())
    }
}
