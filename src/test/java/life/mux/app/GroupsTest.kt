/*
 * Checks the create-group flow end to end. Two socket devices are added to a fresh site, and home
 * is refreshed so that its load has ended before the Groups tab's add button opens the create
 * screen. An empty name is refused in place; then both devices are ticked and the group is saved.
 * The result is checked twice: on the groups list row, and on the server, where a group is a
 * Device of the group primary type whose groupDevices list holds the member ids. Last, the add
 * sheet's own entry is shown to open the same screen.
 */
package life.mux.app

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.parse.ParseObject
import com.parse.ParseQuery
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.ui.fragment.groups.CreateGroupFragment
import life.mux.app.ui.fragment.groups.GroupFragment
import life.mux.app.ui.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A group of the site's devices, created from the Groups tab's add button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupsTest {

    @Test
    fun theAddButtonCreatesAGroupOfTheTickedDevicesAndRefusesAnEmptyName() {
        val main = signedInWithSite()
        val ids = listOf(addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Lamp"),
            addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Fan")).map { it.objectId!! }
        val home = shows(main, HomeFragment::class.java)
        // Home is refreshed and its refresher awaited as enabled again, so the device load has
        // ended before the Groups tab is opened.
        home.onRefresh()
        waitFor { home.binding.mainLayout.refresher.isEnabled }
        main.binding.btNavGroup.performClick()
        shows(main, GroupFragment::class.java)

        main.binding.ftAddIcon.performClick()
        val create = shows(main, CreateGroupFragment::class.java).view!!
        val name = create.findViewById<EditText>(R.id.et_group_name)!!
        create.findViewById<Button>(R.id.btn_create_group)!!.performClick()
        // Clicking create with the name empty sets this error on the field and leaves the create
        // screen in the container, which the next line checks.
        assertEquals("Group name is required", name.error.toString())
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is CreateGroupFragment)

        name.setText("Downstairs")
        val devices = create.findViewById<RecyclerView>(R.id.devices_recycler_view)!!
        // The rows bind some time after the screen opens, so the test waits for both before
        // clicking each row's checkbox in turn.
        waitFor { devices.childCount == 2 }
        for (i in 0 until 2) devices.getChildAt(i).findViewById<CompoundButton>(R.id.ch_devices)!!.performClick()
        create.findViewById<Button>(R.id.btn_create_group)!!.performClick()
        val groups = shows(main, GroupFragment::class.java)
        waitFor { groups.binding.recyclerviewGroups.childCount == 1 }
        val row = groups.binding.recyclerviewGroups.getChildAt(0)
        assertEquals("Downstairs", row.findViewById<TextView>(R.id.group_name)!!.text.toString())
        assertEquals("2 Devices", row.findViewById<TextView>(R.id.group_devices)!!.text.toString())
        // The saved group is read straight from the server: a Device on the selected place whose
        // primary type is the group type. single() fails the test unless there is exactly one.
        val saved = ParseQuery.getQuery<ParseObject>("Device")
            .whereEqualTo("place", ParseObject.createWithoutData("Place", AppInstance.instance.userSelectedPlace!!.place!!.objectId))
            .whereEqualTo("primaryDeviceType", ParseObject.createWithoutData("PrimaryDeviceType", "PDTypeGRP1")).find().single()
        assertEquals("Downstairs", saved.getString("name"))
        // Both id lists are sorted so that the check does not depend on the order in which the
        // devices were ticked or stored.
        assertEquals(ids.sorted(), saved.getList<String>("groupDevices")!!.sorted())

        // The add sheet's "Create group" entry opens the same screen.
        main.findViewById<View>(R.id.ic_groups)!!.performClick()
        shows(main, CreateGroupFragment::class.java)
    }
}
