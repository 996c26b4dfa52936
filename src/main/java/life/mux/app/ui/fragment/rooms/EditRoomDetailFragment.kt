/*
 * Edits one room: a name field that can be toggled into edit mode and saved, and a list of the
 * room's devices where checked rows are marked for removal. The room arrives parcelled in the
 * arguments; initViews copies its devices into two lists, one shown by the adapter and one holding
 * the devices that will stay linked. Row checks, the select-all box and the adapter callback all
 * change only the second list. Confirming removal deletes every room-device link on the server,
 * recreates links for that second list, copies it into the matching in-memory room and pops the
 * back stack.
 */
package life.mux.app.ui.fragment.rooms

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.parse.ParseObject

import com.brinovio.projectcosmos.utils.AlertUtil

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentEditRoomDetailsBinding
import life.mux.app.repository.network.parse.model.AssociatedRoomDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.DeleteDevicesFromRoomAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.listener.DeleteDeviceListener

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

/**
 * Also acts as the adapter's DeleteDeviceListener, so row check changes come back through
 * deleteDeviceListernercallback.
 */
class EditRoomDetailFragment : BaseFragment(), DeleteDeviceListener {

    lateinit var edit_button: ImageView
    lateinit var remove_devicebutton: Button
    lateinit var add_devicesbutton: CardView
    lateinit var edit_roomedittext: EditText
    lateinit var recyclerViewDevices: RecyclerView
    lateinit var adapter: DeleteDevicesFromRoomAdapter
    /**
     * Devices that stay linked to the room after saving; a checked row is absent from it, so it
     * shrinks as devices are marked.
     */
    lateinit var severPostDevices: ArrayList<Device>
    /**
     * Devices the room had when the screen opened; the adapter is built on this same list and it
     * is never changed here.
     */
    lateinit var addedDevices: ArrayList<Device>
    lateinit var binding: FragmentEditRoomDetailsBinding
    lateinit var room: Room

    companion object {
        val ARG_ROOM = "room"
        /**
         * Build the fragment only through this method: onCreate reads the room back from ARG_ROOM,
         * and without arguments room stays uninitialized and initViews fails on first access.
         */
        fun newInstance(room: Room): EditRoomDetailFragment {
            val addDevice = EditRoomDetailFragment()
            val args = Bundle()
            args.putParcelable(ARG_ROOM, room)
            addDevice.arguments = args
            return addDevice
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            room = args.getParcelable(ARG_ROOM)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_room_details, container, false)
        // initViews must run first: setListeners and setUpRecyclerView use the lateinit views and
        // device lists it assigns.
        initViews()
        toolbarListener?.showAll(true, true, false, false)
        toolbarListener?.changeScreenTitle(getString(R.string.room_management_edit))
        Log.d("mmm", "OnCreate Call")
        setListeners()
        setUpRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("mmm", "onViewCreated Call")
    }

    override fun onResume() {
        super.onResume()
        // On every resume the name field returns to read-only with its error cleared, so an
        // unfinished edit is not left open.
        disabledRoomNameEditext()
        edit_roomedittext.error = null
    }

    fun initViews() {
        edit_button = binding.editRoomTick
        edit_roomedittext = binding.editRoomName
        remove_devicebutton = binding.btnRemoveDevices
        add_devicesbutton = binding.addDevice
        recyclerViewDevices = binding.devicesRecyclerView
        severPostDevices = ArrayList()
        addedDevices = ArrayList()
        // Both lists start with the same devices, so at first their sizes match and
        // deleteDeviceListernercallback treats this as nothing marked.
        addedDevices.addAll(room.devices)
        severPostDevices.addAll(room.devices)
        Log.d("mm", addedDevices.toString())
    }

    fun setListeners() {
        edit_roomedittext.setText(room.name.toString())
        edit_roomedittext.setOnClickListener {
            enabledRoomNameEditext()
        }
        edit_button.setOnClickListener {
            enabledRoomNameEditext()
            edit_button.visibility = View.GONE
        }
        edit_roomedittext.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val newName = edit_roomedittext.text.toString()
                // A blank name, or one used by a room with a different objectId, leaves the field
                // in edit mode and consumes the action without saving. Keeping the room's own name
                // passes, because its own objectId is excluded.
                if (newName.isEmpty() || AppInstance.getInstance().myRooms.any { it.name == newName && it.objectId != room.objectId })
                    return@OnEditorActionListener true
                edit_roomedittext.error = null
                disabledRoomNameEditext()
                updateRoomName()
                edit_button.visibility = View.VISIBLE
                return@OnEditorActionListener true
            }
            false
        })
        edit_roomedittext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, star: Int, before: Int, count: Int) {
                // When myRooms is empty, any text change makes the field read-only again and
                // clears the error.
                if (AppInstance.getInstance().myRooms.size > 0) {
                    if (s == null || s.isEmpty()) {
                        edit_roomedittext.error = "Enter the name"
                        enabledRoomNameEditext()
                    }
                } else {
                    disabledRoomNameEditext()
                    edit_roomedittext.error = null
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (AppInstance.getInstance().myRooms.size > 0) {
                    if (s == null || s.isEmpty()) {
                        edit_roomedittext.error = "Enter the name"
                        enabledRoomNameEditext()
                    } else {
                        // Unlike the Done check, this loop also matches the room being edited, so
                        // retyping its current name shows "already exists". The length check runs
                        // once per room before a match: "Kitchen" (7 characters) clears the error
                        // and shows the edit button, while "Office" (6) gets the too-short error.
                        for (room in AppInstance.getInstance().myRooms) {
                            if (room.name == s.toString()){
                                edit_roomedittext.error = "Room Name Already exists"
                                enabledRoomNameEditext()
                                break
                            }
                            if (edit_roomedittext.getText().length > 6) {
                                edit_button.visibility = View.VISIBLE
                                edit_roomedittext.error = null
                            } else edit_roomedittext.error = "name length is Too Short!"
                        }
                    }}
            }
        })
        binding.chAllDevices.setOnCheckedChangeListener { buttonView, isChecked ->
            if (addedDevices.size > 0) {
                if (isChecked) {
                    // Checking removes every listed device from the keep list, leaving it empty,
                    // so saving would unlink all of them; unchecking adds back any that are
                    // missing, without duplicates.
                    for (item in addedDevices) {
                        severPostDevices.remove(item ?: Device())
                    }
                        adapter.ViewHolder(binding.root).checkAllDevices()
                    Log.d("mmmm", severPostDevices.toString())
                } else {
                    for (item in addedDevices) {
                        if (!severPostDevices.contains(item))
                            severPostDevices.add(item ?: Device())
                    }
                    adapter.ViewHolder(binding.root).unCheckAllDevices()
                    Log.d("mmmm", severPostDevices.toString())
                }
            }
        }
        remove_devicebutton.setOnClickListener {
            AlertUtil.showAlertColored(activity!!, getString(R.string.label_remove_device), getString(R.string.label_are_you_sure1) + "?", getString(R.string.label_remove), getString(R.string.label_cancel),
                    { dialog, which ->
                        val applicationContext = activity?.applicationContext as IOTApplication
                        // The connectivity check comes before any server work; offline, the
                        // confirmation dialog stays open and an error dialog appears on top.
                        if (applicationContext.isInternetConnected) {
                            dialog.dismiss()
                            (activity as BaseActivity).progressDialog?.show()
                            // saveAllDevices receives the name, not the room object, and finds the
                            // room to update by matching this name in myRooms.
                            saveAllDevices(room.name.toString())
                        } else {
                            AlertUtil.getBasicDialog(
                                    activity as Activity,
                                    getString(R.string.error_title),
                                    getString(R.string.error_internet_not_connected),
                                    getString(R.string.generic_title_ok)
                            )
                                    ?.show()
                        }
                    }, { dialog, which ->
                dialog.dismiss()
            })
        }

        // Adding devices opens a separate screen for the same room object.
        add_devicesbutton.setOnClickListener {
            (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(AddDeviceFragment.newInstance(room), R.id.container, true)
        }
    }

    fun setUpRecyclerView() {
        val context = activity
        recyclerViewDevices.layoutManager = LinearLayoutManager(context)
        adapter = DeleteDevicesFromRoomAdapter(context as Context, addedDevices, this)
        recyclerViewDevices.adapter = adapter
        // The select-all box is enabled only when there is at least one device to mark.
        if (addedDevices.size > 0)
            binding.chAllDevices.setEnabled(true)
        else {
            binding.chAllDevices.setEnabled(false)
        }
    }

    fun enabledRoomNameEditext() {
        edit_roomedittext.setEnabled(true)
        edit_roomedittext.setBackgroundResource(R.drawable.ediitext_with_bottom_line)
    }

    fun disabledRoomNameEditext() {
        edit_roomedittext.setEnabled(false)
        edit_roomedittext.background = null
    }

    fun enabledDeleteButton() {
        remove_devicebutton.setEnabled(true)
        remove_devicebutton.setBackgroundResource(R.drawable.background_button_red_round)
    }

    fun disabledDeleteButton() {
        remove_devicebutton.setEnabled(false)
        remove_devicebutton.setBackgroundResource(R.drawable.background_button_grey)
    }

    fun updateRoomName() {
        // The name is set on the room before the background update, so the room object holds the
        // new name even while the server call is still running.
        room.name = edit_roomedittext.getText().toString()
        progressDialog?.show()
        doAsync {
            // Runs on the doAsync background thread; the title and progress dialog are changed
            // only in uiThread afterwards.
            roomManager.updateRoomOnMainThread(room)
            uiThread {
                toolbarListener?.changeScreenTitle(room.name!!)
                progressDialog?.dismiss()
            }
        }
    }

        fun saveAllDevices(roomName: String) {
            progressDialog?.show()
            var myRoom = Room()
            // The first room whose name equals roomName is used. If none matches, myRoom stays a
            // new Room(), and the objectId!! below throws inside the try, which ends in the error
            // toast.
            for (room in AppInstance.getInstance().myRooms){
                if (room.name?.equals(roomName)!!) {
                    myRoom = room
                    break
                }
            }

            // The link objects are built on the UI thread before any server call, from the keep
            // list as it is at confirmation time.
            val parseDevicesList = ArrayList<ParseObject>()
            severPostDevices.forEach { device ->
                val assoDevice = AssociatedRoomDevices()
                assoDevice.setRoom(myRoom)
                assoDevice.setDevice(device)
                parseDevicesList.add(assoDevice.toParseObject())
            }
            doAsync {
                try {
                    // Every existing link for the room is deleted first and then recreated from
                    // the keep list, so the server ends up with exactly the kept devices. When the
                    // delete fails, nothing is saved and the progress dialog is dismissed.
                    associatedRoomDevicesManager.deleteAssociatedRoomDevicesForRoom(myRoom.objectId!!)
                } catch (ex: Exception) {
                    Timber.e(ex.toString())
                    uiThread {
                        progressDialog?.dismiss()
                        showToast("Error removing devices from room.")
                    }
                    return@doAsync
                }
                uiThread {
                    // The batch save is started from the UI thread and runs in the background; its
                    // callback drives the dialog dismissal and the in-memory update.
                    ParseObject.saveAllInBackground(parseDevicesList) { e ->
                        progressDialog?.dismiss()
                        // The in-memory device list takes the saved devices after a successful
                        // save. A failed save comes after the old links were deleted, so the list
                        // is emptied as on the server.
                        if (e == null) {
                            // Example: a room with devices A, B and C, where B is checked, ends
                            // with devices A and C both on the server and in memory.
                            myRoom.devices.clear()
                            myRoom.devices.addAll(severPostDevices)
                            (activity as? BaseActivity)?.fragmentTransactionHelper?.popBackStack()
                        } else {
                            myRoom.devices.clear()
                            showToast("Error adding asscoDevices to room.")
                            Timber.e(e.toString())
                        }
                    }
                }
        }
    }

    override fun deleteDeviceListernercallback(device: Device, isChecked: Boolean) {
        // Checked means marked for removal, so the device leaves the keep list; unchecking
        // restores it. The contains checks keep repeated callbacks from removing twice or adding
        // duplicates.
        if (isChecked) {
            if (severPostDevices.contains(device)) {
                severPostDevices.remove(device)
            }
        } else {
            if (!severPostDevices.contains(device)) {
                severPostDevices.add(device)
            }
        }
        // The delete button is active only when at least one device is marked. For example, with 3
        // devices, checking one leaves 2 kept; 3 ≠ 2 enables the button, and unchecking it brings
        // the count back to 3 and disables it.
        if (addedDevices.size == severPostDevices.size)
            disabledDeleteButton()
        else enabledDeleteButton()
        Log.d("mmmm", severPostDevices.toString())
    }
}
