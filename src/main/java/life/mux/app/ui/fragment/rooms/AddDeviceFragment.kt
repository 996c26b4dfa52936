/*
 * Lets the user choose which devices belong to one room and stores that choice on the server. The
 * room arrives through the fragment arguments. onCreateView binds the views and fills two shared
 * lists from AppInstance: otherDevices for the list and addedDevices for the room's selection. It
 * then hands otherDevices to the adapter. Checkbox changes come back through
 * addDeviceListernercallback or the check-all box, which edit addedDevices and toggle the add
 * button against the starting count. Pressing the button deletes the room's old
 * AssociatedRoomDevices in the background, then saves one new association per selected device and
 * updates the local room.
 */
package life.mux.app.ui.fragment.rooms

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.parse.ParseObject
import com.parse.SaveCallback
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentAddDeviceInroomBinding
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.model.AssociatedRoomDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.AddDevicesInRoomAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.listener.AddDeviceListener
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber

/**
 * [AddDeviceFragment] allows the user to add a device to a room
 *
 */
class AddDeviceFragment : BaseFragment(), AddDeviceListener {

    lateinit var binding: FragmentAddDeviceInroomBinding
    lateinit var adapter: AddDevicesInRoomAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var addDeviceButton: Button
    /**
     * Set in onCreate from the arguments; its objectId picks out the room's own devices during
     * setup, and its name picks the room to save to.
     */
    lateinit var room: Room

    // Devices offered in the list for adding to the room.
    val otherDevices: ArrayList<Device> = arrayListOf()
    // Devices added to the room. Changed by the add device listener
    val addedDevices = ArrayList<Device>()
    /**
     * Count of addedDevices right after setup; the add button is enabled only while the current
     * count differs from this value.
     */
    var actualSizeRoomDevice: Int = 0

    lateinit var checkallDevicesCheckBox: CheckBox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both !! fail unless the fragment was built through newInstance, so the ARG_ROOM argument
        // must be present before onCreate runs.
        room = arguments!!.getParcelable(ARG_ROOM)!!
    }

    // Creates the fragment for the given room
    companion object {
        const val ARG_ROOM = "room"

        /**
         * The room is kept in the arguments, so onCreate assigns it again when the fragment is
         * recreated.
         */
        fun newInstance(room: Room): AddDeviceFragment {
            val fragment = AddDeviceFragment()
            fragment.arguments = Bundle().apply { putParcelable(ARG_ROOM, room) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The order of the calls below matters: views are looked up before listeners are attached,
        // and the lists are filled before setRecyclerView passes otherDevices to the adapter.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_add_device_inroom, container, false) as FragmentAddDeviceInroomBinding
        toolbarListener?.showAll(true, true, false, false)
        toolbarListener?.changeScreenTitle(getString(R.string.add_Device))
        setInit()
        setListener()
        setupUnAssignedDevices()
        setRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun setInit() {
        recyclerView = binding.devicesRecyclerView
        addDeviceButton = binding.btnAddDevices
        checkallDevicesCheckBox = binding.chAllDevices
    }

    fun setListener() {
        // Checking adds every listed device that is not yet selected, so the room's existing
        // devices are not duplicated. Unchecking removes every listed device from the selection,
        // and devices not in otherDevices stay selected.
        checkallDevicesCheckBox.setOnCheckedChangeListener { _, b ->
            if (b) {
                //check all the devices in the recycler view
                for (device in otherDevices) {
                    if (!addedDevices.contains(device)) addedDevices.add(device ?: Device())
                }
                adapter.ViewHolder(binding.root).checkAllDevices()
                Log.d("mmmm", addedDevices.toString())
            } else {
                for (device in otherDevices) {
                    addedDevices.remove(device ?: Device())
                }
                adapter.ViewHolder(binding.root).unCheckAllDevices()
                Log.d("mmmm", addedDevices.toString())
            }
        }
        // The room to save is later found by matching this name in AppInstance.instance.myRooms,
        // not by objectId.
        addDeviceButton.setOnClickListener { saveAllDevices(room.name.toString()) }
    }

    fun setRecyclerView() {
        val context = activity
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = AddDevicesInRoomAdapter(context as Context, otherDevices, this)
        recyclerView.adapter = adapter
    }

    /**
     * set up the list of unAssigned Devices
     */
    fun setupUnAssignedDevices() {
        // The list starts with every known device. For owners and super users, devices assigned to
        // any room are then removed, while other roles keep the full list.
        otherDevices.addAll(AppInstance.instance.allDevices)
        if (AppInstance.instance.userSelectedPlaceRole == PlaceRoleEnum.Owner || AppInstance.instance.userSelectedPlaceRole == PlaceRoleEnum.SuperUser) {
            if (AppInstance.instance.allDevices.size > 0) {
                for (device in AppInstance.instance.allDevices) {
                    for (room in AppInstance.instance.myRooms)
                        // Scanning stops once otherDevices is empty.
                        if (otherDevices.size > 0) {
                            //remove the device from otherDevices if it is assigned to a room
                            for (assignedDevice in room.devices) {
                                // Matching is by objectId. A device listed in several rooms causes
                                // one removal call per match.
                                if (assignedDevice.objectId.equals(device.objectId, ignoreCase = false)) {
                                    //remove item from otherDevice
                                    removeFromOtherDevices(device)
                                }
                                // Collects this room's devices. The contains check is needed
                                // because this runs again for each device of the outer loop.
                                // Example: with 5 devices and 2 assigned to this room, those 2 are
                                // visited five times, but addedDevices ends with 2.
                                if (room.objectId.equals(this.room.objectId, ignoreCase = false))
                                    if (!addedDevices.contains(assignedDevice))
                                        addedDevices.add(assignedDevice)
                            }
                        }
                }
            }
        } else {
            // Other roles only collect the room's current devices; nothing is removed from
            // otherDevices.
            for (room in AppInstance.instance.myRooms) {
                for (device in room.devices) {
                    if (room.objectId.equals(this.room.objectId, ignoreCase = false)) {
                        if (!addedDevices.contains(device)) {
                            addedDevices.add(device)
                        }
                    }
                }
            }
        }
        // This baseline is used by addDeviceListernercallback to decide whether the selection
        // changed in size.
        actualSizeRoomDevice = addedDevices.size
        checkDevicesAssignedAndUnAssigned()
    }

    fun removeFromOtherDevices(device: Device) {
        // Finds the index of the first device with the same objectId. If none matches, counter
        // ends equal to otherDevices.size, removeAt throws IndexOutOfBoundsException, and the
        // catch shows the no-other-device message instead.
        var counter = 0
        for (otherDevice in otherDevices) {
            if (otherDevice.objectId.equals(device.objectId, ignoreCase = false)) {
                break
            }
            counter++
        }
        if (counter >= 0) {
            try {
                otherDevices.removeAt(counter)
            } catch (e: IndexOutOfBoundsException) {

                noDeviceVisible()
                Log.d("mmm", "Check!")
            }

        }
    }

    fun noDeviceVisible() {
        binding.noOtherDeviceMessage.visibility = View.VISIBLE
    }

    fun enabledAddButton() {
        addDeviceButton.isEnabled = true
        addDeviceButton.setBackgroundResource(R.drawable.background_blue_round)
    }

    fun disabledAddButton() {
        addDeviceButton.isEnabled = false
        addDeviceButton.setBackgroundResource(R.drawable.background_button_grey)
    }

    /**
     * Only logs both lists and changes no state.
     */
    fun checkDevicesAssignedAndUnAssigned() {
        Log.d("mmmm", "#################################################")
        for (d in addedDevices) {
            Log.d("mmmm", "Assigned Device :: " + d.objectId + " ::" + d.name)
        }
        Log.d("mmmm", "#################################################")
        for (d in otherDevices) {
            Log.d("mmmm", "UnAssigned Device ::" + d.objectId + "  ::" + d.name)
        }
    }

    // Writes the new AssociatedRoomDevices for the room to the server.
    fun saveAllDevices(roomName: String) {
        progressDialog?.show()
        // Stays a new Room when no name matches.
        var selectedRoom = Room()
        for (room in AppInstance.instance.myRooms) {
            if (room.name!! == roomName) {
                selectedRoom = room
                break
            }
        }

        // Add the AssociatedRoomDevices to a list and writeAll
        val list = arrayListOf<ParseObject>()
        // Builds one association per selected device before the background work starts, so the
        // list reflects the selection at click time. An empty selection gives an empty list, and
        // the room ends with no associations.
        for (device in addedDevices) {
            val assoDevice = AssociatedRoomDevices().apply {
                this.room = selectedRoom
                this.device = device
            }
            list.add(assoDevice.toParseObject())
        }

        // Deletion runs off the main thread. On failure, the dialog closes, a toast is shown, and
        // the save is skipped, so the existing associations remain.
        doAsync {
            // Delete old assoRoomDevices for the room
            try {
                associatedRoomDevicesManager.deleteAssociatedRoomDevicesForRoom(selectedRoom.objectId!!)
            } catch (ex: Exception) {
                Timber.e(ex.toString())
                uiThread {
                    progressDialog?.dismiss()
                    showToast("Error removing devices from room.")
                }
                return@doAsync
            }

            // The save starts only after the delete has returned, so the delete cannot remove the
            // new associations.
            uiThread {
                ParseObject.saveAllInBackground(list, SaveCallback { e ->
                    progressDialog?.dismiss()
                    // The local room's device list is replaced when the save succeeds. On error
                    // the old associations are already deleted, so it is emptied as on the server,
                    // and the screen stays open with the selection to save again.
                    if (e == null) {
                        // Replace the room's local device list
                        selectedRoom.apply {
                            devices.clear()
                            devices.addAll(addedDevices)
                        }
                        (activity as? BaseActivity)?.fragmentTransactionHelper?.popBackStack()
                    } else {
                        selectedRoom.devices.clear()
                        showToast("Error adding asscoDevices to room.")
                        Timber.e(e.toString())
                    }
                })
            }
        }
    }

    /*
        Controller method for adding/deleting devices from list.

    */
    override fun addDeviceListernercallback(device: Device, isChecked: Boolean) {
        // The button tracks whether the selection size differs from the starting size. Example: a
        // room with 3 devices gets one more checked, so the count is 4, not 3, and the button is
        // enabled. Unchecking that device brings the count back to 3 and disables it again.
        if (isChecked) {
            if (!addedDevices.contains(device)) {
                addedDevices.add(device)
            }
        } else {
            if (addedDevices.contains(device)) {
                // The contains checks make repeated callbacks for the same device harmless.
                addedDevices.remove(device)
            }
        }
        if (addedDevices.size == actualSizeRoomDevice) {
            disabledAddButton()
        } else {
            enabledAddButton()
        }
        checkDevicesAssignedAndUnAssigned()
    }

}
