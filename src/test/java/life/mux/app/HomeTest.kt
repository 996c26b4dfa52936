/*
 * Exercises Home of a signed-in site. It checks counts, room tabs and pages, the room picker and
 * opening each device's screen. It also covers on/off toggles once a device reports online,
 * favourites stored on the Parse user, firmware update marks, groups kept out of the device list,
 * the add button's permission checks and create flows, and an invited Employee seeing only granted
 * rooms. Devices and rooms are put on the backend through the app's managers. refreshed then
 * reloads Home and waits for the load to end before rows are read by name. Each test ends its MQTT
 * connection afterwards.
 */
package life.mux.app

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.parse.ParseUser
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.network.mqtt.manager.MQTTManager
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.manager.AssignedPlaceRolePermManager
import life.mux.app.repository.network.parse.manager.DeviceManager
import life.mux.app.ui.fragment.automations.AutomationsFragment
import life.mux.app.repository.network.parse.model.AssociatedRoomDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.PrimaryDeviceType
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.add_device.SelectDeviceTypeFragment
import life.mux.app.ui.fragment.automations.AddAutomationNameFragment
import life.mux.app.ui.fragment.devices.smart_wall_socket.DeviceSwsDetailFragment
import life.mux.app.ui.fragment.devices.smart_plug.DevicePlugDetailFragment
import life.mux.app.ui.fragment.groups.GroupFragment
import life.mux.app.ui.fragment.home.HomeFragment
import life.mux.app.ui.fragment.ota_update.OTAUpdateFragment
import life.mux.app.ui.fragment.rooms.RoomManagementFragment
import life.mux.app.ui.fragment.rooms.SelectRoomFragment
import life.mux.app.ui.fragment.scenes.CreateSceneFargment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home screen's device list and rows, favourites, firmware marks, groups and the add button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
class HomeTest {

    /** The installation id (the MQTT client id) outlives a test: end this test's connection. */
    @After
    fun disconnect() = MQTTManager.disconnect()

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as IOTApplication

    /** A room of the selected site made through the app's RoomManager, holding [devices]. */
    private fun room(name: String, vararg devices: Device): Room {
        // The room is made on the selected site, and each device is linked by its own
        // AssociatedRoomDevices row; with no devices the room stays empty.
        val room = app.roomManager.addNewRoom(Room().apply {
            setName(name); setUser(ParseAppInstance.userProfile); setPlace(AppInstance.instance.userSelectedPlace?.place)
        })
        for (device in devices) app.associatedRoomDevicesManager.addNewAssociatedRoomDevices(
            AssociatedRoomDevices().apply { setRoom(room); setDevice(device) })
        return room
    }

    /** Pulls the home list to refresh and waits until the load has ended. */
    private fun refreshed(main: MainActivity): HomeFragment {
        val home = shows(main, HomeFragment::class.java)
        home.onRefresh() // what the refresher calls on a pull
        waitFor { home.binding.mainLayout.refresher.isEnabled }
        return home
    }

    /**
     * Reads only the rows laid out as children, so a long list gives just the rows shown.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.device_name)!!.text.toString() }

    /** The device is plugged in: it reports itself online by itself, to Home's subscription. */
    private fun online(device: Device, shown: () -> Boolean) {
        // plugIn makes the device report online, and shown is then polled until the row reflects
        // it.
        plugIn(device)
        waitFor(done = shown)
    }

    @Test
    fun homeShowsTheSiteItsDevicesByRoomAndOpensEachDeviceScreen() {
        // A unique site name, so the header label can be matched exactly.
        val site = "Home ${System.nanoTime()}"
        val main = signedInWithSite(site)
        val plug = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Desk plug")
        addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket, "Wall socket")
        room("Kitchen", plug)
        room("Bedroom")
        // A var, because Home is shown anew each time it is returned to.
        var home = refreshed(main)
        val screen = home.binding.mainLayout
        assertEquals(site, screen.labelWifi.text.toString())
        // Both devices start offline: none connected, two not connected.
        assertEquals("2 Devices", screen.tvRoomDevices.text.toString())
        assertEquals("Connected: 0 Devices", screen.tvWifiDevices.text.toString())
        assertEquals("Not connected: 2 Devices", screen.tvNonWifiDevices.text.toString())
        // Titles are read from each tab's custom view. Tab 0 is All Rooms and the rest are the
        // rooms, in an order that is not asserted.
        val tabs = (0 until screen.tabLayout.tabCount).map { screen.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.title)!!.text.toString() }
        assertEquals("All Rooms", tabs[0])
        assertEquals(setOf("Kitchen", "Bedroom"), tabs.drop(1).toSet())
        assertEquals(setOf("Desk plug", "Wall socket"), names(list(home)).toSet())
        Screens.save(main.window.decorView, "home-list.png")

        screen.tabLayout.getTabAt(tabs.indexOf("Kitchen"))!!.select()
        waitFor { screen.tvRoomName.text.toString() == "Kitchen" }
        // The Kitchen page counts only the one device linked to it.
        assertEquals("1 Devices", screen.tvRoomDevices.text.toString())
        assertEquals(listOf("Desk plug"), names(list(home, "Kitchen")))

        // the room picker jumps to the room's page
        screen.tabLayout.getTabAt(0)!!.select()
        screen.settings.performClick()
        val picker = shows(main, SelectRoomFragment::class.java)
        // Both rooms are listed in the picker.
        waitFor { picker.recyclerView.childCount == 2 }
        // The picker's positions follow myRooms, so Bedroom's index there is its adapter position.
        // The pager shows it at index plus one because page 0 is All Rooms.
        val bedroom = AppInstance.instance.myRooms.indexOfFirst { it.name == "Bedroom" }
        picker.recyclerView.findViewHolderForAdapterPosition(bedroom)!!.itemView.performClick()
        home = shows(main, HomeFragment::class.java)
        waitFor { home.binding.mainLayout.pager.currentItem == bedroom + 1 }

        // The edit icon opens room management, and back returns to Home.
        home.binding.mainLayout.icEdit.performClick()
        shows(main, RoomManagementFragment::class.java)
        main.onBackPressed()

        // Each device type opens its own detail screen from its row.
        for ((name, screenClass) in listOf("Desk plug" to DevicePlugDetailFragment::class.java, "Wall socket" to DeviceSwsDetailFragment::class.java)) {
            home = shows(main, HomeFragment::class.java)
            // Back to the All Rooms page before each lookup, since the row is looked up by name on
            // it.
            home.binding.mainLayout.pager.currentItem = 0
            val holder = list(home).getChildViewHolder(row(list(home), name))
            // A listed row is registered on EventBus while its list is shown.
            assertTrue(EventBus.getDefault().isRegistered(holder))
            holder.itemView.findViewById<View>(R.id.background_transparent_button)!!.performClick()
            shows(main, screenClass)
            // the closed list's rows no longer take the bus's events
            assertFalse(EventBus.getDefault().isRegistered(holder))
            // parentLayout is hidden while a device screen is shown.
            assertEquals(View.GONE, main.binding.parentLayout.visibility)
            main.onBackPressed()
        }
    }

    @Test
    fun aRowTurnsPlugsWallSocketsAndLightsOnAndOffThroughTheDevice() {
        val main = signedInWithSite()
        val devices = listOf(addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Plug"),
            addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket, "Wall socket"),
            addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light, "Light"))
        val home = refreshed(main)
        val list = list(home)
        // an offline device is not sent anything
        row(list, "Plug").findViewById<View>(R.id.toggle)!!.performClick()
        // The offline device gets a toast instead of a command.
        assertEquals("This role is currently offline, please try again later.", ShadowToast.getTextOfLatestToast())
        // The offline toggle shows the offline drawable.
        assertTrue(shows(row(list, "Plug").findViewById(R.id.toggle)!!, R.drawable.device_offline))

        for (device in devices) {
            // a tap redraws the row: look its toggle up each time
            val toggle = { row(list, device.name!!).findViewById<View>(R.id.toggle)!! }
            // Waits for the device to come online and show off before the first tap.
            online(device) { toggle().isEnabled && shows(toggle(), R.drawable.device_state_off) }
            toggle().performClick()
            waitFor { shows(toggle(), R.drawable.device_state_on) }
            // No progress dialog stays shown once the device answers.
            assertFalse(main.progressDialog?.isShowing == true)
            toggle().performClick()
            waitFor { shows(toggle(), R.drawable.device_state_off) }
        }
    }

    @Test
    fun anOnlineDeviceIsOnlineAgainAfterAPullAndItsRowStillSwitchesIt() {
        val main = signedInWithSite()
        val plug = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Plug")
        var list = list(refreshed(main))
        val toggle = { row(list, "Plug").findViewById<View>(R.id.toggle)!! }
        // The plug reports online before Home is pulled again.
        online(plug) { toggle().isEnabled }
        // the rows are made anew from the server's rows, after the retained report came: the device's heartbeat tells them
        list = list(refreshed(main))
        // A longer limit of 10 for the heartbeat to reach the rebuilt rows.
        waitFor(10) { toggle().isEnabled && shows(toggle(), R.drawable.device_state_off) }
        toggle().performClick()
        waitFor { shows(toggle(), R.drawable.device_state_on) }
    }

    @Test
    fun aRowMarksAndUnmarksAFavouriteStoredOnTheUserAndShownFirst() {
        val main = signedInWithSite()
        addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Plug A")
        addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Plug B")
        var home = refreshed(main)
        // The last row is chosen so that its move to the top after marking can be seen.
        val last = names(list(home)).last()
        val id = AppInstance.instance.allDevices.single { it.name == last }.objectId!!
        row(list(home), last).findViewById<View>(R.id.ic_favourite)!!.performClick()
        // fetch reloads the current user from the server, so the stored favorites list is read.
        waitFor { ParseUser.getCurrentUser().fetch().getList<String>("favorites")?.contains(id) == true }
        waitFor { shows(row(list(home), last).findViewById(R.id.ic_favourite)!!, R.drawable.ic_fav_filled) }

        home = refreshed(main)
        // The favourite is listed first after a new load.
        assertEquals(last, names(list(home)).first())
        row(list(home), last).findViewById<View>(R.id.ic_favourite)!!.performClick()
        // == false also needs the list to exist: a null list would keep the wait going.
        waitFor { ParseUser.getCurrentUser().fetch().getList<String>("favorites")?.contains(id) == false }
    }

    @Test
    fun aDeviceWithOlderFirmwareThanItsTypesLatestIsMarkedAndTheMarkOpensTheUpdate() {
        val main = signedInWithSite()
        val old = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Old plug")
        val latest = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "New plug")
        // Raising one plug's firmwareVersion to 1.1.0 makes it the latest of its type, so the
        // other plug, left as added, is marked.
        latest.firmwareVersion = "1.1.0"
        DeviceManager(app).updateDevice(latest)
        val home = refreshed(main)
        val list = list(home)
        val mark = row(list, "Old plug").findViewById<View>(R.id.firmware_update_btn)!!
        assertEquals(View.VISIBLE, mark.visibility)
        assertEquals(View.GONE, row(list, "New plug").findViewById<View>(R.id.firmware_update_btn)!!.visibility)

        mark.performClick()
        // On an offline device the mark only shows a toast.
        assertEquals("This device is currently offline, please try again later.", ShadowToast.getTextOfLatestToast())
        online(old) { row(list, "Old plug").findViewById<View>(R.id.toggle)!!.isEnabled }
        // Once the device is online, the same mark opens the OTA update screen.
        mark.performClick()
        shows(main, OTAUpdateFragment::class.java)
    }

    @Test
    fun groupsOfTheSiteAreListedOnTheGroupsTabAndNotAsDevices() {
        val main = signedInWithSite()
        addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Plug")
        val group = Device().apply {
            name = "Downstairs"
            // A 12-digit hex MAC from the low 48 bits of nanoTime, so each run saves a distinct
            // macAddress.
            macAddress = "%012X".format(System.nanoTime() and 0xFFFFFFFFFFFFL)
            primaryDeviceTypeId = "PDTypeGRP1"
            // The group is a Device whose primary type is set both by id and as a local
            // PrimaryDeviceType object.
            primaryDeviceType = PrimaryDeviceType().apply { objectId = "PDTypeGRP1"; typeValue = "GRP" }
            registeredUser = ParseAppInstance.userProfile
            place = AppInstance.instance.userSelectedPlace?.place
        }
        DeviceManager(app).addNewDevice(group)
        val home = refreshed(main)
        // Home counts only the plug, so the group is not counted as a device.
        assertEquals("1 Devices", home.binding.mainLayout.tvRoomDevices.text.toString())
        main.binding.btNavGroup.performClick()
        val groups = shows(main, GroupFragment::class.java)
        assertEquals("1 Groups", groups.binding.tvGroups.text.toString())
        waitFor { groups.binding.recyclerviewGroups.childCount == 1 }
        val groupRow = groups.binding.recyclerviewGroups.getChildAt(0)
        assertEquals("Downstairs", groupRow.findViewById<TextView>(R.id.group_name)!!.text.toString())
        // The group has no member devices.
        assertEquals("0 Devices", groupRow.findViewById<TextView>(R.id.group_devices)!!.text.toString())
    }

    /** Waits until the automations tab has ended its load (its answers must not reach the next test). */
    private fun automationsLoaded(main: MainActivity) {
        val automations = shows(main, AutomationsFragment::class.java)
        // An adapter on the list marks that the load has reached the screen.
        waitFor { automations.binding.mainLayout.recyclerView.adapter != null }
        // A further second is then waited out, so late answers arrive within this test.
        val end = System.currentTimeMillis() + 1000
        waitFor { System.currentTimeMillis() > end }
    }

    @Test
    fun theAddButtonOpensTheTabsCreateFlowAndItsSheetOffersAll() {
        val main = signedInWithSite()
        // Location is taken back after sign-in, so the add button must ask for it again.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Devices: location permission (given at the splash, taken back since), then GPS, are asked for before the device type picker
        main.binding.ftAddIcon.performClick()
        // 6666 is the request code of the app's request, and the same code is passed back below.
        assertEquals(6666, shadowOf(main).lastRequestedPermission.requestCode)
        // Refused for good: the app then offers its settings page
        main.onRequestPermissionsResult(6666, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // Home stays in the container after the refusal.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With permission given but GPS off, the add button shows a dialog instead of the picker.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        main.binding.ftAddIcon.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        main.binding.ftAddIcon.performClick()
        // With both in place, the add button reaches the device type picker.
        shows(main, SelectDeviceTypeFragment::class.java)
        main.onBackPressed()
        shows(main, HomeFragment::class.java)

        // On the scenes tab the add button opens scene creation; on automations, the name step.
        main.binding.btNavScenes.performClick()
        shows(main, life.mux.app.ui.fragment.scenes.ScenesFragment::class.java)
        main.binding.ftAddIcon.performClick()
        shows(main, CreateSceneFargment::class.java)
        main.onBackPressed()
        main.binding.btNavAutomation.performClick()
        // The automations tab's load is let end before the add button is used.
        automationsLoaded(main)
        main.binding.ftAddIcon.performClick()
        shows(main, AddAutomationNameFragment::class.java)
        main.onBackPressed()

        // A long click expands the bottom sheet. Each item opens its flow, and the sheet must be
        // collapsed again before the next long click.
        val sheet = BottomSheetBehavior.from(main.binding.bottomSheetParent)
        for ((item, screen) in listOf(main.binding.icDevice to SelectDeviceTypeFragment::class.java,
                main.binding.icScenes to CreateSceneFargment::class.java, main.binding.icAutomation to AddAutomationNameFragment::class.java)) {
            main.binding.ftAddIcon.performLongClick()
            waitFor { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
            item.performClick()
            shows(main, screen)
            waitFor { sheet.state == BottomSheetBehavior.STATE_COLLAPSED }
            main.onBackPressed()
        }
        // Waits again so the automations tab's answers end within this test.
        automationsLoaded(main)
    }

    @Test
    fun anInvitedEmployeesHomeShowsOnlyTheRoomsAssignedToThemWithTheirDevices() {
        // Three rooms exist on the site, but only Kitchen and Office are granted to the Employee.
        val invited = signedInInvited(PlaceRoleEnum.Employee, listOf("Kitchen", "Office", "Garage"), granted = listOf("Kitchen", "Office"))
        assertEquals(PlaceRoleEnum.Employee, AppInstance.instance.userSelectedPlaceRole)
        assertEquals(invited.site.objectId, AppInstance.instance.userSelectedPlace?.place?.objectId)
        val home = shows(invited.main, HomeFragment::class.java)
        val screen = home.binding.mainLayout
        // settle lets Home's load finish before the labels are read.
        settle()
        assertEquals(invited.site.name, screen.labelWifi.text.toString())
        val tabs = (0 until screen.tabLayout.tabCount).map { screen.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.title)!!.text.toString() }
        assertEquals("All Rooms", tabs[0])
        // Only granted rooms get tabs; they are sorted here because their order is not asserted.
        assertEquals(listOf("Kitchen", "Office"), tabs.drop(1).sorted())
        assertEquals("2 Devices", screen.tvRoomDevices.text.toString())
        // The device of the ungranted room is not listed.
        assertEquals(setOf("Kitchen plug", "Office plug"), names(list(home)).toSet())
        screen.tabLayout.getTabAt(tabs.indexOf("Office"))!!.select()
        waitFor { screen.tvRoomName.text.toString() == "Office" }
        assertEquals(listOf("Office plug"), names(list(home, "Office")))
    }
}
