/*
 * Shows a control screen for one multimedia device tied to a smart remote. Button taps become
 * SmartRemotePayload commands, and the screen is redrawn from status events. newInstance packs an
 * AssociatedRemoteDevices into the arguments, onCreate unpacks it, and onCreateView inflates the
 * binding and wires the clicks. Media buttons look up the remote model's signal config and pass it
 * to sendSignal, which shows a progress dialog and posts the payload on the event bus. Between
 * onStart and onStop, onMessageEvent takes replies whose MAC matches, updates device and
 * deviceState, and calls updateDeviceDetails to redraw the play and favourite icons.
 */
package life.mux.app.ui.fragment.devices.smat_remote

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import com.google.gson.Gson
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentDeviceMultimediaDetailBinding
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
import life.mux.app.ui.fragment.devices.smat_remote.timer.AddMultimediaRemoteTimerFragment
import life.mux.app.ui.listener.FavouriteListener
import life.mux.app.utils.RolePermissionUtils.DevicePermissionUtil
import life.mux.app.utils.constants.EventBusConstants
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.TimeZone

/**
 * Acts as the click listener for every control and for the toolbar add button. It also acts as the
 * FavouriteListener that addToFavourite reports back to.
 */
class DeviceMultimediaDetailFragment : BaseFragment(), FavouriteListener {

    /**
     * Assigned in onCreateView, so anything that writes to the views (updateDeviceDetails, the
     * event branches) must run after that point.
     */
    lateinit var binding: FragmentDeviceMultimediaDetailBinding

    /**
     * Holds the remote link, its model, type, remote id and timer. Unless arguments arrive, it
     * stays an empty default.
     */
    var assocRemoteDevice = AssociatedRemoteDevices()

    /**
     * A separate working copy of the linked device. Status events replace it with updated copies,
     * while assocRemoteDevice.device keeps the value that was passed in.
     */
    var device = Device()

    /**
     * Stays false until a status or ack payload sets it. It picks the pause or play icon, and
     * chooses whether the image tap sends "pause" or "play".
     */
    private var deviceState: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(assocRemoteDevice: AssociatedRemoteDevices): DeviceMultimediaDetailFragment {
            // The remote link travels as a Parcelable under KEY_ASSOC_REMOTE_DEVICE, so it is
            // restored together with the fragment's arguments.
            val fragment = DeviceMultimediaDetailFragment()
            val args = Bundle()
            args.putParcelable(KEY_ASSOC_REMOTE_DEVICE, assocRemoteDevice)
            fragment.arguments = args
            return fragment
        }

        val KEY_ASSOC_REMOTE_DEVICE = "assocRemoteDevice"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // If arguments exist but hold no parcel under that key, the elvis throws, and creation
            // fails rather than going on with an empty link.
            assocRemoteDevice = arguments?.getParcelable(DeviceTvDetailFragment.KEY_ASSOC_REMOTE_DEVICE) ?: throw NullPointerException()
            Log.d("ARD","Multimedia Object : "+Gson().toJson(assocRemoteDevice))
        }
        // Falls back to a blank Device, so later reads such as status or macAddress see that
        // object's defaults instead of null.
        device = assocRemoteDevice.device ?: Device()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_device_multimedia_detail, container, false)
        // Sets up the toolbar for this screen; the boolean flags are passed through as they stand
        // to the activity's toolbar listener.
        toolbarListener?.showAll(true,true,false,true)
        toolbarListener?.changeScreenTitle("${assocRemoteDevice.name}", R.color.black)
        // Routes the toolbar add button to onClick, where R.id.add shares the edit branch.
        toolbarListener?.setAddBtnListener(this)
        initializeListeners()
        // Draws the icons once from the state as first unpacked, before any event has arrived.
        updateDeviceDetails()
        return binding.root
    }

    /**
     * Registers this fragment for each control in the main layout; the ids are told apart in
     * onClick.
     */
    private fun initializeListeners() {
        binding.mainLayout.playPause.setOnClickListener(this)
        binding.mainLayout.forward.setOnClickListener(this)
        binding.mainLayout.backward.setOnClickListener(this)
        binding.mainLayout.volumeUp.setOnClickListener(this)
        binding.mainLayout.volumeDown.setOnClickListener(this)
        binding.mainLayout.icReverse.setOnClickListener(this)
        binding.mainLayout.icForward.setOnClickListener(this)
        binding.mainLayout.infoLayout.setOnClickListener(this)
        binding.mainLayout.layoutTimer.setOnClickListener(this)
        binding.mainLayout.editLayout.setOnClickListener(this)
        binding.mainLayout.favoriteLayout.setOnClickListener(this)
        binding.mainLayout.deviceImageIcon.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Events are only delivered while the fragment is started, so replies that arrive after
        // onStop are not seen by this screen.
        eventBusManager.register(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop so that no event is handled while the fragment is being
        // stopped.
        eventBusManager.unregister(this)
        super.onStop()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // The image tap toggles: with deviceState true it sends "pause", otherwise "play".
            // Both use the playPause signal.
            R.id.device_image_icon, R.id.plug_layout -> {
                // The elvis after let only fires when no config exists for the model, because
                // sendSignal returns Unit and so let never yields null. A missing
                // remoteDeviceModel is looked up as a blank RemoteDeviceModel.
                AppInstance.instance.getRemoteMultimediaConfig(assocRemoteDevice.remoteDeviceModel
                        ?: RemoteDeviceModel())?.let { rootAC ->
                    if (deviceState) {
                        sendSignal(
                            rootAC.playPause ?: "",
                            rootAC.arraySize ?: "",
                            "pause"
                        )
                    } else {
                        sendSignal(
                            rootAC.playPause ?: "",
                            rootAC.arraySize ?: "",
                            "play"
                        )
                    }
                } ?: AlertUtil.getBasicDialog(
                    activity as Activity,
                    getString(R.string.error_title),
                    "Something went wrong!",
                    getString(R.string.generic_title_ok)
                )?.show()
            }
            // Opens the info screen with the originally passed device, not the event-updated copy
            // held in device.
            R.id.info_layout -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    DeviceInfoFragment.newInstance(
                        assocRemoteDevice.device ?: Device()
                    ), R.id.container, true)
            }
            R.id.favorite_layout -> {
                // The result comes back through onFavourite, which dismisses the progress dialog
                // and redraws the favourite icon.
                addToFavourite(device.objectId, this)
            }
            R.id.edit_layout, R.id.add -> {
                // Users who can neither rename nor delete get no response at all to this tap.
                if (DevicePermissionUtil.canRename() || DevicePermissionUtil.canDelete()) {
                    // Checks connectivity here, before the edit screen opens, instead of letting
                    // it fail later.
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                            DeviceEditFragment.newInstance(
                                null, assocRemoteDevice
                            ), R.id.container, true
                        )
                    } else {
                        AlertUtil.getBasicDialog(
                            activity as Activity,
                            getString(R.string.error_title),
                            getString(R.string.error_internet_not_connected),
                            getString(R.string.generic_title_ok)
                        )?.show()
                    }
                }
            }
            R.id.layout_timer -> {
                // Timers can only be set on a device reported online; offline devices get a toast
                // instead.
                if (device.status!!) {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                            AddMultimediaRemoteTimerFragment.newInstance(assocRemoteDevice),
                            R.id.container,
                            true
                        )
                    } else {
                        AlertUtil.getBasicDialog(
                            activity as Activity,
                            getString(R.string.error_title),
                            getString(R.string.error_internet_not_connected),
                            getString(R.string.generic_title_ok)
                        )?.show()
                    }
                } else {
                    (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                }
            }
            // Sends the generic "playPause" state, whatever deviceState currently holds.
            R.id.play_pause -> {
                AppInstance.instance.getRemoteMultimediaConfig(assocRemoteDevice.remoteDeviceModel
                        ?: RemoteDeviceModel())?.let { rootAC ->
                    sendSignal(
                        rootAC.playPause ?: "",
                        rootAC.arraySize ?: "",
                        "playPause"
                    )
                } ?: AlertUtil.getBasicDialog(
                    activity as Activity,
                    getString(R.string.error_title),
                    "Something went wrong!",
                    getString(R.string.generic_title_ok)
                )?.show()
            }
            // Checks the online status before the config lookup, so an offline device shows the
            // toast and never reaches the config or the dialog. sendSignal repeats the same check.
            R.id.backward, R.id.ic_reverse, R.id.label_reverse -> {
                if (device.status!!) {
                    AppInstance.instance.getRemoteMultimediaConfig(assocRemoteDevice.remoteDeviceModel
                            ?: RemoteDeviceModel())?.let { rootAC ->
                        sendSignal(
                            rootAC.previous ?: "",
                            rootAC.arraySize ?: "",
                            "previous"
                        )
                    } ?: AlertUtil.getBasicDialog(
                        activity as Activity,
                        getString(R.string.error_title),
                        "Something went wrong!",
                        getString(R.string.generic_title_ok)
                    )?.show()
                } else {
                    (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                }
            }
            // Follows the same order as the backward branch, using the next signal and the "next"
            // state.
            R.id.forward, R.id.ic_forward, R.id.label_forward -> {
                if (device.status!!) {
                    AppInstance.instance.getRemoteMultimediaConfig(assocRemoteDevice.remoteDeviceModel
                            ?: RemoteDeviceModel())?.let { rootAC ->
                        sendSignal(
                            rootAC.next ?: "",
                            rootAC.arraySize ?: "",
                            "next"
                        )
                    }
                        ?: AlertUtil.getBasicDialog(
                            activity as Activity,
                            getString(R.string.error_title),
                            "Something went wrong!",
                            getString(R.string.generic_title_ok)
                        )?.show()
                } else {
                    (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                }
            }
            // Has no online check of its own and relies on the one in sendSignal. The volumeDown
            // branch below works the same way.
            R.id.volume_up -> {
                AppInstance.instance.getRemoteMultimediaConfig(assocRemoteDevice.remoteDeviceModel
                        ?: RemoteDeviceModel())?.let { rootAC ->
                    sendSignal(
                        rootAC.volumeUp ?: "",
                        rootAC.arraySize ?: "",
                        "volumeUp"
                    )
                }
                    ?: AlertUtil.getBasicDialog(
                        activity as Activity,
                        getString(R.string.error_title),
                        "Something went wrong!",
                        getString(R.string.generic_title_ok)
                    )?.show()
            }
            R.id.volume_down -> {
                AppInstance.instance.getRemoteMultimediaConfig(assocRemoteDevice.remoteDeviceModel
                        ?: RemoteDeviceModel())?.let { rootAC ->
                    sendSignal(
                        rootAC.volumeDown ?: "",
                        rootAC.arraySize ?: "",
                        "volumeDown"
                    )
                }
                    ?: AlertUtil.getBasicDialog(
                        activity as Activity,
                        getString(R.string.error_title),
                        "Something went wrong!",
                        getString(R.string.generic_title_ok)
                    )?.show()
            }
        }
    }

    /**
     * Builds one command payload from the chosen signal and array size, and posts it under
     * PUBLISH_DEVICE_MESSAGE for whatever publisher listens on the bus. state names the action,
     * such as "next" or "volumeUp". Offline devices get a toast and no connection gets an error
     * dialog; in neither case is anything sent.
     */
    private fun sendSignal(signal: String, arraySize: String, state: String) {
        // The progress dialog is shown only once the online and connectivity checks pass, just
        // before the command is posted. On this screen only a matching 4462 reply dismisses it;
        // otherwise its dismissal callback shows the not-responding toast.
        if (device.status == true) {
            if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                // local wall-clock time, sent in seconds
                val now = java.util.Calendar.getInstance().time.time
                // The zone offset at that instant, DST included, in milliseconds.
                val offset: Int = TimeZone.getDefault().getOffset(now);
                // For example, with now = 1,000,000,000 ms and an offset of +19,800,000 ms, time =
                // 1,019,800,000 ms, which is sent below as "1019800".
                val time = now + offset
                val remoteDevicePayload = SmartRemotePayload()
                remoteDevicePayload.setCmd("action");
                remoteDevicePayload.setState(state);
                remoteDevicePayload.setStateIrString(state);
                // The MAC ties the command to this device, and it is the same field that replies
                // are matched on in onMessageEvent.
                remoteDevicePayload.setMac(device.macAddress!!);
                remoteDevicePayload.setLastActionTime("${time / 1000}");
                remoteDevicePayload.setLastActionPlatform("android");
                remoteDevicePayload.setMobileId(Installation.id((activity as Context)));
                remoteDevicePayload.setAppVersion("1.743");
                remoteDevicePayload.setEmail(ParseAppInstance.userProfile?.email ?: "");
                remoteDevicePayload.setUser(ParseAppInstance.userProfile?.firstName ?: "");
                // The enum's value is sent in upper case.
                remoteDevicePayload.setDeviceType(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.value.toUpperCase());
                // Both the array size and the signal come straight from the remote config, and are
                // empty strings when that config omits them.
                remoteDevicePayload.setArraySize(arraySize);
                remoteDevicePayload.setSignal(signal);
                remoteDevicePayload.setRemoteId(assocRemoteDevice.remoteId);
                // A missing model or type is sent as an empty string, not left out.
                remoteDevicePayload.setRemoteModel(assocRemoteDevice.remoteDeviceModel?.name
                        ?: "");
                remoteDevicePayload.setRemoteType(assocRemoteDevice.remoteDeviceType?.typeValue
                        ?: "");
                // Shown just before posting, so a failed check above never leaves a spinner open.
                showProgressDialog()
                eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, remoteDevicePayload))
            } else {
                AlertUtil.getBasicDialog(
                    activity as Activity,
                    getString(R.string.error_title),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok)
                )?.show()
            }
        } else {
            (context as BaseActivity).showToast("This device is currently offline, please try again later.")
        }
    }

    /**
     * Runs on the main thread, so the branches below can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        // Any exception in a branch is caught and printed, so a bad payload only skips that event.
        try {
            // A null messageObject throws here and goes to the catch, so no branch runs for it.
            Timber.e("qq - " + Gson().toJson(event.messageObject!!));
            when (event.requestCode) {
                // Pushed status updates: only payloads for this device's MAC change the state and
                // the icons.
                EventBusConstants.CHANGE_DEVICE_STATUS -> {
                    event.messageObject?.let {
                        val statPayload = it as BasePayload;
                        if (statPayload.getMac() ==
                            device.macAddress
                        ) {
                            // The state is read from the payload's own raw JSON.
                            deviceState = statPayload.getState(statPayload.jsonString)
                            device = device.updateDeviceUsingDevicePayload(statPayload);
                            updateDeviceDetails()
                        }
                    }
                }
                EventBusConstants.CHANGE_DEVICE_META -> {
                    // Unlike the other branches, this one takes the posted Device as it is, with
                    // no MAC comparison and no redraw.
                    device = (event.messageObject as Device)
                }
                // A timer was accepted: the timer icon switches to its active image, and the timer
                // fields are updated with the active flag set to true.
                EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                    event.messageObject?.let {
                        val devicePayload = it as BasePayload
                        if (devicePayload.getMac() ==
                            device.macAddress
                        ) {
                            deviceState = devicePayload.getState(devicePayload.jsonString)
                            device =
                                device.updateDeviceTimerUsingDevicePayload(devicePayload, true)
                            binding.mainLayout.timerIv.setImageResource(R.drawable.timer)
                            updateDeviceDetails()
                        }
                    }
                }
                // A timer was stopped: the timer fields are cleared with false and the icon
                // switches to its inactive image. deviceState is left unchanged.
                EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                    event.messageObject?.let {
                        val devicePayload = it as BasePayload
                        if (devicePayload.getMac() ==
                            device.macAddress
                        ) {
                            device =
                                device.updateDeviceTimerUsingDevicePayload(devicePayload, false)
                            binding.mainLayout.timerIv.setImageResource(R.drawable.timer_not_active)
                            updateDeviceDetails()
                        }
                    }
                }
                // A timer has fired, so both the device state and the timer fields are updated.
                // Because deviceState is not reassigned here, the play icon may still show the
                // earlier state.
                EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                    event.messageObject?.let {
                        val devicePayload = it as BasePayload
                        if (devicePayload.getMac() ==
                            device.macAddress
                        ) {
                            device =
                                device.updateDeviceUsingDevicePayload(devicePayload)
                            device =
                                device.updateDeviceTimerUsingDevicePayload(devicePayload, false)
                            binding.mainLayout.timerIv.setImageResource(R.drawable.timer_not_active)
                            updateDeviceDetails()
                        }
                    }
                }
                // The reply to a command from sendSignal. A matching MAC closes the progress
                // dialog before the new state is applied.
                EventBusConstants.ACTION_ACK_STATUS -> {
                    event.messageObject?.let {
                        val devicePayload = it as BasePayload
                        if (devicePayload.getMac() ==
                            device.macAddress
                        ) {
                            dismissProgressDialog()
                            deviceState = devicePayload.getState(devicePayload.jsonString)
                            device =
                                device.updateDeviceUsingDevicePayload(devicePayload);
                            updateDeviceDetails()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Every dismissal reaches this override and shows the not-responding toast after the base
     * handling.
     */
    override fun progressDialogDidDismiss() {
        super.progressDialogDidDismiss()
        showToast("Device is not responding, please try again later.")
    }

    /**
     * Redraws the play/pause image and the favourite icon from device, deviceState and the user
     * profile. It does not change any of them.
     */
    private fun updateDeviceDetails() {
        if (assocRemoteDevice.deviceTimer != null) {
            // The result of this call is not used.
            assocRemoteDevice.deviceTimer!!.isActive()
        }
        Timber.e("qq - tv-state:: ${assocRemoteDevice.device?.state}");
        // An offline device always shows the play image, whatever deviceState holds.
        if (device.status == true) {
            if (deviceState) {
                binding.mainLayout.deviceImageIcon.setImageResource(R.drawable.ic_pause_button)
            } else {
                binding.mainLayout.deviceImageIcon.setImageResource(R.drawable.ic_play_bt)
            }
        } else {
            binding.mainLayout.deviceImageIcon.setImageResource(R.drawable.ic_play_bt)
        }
        // When the profile has no favourites list, the favourite icon is left as it was, rather
        // than being reset to unfilled.
        if (ParseAppInstance.userProfile?.favorites != null) {
            Timber.e("qq - fav-size:: ${ParseAppInstance.userProfile?.favorites?.size}");
            // Matching uses the working copy's objectId, so a match is compared against the id
            // held in device.
            if (ParseAppInstance.userProfile?.favorites?.contains(
                    device.objectId
                ) == true
            ) {
                binding.mainLayout.icFavourite.setImageResource(R.drawable.ic_fav_filled)
            } else {
                binding.mainLayout.icFavourite.setImageResource(R.drawable.ic_fav_not_filled)
            }
        }
    }

    /**
     * Called back by addToFavourite once it finishes. The redraw picks up the changed favourites
     * list from the profile.
     */
    override fun onFavourite() {
        dismissProgressDialog()
        updateDeviceDetails()
    }

    override fun onFavourite(objectId: String) {

    }
}
