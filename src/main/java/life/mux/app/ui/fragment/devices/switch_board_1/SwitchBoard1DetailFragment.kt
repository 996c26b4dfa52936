/*
 * Shows one switch of a single-switch board device, sends on/off commands for it and redraws its
 * power and favourite icons as device messages arrive. newInstance stores the Device in the
 * arguments, onCreate reads it back, and onCreateView inflates the binding, sets up the toolbar,
 * paints the current state and wires the click handlers. A tap on the switch flips device.state
 * and passes the new value to changeSwitchStatus, which builds a SocketPayload and posts it on the
 * event bus behind a progress dialog. Replies come back through onMessageEvent only between
 * onStart and onStop; each one is matched by MAC and updates device before updateDeviceState
 * repaints from deviceSetting.switch1State.
 */
package life.mux.app.ui.fragment.devices.switch_board_1

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import life.mux.app.databinding.FragmentSwitchBoard1Binding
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

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SwitchBoard1DetailFragment : BaseFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener,
                                   FavouriteListener {

    /**
     * Set from the arguments in onCreate and later replaced by the copies returned from the Device
     * update methods in onMessageEvent, so any held reference to the old object goes stale after
     * an event.
     */
    lateinit var device: Device
    /**
     * Assigned in onCreateView; every method that touches the views reaches them through
     * binding.mainLayout with !!, so they must run after inflation.
     */
    lateinit var binding: FragmentSwitchBoard1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the Bundle has no "device" entry this throws; if arguments is null, device stays
            // uninitialized and the first access in onCreateView fails.
            device = it.getParcelable("device")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_switch_board1, container, false)

        toolbarListener?.showAll(title = true, back = true, addBtn = true)
        toolbarListener?.changeScreenTitle(device.name!!, R.color.black)
        // The toolbar's add button reports to this fragment's onClick, where R.id.add opens the
        // edit screen.
        toolbarListener?.setAddBtnListener(this)
        // Must come after binding is assigned, because updateDeviceState writes into the inflated
        // views.
        updateDeviceState()
        initializeListeners()

        return binding.root
    }

    private fun initializeListeners() {
        // Only these four views are wired here; R.id.add in onClick comes from the toolbar
        // listener set in onCreateView.
        binding.mainLayout!!.switch1.setOnClickListener(this)
        binding.mainLayout!!.infoLayout.setOnClickListener(this)
        binding.mainLayout!!.layoutTimer.setOnClickListener(this)
        binding.mainLayout!!.favoriteLayout.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.switch_1  -> {
                // device.status is the online flag; while it is false the switch is not toggled
                // and only a toast is shown.
                if (device.status!!) {
                    // Toggles from the current state: a true state sends false to control "1" and
                    // shows the off icon, and a false state sends true.
                    if (device.state!!) {
                        device.state = false
                        binding.mainLayout!!.switch1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                        changeSwitchStatus("1", false)
                    } else {
                        device.state = true
                        binding.mainLayout!!.switch1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                        changeSwitchStatus("1", true)
                    }

                } else {
                    showToast(getString(R.string.label_device_offline_description))
                }
            }

            R.id.info_layout                             -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    DeviceInfoFragment.newInstance(device), R.id.container, true)
            }

            R.id.favorite_layout                         -> {
                addToFavourite(device.objectId, this)
            }

            // Opens the edit screen only if the role may rename or delete; otherwise the tap does
            // nothing.
            R.id.edit_layout, R.id.add                   -> {
                if (DevicePermissionUtil.canRename() || DevicePermissionUtil.canDelete()) {
                    (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        DeviceEditFragment.newInstance(device), R.id.container, true)
                }
            }

            R.id.layout_timer                            -> {
                if (device.status!!) {
                    (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        AddTimerFragment.newInstance(device, "1"), R.id.container, true)
                } else {
                    showToast(getString(R.string.label_device_offline_description))
                }
            }
        }
    }


    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // isPressed filters out checked changes made from code so only user touches count; the
        // when has no branches, so nothing follows either way.
        if (buttonView?.isPressed == true) {
            when (buttonView.id) {
            }
        }
    }

    private fun changeSwitchStatus(controlNumber: String, isEnabled: Boolean) {

        // Checked again here because the offline case can also be reached by a caller other than
        // the switch tap.
        if (device.status!!) {
            if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                // The dialog stays up until ACTION_ACK_STATUS for this MAC calls
                // dismissProgressDialog in onMessageEvent.
                showProgressDialog()
            } else {
                AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok))?.show()
                // Undoes the toggle made in onClick: isEnabled is the requested value, so its
                // negation is the state before the tap.
                device.state = !isEnabled
                updateDeviceState()
                return
            }

            val defaultTimeZone = TimeZone.getDefault()

            val calendar = Calendar.getInstance()
            // getOffset returns milliseconds, so a UTC+2 zone gives 7,200,000; with an epoch time
            // of 1,000,000,000,000 ms the result is 1,000,007,200 seconds.
            val offset = defaultTimeZone.getOffset(calendar.time.time)

            // Local clock time shifted by the zone's offset in effect at that instant, in seconds.
            val offsetTimeInSecond = (calendar.time.time + offset) / 1000

            val socketPayload = SocketPayload()
            socketPayload.cmd = "action"
            socketPayload.setStateBoolean(isEnabled)
            socketPayload.mac = device.macAddress!!
            socketPayload.setControlNumber(controlNumber)
            socketPayload.lastActionTime = "" + offsetTimeInSecond
            socketPayload.lastActionPlatform = "android"
            socketPayload.mobileId = Installation.id(activity as Context)
            socketPayload.appVersion = "1.743"
            socketPayload.email = AppInstance.userProfile?.email ?: ""
            socketPayload.user = AppInstance.userProfile?.firstName ?: ""
            // The enum value is uppercased before sending; the !! throws if that enum entry has no
            // value.
            socketPayload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.value!!.toUpperCase()

            // Nothing is returned here; the device's answer arrives later as an event handled in
            // onMessageEvent.
            eventBusManager.post(
                EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, socketPayload))
        } else {
            (context as BaseActivity).showToast(
                "This device is currently offline, please try again later.")
            // Repaints from the stored switch1State so the icon matches the device again after the
            // refused command.
            updateDeviceState()
        }

    }

    /**
     * A SocketPayload with a null control number changes nothing and skips the redraw; any other
     * number redraws, but only "1" writes switch1State. An SB3Payload with a state copies its
     * first channel through getC1Boolean.
     */
    private fun updateDeviceStatusOrState(basePayload: BasePayload) {
        Timber.d("CHANGE_DEVICE_TIMER_ACK")

        when (basePayload) {
            is SocketPayload -> {
                if (basePayload.getControlNumber() != null) {
                    when (basePayload.getControlNumber()) {
                        "1" -> device.deviceSetting!!.switch1State = basePayload.getStateBoolean()
                    }
                    updateDeviceState()
                }
            }

            is SB3Payload    -> {
                if (basePayload.state != null) {
                    device.deviceSetting!!.switch1State = basePayload.state!!.getC1Boolean()
                    updateDeviceState()
                }
            }
        }
    }

    private fun updateDeviceState() {
        Timber.d("updateDeviceState()")

        if (device.sb1Timer != null && device.sb1Timer!!.isActive == true) {
            // Nothing changes while the timer is active
        }

        // Throws if deviceSetting or its switch1State is null, because of the !! on the chained
        // result.
        if (device.deviceSetting?.switch1State!!) {
            binding.mainLayout!!.switch1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
        } else {
            binding.mainLayout!!.switch1.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
        }


        // When the profile or its favourites list is null the heart icon keeps whatever the layout
        // last showed.
        if (AppInstance.userProfile?.favorites != null) {
            Timber.e("qq - fav-size:: ${AppInstance.userProfile?.favorites?.size}")
            // The filled heart means the device's objectId is in the user's favourites list.
            if (AppInstance.userProfile?.favorites?.contains(device.objectId) == true) binding.mainLayout!!.icFavourite.setImageResource(
                R.drawable.ic_fav_filled)
            else binding.mainLayout!!.icFavourite.setImageResource(R.drawable.ic_fav_not_filled)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so events posted while the fragment is
        // stopped are not delivered here.
        eventBusManager.register(this)
    }

    override fun onResume() {
        super.onResume()
        // Repaints on every resume so state changed while the fragment was away shows up again.
        updateDeviceState()
    }

    override fun onStop() {
        eventBusManager.unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        // Any exception, such as a messageObject of an unexpected type failing a cast, is printed
        // and the event is dropped without a redraw.
        try {
            when (event.requestCode) {
                EventBusConstants.CHANGE_DEVICE_STATUS -> {
                    val payload = event.messageObject as BasePayload
                    // MACs are compared case-sensitively; events for other devices are ignored.
                    if (payload.mac.equals(device.macAddress, ignoreCase = false)) {
                        updateDeviceStatusOrState(payload)
                    }
                }

                EventBusConstants.ACTION_ACK_STATUS -> {
                    val payload = event.messageObject as BasePayload

                    if (payload.mac.equals(device.macAddress, ignoreCase = false)) {
                        Timber.d("ACTION_ACK_STATUS")

                        // Dismissing the dialog before updating the model ends the wait started in
                        // changeSwitchStatus.
                        dismissProgressDialog()
                        device = device.updateDeviceUsingDevicePayload(payload)
                        updateDeviceState()
                    }
                }

                EventBusConstants.CHANGE_DEVICE_META -> {
                    // Replaces the whole device with no MAC check and no redraw; the new values
                    // appear at the next updateDeviceState call.
                    device = event.messageObject as Device
                }

                EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                    val devicePayload = event.messageObject as BasePayload
                    if (devicePayload.mac.equals(device.macAddress, ignoreCase = false)) {
                        Timber.d("CHANGE_DEVICE_TIMER_ACK")
                        // The true flag here, against false in the stop and done branches, is what
                        // separates a timer start from a timer stop in the stored timer data.
                        device = device.updateDeviceTimerUsingDevicePayload(devicePayload, true)
                        updateDeviceStatusOrState(devicePayload)
                    }
                }

                EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                    val devicePayload = event.messageObject as BasePayload

                    if (devicePayload.mac.equals(device.macAddress, ignoreCase = false)) {
                        Timber.d("CHANGE_DEVICE_TIMER_STOP_ACK")
                        device = device.updateDeviceTimerUsingDevicePayload(devicePayload, false)
                        updateDeviceStatusOrState(devicePayload)
                    }
                }

                EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                    val devicePayload = event.messageObject as BasePayload

                    if (devicePayload.mac.equals(device.macAddress, ignoreCase = false)) {
                        Timber.d("CHANGE_DEVICE_TIMER_DONE")
                        // Applies the payload's device state first and then clears the timer, so
                        // the switch state and the timer both match the finished timer.
                        device = device.updateDeviceUsingDevicePayload(devicePayload)
                        device = device.updateDeviceTimerUsingDevicePayload(devicePayload, false)
                        updateDeviceStatusOrState(devicePayload)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun progressDialogDidDismiss() {
        super.progressDialogDidDismiss()
        // Shown whenever the base class reports the progress dialog dismissed by its own callback;
        // the dismissal in ACTION_ACK_STATUS goes through dismissProgressDialog instead.
        showToast("Device is not responding, please try again later.")
    }

    /**
     * Called after addToFavourite finishes, so the dialog is closed and the heart icon redrawn
     * from the updated profile.
     */
    override fun onFavourite() {
        dismissProgressDialog()
        updateDeviceState()
    }

    override fun onFavourite(objectId: String) {
    }

    companion object {
        @JvmStatic
        fun newInstance(device: Device): SwitchBoard1DetailFragment = SwitchBoard1DetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("device", device)
            }
        }
    }
}
