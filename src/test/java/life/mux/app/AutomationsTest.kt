/*
 * Checks the automations of the selected site against the Parse backend. It covers creating one
 * from a name, a temperature condition and either a device or a scene; listing, switching off,
 * swipe-deleting and opening existing ones; an Employee's limited view; and saving after the
 * activity is recreated. Test data is made either through the app's managers (automation,
 * wakeUpWithAScene) or through the screens. Results are read back with automationsOnServer. rows
 * and sceneRow wait for a RecyclerView to hold the expected count, both in its adapter and as
 * laid-out children, before reading it.
 */
package life.mux.app

import com.parse.ParseObject
import com.parse.ParseQuery
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.AutomationActionTypeEnum
import life.mux.app.repository.network.parse.enums.AutomationConditionTypeEnum
import life.mux.app.ui.fragment.automations.AddAutomationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.CompoundButton
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.ui.fragment.home.HomeFragment
import life.mux.app.ui.fragment.automations.AddAutomationNameFragment
import life.mux.app.ui.fragment.automations.AddConditionFragment
import life.mux.app.ui.fragment.automations.TempratureFragment
import life.mux.app.ui.fragment.automations.AutomationDeviceListFragment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance
import com.zcw.togglebutton.ToggleButton
import life.mux.app.application.IOTApplication
import life.mux.app.repository.network.parse.model.Automation
import life.mux.app.repository.network.parse.model.Scene
import life.mux.app.ui.fragment.automations.AddActionFragment
import life.mux.app.ui.fragment.automations.AutomationsFragment
import life.mux.app.ui.fragment.automations.ExecuteSceneFragment
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import life.mux.app.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The automations of a site, from the Automations tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp") // the list's header wraps its texts over several lines on the default small screen
class AutomationsTest {

    /**
     * Queries Automation rows by a pointer to the selected place's objectId; the !! calls fail
     * when no place is selected. Sorting by name gives a stable order for comparisons.
     */
    private fun automationsOnServer(): List<ParseObject> =
        ParseQuery.getQuery<ParseObject>("Automation").whereEqualTo("place", ParseObject.createWithoutData("Place",
            AppInstance.instance.userSelectedPlace!!.place!!.objectId)).find().sortedBy { it.getString("name") }

    @Test
    fun createsAnAutomationFromANameATemperatureConditionAndADevice() {
        val main = signedInWithSite()
        // A single plug is added, so the device list on the automation screen has exactly one row
        // to check.
        val plug = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Heater")
        val home = shows(main, HomeFragment::class.java)
        home.onRefresh()
        // Waits until the plug is loaded and the refresher is enabled again, which marks the end
        // of Home's load.
        waitFor { AppInstance.instance.allDevices.size == 1 && home.binding.mainLayout.refresher.isEnabled }

        main.binding.icAutomation.performClick()
        val naming = shows(main, AddAutomationNameFragment::class.java)
        // Pressing on with an empty name sets the required-name error on the field and stays on
        // this screen.
        naming.binding.btSelectDevicesScenes.performClick()
        assertEquals(main.getString(R.string.label_automation_name_required), naming.binding.etAutomationName.error.toString())
        // The Sunset shortcut fills the name field with "Sunset".
        naming.binding.sunset.performClick()
        assertEquals("Sunset", naming.binding.etAutomationName.text.toString())
        naming.binding.btSelectDevicesScenes.performClick()
        var add = shows(main, AddAutomationFragment::class.java)
        // The devices list is the first fragment in the container. It is kept so the wait below
        // can tell it from the list that replaces it.
        waitFor { add.childFragmentManager.findFragmentById(R.id.automation_container) is AutomationDeviceListFragment }
        val firstList = add.childFragmentManager.findFragmentById(R.id.automation_container)
        add.binding.mainLayout.addCondition.performClick()
        shows(main, AddConditionFragment::class.java).binding.mainLayout.temprature.performClick()
        val temperature = shows(main, TempratureFragment::class.java)
        // Wheel positions 2 and 3 give the operator and value asserted later: GT and "40".
        temperature.binding.mainLayout.conditionWheel.setSelection(2)
        temperature.binding.mainLayout.valueWheel.setSelection(3)
        // The toolbar's right button confirms the condition and returns to the automation screen,
        // shown anew, hence the fresh lookup.
        main.binding.headerToolbar.rightBtn.performClick()
        add = shows(main, AddAutomationFragment::class.java)
        waitFor { add.binding.mainLayout.addCondition.text.toString() == "40" }

        // the list of the screen's first showing stays until the new one is committed
        waitFor { add.childFragmentManager.findFragmentById(R.id.automation_container).let { it is AutomationDeviceListFragment && it !== firstList } }
        val devices = (add.childFragmentManager.findFragmentById(R.id.automation_container) as AutomationDeviceListFragment).binding.mainLayout.recyclerView
        // Only the one plug is listed, so its row is child 0.
        waitFor { devices.childCount == 1 }
        devices.getChildAt(0).findViewById<CompoundButton>(R.id.checkbox)!!.performClick()
        add.binding.mainLayout.btCreateAutomation.performClick()
        // Leaving AddAutomationFragment marks that creating has finished.
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) !is AddAutomationFragment }

        // single() also checks that no second automation was saved.
        val saved = automationsOnServer().single()
        assertEquals("Sunset", saved.getString("name"))
        assertEquals(AutomationActionTypeEnum.Automation_Action_Type_Temperature.objectId, saved.getParseObject("automationAction")!!.objectId)
        assertEquals(AutomationConditionTypeEnum.Automation_Condition_Type_GT.objectId, saved.getParseObject("automationConditionOperator")!!.objectId)
        assertEquals("40", saved.getString("conditionValue"))
        // A new automation is saved active and with notifications on.
        assertEquals(true, saved.getBoolean("isActive"))
        assertEquals(true, saved.getBoolean("notificationState"))
        // The device is linked by its own AssociatedAutomationDevices row, which also carries a
        // deviceSetting.
        val link = ParseQuery.getQuery<ParseObject>("AssociatedAutomationDevices").whereEqualTo("automation", saved).find().single()
        assertEquals(plug.objectId, link.getParseObject("device")!!.objectId)
        assertTrue(link.getParseObject("deviceSetting") != null)
    }

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as IOTApplication

    /** An automation of the selected site (a Monday 09:00 schedule), saved through the app's AutomationManager. */
    private fun automation(name: String): String = app.automationManager.addNewAutomation(Automation().apply {
        this.name = name
        user = ParseAppInstance.userProfile
        place = AppInstance.instance.userSelectedPlace?.place
        // A Schedule action with the ET operator and "Mon,0900" as its value. The String returned
        // is used as the row's objectId with ParseQuery.get in the test below.
        automationActionId = AutomationActionTypeEnum.Automation_Action_Type_Schedule.objectId
        automationConditionOperatorTypeId = AutomationConditionTypeEnum.Automation_Condition_Type_ET.objectId
        conditionValue = "Mon,0900"
        isActive = true
        notificationState = true
    })

    /**
     * Waits until the adapter count and the laid-out children both equal count, then keys each row
     * view by its automation_name text. Two rows with the same name would collapse into one key.
     */
    private fun rows(list: RecyclerView, count: Int): Map<String, View> {
        waitFor { list.adapter?.itemCount == count && list.childCount == count }
        return (0 until count).map { list.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.automation_name)!!.text.toString() }
    }

    @Test
    fun listsTheSiteAutomationsTurnsOneOffDeletesOneBySwipeAndOpensOne() {
        val main = signedInWithSite()
        val wake = automation("Wake up")
        automation("Lights out")
        main.binding.btNavAutomation.performClick()
        val screen = shows(main, AutomationsFragment::class.java)
        val list = screen.binding.mainLayout.recyclerView
        // The rows are keyed by name because the list's order is not asserted.
        assertEquals(setOf("Wake up", "Lights out"), rows(list, 2).keys)
        assertEquals("2 Automations", screen.binding.mainLayout.tvAutomationDevices.text.toString())
        // The site's owner sees the toolbar's add button, unlike the Employee below.
        assertEquals(View.VISIBLE, main.binding.headerToolbar.add.visibility)

        // The switch turns off isActive on the server but leaves notificationState set, as the
        // next two checks show.
        rows(list, 2)["Wake up"]!!.findViewById<ToggleButton>(R.id.isActive_switch)!!.performClick()
        waitFor { ParseQuery.getQuery<ParseObject>("Automation").get(wake).getBoolean("isActive").not() }
        assertTrue(ParseQuery.getQuery<ParseObject>("Automation").get(wake).getBoolean("notificationState"))

        // The swiped position is the index of "Lights out" in the fragment's own list, and the
        // dialog that follows is answered to delete.
        swipeAndTapButton(list, screen.automations.indexOfFirst { it.name == "Lights out" })
        answerDialog()
        // Both the server and the fragment's list must drop to one before the rows are read again.
        waitFor { automationsOnServer().size == 1 && screen.automations.size == 1 }
        assertEquals("Wake up", rows(list, 1).keys.single())
        assertEquals(listOf("Wake up"), automationsOnServer().map { it.getString("name") })

        // A tap on the name opens the automation in edit mode, which the visible
        // layoutEditAutomation shows.
        rows(list, 1).values.single().findViewById<View>(R.id.automation_name)!!.performClick()
        val open = shows(main, AddAutomationFragment::class.java)
        assertEquals("Wake up", open.binding.mainLayout.automationName.text.toString())
        assertEquals(View.VISIBLE, open.binding.mainLayout.layoutEditAutomation.visibility)
    }

    /** An invited Employee may not create or change automations: no add button or on/off switch, and a row's or the add button's tap opens nothing. */
    @Test
    fun anEmployeeIsNotOfferedToAddSwitchOrOpenAnAutomation() {
        val main = signedInInvited(PlaceRoleEnum.Employee, listOf("Kitchen")).main
        // Made with the signed-in invited user and the place selected for them.
        automation("Wake up")
        main.binding.btNavAutomation.performClick()
        val screen = shows(main, AutomationsFragment::class.java)
        val row = rows(screen.binding.mainLayout.recyclerView, 1)["Wake up"]!!
        assertEquals(View.GONE, main.binding.headerToolbar.add.visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.isActive_switch)!!.visibility)
        // The tap on the row, the add button and the sheet's automation item must each leave the
        // screen where it is.
        row.findViewById<View>(R.id.automation_name)!!.performClick()
        main.binding.ftAddIcon.performClick()
        main.binding.icAutomation.performClick()
        settle()
        // The same AutomationsFragment instance is still in the container, so none of the taps
        // navigated.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) === screen)
        // The automation is unchanged: the one row is still active.
        assertEquals(listOf("Wake up" to true), automationsOnServer().map { it.getString("name") to it.getBoolean("isActive") })
    }

    /** A scene "Morning" of the signed-in site; the user names a new automation "Wake up" and goes on to its screen. */
    private fun wakeUpWithAScene(main: MainActivity): Scene {
        // The scene is saved through sceneManagerr, and the returned id is set on the local Scene
        // so later checks compare against the saved objectId.
        val scene = Scene().apply { name = "Morning"; sceneStatus = false; place = AppInstance.instance.userSelectedPlace?.place }
        scene.objectId = app.sceneManagerr.addNewScene(scene)
        main.binding.icAutomation.performClick()
        val naming = shows(main, AddAutomationNameFragment::class.java)
        naming.binding.etAutomationName.setText("Wake up")
        // The name is typed before pressing on, so the name check passes and the automation screen
        // opens.
        naming.binding.btSelectDevicesScenes.performClick()
        return scene
    }

    /** The user opens the scenes tab of [action]: its only row, once listed. */
    private fun sceneRow(action: AddActionFragment): android.view.View {
        // The scenes tab replaces the container's fragment with ExecuteSceneFragment.
        action.binding.mainLayout.tvScenes.performClick()
        waitFor { action.childFragmentManager.findFragmentById(R.id.automation_container) is ExecuteSceneFragment }
        val scenes = (action.childFragmentManager.findFragmentById(R.id.automation_container) as ExecuteSceneFragment).binding.mainLayout.recyclerView
        // The site has only the one scene, so its row is child 0.
        waitFor { scenes.adapter?.itemCount == 1 && scenes.childCount == 1 }
        return scenes.getChildAt(0)
    }

    /** The screen turns on the automation's screen and again on its actions: the automation is still saved, under the name given first. */
    @Test
    fun automationScreensTurnedStillSaveTheGivenName() {
        val main = signedInWithSite()
        wakeUpWithAScene(main)
        shows(main, AddAutomationFragment::class.java)
        // recreated gives the activity made anew, as after turning the screen, and later screens
        // are looked up on it rather than on main.
        val turned = recreated(main)
        shows(turned, AddAutomationFragment::class.java).binding.mainLayout.selectAction.performClick()
        shows(turned, AddActionFragment::class.java)
        // Recreated a second time, now with the action screen open.
        val action = shows(recreated(turned), AddActionFragment::class.java)
        sceneRow(action).findViewById<CompoundButton>(R.id.ch_scene)!!.performClick()
        action.binding.mainLayout.btCreateAutomation.performClick()
        // The name saved is "Wake up", the one typed before either recreation.
        waitFor { automationsOnServer().size == 1 }
        assertEquals("Wake up", automationsOnServer().single().getString("name"))
    }

    @Test
    fun anActionRunsASceneWithoutNotificationAndKeepsTheChosenCondition() {
        val main = signedInWithSite()
        val scene = wakeUpWithAScene(main)
        var add = shows(main, AddAutomationFragment::class.java)
        add.binding.mainLayout.addCondition.performClick()
        shows(main, AddConditionFragment::class.java).binding.mainLayout.temprature.performClick()
        val temperature = shows(main, TempratureFragment::class.java)
        // Position 0 on the condition wheel gives the LT operator asserted later; value position 3
        // again gives "40".
        temperature.binding.mainLayout.conditionWheel.setSelection(0)
        temperature.binding.mainLayout.valueWheel.setSelection(3)
        main.binding.headerToolbar.rightBtn.performClick()
        add = shows(main, AddAutomationFragment::class.java)
        waitFor { add.binding.mainLayout.addCondition.text.toString() == "40" }

        add.binding.mainLayout.selectAction.performClick()
        val action = shows(main, AddActionFragment::class.java)
        val tabs = action.view!!.findViewById<android.view.ViewGroup>(R.id.automation_container)!!
        waitFor { tabs.childCount > 0 } // the devices tab opens first
        val row = sceneRow(action)
        assertEquals("Morning", row.findViewById<TextView>(R.id.scene_name)!!.text.toString())
        row.findViewById<CompoundButton>(R.id.ch_scene)!!.performClick()
        // Notifications start on; the one tap below turns them off, which the saved
        // notificationState false shows.
        assertTrue(action.binding.mainLayout.notificationSwitch.isChecked)
        action.binding.mainLayout.notificationSwitch.performClick()
        action.binding.mainLayout.btCreateAutomation.performClick()
        // Creating from the action screen returns to AddAutomationFragment.
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) is AddAutomationFragment }

        val saved = automationsOnServer().single()
        assertEquals("Wake up", saved.getString("name"))
        assertEquals(scene.objectId, saved.getParseObject("selectedScene")!!.objectId)
        assertFalse(saved.getBoolean("notificationState"))
        // The temperature condition chosen before the action is still saved with the scene action.
        assertEquals(AutomationActionTypeEnum.Automation_Action_Type_Temperature.objectId, saved.getParseObject("automationAction")!!.objectId)
        assertEquals(AutomationConditionTypeEnum.Automation_Condition_Type_LT.objectId, saved.getParseObject("automationConditionOperator")!!.objectId)
        assertEquals("40", saved.getString("conditionValue"))
        assertTrue(saved.getBoolean("isActive"))
    }
}
