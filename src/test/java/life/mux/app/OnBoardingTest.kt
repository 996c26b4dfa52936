/*
 * Robolectric tests of the onboarding pager. Each test builds OnBoardingActivity, drains the main
 * looper so the pages are attached, and then drives the bottom buttons. title reads the visible
 * page's heading. doneAndSiteOpened checks the shared ending: the add-site screen has opened,
 * onboarding is finishing, and the onboarding flag is stored as false.
 */
package life.mux.app

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import life.mux.app.ui.activity.AddCurrentPlaceActivity
import life.mux.app.ui.activity.OnBoardingActivity
import life.mux.app.ui.activity.OnBoardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Onboarding, opened after sign-up: three pages, Next / Skip / Get Started, then the first site's screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnBoardingTest {

    private fun start(): OnBoardingActivity {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // Idling runs the work posted during setup, so the first page's fragment exists before any
        // title is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun title(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentByTag("f${(activity as OnBoardingActivity).vp.currentItem}") as OnBoardingFragment).binding.title.text.toString()

    private fun doneAndSiteOpened(activity: OnBoardingActivity) {
        val site = AccountSupport.opened(activity, AddCurrentPlaceActivity::class.java)
        assertEquals("Add New Site", site.binding.headerToolbar.screenTitle.text.toString())
        assertTrue(activity.isFinishing)
        // checkUser defaults to true here, so only an explicitly stored false passes.
        assertFalse(activity.getSharedPreferences("sharedpreferenceOnBoarding", Context.MODE_PRIVATE).getBoolean("checkUser", true))
    }

    @Test
    fun nextThroughThePagesThenGetStartedOpensTheFirstSite() {
        val activity = start()
        val titles = mutableListOf(title(activity))
        Screens.save(activity.window.decorView, "onboarding.png")
        // Two Next taps move from page 0 to page 2. After each tap the looper is idled, so the new
        // page exists before its title is read.
        for (i in 1..2) {
            assertEquals("Next", activity.btnNextAndGetstarted.text.toString())
            activity.btnNextAndGetstarted.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            titles += title(activity)
        }
        assertEquals(listOf("Control your devices", "Scenes and automations", "Your site"), titles)
        assertEquals("Get Started", activity.btnNextAndGetstarted.text.toString())
        // On the last page the same button reads Get Started, and tapping it ends onboarding.
        activity.btnNextAndGetstarted.performClick()
        doneAndSiteOpened(activity)
    }

    @Test
    fun skipOpensTheFirstSite() {
        val activity = start()
        activity.btnSkip.performClick()
        doneAndSiteOpened(activity)
    }
}
