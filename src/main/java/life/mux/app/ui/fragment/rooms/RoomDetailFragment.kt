/*
 * Lets the user choose which devices belong to one room, then saves that choice as room-device
 * link objects on the Parse backend. onCreate finds the room by name in AppInstance's cached
 * rooms. onCreateView fills addedDevices (devices already in this room) and otherDevices
 * (candidates to add), and wires the two RecyclerViews, the select-all checkbox and the save
 * button. The click handlers and onDeviceClick change those two lists, then refresh the views.
 * Saving deletes the room's old links in the background, batch-saves the new ones, and updates the
 * cached room's device list.
 */
package life.mux.app.ui.fragment.rooms

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinovio.projectcosmos.mvp.base.listener.RecyclerItemClickListener
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.SaveCallback
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentRoomDetailBinding
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.model.AssociatedRoomDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.adapter.DevicesInRoomRecyclerAdapter
import life.mux.app.ui.adapter.DevicesNotInRoomRecyclerAdapter
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.utils.RolePermissionUtils.RoomPermissionUtil
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as CosmosAppInstance

/**
 * Implements the not-in-room adapter's listener, so checking a candidate device there reaches
 * onDeviceClick.
 */
class RoomDetailFragment : BaseFragment(), DevicesNotInRoomRecyclerAdapter.Companion.deviceSelectListener {
    /**
     * Read from ARG_ROOM; saveAllDevices also uses it as the key to find the room.
     */
    var roomName: String = ""
    /**
     * Stays an empty Room if no cached room has a matching name.
     */
    var room: Room = Room()
    lateinit var binding: FragmentRoomDetailBinding

    lateinit var adapterDevices: DevicesNotInRoomRecyclerAdapter
    /**
     * Candidate devices. Entries leave this list through removeFromOtherDevices and return to it
     * when an in-room item is tapped.
     */
    val otherDevices = ArrayList<Device>()
    /**
     * The selection that saveAllDevices turns into link objects.
     */
    val addedDevices = ArrayList<Device>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The double-bang throws if the argument is missing; newInstance always sets it.
            roomName = arguments!!.getString(ARG_ROOM)!!
            // The name match is case-sensitive and has no break, so if several rooms share the
            // name, the last one wins.
            for (tmpRoom in AppInstance.getInstance().myRooms) {
                if (tmpRoom.name.equals(roomName, ignoreCase = false)) {
                    room = tmpRoom
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_detail, container, false)


        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(roomName)
        // This replaces the room-name title set on the line above.
        toolbarListener?.changeScreenTitle("Select Devices")

        // Starts with every device; owners and super users then remove any device already assigned
        // to some room.
        otherDevices.addAll(AppInstance.getInstance().allDevices)
        // add stored devices to relative adapter
        if (AppInstance.getInstance().userSelectedPlaceRole == PlaceRoleEnum.Owner
                || AppInstance.getInstance().userSelectedPlaceRole == PlaceRoleEnum.SuperUser) {
            // For each device, walk every room's devices. Drop the device from otherDevices when
            // ids match, and collect this room's devices into addedDevices without duplicates.
            // Example: devices A, B, C, with B in this room and C in another, gives otherDevices
            // [A] and addedDevices [B]. The size check skips a room's devices once otherDevices is
            // empty.
            if (AppInstance.getInstance().allDevices.size > 0) {
                for (dvc in AppInstance.getInstance().allDevices) {
                    for (rm in AppInstance.getInstance().myRooms) {
                        if (otherDevices.size > 0) {
                            for (dv in rm.devices) {
                                if (dv.objectId.equals(dvc.objectId, ignoreCase = false)) {
                                    // Called once per matching room, so the same device can be
                                    // looked up again after it is already gone.
                                    removeFromOtherDevices(dvc)
                                }
                                if (rm.objectId.equals(room!!.objectId, ignoreCase = false)) {
                                    if (!addedDevices.contains(dv)) {
                                        addedDevices.add(dv)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Other roles fill only addedDevices; otherDevices keeps every device.
            for (rm in AppInstance.getInstance().myRooms) {
                for (dv in rm.devices) {
                    if (rm.objectId.equals(room!!.objectId, ignoreCase = false)) {
                        if (!addedDevices.contains(dv)) {
                            addedDevices.add(dv)
                        }
                    }
                }
            }
        }

        binding.mainLayout!!.inRoomRecyclerView.layoutManager = LinearLayoutManager(activity!!)
        binding.mainLayout!!.inRoomRecyclerView.adapter = DevicesInRoomRecyclerAdapter(activity!!, addedDevices)

        // Tapping an in-room device moves it back to the candidates, but only for users who may
        // edit.
        binding!!.mainLayout!!.inRoomRecyclerView.addOnItemTouchListener(
                RecyclerItemClickListener(activity!!, binding!!.mainLayout!!.inRoomRecyclerView, object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        if (RoomPermissionUtil.canEdit()) {
                            // The add must come before removeAt, because removeAt shifts later
                            // items and the position would then name a different device.
                            otherDevices!!.add(addedDevices!![position])
                            addedDevices!!.removeAt(position)
                            binding!!.mainLayout!!.inRoomRecyclerView.adapter?.notifyDataSetChanged()
                            binding!!.mainLayout!!.notInRoomRecyclerView.adapter?.notifyDataSetChanged()
                            showEmptyMessages()
                        }

                    }

                    override fun onLongItemClick(view: View?, position: Int) {

                    }
                })
        )


        binding.mainLayout!!.notInRoomRecyclerView.layoutManager = LinearLayoutManager(activity)
        // Gets both lists and this fragment as the selection listener.
        adapterDevices = DevicesNotInRoomRecyclerAdapter(activity!!, otherDevices, addedDevices, this)
        binding.mainLayout!!.notInRoomRecyclerView.adapter = adapterDevices

        if (addedDevices.size == 0 && otherDevices.size == 0) {
            enabledCreateRoom()
        }

        showEmptyMessages()

        if (!RoomPermissionUtil.canRename()) {
            binding.mainLayout.renameRoom.visibility = View.GONE
        }

        if (!RoomPermissionUtil.canDelete()) {
            binding.mainLayout.deleteRoom.visibility = View.GONE
        }

        if (RoomPermissionUtil.canEdit()) {
            toolbarListener?.showAll(true, true)
        }

        binding.mainLayout!!.deleteRoom.setOnClickListener(this)
        binding.mainLayout!!.renameRoom.setOnClickListener(this)

        setListener()
        setAllRoomCheckChangeListener()

        return binding.root
    }

    fun setListener() {
        // Passes the name, not the room, so saveAllDevices finds the room again in the cache.
        binding.mainLayout!!.btnCreateRoom.setOnClickListener { saveAllDevices(roomName!!) }
    }

    /**
     * Builds a new Room for the selected place and creates it on a worker thread. Back on the UI
     * thread, it refetches the place's rooms, appends the result to the cache and sets
     * isPlaceChanged.
     */
    private fun addRoom() {
        val room = Room()
        room.setName(roomName)
        room.setUser(CosmosAppInstance.userProfile)
        room.setPlace(AppInstance.getInstance().userSelectedPlace?.place)
        if (progressDialog != null) {
            progressDialog!!.show()
        }
        doAsync {
            // This shadows the local Room built above; the value returned by addNewRoom is what
            // goes into myRooms.
            val room = roomManager.addNewRoom(room)
            uiThread {
                if (roomManager != null) {
                    val placeId = AppInstance.getInstance().userSelectedPlace?.place?.objectId ?: ""
                    roomManager.fetchRoomsByPlaceId(placeId)
                }
                AppInstance.getInstance().myRooms.add(room)
                AppInstance.getInstance().isPlaceChanged = true
            }
        }

    }

    /**
     * Replaces every link for the room: one AssociatedRoomDevices per selected device, so a
     * selection of [A, B] gives two ParseObjects. Old links are deleted first, then the new ones
     * are saved.
     */
    private fun saveAllDevices(roomName: String) {
        Log.d("mmmm", "Room : $roomName")
        // If no cached room matches, this new Room has no objectId, so the objectId!! on the
        // worker thread throws and the catch shows the error toast.
        var room = Room()
        for (rm in AppInstance.getInstance().myRooms) {
            // Throws if a cached room has a null name. Unlike onCreate, this loop breaks on the
            // first match.
            if (rm.name?.equals(roomName)!!) {
                room = rm
                break
            }
        }

        // Built on the UI thread before the async work, so it reflects the selection at the moment
        // of the tap.
        val parseList = ArrayList<ParseObject>()
        for (device in addedDevices) {
            val associatedRoomDevices = AssociatedRoomDevices()
            associatedRoomDevices.setRoom(room)
            associatedRoomDevices.setDevice(device)
            parseList.add(associatedRoomDevices.toParseObject())
        }

        if (progressDialog != null) {
            progressDialog!!.show()
        }

        doAsync {
            try {
                // If deletion fails, the save is skipped entirely and the dialog is dismissed.
                associatedRoomDevicesManager.deleteAssociatedRoomDevicesForRoom(room.objectId!!)
            } catch (e: Exception) {
                uiThread {
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                    showToast("Error adding asscoDevices to room.")
                    Timber.e(e.toString())
                }
                return@doAsync
            }
            uiThread {
                // Runs only after deletion has succeeded, so old and new links never coexist.
                ParseObject.saveAllInBackground(parseList, object : SaveCallback {
                    override fun done(e: ParseException?) {
                        if (progressDialog != null) {
                            progressDialog!!.dismiss()
                        }
                        // On success the cached room's device list is replaced with the saved
                        // selection before leaving. On error the old links are already deleted,
                        // so it is emptied as on the server.
                        if (e == null) {
                            // Keeps the cached room in step with the server without refetching.
                            room.getDevices().clear()
                            room.getDevices().addAll(addedDevices)
                            // go back two screens
                            (activity as? BaseActivity)?.fragmentTransactionHelper?.popBackStack()
                            (activity as? BaseActivity)?.fragmentTransactionHelper?.popBackStack()
                        } else {
                            room.getDevices().clear()
                            showToast("Error adding asscoDevices to room.")
                            Timber.e(e.toString())
                        }
                    }
                })
            }
        }

    }


    /**
     * Installed only when there were candidates at view creation. Checking copies every candidate
     * into addedDevices without removing it from otherDevices; unchecking removes those same
     * devices from the selection.
     */
    private fun setAllRoomCheckChangeListener() {
        if (otherDevices != null && otherDevices!!.size > 0)
            binding.mainLayout.chAllDevices.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    for (device in otherDevices!!) {
                        if (!addedDevices!!.contains(device ?: Device())) {
                            addedDevices!!.add(device ?: Device())
                        }
                    }
                    // Builds a ViewHolder over the fragment's root view only to call the bulk
                    // check method.
                    adapterDevices!!.ViewHolder(binding.root).checkAllDevices()
                } else {
                    for (device in otherDevices!!) {
                        addedDevices!!.remove(device ?: Device())
                    }
                    adapterDevices!!.ViewHolder(binding.root).unCheckAllDevices()
                }
            }
    }

    /**
     * Finds the index of the first device with the same objectId. If none matches, i ends equal to
     * the list size, removeAt throws, and the catch shows the empty-candidates message. Example:
     * for [A, B] and device C, i is 2.
     */
    fun removeFromOtherDevices(device: Device) {
        var i = 0
        for (deviceObj in otherDevices!!) {
            if (deviceObj.objectId.equals(device.objectId, ignoreCase = false)) {
                break
            }
            i++
        }
        if (i >= 0) {
            try {
                otherDevices!!.removeAt(i)
            } catch (e: IndexOutOfBoundsException) {
                // no matching device was found
                binding!!.mainLayout!!.noOtherDeviceMessage!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows each list's empty message exactly when that list has no items.
     */
    private fun showEmptyMessages() {
        if (addedDevices!!.isEmpty()) {
            binding.mainLayout!!.noMyDeviceMessage!!.visibility = View.VISIBLE
        } else {
            binding.mainLayout!!.noMyDeviceMessage!!.visibility = View.GONE
        }

        if (otherDevices!!.isEmpty()) {
            binding!!.mainLayout!!.noOtherDeviceMessage!!.visibility = View.VISIBLE
        } else {
            binding!!.mainLayout!!.noOtherDeviceMessage!!.visibility = View.GONE
        }
    }

    /**
     * Enables the save button and gives it the blue background.
     */
    fun enabledCreateRoom() {
        binding.mainLayout.btnCreateRoom.isEnabled = true
        binding.mainLayout.btnCreateRoom.setBackgroundResource(R.drawable.background_blue_round)
    }

    /**
     * Disables the save button and gives it the grey background.
     */
    fun disenabledCreateRoom() {
        binding.mainLayout.btnCreateRoom.isEnabled = false
        binding.mainLayout.btnCreateRoom.setBackgroundResource(R.drawable.background_button_grey)
    }

    /**
     * Called by the not-in-room adapter when a device is checked or unchecked. It adds or removes
     * the device without duplicates and disables saving when nothing is selected.
     */
    override fun onDeviceClick(selectedDevice: Device, isChecked: Boolean) {

        if (isChecked) {
            if (!addedDevices!!.contains(selectedDevice)) {
                addedDevices!!.add(selectedDevice)
            }
        } else {
            if (addedDevices!!.contains(selectedDevice))
                addedDevices!!.remove(selectedDevice)
        }

        if (addedDevices!!.size == 0) {
            disenabledCreateRoom()
        } else {
            enabledCreateRoom()
        }


        // Logs every selected device's name and type id after each change.
        for (i in 0 until addedDevices!!.size) {
            Timber.e("qq - granted Devices: " + addedDevices!![i].name + " - " + addedDevices!![i].deviceTypeId)
        }
    }

    companion object {
        /**
         * The bundle key used by both newInstance and onCreate.
         */
        var ARG_ROOM = "room"

        /**
         * Puts the room name into the arguments that onCreate reads.
         */
        fun newInstance(room: String): RoomDetailFragment {
            val fragment = RoomDetailFragment()
            val args = Bundle()
            args.putString(ARG_ROOM, room)
            fragment.arguments = args
            return fragment
        }
    }
}
