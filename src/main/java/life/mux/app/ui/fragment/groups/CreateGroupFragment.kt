/*
 * Shows a group form: a name field, a checkable list of every device held in AppInstance, and a
 * create button. The adapter reports each tick to addDeviceListernercallback, which keeps
 * addedDevices current. saveGroup checks the name, builds a group Device holding the ticked ids
 * and saves it in the background through deviceManager. On success the group gets its new objectId
 * and joins AppInstance's group list, then the screen pops back and shows the bottom sheet. On
 * failure a toast shows the server's message.
 */
package life.mux.app.ui.fragment.groups

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.manager.DeviceManager
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.PrimaryDeviceType
import life.mux.app.ui.adapter.AddDevicesInRoomAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.listener.AddDeviceListener

/**
 * Creates a group of the selected site: a name and the site's devices to tick, saved as a group
 * Device holding the ticked devices' ids in groupDevices.
 */
class CreateGroupFragment : BaseFragment(), AddDeviceListener {
    /**
     * Set in onCreateView and read by saveGroup when the button is pressed.
     */
    lateinit var groupNameEditText: EditText

    // Devices ticked for the group. Changed by the add device listener
    val addedDevices = ArrayList<Device>()

    companion object {
        fun newInstance(): CreateGroupFragment = CreateGroupFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_create_group, container, false)
        toolbarListener?.showAll(true, true, false, false)
        toolbarListener?.changeScreenTitle(getString(R.string.label_create_group), R.color.colorBlack)
        groupNameEditText = view.findViewById<EditText>(R.id.et_group_name)!!
        // The adapter gets a copy of allDevices, so later changes to that list do not reach the
        // adapter.
        view.findViewById<RecyclerView>(R.id.devices_recycler_view)!!.adapter =
            AddDevicesInRoomAdapter(activity as Context, ArrayList(AppInstance.instance.allDevices), this)
        view.findViewById<Button>(R.id.btn_create_group)!!.setOnClickListener { saveGroup() }
        return view
    }

    private fun saveGroup() {
        // A blank or whitespace-only name puts an error on the field and stops, so nothing is
        // saved.
        if (TextUtils.isEmpty(groupNameEditText.text.toString().trim())) {
            groupNameEditText.error = getString(R.string.label_group_name_required)
            return
        }
        val group = Device().apply {
            name = groupNameEditText.text.toString()
            // The seed's PrimaryDeviceType row of type value "GRP": MyDevicesLoader lists such
            // devices as groups.
            primaryDeviceTypeId = "PDTypeGRP1"
            primaryDeviceType = PrimaryDeviceType().apply { objectId = "PDTypeGRP1"; typeValue = "GRP" }
            registeredUser = ParseAppInstance.userProfile
            place = AppInstance.instance.userSelectedPlace?.place
            // Ids are stored in tick order. Every ticked device must have an objectId or the !!
            // throws, and no ticks give an empty list.
            groupDevices = ArrayList(addedDevices.map { it.objectId!! })
        }
        progressDialog?.show()
        deviceManager.addNewDeviceBackground(group, object : DeviceManager.DeviceAddListener {
            override fun onSuccess(deviceObjectId: String) {
                progressDialog?.dismiss()
                // The local group gets the server id before it is cached in allGroups.
                group.objectId = deviceObjectId
                AppInstance.instance.allGroups.add(group)
                mainActivity.fragmentTransactionHelper.popBackStack()
                mainActivity.showBottomSheet()
            }

            override fun onFailure(message: String) {
                progressDialog?.dismiss()
                showToast(message)
            }
        })
    }

    override fun addDeviceListernercallback(device: Device, isChecked: Boolean) {
        // Unticking removes one entry that is equal to the device.
        if (isChecked) addedDevices.add(device) else addedDevices.remove(device)
    }
}
