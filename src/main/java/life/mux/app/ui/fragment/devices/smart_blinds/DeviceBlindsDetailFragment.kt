/*
 * Shows one smart-blinds device and lets the user send up, pause and down commands to it, open its
 * info, edit and timer screens, and mark it as a favourite. The device comes in as a Parcelable
 * through newInstance, is read back in onCreate and drives the views built in onCreateView.
 * Command taps build a BlindsPayload, show a progress dialog and post the payload on the event bus
 * under PUBLISH_DEVICE_MESSAGE. Replies come back as bus events to onMessageEvent, which swaps in
 * an updated device when the MAC matches and redraws through updateDeviceDetails. The fragment is
 * registered on the bus only between onStart and onStop.
 */
package life.mux.app.ui.fragment.devices.smart_blinds

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import java.util.Calendar
import java.util.TimeZone
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.FragmentDeviceBlindsDetailBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.BlindsPayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.enums.SmartBlindsStateTypeEnum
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

class DeviceBlindsDetailFragment : BaseFragment(), FavouriteListener {

    /**
     * Holds the latest known device. CHANGE_DEVICE_META replaces it, and so do the copies returned
     * by the update methods. It is set only from the arguments, so the fragment must be built with
     * newInstance; without arguments the lateinit field stays unset and the first read in
     * onCreateView throws.
     */
    lateinit var device: Device
    lateinit var binding: FragmentDeviceBlindsDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The double-bang throws if the bundle has no Parcelable under KEY_DEVICE, so a
            // missing device fails at creation rather than later.
            device = arguments!!.getParcelable<Device>(KEY_DEVICE)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_blinds_detail, container, false)
        // Add Toolbar
        toolbarListener?.showAll(true, true, false, true)
        // A device with a null name throws here, before any listener is set.
        toolbarListener?.changeScreenTitle(device.name!!, R.color.black)
        // Routes the toolbar add button to onClick, where R.id.add is handled together with
        // edit_layout.
        toolbarListener?.setAddBtnListener(this)

        // All eight areas share this fragment as their click listener, and onClick tells them
        // apart by view id.
        binding.mainLayout!!.upLayout.setOnClickListener(this)
        binding.mainLayout!!.pauseLayout.setOnClickListener(this)
        binding.mainLayout!!.downLayout.setOnClickListener(this)
        binding.mainLayout!!.infoLayout.setOnClickListener(this)
        binding.mainLayout!!.timerLayout.setOnClickListener(this)
        binding.mainLayout!!.editLayout.setOnClickListener(this)
        binding.mainLayout!!.layoutTimer.setOnClickListener(this)
        binding.mainLayout!!.favoriteLayout.setOnClickListener(this)

        // Draws the initial state from the passed-in device, before any bus event has arrived.
        updateDeviceDetails()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events are handled only while the fragment is
        // started.
        eventBusManager.register(this)
    }

    override fun onStop() {
        eventBusManager.unregister(this)
        super.onStop()
    }

    override fun onClick(v: View?) {
        // BaseFragment's click handling runs first, then the id dispatch below.
        super.onClick(v)
        when (v?.id) {
            // Up, pause and down pass the same two gates. A false status gives the offline toast,
            // and no internet connection gives the error dialog. A null status throws.
            R.id.up_layout -> if(device.status!!) {
                if((activity?.applicationContext as IOTApplication).isInternetConnected()){
                    // Sets the new state on the local device before anything is sent. The icons
                    // are not redrawn here: the change shows only when ACTION_ACK_STATUS, or
                    // another event, calls updateDeviceDetails.
                    device.deviceSetting?.smartBlindsStateType = Device.getBlindsStateTypeObj(SmartBlindsStateTypeEnum.Smart_Blinds_StateType_ON)
                    // The matching ACTION_ACK_STATUS dismisses this dialog.
                    // progressDialogDidDismiss below adds the not-responding toast whenever the
                    // base fragment reports the dialog dismissed.
                    showProgressDialog()
                    // Local wall-clock seconds, not UTC: the zone's raw offset plus its DST saving
                    // are added to epoch millis, then divided by 1000. The DST saving is added
                    // only while DST is in effect. Example: at UTC+2 during a 1 h DST saving,
                    // 1,000,000,000,000 ms becomes (1,000,000,000,000 + 7,200,000 + 3,600,000) /
                    // 1000 = 1,000,010,800.
                    val refined_offset = TimeZone.getDefault().getOffset(System.currentTimeMillis())
                    // Calendar.getInstance().time is a Date, and its .time is epoch milliseconds.
                    // The Int offset is widened to Long for the sum, and the division by 1000
                    // drops any fractional second.
                    val cal = Calendar.getInstance().time
                    val current_time = (cal.time + refined_offset)/1000

                    val blindsPayload = BlindsPayload()
                    blindsPayload.cmd = "action"
                    // The up button sends state "on", matching the ON enum stored above.
                    blindsPayload.state = "on"
                    blindsPayload.mac = device.macAddress!!
                    // Sent as a decimal string of seconds, built by string concatenation.
                    blindsPayload.lastActionTime = "" + current_time
                    blindsPayload.lastActionPlatform = "android"
                    // Identifies this installation in the payload; the Activity is used as the
                    // Context.
                    val mobile_id = Installation.id(activity as Context)
                    blindsPayload.mobileId = mobile_id
                    blindsPayload.appVersion = "1.743"
                    // A missing user profile sends empty email and user fields instead of failing.
                    blindsPayload.email = AppInstance.userProfile?.email ?: ""
                    blindsPayload.user = AppInstance.userProfile?.firstName ?: ""
                    // The device type is the blinds enum's value in upper case.
                    blindsPayload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.value.toUpperCase()
                    // The fragment only posts the payload. Delivery is left to whichever bus
                    // subscriber handles PUBLISH_DEVICE_MESSAGE.
                    eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, blindsPayload))
                }else{
                    AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                }

            } else {
                (getContext() as BaseActivity).showToast("This device is currently offline, please try again later.")
            }
            // Same flow as up, but it stores the PAUSE state and sends "pause".
            R.id.pause_layout -> if(device.status!!) {
                if((activity?.applicationContext as IOTApplication).isInternetConnected()){
                    device.deviceSetting?.smartBlindsStateType = Device.getBlindsStateTypeObj(SmartBlindsStateTypeEnum.Smart_Blinds_StateType_PAUSE)
                    showProgressDialog()
                    val refined_offset = TimeZone.getDefault().getOffset(System.currentTimeMillis())
                    val cal = Calendar.getInstance().time
                    val current_time = (cal.time + refined_offset)/1000

                    val blindsPayload = BlindsPayload()
                    blindsPayload.cmd = "action"
                    blindsPayload.state = "pause"
                    blindsPayload.mac = device.macAddress!!
                    blindsPayload.lastActionTime = "" + current_time
                    blindsPayload.lastActionPlatform = "android"
                    val mobile_id = Installation.id(activity as Context)
                    blindsPayload.mobileId = mobile_id
                    blindsPayload.appVersion = "1.743"
                    blindsPayload.email = AppInstance.userProfile?.email ?: ""
                    blindsPayload.user = AppInstance.userProfile?.firstName ?: ""
                    blindsPayload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.value.toUpperCase()
                    eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, blindsPayload))
                }else {
                    AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                }

            } else {
                (getContext() as BaseActivity).showToast("This device is currently offline, please try again later.")
            }
            // Same flow as up, but the down button stores the OFF state and sends state "off".
            R.id.down_layout -> if(device.status!!) {
                if((activity?.applicationContext as IOTApplication).isInternetConnected()){
                    device.deviceSetting?.smartBlindsStateType = Device.getBlindsStateTypeObj(SmartBlindsStateTypeEnum.Smart_Blinds_StateType_OFF)
                    showProgressDialog()
                    val refined_offset = TimeZone.getDefault().getOffset(System.currentTimeMillis())
                    val cal = Calendar.getInstance().time
                    val current_time = (cal.time + refined_offset)/1000

                    val blindsPayload = BlindsPayload()
                    blindsPayload.cmd = "action"
                    blindsPayload.state = "off"
                    blindsPayload.mac = device.macAddress!!
                    blindsPayload.lastActionTime = "" + current_time
                    blindsPayload.lastActionPlatform = "android"
                    val mobile_id = Installation.id(activity as Context)
                    blindsPayload.mobileId = mobile_id
                    blindsPayload.appVersion = "1.743"
                    blindsPayload.email = AppInstance.userProfile?.email ?: ""
                    blindsPayload.user = AppInstance.userProfile?.firstName ?: ""
                    blindsPayload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.value.toUpperCase()
                    eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, blindsPayload))
                }else {
                    AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                }

            } else {
                (getContext() as BaseActivity).showToast("This device is currently offline, please try again later.")
            }
            // Info opens without the status or internet checks, replacing the contents of
            // R.id.container.
            R.id.info_layout -> (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(DeviceInfoFragment.newInstance(device), R.id.container, true)
            // Passes this fragment as the listener; onFavourite() below then redraws the heart
            // icon.
            R.id.favorite_layout -> addToFavourite(device.objectId, this);
            // Edit needs rename or delete permission and an internet connection, but not an online
            // device. With neither permission the tap does nothing and shows no message.
            R.id.edit_layout, R.id.add-> {
                if(DevicePermissionUtil.canRename() || DevicePermissionUtil.canDelete()) {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected()) {
                        (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(DeviceEditFragment.newInstance(device), R.id.container, true) } else {
                        AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                    }
                }
            }
            // The timer screen needs the device online and an internet connection. Null is passed
            // as the second argument to AddTimerFragment.newInstance.
            R.id.layout_timer -> if(device.status!!) {
                if((activity?.applicationContext as IOTApplication).isInternetConnected()){
                    (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(AddTimerFragment.newInstance(device, null), R.id.container, true)
                }else {
                    AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                }

            } else {
                (getContext() as BaseActivity).showToast("This device is currently offline, please try again later.")
            }
        }
    }

    /**
     * Runs on the main thread, so every branch may touch the binding's views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        // Any exception is caught and printed, including a ClassCastException when messageObject
        // is not the expected type, so a malformed event does not end the fragment.
        try {
            when (event.requestCode) {
                EventBusConstants.CHANGE_DEVICE_STATUS -> {
                    val payload = event.messageObject as BasePayload
                    val mac = payload.mac
                    // The bus carries events for every device, so each payload branch acts only
                    // when the payload's MAC equals this device's MAC.
                    if (mac == device.macAddress) {
                        // Redraws from the current device field; the rest of the payload is not
                        // read.
                        updateDeviceDetails()
                    }
                }
                EventBusConstants.CHANGE_DEVICE_META -> {
                    // Replaces the device without a MAC check and without a redraw, so the new
                    // data shows at the next updateDeviceDetails call.
                    device = event.messageObject as Device
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                    val payload = event.messageObject as BasePayload
                    val mac = payload.mac
                    if (mac == device.macAddress) {
                        // The icon set next is followed by a full redraw. That redraw chooses the
                        // timer icon from device.deviceTimer.isActive, so the final icon follows
                        // the updated device.
                        device = device.updateDeviceTimerUsingDevicePayload(payload, true)
                        binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer)
                        updateDeviceDetails()
                    }
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                    val payload = event.messageObject as BasePayload
                    val mac = payload.mac
                    if (mac == device.macAddress) {
                        // Same as the timer ack, but the false flag is passed and the inactive
                        // timer icon is set.
                        device = device.updateDeviceTimerUsingDevicePayload(payload, false)
                        binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer_not_active)
                        updateDeviceDetails()
                    }
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                    val payload = event.messageObject as BasePayload
                    val mac = payload.mac
                    if (mac == device.macAddress) {
                        // Applies the reported state first, then the timer update with false, in
                        // that order, on the returned copies.
                        device = device.updateDeviceUsingDevicePayload(payload)
                        device = device.updateDeviceTimerUsingDevicePayload(payload, false)
                        binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer_not_active)
                        updateDeviceDetails()
                    }
                }
                EventBusConstants.ACTION_ACK_STATUS -> {
                    val payload = event.messageObject as BasePayload
                    val mac = payload.mac
                    if (mac == device.macAddress) {
                        // The dialog is dismissed before the payload is applied, so the state
                        // update below runs with the dialog already closed.
                        dismissProgressDialog()
                        device = device.updateDeviceUsingDevicePayload(payload)
                        updateDeviceDetails()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // show on - pause - off
    private fun updateDeviceDetails() {
        try {
            // Setting Device Timer (Active/Deactive)
            val timerActive = device.deviceTimer?.isActive == true
            if (timerActive) {
                binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer)
            } else {
                binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer_not_active)
            }

            // Setting Device State (ON/PAUSE/OFF)
            if (device.status!!) {
                // The state is matched by objectId against the enum objectIds, and a missing
                // setting counts as neither ON nor PAUSE. Example: online with PAUSE gives the
                // play glyph on the pause button and the pause device icon; online with no setting
                // gives the pause glyph and the off icon.
                val isOn = device.deviceSetting?.smartBlindsStateType?.objectId?.let { it == SmartBlindsStateTypeEnum.Smart_Blinds_StateType_ON.objectId } ?: false
                if (isOn)
                    binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.sb_online_on_icon)
                else {
                    val isPause = device.deviceSetting?.smartBlindsStateType?.objectId?.let { it == SmartBlindsStateTypeEnum.Smart_Blinds_StateType_PAUSE.objectId } ?: false
                    if (isPause) {
                        binding.mainLayout!!.pauseImage.setImageResource(R.drawable.ic_play_24dp)
                        binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.sb_online_pause_icon)
                    } else {
                        binding.mainLayout!!.pauseImage.setImageResource(R.drawable.ic_pause_white_24dp)
                        binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.sb_online_off_icon)
                    }
                }
            } else {
                // The branch for a false status uses the same objectId checks. Here the pause
                // button image is changed only in the PAUSE state.
                val isOn = device.deviceSetting?.smartBlindsStateType?.objectId?.let { it == SmartBlindsStateTypeEnum.Smart_Blinds_StateType_ON.objectId } ?: false
                if (isOn)
                    binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.sb_online_on_icon)
                else {
                    val isPause = device.deviceSetting?.smartBlindsStateType?.objectId?.let { it == SmartBlindsStateTypeEnum.Smart_Blinds_StateType_PAUSE.objectId } ?: false
                    if (isPause) {
                        binding.mainLayout!!.pauseImage.setImageResource(R.drawable.ic_pause_white_24dp)
                        binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.sb_online_pause_icon)
                    } else
                        binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.sb_online_off_icon)
                }
            }

            // Device Favourite (Favourite Filled/Not Filled)
            if (AppInstance.userProfile?.favorites != null) {
                Timber.e("qq - fav-size:: ${AppInstance.userProfile?.favorites?.size}")
                // Filled heart only when the list contains this device's objectId; any other case
                // shows the empty heart.
                if (AppInstance.userProfile?.favorites?.contains(device.objectId) == true) binding.mainLayout!!.icFavourite.setImageResource(R.drawable.ic_fav_filled)
                else binding.mainLayout!!.icFavourite.setImageResource(R.drawable.ic_fav_not_filled)
            }

        } catch (e: Exception) {
            // Logs instead of rethrowing, so a failure partway through leaves the views set before
            // it in place.
            Timber.e("Error occurred while updateDeviceDetails(), Error = $e")
        }

    }

    /**
     * Adds the not-responding toast on top of the base dismissal handling.
     */
    override fun progressDialogDidDismiss() {
        super.progressDialogDidDismiss()
        showToast("Device is not responding, please try again later.")
    }

    /**
     * Callback after addToFavourite completes: it closes any progress dialog and redraws so the
     * heart matches the updated favourites.
     */
    override fun onFavourite() {
        dismissProgressDialog()
        updateDeviceDetails()
    }

    /**
     * The id-bearing variant is left empty; this screen reacts only to the no-argument callback.
     */
    override fun onFavourite(objectId: String) {

    }

    companion object {
        /**
         * The same key is used by newInstance to write the device and by onCreate to read it back.
         */
        const val KEY_DEVICE = "device"

        /**
         * Callable as a static method from Java as well as from Kotlin.
         */
        @JvmStatic
        fun newInstance(device: Device): DeviceBlindsDetailFragment {
            val fragment = DeviceBlindsDetailFragment()
            val args = Bundle()
            args.putParcelable(KEY_DEVICE, device)
            fragment.arguments = args
            return fragment
        }
    }
}
