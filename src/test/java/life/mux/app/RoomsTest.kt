/*
 * Drives the rooms screens of a signed-in user's site under Robolectric and checks each outcome
 * twice: in the on-screen lists, and in the Room and AssociatedRoomDevices rows the Parse server
 * holds for the selected place. saveRoom seeds rooms and device links through the app's own
 * managers, so the tests start from server data rather than from taps. roomManagement then reaches
 * the rooms list the way a user does, by refreshing Home before tapping its edit button. rowNames,
 * devicesIn and rowsOf each wait until every adapter item has a laid-out child before reading
 * rows. Name lists are sorted so that adapter order never decides a comparison.
 */
package life.mux.app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.parse.ParseObject
import com.parse.ParseQuery
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.manager.RoomManager
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.home.HomeFragment
import life.mux.app.ui.fragment.rooms.RoomManagementFragment
import life.mux.app.ui.fragment.rooms.SelectionDeleteRoomFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.manager.AssociatedRoomDevicesManager
import life.mux.app.repository.network.parse.model.AssociatedRoomDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.fragment.rooms.AddDeviceFragment
import life.mux.app.ui.fragment.rooms.AddRoomFragment
import life.mux.app.ui.fragment.rooms.EditRoomDetailFragment
import life.mux.app.ui.fragment.rooms.RoomDetailFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The rooms of a site, from Home's edit-rooms button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomsTest {

    /**
     * Names of every Room row on the server whose place pointer is the selected place, sorted so
     * they compare with rowNames; the !! calls fail the test outright when no site is selected or
     * a room has no name.
     */
    private fun roomNamesOnServer(): List<String> =
        ParseQuery.getQuery<ParseObject>("Room").whereEqualTo("place", ParseObject.createWithoutData("Place",
            AppInstance.instance.userSelectedPlace!!.place!!.objectId)).find().map { it.getString("name")!! }.sorted()

    /**
     * Room names as the list shows them, sorted. The wait matters because a RecyclerView only has
     * child views for rows it has laid out; reading before childCount reaches itemCount would miss
     * rows.
     */
    private fun rowNames(list: RecyclerView): List<String> {
        waitFor { list.childCount == list.adapter!!.itemCount }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.room_name)!!.text.toString() }.sorted()
    }

    /** A room saved through the app's RoomManager, with [devices] linked through its AssociatedRoomDevicesManager. */
    private fun saveRoom(name: String, vararg devices: Device): Room {
        val app = RuntimeEnvironment.getApplication()
        // The Room handed back by addNewRoom, not the one built here, is linked and returned, and
        // its objectId is what later queries use. With no selected place the room is saved with a
        // null place, and roomNamesOnServer would not list it.
        val room = RoomManager(app).addNewRoom(Room().apply {
            this.name = name
            user = ParseAppInstance.userProfile
            place = AppInstance.instance.userSelectedPlace?.place
        })
        // One AssociatedRoomDevices row is saved per device, each pointing at the saved room; with
        // no devices the room stays unlinked, as Garage does.
        for (device in devices) AssociatedRoomDevicesManager(app).addNewAssociatedRoomDevices(AssociatedRoomDevices().apply {
            this.room = room
            this.device = device
        })
        return room
    }

    /** Home reloads the site on a pull; its edit button then opens the rooms list. */
    private fun roomManagement(main: MainActivity): RoomManagementFragment {
        // onRefresh reloads the site so that rooms saved straight to the server are picked up; the
        // test waits for the refresher to be enabled again before tapping edit, so the list opens
        // on the reloaded rooms.
        val home = shows(main, HomeFragment::class.java)
        home.onRefresh()
        waitFor { home.binding.mainLayout.refresher.isEnabled }
        home.binding.mainLayout.icEdit.performClick()
        return shows(main, RoomManagementFragment::class.java)
    }

    /**
     * Object ids of the devices linked to the room with the given object id, in the server's
     * order; callers compare against one element or emptiness, so that order never matters.
     */
    private fun linkedDevices(room: String): List<String> =
        ParseQuery.getQuery<ParseObject>("AssociatedRoomDevices").whereEqualTo("room", ParseObject.createWithoutData("Room", room))
            .find().map { it.getParseObject("device")!!.objectId }

    /**
     * Every laid-out row view of a device list, read only once all adapter items have a child, so
     * callers can read names or tick boxes by position.
     */
    private fun devicesIn(list: RecyclerView): List<View> {
        waitFor { list.childCount == list.adapter!!.itemCount }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * The !! fails the test when a row has no device_name view.
     */
    private fun View.deviceName() = findViewById<TextView>(R.id.device_name)!!.text.toString()

    @Test
    fun listsTheSiteRoomsAndDeletesBySwipeAndBySelection() {
        // Three rooms are seeded before the list opens, so the first assertions check that the
        // refresh in roomManagement brought them in.
        val main = signedInWithSite()
        for (name in listOf("Kitchen", "Study", "Garage")) saveRoom(name)
        var rooms = roomManagement(main)
        val list = rooms.binding.mainLayout.recyclerView
        assertEquals(listOf("Garage", "Kitchen", "Study"), rowNames(list))
        // With rooms present the empty message is hidden; the next test checks the opposite case
        // with no rooms.
        assertEquals(View.GONE, rooms.binding.mainLayout.noRoomMessage.visibility)

        // The first room of the app's list is captured before the swipe because which name sits
        // first depends on that list's order. Expectations are then built by subtraction: if it is
        // Kitchen, Garage and Study must remain.
        val swiped = AppInstance.instance.myRooms[0].name!!
        swipeAndTapButton(list, 0)
        answerDialog()
        // The wait covers both the app's room list and the visible rows, and both must drop to two
        // before the names are compared.
        waitFor { AppInstance.instance.myRooms.size == 2 && rowNames(list).size == 2 }
        assertEquals(listOf("Garage", "Kitchen", "Study") - swiped, rowNames(list))
        assertEquals(listOf("Garage", "Kitchen", "Study") - swiped, roomNamesOnServer())

        // On the rooms list the header's add button opens the screen for picking rooms to delete.
        main.binding.headerToolbar.add.performClick()
        val select = shows(main, SelectionDeleteRoomFragment::class.java)
        waitFor { select.binding.recyclerView.childCount == 2 }
        // Row 1 of the two remaining rows is ticked. Its name is read from the row, so the
        // expectation does not depend on the list's order.
        val picked = select.binding.recyclerView.getChildAt(1)
        val pickedName = picked.findViewById<TextView>(R.id.room_name)!!.text.toString()
        picked.findViewById<View>(R.id.checkboxImage)!!.performClick()
        select.binding.btnDeleteRoom.performClick()
        answerDialog()
        rooms = shows(main, RoomManagementFragment::class.java)
        // Worked example: with Kitchen swiped and Study picked, left is [Garage], both on screen
        // and on the server.
        val left = listOf("Garage", "Kitchen", "Study") - swiped - pickedName
        assertEquals(left, rowNames(rooms.binding.mainLayout.recyclerView))
        assertEquals(left, roomNamesOnServer())
        Screens.save(main.window.decorView, "rooms-list.png")
    }

    @Test
    fun addsARoomWithItsDevicesAndRefusesATakenOrEmptyName() {
        val main = signedInWithSite()
        // Lamp exists before the rooms list opens, so the device screen later has one device to
        // offer; no room exists yet, hence the visible empty message.
        val lamp = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Lamp")
        var rooms = roomManagement(main)
        assertEquals(View.VISIBLE, rooms.binding.mainLayout.noRoomMessage.visibility)
        rooms.binding.mainLayout.addRoom.performClick()
        var add = shows(main, AddRoomFragment::class.java)
        // The Kitchen preset is picked and then cleared with the cross before the flow goes on.
        add.binding.mainLayout.kitchen.performClick()
        add.binding.mainLayout.cross.performClick()
        assertTrue(add.binding.mainLayout.btnSelectDevices.isEnabled)
        add.binding.mainLayout.btnSelectDevices.performClick()
        // The header's right button must leave AddRoomFragment in the container and save no room,
        // as the next two assertions check.
        main.binding.headerToolbar.rightBtn.performClick()
        settle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) === add)
        assertEquals(emptyList<String>(), roomNamesOnServer())

        // The Kitchen preset fills the name field with its label.
        add.binding.mainLayout.kitchen.performClick()
        assertEquals("Kitchen", add.binding.mainLayout.roomName.text.toString())
        add.binding.mainLayout.btnSelectDevices.performClick()
        val detail = shows(main, RoomDetailFragment::class.java)
        val offered = devicesIn(detail.binding.mainLayout.notInRoomRecyclerView)
        assertEquals(listOf("Lamp"), offered.map { it.deviceName() })
        // Lamp's box is ticked and then the select-all box tapped; the new room is expected to end
        // up linked to Lamp alone.
        offered[0].findViewById<CompoundButton>(R.id.ch_devices)!!.performClick()
        detail.binding.mainLayout.chAllDevices.performClick()
        detail.binding.mainLayout.btnCreateRoom.performClick()
        rooms = shows(main, RoomManagementFragment::class.java)
        assertEquals(listOf("Kitchen"), rowNames(rooms.binding.mainLayout.recyclerView))
        assertEquals(listOf("Kitchen"), roomNamesOnServer())
        // single throws unless myRooms holds exactly one room here; that room's links must be Lamp
        // only.
        assertEquals(listOf(lamp.objectId), linkedDevices(AppInstance.instance.myRooms.single().objectId!!))

        rooms.binding.mainLayout.addRoom.performClick()
        add = shows(main, AddRoomFragment::class.java)
        // A name already taken by Kitchen sets the field's error and disables the next step. A
        // fresh name enables it again, and the cross empties the field and disables it.
        add.binding.mainLayout.roomName.setText("Kitchen")
        assertEquals("Room Name Already exists", add.binding.mainLayout.roomName.error.toString())
        assertFalse(add.binding.mainLayout.btnSelectDevices.isEnabled)
        add.binding.mainLayout.roomName.setText("Attic")
        assertTrue(add.binding.mainLayout.btnSelectDevices.isEnabled)
        add.binding.mainLayout.cross.performClick()
        assertEquals("", add.binding.mainLayout.roomName.text.toString())
        assertFalse(add.binding.mainLayout.btnSelectDevices.isEnabled)
    }

    @Test
    fun editsARoomNameAndTakesOutAndAddsDevices() {
        val main = signedInWithSite()
        val lamp = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Lamp")
        val fan = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Fan")
        // Den starts linked to Lamp and Garage has no devices. Fan is linked to no room, so it can
        // be offered later.
        val den = saveRoom("Den", lamp)
        saveRoom("Garage")
        var rooms = roomManagement(main)
        rowOf(rooms, "Den").performClick()
        var edit = shows(main, EditRoomDetailFragment::class.java)
        assertEquals("Den", edit.binding.editRoomName.text.toString())
        assertEquals(listOf("Lamp"), devicesIn(edit.binding.devicesRecyclerView).map { it.deviceName() })

        // The tick makes the name editable. Each refused name, the empty one or the other room's
        // Garage, leaves the field enabled and the server names unchanged.
        edit.binding.editRoomTick.performClick()
        for (refused in listOf("", "Garage")) {
            edit.binding.editRoomName.setText(refused)
            edit.binding.editRoomName.onEditorAction(EditorInfo.IME_ACTION_DONE)
            assertTrue(edit.binding.editRoomName.isEnabled)
        }
        settle()
        assertEquals(listOf("Den", "Garage"), roomNamesOnServer())
        // An accepted name renames the same Room row, so Den's object id stays valid below while
        // the server now lists Garage and Living room.
        edit.binding.editRoomName.setText("Living room")
        edit.binding.editRoomName.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { roomNamesOnServer() == listOf("Garage", "Living room") }

        // This is a lambda rather than a value, so each call fetches the box afresh from the rows
        // after the list rebinds.
        val lampBox = { devicesIn(edit.binding.devicesRecyclerView)[0].findViewById<CompoundButton>(R.id.ch_devices)!! }
        // The select-all and lamp boxes are toggled in turn. The run must end with the lamp
        // marked, since after removal Den is expected to have no linked devices.
        edit.binding.chAllDevices.performClick()
        waitFor { lampBox().isChecked }
        lampBox().performClick()
        edit.binding.chAllDevices.performClick()
        settle()
        lampBox().performClick()
        edit.binding.btnRemoveDevices.performClick()
        answerDialog()
        rooms = shows(main, RoomManagementFragment::class.java)
        waitFor { linkedDevices(den.objectId!!).isEmpty() }
        assertEquals(listOf("Garage", "Living room"), rowNames(rooms.binding.mainLayout.recyclerView))

        rowOf(rooms, "Living room").performClick()
        edit = shows(main, EditRoomDetailFragment::class.java)
        // The renamed room opens with no devices, so the add screen offers both Fan and Lamp.
        assertEquals(0, edit.binding.devicesRecyclerView.adapter!!.itemCount)
        edit.binding.addDevice.performClick()
        val adding = shows(main, AddDeviceFragment::class.java)
        val offered = devicesIn(adding.binding.devicesRecyclerView)
        assertEquals(listOf("Fan", "Lamp"), offered.map { it.deviceName() }.sorted())
        offered.first { it.deviceName() == "Fan" }.findViewById<CompoundButton>(R.id.ch_devices)!!.performClick()
        adding.binding.btnAddDevices.performClick()
        shows(main, EditRoomDetailFragment::class.java)
        // Only Fan is linked: Lamp was taken out earlier, and adding Fan does not bring it back.
        assertEquals(listOf(fan.objectId), linkedDevices(den.objectId!!))

        // the screen turns while the add-device list is shown: the list comes back for the same room
        shows(main, EditRoomDetailFragment::class.java).binding.addDevice.performClick()
        shows(main, AddDeviceFragment::class.java)
        // The recreated activity's AddDeviceFragment must hold the Room with Den's objectId, which
        // kept its id through the rename.
        assertEquals(den.objectId, shows(recreated(main), AddDeviceFragment::class.java).room.objectId)
    }

    /** An invited Employee may add neither a room nor a device: the rooms list has no add controls, Home no add-device button. */
    @Test
    fun anEmployeeIsNotOfferedToAddARoomOrADevice() {
        val main = signedInInvited(PlaceRoleEnum.Employee, listOf("Kitchen")).main
        assertEquals(View.GONE, shows(main, HomeFragment::class.java).binding.mainLayout.adDeviceFab.visibility)
        val rooms = roomManagement(main)
        // Kitchen is the room passed to signedInInvited, and the Employee still sees it listed.
        assertEquals(listOf("Kitchen"), rowNames(rooms.binding.mainLayout.recyclerView))
        assertEquals(View.GONE, rooms.binding.mainLayout.addNewRoomLayout.visibility)
        assertEquals(View.GONE, main.binding.headerToolbar.add.visibility)
    }

    /** An invited Manager may add rooms and devices and rename a room, but not delete one: the room screen after the add room row hides delete. */
    @Test
    fun aManagerIsNotOfferedToDeleteARoom() {
        val main = signedInInvited(PlaceRoleEnum.Manager, listOf("Kitchen")).main
        assertEquals(View.VISIBLE, shows(main, HomeFragment::class.java).binding.mainLayout.adDeviceFab.visibility)
        val rooms = roomManagement(main)
        assertEquals(listOf("Kitchen"), rowNames(rooms.binding.mainLayout.recyclerView))
        assertEquals(View.VISIBLE, rooms.binding.mainLayout.addNewRoomLayout.visibility)
        rooms.binding.mainLayout.addRoom.performClick()
        val add = shows(main, AddRoomFragment::class.java)
        add.binding.mainLayout.roomName.setText("Store")
        add.binding.mainLayout.btnSelectDevices.performClick()
        val detail = shows(main, RoomDetailFragment::class.java)
        assertEquals(View.VISIBLE, detail.binding.mainLayout.renameRoom.visibility)
        assertEquals(View.GONE, detail.binding.mainLayout.deleteRoom.visibility)
    }

    /**
     * The same wait as rowNames, but this returns the row views themselves.
     */
    private fun rowsOf(rooms: RoomManagementFragment): List<View> {
        val list = rooms.binding.mainLayout.recyclerView
        waitFor { list.childCount == list.adapter!!.itemCount }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * single throws when no row, or more than one, carries the name, so a duplicate room name
     * fails the test here.
     */
    private fun rowOf(rooms: RoomManagementFragment, name: String): View =
        rowsOf(rooms).single { it.findViewById<TextView>(R.id.room_name)!!.text.toString() == name }
}
