/*
 * Exercises the Scenes tab of a signed-in site under Robolectric: listing, running, deleting,
 * creating and editing scenes, and the per-device state dialogs. Outcomes are checked against the
 * Scene, AssociatedSceneDevices, DeviceSetting and AssociatedSceneSmartRemoteDevices rows on the
 * Parse server. The scene helper seeds scenes directly through the app's managers. newScene,
 * loaded and saveAndFetch walk the create flow through CreateSceneFargment and AddSceneFragment,
 * then read back what the save stored, keyed by device name. Several tests fill
 * AppInstance.allDevices by hand, and the hub tests clear it first because that shared list
 * carries over between tests in one process. Any MQTT connection is closed after each test.
 */
package life.mux.app

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.parse.ParseObject
import com.parse.ParseQuery
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.network.mqtt.manager.MQTTManager
import life.mux.app.network.mqtt.model.SocketPayload
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.manager.AssignedPlaceRolePermManager
import life.mux.app.repository.network.parse.model.AssignedPlaceRolePermission
import life.mux.app.repository.network.parse.model.AssociatedSceneDevices
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.repository.network.parse.model.Scene
import life.mux.app.ui.adapter.ScenesRecyclerAdapter
import life.mux.app.ui.fragment.devices.device_setting_popups.SocketDeviceSettingDialog
import life.mux.app.ui.fragment.scenes.AddDevicesToSceneFragment
import life.mux.app.ui.fragment.scenes.AddSceneFragment
import life.mux.app.ui.fragment.scenes.EditSceneFragment
import life.mux.app.ui.fragment.scenes.ViewDetailsSceneFragment
import life.mux.app.ui.fragment.scenes.CreateSceneFargment
import life.mux.app.ui.fragment.scenes.ScenesFragment
import life.mux.app.repository.network.parse.enums.DimmerStateTypeEnum
import life.mux.app.repository.network.parse.enums.RemoteDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRoomDevices
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.devices.device_setting_popups.BlindsDeviceSettingDialog
import life.mux.app.ui.fragment.devices.device_setting_popups.DimmerDeviceSettingDialog
import life.mux.app.ui.fragment.devices.device_setting_popups.SB1DeviceSettingsDialog
import life.mux.app.ui.fragment.devices.device_setting_popups.SB2DeviceSettingsDialog
import life.mux.app.ui.fragment.devices.device_setting_popups.SB3DeviceSettingsDialog
import life.mux.app.ui.fragment.devices.device_setting_popups.SWSDeviceSettingDialog
import life.mux.app.ui.fragment.devices.device_setting_popups.SmartLightsDeviceSettingDialog
import life.mux.app.ui.fragment.devices.smat_remote.ACDeviceSettingDialog
import life.mux.app.ui.fragment.devices.smat_remote.MultimediaDeviceSettingDialog
import life.mux.app.ui.fragment.devices.smat_remote.SRDeviceSettingsDialog
import life.mux.app.ui.fragment.devices.smat_remote.TVDeviceSettingFragment
import life.mux.app.ui.fragment.scenes.SceneDeviceListFragment
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Scenes of the selected site, from the main shell's Scenes tab. */
@RunWith(RobolectricTestRunner::class)
class ScenesTest {

    /**
     * The application is cast to IOTApplication to reach its managers; if the test application
     * were another class, creating the test instance would fail here.
     */
    private val app = RuntimeEnvironment.getApplication() as IOTApplication

    /**
     * Runs after every test, so a connection opened by one test's scene run does not carry into
     * the next.
     */
    @After
    fun disconnect() = MQTTManager.disconnect()

    /** A scene of the selected site, saved through the app's managers, that sets each device's on/off state. */
    private fun scene(name: String, vararg states: Pair<life.mux.app.repository.network.parse.model.Device, Boolean>): Scene {
        // The objectId returned by addNewScene is written onto the local Scene, which is what
        // callers get back and query by.
        val scene = Scene().apply { this.name = name; sceneStatus = false; notificationState = false; place = AppInstance.instance.userSelectedPlace?.place }
        scene.objectId = app.sceneManagerr.addNewScene(scene)
        for ((device, on) in states) {
            // Each device gets its own DeviceSetting holding only the on/off state. The link row
            // points at that setting and at the scene through id-only pointers, and is saved
            // before the next device is handled.
            val settingId = app.deviceSettingManager.addNewDeviceSetting(DeviceSetting().apply { deviceState = on })
            AssociatedSceneDevices().apply {
                this.device = device
                deviceSetting = DeviceSetting(ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, settingId))
                this.scene = Scene(ParseObject.createWithoutData(Scene.KEY_PARSE_CLASS_NAME, scene.objectId))
            }.toParseObject().save()
        }
        return scene
    }

    /**
     * Finds the view holder of the named scene. The list is measured and laid out at 1080 by 1920
     * first, so holders exist for its rows. If no scene has the name, indexOfFirst gives -1, no
     * holder is found and the cast throws.
     */
    private fun holder(list: RecyclerView, name: String): ScenesRecyclerAdapter.ViewHolder {
        val scenes = (list.adapter as ScenesRecyclerAdapter).scenes
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(scenes.indexOfFirst { it.name == name }) as ScenesRecyclerAdapter.ViewHolder
    }

    /**
     * Waits for at least one item, lays the list out the same way, then returns the first row
     * showing the name; first throws when no laid-out row matches.
     */
    private fun sceneDeviceRow(list: RecyclerView, name: String): View {
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.device_name)!!.text.toString() == name }
    }

    /**
     * The cast throws if no dialog has been shown or the last one is not an AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun scenesListRunAndDeleteBySwipe() {
        val main = signedInWithSite()
        val lamp = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Lamp")
        val fan = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Fan")
        // Evening turns Lamp on and Fan off. Night only turns Lamp off, and it is the one deleted
        // later.
        scene("Evening", lamp to true, fan to false)
        val night = scene("Night", lamp to false)
        // The client must be connected before subscribing to both devices' reported channels. The
        // Events listener is registered before the run so the reports it triggers are collected.
        waitFor { MQTTManager.client?.isConnected == true }
        app.mqttManager.subscribeToReportedChannelWithMacAddress(lamp.macAddress!!)
        app.mqttManager.subscribeToReportedChannelWithMacAddress(fan.macAddress!!)
        val events = Events().also { app.eventBusManager.register(it) }

        main.binding.btNavScenes.performClick()
        val screen = shows(main, ScenesFragment::class.java)
        val list = screen.binding.mainLayout.recyclerView
        // Both seeded scenes must be listed before the header's count is read.
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals("2 Scenes", screen.binding.mainLayout.tvAutomationDevices.text.toString())

        holder(list, "Evening").activateBtn.performClick()
        // Each device's report after the run is read as a SocketPayload, giving a map from MAC
        // address to state. That map must match the scene: Lamp on, Fan off.
        val states = listOf(lamp, fan).associate { it.macAddress to (events.reportAfter(4462, it.macAddress) as SocketPayload).state }
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("Scene executed successfully.", latestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertEquals(mapOf(lamp.macAddress to "on", fan.macAddress to "off"), states)
        // Unregistered here so that later traffic is not collected.
        app.eventBusManager.unregister(events)

        // Swipe the Night row left, tap its delete button, confirm.
        swipeAndTapButton(list, holder(list, "Night").adapterPosition)
        // Confirming deletes Night: the list drops to one row, Evening, and no Scene row with
        // Night's id remains on the server.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals("Evening", (list.adapter as ScenesRecyclerAdapter).scenes.single().name)
        assertEquals(0, ParseQuery.getQuery<ParseObject>("Scene").whereEqualTo("objectId", night.objectId).count())
    }

    @Test
    fun createASceneFromAPresetNameWithAPlugSwitchedOn() {
        val main = signedInWithSite()
        val plug = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Lamp")
        AppInstance.instance.allDevices.add(plug) // as the Home list holds it
        main.binding.btNavScenes.performClick()
        shows(main, ScenesFragment::class.java)
        // The add icon opens the name screen, where the Movie Time preset fills the name field.
        main.binding.ftAddIcon.performClick()
        val create = shows(main, CreateSceneFargment::class.java)
        create.binding.movieTime.performClick()
        assertEquals("Movie Time", create.binding.sceneEditext.text.toString())
        create.binding.createScene.performClick()

        var add = shows(main, AddSceneFragment::class.java)
        // The row is ticked and its state dialog opened. One tap on power and then save, and the
        // stored setting must have deviceState true.
        var row = sceneDeviceRow(add.binding.mainLayout.recyclerViewAlldevices, "Lamp")
        row.findViewById<CheckBox>(R.id.ch_devices)!!.performClick()
        row.findViewById<View>(R.id.ic_setState)!!.performClick()
        val setting = shows(main, SocketDeviceSettingDialog::class.java)
        setting.binding.icPower.performClick()
        setting.binding.save.performClick()
        add = shows(main, AddSceneFragment::class.java)
        assertTrue(add.binding.mainLayout.btnSelectDevices.isEnabled)
        add.binding.mainLayout.btnSelectDevices.performClick()
        // The save counts as done once AddSceneFragment has left the container.
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) !is AddSceneFragment }

        val place = AppInstance.instance.userSelectedPlace!!.place!!.objectId
        // single fails when the site has no scene or more than one, so this also checks that
        // exactly one was created.
        val scene = ParseQuery.getQuery<ParseObject>("Scene").whereEqualTo("place", ParseObject.createWithoutData("Place", place)).find().single()
        assertEquals("Movie Time", scene.getString("name"))
        // include fetches the DeviceSetting along with the link, so its deviceState can be read
        // without a second query.
        val link = ParseQuery.getQuery<ParseObject>("AssociatedSceneDevices").whereEqualTo("scene", scene)
            .include("deviceSetting").find().single()
        assertEquals(plug.objectId, link.getParseObject("device")!!.objectId)
        assertEquals(true, link.getParseObject("deviceSetting")!!.getBoolean("deviceState"))
    }

    @Test
    fun aSceneNameNeedsTwoToThirtyCharactersNotAllBlank() {
        val main = signedInWithSite()
        main.binding.btNavScenes.performClick()
        shows(main, ScenesFragment::class.java)
        main.binding.ftAddIcon.performClick()
        val create = shows(main, CreateSceneFargment::class.java)
        val name = create.binding.sceneEditext
        // Each pair is a name and whether create is enabled. Lengths 0 and 1 are refused, 2 and 30
        // accepted, 31 refused. The text is the assertion's message, so a failing case names
        // itself.
        for ((text, enabled) in listOf("" to false, "A" to false, "Al" to true, "x".repeat(30) to true, "x".repeat(31) to false)) {
            name.setText(text)
            assertEquals(text, enabled, create.binding.createScene.isEnabled)
        }
        // Three spaces are long enough, but a blank name is refused on the tap: the field shows an
        // error and CreateSceneFargment stays in the container.
        name.setText("   ")
        create.binding.createScene.performClick()
        assertEquals("Scene name is required", name.error.toString())
        waitFor { true }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is CreateSceneFargment)
    }

    /**
     * Names of the laid-out rows as a set, so neither order nor duplicates matter.
     */
    private fun names(list: RecyclerView): Set<String> {
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.device_name)!!.text.toString() }.toSet()
    }

    /**
     * The scene's name from the server, paired with the names of the devices linked to it; include
     * brings each device in with its link.
     */
    private fun sceneRows(sceneId: String): Pair<String?, Set<String>> {
        val scene = ParseQuery.getQuery<ParseObject>("Scene").get(sceneId)
        val links = ParseQuery.getQuery<ParseObject>("AssociatedSceneDevices").whereEqualTo("scene", scene).include("device").find()
        return scene.getString("name") to links.map { it.getParseObject("device")!!.getString("name")!! }.toSet()
    }

    @Test
    fun viewASceneThenRenameItRemoveADeviceAndAddOne() {
        val main = signedInWithSite()
        val lamp = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Lamp")
        val fan = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Fan")
        val heater = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Heater")
        AppInstance.instance.allDevices.addAll(listOf(lamp, fan, heater)) // as the Home list holds them
        val evening = scene("Evening", lamp to true, fan to false)
        main.binding.btNavScenes.performClick()
        val list = shows(main, ScenesFragment::class.java).binding.mainLayout.recyclerView
        waitFor { list.adapter?.itemCount == 1 }
        // cellBtn opens the details screen, whose header add button then opens the editor.
        holder(list, "Evening").cellBtn.performClick()

        var details = shows(main, ViewDetailsSceneFragment::class.java)
        assertEquals(setOf("Lamp", "Fan"), names(details.binding.recyclerViewAlldevices))
        main.binding.headerToolbar.add.performClick()
        var edit = shows(main, EditSceneFragment::class.java)
        assertEquals("Evening", edit.binding.editSceneName.text.toString())
        // The tick makes the name editable and done saves it. The server must then hold the new
        // name with both devices still linked.
        edit.binding.editSceneTick.performClick()
        edit.binding.editSceneName.setText("Evening Lights")
        edit.binding.editSceneName.onEditorAction(EditorInfo.IME_ACTION_DONE)
        details = shows(main, ViewDetailsSceneFragment::class.java)
        assertEquals("Evening Lights" to setOf("Lamp", "Fan"), sceneRows(evening.objectId!!))

        main.binding.headerToolbar.add.performClick()
        edit = shows(main, EditSceneFragment::class.java)
        edit.binding.chAllDevices.performClick() // every device is marked to come out of the scene
        sceneDeviceRow(edit.binding.devicesRecyclerView, "Lamp").findViewById<CheckBox>(R.id.checkbox)!!.performClick() // but the lamp stays
        edit.binding.devicesRecyclerView.adapter!!.notifyDataSetChanged() // the rows are bound again, as when scrolled away and back
        // The lamp's box must stay unticked after rebinding, so the choice has to be kept outside
        // the row view itself.
        assertFalse(sceneDeviceRow(edit.binding.devicesRecyclerView, "Lamp").findViewById<CheckBox>(R.id.checkbox)!!.isChecked)
        // Removing takes out every marked device, which after the untick is Fan alone.
        edit.binding.btnRemoveDevices.performClick()
        details = shows(main, ViewDetailsSceneFragment::class.java)
        assertEquals("Evening Lights" to setOf("Lamp"), sceneRows(evening.objectId!!))
        assertEquals(setOf("Lamp"), names(details.binding.recyclerViewAlldevices))

        main.binding.headerToolbar.add.performClick()
        shows(main, EditSceneFragment::class.java).binding.addDevice.performClick()
        val add = shows(main, AddDevicesToSceneFragment::class.java)
        // Heater is ticked on the add list. After the add, the scene links Lamp and Heater.
        sceneDeviceRow(add.binding.recyclerViewAlldevices, "Heater").findViewById<CheckBox>(R.id.checkbox)!!.performClick()
        add.binding.btnAddDevicesToScene.performClick()
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) !is AddDevicesToSceneFragment }
        assertEquals("Evening Lights" to setOf("Lamp", "Heater"), sceneRows(evening.objectId!!))
    }

    /** An invited Employee may run a scene but not create one or open one to edit: no add button, a row's tap opens nothing. */
    @Test
    fun anEmployeeRunsScenesButIsNotOfferedToAddOrEditOne() {
        val invited = signedInInvited(PlaceRoleEnum.Employee, listOf("Kitchen"))
        val main = invited.main
        // The invited site's only device is linked into the scene; the server is expected to name
        // it Kitchen plug.
        val evening = scene("Evening", invited.devices.single() to true)
        main.binding.btNavScenes.performClick()
        val screen = shows(main, ScenesFragment::class.java)
        val list = screen.binding.mainLayout.recyclerView
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals(View.GONE, main.binding.headerToolbar.add.visibility)
        val row = holder(list, "Evening")
        assertEquals(View.VISIBLE, row.activateBtn.visibility)
        // Tapping the row must leave ScenesFragment as the container's fragment once things
        // settle, so nothing was opened for editing.
        row.cellBtn.performClick()
        settle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) === screen)
        assertEquals("Evening" to setOf("Kitchen plug"), sceneRows(evening.objectId!!))
    }

    @Test
    fun aSceneWithoutDevicesIsNotRun() {
        val main = signedInWithSite()
        scene("Empty")
        main.binding.btNavScenes.performClick()
        val list = shows(main, ScenesFragment::class.java).binding.mainLayout.recyclerView
        waitFor { list.adapter?.itemCount == 1 }
        // Empty has no linked devices, so running it shows this message.
        holder(list, "Empty").activateBtn.performClick()
        assertEquals("Please add at least one device for this scene", latestDialog()
            .findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** From the Scenes tab, a new scene named [name] reaches AddSceneFragment, which has loaded the site's rooms. */
    private fun newScene(main: MainActivity, name: String): AddSceneFragment {
        main.binding.btNavScenes.performClick()
        shows(main, ScenesFragment::class.java)
        main.binding.ftAddIcon.performClick()
        val create = shows(main, CreateSceneFargment::class.java)
        create.binding.sceneEditext.setText(name)
        create.binding.createScene.performClick()
        return loaded(main)
    }

    /** AddSceneFragment, back on screen, once its rooms and devices have loaded. */
    private fun loaded(main: MainActivity): AddSceneFragment {
        val add = shows(main, AddSceneFragment::class.java)
        // Rows are read only after both the progress dialog is gone and the rooms pager has an
        // adapter.
        waitFor { main.progressDialog?.isShowing != true && add.binding.mainLayout.pager.adapter != null }
        return add
    }

    /** Saves the scene on AddSceneFragment; returns the settings the server holds for it, by device name. */
    private fun saveAndFetch(main: MainActivity, add: AddSceneFragment): Map<String, ParseObject> {
        add.binding.mainLayout.btnSelectDevices.performClick()
        // single requires exactly one scene on the site. associate keys the settings by device
        // name, so of two devices sharing a name only the last one read would remain.
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) !is AddSceneFragment }
        val place = AppInstance.instance.userSelectedPlace!!.place!!.objectId
        val scene = ParseQuery.getQuery<ParseObject>("Scene").whereEqualTo("place", ParseObject.createWithoutData("Place", place)).find().single()
        return ParseQuery.getQuery<ParseObject>("AssociatedSceneDevices").whereEqualTo("scene", scene).include("device").include("deviceSetting")
            .find().associate { it.getParseObject("device")!!.getString("name")!! to it.getParseObject("deviceSetting")!! }
    }

    @Test
    fun aSceneFromADevicePickedOnARoomsTab() {
        val main = signedInWithSite()
        val lamp = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Lamp")
        addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Fan")
        // Kitchen holds Lamp only. Fan stays out of every room, so the Kitchen tab must offer a
        // single row.
        val kitchen = app.roomManager.addNewRoom(Room().apply {
            name = "Kitchen"; user = ParseAppInstance.userProfile; place = AppInstance.instance.userSelectedPlace?.place
        })
        app.associatedRoomDevicesManager.addNewAssociatedRoomDevices(AssociatedRoomDevices().apply { room = kitchen; device = lamp })

        var add = newScene(main, "Cooking")
        val tabs = add.binding.mainLayout.tabLayout
        // The tabs are All, followed by one tab per room.
        assertEquals(listOf("All", "Kitchen"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        var room: SceneDeviceListFragment? = null
        // The lambda assigns room, so the wait ends once the Kitchen tab's child fragment exists
        // and has a view to read rows from.
        waitFor { room = add.childFragmentManager.fragments.filterIsInstance<SceneDeviceListFragment>().firstOrNull { it.room.name == "Kitchen" && it.view != null }; room != null }
        val row = sceneDeviceRow(room!!.binding.mainLayout.recyclerView, "Lamp")
        assertEquals(1, room!!.binding.mainLayout.recyclerView.adapter!!.itemCount)
        row.findViewById<CheckBox>(R.id.checkbox)!!.performClick()
        // Rows on a room tab use set_state for the state button, where the All list uses
        // ic_setState.
        row.findViewById<View>(R.id.set_state)!!.performClick()
        val setting = shows(main, SocketDeviceSettingDialog::class.java)
        setting.binding.icPower.performClick()
        setting.binding.save.performClick()
        // add is fetched afresh from the container after the dialog closes, and waited on until
        // loaded again.
        add = loaded(main)

        val saved = saveAndFetch(main, add)
        // Only Lamp was ticked, so only Lamp is saved, and it is saved switched on.
        assertEquals(setOf("Lamp"), saved.keys)
        assertEquals(true, saved["Lamp"]!!.getBoolean("deviceState"))
    }

    @Test
    fun eachDeviceTypesSettingDialogSavesItsStateWithTheScene() {
        val main = signedInWithSite()
        // Each device type is paired with the name its row will carry.
        val types = listOf(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket to "Wall", PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer to "Dimmer",
            PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds to "Blinds", PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1 to "SB1",
            PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2 to "SB2", PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board to "SB3",
            PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light to "Light")
        AppInstance.instance.allDevices.addAll(types.map { (type, name) -> addDevice(type, name) }) // as the Home list holds them
        var add = newScene(main, "Evening")
        /** Ticks [name]'s row, opens its state dialog, lets [set] pick in it, and comes back. */
        fun <T : androidx.fragment.app.Fragment> set(name: String, cls: Class<T>, set: (T) -> Unit) {
            val row = sceneDeviceRow(add.binding.mainLayout.recyclerViewAlldevices, name)
            row.findViewById<CheckBox>(R.id.ch_devices)!!.performClick()
            row.findViewById<View>(R.id.ic_setState)!!.performClick()
            set(shows(main, cls))
            // add is reassigned to the fragment on screen after each dialog, so the next call
            // reads rows from that fragment.
            add = loaded(main)
        }
        set("Wall", SWSDeviceSettingDialog::class.java) { it.binding.icPower.performClick(); it.binding.save.performClick() }
        set("Dimmer", DimmerDeviceSettingDialog::class.java) {
            it.binding.icPower.performClick()
            val bar = it.binding.brightnessSeekBar
            // The seek bar must have a width before the touch point can be placed at its middle.
            waitFor { bar.width > 0 }
            val t = SystemClock.uptimeMillis() // the thumb let go at the top of the arc: half way
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.width / 2f, bar.height / 2f, 0))
            it.binding.save.performClick()
        }
        set("Blinds", BlindsDeviceSettingDialog::class.java) { it.binding.icPower.performClick(); it.binding.save.performClick() }
        set("SB1", SB1DeviceSettingsDialog::class.java) { it.binding.icPower.performClick(); it.binding.save.performClick() }
        set("SB2", SB2DeviceSettingsDialog::class.java) { it.binding.icPower2.performClick(); it.binding.save.performClick() }
        set("SB3", SB3DeviceSettingsDialog::class.java) { it.binding.icPower1.performClick(); it.binding.icPower3.performClick(); it.binding.save.performClick() }
        set("Light", SmartLightsDeviceSettingDialog::class.java) {
            it.binding.icPower.performClick()
            val wheel = it.binding.colorPickerView
            waitFor { wheel.width > 0 }
            val t = SystemClock.uptimeMillis() // the wheel's rim at 0°: red
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, wheel.width - 1f, wheel.height / 2f, 0))
            // The brightness bar gets a single release at its middle, as for the dimmer.
            val bar = it.binding.brightnessSeekBar
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.width / 2f, bar.height / 2f, 0))
            val saturation = it.binding.saturationSeekbar // dragged to the far right
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                saturation.dispatchTouchEvent(MotionEvent.obtain(t, t, action, saturation.width - 1f, saturation.height / 2f, 0))
            it.binding.save.performClick()
        }

        val saved = saveAndFetch(main, add)
        // Reads a boolean field of a device's saved setting: deviceState unless another key is
        // named.
        fun on(name: String, key: String = "deviceState") = saved[name]!!.getBoolean(key)
        // Every one of the seven devices must have been saved with the scene.
        assertEquals(types.map { it.second }.toSet(), saved.keys)
        // One power tap each turns the wall socket, the blinds and SB1 on, with SB1's first switch
        // on too.
        assertTrue(on("Wall") && on("Blinds") && on("SB1") && on("SB1", "switch1State"))
        assertTrue(on("Dimmer"))
        // The dimmer's setting holds the DIM state type and a 50 percent level from the half-way
        // release.
        assertEquals(DimmerStateTypeEnum.Dimmer_StateType_DIM.objectId, saved["Dimmer"]!!.getParseObject("dimmerStateType")!!.objectId)
        assertEquals(50, saved["Dimmer"]!!.getInt("dimPercentage"))
        // SB2 had only its second power tapped, so switch1 is off and switch2 on. SB3 had its
        // first and third tapped, giving on, off, on.
        assertEquals(listOf(false, true), listOf("switch1State", "switch2State").map { on("SB2", it) })
        assertEquals(listOf(true, false, true), listOf("switch1State", "switch2State", "switch3State").map { on("SB3", it) })
        assertTrue(on("Light"))
        // The light's colour string is compared exactly as stored; its level of 50 comes from the
        // half-way brightness release.
        assertEquals("L1,255,0,0,100,", saved["Light"]!!.getString("rgbwColorCodes"))
        assertEquals(50, saved["Light"]!!.getInt("dimPercentage"))
    }

    /** [hubWith]'s hub, alone in the app's device list as Home holds it (the process keeps the test before's). */
    private fun listedHubWith(vararg remotes: Triple<RemoteDeviceTypeEnum, String, String>) =
        hubWith(*remotes).also { AppInstance.instance.allDevices.run { clear(); add(it) } }

    /** Ticks the hub's row on AddSceneFragment, opens its remotes list and taps [name]'s row; returns the setting screen it opens. */
    private fun <T : androidx.fragment.app.Fragment> remoteSetting(main: MainActivity, add: AddSceneFragment, name: String, cls: Class<T>): T {
        // The hub's box is ticked only when it is not already ticked. A click toggles a CheckBox,
        // so a second remote on the same hub would otherwise untick it.
        val hub = sceneDeviceRow(add.binding.mainLayout.recyclerViewAlldevices, "Hub")
        hub.findViewById<CheckBox>(R.id.ch_devices)!!.let { if (!it.isChecked) it.performClick() }
        hub.findViewById<View>(R.id.ic_setState)!!.performClick()
        val remotes = shows(main, SRDeviceSettingsDialog::class.java)
        val list = remotes.binding.mainLayout!!.recyclerView
        val row = sceneDeviceRow(list, name)
        remotes.onItemClick(row, list.getChildAdapterPosition(row)) // what the list's touch listener calls on a tap
        return shows(main, cls)
    }

    /** Saves the scene on AddSceneFragment; returns the smart-remote settings the server holds for it, by remote name. */
    private fun saveAndFetchRemotes(main: MainActivity, add: AddSceneFragment): Map<String, ParseObject> {
        // The hub must be the only device saved with the scene. Remote settings are then read for
        // every scene of the selected place, by matching the scene pointer against a place query.
        assertEquals(setOf("Hub"), saveAndFetch(main, add).keys)
        return ParseQuery.getQuery<ParseObject>("AssociatedSceneSmartRemoteDevices").include("deviceSetting").include("associatedRemoteDevice")
            .whereMatchesQuery("scene", ParseQuery.getQuery<ParseObject>("Scene")
                .whereEqualTo("place", ParseObject.createWithoutData("Place", AppInstance.instance.userSelectedPlace!!.place!!.objectId))).find()
            .associate { it.getParseObject("associatedRemoteDevice")!!.getString("name")!! to it.getParseObject("deviceSetting")!! }
    }

    @Test
    fun aSmartRemotesTvIsSwitchedOnByTheScene() {
        val main = signedInWithSite()
        listedHubWith(Triple(RemoteDeviceTypeEnum.Remote_Device_Type_TV, "RModTV0001", "Living TV"))
        var add = newScene(main, "Movie")
        // Power and then save return to the hub's remotes list, and back leaves that list for
        // AddSceneFragment.
        val tv = remoteSetting(main, add, "Living TV", TVDeviceSettingFragment::class.java)
        tv.binding.icPower.performClick()
        tv.binding.save.performClick()
        shows(main, SRDeviceSettingsDialog::class.java)
        main.onBackPressed()
        add = loaded(main)

        val saved = saveAndFetchRemotes(main, add)
        assertEquals(setOf("Living TV"), saved.keys)
        val setting = saved["Living TV"]!!
        assertEquals(true, setting.getBoolean("deviceState"))
        assertEquals("on", setting.getString("stateIrString"))
        // The saved signal must be the on field of the RemoteTv row with that id.
        assertEquals(ParseQuery.getQuery<ParseObject>("RemoteTv").get("RCodeTV001").getString("on"), setting.getString("signal"))
    }

    @Test
    fun aSmartRemotesAcAndMultimediaAreSetByOneScene() {
        val main = signedInWithSite()
        listedHubWith(Triple(RemoteDeviceTypeEnum.Remote_Device_Type_AC, "RModAC0001", "Bedroom AC"),
            Triple(RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA, "RModMM0001", "Soundbar"))
        var add = newScene(main, "Night")
        val ac = remoteSetting(main, add, "Bedroom AC", ACDeviceSettingDialog::class.java).binding.mainLayout
        // The AC screen opens at 16, so seven raises and one lowering give 16 + 7 - 1 = 22.
        assertEquals("16", ac.tvTemp.text.toString())
        ac.icPower.performClick()
        repeat(7) { ac.icTempPlus.performClick() }
        ac.icTempMinus.performClick()
        assertEquals("22", ac.tvTemp.text.toString())
        ac.save.performClick()
        add = loaded(main) // the AC screen closes its remotes list too
        val media = remoteSetting(main, add, "Soundbar", MultimediaDeviceSettingDialog::class.java)
        media.binding.icPlayPause.performClick()
        media.binding.save.performClick()
        add = loaded(main)

        val saved = saveAndFetchRemotes(main, add)
        assertEquals(setOf("Bedroom AC", "Soundbar"), saved.keys)
        val acCodes = ParseQuery.getQuery<ParseObject>("RemoteAc").get("RCodeAC001")
        // The AC setting must hold the state, the temp22 state string, the temperature 22 and the
        // temp22 signal of its code row. The soundbar's setting holds playPause, with that field's
        // signal and on in the temperature field.
        assertEquals(listOf(true, "temp22", "22", acCodes.getString("temp22")),
            saved["Bedroom AC"]!!.let { listOf(it.getBoolean("deviceState"), it.getString("stateIrString"), it.getString("acTemperatureSetting"), it.getString("signal")) })
        assertEquals(listOf(true, "playPause", "on", ParseQuery.getQuery<ParseObject>("RemoteMultimedia").get("RCodeMM001").getString("playPause")),
            saved["Soundbar"]!!.let { listOf(it.getBoolean("deviceState"), it.getString("stateIrString"), it.getString("acTemperatureSetting"), it.getString("signal")) })
    }
}
