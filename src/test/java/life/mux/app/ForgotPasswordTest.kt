/*
 * Drives the forgot-password screen the way a user would, starting from the sign-in screen's link,
 * and checks both the success path and the refusals. The private opener signs in, clicks the link,
 * and returns the opened activity with its inner content binding, so both tests act on the same
 * views. The first test creates an account and asks for a reset. It then reads the password the
 * account helpers record as mailed and uses it on a new sign-in screen. The second test enters a
 * malformed address and then an unregistered one.
 */
package life.mux.app

import android.view.View
import com.parse.ParseUser
import life.mux.app.AccountSupport.freshEmail
import life.mux.app.databinding.ActivityForgotPasswordBinding
import life.mux.app.ui.activity.AddCurrentPlaceActivity
import life.mux.app.ui.activity.ForgotPasswordActivity
import life.mux.app.ui.activity.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Forgot password, reached from the sign-in screen: the reset mail, then signing in with the mailed 14 characters. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForgotPasswordTest {

    /**
     * Returns the activity paired with its main layout's binding. The cast picks the
     * forgot-password binding type so that mainLayout can be read, and the !! fails the test at
     * once if that layout binding is absent.
     */
    private fun open(): Pair<ForgotPasswordActivity, life.mux.app.databinding.AContentForgotPassBinding> {
        val signIn = AccountSupport.signIn()
        AccountSupport.signInViews(signIn).forgotPass.performClick()
        val activity = AccountSupport.opened(signIn, ForgotPasswordActivity::class.java)
        return activity to (activity.binding as ActivityForgotPasswordBinding).mainLayout!!
    }

    @Test
    fun theMailedPasswordSignsTheUserIn() {
        val email = freshEmail()
        AccountSupport.newAccount(email, "secret12")
        val (activity, f) = open()
        f.cfpEmailEt.setText(email)
        f.submit.performClick()
        // Both conditions are awaited together because the layout change and the recorded mail can
        // land at different moments. Reading the password before the mail exists would make the !!
        // below fail.
        waitFor { f.emailsentlayout.visibility == View.VISIBLE && AccountSupport.mailedPassword(email) != null }
        Screens.save(activity.window.decorView, "forgot-password-sent.png")
        val password = AccountSupport.mailedPassword(email)!!
        assertEquals(14, password.length)

        f.donesent.performClick()
        val signIn = AccountSupport.opened(activity, SignInActivity::class.java)
        AccountSupport.signInViews(signIn).userIdEt.setText(email)
        AccountSupport.signInViews(signIn).passwordEt.setText(password)
        AccountSupport.signInViews(signIn).signIn.performClick()
        // Sign-in finishes asynchronously, so the test first waits until any activity has been
        // started and only then checks which one it was.
        waitFor { shadowOf(signIn).peekNextStartedActivity() != null }
        assertEquals(AddCurrentPlaceActivity::class.java.name, shadowOf(signIn).nextStartedActivity.component!!.className)
        assertEquals(email, ParseUser.getCurrentUser().email)
    }

    @Test
    fun badOrUnknownEmailsAreTold() {
        val (activity, f) = open()
        f.cfpEmailEt.setText("ada@mail")
        f.submit.performClick()
        // A malformed address is refused at once: the error is asserted right after the click,
        // with no wait.
        assertNotNull(f.cfpEmailEt.error)

        f.cfpEmailEt.setText(freshEmail())
        f.submit.performClick()
        // A well-formed address with no account fails only after the lookup ends, hence the wait
        // for the snackbar. The sent layout must stay hidden in this case.
        waitFor { AccountSupport.snackbar(activity) != null }
        assertEquals("No account found for this email address.", AccountSupport.snackbar(activity))
        assertEquals(View.GONE, f.emailsentlayout.visibility)
    }
}
