/*
 * Builds the invited-user scenario in order: a signed-up invitee, an owner whose new site has
 * rooms with one plug each, an invitation sent through the roles screens, and finally the invitee
 * signed in on Home. signedInInvited drives the whole path. It calls openRoles to reach the users
 * list and invite to step through the add-user and assign-room screens. Every step waits through
 * shows and waitFor until the expected fragment or view state appears. All steps share the app's
 * AppInstance singleton and the Parse current user, so the order matters: the owner's rooms must
 * be in myRooms before invite picks them by index, and the owner must be logged out before the
 * invitee signs in.
 */
package life.mux.app

import android.content.DialogInterface
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance
import com.parse.ParseUser
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRoomDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.Place
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.activity.SignInActivity
import life.mux.app.ui.adapter.AssigningRoomAdapter
import life.mux.app.ui.fragment.home.HomeFragment
import life.mux.app.ui.fragment.home.profile_setting.ProfileFragment
import life.mux.app.ui.fragment.roles.AddUserRoleFragment
import life.mux.app.ui.fragment.roles.AssignRoomFragment
import life.mux.app.ui.fragment.roles.UserRolesFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An invited user signed in on [main] (Home): the owner's [site], its [rooms] and their [devices] (one plug a room, "<room> plug"). */
class Invited(val main: MainActivity, val email: String, val site: Place, val rooms: List<Room>, val devices: List<Device>)

/** The site users list (drawer → Profile → Roles) of the signed-in user. */
fun openRoles(main: MainActivity): UserRolesFragment {
    // The roles each role may give, as the sign-up and sign-in screens load them (signedInWithSite skips those screens).
    val app = RuntimeEnvironment.getApplication() as IOTApplication
    AppInstance.instance.associatedSlaveRoles = app.associatedSlaveRolesManager.fetchAllAssociatedSlaveRoless()
    /**
     * Opens Profile from the drawer menu and then taps its roles entry; each shows call waits for
     * the posted fragment transaction before the next tap.
     */
    main.binding.navView.menu.performIdentifierAction(R.id.nav_item_profile, 0)
    shows(main, ProfileFragment::class.java).binding.mainLayout.roles.performClick()
    return shows(main, UserRolesFragment::class.java)
}

/** Adds [email] as [role] on the add-user screen, granting the rooms named [granted] on the next one; back on the users list. */
fun invite(main: MainActivity, roles: UserRolesFragment, email: String, role: PlaceRoleEnum, granted: Collection<String>) {
    roles.binding.btAddUser.performClick()
    val add = shows(main, AddUserRoleFragment::class.java)
    val spinner = add.binding.roleSpinner
    // A down touch at (1, 1) reaches the spinner before its selection is set, as a user's tap
    // would.
    spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    // Picks the first adapter position whose item equals the role's roleName; first throws
    // NoSuchElementException if the spinner does not offer that role.
    spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == role.roleName })
    waitFor { spinner.selectedItem == role.roleName }
    add.binding.emailTF.setText(email)
    add.binding.btSelectRooms.performClick()
    val assign = shows(main, AssignRoomFragment::class.java)
    // A SuperUser gets no room picks. Otherwise rows are matched to myRooms by index, so granted =
    // ["Kitchen"] with myRooms [Hall, Kitchen] ticks the checkbox in row 1.
    if (role != PlaceRoleEnum.SuperUser) AppInstance.instance.myRooms.forEachIndexed { i, room ->
        if (room.name in granted) SitesSupport.row<AssigningRoomAdapter.ViewHolder>(assign.binding.recyclerviewRooms, i).ch_room.performClick()
    }
    // The first tap saves the invitation; the wait below lasts until the button shows the done
    // label, and the second tap leaves the screen.
    assign.binding.btAddUser.performClick()
    waitFor { assign.binding.btAddUser.text == main.getString(R.string.label_done) }
    assign.binding.btAddUser.performClick()
    // Returns only once the users list is back in the container.
    shows(main, UserRolesFragment::class.java)
}

/**
 * From the start: a user signs up and out; an owner gets a site with [rooms] (a plug in each), invites that user's
 * email as [role] on the roles screens granting the rooms [granted], and logs out from the drawer; the invitee
 * signs in on the sign-in screen and reaches MainActivity on Home, its first load done.
 */
fun signedInInvited(role: PlaceRoleEnum, rooms: List<String> = emptyList(), granted: Collection<String> = rooms): Invited {
    val app = RuntimeEnvironment.getApplication() as IOTApplication
    onWifi()
    // The invitee is created and logged out first, so the owner signed up inside signedInWithSite
    // becomes the current Parse user.
    val invitee = signUpNewUser()
    ParseUser.logOut()
    val owner = signedInWithSite()
    // The site just created is the owner's selected place, and the rooms and plugs below are tied
    // to it.
    val site = AppInstance.instance.userSelectedPlace!!.place!!
    val made = rooms.map { name ->
        val room = app.roomManager.addNewRoom(Room().apply { this.name = name; user = ParseAppInstance.userProfile; place = site })
        // addDevice puts the plug in the selected site and names it after its room, for example
        // "Kitchen plug".
        val plug = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "$name plug")
        app.associatedRoomDevicesManager.addNewAssociatedRoomDevices(AssociatedRoomDevices().apply { this.room = room; device = plug })
        room to plug
    }
    // A manual refresh makes Home load the rooms just saved; the wait ensures myRooms holds all of
    // them before invite matches checkboxes by index.
    shows(owner, HomeFragment::class.java).onRefresh()
    waitFor { AppInstance.instance.myRooms.size == rooms.size }
    invite(owner, openRoles(owner), invitee.email!!, role, granted)

    // Logs out from the drawer and confirms the dialog, then waits until the owner's activity
    // finishes and Parse has no current user.
    owner.binding.navView.menu.performIdentifierAction(R.id.nav_item_logout, 0)
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    waitFor { owner.isFinishing && ParseUser.getCurrentUser() == null }
    // Taking the started intent off the list keeps the owner's sign-in screen from being mistaken
    // for a later one.
    shadowOf(owner).nextStartedActivity // the sign-in screen it opens

    val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
    // Signs in with the invitee's own email and password.
    AccountSupport.signInViews(signIn).apply { userIdEt.setText(invitee.email); passwordEt.setText(invitee.password); this.signIn.performClick() }
    waitFor { shadowOf(signIn).peekNextStartedActivity() != null }
    val main = AccountSupport.opened(signIn, MainActivity::class.java)
    // Home's first load: a refresh while it runs loads twice into the shared lists (rooms shown twice)
    val home = shows(main, HomeFragment::class.java).binding.mainLayout
    // The first page is "All Rooms", so two granted rooms need at least three tabs; an enabled
    // refresher marks the first load as done.
    waitFor { home.tabLayout.tabCount > granted.size && home.refresher.isEnabled }
    // Rooms and plugs are returned in creation order, paired by index.
    return Invited(main, invitee.email!!, site, made.map { it.first }, made.map { it.second })
}
