/*
 * Shows and controls a two-switch board device. It draws each switch's on/off icon and the
 * favourite icon from a Device passed in the fragment arguments, and turns taps into action
 * commands posted on the event bus. A switch tap builds a SocketPayload in changeSwitchStatus and
 * shows a progress dialog until an acknowledgement comes back. Bus messages arrive on the main
 * thread between onStart and onStop and are filtered by MAC address. Each one is merged into
 * device and redrawn through updateDeviceState and setupSwitchStates. device must be set in
 * onCreate before onCreateView runs, because every UI path reads it.
 */
package life.mux.app.ui.fragment.devices.switch_board_2

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil

import java.util.Calendar
import java.util.TimeZone

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.FragmentSwitchBoard2DetailBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SB3Payload
import life.mux.app.network.mqtt.model.SocketPayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.devices.device_configuration.DeviceEditFragment
import life.mux.app.ui.fragment.devices.device_configuration.DeviceInfoFragment
import life.mux.app.ui.fragment.devices.generic_timer.AddTimerFragment
import life.mux.app.ui.listener.FavouriteListener
import life.mux.app.utils.RolePermissionUtils.DevicePermissionUtil
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class SwitchBoard2DetailFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener, FavouriteListener {

    /**
     * The current device snapshot, read by every UI path and replaced wholesale by several bus
     * handlers; being lateinit, reading it before onCreate has found arguments throws.
     */
    lateinit var device: Device
    lateinit var binding: FragmentSwitchBoard2DetailBinding

    /**
     * Cached switch states, overwritten from device.deviceSetting on every updateDeviceState, so a
     * value set in onClick lasts only until the next redraw.
     */
    private var deviceSwitch1: Boolean = false
    private var deviceSwitch2: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // When arguments exist but hold no device under KEY_DEVICE, the !! throws; when
            // arguments are null, device stays uninitialised and onCreateView fails on its first
            // read.
            device = arguments!!.getParcelable(KEY_DEVICE)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_switch_board2_detail, container, false)

        // The toolbar add button reports to this fragment, so its taps reach onClick as R.id.add
        // and open the edit screen.
        toolbarListener?.showAll(title = true, back = true, addBtn = true)
        toolbarListener?.changeScreenTitle(device.name!!, R.color.black)
        toolbarListener?.setAddBtnListener(this)

        // binding must already be assigned here, because both calls read binding.mainLayout.
        initializeListeners()
        updateDeviceState()

        return binding.root
    }

    private fun initializeListeners() {
        // mainLayout is a nullable included-layout binding; the !! throws if the layout lacks it.
        binding.mainLayout!!.switch1.setOnClickListener(this)
        binding.mainLayout!!.switch2.setOnClickListener(this)

        binding.mainLayout!!.infoLayout.setOnClickListener(this)
        binding.mainLayout!!.layoutTimer.setOnClickListener(this)
        binding.mainLayout!!.favoriteLayout.setOnClickListener(this)
    }

    /**
     * Dispatches by view id after the base class has handled the click; ids not listed fall
     * through with no effect.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.edit_layout, R.id.add -> {
                // The edit screen opens only for users who may rename or delete; for other users
                // the tap does nothing.
                if (DevicePermissionUtil.canRename() || DevicePermissionUtil.canDelete()) {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(DeviceEditFragment.newInstance(device),
                        R.id.container, true)
                }
            }
            R.id.info_layout -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(DeviceInfoFragment.newInstance(device),
                        R.id.container, true)
            }
            R.id.layout_timer -> {
                goToSelectSwitchFragment()
            }
            R.id.switch_1 -> {
                // A null status throws; false shows an offline toast without sending anything.
                if (device.status!!) {
                    // The target is the inverse of the stored switch1State, not of the icon, and
                    // that stored value changes only when a bus message arrives. Two taps before
                    // an acknowledgement therefore both send the same target state.
                    if (device.deviceSetting?.switch1State!!) {
                        deviceSwitch1 = false
                        changeSwitchStatus("1", false)
                    } else {
                        deviceSwitch1 = true
                        changeSwitchStatus("1", true)
                    }
                } else {
                    showToast(getString(R.string.label_device_offline_description))
                }
            }
            // Same toggle as switch 1, sent with control number "2" against switch2State.
            R.id.switch_2 -> {
                if (device.status!!) {
                    if (device.deviceSetting?.switch2State!!) {
                        deviceSwitch2 = false
                        changeSwitchStatus("2", false)
                    } else {
                        deviceSwitch2 = true
                        changeSwitchStatus("2", true)
                    }
                } else {
                    showToast(getString(R.string.label_device_offline_description))
                }
            }
            R.id.favorite_layout -> {
                // Favourite toggling is delegated, with this fragment as listener; its
                // onFavourite() callback redraws the favourite icon.
                addToFavourite(device.objectId, this)
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView?.isPressed ?: false) {
            when (buttonView?.id) {
                R.id.switch_1 -> {

                }
            }
        }
    }

    private fun goToSelectSwitchFragment() {
        (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(SelectSwitchFragment.newInstance(device, 1),
                R.id.container, true)
    }

    /**
     * Builds a switch-picker dialog in which each button opens AddTimerFragment for control number
     * "1" or "2".
     */
    private fun showTimerSwitchDialog() {


        // Declared before the click lambdas and assigned after create, so the lambdas capture the
        // variable and dismiss the dialog actually shown.
        var alertDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Select Switch")

        // Inflate the dialog view.
        val dialogView = layoutInflater.inflate(R.layout.dialog_sb3_timer, null)

        val switch1Btn = dialogView.findViewById<View>(R.id.switch_1_btn) as Button
        val switch2Btn = dialogView.findViewById<View>(R.id.switch_2_btn) as Button
        val switch3Btn = dialogView.findViewById<View>(R.id.switch_3_btn) as Button

        switch1Btn.setOnClickListener {
            alertDialog?.dismiss()
            (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    AddTimerFragment.newInstance(device, "1"),
                    R.id.container, true)
        }

        switch2Btn.setOnClickListener {
            alertDialog?.dismiss()
            (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    AddTimerFragment.newInstance(device, "2"),
                    R.id.container, true)
        }

        // This board has only two switches.
        switch3Btn.visibility = View.GONE

        builder.setView(dialogView)
        alertDialog = builder.create()

        alertDialog.show()
    }

    /**
     * Re-checks device status and then connectivity before posting a PUBLISH_DEVICE_MESSAGE event
     * with the target state. The progress dialog shown here is dismissed by the ACTION_ACK_STATUS
     * handler for this device's MAC.
     */
    private fun changeSwitchStatus(controlNumber: String, isChecked: Boolean) {
        if (device.status!!) {
            // If activity is null, the cast of its context to IOTApplication throws.
            if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                showProgressDialog()
                val tz = TimeZone.getDefault()
                val timezoneTime = Calendar.getInstance().time
                val v = tz.getOffset(timezoneTime.time).toLong()
                // Seconds since the epoch, shifted to local wall-clock time by the zone offset in
                // effect at that instant (DST included only while it applies). Example: offset
                // 19800000 ms at 1000000000000 ms gives (1000000000000 + 19800000) / 1000 =
                // 1000019800.
                val l: Long = (timezoneTime.time + v) / 1000
                // controlNumber "1" or "2" selects the switch, and stateBoolean is the requested
                // state, not the current one.
                val socketPayload = SocketPayload()
                socketPayload.cmd = "action"
                socketPayload.stateBoolean = isChecked
                socketPayload.mac = device.macAddress!!
                socketPayload.controlNumber = controlNumber
                // Sent as the decimal string of the local-time seconds computed above.
                socketPayload.lastActionTime = "$l"
                socketPayload.lastActionPlatform = "android"
                socketPayload.mobileId = Installation.id(activity as Context)
                socketPayload.appVersion = "1.743"
                // A missing user profile sends empty strings rather than nulls.
                socketPayload.email = AppInstance.getUserProfile()?.email ?: ""
                socketPayload.user = AppInstance.getUserProfile()?.firstName ?: ""
                // The enum value is upper-cased; a null value makes the !! throw.
                socketPayload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.value!!.toUpperCase()
                eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, socketPayload))
            } else {
                // Without internet only an error dialog appears: no payload is posted and no
                // progress dialog is shown.
                val alertDialog = AlertUtil.getBasicDialog(activity as Activity,
                        title = getString(R.string.error_title),
                        message = getString(R.string.error_internet_not_connected),
                        buttonTitle = getString(R.string.generic_title_ok))
                alertDialog?.show()
            }
        } else {
            (context as BaseActivity).showToast("This device is currently offline, please try again later.")
            updateDeviceState()
        }
    }

    /**
     * A SocketPayload updates the one switch named by controlNumber. A null controlNumber changes
     * nothing and skips the redraw. An unknown number skips the write but still redraws.
     */
    private fun updateDeviceStatusOrState(devicePayload: BasePayload) {
        Timber.e("CHANGE_DEVICE_TIMER_ACK")
        if (devicePayload is SocketPayload) {
            val payload = devicePayload
            if (payload.controlNumber != null) {
                if (payload.controlNumber == "1") {
                    device.deviceSetting!!.switch1State = payload.stateBoolean
                } else if (payload.controlNumber == "2") {
                    device.deviceSetting!!.switch2State = payload.stateBoolean
                } else if (payload.controlNumber == "3") {
                    device.deviceSetting!!.switch3State = payload.stateBoolean
                }
                updateDeviceState()
            }
        } else if (devicePayload is SB3Payload) {
            // A null state leaves the device and the icons untouched.
            val payload = devicePayload
            if (payload.state != null) {
                // The first and third lines both write switch1State from c1Boolean; the second
                // writes switch2State from c2Boolean.
                device.deviceSetting!!.switch1State = payload.state!!.c1Boolean
                device.deviceSetting!!.switch2State = payload.state!!.c2Boolean
                device.deviceSetting!!.switch1State = payload.state!!.c1Boolean
                updateDeviceState()
            }
        }
    }

    /**
     * Copies the stored switch states into the cached fields and redraws every icon. A null
     * deviceSetting or switch state throws here, and the exception is caught only when the call
     * comes from onMessageEvent.
     */
    private fun updateDeviceState() {
        Timber.d("updateDeviceState()")
        if (device.sb1Timer?.isActive ?: false) {
        }

        if (device.sb2Timer?.isActive ?: false) {
        }

        deviceSwitch1 = device.deviceSetting?.switch1State!!
        deviceSwitch2 = device.deviceSetting?.switch2State!!

        setupSwitchStates(deviceSwitch1, deviceSwitch2)

        // When the profile or its favourites list is null, the favourite icon keeps whatever image
        // it already had.
        if (AppInstance.getUserProfile()?.favorites != null) {
            Timber.e("qq - fav-size:: ${AppInstance.getUserProfile()?.favorites?.size}")
            // The comparison with true treats a null list as not favourite.
            if (AppInstance.getUserProfile()?.favorites?.contains(device.objectId) == true) {
                binding.mainLayout!!.icFavourite.setImageResource(R.drawable.ic_fav_filled)
            } else {
                binding.mainLayout!!.icFavourite.setImageResource(R.drawable.ic_fav_not_filled)
            }
        }
    }

    /**
     * The parameters shadow the fields of the same name, so the drawn state is whatever the caller
     * passes.
     */
    private fun setupSwitchStates(deviceSwitch1: Boolean, deviceSwitch2: Boolean) {
        if (deviceSwitch1) {
            binding.mainLayout!!.switch1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
        } else {
            binding.mainLayout!!.switch1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
        }

        if (deviceSwitch2) {
            binding.mainLayout!!.switch2.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
        } else {
            binding.mainLayout!!.switch2.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
        }
    }

    /**
     * Registering in onStart and unregistering in onStop limits bus delivery to the started state;
     * events posted while stopped never reach this fragment.
     */
    override fun onStart() {
        super.onStart()
        eventBusManager.register(this)
    }

    override fun onResume() {
        super.onResume()
        updateDeviceState()
    }

    override fun onStop() {
        eventBusManager.unregister(this)
        super.onStop()
    }

    /**
     * Delivered on the main thread, so the handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        // A failed cast or a null dereference in any branch is printed and dropped, which can
        // leave device partly updated.
        try {
            when (event.requestCode) {
                EventBusConstants.CHANGE_DEVICE_STATUS -> {
                    val devicePayload = event.messageObject as BasePayload
                    // Messages for other devices are skipped; a null MAC on both sides also counts
                    // as a match.
                    if (devicePayload.mac == device.macAddress) {
                        updateDeviceStatusOrState(devicePayload)
                    }
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                    val devicePayload = event.messageObject as BasePayload
                    if (devicePayload.mac == device.macAddress) {
                        Timber.d("CHANGE_DEVICE_TIMER_ACK")
                        // Timer data is merged with the flag true before the switch state is
                        // applied; the stop and done branches pass false.
                        device = device.updateDeviceTimerUsingDevicePayload(devicePayload, true)
                        updateDeviceStatusOrState(devicePayload)
                    }
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                    val devicePayload = event.messageObject as BasePayload
                    if (devicePayload.mac == device.macAddress) {
                        Timber.d("CHANGE_DEVICE_TIMER_STOP_ACK")
                        device = device.updateDeviceTimerUsingDevicePayload(devicePayload, false)
                        updateDeviceStatusOrState(devicePayload)
                    }
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                    val devicePayload = event.messageObject as BasePayload
                    if (devicePayload.mac == device.macAddress) {
                        Timber.d("CHANGE_DEVICE_TIMER_DONE")
                        // Device fields are merged first, then the timer data with false, and the
                        // switch state last.
                        device = device.updateDeviceUsingDevicePayload(devicePayload)
                        device = device.updateDeviceTimerUsingDevicePayload(devicePayload, false)
                        updateDeviceStatusOrState(devicePayload)
                    }
                }
                EventBusConstants.ACTION_ACK_STATUS -> {
                    val devicePayload = event.messageObject as BasePayload
                    if (devicePayload.mac == device.macAddress) {
                        Timber.d("ACTION_ACK_STATUS")
                        // The progress dialog is dismissed before the device is merged and the
                        // icons are redrawn.
                        dismissProgressDialog()
                        device = device.updateDeviceUsingDevicePayload(devicePayload)
                        updateDeviceState()
                    }
                }
                EventBusConstants.CHANGE_DEVICE_META -> {
                    // Replaces the whole device without a MAC check or a redraw, so the new data
                    // shows only at the next updateDeviceState.
                    device = event.messageObject as Device
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a not-responding toast each time the base class reports the progress dialog dismissed.
     */
    override fun progressDialogDidDismiss() {
        super.progressDialogDidDismiss()
        showToast("Device is not responding, please try again later.")
    }

    /**
     * Runs when a favourite change completes: it hides the progress dialog and redraws so the
     * favourite icon matches the profile's favourites.
     */
    override fun onFavourite() {
        dismissProgressDialog()
        updateDeviceState()
    }

    override fun onFavourite(objectId: String) {

    }

    companion object {
        const val KEY_DEVICE = "device"

        /**
         * Stores device under KEY_DEVICE, which onCreate reads back.
         */
        fun newInstance(device: Device): SwitchBoard2DetailFragment {
            val fragment = SwitchBoard2DetailFragment()
            val args = Bundle()
            args.putParcelable(KEY_DEVICE, device)
            fragment.arguments = args
            return fragment
        }
    }

}
