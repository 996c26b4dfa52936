/*
 * A single Robolectric test, run with a plain Application instead of the app's own. It reads the
 * app name from the packaged resources and checks that the launcher intent, limited to this
 * package, resolves to PreSplashActivity, which shows that the manifest's launcher entry is
 * loaded.
 */
package life.mux.app

import android.content.Intent
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The build's resource step: R, the packaged resources and the manifest that Robolectric loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun appResourcesAndLauncherAreLoaded() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Mux", context.getString(R.string.app_name))
        val launcher = context.packageManager.resolveActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName), 0)
        assertEquals("life.mux.app.ui.activity.PreSplashActivity", launcher!!.activityInfo.name)
    }
}
