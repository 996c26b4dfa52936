package life.mux.app

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance
import com.parse.ParseObject
import com.parse.ParseQuery
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.adapter.UsersListRecyclerAdapter
import life.mux.app.ui.fragment.home.profile_setting.ProfileFragment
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

    private fun placeRoles(email: String) = ParseQuery.getQuery<ParseObject>("AssociatedPlaceRoles").whereEqualTo("email", email)
        .whereEqualTo("place", ParseObject.createWithoutData("Place", AppInstance.instance.userSelectedPlace!!.place!!.objectId)).find()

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
