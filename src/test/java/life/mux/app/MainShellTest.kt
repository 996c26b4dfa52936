/*
 * Tests the first-site flow and the main screen it opens. Each test starts from signedInWithSite
 * or a fresh sign-up, so every run works with its own Parse user and site. The first test reads
 * the saved Place and AssociatedPlaceRoles rows directly from Parse and compares them with
 * AppInstance. The second checks when the add-site button is enabled, and the third walks the
 * bottom navigation and the drawer entries. The fourth covers both answers to the logout dialog
 * and a second sign-in. Screen changes are awaited through shows and waitFor because fragment
 * transactions and Parse calls finish after the taps that start them.
 */
package life.mux.app

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.ui.activity.SignInActivity
import life.mux.app.ui.fragment.automations.AutomationsFragment
import life.mux.app.ui.fragment.groups.GroupFragment
import life.mux.app.ui.fragment.home.HomeFragment
import life.mux.app.ui.fragment.home.profile_setting.ProfileFragment
import life.mux.app.ui.fragment.home.settings.SettingsFragment
import life.mux.app.ui.fragment.scenes.ScenesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.AddPlaceFragment

/** The first site, from a user just signed up, and the main shell that it opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainShellTest {

    @Test
    fun createSiteSavesThePlaceTheOwnerRoleAndTheSelectedPlace() {
        // The nanoTime suffix keeps each run's site name unique.
        val name = "Home ${System.nanoTime()}"
        val main = signedInWithSite(name)
        val user = ParseUser.getCurrentUser()
        // single() fails if the new user owns no place or more than one.
        val place = ParseQuery.getQuery<ParseObject>("Place").whereEqualTo("owner", user).find().single()
        assertEquals(name, place.getString("name"))
        // Only the start of the saved address is compared with the "1 Main St, Springfield" that
        // signedInWithSite types.
        assertTrue(place.getString("address")!!.startsWith("1 Main St"))
        val role = ParseQuery.getQuery<ParseObject>("AssociatedPlaceRoles").whereEqualTo("user", user).find().single()
        assertEquals(place.objectId, role.getParseObject("place")!!.objectId)
        // The role row must point to the new place and carry the Owner role's objectId.
        assertEquals(PlaceRoleEnum.Owner.objectId, role.getParseObject("role")!!.objectId)
        assertEquals(place.objectId, AppInstance.instance.userSelectedPlace?.place?.objectId)
        val home = shows(main, HomeFragment::class.java)
        // Home's site label shows the site name once its load has finished.
        waitFor { home.binding.mainLayout.labelWifi.text.toString() == name }
        Screens.save(main.window.decorView, "main-home.png")
    }

    @Test
    fun anEmptySiteNameIsRefused() {
        onWifi()
        signUpNewUser()
        // openAddSite fills in both name and address, so the button starts out enabled.
        val add = openAddSite("Home", "1 Main St")
        assertTrue(add.binding.addBtn.isEnabled)
        add.binding.placeName.setText("")
        assertFalse(add.binding.addBtn.isEnabled)
        add.binding.searchAddress.setText("2 Side St") // the address watcher, too, leaves it off while the name is empty
        assertFalse(add.binding.addBtn.isEnabled)
    }

    @Test
    fun bottomNavigationAndDrawerOpenTheirScreens() {
        val main = signedInWithSite()
        // Each bottom button replaces the container's fragment; the devices button brings Home
        // back.
        main.binding.btNavGroup.performClick()
        shows(main, GroupFragment::class.java)
        main.binding.btNavScenes.performClick()
        shows(main, ScenesFragment::class.java)
        main.binding.btNavAutomation.performClick()
        shows(main, AutomationsFragment::class.java)
        main.binding.btNavDevices.performClick()
        shows(main, HomeFragment::class.java)

        main.openDrawer()
        // The drawer header view is read from a static field on MainActivity.
        val header = life.mux.app.ui.activity.MainActivity.navigationHeaderView
        // The expected name, email and phone are the values that signUpNewUser registers.
        assertEquals("Ada Tester", header.findViewById<TextView>(R.id.tv_nav_username)!!.text.toString())
        assertEquals(ParseUser.getCurrentUser().email, header.findViewById<TextView>(R.id.tv_nav_email)!!.text.toString())
        assertEquals("+15550100", header.findViewById<TextView>(R.id.tv_nav_phone_number)!!.text.toString())
        for ((item, screen) in listOf(R.id.nav_item_setting to SettingsFragment::class.java,
                R.id.nav_item_profile to ProfileFragment::class.java, R.id.nav_item_site to AddPlaceFragment::class.java)) {
            main.binding.navView.menu.performIdentifierAction(item, 0)
            shows(main, screen)
            // Every drawer screen hides parentLayout, and back must return to Home.
            assertEquals(View.GONE, main.binding.parentLayout.visibility)
            main.onBackPressed()
            shows(main, HomeFragment::class.java)
        }
    }

    @Test
    fun logoutFromTheDrawerAsksThenSignsOutAndSigningInAgainShowsTheSite() {
        val main = signedInWithSite()
        val email = ParseUser.getCurrentUser().email
        // One saved device lets the second sign-in be checked through Home's device count.
        addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket)
        main.binding.navView.menu.performIdentifierAction(R.id.nav_item_logout, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button must close the dialog and keep the user signed in.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { !dialog.isShowing }
        assertTrue(ParseUser.getCurrentUser() != null)

        main.binding.navView.menu.performIdentifierAction(R.id.nav_item_logout, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming finishes MainActivity, starts SignInActivity and clears both the Parse user
        // and the shared device list.
        waitFor { main.isFinishing }
        assertEquals(SignInActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNull(ParseUser.getCurrentUser())
        assertTrue(AppInstance.instance.allDevices.isEmpty())

        // Signing in again loads the user's role in the site, so Home loads its devices.
        val signIn = org.robolectric.Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // The password is the one signUpNewUser sets for every user.
        AccountSupport.signInViews(signIn).apply { userIdEt.setText(email); passwordEt.setText("secret123"); this.signIn.performClick() }
        waitFor { shadowOf(signIn).peekNextStartedActivity() != null }
        val again = AccountSupport.opened(signIn, life.mux.app.ui.activity.MainActivity::class.java)
        assertEquals(PlaceRoleEnum.Owner, AppInstance.instance.userSelectedPlaceRole)
        val home = shows(again, HomeFragment::class.java)
        // Home's count reads "1 Devices" once the device added before logout is loaded for the
        // owner.
        waitFor { home.binding.mainLayout.tvRoomDevices.text.toString() == "1 Devices" }
    }
}
