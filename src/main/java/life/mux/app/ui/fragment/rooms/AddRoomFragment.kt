/*
 * Lets the user name a new room, either by typing or by tapping a preset label, checks the name
 * against the rooms held in AppInstance.instance.myRooms, and then creates the room. onCreateView
 * inflates the binding, builds the Validator and routes the toolbar and preset views to onClick.
 * onViewCreated then calls setListener, which attaches the text watcher and the select-devices
 * handler, so it relies on binding already being set. Both the toolbar's right button and
 * btnSelectDevices lead to addRoom. addRoom saves the room on a background thread, then on the UI
 * thread updates the shared room list and replaces this screen with RoomDetailFragment.
 */
package life.mux.app.ui.fragment.rooms

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import br.com.quabenix.support.validation.Validator

import com.brinovio.projectcosmos.utils.Utils

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentAddRoomBinding
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class AddRoomFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddRoomBinding
    lateinit var validator: Validator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_room,
            container,
            false
        )
        // The validator is built over the whole binding, so validate() in onClick checks whatever
        // rules that binding's views carry.
        validator = Validator(binding)
        toolbarListener?.showAll(true, true, false)
        toolbarListener?.changeScreenTitle(getString(R.string.add_room), R.color.colorBlack)
        toolbarListener?.changeRightBtnTitle(getString(R.string.done))
        toolbarListener?.setRightBtnListener(this)
        binding.mainLayout!!.cross.setOnClickListener(this)
        binding.mainLayout!!.livingRoom.setOnClickListener(this)
        binding.mainLayout!!.bedRoom.setOnClickListener(this)
        binding.mainLayout!!.kitchen.setOnClickListener(this)
        binding.mainLayout!!.secondBedroom.setOnClickListener(this)
        binding.mainLayout!!.diningRoom.setOnClickListener(this)
        binding.mainLayout!!.balcony.setOnClickListener(this)
        binding.mainLayout!!.studyRoom.setOnClickListener(this)
        binding.mainLayout!!.kidsRoom.setOnClickListener(this)
        binding.mainLayout!!.cloakRoom.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListener()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.right_btn -> {
                // The right button adds the room only when validation passes and no existing room
                // has exactly the same name (String == is case-sensitive); otherwise the click
                // does nothing.
                if (validator.validate() && AppInstance.instance.myRooms.none {
                        it.name == binding.mainLayout!!.roomName.text.toString()
                    })
                    addRoom()
            }
            R.id.cross -> {
                binding.mainLayout!!.roomName.setText("")
            }
            R.id.living_room -> {
                setRoomName(binding.mainLayout!!.livingRoom.text.toString())
            }
            R.id.bed_room -> {
                setRoomName("" + binding.mainLayout!!.bedRoom.text.toString())
            }
            R.id.kitchen -> {
                setRoomName("" + binding.mainLayout!!.kitchen.text.toString())
            }
            R.id.second_bedroom -> {
                setRoomName("" + binding.mainLayout!!.secondBedroom.text.toString())
            }
            R.id.dining_room -> {
                setRoomName("" + binding.mainLayout!!.diningRoom.text.toString())
            }
            R.id.balcony -> {
                setRoomName("" + binding.mainLayout!!.balcony.text.toString())
            }
            R.id.study_room -> {
                setRoomName("" + binding.mainLayout!!.studyRoom.text.toString())
            }
            R.id.kids_room -> {
                setRoomName("" + binding.mainLayout!!.kidsRoom.text.toString())
            }
            R.id.cloak_room -> {
                setRoomName("" + binding.mainLayout!!.cloakRoom.text.toString())
            }
            else -> {
                // Any other view routed here must be a TextView for this cast to succeed; its
                // label is copied straight into the name field, bypassing setRoomName.
                binding.mainLayout!!.roomName.setText((v as TextView).text.toString())
            }
        }
    }

    /**
     * Clears any duplicate-name error before setting the new text, so the watcher can set it again
     * if the preset clashes. The cursor is moved after setText so that length() measures the new
     * text.
     */
    private fun setRoomName(roomName: String) {
        binding.mainLayout!!.roomName.error = null
        binding.mainLayout!!.roomName.requestFocus()
        binding.mainLayout!!.roomName.setText(roomName)
        Utils.openSoftKeyboard(activity!! as Activity, binding.mainLayout!!.roomName)
        binding.mainLayout!!.roomName.setSelection(binding.mainLayout!!.roomName.text.length)
    }

    fun setListener() {
        binding.mainLayout.roomName.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // With no rooms yet, any name is accepted and the button stays enabled. Example:
                // with myRooms holding "Kitchen", typing "Kitchen" hides the tick, shows the error
                // and disables the button, while "Kitch" shows the tick and enables it.
                if (AppInstance.instance.myRooms.size > 0) {
                    if (s != null && s.isNotEmpty()) {
                        for (room in AppInstance.instance.myRooms) {
                            // The break stops the loop on the first match, so the disabled state
                            // from a duplicate is the last one applied. Non-matching rooms that
                            // came earlier have already switched the button on.
                            if (room.name == s.toString()) {
                                binding.mainLayout.tick.visibility = View.GONE
                                binding.mainLayout.roomName.error = "Room Name Already exists"
                                disenabledSelectDeviceButton()
                                break
                            } else {
                                binding.mainLayout.tick.visibility = View.VISIBLE
                                enabledSelectDeviceButton()
                            }
                        }
                    } else {
                        binding.mainLayout.tick.visibility = View.GONE
                    }
                } else {
                    enabledSelectDeviceButton()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (AppInstance.instance.myRooms.size > 0) {
                    // Emptying the field disables the button here, because afterTextChanged only
                    // hides the tick for empty text.
                    if (s == null || s.isEmpty()) {
                        binding.mainLayout.tick.visibility = View.GONE
                        disenabledSelectDeviceButton()
                    }
                } else {
                    enabledSelectDeviceButton()
                }
            }
        })

        binding.mainLayout.btnSelectDevices.setOnClickListener {
            // This path checks only that the text is non-empty; duplicates are kept out by the
            // watcher disabling the button, not by a check here.
            if (binding.mainLayout.roomName.text.isNotEmpty())
                addRoom()
        }
    }

    fun enabledSelectDeviceButton() {
        binding.mainLayout.btnSelectDevices.isEnabled = true
        binding.mainLayout.btnSelectDevices.setBackgroundResource(R.drawable.background_blue_round)
    }

    fun disenabledSelectDeviceButton() {
        binding.mainLayout.btnSelectDevices.isEnabled = false
        binding.mainLayout.btnSelectDevices.setBackgroundResource(R.drawable.background_button_grey)
    }

    private fun addRoom() {

        val room = Room()
        room.name = binding.mainLayout!!.roomName.text.toString()
        // The owner comes from the userProfile of the com.brinovio AppInstance, not the life.mux
        // AppInstance used for rooms and places.
        room.user = com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance.userProfile
        // Stays null when no place is selected.
        room.place = AppInstance.instance.userSelectedPlace?.place

        progressDialog?.show()
        doAsync {

            // Runs off the main thread; newRoom is used only inside uiThread below.
            val newRoom = roomManager.addNewRoom(room)

            uiThread {
                progressDialog?.dismiss()
                // Falls back to an empty id when no place is selected.
                roomManager?.fetchRoomsByPlaceId(
                    AppInstance.instance.userSelectedPlace?.place?.objectId ?: ""
                )
                // Adding to the shared list lets later duplicate checks on this screen see the new
                // name.
                AppInstance.instance.myRooms.add(newRoom)
                AppInstance.instance.placeChanged = true
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    RoomDetailFragment.newInstance(binding.mainLayout.roomName.text.toString()),
                    R.id.container, true
                )
                // The field is cleared only after its text has been passed to
                // RoomDetailFragment.newInstance above; clearing it first would pass an empty
                // name.
                binding.mainLayout!!.roomName.setText("")
                disenabledSelectDeviceButton()
            }
        }
    }

    companion object {

        /**
         * Takes no arguments, matching onCreate, which reads nothing from arguments.
         */
        fun newInstance() = AddRoomFragment()
    }
}
