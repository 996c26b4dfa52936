/*
 * Saves the automation being built or edited on a background thread, then hands its links to the
 * UI thread. A new Automation is filled from the fragment's name input and the shared selected
 * automation, and saved through the automation manager. If that save returns an id, any automation
 * held in the fragment's static field is deleted. Each selected device setting, for plain devices
 * and smart-remote devices alike, is saved as its own record and linked to the new automation id.
 * The unsaved links are gathered into one list for AddAutomationUiCallback, which saves them and
 * leaves the screen.
 */
package life.mux.app.ui.fragment.automations

import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.parse.ParseObject
import life.mux.app.core.infrastructure.business.`object`.AppInstance as SelectedAppInstance
import life.mux.app.repository.network.parse.model.AssociatedAutomationDevices
import life.mux.app.repository.network.parse.model.AssociatedAutomationSmartRemoteDevices
import life.mux.app.repository.network.parse.model.Automation
import life.mux.app.repository.network.parse.model.DeviceSetting
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class AddAutomationAsyncAction(val fragment: AddAutomationFragment) : (AnkoAsyncContext<AddAutomationFragment>) -> Unit {

    override fun invoke(asyncContext: AnkoAsyncContext<AddAutomationFragment>) {
        // An edited automation is saved again as a new record, so it gets a new object id; the old
        // record is deleted once the new one has been saved.
        val savingAutomation = Automation()
        savingAutomation.name = null
        // When adding, a non-empty typed name is used. If the name is null or empty, the name of a
        // loaded automation is used when there is one. For example, a name of "" with a loaded
        // automation named "Night" yields "Night".
        if (!AddAutomationFragment.isAutomationEdit) {
            if (fragment.automationName != "") {
                savingAutomation.name = fragment.automationName
            }
            if (fragment.automationName == null || android.text.TextUtils.isEmpty(fragment.automationName) || fragment.automationName == "") {
                if (AddAutomationFragment.automation != null) {
                    savingAutomation.name = AddAutomationFragment.automation?.name!!
                }
            }
        } else {
            // When editing, the test trims the field text but the stored name is not trimmed, so "
            // Porch " is kept with its spaces. An all-blank field falls back to the loaded name,
            // and `!!` throws if there is no loaded automation or it has no name.
            if (!android.text.TextUtils.isEmpty(fragment.binding.mainLayout!!.etAutomationName.text.toString().trim())) {
                savingAutomation.name = "" + fragment.binding.mainLayout!!.etAutomationName.text.toString()
            } else {
                savingAutomation.name = AddAutomationFragment.automation?.name!!
            }
        }

        savingAutomation.user = AppInstance.userProfile
        // All condition, action and scene fields come from the shared selected automation, not
        // from the fragment.
        savingAutomation.notificationState = SelectedAppInstance.instance.selectedAutomation.notificationState
        savingAutomation.automationConditionOperatorTypeId = SelectedAppInstance.instance.selectedAutomation.automationConditionOperatorTypeId
        savingAutomation.conditionValue = SelectedAppInstance.instance.selectedAutomation.conditionValue
        savingAutomation.automationActionId = SelectedAppInstance.instance.selectedAutomation.automationActionId
        savingAutomation.selectedScene = SelectedAppInstance.instance.selectedAutomation.selectedScene
        // Throws if no place is selected.
        savingAutomation.place = SelectedAppInstance.instance.userSelectedPlace?.place!!
        // A replaced automation keeps the active state of the selection, while a brand-new one
        // always starts active.
        if (AddAutomationFragment.automation != null) {
            savingAutomation.isActive = SelectedAppInstance.instance.selectedAutomation.isActive
        } else {
            savingAutomation.isActive = true
        }
        val automationObjectId = fragment.automationManager.addNewAutomation(savingAutomation)
        // An empty id shows a toast on the UI thread and stops here.
        if (automationObjectId.isEmpty()) {
            asyncContext.uiThread { fragment.progressDialog?.dismiss(); fragment.showToast("Something went wrong.") }
            return
        }
        // The delete is reached only after the new record has an id.
        if (AddAutomationFragment.automation != null) {
            fragment.automationManager.deleteAutomation(AddAutomationFragment.automation!!)
        }
        // Each setting is saved first so that its returned id can be used as a pointer.
        // createWithoutData builds a reference from a class name and an id without fetching it.
        // The `!!` calls throw if an entry has no setting or no device.
        val assocDevicesList = ArrayList<AssociatedAutomationDevices>()
        SelectedAppInstance.instance.selectedAutomation.assocDeviceSettings.forEach {
            val assocDevice = AssociatedAutomationDevices()
            val objectId = fragment.deviceSettingManager.addNewDeviceSetting(it.deviceSetting!!)
            assocDevice.device = it.device!!
            assocDevice.deviceSetting = DeviceSetting(ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, objectId))
            assocDevice.automation = Automation(ParseObject.createWithoutData(Automation.KEY_PARSE_CLASS_NAME, automationObjectId))
            assocDevicesList.add(assocDevice)
        }
        val assocSmartRemoteDevicesList = ArrayList<AssociatedAutomationSmartRemoteDevices>()
        // Each entry is cast to AssociatedAutomationSmartRemoteDevices, so an entry of any other
        // type throws ClassCastException.
        for (i in 0 until SelectedAppInstance.instance.selectedAutomation.assocAutomationSmartRemoteDeviceSettings.size) {
            val assocSmartRemoteDevice = AssociatedAutomationSmartRemoteDevices()
            val objectId = fragment.deviceSettingManager.addNewDeviceSetting(SelectedAppInstance.instance.selectedAutomation.assocAutomationSmartRemoteDeviceSettings[i].deviceSetting!!)
            assocSmartRemoteDevice.remoteDevice = (SelectedAppInstance.instance.selectedAutomation.assocAutomationSmartRemoteDeviceSettings[i] as AssociatedAutomationSmartRemoteDevices).remoteDevice
            assocSmartRemoteDevice.deviceSetting = DeviceSetting(ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, objectId))
            assocSmartRemoteDevice.associatedRemoteDevice = (SelectedAppInstance.instance.selectedAutomation.assocAutomationSmartRemoteDeviceSettings[i] as AssociatedAutomationSmartRemoteDevices).associatedRemoteDevice
            assocSmartRemoteDevice.automation = Automation(ParseObject.createWithoutData(Automation.KEY_PARSE_CLASS_NAME, automationObjectId))
            assocSmartRemoteDevicesList.add(assocSmartRemoteDevice)
        }

        // Both kinds of link go into one list of ParseObjects, so that the UI callback can save
        // them with a single batch call. Each object is given the objectId of a freshly created
        // object of the same class.
        val assocAutoDevicesParseObjs = ArrayList<ParseObject>()
        assocDevicesList.forEach {
            val dummyObj = ParseObject.create(AssociatedAutomationDevices.KEY_PARSE_CLASS_NAME)
            val parseObject = it.toParseObject()
            parseObject.objectId = dummyObj.objectId
            assocAutoDevicesParseObjs.add(parseObject)
        }
        assocSmartRemoteDevicesList.forEach {
            val dummyObj = ParseObject.create(AssociatedAutomationSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
            val parseObject = it.toParseObject()
            parseObject.objectId = dummyObj.objectId
            assocAutoDevicesParseObjs.add(parseObject)
        }
        // The list is passed to the callback, which runs on the UI thread and starts the save
        // there.
        asyncContext.uiThread(AddAutomationUiCallback(fragment, assocAutoDevicesParseObjs))
    }

}
