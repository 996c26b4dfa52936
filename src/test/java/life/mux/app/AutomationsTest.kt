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
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.ui.fragment.home.HomeFragment
import life.mux.app.ui.fragment.automations.AddAutomationNameFragment
import life.mux.app.ui.fragment.automations.AddConditionFragment
import life.mux.app.ui.fragment.automations.TempratureFragment
import life.mux.app.ui.fragment.automations.AutomationDeviceListFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Issue 16: the automations of a site, from the Automations tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutomationsTest {

    private fun automationsOnServer(): List<ParseObject> =
        ParseQuery.getQuery<ParseObject>("Automation").whereEqualTo("place", ParseObject.createWithoutData("Place",
            AppInstance.instance.userSelectedPlace!!.place!!.objectId)).find().sortedBy { it.getString("name") }

    @Test
    fun createsAnAutomationFromANameATemperatureConditionAndADevice() {
        val main = signedInWithSite()
        loadRolePermissions()
        val plug = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket, "Heater")
        val home = shows(main, HomeFragment::class.java)
        home.onRefresh()
        waitFor { AppInstance.instance.allDevices.size == 1 && home.binding.mainLayout.refresher.isEnabled }

        main.binding.icAutomation.performClick()
        val naming = shows(main, AddAutomationNameFragment::class.java)
        naming.binding.btSelectDevicesScenes.performClick()
        assertEquals(main.getString(R.string.label_automation_name_required), naming.binding.etAutomationName.error.toString())
        naming.binding.sunset.performClick()
        assertEquals("Sunset", naming.binding.etAutomationName.text.toString())
        naming.binding.btSelectDevicesScenes.performClick()
        var add = shows(main, AddAutomationFragment::class.java)
        waitFor { main.supportFragmentManager.findFragmentById(R.id.automation_container) is AutomationDeviceListFragment }
        add.binding.mainLayout.addCondition.performClick()
        shows(main, AddConditionFragment::class.java).binding.mainLayout.temprature.performClick()
        val temperature = shows(main, TempratureFragment::class.java)
        temperature.binding.mainLayout.conditionWheel.setSelection(2)
        temperature.binding.mainLayout.valueWheel.setSelection(3)
        main.binding.headerToolbar.rightBtn.performClick()
        add = shows(main, AddAutomationFragment::class.java)
        waitFor { add.binding.mainLayout.addCondition.text.toString() == "40" }

        waitFor { main.supportFragmentManager.findFragmentById(R.id.automation_container) is AutomationDeviceListFragment }
        val devices = (main.supportFragmentManager.findFragmentById(R.id.automation_container) as AutomationDeviceListFragment).binding.mainLayout.recyclerView
        waitFor { devices.childCount == 1 }
        devices.getChildAt(0).findViewById<CompoundButton>(R.id.checkbox)!!.performClick()
        add.binding.mainLayout.btCreateAutomation.performClick()
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) !is AddAutomationFragment }

        val saved = automationsOnServer().single()
        assertEquals("Sunset", saved.getString("name"))
        assertEquals(AutomationActionTypeEnum.Automation_Action_Type_Temperature.objectId, saved.getParseObject("automationAction")!!.objectId)
        assertEquals(AutomationConditionTypeEnum.Automation_Condition_Type_GT.objectId, saved.getParseObject("automationConditionOperator")!!.objectId)
        assertEquals("40", saved.getString("conditionValue"))
        assertEquals(true, saved.getBoolean("isActive"))
        assertEquals(true, saved.getBoolean("notificationState"))
        val link = ParseQuery.getQuery<ParseObject>("AssociatedAutomationDevices").whereEqualTo("automation", saved).find().single()
        assertEquals(plug.objectId, link.getParseObject("device")!!.objectId)
        assertTrue(link.getParseObject("deviceSetting") != null)
    }
}
