/*
 * Robolectric tests of the privacy-policy consent on the first screen. start builds
 * PreSplashActivity, idles the main looper and requires exactly one PrivacyPolicyDialogFragment.
 * Agreeing opens SplashActivity and is remembered, so a second PreSplashActivity skips the dialog.
 * Disagreeing finishes the activity, and the dialog appears again on the next start.
 */
package life.mux.app

import android.os.Looper
import life.mux.app.ui.activity.GenericWebView
import life.mux.app.ui.activity.PreSplashActivity
import life.mux.app.ui.activity.SplashActivity
import life.mux.app.ui.fragment.dialog.PrivacyPolicyDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The program's start: PreSplashActivity in the app's own IOTApplication, first start and later ones. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrivacyPolicyTest {

    private fun start(): Pair<PreSplashActivity, PrivacyPolicyDialogFragment> {
        val activity = Robolectric.buildActivity(PreSplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the dialog is absent or shown more than once.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialogFragment>().single()
        return activity to dialog
    }

    @Test
    fun firstStartShowsThePolicyAndAgreeOpensSplashThenAndLater() {
        val (activity, dialog) = start()
        Screens.save(dialog.dialog!!.window!!.decorView, "start-screen.png")

        dialog.binding.privacyPolicyTv.performClick()
        // nextStartedActivity removes the intent it returns from Robolectric's queue, so each
        // later check sees only activities started after it.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(GenericWebView::class.java.name, page.component!!.className)
        assertEquals(activity.getString(R.string.privacy_policy_html_file), page.getStringExtra(GenericWebView.KEY_HTML_FILE))

        dialog.binding.agreeBtn.performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        // Built in the same test, so the consent stored by the agree tap still applies to it.
        val later = Robolectric.buildActivity(PreSplashActivity::class.java).setup().get()
        assertEquals(SplashActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
        assertTrue(later.supportFragmentManager.fragments.none { it is PrivacyPolicyDialogFragment })
    }

    @Test
    fun disagreeClosesTheAppAndAsksAgainNextTime() {
        val (activity, dialog) = start()
        dialog.binding.disagreeBtn.performClick()
        assertTrue(activity.isFinishing)
        // Calling start again asserts, through single(), that the dialog is shown again.
        start()
    }
}
