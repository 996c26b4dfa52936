/*
 * Shows one smart plug's detail screen and turns taps on it into actions: toggling power, opening
 * the info, edit or timer screens, and favouriting. newInstance stores the device as a Parcelable
 * argument and onCreate reads it back, so it is set before onCreateView draws anything. A power
 * tap shows a progress dialog and posts a SocketPayload on the event bus. Events come back on the
 * main thread while the fragment is started. Those for this plug's MAC replace the device snapshot
 * and redraw the icons through updateDeviceDetails.
 */
package life.mux.app.ui.fragment.devices.smart_plug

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
import life.mux.app.databinding.FragmentPlugDeviceDetailBinding
import life.mux.app.network.mqtt.model.BasePayload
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

/**
 * Also passed as the FavouriteListener to addToFavourite, which reports back through
 * onFavourite().
 */
class DevicePlugDetailFragment : BaseFragment(), FavouriteListener {

    /**
     * Assigned in onCreateView. updateDeviceDetails and the event handlers read it, so they depend
     * on the view having been created.
     */
    lateinit var binding: FragmentPlugDeviceDetailBinding
    /**
     * Current snapshot of the plug. The event handlers replace it with a new object instead of
     * editing it, and each MAC comparison uses its macAddress.
     */
    lateinit var device: Device

    companion object {
        /**
         * The same key is used for writing in newInstance and reading in onCreate.
         */
        const val KEY_DEVICE = "device"
        /**
         * The fragment must be built here so that onCreate finds the device in its arguments.
         */
        fun newInstance(device: Device): DevicePlugDetailFragment {
            val fragment = DevicePlugDetailFragment()
            val args = Bundle()
            args.putParcelable(KEY_DEVICE, device)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Runs before onCreateView, which already reads device.name for the title.
            device = arguments!!.getParcelable<Device>(KEY_DEVICE)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the fragment system adds the root view to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plug_device_detail, container, false)
        if (toolbarListener != null) {
            toolbarListener?.showAll(true, true, false, true)
        }

        toolbarListener?.let {
            // Concatenating with an empty string turns name into a String whatever its declared
            // type.
            it.changeScreenTitle("" + device.name, R.color.black)
        }
        // The toolbar add button is routed to onClick, where R.id.add is handled like the edit
        // layout.
        toolbarListener?.setAddBtnListener(this)
        // All five layouts share this fragment as listener, and onClick tells them apart by view
        // id.
        binding.mainLayout.deviceImageIcon.setOnClickListener(this)
        binding.mainLayout.infoLayout.setOnClickListener(this)
        binding.mainLayout.layoutTimer.setOnClickListener(this)
        binding.mainLayout.editLayout.setOnClickListener(this)
        binding.mainLayout.favoriteLayout.setOnClickListener(this)
        // First draw, from the device read out of the arguments.
        updateDeviceDetails()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Redraws from current state, including the favourites list in the user profile, which can
        // change while the fragment is paused.
        updateDeviceDetails()
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so events are only handled while the
        // fragment is started.
        eventBusManager.register(this)
    }

    override fun onStop() {
        eventBusManager.unregister(this)
        super.onStop()
    }


    override fun onClick(v: View?) {
        // The base class gets the click first, then the id-specific handling below runs.
        super.onClick(v)
        when(v?.id) {
            R.id.device_image_icon -> {
                // A false status means the plug is offline, and the toast below is shown instead
                // of sending a command.
                if(device.status!!) {
                    if((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        // The dialog stays up until an ACTION_ACK_STATUS event for this MAC
                        // dismisses it.
                        showProgressDialog()
                        val tz = TimeZone.getDefault()
                        val calender = Calendar.getInstance()
                        val date = calender.time
                        // Offset in effect at the current instant, including DST only while it
                        // applies.
                        val offsetFromUtc = tz.getOffset(date.time)
                        // Current time shifted into local time, in seconds
                        val epoch = (date.time + offsetFromUtc)/1000
                        val socketPayload = SocketPayload()
                        socketPayload.cmd = "action"
                        // The requested state is the inverse of the last known state, so the icon
                        // toggles the plug. A missing state counts as off.
                        socketPayload.stateBoolean = !(device.state ?: false)
                        // Acknowledgements are matched back to this fragment by this same MAC.
                        socketPayload.mac = device.macAddress!!
                        // Sent as a decimal string. Example: 1000000000000 ms at a +7200000 ms
                        // offset gives (1000000000000 + 7200000) / 1000 = 1000007200.
                        socketPayload.lastActionTime = "" + epoch
                        socketPayload.lastActionPlatform = "android"
                        socketPayload.mobileId = Installation.id(activity !!)
                        socketPayload.appVersion = "1.743"

                        // A missing profile or field sends an empty string instead of null.
                        socketPayload.email = AppInstance.getUserProfile()?.email?:""
                        socketPayload.user = AppInstance.getUserProfile()?.firstName?:""

                        // The socket enum value, upper-cased, tells the receiver which device type
                        // the command targets.
                        socketPayload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.value.toUpperCase()

                        // Request code for operating the smart plug
                        eventBusManager.post(EventBusManager.MessageEvent(
                                EventBusConstants.PUBLISH_DEVICE_MESSAGE, socketPayload))
                    } else {
                        (AlertUtil.getBasicDialog(activity !! as Context,
                                getString(R.string.error_title),
                                getString(R.string.error_internet_not_connected),
                                getString(R.string.generic_title_ok)))?.show()
                    }
                } else {
                    (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                }
            }
            R.id.info_layout -> {
                (activity as BaseActivity).fragmentTransactionHelper.
                        replaceFragment(DeviceInfoFragment.newInstance(device),R.id.container,true)
            }
            R.id.favorite_layout -> {
                // The result arrives in onFavourite(), which dismisses the dialog and redraws the
                // favourite icon.
                addToFavourite(device.objectId, this)
            }
            R.id.edit_layout, R.id.add -> {
                // Without rename or delete permission, the tap does nothing.
                if(DevicePermissionUtil.canRename() || DevicePermissionUtil.canDelete()) {
                    if((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        (activity as BaseActivity).fragmentTransactionHelper.
                                replaceFragment(DeviceEditFragment.newInstance(device), R.id.container, true)
                    } else {
                        (AlertUtil.getBasicDialog(activity !! as Context,
                                getString(R.string.error_title),
                                getString(R.string.error_internet_not_connected),
                                getString(R.string.generic_title_ok)))?.show()
                    }
                }
            }
            // Needs the plug to be online and the phone to have internet, like the power toggle.
            R.id.layout_timer -> {
                if(device.status!!) {
                    if((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        (activity as BaseActivity).fragmentTransactionHelper.
                                replaceFragment(AddTimerFragment.newInstance(device, null), R.id.container, true)
                    } else {
                        (AlertUtil.getBasicDialog(activity !! as Context,
                                getString(R.string.error_title),
                                getString(R.string.error_internet_not_connected),
                                getString(R.string.generic_title_ok)))?.show()
                    }
                } else {
                    (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: EventBusManager.MessageEvent) {
        // Any exception, including a ClassCastException when messageObject is not of the expected
        // type, is printed and the rest of that event is skipped.
        try {
            val requestCode = messageEvent.requestCode
            // Request codes not listed here are ignored.
            when (requestCode) {
                // Device status
                EventBusConstants.CHANGE_DEVICE_STATUS -> {
                    run {
                        val basePayload = messageEvent.messageObject as BasePayload
                        // Events for other plugs are ignored.
                        if (basePayload.mac.equals(device.macAddress)) {
                            device = device.updateDeviceUsingDevicePayload(basePayload)
                            updateDeviceDetails()
                        }
                    }
                }
                // Device updated
                EventBusConstants.CHANGE_DEVICE_META -> {
                    run {
                        val tempDevice = messageEvent.messageObject as Device
                        // Replaced without a MAC check or a redraw. The new data shows at the next
                        // updateDeviceDetails call, from onResume or another event.
                        device = tempDevice
                    }
                }
                // Response to an operate command
                EventBusConstants.ACTION_ACK_STATUS -> {
                    run {
                        val basePayload = messageEvent.messageObject as BasePayload
                        if (basePayload.mac.equals(device.macAddress)) {
                            // Only a matching acknowledgement closes the dialog opened by the
                            // power toggle.
                            dismissProgressDialog()
                            device = device.updateDeviceUsingDevicePayload(basePayload)
                            updateDeviceDetails()
                        }
                    }
                }
                // Timer switched on
                EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                    run {
                        val basePayload: BasePayload = messageEvent.messageObject as BasePayload
                        if (basePayload.mac.equals(device.macAddress)) {
                            device = device.updateDeviceTimerUsingDevicePayload(basePayload, true)
                            // updateDeviceDetails then sets this icon again from
                            // deviceTimer.isActive, so the updated device decides the final image.
                            binding.mainLayout.timerIv.setImageResource(R.drawable.timer)
                            updateDeviceDetails()
                        }
                    }
                }
                // Timer switched off
                EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                    run {
                        val basePayload: BasePayload = messageEvent.messageObject as BasePayload
                        if (basePayload.mac.equals(device.macAddress)) {
                            device = device.updateDeviceTimerUsingDevicePayload(basePayload, false)
                            binding.mainLayout.timerIv.setImageResource(R.drawable.timer_not_active)
                            updateDeviceDetails()
                        }
                    }
                }
                // Timer executed
                EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                    run {
                        val basePayload: BasePayload = messageEvent.messageObject as BasePayload
                        if(basePayload.mac.equals(device.macAddress)) {
                            // Applies the reported state first, then marks the timer inactive,
                            // both from the same payload.
                            device = device.updateDeviceUsingDevicePayload(basePayload)
                            device = device.updateDeviceTimerUsingDevicePayload(basePayload, false)
                            binding.mainLayout.timerIv.setImageResource(R.drawable.timer_not_active)
                            updateDeviceDetails()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateDeviceDetails() {
        // A missing timer counts as inactive.
        val isTimerActive = device.deviceTimer?.isActive == true
        if(isTimerActive) {
            binding.mainLayout.timerIv.setImageResource(R.drawable.timer)
        } else {
            binding.mainLayout.timerIv.setImageResource(R.drawable.timer_not_active)
        }

        // Power icon reflects the last known on/off state, not the requested one.
        if(device.state!!) {
            binding.mainLayout.deviceImageIcon.setImageResource(R.drawable.ic_power_on)
        } else {
            binding.mainLayout.deviceImageIcon.setImageResource(R.drawable.ic_power_off)
        }

        // Without a favourites list, the favourite icon keeps whatever image it already has.
        if(AppInstance.getUserProfile()?.favorites != null) {
            // Logs the number of favourites on each redraw.
            Timber.e("qq - fav-size:: ${AppInstance.getUserProfile()?.favorites?.size}")
            if(AppInstance.getUserProfile()?.favorites?.contains(device.objectId) == true) {
                binding.mainLayout.icFavourite.setImageResource(R.drawable.ic_fav_filled)
            } else {
                binding.mainLayout.icFavourite.setImageResource(R.drawable.ic_fav_not_filled)
            }
        }
    }

    /**
     * Called when the base class reports the progress dialog dismissed. A toast then tells the
     * user the device did not respond.
     */
    override fun progressDialogDidDismiss() {
        super.progressDialogDidDismiss()
        showToast("Device is not responding, please try again later.")
    }

    /**
     * The objectId variant does nothing here; only the no-argument callback updates the screen.
     */
    override fun onFavourite(objectId: String) {
    }

    /**
     * Closes the progress dialog and redraws so the favourite icon matches the updated profile.
     */
    override fun onFavourite() {
        dismissProgressDialog()
        updateDeviceDetails()
    }
}
