/*
 * Shows a detail screen for a smart-remote TV device and turns taps on its power, channel and
 * volume controls into IR command payloads posted on the app event bus. The associated remote
 * arrives as a parcelable argument from newInstance; onCreate unpacks it and its device, and
 * onCreateView inflates the layout, wires the controls to onClick and draws the power and
 * favourite icons. A control click looks up the remote's TV code table, then sendSignal checks
 * that the device is online and the network is up, shows a progress dialog and posts a publish
 * event. Replies come back through onMessageEvent, which is registered only between onStart and
 * onStop; it matches payloads by MAC address, replaces the held device and redraws, and an action
 * acknowledgement also dismisses the dialog.
 */
package life.mux.app.ui.fragment.devices.smat_remote

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as CosmosAppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import com.google.gson.Gson
import java.util.Calendar
import java.util.TimeZone
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentRemoteTvDetailBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SmartRemotePayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.RemoteDeviceModel
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.devices.device_configuration.DeviceEditFragment
import life.mux.app.ui.fragment.devices.device_configuration.DeviceInfoFragment
import life.mux.app.ui.fragment.devices.smat_remote.timer.AddTvRemoteTimerFragment
import life.mux.app.ui.listener.FavouriteListener
import life.mux.app.utils.RolePermissionUtils.DevicePermissionUtil
import life.mux.app.utils.constants.EventBusConstants
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class DeviceTvDetailFragment : BaseFragment(), FavouriteListener {

    /**
     * Assigned in onCreateView, so any code that touches the views, including the event handlers,
     * must run after the view exists.
     */
    lateinit var binding: FragmentRemoteTvDetailBinding
    /**
     * Holds the remote that was passed in; it stays an empty default object when the fragment is
     * created without arguments.
     */
    var assocRemoteDevice: AssociatedRemoteDevices = AssociatedRemoteDevices()
    /**
     * The hardware device behind the remote; event handlers replace it with updated copies, so
     * other code should read it again rather than keep a reference.
     */
    var device : Device = Device()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // If a bundle is present but has nothing under KEY_ASSOC_REMOTE_DEVICE, the elvis
            // branch throws and the fragment fails to be created.
            assocRemoteDevice = arguments?.getParcelable<AssociatedRemoteDevices>(KEY_ASSOC_REMOTE_DEVICE) ?: throw NullPointerException()
        }
        // A remote with no device falls back to a blank Device, so the later MAC comparisons and
        // flag reads run against empty fields.
        device = assocRemoteDevice.device ?: Device()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remote_tv_detail, container, false)
        toolbarListener?.showAll(true, true, false, true)
        toolbarListener?.changeScreenTitle("" + assocRemoteDevice.name, R.color.black)
        // Clicks on the toolbar's add button come back to onClick with the R.id.add id, which is
        // handled together with the edit layout.
        toolbarListener?.setAddBtnListener(this)
        initializeListeners()
        // Draws the initial power and favourite icons from the unpacked device before the view is
        // returned.
        updateDeviceDetails()
        return binding.root
    }

    private fun initializeListeners() {

        // Every control routes to this fragment's onClick, so its id must have a branch there to
        // do anything.
        binding.mainLayout!!.progUp.setOnClickListener(this)
        binding.mainLayout!!.progDown.setOnClickListener(this)
        binding.mainLayout!!.volumeUp.setOnClickListener(this)
        binding.mainLayout!!.volumeDown.setOnClickListener(this)
        binding.mainLayout!!.icChannelUp.setOnClickListener(this)
        binding.mainLayout!!.icChannelDown.setOnClickListener(this)
        binding.mainLayout!!.icVolumeUp.setOnClickListener(this)
        binding.mainLayout!!.icVolumeDown.setOnClickListener(this)
        binding.mainLayout!!.infoLayout.setOnClickListener(this)
        binding.mainLayout!!.timerLayout.setOnClickListener(this)
        binding.mainLayout!!.editLayout.setOnClickListener(this)
        binding.mainLayout!!.layoutTimer.setOnClickListener(this)
        binding.mainLayout!!.favoriteLayout.setOnClickListener(this)
        binding.mainLayout!!.deviceImageIcon.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // The bus is used both ways: sendSignal posts outgoing payloads and onMessageEvent
        // receives device updates, but only while the fragment is started.
        eventBusManager.register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop stops events from reaching a fragment whose view may
        // be gone.
        eventBusManager.unregister(this)
        super.onStop()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.device_image_icon -> {
                // The code table is looked up by the remote's model; a remote with no model is
                // looked up with a blank model, and a null table leads to the error dialog below.
                val remoteTvConfig = AppInstance.getInstance().getRemoteTvConfig(assocRemoteDevice.remoteDeviceModel ?: RemoteDeviceModel())
                if (remoteTvConfig != null) {
                    // Power acts as a toggle: a device whose state is on gets the off code, and
                    // any other state (off or null) gets the on code.
                    if (device.state == true) {
                        // canSendSignal repeats sendSignal's online and network checks, so the
                        // local state flips only when the command will really be posted; otherwise
                        // sendSignal shows its own toast or alert.
                        if (canSendSignal()) device.state = false
                        // The third argument is the state label the payload carries, matching the
                        // off or on code sent as the signal.
                        sendSignal(remoteTvConfig.off ?: "", remoteTvConfig.arraySize ?: "", "off")
                    } else {
                        if (canSendSignal()) device.state = true
                        sendSignal(remoteTvConfig.on ?: "", remoteTvConfig.arraySize ?: "", "on")

                    }
                } else {
                    AlertUtil.getBasicDialog((activity as Activity), getString(R.string.error_title), "Something went wrong!", getString(R.string.generic_title_ok))?.show()
                }

            }

            R.id.info_layout -> {

                (activity as BaseActivity).fragmentTransactionHelper.
                        replaceFragment(DeviceInfoFragment.newInstance(device), R.id.container, true)

            }
            R.id.favorite_layout -> {
                // The result comes back through the onFavourite callbacks of this listener.
                addToFavourite(device.objectId,this)

            }
            R.id.edit_layout,R.id.add -> {
                // Either rename or delete permission opens the edit screen; without both, the tap
                // does nothing.
                if (DevicePermissionUtil.canRename() || DevicePermissionUtil.canDelete()) {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        (activity as BaseActivity).fragmentTransactionHelper.
                                replaceFragment(DeviceEditFragment.newInstance(null, assocRemoteDevice), R.id.container, true)

                    } else {
                        AlertUtil.getBasicDialog((activity as Activity), getString(R.string.error_title),
                                getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                    }
                }
            }
            R.id.layout_timer -> {
                // The status flag marks the device as online; the timer screen opens only for an
                // online device with a working network connection.
                if (device.status!!) {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        (activity as BaseActivity).fragmentTransactionHelper.
                                replaceFragment(AddTvRemoteTimerFragment.newInstance(assocRemoteDevice), R.id.container, true)
                    } else {
                        AlertUtil.getBasicDialog((activity as Activity), getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                    }
                }
                else { (context as BaseActivity).showToast("This device is currently offline, please try again later.") }

            }
            // Each channel and volume action has two views, a text button and an icon, that share
            // one branch and send the same code.
            R.id.prog_up ,R.id.ic_channel_up-> {
                val remoteTvConfig = AppInstance.getInstance().getRemoteTvConfig(assocRemoteDevice.remoteDeviceModel ?: RemoteDeviceModel())
                if (remoteTvConfig != null) {
                    // A missing code or array size is sent as an empty string rather than stopping
                    // the send.
                    sendSignal(remoteTvConfig.progUp ?: "", remoteTvConfig.arraySize ?: "", "progUp")

                } else {
                    AlertUtil.getBasicDialog((activity as Activity), getString(R.string.error_title), "Something went wrong!", getString(R.string.generic_title_ok))?.show()
                }
            }
            R.id.prog_down,R.id.ic_channel_down -> {
                val remoteTvConfig = AppInstance.getInstance().getRemoteTvConfig(assocRemoteDevice.remoteDeviceModel ?: RemoteDeviceModel())
                if (remoteTvConfig != null) {
                    sendSignal(remoteTvConfig.progDown ?: "", remoteTvConfig.arraySize ?: "", "progDown")
                } else {
                    AlertUtil.getBasicDialog((activity as Activity), getString(R.string.error_title), "Something went wrong!", getString(R.string.generic_title_ok))?.show()
                }
            }
            R.id.volume_up,R.id.ic_volume_up -> {
                val remoteTvConfig = AppInstance.getInstance().getRemoteTvConfig(assocRemoteDevice.remoteDeviceModel ?: RemoteDeviceModel())
                if (remoteTvConfig != null) {
                    sendSignal(remoteTvConfig.volumeUp ?: "", remoteTvConfig.arraySize ?: "", "volumeUp")
                } else {
                    AlertUtil.getBasicDialog((activity as Activity), getString(R.string.error_title), "Something went wrong!", getString(R.string.generic_title_ok))?.show()
                }
            }
            R.id.volume_down,R.id.ic_volume_down -> {
                val remoteTvConfig = AppInstance.getInstance().getRemoteTvConfig(assocRemoteDevice.remoteDeviceModel ?: RemoteDeviceModel())
                if (remoteTvConfig != null) {
                    sendSignal(remoteTvConfig.volumeDown ?: "", remoteTvConfig.arraySize ?: "", "volumeDown")
                } else {
                    AlertUtil.getBasicDialog((activity as Activity), getString(R.string.error_title), "Something went wrong!", getString(R.string.generic_title_ok))?.show()
                }
            }
        }
    }

    /**
     * For example, status true with internet connected gives true, while status false or null
     * gives false without checking the network.
     */
    private fun canSendSignal(): Boolean =
        device.status == true && (activity?.applicationContext as IOTApplication).isInternetConnected

    /**
     * signal and arraySize come from the TV code table; state is the action label written into
     * both the state and stateIrString fields of the payload.
     */
    private fun sendSignal(signal: String, arraySize: String, state: String) {
        // The dialog is shown only once the online and network checks pass, just before the
        // command is posted.
        if (device.status!!) {
            if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                // Action time is local time (including DST) in seconds
                val offset = TimeZone.getDefault().getOffset(System.currentTimeMillis())
                val cal = Calendar.getInstance()
                val time = cal.time
                // For example, with a UTC+2 offset of 7,200,000 ms and a current time of
                // 1,000,000,000,000 ms, this gives (1,000,000,000,000 + 7,200,000) / 1000 =
                // 1,000,007,200 seconds.
                val calTime = (time.time + offset) / 1000
                val smartRemotePayload = SmartRemotePayload()
                smartRemotePayload.cmd = "action"
                smartRemotePayload.state = state
                smartRemotePayload.stateIrString = state
                // The MAC address is what the replies are matched against in onMessageEvent, so it
                // must be set on the device.
                smartRemotePayload.mac = device.macAddress!!
                smartRemotePayload.lastActionTime = calTime.toString() + ""
                smartRemotePayload.lastActionPlatform = "android"
                smartRemotePayload.mobileId = Installation.id(activity!!)
                smartRemotePayload.appVersion = "1.743"
                // Email and first name fall back to empty strings when there is no user profile.
                smartRemotePayload.email = CosmosAppInstance.getUserProfile()?.email ?: ""
                smartRemotePayload.user = CosmosAppInstance.getUserProfile()?.firstName ?: ""
                smartRemotePayload.deviceType =
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.value!!.toUpperCase()
                smartRemotePayload.remoteModel = assocRemoteDevice?.remoteDeviceModel?.name ?: ""
                smartRemotePayload.remoteType = assocRemoteDevice?.remoteDeviceType?.typeValue ?: ""
                smartRemotePayload.arraySize = arraySize
                smartRemotePayload.signal = signal
                // Model name and remote type fall back to empty strings, but the remote id is
                // passed as it is.
                smartRemotePayload.remoteId = assocRemoteDevice?.remoteId
                // The dialog stays up until an ACTION_ACK_STATUS event for this MAC dismisses it.
                showProgressDialog()
                // The PUBLISH_DEVICE_MESSAGE request code hands the payload to whichever bus
                // subscriber publishes device messages.
                eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, smartRemotePayload))

            } else {
                AlertUtil.getBasicDialog((activity as Activity), getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
            }
        } else {
            (context as BaseActivity).showToast("This device is currently offline, please try again later.") }
    }

    /**
     * Delivered on the main thread, so the view updates below can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        try {
            // A null message object throws here and, like a wrong cast in any branch, is caught
            // below, so the event is skipped without changing the device.
            Timber.e("qq - " + Gson().toJson(event.messageObject ?: throw NullPointerException()) )
            when (event.requestCode) {
                EventBusConstants.CHANGE_DEVICE_STATUS -> {
                    val messageObject = event.messageObject as BasePayload
                    // Events carry the device's MAC address, so payloads for other devices on the
                    // same bus are ignored.
                    if (messageObject.mac.equals(device.macAddress)) {
                        device = device.updateDeviceUsingDevicePayload(messageObject)
                        updateDeviceDetails()
                    }
                }
                EventBusConstants.CHANGE_DEVICE_META -> {
                    // Replaces the device without a MAC check and without redrawing, so the new
                    // values show only at the next refresh.
                    device = event.messageObject as Device
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                    val messageObject = event.messageObject as BasePayload
                    if (messageObject.mac.equals(device.macAddress)) {
                        // The true flag records the timer as started, and the timer icon switches
                        // to its active image.
                        device = device.updateDeviceTimerUsingDevicePayload(messageObject,true)
                        binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer)
                        updateDeviceDetails()
                    }
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                    val messageObject = event.messageObject as BasePayload
                    if (messageObject.mac.equals(device.macAddress)) {
                        device = device.updateDeviceTimerUsingDevicePayload(messageObject,false)
                        binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer_not_active)
                        updateDeviceDetails()
                    }
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                    val messageObject = event.messageObject as BasePayload
                    if (messageObject.mac.equals(device.macAddress)) {
                        device = device.updateDeviceUsingDevicePayload(messageObject)
                        // First applies the payload's device state, then marks the timer as no
                        // longer running.
                        device =  device?.updateDeviceTimerUsingDevicePayload(messageObject,false) ?: device
                        binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer_not_active)
                        updateDeviceDetails()
                    }
                }
                EventBusConstants.ACTION_ACK_STATUS -> {
                    val messageObject = event.messageObject as BasePayload
                    if (messageObject.mac.equals(device.macAddress)) {
                        // Ends the wait that sendSignal began, then redraws the power icon from
                        // the acknowledged state.
                        dismissProgressDialog()
                        device = device.updateDeviceUsingDevicePayload(messageObject)
                        updateDeviceDetails()
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Overrides the base fragment's hook for when the progress dialog closes and shows a
     * not-responding toast.
     */
    override fun progressDialogDidDismiss() {
        super.progressDialogDidDismiss()
        showToast("Device is not responding, please try again later.")
    }

    private fun updateDeviceDetails() {
        if (assocRemoteDevice.deviceTimer != null) {
            assocRemoteDevice.deviceTimer!!.isActive?.let {
                if (it) {
                }
            }
        }
        // The not-null assertion means a device with a null state throws here, both on first draw
        // and on every event redraw.
        if (device.state!!) {
            binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_on)
        } else {
            binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_off)
        }

        // When the profile has no favourites list at all, the favourite icon keeps whatever image
        // it already shows.
        if ((CosmosAppInstance.getUserProfile()?.favorites != null)) {
            Timber.e("qq - " + "fav-size:: " + CosmosAppInstance.getUserProfile()?.favorites?.size)
            // The filled icon is shown only when the profile's favourites contain this device's
            // object id.
            if ((CosmosAppInstance.getUserProfile()?.favorites?.contains(device.objectId) == true))
            { binding.mainLayout!!.icFavourite.setImageResource(R.drawable.ic_fav_filled) } else {
                binding.mainLayout!!.icFavourite.setImageResource(R.drawable.ic_fav_not_filled)
            }
        }

    }

    override fun onFavourite(objectId: String) {
    }

    /**
     * Called back after addToFavourite; it closes the dialog and redraws so that the favourite
     * icon reflects the updated profile.
     */
    override fun onFavourite() {
        dismissProgressDialog()
        updateDeviceDetails()
    }

    companion object {

        /**
         * The same key is used to write the argument in newInstance and to read it in onCreate.
         */
        val KEY_ASSOC_REMOTE_DEVICE = "assocRemoteDevice"

        @JvmStatic
        fun newInstance(assocRemoteDevice: AssociatedRemoteDevices): DeviceTvDetailFragment {

            return DeviceTvDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_ASSOC_REMOTE_DEVICE, assocRemoteDevice)
                }
            }
        }
    }
}
