/*
 * Edits a single device, given either as a Device or as an AssociatedRemoteDevices through the
 * fragment arguments. Users can rename it, toggle its notification status, open its default-state
 * screen or delete it. newInstance stores both objects in the arguments, onCreate reads them back
 * and records the starting name, and onCreateView inflates the binding and fills the views before
 * wiring the listeners. Each write first checks connectivity and changes the in-memory object,
 * then shows the progress dialog. It runs the manager call in doAsync and dismisses the dialog in
 * uiThread. Whenever device is non-null it is the one written, and assocRemoteDevice is used only
 * when device is null.
 */
package life.mux.app.ui.fragment.devices.device_configuration

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.KeyboardUtil
import com.brinovio.projectcosmos.utils.Utils
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentDeviceEditBinding
import life.mux.app.repository.network.parse.enums.DeviceDefaultStateTypeEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.devices.device_setting_popups.DefaultStateFragment
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 */
class DeviceEditFragment : BaseFragment() {
    /**
     * Set in onCreateView; every later method reaches views through binding.mainLayout, mostly
     * with !!, so the layout must supply that included block.
     */
    lateinit var binding: FragmentDeviceEditBinding
    /**
     * The object being edited; when both this and assocRemoteDevice are set, every write path uses
     * this one.
     */
    var device: Device? = null
    /**
     * Used for saving and deleting only when device is null; its name still serves as a display
     * fallback otherwise.
     */
    var assocRemoteDevice: AssociatedRemoteDevices? = null
    /**
     * Assigned only inside the arguments block of onCreate, so the fragment must be built with
     * arguments (as newInstance does) before onClick reads it.
     */
    lateinit var originalDeviceName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arg ->
            device = arg.getParcelable(KEY_DEVICE)
            assocRemoteDevice = arg.getParcelable(KEY_ASSOC_REMOTE_DEVICE)
            // A present device always supplies the name, even an empty one: a device with a null
            // name plus an associated device named "Fan" gives "", not "Fan".
            originalDeviceName = device?.let {
                it.name ?: ""
            } ?: assocRemoteDevice?.name ?: ""
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_edit, container, false)
        initializeViews()
        return binding.root
    }

    private fun initializeViews() {
        // The toolbar's right button becomes Save and reports to this fragment; the save branch in
        // onClick is keyed on R.id.right_btn.
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.label_edit_device), R.color.black)
        toolbarListener?.changeRightBtnTitle(getString(R.string.save))
        toolbarListener?.setRightBtnListener(this)

        // A device name that is null or "" falls back to the associated device's name, and the !!
        // on it requires an associated device in that case.
        if (!device?.name.equals("") && device?.name != null)
            binding.mainLayout!!.etDeviceName.setText(device?.name!!)
        else
            binding.mainLayout!!.etDeviceName.setText(assocRemoteDevice?.name!!)

        // Only a Device can show the default-state row, so the R.id.default_state click branch is
        // reachable only for these six primary types.
        device?.run {
            /// show default state only for switchboard, dimmer and socket devices ///
            if (primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId)
                || primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId)
                || primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId)
                || primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId)
                || primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId)
                || primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId)) {

                binding.mainLayout?.layoutState?.visibility = View.VISIBLE
                binding.mainLayout?.defaultState?.setOnClickListener(this@DeviceEditFragment)

            }
        }

        // show the device's default state, ON when none is set
        if (device?.defaultStateId != null && !device?.defaultStateId.equals("")) {
            // A non-empty id matching none of the three states leaves tvState with whatever text
            // the layout gives it.
            if (device?.defaultStateId.equals(DeviceDefaultStateTypeEnum.Device_Default_State_RETAIN.objectId)) {
                binding.mainLayout!!.tvState.text = "${getString(R.string.label_retain)}"
            } else if (device?.defaultStateId.equals(DeviceDefaultStateTypeEnum.Device_Default_State_OFF.objectId)) {
                binding.mainLayout!!.tvState.text = "${getString(R.string.label_off)}"
            } else if (device?.defaultStateId.equals(DeviceDefaultStateTypeEnum.Device_Default_State_ON.objectId)) {
                binding.mainLayout!!.tvState.text = "${getString(R.string.label_on)}"
            }
        } else {
            binding.mainLayout!!.tvState.text = "${getString(R.string.label_on)}"
        }
        Timber.e("qq- device state:: ${device?.state}, ${device?.stateIrString}, ${device?.defaultStateId}")
        // Listeners are attached only after the name field and state label hold their starting
        // values.
        initializeListeners()
    }


    private fun initializeListeners() {
        binding.mainLayout!!.rename.setOnClickListener(this)
        binding.mainLayout!!.delete.setOnClickListener(this)
        binding.mainLayout!!.icEditDevice.setOnClickListener(this)
        // Each toggle saves at once through updateDeviceNotificationStatus; there is no separate
        // confirm step.
        binding.mainLayout!!.deviceNotification.setOnToggleChanged { updateDeviceNotificationStatus(it) }

        binding.mainLayout!!.etDeviceName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                // Either a hardware Enter key event or the IME Done action triggers a save of
                // whatever the field holds.
                if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                    updateDeviceName()
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the save starts.
                return false
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {

            R.id.right_btn -> {
                // The edited text is written into the model only when online; offline, the model
                // keeps its old name and only the error dialog appears.
                if ((activity?.applicationContext as IOTApplication).isInternetConnected()) {

                    device?.run {
                        this.name = binding.mainLayout!!.etDeviceName.text.toString()
                    } ?: run {
                        assocRemoteDevice?.run {
                            this.name = binding.mainLayout!!.etDeviceName.text.toString()
                        }
                    }

                    // This compares only device.name with the name captured in onCreate.
                    // The edited text is written into device.name just above, so a rename is
                    // what makes this differ. With no device the left side is null and never
                    // equals the non-null original, so the associated-device save always goes
                    // ahead.
                    if (device?.name.equals(originalDeviceName)) {
                        (activity as BaseActivity).showToast("Please change the device name, before saving.")
                    } else {
                        (activity as BaseActivity).progressDialog?.show()
                        // The manager update runs off the main thread; the UI work that follows
                        // must stay in uiThread.
                        doAsync {


                            if (device != null) {
                                (activity as BaseActivity).deviceManager.updateDevice(device
                                    ?: Device())
                            } else {
                                (activity as BaseActivity).associatedRemoteDevicesManager.updateNewAssociatedRemoteDevices(assocRemoteDevice
                                    ?: AssociatedRemoteDevices())
                            }

                            // The shared myRooms and allDevices caches in AppInstance are emptied
                            // after the update, so they no longer hold the pre-rename copies, and
                            // then this screen is popped.
                            uiThread {
                                AppInstance.getInstance().myRooms.clear()
                                AppInstance.getInstance().allDevices.clear()
                                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()

                                (activity as BaseActivity).progressDialog?.dismiss()
                            }
                        }
                    }
                } else {
                    val basicDialog = AlertUtil.getBasicDialog(
                        activity!!,
                        getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok)
                    )
                    basicDialog?.show()
                }
            }

            R.id.rename -> {
                // Renaming through the dialog ends in updateDeviceName, the same path as pressing
                // Done in the inline field.
                showDeviceEditNameDialog()

            }

            R.id.delete -> {
                // Connectivity is checked here before the confirm dialog and again when the user
                // confirms, since the connection can drop in between.
                if ((activity?.applicationContext as IOTApplication).isInternetConnected()) {
                    showDeviceDeleteAlert()

                } else {
                    val basicDialog = AlertUtil.getBasicDialog(
                        activity!!,
                        getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok)
                    )
                    basicDialog?.show()
                }
            }

            R.id.ic_edit_device -> {
                // The inline field becomes editable here, and updateDeviceName disables it again
                // after a save completes.
                binding.mainLayout!!.etDeviceName.isEnabled = true
                binding.mainLayout!!.etDeviceName.requestFocus()

                // The cursor is moved to the end so typing appends to the current name.
                Utils.openSoftKeyboard(activity!!, binding.mainLayout!!.etDeviceName)
                binding.mainLayout!!.etDeviceName.setSelection(binding.mainLayout!!.etDeviceName.text.length)
            }

            R.id.default_state -> {
                // A missing device is replaced by an empty Device(), though this branch's listener
                // is only set when device exists.
                if ((activity?.applicationContext as IOTApplication).isInternetConnected()) {

                    (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        DefaultStateFragment.newInstance(device?:Device()), R.id.container, true)

                } else {
                    val basicDialog = AlertUtil.getBasicDialog(
                        activity!!,
                        getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok)
                    )
                    basicDialog?.show()
                }
            }


            else -> {
            }
        }
    }

    private fun showDeviceEditNameDialog() {

        // The dialog starts from the current model name, not from the inline field's possibly
        // edited text.
        val dialogBuilder = android.app.AlertDialog.Builder(activity)
        dialogBuilder.setTitle("Rename Device")
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_rename_device, null)
        dialogBuilder.setView(dialogView)

        val edd = dialogView.findViewById<View>(R.id.device_name_edit_text) as EditText
        device?.run {
            edd.setText(name)
        } ?: run {
            edd.setText("${assocRemoteDevice?.name ?: ""}")
        }

        // Input that is empty after trimming only shows a toast. Otherwise the untrimmed text is
        // saved: "  Lamp " is stored with its spaces.
        dialogBuilder.setPositiveButton(android.R.string.ok) { di: DialogInterface, i: Int ->

            if (edd.text.toString().trim().isEmpty()) {
                showToast("Please enter a valid device's name here")
            } else {

                // The dialog text is copied into the inline field first, because updateDeviceName
                // reads the new name from that field.
                binding.mainLayout?.etDeviceName?.setText(edd.text.toString())
                updateDeviceName()
            }
        }

        dialogBuilder.setNegativeButton(android.R.string.cancel) { di: DialogInterface, i: Int ->
            di.cancel()
        }

        val b = dialogBuilder.create()
        b.show()
    }

    /**
     * Unlike Save, this path does not compare against originalDeviceName, so an unchanged name is
     * sent again. It also stays on this screen rather than popping it.
     */
    private fun updateDeviceName() {
        if ((activity?.applicationContext as IOTApplication).isInternetConnected()) {

            device?.run {
                this.name = binding.mainLayout!!.etDeviceName.text.toString()
            } ?: run {
                assocRemoteDevice?.run {
                    this.name = binding.mainLayout!!.etDeviceName.text.toString()
                }
            }

            (activity as BaseActivity).progressDialog?.show()
            // The model already holds the new name when this starts, so the background call sends
            // it.
            doAsync {


                if (device != null) {
                    (activity as BaseActivity).deviceManager.updateDevice(device
                        ?: Device())
                } else {
                    (activity as BaseActivity).associatedRemoteDevicesManager.updateNewAssociatedRemoteDevices(assocRemoteDevice
                        ?: AssociatedRemoteDevices())
                }

                uiThread {
                    (activity as BaseActivity).progressDialog?.dismiss()

                    // The field is disabled again only in the callback, so it stays editable while
                    // the update runs.
                    binding.mainLayout!!.etDeviceName.isEnabled = false

                    // The toast reads the name from the model that was just updated, so it matches
                    // what was sent.
                    device?.run {
                        showToast(getString(R.string.label_device_name_updated)
                            + " " + device?.name)

                    } ?: run {
                        showToast(getString(R.string.label_device_name_updated)
                            + " " + assocRemoteDevice?.name)
                    }
                }
            }

            // The keyboard is hidden right after the background work starts, without waiting for
            // it to finish.
            KeyboardUtil.hideSoftKeyboardWithoutToken(activity as Activity)

        } else {
            val basicDialog = AlertUtil.getBasicDialog(
                activity!!,
                getString(R.string.error_title),
                getString(R.string.error_internet_not_connected),
                getString(R.string.generic_title_ok)
            )
            basicDialog?.show()
        }
    }

    /**
     * For an associated device, the status is set on its nested device object; if that is null
     * nothing changes, but the update call is still made.
     */
    private fun updateDeviceNotificationStatus(notificationStatus: Boolean?) {
        if ((activity?.applicationContext as IOTApplication).isInternetConnected()) {

            device?.run {
                this.status = notificationStatus
            } ?: run {
                assocRemoteDevice?.device?.run {
                    this.status = notificationStatus
                }
            }

            (activity as BaseActivity).progressDialog?.show()
            // The same device-first choice as the rename path picks which manager call runs.
            doAsync {


                if (device != null) {
                    (activity as BaseActivity).deviceManager.updateDevice(device
                        ?: Device())
                } else {
                    (activity as BaseActivity).associatedRemoteDevicesManager.updateNewAssociatedRemoteDevices(assocRemoteDevice
                        ?: AssociatedRemoteDevices())
                }

                // Only the progress dialog is dismissed; the toggle's shown state is left as the
                // user set it.
                uiThread {
                    (activity as BaseActivity).progressDialog?.dismiss()
                }
            }

            KeyboardUtil.hideSoftKeyboardWithoutToken(activity as Activity)

        } else {
            val basicDialog = AlertUtil.getBasicDialog(
                activity!!,
                getString(R.string.error_title),
                getString(R.string.error_internet_not_connected),
                getString(R.string.generic_title_ok)
            )
            basicDialog?.show()
        }
    }

    private fun showDeviceDeleteAlert() {
        try {

            // Null or empty device names fall back to the associated name: device "" with an
            // associated device "Hall" gives "Hall"; device "Lamp" gives "Lamp". A null associated
            // device gives the text "null".
            val deviceName: String = when {
                device?.name == null -> {
                    "${assocRemoteDevice?.name}"
                }
                device?.name?.equals("") != true -> {
                    "${device?.name}"
                }
                else -> {
                    "${assocRemoteDevice?.name}"
                }
            }

            // The prompt is label_are_you_sure followed directly by the name and "?", with no
            // space added between them.
            AlertUtil.showAlertColored(
                activity!!,
                getString(R.string.label_delete_device),
                getString(R.string.label_are_you_sure) + "$deviceName?",
                getString(R.string.label_delete),
                getString(R.string.label_cancel), { dialog, which ->
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected()) {
                        // The confirm dialog closes before the progress dialog appears.
                        dialog.dismiss()


                        (activity as BaseActivity).progressDialog?.show()
                        doAsync {

                            // Deletion goes by objectId, with "" passed when the id is null.
                            if (device != null) {
                                (activity as BaseActivity).deviceManager.deleteDevice(device?.objectId
                                    ?: "")
                            } else {
                                (activity as BaseActivity).associatedRemoteDevicesManager.deleteAssociatedRemoteDevices(assocRemoteDevice?.objectId
                                    ?: "")
                            }

                            // Unlike Save, these caches are cleared on the background thread,
                            // before the switch to uiThread.
                            AppInstance.getInstance().allDevices.clear()
                            AppInstance.getInstance().myRooms.clear()

                            // MainActivity is finished and then restarted with its own launch
                            // intent, so no screen from before the deletion remains.
                            uiThread {
                                (activity as BaseActivity).progressDialog?.dismiss()
                                (activity as MainActivity).finish()
                                startActivity((activity as MainActivity).intent)

                            }
                        }

                    } else {
                        val basicDialog = AlertUtil.getBasicDialog(
                            activity!!,
                            getString(R.string.error_title),
                            getString(R.string.error_internet_not_connected),
                            getString(R.string.generic_title_ok)
                        )
                        basicDialog?.show()
                    }

                }, { dialog, which -> dialog.dismiss() })

        } catch (e: Exception) {
            // Any exception thrown while building or showing the alert is only logged; no alert
            // appears in that case.
            Timber.e("Error occurred while showLogoutSweetAlert(...), Error = " + e.toString())
        }
    }


    companion object {
        /**
         * Argument keys shared by newInstance and onCreate; both must match for the objects to
         * come back.
         */
        const val KEY_DEVICE: String = "device"
        const val KEY_ASSOC_REMOTE_DEVICE: String = "asssocRemoteDevice"

        /**
         * Either argument may be null; initializeViews expects at least one of the two to carry a
         * name.
         */
        fun newInstance(device: Device?, assocRemoteDevice: AssociatedRemoteDevices? = null) =
            DeviceEditFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DEVICE, device)
                    putParcelable(KEY_ASSOC_REMOTE_DEVICE, assocRemoteDevice)
                }
            }
    }
}
