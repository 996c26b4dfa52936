/*
 * Exercises the sites screen inside MainActivity against the Parse server. openSites opens it from
 * the drawer and waits for a new fragment in the container. rows waits until loading is over and
 * the list has the expected count, then returns laid-out holders. message and yes read and confirm
 * the latest AlertDialog. Tests set up owners and shared roles with SitesSupport, act through the
 * list, its swipe buttons and child fragments, and then query Place, AssociatedPlaceRoles and
 * UserSelectedPlace to check what the server kept.
 */
package life.mux.app

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.model.Place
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
import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import life.mux.app.ui.activity.AddCurrentPlaceActivity
import life.mux.app.ui.fragment.roles.EditPlaceFragment
import life.mux.app.ui.fragment.roles.RenamePlaceFragment
import unnamed.AddPlaceFragment

/** The sites screen (drawer → Site): the user's sites with their roles, switch, add, rename, edit, remove or leave. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SitesTest {

    /**
     * Because the check compares identity with the fragment present before the tap, a second call
     * waits for a fresh screen instead of returning the old one.
     */
    private fun openSites(main: MainActivity): AddPlaceFragment {
        val before = main.supportFragmentManager.findFragmentById(R.id.container)
        main.binding.navView.menu.performIdentifierAction(R.id.nav_item_site, 0)
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) !== before }
        return shows(main, AddPlaceFragment::class.java)
    }

    /**
     * The !! fails if the latest dialog has no standard message view.
     */
    private fun message() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun rows(sites: AddPlaceFragment, count: Int): List<PlacesListRecyclerAdapter.ViewHolder> {
        // The progress check holds both when there is no progress dialog and when it is hidden;
        // the count must match exactly, so extra rows keep the wait going.
        waitFor { sites.progressDialog?.isShowing != true && sites.binding.recyclerView.adapter!!.itemCount == count }
        return (0 until count).map { SitesSupport.row(sites.binding.recyclerView, it) }
    }

    /**
     * True only when exactly one Place has this id.
     */
    private fun placeExists(id: String?) = ParseQuery.getQuery<ParseObject>("Place").whereEqualTo("objectId", id).count() == 1

    /** The server's AssociatedPlaceRoles and UserSelectedPlace rows that point at [place]. */
    private fun rowsPointingAt(place: Place) = listOf("AssociatedPlaceRoles", "UserSelectedPlace").sumOf {
        // createWithoutData builds a pointer from the id alone for the equality filter; the counts
        // from both classes are added.
        ParseQuery.getQuery<ParseObject>(it).whereEqualTo("place", ParseObject.createWithoutData("Place", place.objectId)).count()
    }

    private fun yes() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun listShowsEachSiteWithItsRoleAndSwitchingReloadsMainWithIt() {
        // The first signed-up account owns the shared site, named with nanoTime so it is unique on
        // the server. The user from signedInWithSite then gets Employee on it.
        onWifi()
        signUpNewUser()
        val shared = SitesSupport.ownSite("Office ${System.nanoTime()}")
        val mine = "Home ${System.nanoTime()}"
        val main = signedInWithSite(mine)
        SitesSupport.share(shared, PlaceRoleEnum.Employee)

        val sites = openSites(main)
        // The current site is shown in the header as Owner and is not listed, so the list holds
        // one row: the shared site, whose action reads Leave, not Remove.
        assertEquals(mine, sites.binding.currentPlace.text.toString())
        assertEquals("Owner", sites.binding.currentPlaceRole.text.toString())
        val row = SitesSupport.row<PlacesListRecyclerAdapter.ViewHolder>(sites.binding.recyclerView, 0)
        assertEquals(1, sites.binding.recyclerView.adapter!!.itemCount)
        assertEquals(shared.name, row.placeName.text.toString())
        assertEquals("Employee", row.placeRole.text.toString())
        assertEquals("Leave", row.removeAction.text.toString())
        Screens.save(main.window.decorView, "sites-list.png")

        // Tapping a row's name asks to switch sites; confirming finishes MainActivity.
        row.nameLayout.performClick()
        yes()
        waitFor { main.isFinishing }
        // single() requires exactly one selection row for the user, and that row must now point at
        // the shared site.
        val selected = ParseQuery.getQuery<ParseObject>("UserSelectedPlace").whereEqualTo("user", ParseUser.getCurrentUser()).find().single()
        assertEquals(shared.objectId, selected.getParseObject("place")!!.objectId)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The started intent is built into a fresh MainActivity, as the reload. Its home screen
        // must show the shared site's name, and the selected role must be Employee.
        val reloaded = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val home = shows(reloaded, HomeFragment::class.java)
        waitFor { home.binding.mainLayout.labelWifi.text.toString() == shared.name }
        assertEquals(PlaceRoleEnum.Employee, AppInstance.instance.userSelectedPlaceRole)
    }

    @Test
    fun addSiteFromTheSitesScreenReturnsToTheListWithTheNewSite() {
        val main = signedInWithSite()
        val sites = openSites(main)
        // The new user's only site is the current one, so the list starts empty.
        rows(sites, 0)
        sites.binding.addSite.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(AddCurrentPlaceActivity::class.java.name, request.intent.component!!.className)
        // The add screen is built from the same intent that was started for a result, so its
        // result can be routed back below.
        val add = Robolectric.buildActivity(AddCurrentPlaceActivity::class.java, request.intent).setup().get()
        val name = "Cabin ${System.nanoTime()}"
        add.binding.placeName.setText(name)
        add.binding.searchAddress.requestFocus()
        add.binding.searchAddress.setText("3 Lake Rd")
        waitFor { add.binding.searchAddress.adapter.count > 0 }
        // Picks the first address suggestion by calling the listener with a ListView over the
        // field's adapter, as a tap in the dropdown would. The test then waits for the chosen
        // address text.
        add.binding.searchAddress.onItemClickListener.onItemClick(ListView(add).apply { adapter = add.binding.searchAddress.adapter }, null, 0, 0)
        waitFor { add.addressText.isNotEmpty() }
        add.binding.addBtn.performClick()
        waitFor(60) { add.isFinishing }
        // Hands the add screen's result code and intent to main as the result of its request,
        // which makes the list reload.
        shadowOf(main).receiveResult(request.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)

        val row = rows(sites, 1).single()
        assertEquals(name, row.placeName.text.toString())
        assertEquals("Owner", row.placeRole.text.toString())
        assertEquals("Remove", row.removeAction.text.toString())
        // Two places are owned: the one from sign-in and the one just added.
        assertEquals(2, ParseQuery.getQuery<ParseObject>("Place").whereEqualTo("owner", ParseUser.getCurrentUser()).count())
    }

    @Test
    fun renameSiteRefusesAnEmptyNameThenSavesTheNewOne() {
        val main = signedInWithSite()
        val cabin = SitesSupport.ownSite("Cabin")
        val sites = openSites(main)
        rows(sites, 1)
        (sites.binding.recyclerView.adapter as PlacesListRecyclerAdapter).renameCallback(0)
        waitFor { sites.childFragmentManager.findFragmentByTag("RenamePlaceFragment")?.view != null }
        val rename = sites.childFragmentManager.findFragmentByTag("RenamePlaceFragment") as RenamePlaceFragment
        assertEquals("Cabin", rename.binding.placeName.text.toString())
        // An empty name is refused with a dialog, and the fragment stays open for the second try.
        rename.binding.placeName.setText("")
        rename.binding.okButton.performClick()
        assertEquals("Please input name.", message())

        rename.binding.placeName.setText("Lodge")
        rename.binding.okButton.performClick()
        // Saving removes the fragment, so its absence marks the end of the save.
        waitFor { sites.childFragmentManager.findFragmentByTag("RenamePlaceFragment") == null }
        assertEquals("Lodge", ParseQuery.getQuery<ParseObject>("Place").get(cabin.objectId).getString("name"))
        assertEquals("Lodge", rows(sites, 1).single().placeName.text.toString())
    }

    @Test
    fun editSiteFromTheSwipeButtonRefusesABlankAddressThenSaves() {
        val main = signedInWithSite()
        val cabin = SitesSupport.ownSite("Cabin")
        val sites = openSites(main)
        rows(sites, 1)
        SitesSupport.tapSwipeButton(sites.binding.recyclerView, 0)
        val edit = shows(main, EditPlaceFragment::class.java)
        assertEquals("Cabin", edit.binding.placeName.text.toString())
        // Two spaces count as a blank address and are refused.
        edit.binding.placeAddress.setText("  ")
        edit.binding.saveButton.performClick()
        assertEquals("Please input place name and address.", message())

        edit.binding.placeName.setText("Barn")
        edit.binding.placeAddress.setText("9 Farm Rd")
        edit.binding.saveButton.performClick()
        val back = shows(main, AddPlaceFragment::class.java)
        val place = ParseQuery.getQuery<ParseObject>("Place").get(cabin.objectId)
        assertEquals("Barn", place.getString("name"))
        assertEquals("9 Farm Rd", place.getString("address"))
        val row = rows(back, 1).single()
        assertEquals("Barn", row.placeName.text.toString())
        // The row shows the address in the placeRoomsCount view.
        assertEquals("9 Farm Rd", row.placeRoomsCount.text.toString())
    }

    @Test
    fun removeAnOwnedSiteAndLeaveASharedOne() {
        onWifi()
        signUpNewUser()
        val shared = SitesSupport.ownSite("Office ${System.nanoTime()}")
        // Three accounts: the first owns shared, guest is the second, and the user under test is
        // the third, with Manager on shared and ownership of Cabin.
        val guest = signUpNewUser()
        val main = signedInWithSite()
        SitesSupport.share(shared, PlaceRoleEnum.Manager)
        val cabin = SitesSupport.ownSite("Cabin")
        SitesSupport.share(cabin, PlaceRoleEnum.Employee, guest.email) // the guest, with no site, gets Cabin selected
        // Three rows point at Cabin: the owner's role, the guest's role and the guest's selection.
        waitFor { rowsPointingAt(cabin) == 3 }
        var sites = openSites(main)

        // The list holds shared and Cabin; Cabin is found by name, not by position.
        rows(sites, 2).first { it.placeName.text == "Cabin" }.removeAction.performClick()
        assertTrue(message().startsWith("Are you sure you want to remove this site?"))
        yes()
        // After removal one row is left and the Place itself is deleted.
        assertEquals(shared.name, rows(sites, 1).single().placeName.text.toString())
        assertTrue(!placeExists(cabin.objectId))
        // the server takes the site's roles and selections with it: reopened, the list has no '----' row
        waitFor { rowsPointingAt(cabin) == 0 }
        // Reopening reloads the list from the server after its cleanup.
        sites = openSites(main)
        val left = rows(sites, 1).single()
        assertEquals(shared.name, left.placeName.text.toString())

        left.removeAction.performClick()
        // An owned site asks to remove; a shared one asks to leave.
        assertEquals("Are you sure you want to leave this site?", message())
        yes()
        // Leaving empties the list but keeps the Place; only the user's role row for it is gone.
        rows(sites, 0)
        assertTrue(placeExists(shared.objectId))
        assertEquals(0, ParseQuery.getQuery<ParseObject>("AssociatedPlaceRoles").whereEqualTo("user", ParseUser.getCurrentUser())
            .whereEqualTo("place", ParseObject.createWithoutData("Place", shared.objectId)).count())
    }

    @Test
    fun theOnlyOwnedSiteCannotBeRemovedWhileOnASharedOne() {
        onWifi()
        signUpNewUser()
        val shared = SitesSupport.ownSite("Office ${System.nanoTime()}")
        val main = signedInWithSite()
        SitesSupport.share(shared, PlaceRoleEnum.SuperUser)
        // Switches to the shared site, on which the user is SuperUser, and rebuilds MainActivity
        // from the restart intent.
        rows(openSites(main), 1).single().nameLayout.performClick()
        yes()
        waitFor { main.isFinishing }
        val reloaded = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shows(reloaded, HomeFragment::class.java)

        val sites = openSites(reloaded)
        assertEquals("Super User", sites.binding.currentPlaceRole.text.toString())
        val own = rows(sites, 1).single()
        assertEquals("Owner", own.placeRole.text.toString())
        // With a shared site current, the user's only owned site is listed as Owner, but removing
        // it is refused and the owned count stays at 1.
        own.removeAction.performClick()
        assertEquals("Cannot remove this place.", message())
        assertEquals(1, ParseQuery.getQuery<ParseObject>("Place").whereEqualTo("owner", ParseUser.getCurrentUser()).count())
    }
}
