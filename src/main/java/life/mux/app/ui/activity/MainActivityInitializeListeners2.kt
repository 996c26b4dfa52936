/*
 * Click handler that closes the main activity's start-edge drawer if it is open; clicks while it
 * is closed do nothing.
 */
package life.mux.app.ui.activity

import android.view.View
import androidx.core.view.GravityCompat.START

object MainActivityInitializeListeners2 : View.OnClickListener {
    override fun onClick(v: View?) {
        if (MainActivity.mainActivityBinding.drawer.isDrawerOpen(START)) {
            MainActivity.mainActivityBinding.drawer.closeDrawer(START)
        }
    }
}
