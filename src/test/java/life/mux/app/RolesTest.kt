package life.mux.app

import android.content.DialogInterface
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance
import com.parse.ParseObject
import com.parse.ParseQuery
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.adapter.AssigningRoomAdapter
import life.mux.app.ui.adapter.UsersListRecyclerAdapter
import life.mux.app.ui.fragment.home.HomeFragment
import life.mux.app.ui.fragment.home.profile_setting.ProfileFragment
import life.mux.app.ui.fragment.roles.AddUserRoleFragment
import life.mux.app.ui.fragment.roles.AssignRoomFragment
import life.mux.app.ui.fragment.roles.UserRolesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Site users and roles (Profile → Roles): list, invite by email with a role and rooms, remove. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RolesTest {

    private val app get() = RuntimeEnvironment.getApplication() as IOTApplication

    /** A room in the selected site, then Home pulled to refresh so the app holds it. */
    private fun addRoom(main: MainActivity, name: String): Room {
        val room = app.roomManager.addNewRoom(Room().apply {
            this.name = name; user = ParseAppInstance.userProfile; place = AppInstance.instance.userSelectedPlace?.place
        })
        shows(main, HomeFragment::class.java).onRefresh()
        waitFor { AppInstance.instance.myRooms.any { it.objectId == room.objectId } }
        return room
    }

    private fun openRoles(main: MainActivity): UserRolesFragment {
        // The roles each role may give, as the sign-up and sign-in screens load them (signedInWithSite skips those screens).
        AppInstance.instance.associatedSlaveRoles = app.associatedSlaveRolesManager.fetchAllAssociatedSlaveRoless()
        main.binding.navView.menu.performIdentifierAction(R.id.nav_item_profile, 0)
        shows(main, ProfileFragment::class.java).binding.mainLayout.roles.performClick()
        return shows(main, UserRolesFragment::class.java)
    }

    private fun users(roles: UserRolesFragment, count: Int): List<UsersListRecyclerAdapter.ViewHolder> {
        waitFor { roles.binding.recyclerviewUserRoles.adapter?.itemCount == count }
        return (0 until count).map { SitesSupport.row(roles.binding.recyclerviewUserRoles, it) }
    }

    /** Adds [email] as [role] on the add-user screen, granting the first room on the next one. */
    private fun invite(main: MainActivity, roles: UserRolesFragment, email: String, role: String) {
        roles.binding.btAddUser.performClick()
        val add = shows(main, AddUserRoleFragment::class.java)
        val spinner = add.binding.roleSpinner
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == role })
        waitFor { spinner.selectedItem == role }
        add.binding.emailTF.setText(email)
        add.binding.btSelectRooms.performClick()
        val assign = shows(main, AssignRoomFragment::class.java)
        if (role != "Super User") SitesSupport.row<AssigningRoomAdapter.ViewHolder>(assign.binding.recyclerviewRooms, 0).ch_room.performClick()
        assign.binding.btAddUser.performClick()
        waitFor { assign.binding.btAddUser.text == main.getString(R.string.label_done) }
        assign.binding.btAddUser.performClick()
    }

    private fun placeRoles(email: String) = ParseQuery.getQuery<ParseObject>("AssociatedPlaceRoles").whereEqualTo("email", email)
        .whereEqualTo("place", ParseObject.createWithoutData("Place", AppInstance.instance.userSelectedPlace!!.place!!.objectId)).find()

    @Test
    fun inviteAnEmployeeWithARoomListsThemWithTheirRole() {
        onWifi()
        val employee = signUpNewUser()
        val main = signedInWithSite()
        val kitchen = addRoom(main, "Kitchen")
        val roles = openRoles(main)
        val owner = users(roles, 1).single()
        assertEquals("Owner", owner.tv_user_role.text.toString())
        assertEquals("Ada Tester", owner.tv_user_name.text.toString())

        invite(main, roles, employee.email!!, "Employee")
        val list = users(shows(main, UserRolesFragment::class.java), 2)
        assertEquals(listOf("Owner", "Employee"), list.map { it.tv_user_role.text.toString() }.sortedBy { it != "Owner" })
        val row = placeRoles(employee.email!!).single()
        assertEquals(PlaceRoleEnum.Employee.objectId, row.getParseObject("role")!!.objectId)
        val granted = ParseQuery.getQuery<ParseObject>("AssignedPlaceRooms")
            .whereEqualTo("place", ParseObject.createWithoutData("Place", AppInstance.instance.userSelectedPlace!!.place!!.objectId)).find().single()
        assertEquals(kitchen.objectId, granted.getParseObject("assignedRoom")!!.objectId)
        assertEquals(PlaceRoleEnum.Employee.objectId, granted.getParseObject("assignedRole")!!.objectId)
    }

    @Test
    fun siteUsersListShowsTheOwnerWhoCannotBeRemoved() {
        val main = signedInWithSite()
        val roles = openRoles(main)
        val owner = users(roles, 1).single()
        assertEquals("Owner", owner.tv_user_role.text.toString())
        assertEquals("Ada Tester", owner.tv_user_name.text.toString())

        SitesSupport.tapSwipeButton(roles.binding.recyclerviewUserRoles, 0)
        val refused = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Owner can not be removed", refused.findViewById<TextView>(android.R.id.message)!!.text.toString())
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(1, placeRoles(ParseAppInstance.userProfile!!.email!!).size)
    }
}
