/*
 * Drives the sign-up screen under Robolectric and checks both its live form checks and what
 * reaches the Parse server. form reaches the nested form binding, and fill types the fields in a
 * fixed order. The first test starts on the sign-in screen, picks a country, and finishes on
 * onboarding, then reads the new _User and EndUserProfile rows back. The other tests stay on the
 * screen and assert that no activity starts and that no extra _User row appears.
 */
package life.mux.app

import android.app.AlertDialog
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import life.mux.app.AccountSupport.freshEmail
import life.mux.app.databinding.AContentSignUpBinding
import life.mux.app.databinding.ActivitySignUpBinding
import life.mux.app.ui.activity.OnBoardingActivity
import life.mux.app.ui.activity.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Sign up, reached from the sign-in screen: the form's rules, the server's refusal, and the new account. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignUpTest {

    /**
     * The cast and the !! fail at once if the activity's binding is not the sign-up layout or has
     * no mainLayout, so a layout change shows up here rather than deep inside a test.
     */
    private fun form(activity: SignUpActivity) = (activity.binding as ActivitySignUpBinding).mainLayout!!

    /**
     * The confirmation is typed last, so the match check compares it with the password that was
     * just set, not with an earlier value.
     */
    private fun fill(f: AContentSignUpBinding, name: String, phone: String, email: String, password: String, confirm: String) {
        f.name.setText(name)
        f.phoneNumber.setText(phone)
        // Email and password take focus before their text is set, as they do when typed by hand.
        f.email.requestFocus()
        f.email.setText(email)
        f.password.requestFocus()
        f.password.setText(password)
        f.confrimPassword.setText(confirm)
    }

    @Test
    fun signUpCreatesTheUserAndItsProfileThenOpensOnboarding() {
        val signIn = AccountSupport.signIn()
        // The sign-up button on the sign-in screen must start SignUpActivity; opened is given that
        // class and returns the started screen.
        AccountSupport.signInViews(signIn).signUp.performClick()
        val activity = AccountSupport.opened(signIn, SignUpActivity::class.java)
        val f = form(activity)
        f.countryCode.performClick()
        // The country picker is the most recent AlertDialog; the click picks the first item whose
        // label starts with "India", which supplies the 91 in the stored phoneNumber
        // "91-9876543210" checked below.
        val picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog)
        picker.clickOnItem(picker.items.indexOfFirst { it.startsWith("India") })
        val email = freshEmail()
        fill(f, "Ada Lovelace", "9876543210", email, "secret12", "secret12")
        f.password.setText("secret34") // the user changes the password, then the confirmation to match it
        // After fill both fields hold secret12, and changing only the password to secret34 leaves
        // them unequal, so the button must be disabled until the confirmation matches again.
        assertFalse(f.signUp.isEnabled)
        f.confrimPassword.setText("secret34")
        Screens.save(activity.window.decorView, "sign-up.png")
        assertTrue(f.signUp.isEnabled)

        f.signUp.performClick()
        // Sign-up finishes asynchronously against the server, so the test polls until an activity
        // start has been queued.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        AccountSupport.opened(activity, OnBoardingActivity::class.java)
        // first throws if no user has this email, so a missing account fails here. The full name
        // typed as two words is stored as firstName and lastName.
        val user = ParseQuery.getQuery<ParseObject>("_User").whereEqualTo("email", email).first
        assertEquals(listOf("Ada", "Lovelace", "91-9876543210"), listOf("firstName", "lastName", "phoneNumber").map { user.getString(it) })
        // The new account is the current Parse user, so sign-up also signs the user in.
        assertEquals(user.objectId, ParseUser.getCurrentUser().objectId)
        // Exactly one profile must point at the user; a second one would fail this count as surely
        // as none.
        assertEquals(1, ParseQuery.getQuery<ParseObject>("EndUserProfile").whereEqualTo("user", user).count())
        // Logging in with secret34 proves that the corrected password was stored, not the first
        // one typed.
        assertEquals(user.objectId, ParseUser.logIn(email, "secret34").objectId)
    }

    @Test
    fun incompleteOrMismatchedFormsAreToldAndNotSent() {
        // setup() runs the activity through create, start and resume, so its listeners are live
        // before any typing.
        val f = form(Robolectric.buildActivity(SignUpActivity::class.java).setup().get())
        assertFalse(f.signUp.isEnabled)
        // Each value breaks one rule: a one-word name, a five-digit phone, an email with no dot in
        // its domain, and a confirmation that differs from the password in its last character.
        fill(f, "Ada", "12345", "ada@mail", "secret12", "secret13")
        assertEquals("Enter Your Surname", f.name.error)
        assertEquals("Invalid Number", f.phoneNumber.error)
        assertEquals("Invalid Email", f.email.error)
        assertEquals("Not Matched", f.confrimPassword.error)
        assertFalse(f.signUp.isEnabled)

        // The live checks pass a short password retyped after an equal confirmation; the form's validator refuses it.
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        AccountSupport.online()
        val email = freshEmail()
        fill(form(activity), "Ada Lovelace", "9876543210", email, "abc", "abc")
        // With "abc" in both fields the live check marks the password "Too Small" and keeps the
        // button disabled.
        assertFalse(form(activity).signUp.isEnabled)
        assertEquals("Too Small", form(activity).password.error)
        // Typing the same "abc" again after the equal confirmation clears that state, which is why
        // the button is enabled on the next line.
        form(activity).password.setText("abc")
        assertTrue(form(activity).signUp.isEnabled)
        form(activity).signUp.performClick()
        // The click's own validator sets a different message from the live check's.
        assertEquals("Must have at least 6 characters", form(activity).password.error)
        // No activity start and no _User row with this email show that nothing was sent.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertEquals(0, ParseQuery.getQuery<ParseObject>("_User").whereEqualTo("email", email).count())
    }

    @Test
    fun anEmailAlreadySignedUpIsRefused() {
        val email = freshEmail()
        // The account is made straight through the Parse SDK, with the email as username, then
        // logged out so that the screen starts with no current user.
        ParseUser().apply { username = email; this.email = email; setPassword("secret12") }.signUp()
        ParseUser.logOut()
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        AccountSupport.online()
        val f = form(activity)
        fill(f, "Ada Lovelace", "9876543210", email, "secret12", "secret12")
        f.signUp.performClick()
        // The server's refusal arrives asynchronously as a toast, so the test waits for one.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Account with this email address already exists.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // The count stays at 1, so the refused attempt added no second account.
        assertEquals(1, ParseQuery.getQuery<ParseObject>("_User").whereEqualTo("email", email).count())
    }
}
