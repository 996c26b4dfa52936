/*
 * Drives the profile, profile settings, settings, password, phone, third-party service and photo
 * screens under Robolectric, each test starting from a fresh sign-up with its own site through
 * signedInWithSite. Screens are reached by tapping the drawer or rows and fetched with shows,
 * which waits until the container holds the fragment. Results are checked on the widgets, on the
 * server's copy of the user re-read by serverUser, and in the app's local settings table. Saves
 * run off the main thread, so checks after a tap poll with waitFor instead of asserting at once.
 */
package life.mux.app

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.parse.ParseUser
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.FContentChangePasswordBinding
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.activity.SignInActivity
import life.mux.app.ui.activity.third_party_services.AlexaLinkingActivity
import life.mux.app.ui.adapter.TimeZoneRecyclerAdapter
import life.mux.app.ui.fragment.home.profile_setting.ChangePasswordFragment
import life.mux.app.ui.fragment.home.profile_setting.ChangePhoneFragment
import life.mux.app.ui.fragment.home.profile_setting.ProfileFragment
import life.mux.app.ui.fragment.home.profile_setting.ProfileSettingsFragment
import life.mux.app.ui.fragment.home.profile_setting.ThirdPartyServicesFragment
import life.mux.app.ui.fragment.home.settings.SettingsFragment
import life.mux.app.ui.fragment.home.settings.TimeZoneFragment
import life.mux.app.ui.fragment.roles.UserRolesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AddPlaceFragment

/** The profile screens reached from the drawer: profile, profile settings, password, phone, third-party services. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {

    /**
     * Opens the profile the way a tap on the drawer's profile item does, then waits until the
     * container shows ProfileFragment.
     */
    private fun openProfile(main: MainActivity): ProfileFragment {
        main.binding.navView.menu.performIdentifierAction(R.id.nav_item_profile, 0)
        return shows(main, ProfileFragment::class.java)
    }

    /** The user as the server holds it now. */
    private fun serverUser(): ParseUser = ParseUser.getQuery().get(ParseUser.getCurrentUser().objectId)

    @Test
    fun profileShowsTheUserEditsTheNameAndOpensItsScreens() {
        // The site name is kept so the profile's current-place line can be compared with it.
        val site = "Home ${System.nanoTime()}"
        val main = signedInWithSite(site)
        val profile = openProfile(main).binding.mainLayout
        // These are the values signUpNewUser registered: first and last name joined by a space,
        // and its phone number.
        assertEquals("Ada Tester", profile.fullName.text.toString())
        assertEquals("+15550100", profile.phoneNumber.text.toString())
        assertEquals(ParseUser.getCurrentUser().email, profile.userEmail.text.toString())
        assertEquals(site, profile.currentPlace.text.toString())

        // The edit icon toggles: the first tap enables the name field, the second saves it and
        // disables the field again.
        profile.icEditProfile.performClick()
        assertTrue(profile.fullName.isEnabled)
        profile.fullName.setText("Grace Brewster Hopper")
        profile.icEditProfile.performClick()
        // The typed full name is split at its first space: Grace becomes the first name and
        // Brewster Hopper the last name.
        waitFor { !profile.fullName.isEnabled && serverUser().getString("firstName") == "Grace" } // the save runs in the background
        assertEquals("Grace" to "Brewster Hopper", serverUser().let { it.getString("firstName") to it.getString("lastName") })

        // About, app tour and buy now open the vendor's page.
        for (link in listOf(profile.about, profile.appTour, profile.buyNow)) {
            // Each link starts a view intent, and nextStartedActivity also takes that intent off
            // the started list, so each pass reads its own link's intent.
            link.performClick()
            val page = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "http://smartliving.example", page.action to page.dataString)
        }

        // The profile is looked up again through shows on each pass, so the row is found in
        // whatever profile fragment back left in the container.
        for ((row, screen) in listOf(R.id.current_place_ll to AddPlaceFragment::class.java, R.id.roles to UserRolesFragment::class.java,
                R.id.settings to ProfileSettingsFragment::class.java, R.id.change_password to ChangePasswordFragment::class.java,
                R.id.change_phone_number to ChangePhoneFragment::class.java)) {
            shows(main, ProfileFragment::class.java).binding.root.findViewById<View>(row)!!.performClick()
            shows(main, screen)
            main.onBackPressed()
        }
        // After the round trip through the other screens, the name still shows the saved value,
        // not the sign-up one.
        assertEquals("Grace Brewster Hopper", shows(main, ProfileFragment::class.java).binding.mainLayout.fullName.text.toString())
    }

    @Test
    fun profileSettingsSaveNameAndPhoneTheUnitAndTimeZoneLocallyAndLogOut() {
        val main = signedInWithSite()
        openProfile(main).binding.mainLayout.settings.performClick()
        val settings = shows(main, ProfileSettingsFragment::class.java)
        val form = settings.binding.mainLayout!!
        assertEquals("Ada Tester" to "+15550100", form.fullName.text.toString() to form.phoneNumber.text.toString())
        form.fullName.setText("Grace Hopper")
        form.phoneNumber.setText("+15550100123")
        form.submit.performClick()
        // The toast marks the end of the background save, so the server copy is read only after it
        // appears.
        waitFor { ShadowToast.getTextOfLatestToast() == "Successfully updated profile." }
        val user = serverUser()
        // The full name splits into first and last name at the space, and the phone number is
        // stored exactly as typed.
        assertEquals(listOf("Grace", "Hopper", "+15550100123"), listOf("firstName", "lastName", "phoneNumber").map { user.getString(it) })

        val db = (main.application as IOTApplication).databaseManager
        // Position 1 of the unit spinner is Fahrenheit, which is written to the local settings
        // table under temperatureType.
        form.tempListSpinner.setSelection(1)
        waitFor { db.getSettingsOf("temperatureType")?.firstOrNull()?.value == "°F" }
        // The zone is found by its display name in the fragment's own array, so the test does not
        // depend on where Tokyo falls in the list.
        val zone = settings.timeZonesStringArray.indexOf(java.util.TimeZone.getTimeZone("Asia/Tokyo").displayName)
        form.timezoneListSpinner.setSelection(zone)
        waitFor { db.getSettingsOf("timezone")?.firstOrNull()?.value == settings.timeZonesStringArray[zone] }

        // Logging out asks for confirmation first. Its positive button finishes the activity and
        // starts the sign-in screen with no current Parse user.
        form.logout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { main.isFinishing }
        assertEquals(SignInActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNull(ParseUser.getCurrentUser())
    }

    /**
     * Opens the password form from the profile's change-password row and returns its binding.
     */
    private fun openChangePassword(main: MainActivity): FContentChangePasswordBinding {
        openProfile(main).binding.mainLayout.changePassword.performClick()
        return shows(main, ChangePasswordFragment::class.java).binding.mainLayout
    }

    /**
     * Fills the old, new and confirm fields and submits. The checks happen in the fragment, so
     * callers wait for their outcome.
     */
    private fun submitPasswords(form: FContentChangePasswordBinding, old: String, new: String, confirm: String) {
        form.oldPass.setText(old)
        form.newPass.setText(new)
        form.confPass.setText(confirm)
        form.submit.performClick()
    }

    @Test
    fun changePasswordChecksTheOldOneAndSavesTheNew() {
        val main = signedInWithSite()
        val email = ParseUser.getCurrentUser().email
        val form = openChangePassword(main)
        submitPasswords(form, "secret123", "Better4567", "Better4567")
        // On success the submit button turns into a done button and the label reports the change.
        // Tapping it then returns to the profile.
        waitFor { form.submit.text.toString() == main.getString(R.string.label_done) }
        assertEquals(main.getString(R.string.label_password_changed), form.changePasswordLabel.text.toString())
        form.submit.performClick()
        shows(main, ProfileFragment::class.java)

        // Signing out and back in with the new password through the app's own UserManager shows
        // that the server took it. An empty string marks success; anything else is the error text.
        ParseUser.logOut()
        var signedIn: String? = null
        (main.application as IOTApplication).userManager.authenticateUserOnParse(email, "Better4567", object : UserManager.UserAuthListener {
            override fun userAuthenticatedSuccessfully() { signedIn = "" }
            override fun userAuthenticationError(errorDesc: String) { signedIn = errorDesc }
        })
        waitFor { signedIn != null }
        assertEquals("", signedIn)
    }

    @Test
    fun changePasswordRefusesAMismatchAndAWrongOldPassword() {
        val main = signedInWithSite()
        val form = openChangePassword(main)
        // The confirmation differs from the new password by its last digit.
        submitPasswords(form, "secret123", "Better4567", "Better4568")
        waitFor { "New password(s) doesn't match." in SignInSupport.texts(main) }

        submitPasswords(form, "wrong1234", "Better4567", "Better4567")
        waitFor { "Please enter correct password." in SignInSupport.texts(main) }
        // After the refusal the button keeps its change-password label, unlike the success case
        // where it reads done.
        assertEquals(main.getString(R.string.bt_change_password), form.submit.text.toString())
        // Neither try changed it: the old password still signs in.
        assertNotNull(ParseUser.logIn(ParseUser.getCurrentUser().username, "secret123"))
    }

    @Test
    fun changePhoneValidatesAndSavesTheNumberWithItsCountryCode() {
        val main = signedInWithSite()
        openProfile(main).binding.mainLayout.changePhoneNumber.performClick()
        val form = shows(main, ChangePhoneFragment::class.java).binding.mainLayout
        // The form opens disabled, showing the sign-up number, and the edit icon enables it.
        assertEquals("+15550100", form.etPhoneNumber.text.toString())
        form.icEditPhone.performClick()
        assertTrue(form.etPhoneNumber.isEnabled)

        // An empty field and a five-digit number each set their own error on the field, and
        // neither reaches the server.
        form.etPhoneNumber.setText("")
        form.btChangePhone.performClick()
        assertEquals(main.getString(R.string.label_phone_requried), form.etPhoneNumber.error.toString())
        form.etPhoneNumber.setText("12345")
        form.btChangePhone.performClick()
        assertEquals(main.getString(R.string.label_invalid_phone), form.etPhoneNumber.error.toString())
        assertEquals("+15550100", serverUser().getString("phoneNumber"))

        // The country code picker opens a list dialog. The United Kingdom row is found by its text
        // rather than by a fixed position.
        form.ccp.performClick()
        val countries = dialogList(ShadowDialog.getLatestDialog())
        pickItem(ShadowDialog.getLatestDialog(), (0 until countries.adapter.count).first { "${countries.adapter.getItem(it)}".startsWith("United Kingdom") })
        form.etPhoneNumber.setText("7700900123")
        // The tick appears once the number is accepted for the chosen country, and only then is
        // the number submitted.
        waitFor { form.icCorrectTick.visibility == View.VISIBLE }
        form.btChangePhone.performClick()
        waitFor { form.btChangePhone.text.toString() == main.getString(R.string.label_done) }
        // The saved number is the country code, a hyphen, then the national number: 44 and
        // 7700900123 give 44-7700900123.
        assertEquals("44-7700900123", serverUser().getString("phoneNumber"))
        assertFalse(form.etPhoneNumber.isEnabled)
    }

    @Test
    fun settingsSaveTheNotificationsOnTheUserAndTheZoneAndUnitLocally() {
        val main = signedInWithSite()
        main.binding.navView.menu.performIdentifierAction(R.id.nav_item_setting, 0)
        var form = shows(main, SettingsFragment::class.java).binding.mainLayout!!
        // Each toggle uploads the whole profile on its own thread, unordered: one at a time, as a user taps.
        for ((toggle, key) in listOf(form.deviceOnOff to "deviceStateNotification", form.deviceOnlineOffline to "deviceStatusNotification",
                form.updates to "importantNotification")) {
            // After one tap, the toggle's key on the server user reads true, and the next toggle
            // waits until then.
            toggle.performClick()
            waitFor { serverUser().getBoolean(key) }
        }

        form.about.performClick()
        assertEquals("https://www.vendor.example", shadowOf(main).nextStartedActivity.dataString)
        form.privacyPolicy.performClick()
        assertEquals("https://www.vendor.example/app-privacy-policy/", shadowOf(main).nextStartedActivity.dataString)

        val db = (main.application as IOTApplication).databaseManager
        form.tvTimezone.performClick()
        // tapFirstRow returns the value behind row 0. The picker returns to settings, whose
        // binding is fetched anew instead of reusing the one in hand.
        val zone = tapFirstRow(shows(main, TimeZoneFragment::class.java))
        form = shows(main, SettingsFragment::class.java).binding.mainLayout!!
        assertEquals(zone, db.getSettingsOf("timezone")!!.single().value)
        // The label shows the first two hyphen-separated parts of the stored zone on two lines: a
        // value A-B-C shows as A above B.
        assertEquals(zone.split("-").take(2).joinToString("\n"), form.tvTimezone.text.toString())

        // The same picker fragment lists the units when opened from the temperature row. Its first
        // row, Celsius-°C, is stored and shown whole.
        form.tvTemperature.performClick()
        val unit = tapFirstRow(shows(main, TimeZoneFragment::class.java))
        form = shows(main, SettingsFragment::class.java).binding.mainLayout!!
        assertEquals("Celsius-°C", unit)
        assertEquals(unit, db.getSettingsOf("temperatureType")!!.single().value)
        assertEquals(unit, form.tvTemperature.text.toString())

        // turned while the time zone list is shown, the screen lists the zones again
        form.tvTimezone.performClick()
        shows(main, TimeZoneFragment::class.java)
        // recreated rebuilds the activity as turning the screen does. The restored picker's
        // adapter list is then compared with the fragment's zone array.
        val again = shows(recreated(main), TimeZoneFragment::class.java)
        assertEquals(again.timeZonesStringArray, (again.binding.recyclerviewTimezone.adapter as TimeZoneRecyclerAdapter).listTimezone)
    }

    /** Taps the first row of the time zone (or unit) list; returns the value it stands for. */
    private fun tapFirstRow(picker: TimeZoneFragment): String {
        val list = picker.binding.recyclerviewTimezone
        // Row 0 has a view holder only after the list has been laid out, so the test waits for it.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return (list.adapter as TimeZoneRecyclerAdapter).listTimezone[0]
    }

    @Test
    fun alexaOpensItsLinkingScreenWhoseSignInTellsTheServicesAnswer() {
        val main = signedInWithSite()
        openProfile(main).binding.mainLayout.settings.performClick()
        shows(main, ProfileSettingsFragment::class.java).binding.mainLayout!!.moreServices.performClick()
        val list = shows(main, ThirdPartyServicesFragment::class.java).binding.mainLayout.thirdPartyServicesRv
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // The transparent overlay button on the first service row takes the tap that opens the
        // Alexa linking activity.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.transparent_btn)!!.performClick()
        val alexa = AccountSupport.opened(main, AlexaLinkingActivity::class.java)
        alexa.binding.mainLayout.loginWithAmazon.performClick()
        // The progress shows while sign-in runs and hides once it answers. Here the answer is the
        // unreachable message.
        assertEquals(View.VISIBLE, alexa.binding.mainLayout.logInProgress.visibility)
        waitFor { alexa.binding.mainLayout.logInProgress.visibility == View.GONE }
        assertEquals("Login with Amazon can't be reached.", alexa.binding.mainLayout.profileInfo.text.toString())
        alexa.binding.mainLayout.returnToApp.performClick()
        assertTrue(alexa.isFinishing)
    }

    @Test
    fun aPhotoFromTheCameraIsStoredAsTheUsersPictureAndShown() {
        val main = signedInWithSite()
        val profile = openProfile(main).binding.mainLayout
        profile.phoneNumber.setText("+15550100123")
        // The first item of the image dialog is the camera, so the activity started for a result
        // is the capture intent.
        profile.icEditProfileImage.performClick()
        pickItem(ShadowDialog.getLatestDialog(), 0)
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // A 400 by 300 red bitmap is handed back in the data extra, where a capture intent returns
        // its thumbnail.
        val photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        waitFor { ShadowToast.getTextOfLatestToast() == main.getString(R.string.label_picture_updated) }
        // The stored picture is half size in each direction: 400 by 300 comes back as 200 by 150,
        // and its centre pixel at 100, 75 is still red. The shown image is the original bitmap.
        val stored = serverUser().getParseFile("profileImage")!!.data
        val picture = BitmapFactory.decodeByteArray(stored, 0, stored.size)
        assertEquals(listOf(200, 150, Color.RED), listOf(picture.width, picture.height, picture.getPixel(100, 75)))
        assertTrue((profile.profileImage.drawable as BitmapDrawable).bitmap.sameAs(photo))
    }

    /** Taps item [index] of a list dialog, as a finger on that row does. */
    private fun pickItem(dialog: Dialog, index: Int) {
        // Calling performItemClick on the dialog's list runs its item listener the way a tap on
        // that row would.
        dialogList(dialog).performItemClick(null, index, index.toLong())
    }

    /**
     * The dialog may come from AppCompat or from the platform AlertDialog, and each type's list
     * view is read its own way. Any other dialog fails the cast.
     */
    private fun dialogList(dialog: Dialog): ListView = (dialog as? AlertDialog)?.listView ?: (dialog as android.app.AlertDialog).listView
}
