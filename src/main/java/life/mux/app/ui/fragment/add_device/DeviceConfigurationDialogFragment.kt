/*
 * Collects a device name and a device type in a full-screen dialog, stores both on the shared
 * AppInstance singleton, and signals success over the host activity's event bus. onCreateView
 * inflates the binding, routes the back and save clicks to onClick, and fills the type spinner,
 * whose selection listener writes the chosen DeviceTypeEnum into AppInstance at once. On save,
 * validateInputs copies the typed name into AppInstance and checks both fields. Only when both
 * pass does the dialog dismiss and post DEVICE_STEP_4_SUCCESSFULLY_CONFIGURED. The host must be a
 * BaseActivity, because toasts and the bus are reached through that cast.
 */
package life.mux.app.ui.fragment.add_device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import java.util.ArrayList
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.DialogDeviceConfigurationBinding
import life.mux.app.repository.network.parse.enums.DeviceTypeEnum
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.DeviceTypeDropDownAdapter
import life.mux.app.ui.fragment.base.BaseDialogFragment
import life.mux.app.utils.constants.EventBusConstants

class DeviceConfigurationDialogFragment : BaseDialogFragment(), View.OnClickListener {

    companion object {
        const val KEY_DIALOG_FRAGMENT_DEVICE_CONFIGURATION =
            "DeviceConfigurationDialogFragment"
        const val ITEM_KEY = "key"
        fun newInstance(): DeviceConfigurationDialogFragment {
            return DeviceConfigurationDialogFragment()
        }
    }

    /**
     * Assigned in onCreateView; onClick, the spinner setup and validateInputs all read it, so none
     * of them may run before the view is created.
     */
    private lateinit var binding: DialogDeviceConfigurationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_device_configuration, container, false)
        binding.headerToolbar!!.back.visibility = View.VISIBLE
        binding.headerToolbar!!.screenTitle.visibility = View.VISIBLE
        binding.headerToolbar!!.screenTitle.text = getString(R.string.device_rename)

        //init listeners
        binding.headerToolbar!!.back.setOnClickListener(this)
        binding.mainLayout!!.saveButton.setOnClickListener(this)
        setDeviceDropDownSpinnerAdapter()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so MATCH_PARENT set here makes the dialog fill
        // the screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                  WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch, so nothing happens.
        when (v?.id) {
            R.id.back -> {
                //close dialog
                dismiss()
            }
            R.id.save_button -> {
                // Any exception here is only printed and no event is posted; if the BaseActivity
                // cast fails after dismiss, the dialog closes silently.
                try {
                    // Dismiss happens before the post, so listeners handling event 4446 run with
                    // the dialog already closing; the name and the chosen device type are validated.
                    if (validateInputs()) {
                        //close dialog and notify listeners
                        dismiss()
                        (activity as BaseActivity).eventBusManager?.post(
                            EventBusManager.MessageEvent(EventBusConstants.DEVICE_STEP_4_SUCCESSFULLY_CONFIGURED)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    private fun setDeviceDropDownSpinnerAdapter() {
        // Throws if the fragment is no longer attached, since activity would be null; the adapter
        // gets the application context and a freshly built list.
        val adapter = DeviceTypeDropDownAdapter(
            activity?.applicationContext!!,
            getDeviceTypeDataSource()
        )
        // The adapter is set before the listener is attached. Android usually reports the initial
        // selection as well, so position 0 writes the placeholder into AppInstance until the user
        // picks a type.
        binding.mainLayout!!.deviceTypeLl.findViewById<Spinner>(R.id.device_type_spinner)!!.adapter = adapter
        (binding.mainLayout!!.deviceTypeLl.findViewById(R.id.device_type_spinner) as Spinner?)?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
               // The position indexes a new list built in the same order as the adapter's, so
               // position 2 gives Device_Type_Fan.
               AppInstance.instance.selectedDeviceTypeEnum = getDeviceTypeDataSource()[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * The order is the contract: position 0 is the placeholder that validateInputs rejects, and
     * every spinner position maps to the entry at that index.
     */
    private fun getDeviceTypeDataSource(): ArrayList<DeviceTypeEnum> {
        val result = ArrayList<DeviceTypeEnum>()
        result.add(DeviceTypeEnum.Device_Type_Select_Device_Dummy)
        result.add(DeviceTypeEnum.Device_Type_Water_Motor)
        result.add(DeviceTypeEnum.Device_Type_Fan)
        result.add(DeviceTypeEnum.Device_Type_Light)
        result.add(DeviceTypeEnum.Device_Type_Plug)
        result.add(DeviceTypeEnum.Device_Type_Switch_Board_SB)
        return result
    }


    private fun validateInputs(): Boolean {
        // Both checks always run, so an empty name and a missing type each show their own toast.
        var result = true
        //Device Name
        AppInstance.instance.enteredDeviceName = binding.mainLayout!!.deviceNameEt.text.toString()

        //validate device name
        if (AppInstance.instance.enteredDeviceName!!.trim() == ""
        ) {
            (activity as BaseActivity).showToast("Please enter a valid role name (identifier)")
            result = false
        }

        //validate device type (index 0 is the placeholder entry)
        val spinner = binding.mainLayout!!.deviceTypeLl.findViewById<Spinner>(R.id.device_type_spinner)
        // A missing spinner, the placeholder at position 0, or -1 when nothing is selected all
        // fail the check.
        if (spinner == null || spinner.selectedItemPosition <= 0) {
            (activity as BaseActivity).showToast("Please select a device type")
            result = false
        }

        return result
    }
}
