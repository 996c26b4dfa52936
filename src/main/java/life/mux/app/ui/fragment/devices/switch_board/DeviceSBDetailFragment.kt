/*
 * Shows one switch-board device with three switches and lets the user turn each switch on or off
 * by posting a command on the event bus. The device comes from the fragment arguments in onCreate.
 * onCreateView sets up the toolbar, wires the click targets and draws the stored state. A switch
 * click requests the opposite of the switch's stored state, but the icons only change when a
 * matching status or acknowledgement event updates the device and calls updateDeviceState. Events
 * are received only between onStart and onStop, and onResume redraws from whatever device object
 * is held.
 */
package life.mux.app.ui.fragment.devices.switch_board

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
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.FragmentSbDeviceDetailBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SB3Payload
import life.mux.app.network.mqtt.model.SocketPayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.devices.device_configuration.DeviceEditFragment
import life.mux.app.ui.fragment.devices.device_configuration.DeviceInfoFragment
import life.mux.app.ui.fragment.devices.generic_timer.AddTimerFragment
import life.mux.app.ui.fragment.devices.switch_board_2.SelectSwitchFragment
import life.mux.app.ui.listener.FavouriteListener
import life.mux.app.ui.listener.IToolbarChangeListener
import life.mux.app.utils.RolePermissionUtils.DevicePermissionUtil
import life.mux.app.utils.constants.EventBusConstants
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Clicks reach this fragment through onClick, which overrides the base fragment's handler. The
 * fragment also acts as the FavouriteListener for addToFavourite, whose completion redraws the
 * favourite icon.
 */
class DeviceSBDetailFragment: BaseFragment(), CompoundButton.OnCheckedChangeListener, FavouriteListener {

    lateinit var binding: FragmentSbDeviceDetailBinding
    /**
     * Assigned only when arguments exist, so a fragment built without newInstance leaves it unset
     * and onCreateView throws. Event handlers later replace the whole object, so every read sees
     * the latest copy.
     */
    lateinit var device: Device

    /**
     * Holds the last state drawn for each switch, and updateDeviceState overwrites all three from
     * device.deviceSetting on every redraw.
     */
    private var deviceSwitch1 : Boolean = false
    private var deviceSwitch2 : Boolean = false
    private var deviceSwitch3 : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments

        if(bundle != null) {
            // Throws if the bundle has no parcelable under KEY_DEVICE.
            device = bundle.getParcelable(KEY_DEVICE)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sb_device_detail, container, false)
        val toolbarChangeListener : IToolbarChangeListener? = toolbarListener
        toolbarChangeListener?.showAll(true,true,false,true)
        toolbarChangeListener?.changeScreenTitle(device.name!!, R.color.black)

        // Routes the toolbar's add button to onClick, where R.id.add opens the edit screen.
        toolbarChangeListener?.setAddBtnListener(this@DeviceSBDetailFragment)

        initializeListeners()
        // Must run after the binding is inflated, because it writes to binding views.
        updateDeviceState()

        return binding.root
    }

    private fun initializeListeners() {
        binding.mainLayout.switch1.setOnClickListener(this@DeviceSBDetailFragment)
        binding.mainLayout.switch2.setOnClickListener(this@DeviceSBDetailFragment)
        binding.mainLayout.switch3.setOnClickListener(this@DeviceSBDetailFragment)
        binding.mainLayout.infoLayout.setOnClickListener(this@DeviceSBDetailFragment)
        binding.mainLayout.layoutTimer.setOnClickListener(this)
        binding.mainLayout.favoriteLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        // Each switch branch takes the target state from device.deviceSetting, not from the
        // deviceSwitch fields. For example, a stored switch1State of true sends control "1" with
        // false.
        when(v?.id) {
            R.id.switch_1 -> {
                // status is the online flag, and the !! throws if it is null. When the device is
                // offline only a toast is shown and no command is sent.
                if(device.status!!) {
                    if (device.deviceSetting?.switch1State!!) {
                        deviceSwitch1 = false
                        changeSwitchStatus("1", false)
                    } else {
                        deviceSwitch1 = true
                        changeSwitchStatus("1", true)
                    }
                }
                else {
                    showToast(getString(R.string.label_device_offline_description))
                }
            }

            R.id.switch_2 -> {
                if(device.status!!) {
                    if (device.deviceSetting?.switch2State!!) {
                        deviceSwitch2 = false
                        changeSwitchStatus("2", false)
                    } else {
                        deviceSwitch2 = true
                        changeSwitchStatus("2", true)
                    }
                }
                else {
                    showToast(getString(R.string.label_device_offline_description))
                }
            }

            R.id.switch_3 -> {
                if(device.status!!) {
                    if(device.deviceSetting?.switch3State!!) {
                        deviceSwitch3 = false
                        changeSwitchStatus("3", false)
                    } else {
                        deviceSwitch3 = true
                        changeSwitchStatus("3", true)
                    }
                }
                else {
                    showToast(getString(R.string.label_device_offline_description))
                }
            }

            // The timer entry opens SelectSwitchFragment with the device and the number 2.
            R.id.layout_timer -> {
                goToSelectSwitchFragment()
            }

            R.id.edit_layout,
            R.id.add -> {
                // The click is silently ignored when the user may neither rename nor delete the
                // device.
                if (DevicePermissionUtil.canRename() || DevicePermissionUtil.canDelete()) {
                    (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        DeviceEditFragment.newInstance(device),
                        R.id.container, true
                    )
                }
            }

            R.id.info_layout -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    DeviceInfoFragment.newInstance(device),
                    R.id.container,
                    true
                )
            }

            R.id.favorite_layout -> {
                // Passing this makes onFavourite() below close the progress dialog and redraw the
                // favourite icon.
                addToFavourite(device.objectId, this)
            }
        }
    }

    private fun goToSelectSwitchFragment() {
        (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
            SelectSwitchFragment.newInstance(device, 2),
            R.id.container, true)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if(buttonView != null) {
            if (buttonView.isPressed) {
                when(buttonView.id) {
                    R.id.switch_1 -> {

                    }

                    R.id.switch_2 -> {

                    }

                    R.id.switch_3 -> {

                    }
                }
            }
        }
    }

    /**
     * Builds a dialog with one button per switch, and each button opens AddTimerFragment for that
     * switch number ("1" to "3"). alertDialog is declared before the click lambdas and assigned
     * after create(), so the lambdas capture the variable and can dismiss the dialog that is
     * showing.
     */
    private fun showTimerSwitchDialog() {
        var alertDialog: AlertDialog? = null
        val mDialogBuilder = AlertDialog.Builder(activity as Context)
        mDialogBuilder.setTitle("Select Switch")
        val dialogView = layoutInflater.inflate(R.layout.dialog_sb3_timer, null)

        val switch1Btn = dialogView.findViewById<Button>(R.id.switch_1_btn)!!
        val switch2Btn = dialogView.findViewById<Button>(R.id.switch_2_btn)!!
        val switch3Btn = dialogView.findViewById<Button>(R.id.switch_3_btn)!!

        switch1Btn.setOnClickListener {
            alertDialog?.dismiss()

            (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                AddTimerFragment.newInstance(device, "1"),
                R.id.container,
                true)
        }

        switch2Btn.setOnClickListener {
            alertDialog?.dismiss()

            (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                AddTimerFragment.newInstance(device, "2"),
                R.id.container,
                true)
        }

        switch3Btn.setOnClickListener {
            alertDialog?.dismiss()

            (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                AddTimerFragment.newInstance(device, "3"),
                R.id.container,
                true)
        }

        mDialogBuilder.setView(dialogView)

        alertDialog = mDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Checks the online flag again and then internet connectivity before sending. The progress
     * dialog opened here stays up until an ACTION_ACK_STATUS event for this MAC dismisses it. The
     * switch icon is left unchanged until that acknowledgement or a status event arrives.
     */
    private fun changeSwitchStatus(commandNumber: String, commandStatus: Boolean) {
        if(device.status!!) {
            if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                showProgressDialog()
                val commandPayloadSB = SocketPayload()

                val currentTime = Calendar.getInstance().time
                val localTimezoneOffset =
                    TimeZone.getDefault().getOffset(currentTime.time).toLong()
                // Adds the local zone offset to the epoch milliseconds and converts the sum to
                // seconds. For example, 1,000,000,000,000 ms with a +5:30 offset of 19,800,000 ms
                // gives 1,000,019,800.
                val timeStampInLocalTimeZone = (currentTime.time + localTimezoneOffset) / 1000L
                commandPayloadSB.cmd = "action"
                commandPayloadSB.stateBoolean = commandStatus
                commandPayloadSB.mac = device.macAddress!!
                commandPayloadSB.controlNumber = commandNumber
                commandPayloadSB.lastActionTime = "$timeStampInLocalTimeZone"
                commandPayloadSB.lastActionPlatform = "android"
                commandPayloadSB.mobileId = Installation.id(activity as Context)
                commandPayloadSB.appVersion = "1.743"

                commandPayloadSB.email = AppInstance.userProfile?.email ?: ""
                commandPayloadSB.user = AppInstance.userProfile?.firstName ?: ""
                // Upper-cases the enum's value with the default locale, and the !! throws if that
                // value is null.
                commandPayloadSB.deviceType =
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.value!!.uppercase(Locale.getDefault())

                // Hands the command over to be sent to the device
                eventBusManager.post(
                    EventBusManager.MessageEvent(
                        EventBusConstants.PUBLISH_DEVICE_MESSAGE,
                        commandPayloadSB
                    )
                )
            } else {
                // No progress dialog is opened on this path, so the not-responding toast from
                // progressDialogDidDismiss does not follow.
                val alertDialogInternet: androidx.appcompat.app.AlertDialog.Builder? =
                    AlertUtil.getBasicDialog(activity as Activity, getString(
                        R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok))
                alertDialogInternet?.show()
            }
        }
        else {
            (context as BaseActivity).showToast("This device is currently offline, please try again later.")

            updateDeviceState()
        }
    }

    /**
     * Applies switch states from the two payload shapes it knows, and any other BasePayload
     * subtype is ignored. A SocketPayload changes only the switch named by controlNumber; a null
     * number skips the redraw, while an unknown number still redraws with nothing changed. An
     * SB3Payload sets all three switches from state.c1 to c3 only when state is non-null.
     */
    private fun updateDeviceStatusOrState(devicePayload : BasePayload) {
        Timber.d("CHANGE_DEVICE_TIMER_ACK")

        if(devicePayload is SocketPayload) {
            val socketPayload = devicePayload as SocketPayload
            Timber.e("qq - devicePayload.getControlNumber():: ${socketPayload.controlNumber}")
            if (socketPayload.controlNumber != null) {
                if (socketPayload.controlNumber == "1") {
                    device.deviceSetting!!.switch1State = socketPayload.stateBoolean
                } else if (socketPayload.controlNumber == "2") {
                    device.deviceSetting!!.switch2State = socketPayload.stateBoolean
                } else if (socketPayload.controlNumber == "3") {
                    device.deviceSetting!!.switch3State = socketPayload.stateBoolean
                }

                updateDeviceState()
            }
        }
        else {
            if(devicePayload is SB3Payload) {
                val newPayload = devicePayload as SB3Payload

                if(newPayload.state != null) {
                    device.deviceSetting!!.switch1State = newPayload.state!!.c1Boolean
                    device.deviceSetting!!.switch2State = newPayload.state!!.c2Boolean
                    device.deviceSetting!!.switch3State = newPayload.state!!.c3Boolean
                    updateDeviceState()
                }
            }
        }
    }

    private fun updateDeviceState() {
        Timber.d("updateDeviceState()")
        // A missing timer or a null isActive counts as inactive.
        val localTimer1Activated : Boolean = if(device.sb1Timer != null) device.sb1Timer!!.isActive ?: false else false
        val localTimer2Activated : Boolean = if(device.sb2Timer != null) device.sb2Timer!!.isActive ?: false else false
        val localTimer3Activated : Boolean = if(device.sb3Timer != null) device.sb3Timer!!.isActive ?: false else false
        // These !! throw when deviceSetting or a switch state is null. Inside onMessageEvent the
        // exception is caught, but from onCreateView or onResume it is not.
        deviceSwitch1 = (device.deviceSetting?.switch1State)!!
        deviceSwitch2 = (device.deviceSetting?.switch2State)!!
        deviceSwitch3 = (device.deviceSetting?.switch3State)!!

        setupSwitchStates(deviceSwitch1, deviceSwitch2, deviceSwitch3)

        // The favourite icon is set only when the profile has a favourites list; otherwise it
        // keeps whatever drawable it already shows.
        if(AppInstance.userProfile?.favorites != null)
        {
            Timber.e("qq - fav-size:: ${AppInstance.userProfile?.favorites?.size}")

            if(AppInstance.userProfile?.favorites?.contains(device.objectId) == true){
                binding.mainLayout.icFavourite.setImageResource(R.drawable.ic_fav_filled)
            }
            else {
                binding.mainLayout.icFavourite.setImageResource(R.drawable.ic_fav_not_filled)
            }
        }
    }

    /**
     * Sets each switch's icon to the on or off drawable independently from its flag.
     */
    private fun setupSwitchStates(switch1State: Boolean, switch2State: Boolean, switch3State: Boolean)
    {
        if(switch1State) {
            binding.mainLayout.switch1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
        }
        else {
            binding.mainLayout.switch1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
        }

        if(switch2State) {
            binding.mainLayout.switch2.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
        }
        else {
            binding.mainLayout.switch2.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
        }

        if(switch3State) {
            binding.mainLayout.switch3.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
        }
        else {
            binding.mainLayout.switch3.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events posted while the fragment is stopped are
        // missed until onResume redraws.
        eventBusManager.register(this@DeviceSBDetailFragment)
    }

    override fun onResume() {
        super.onResume()

        updateDeviceState()
    }

    override fun onStop() {
        eventBusManager.unregister(this@DeviceSBDetailFragment)
        super.onStop()
    }

    /**
     * Runs on the main thread, so the handlers can write to views directly. Every branch except
     * CHANGE_DEVICE_META acts only when the payload's MAC equals this device's MAC. Any exception,
     * such as a failed cast of messageObject, is printed and the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        try {
            when (event.requestCode) {
                EventBusConstants.CHANGE_DEVICE_STATUS -> {
                    val myPayload: BasePayload = event.messageObject as BasePayload

                    if(myPayload.mac == device.macAddress) {
                        Timber.e("CHANGE_DEVICE_STATUS")
                        updateDeviceStatusOrState(myPayload)
                    }
                }

                EventBusConstants.CHANGE_DEVICE_META -> {
                    Timber.e("CHANGE_DEVICE_META")
                    // Replaces the device without a MAC check and without a redraw, so the screen
                    // changes only on the next updateDeviceState call.
                    device = (event.messageObject as Device)
                }

                EventBusConstants.ACTION_ACK_STATUS -> {
                    val myPayload: BasePayload = event.messageObject as BasePayload

                    if(myPayload.mac == device.macAddress) {
                        Timber.e("ACTION_ACK_STATUS")
                        dismissProgressDialog()
                        // Merges the acknowledged payload into a new device object before
                        // redrawing, so the icons show the reported state rather than the one
                        // requested.
                        device = device.updateDeviceUsingDevicePayload(myPayload)
                        updateDeviceState()
                    }
                }

                EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                    val myPayload: BasePayload = event.messageObject as BasePayload

                    if(myPayload.mac == device.macAddress) {
                        Timber.e("CHANGE_DEVICE_TIMER_ACK")
                        // Updates the timer data with flag true here, while the stop and done
                        // branches pass false. It then applies any switch state in the payload.
                        device = device.updateDeviceTimerUsingDevicePayload(myPayload, true)
                        updateDeviceStatusOrState(myPayload)
                    }
                }

                EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                    val myPayload: BasePayload = event.messageObject as BasePayload

                    if(myPayload.mac == device.macAddress) {
                        Timber.e("CHANGE_DEVICE_TIMER_STOP_ACK")
                        device = device.updateDeviceTimerUsingDevicePayload(myPayload, false)
                        updateDeviceStatusOrState(myPayload)
                    }
                }

                EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                    val myPayload: BasePayload = event.messageObject as BasePayload

                    if(myPayload.mac == device.macAddress) {
                        Timber.d("CHANGE_DEVICE_TIMER_DONE")
                        // A timer-done payload updates the general device data and the timer data,
                        // then the switch states, in that order.
                        device = device.updateDeviceUsingDevicePayload(myPayload)
                        device = device.updateDeviceTimerUsingDevicePayload(myPayload, false)
                        updateDeviceStatusOrState(myPayload)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called through the base class when the progress dialog is reported dismissed, and it tells
     * the user the device did not respond.
     */
    override fun progressDialogDidDismiss() {
        super.progressDialogDidDismiss()
        showToast("Device is not responding, please try again later.")
    }

    /**
     * Completion callback for addToFavourite: closes the progress dialog and redraws so the
     * favourite icon reflects the updated profile.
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
         * Stores the device under KEY_DEVICE, which onCreate reads back and requires to be
         * present.
         */
        fun newInstance(device: Device): DeviceSBDetailFragment {
            val fragment = DeviceSBDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_DEVICE, device)
            fragment.arguments = bundle
            return fragment
        }
    }
}
