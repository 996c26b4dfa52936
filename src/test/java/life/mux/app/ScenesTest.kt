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
import org.junit.After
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

    private val app = RuntimeEnvironment.getApplication() as IOTApplication

    @After
    fun disconnect() = MQTTManager.disconnect()

    /** A scene of the selected site, saved through the app's managers, that sets each device's on/off state. */
    private fun scene(name: String, vararg states: Pair<life.mux.app.repository.network.parse.model.Device, Boolean>): Scene {
        val scene = Scene().apply { this.name = name; sceneStatus = false; notificationState = false; place = AppInstance.instance.userSelectedPlace?.place }
        scene.objectId = app.sceneManagerr.addNewScene(scene)
        for ((device, on) in states) {
            val settingId = app.deviceSettingManager.addNewDeviceSetting(DeviceSetting().apply { deviceState = on })
            AssociatedSceneDevices().apply {
                this.device = device
                deviceSetting = DeviceSetting(ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, settingId))
                this.scene = Scene(ParseObject.createWithoutData(Scene.KEY_PARSE_CLASS_NAME, scene.objectId))
            }.toParseObject().save()
        }
        return scene
    }

    private fun holder(list: RecyclerView, name: String): ScenesRecyclerAdapter.ViewHolder {
        val scenes = (list.adapter as ScenesRecyclerAdapter).scenes
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(scenes.indexOfFirst { it.name == name }) as ScenesRecyclerAdapter.ViewHolder
    }

    private fun sceneDeviceRow(list: RecyclerView, name: String): View {
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.device_name)!!.text.toString() == name }
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun scenesListRunAndDeleteBySwipe() {
        val main = signedInWithSite()
        val lamp = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Lamp")
        val fan = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Fan")
        scene("Evening", lamp to true, fan to false)
        val night = scene("Night", lamp to false)
        waitFor { MQTTManager.client?.isConnected == true }
        app.mqttManager.subscribeToReportedChannelWithMacAddress(lamp.macAddress!!)
        app.mqttManager.subscribeToReportedChannelWithMacAddress(fan.macAddress!!)
        val events = Events().also { app.eventBusManager.register(it) }

        main.binding.btNavScenes.performClick()
        val screen = shows(main, ScenesFragment::class.java)
        val list = screen.binding.mainLayout.recyclerView
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals("2 Scenes", screen.binding.mainLayout.tvAutomationDevices.text.toString())

        holder(list, "Evening").activateBtn.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && events.count { it.requestCode == 4447 } >= 2 }
        assertEquals("Scene executed successfully.", ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
            .findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        val states = events.filter { it.requestCode == 4447 }.map { it.messageObject as SocketPayload }.associate { it.mac to it.state }
        assertEquals(mapOf(lamp.macAddress to "on", fan.macAddress to "off"), states)
        app.eventBusManager.unregister(events)

        // Swipe the Night row left, tap its delete button, confirm.
        swipeAndTapButton(list, holder(list, "Night").adapterPosition)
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
        main.binding.ftAddIcon.performClick()
        val create = shows(main, CreateSceneFargment::class.java)
        create.binding.movieTime.performClick()
        assertEquals("Movie Time", create.binding.sceneEditext.text.toString())
        create.binding.createScene.performClick()

        var add = shows(main, AddSceneFragment::class.java)
        var row = sceneDeviceRow(add.binding.mainLayout.recyclerViewAlldevices, "Lamp")
        row.findViewById<CheckBox>(R.id.ch_devices)!!.performClick()
        row.findViewById<View>(R.id.ic_setState)!!.performClick()
        val setting = shows(main, SocketDeviceSettingDialog::class.java)
        setting.binding.icPower.performClick()
        setting.binding.save.performClick()
        add = shows(main, AddSceneFragment::class.java)
        assertTrue(add.binding.mainLayout.btnSelectDevices.isEnabled)
        add.binding.mainLayout.btnSelectDevices.performClick()
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) !is AddSceneFragment }

        val place = AppInstance.instance.userSelectedPlace!!.place!!.objectId
        val scene = ParseQuery.getQuery<ParseObject>("Scene").whereEqualTo("place", ParseObject.createWithoutData("Place", place)).find().single()
        assertEquals("Movie Time", scene.getString("name"))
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
        for ((text, enabled) in listOf("" to false, "A" to false, "Al" to true, "x".repeat(30) to true, "x".repeat(31) to false)) {
            name.setText(text)
            assertEquals(text, enabled, create.binding.createScene.isEnabled)
        }
        name.setText("   ")
        create.binding.createScene.performClick()
        assertEquals("Scene name is required", name.error.toString())
        waitFor { true }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is CreateSceneFargment)
    }

    private fun names(list: RecyclerView): Set<String> {
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.device_name)!!.text.toString() }.toSet()
    }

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
        holder(list, "Evening").cellBtn.performClick()

        var details = shows(main, ViewDetailsSceneFragment::class.java)
        assertEquals(setOf("Lamp", "Fan"), names(details.binding.recyclerViewAlldevices))
        main.binding.headerToolbar.add.performClick()
        var edit = shows(main, EditSceneFragment::class.java)
        assertEquals("Evening", edit.binding.editSceneName.text.toString())
        edit.binding.editSceneTick.performClick()
        edit.binding.editSceneName.setText("Evening Lights")
        edit.binding.editSceneName.onEditorAction(EditorInfo.IME_ACTION_DONE)
        details = shows(main, ViewDetailsSceneFragment::class.java)
        assertEquals("Evening Lights" to setOf("Lamp", "Fan"), sceneRows(evening.objectId!!))

        main.binding.headerToolbar.add.performClick()
        edit = shows(main, EditSceneFragment::class.java)
        sceneDeviceRow(edit.binding.devicesRecyclerView, "Fan").findViewById<CheckBox>(R.id.checkbox)!!.performClick()
        edit.binding.btnRemoveDevices.performClick()
        details = shows(main, ViewDetailsSceneFragment::class.java)
        assertEquals("Evening Lights" to setOf("Lamp"), sceneRows(evening.objectId!!))
        assertEquals(setOf("Lamp"), names(details.binding.recyclerViewAlldevices))

        main.binding.headerToolbar.add.performClick()
        shows(main, EditSceneFragment::class.java).binding.addDevice.performClick()
        val add = shows(main, AddDevicesToSceneFragment::class.java)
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
        val evening = scene("Evening", invited.devices.single() to true)
        main.binding.btNavScenes.performClick()
        val screen = shows(main, ScenesFragment::class.java)
        val list = screen.binding.mainLayout.recyclerView
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals(View.GONE, main.binding.headerToolbar.add.visibility)
        val row = holder(list, "Evening")
        assertEquals(View.VISIBLE, row.activateBtn.visibility)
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
        holder(list, "Empty").activateBtn.performClick()
        assertEquals("Please add at least one device for this scene", latestDialog()
            .findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
