package life.mux.app

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.adapter.PlacesListRecyclerAdapter
import life.mux.app.ui.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.AddPlaceFragment

/** The sites screen (drawer → Site): the user's sites with their roles, switch, add, rename, edit, remove or leave. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SitesTest {

    private fun openSites(main: MainActivity): AddPlaceFragment {
        main.binding.navView.menu.performIdentifierAction(R.id.nav_item_site, 0)
        return shows(main, AddPlaceFragment::class.java)
    }

    private fun yes() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun listShowsEachSiteWithItsRoleAndSwitchingReloadsMainWithIt() {
        onWifi()
        signUpNewUser()
        val shared = SitesSupport.ownSite("Office ${System.nanoTime()}")
        val mine = "Home ${System.nanoTime()}"
        val main = signedInWithSite(mine)
        SitesSupport.share(shared, PlaceRoleEnum.Employee)

        val sites = openSites(main)
        assertEquals(mine, sites.binding.currentPlace.text.toString())
        assertEquals("Owner", sites.binding.currentPlaceRole.text.toString())
        val row = SitesSupport.row<PlacesListRecyclerAdapter.ViewHolder>(sites.binding.recyclerView, 0)
        assertEquals(1, sites.binding.recyclerView.adapter!!.itemCount)
        assertEquals(shared.name, row.placeName.text.toString())
        assertEquals("Employee", row.placeRole.text.toString())
        assertEquals("Leave", row.removeAction.text.toString())
        Screens.save(main.window.decorView, "sites-list.png")

        row.nameLayout.performClick()
        yes()
        waitFor { main.isFinishing }
        val selected = ParseQuery.getQuery<ParseObject>("UserSelectedPlace").whereEqualTo("user", ParseUser.getCurrentUser()).find().single()
        assertEquals(shared.objectId, selected.getParseObject("place")!!.objectId)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val reloaded = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val home = shows(reloaded, HomeFragment::class.java)
        waitFor { home.binding.mainLayout.labelWifi.text.toString() == shared.name }
        assertEquals(PlaceRoleEnum.Employee, AppInstance.instance.userSelectedPlaceRole)
    }
}
