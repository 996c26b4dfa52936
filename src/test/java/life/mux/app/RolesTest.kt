/*
 * Drives the site users screen under Robolectric, as the signed-in owner or as an invited user.
 * Each step is checked twice: once in the visible list rows, and once in the Parse classes
 * AssociatedPlaceRoles and AssignedPlaceRooms, queried straight from the server. A test first
 * builds the state it needs: a second user signed up, an owner signed in with a site, and rooms
 * the app has reloaded. It then opens the roles screen, acts on it, and waits for the asynchronous
 * list or dialog before asserting. The helpers read AppInstance.instance.userSelectedPlace, so a
 * site must be selected before they run.
 */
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    /**
     * A getter rather than a stored value, so each access returns the application Robolectric set
     * up for the running test. The cast needs the test's application class to be IOTApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as IOTApplication

    /** A room in the selected site, then Home pulled to refresh so the app holds it. */
    private fun addRoom(main: MainActivity, name: String): Room {
        // Saved through the app's own roomManager, so the row carries the user and place fields
        // the app itself writes. Both come from the signed-in profile and the selected site, so a
        // site must already be chosen.
        val room = app.roomManager.addNewRoom(Room().apply {
            this.name = name; user = ParseAppInstance.userProfile; place = AppInstance.instance.userSelectedPlace?.place
        })
        // Saving alone does not change AppInstance.instance.myRooms. The pull-to-refresh makes
        // Home reload, and the wait returns only once the new room's objectId is in the cache, so
        // later screens such as the invite's room picker can offer it.
        shows(main, HomeFragment::class.java).onRefresh()
        waitFor { AppInstance.instance.myRooms.any { it.objectId == room.objectId } }
        return room
    }

    /**
     * Blocks until the adapter holds exactly [count] items, then fetches each row's ViewHolder by
     * position. Row order is the adapter's, which is why callers sort role names before comparing.
     */
    private fun users(roles: UserRolesFragment, count: Int): List<UsersListRecyclerAdapter.ViewHolder> {
        waitFor { roles.binding.recyclerviewUserRoles.adapter?.itemCount == count }
        return (0 until count).map { SitesSupport.row(roles.binding.recyclerviewUserRoles, it) }
    }

    /**
     * Reads the server, not the app's cache, for the AssociatedPlaceRoles rows of [email] in the
     * selected site. The place filter is a pointer built from the site's objectId alone, so an
     * invite should give one row and a removal none.
     */
    private fun placeRoles(email: String) = ParseQuery.getQuery<ParseObject>("AssociatedPlaceRoles").whereEqualTo("email", email)
        .whereEqualTo("place", ParseObject.createWithoutData("Place", AppInstance.instance.userSelectedPlace!!.place!!.objectId)).find()

    @Test
    fun inviteAnEmployeeWithARoomListsThemWithTheirRole() {
        // The new user is signed up before the owner signs in, so the owner's session is the one
        // left active when the roles screen opens.
        onWifi()
        val employee = signUpNewUser()
        val main = signedInWithSite()
        val kitchen = addRoom(main, "Kitchen")
        val roles = openRoles(main)
        val owner = users(roles, 1).single()
        assertEquals("Owner", owner.tv_user_role.text.toString())
        assertEquals("Ada Tester", owner.tv_user_name.text.toString())

        invite(main, roles, employee.email!!, PlaceRoleEnum.Employee, listOf("Kitchen"))
        // After the invite the app shows a UserRolesFragment again, so it is looked up anew
        // instead of reusing roles.
        val list = users(shows(main, UserRolesFragment::class.java), 2)
        // sortedBy { it != "Owner" } puts false before true and is stable, so ["Employee",
        // "Owner"] becomes ["Owner", "Employee"] whatever order the adapter used.
        assertEquals(listOf("Owner", "Employee"), list.map { it.tv_user_role.text.toString() }.sortedBy { it != "Owner" })
        val row = placeRoles(employee.email!!).single()
        assertEquals(PlaceRoleEnum.Employee.objectId, row.getParseObject("role")!!.objectId)
        // The site has one room grant, so single() both fetches it and asserts that no extra grant
        // was written. The grant must point at Kitchen and carry the same Employee role as the
        // place-role row.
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

        // Swiping the only row, the owner's, must raise a refusal dialog instead of the delete
        // question.
        SitesSupport.tapSwipeButton(roles.binding.recyclerviewUserRoles, 0)
        val refused = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Owner can not be removed", refused.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // After dismissing with the negative button, the server still holds the owner's one
        // AssociatedPlaceRoles row, so the refusal deleted nothing.
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(1, placeRoles(ParseAppInstance.userProfile!!.email!!).size)
    }

    @Test
    fun anInvitedUsersRoleIsChangedThenTheyAreRemovedFromTheSite() {
        onWifi()
        val invitee = signUpNewUser()
        val main = signedInWithSite()
        val kitchen = addRoom(main, "Kitchen")
        addRoom(main, "Office")
        invite(main, openRoles(main), invitee.email!!, PlaceRoleEnum.Employee, listOf("Kitchen"))
        var roles = shows(main, UserRolesFragment::class.java)
        // single() picks the Employee row and asserts that exactly one of the two rows has that
        // role.
        val row = users(roles, 2).single { it.tv_user_role.text.toString() == "Employee" }

        // a tap on the row opens the user's edit screen, with the rooms granted to them
        row.itemView.performClick()
        val edit = shows(main, AddUserRoleFragment::class.java)
        assertEquals(invitee.email, edit.binding.emailTF.text.toString())
        // While editing, the email field is disabled, so only the role and the rooms can change.
        assertFalse(edit.binding.emailTF.isEnabled)
        // One room row matches the single Kitchen grant from the invite, although the site has two
        // rooms.
        waitFor { edit.binding.recyclerviewRooms.adapter?.itemCount == 1 }
        val spinner = edit.binding.roleSpinner
        // A touch down reaches the spinner before setSelection. The wait then needs both the new
        // selection and an enabled Save button before the click.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The Manager position is found by item value, not a fixed index, since the offered roles
        // can differ by signed-in role.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "Manager" })
        waitFor { spinner.selectedItem == "Manager" && edit.binding.btSelectRooms.isEnabled }
        edit.binding.btSelectRooms.performClick() // "Save"
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("Saved user role to current place.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        answerDialog(DialogInterface.BUTTON_NEGATIVE) // its only button, "OK"
        // The list screen is shown anew after the dialog closes, so roles is looked up again.
        roles = shows(main, UserRolesFragment::class.java)
        assertEquals(listOf("Owner", "Manager"), users(roles, 2).map { it.tv_user_role.text.toString() }.sortedBy { it != "Owner" })
        assertEquals(PlaceRoleEnum.Manager.objectId, placeRoles(invitee.email!!).single().getParseObject("role")!!.objectId)
        // The room grant is rewritten in place: still one row for the site, still Kitchen, now
        // with the Manager role.
        val granted = ParseQuery.getQuery<ParseObject>("AssignedPlaceRooms")
            .whereEqualTo("place", ParseObject.createWithoutData("Place", AppInstance.instance.userSelectedPlace!!.place!!.objectId)).find().single()
        assertEquals(kitchen.objectId, granted.getParseObject("assignedRoom")!!.objectId)
        assertEquals(PlaceRoleEnum.Manager.objectId, granted.getParseObject("assignedRole")!!.objectId)

        // removed from the list's swipe button, after a question
        val position = (0 until 2).single { SitesSupport.row<UsersListRecyclerAdapter.ViewHolder>(roles.binding.recyclerviewUserRoles, it).tv_user_role.text.toString() == "Manager" }
        SitesSupport.tapSwipeButton(roles.binding.recyclerviewUserRoles, position)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to delete this Role", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming with the positive button deletes. The list then shrinks to the owner alone,
        // and the invitee's AssociatedPlaceRoles row is gone from the server.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("Owner", users(roles, 1).single().tv_user_role.text.toString())
        assertTrue(placeRoles(invitee.email!!).isEmpty())
    }

    @Test
    fun anInvitedEmployeeSeesTheSiteUsersButHasNoRoleToGive() {
        // Signs in as a user invited with the Employee role and the Kitchen room, going by the
        // arguments passed; its main activity is used below.
        val invited = signedInInvited(PlaceRoleEnum.Employee, listOf("Kitchen"))
        val roles = openRoles(invited.main)
        assertEquals(listOf("Owner", "Employee"), users(roles, 2).map { it.tv_user_role.text.toString() }.sortedBy { it != "Owner" })
        roles.binding.btAddUser.performClick()
        // The add-user screen still opens, but its role spinner count is 0, so an Employee has no
        // role to offer.
        assertEquals(0, shows(invited.main, AddUserRoleFragment::class.java).binding.roleSpinner.count)
    }
}
