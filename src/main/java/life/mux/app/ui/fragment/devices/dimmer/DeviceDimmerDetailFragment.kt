/*
 * Shows one dimmer device's detail screen and turns user actions into dimmer commands. The Device
 * comes from the fragment arguments and is drawn by updateDeviceDetails: power icon, slider level,
 * timer icon and favourite icon. A power tap or a slider release builds a DimmerPayload and posts
 * it on the event bus under PUBLISH_DEVICE_MESSAGE, then shows a progress dialog. Incoming events
 * for the same MAC address replace the local device with an updated copy and redraw the screen.
 * Events are only received between onStart and onStop, while the event bus registration is held.
 */
package life.mux.app.ui.fragment.devices.dimmer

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
import kotlin.math.abs
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.FragmentDimmerDeviceDetailBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.DimmerPayload
import life.mux.app.repository.network.parse.enums.DimmerStateTypeEnum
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
 * Acts as the click listener for its own rows and for the toolbar add button. It is also the
 * FavouriteListener passed to addToFavourite, so onFavourite() is called back after a favourite
 * change.
 */
class DeviceDimmerDetailFragment : BaseFragment(), FavouriteListener {
    /**
     * Set once in onCreate, then replaced by a new copy in each event handler. onCreateView reads
     * it, so the fragment must be created with arguments holding a Device; otherwise the first
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var device: Device
    var firstTime = true

    lateinit var binding: FragmentDimmerDeviceDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // The !! makes a Bundle without a Device under KEY_DEVICE throw here instead of
            // failing later.
            device = arguments!!.getParcelable<Device>(KEY_DEVICE)!!
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dimmer_device_detail,
            container,
            false
        )

        toolbarListener?.showAll(title = true, back = true, addBtn = true)
        toolbarListener?.changeScreenTitle("" + device.name, R.color.black)
        // onClick handles R.id.add the same way as the edit row.
        toolbarListener?.setAddBtnListener(this@DeviceDimmerDetailFragment)

        firstTime = true

        // Raises the power icon above overlapping sibling views so it is drawn on top and receives
        // taps.
        binding.mainLayout!!.deviceImageIcon.bringToFront()

        binding.mainLayout!!.deviceImageIcon.setOnClickListener(this@DeviceDimmerDetailFragment)
        binding.mainLayout!!.infoLayout.setOnClickListener(this@DeviceDimmerDetailFragment)
        binding.mainLayout!!.layoutTimer.setOnClickListener(this@DeviceDimmerDetailFragment)
        binding.mainLayout!!.editLayout.setOnClickListener(this@DeviceDimmerDetailFragment)
        binding.mainLayout!!.favoriteLayout.setOnClickListener(this@DeviceDimmerDetailFragment)

        // Runs once when the user releases the slider, with the final progress. Every early exit
        // redraws so the slider snaps back to the stored level.
        binding.mainLayout!!.dimmerIndicator.setOnStopTrackingTouch { progress ->
            if (!device.status!!) {
                (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                updateDeviceDetails()
                return@setOnStopTrackingTouch
            }

            // Both the offline check above and this connectivity check must pass before anything
            // is sent.
            if ((activity?.applicationContext as IOTApplication).isInternetConnected()) {
                val oldProgress = device.deviceSetting?.dimPercentage?.toInt() ?: 0
                val delta = abs(oldProgress - progress)
                val absP = 5

                showProgressDialog()
                // Snap the chosen level down to a multiple of absP
                var change = progress
                // For progress 47, the offset is 47 % 5 = 2, so change becomes 45. A progress of 3
                // snaps to 0, and the branch below treats 0 as off.
                val offset = change % absP
                change -= offset
                // The zone offset in effect now is added to the UTC time, so the timestamp is local
                // wall-clock seconds. In a zone at UTC+1 during a one hour daylight saving period,
                // 7,200,000 ms is added, which is 7200 s after the division.
                val cal = Calendar.getInstance()
                // Same local-time calculation as in the power toggle in onClick, so both kinds of
                // command carry comparable lastActionTime values.
                val timezoneOffset = TimeZone.getDefault().getOffset(cal.time.time)
                val currentTimeMillis = (cal.time.time + timezoneOffset) / 1000
                val devicePayload = DimmerPayload()
                // The MAC address is required here. It is also the key that onMessageEvent uses to
                // match replies to this device.
                devicePayload.mac = device.macAddress!!
                devicePayload.lastActionTime = currentTimeMillis.toString() + ""
                devicePayload.lastActionPlatform = "android"
                devicePayload.email = AppInstance.userProfile?.email ?: ""
                devicePayload.user = AppInstance.userProfile?.firstName ?: ""
                devicePayload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.value!!.toUpperCase()

                // Zero means off: only stateBoolean is set and the state string stays unset. The
                // local state type is changed at once, before any acknowledgement arrives.
                if (change <= 0) {
                    devicePayload.stateBoolean = false
                    device.deviceSetting?.dimmerStateType = Device.getDimmerStateTypeObj(DimmerStateTypeEnum.Dimmer_StateType_OFF)
                    devicePayload.dimPercentage = "" + 0
                    change = 0
                } else {
                    devicePayload.state = "dim"
                    device.deviceSetting?.dimmerStateType = Device.getDimmerStateTypeObj(DimmerStateTypeEnum.Dimmer_StateType_ON)
                    devicePayload.dimPercentage = "" + change
                }

                // A level is stored only when above zero. Turning the light off with the slider
                // therefore keeps the last level, which the power toggle reuses when switching
                // back on.
                if (change > 0) device.deviceSetting?.dimPercentage = change
                devicePayload.cmd = "action"
                devicePayload.mobileId = Installation.id(activity as Context)
                devicePayload.appVersion = "1.743"

                // Sending is left to the subscriber of PUBLISH_DEVICE_MESSAGE. This screen waits
                // for ACTION_ACK_STATUS to close the progress dialog.
                eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, devicePayload))


            } else {
                AlertUtil.getBasicDialog(
                    activity as Activity,
                    getString(R.string.error_title),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok)
                )?.show()
                // Redraws so the slider returns to the level stored on the device.
                updateDeviceDetails()
            }


        }
        // First draw, made after all listeners are set.
        updateDeviceDetails()
        return binding.root
    }



    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events are only handled while the fragment is
        // started.
        eventBusManager.register(this)
    }

    override fun onStop() {
        eventBusManager.unregister(this)
        super.onStop()

    }

    override fun onClick(view: View?) {
        super.onClick(view)

        when (view?.id) {
            // Toggles power from the current state type. ON or DIM sends off with the stored
            // level; DIM falls back to 100 when no level is stored. OFF sends on with the stored
            // level, or 100 when the level is null or 0. For example, OFF with level 0 sends true
            // and 100. Any other state sends false with 0 and leaves the local state type
            // unchanged.
            R.id.device_image_icon, R.id.plug_layout -> {
                if(device.status!!){
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected()) {
                        val devicePayload: DimmerPayload
                        var devicePercent: Int
                        var status: Boolean

                        if (device.deviceSetting?.dimmerStateType?.objectId.equals(DimmerStateTypeEnum.Dimmer_StateType_ON.objectId)) {
                            status = false
                            devicePercent = device.deviceSetting?.dimPercentage?.toInt() ?: 0
                            device.deviceSetting?.dimmerStateType = Device.getDimmerStateTypeObj(DimmerStateTypeEnum.Dimmer_StateType_OFF)
                        } else if (device.deviceSetting?.dimmerStateType?.objectId.equals(DimmerStateTypeEnum.Dimmer_StateType_DIM.objectId)) {
                            status = false
                            devicePercent = device.deviceSetting?.dimPercentage?.toInt() ?: 100
                            device.deviceSetting?.dimmerStateType = Device.getDimmerStateTypeObj(DimmerStateTypeEnum.Dimmer_StateType_OFF)
                        } else if (device.deviceSetting?.dimmerStateType?.objectId.equals(DimmerStateTypeEnum.Dimmer_StateType_OFF.objectId)) {
                            status = true
                            devicePercent = device.deviceSetting?.dimPercentage?.toInt()?.takeIf { it > 0 } ?: 100
                            device.deviceSetting?.dimmerStateType = Device.getDimmerStateTypeObj(DimmerStateTypeEnum.Dimmer_StateType_ON)
                        } else {
                            status = false
                            devicePercent = 0
                        }



                        // The dialog stays up until an ACTION_ACK_STATUS event for this MAC
                        // arrives.
                        showProgressDialog()

                        val cal = Calendar.getInstance()
                        val timezoneOffset = TimeZone.getDefault().getOffset(cal.time.time)
                        val currentTimeMillis = (cal.time.time + timezoneOffset) / 1000
                        devicePayload = DimmerPayload()
                        devicePayload.cmd = "action"
                        // Unlike the slider path, only stateBoolean is set here and the state
                        // string stays unset.
                        devicePayload.stateBoolean = status
                        devicePayload.dimPercentage = devicePercent.toString() + ""
                        devicePayload.mac = device.macAddress!!
                        devicePayload.lastActionTime = currentTimeMillis.toString() + ""
                        devicePayload.lastActionPlatform = "android"
                        devicePayload.mobileId = Installation.id(activity as Context)
                        devicePayload.appVersion = "1.743"
                        devicePayload.email = AppInstance.userProfile?.email ?: ""
                        devicePayload.user = AppInstance.userProfile?.firstName ?: ""
                        devicePayload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.value!!.toUpperCase()



                        eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, devicePayload))
                    } else {
                        AlertUtil.getBasicDialog(
                            activity as Activity,
                            getString(R.string.error_title),
                            getString(R.string.error_internet_not_connected),
                            getString(R.string.generic_title_ok)
                        )?.show()
                    }
                }else{
                    (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                }
            }

            // Opens the device info screen in R.id.container.
            R.id.info_layout -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    DeviceInfoFragment.newInstance(device),
                    R.id.container,
                    true
                )
            }

            // Passes null as the second argument, which opens the timer screen without an existing
            // timer.
            R.id.layout_timer -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    AddTimerFragment.newInstance(device, null),
                    R.id.container,
                    true
                )
            }

            R.id.edit_layout, R.id.add -> {
                // Requires permission to rename or delete. Without either one, the tap does
                // nothing.
                if(DevicePermissionUtil.canRename() || DevicePermissionUtil.canDelete()){
                    (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        DeviceEditFragment.newInstance(device),
                        R.id.container,
                        true
                    )
                }
            }

            R.id.favorite_layout -> {
                // Completion comes back through onFavourite(), which redraws the favourite icon.
                addToFavourite(device.objectId, this)
            }

        }

    }


    /**
     * Redraws the screen from device and AppInstance.userProfile and changes no state. ON and DIM
     * show the power-on icon and the stored level. OFF shows the power-off icon and a slider at 0,
     * but keeps the stored level. Any other state type leaves the icon and slider as they are. The
     * favourite icon is only changed when the favourites list is non-null.
     */
    private fun updateDeviceDetails() {
        // The timer icon shows as active only when a timer exists and isActive is exactly true; a
        // null isActive counts as inactive.
        if (device.deviceTimer != null && device.deviceTimer!!.isActive == true) {
            binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer)
        } else {
            binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer_not_active)
        }

        if (device.deviceSetting?.dimmerStateType?.objectId.equals(DimmerStateTypeEnum.Dimmer_StateType_ON.objectId)) {
            binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_on)

            device.deviceSetting?.dimPercentage?.let {
                // The enclosing let already guarantees a non-null level, so the 0 fallback is
                // never used.
                var p = (device.deviceSetting?.dimPercentage ?: 0).toInt()
                binding.mainLayout!!.dimmerIndicator.progress = p
            }
        } else if (device.deviceSetting?.dimmerStateType?.objectId.equals(DimmerStateTypeEnum.Dimmer_StateType_OFF.objectId)) {
            binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_off)
            binding.mainLayout!!.dimmerIndicator.progress = 0
        } else if (device.deviceSetting?.dimmerStateType?.objectId.equals(DimmerStateTypeEnum.Dimmer_StateType_DIM.objectId)) {
            binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_on)
            Timber.e("qq- :: ${device.deviceSetting?.dimPercentage}")

            device.deviceSetting?.dimPercentage?.let {
                var p = (device.deviceSetting?.dimPercentage ?: 0).toInt()
                binding.mainLayout!!.dimmerIndicator.progress = p

            }

        }

        AppInstance.userProfile?.favorites?.let {
            Timber.e("qq - fav-size:: ${it.size}")
            // Favourites are matched by the device objectId.
            if (it.contains(device.objectId)) {
                binding.mainLayout!!.icFavourite.setImageResource(R.drawable.ic_fav_filled)
            } else {
                binding.mainLayout!!.icFavourite.setImageResource(R.drawable.ic_fav_not_filled)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws on every resume, so favourite or device changes made while the fragment was
        // stopped are shown.
        updateDeviceDetails()
    }



    /**
     * Delivered on the main thread, so the handlers update views directly. Every branch except
     * CHANGE_DEVICE_META ignores payloads whose MAC differs from this device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: EventBusManager.MessageEvent) {
        // A failed cast of messageObject, or any other exception in a handler, is printed and the
        // event is dropped.
        try {
            when (messageEvent.requestCode) {
                EventBusConstants.CHANGE_DEVICE_STATUS -> {
                    val devicePayload = messageEvent.messageObject as BasePayload
                    if (devicePayload.mac == device.macAddress) {
                        Timber.e("qq - CHANGE_DEVICE_STATUS")
                        // Stores the copy returned by the update call, because other code reads
                        // only this field.
                        this@DeviceDimmerDetailFragment.device =
                            this@DeviceDimmerDetailFragment.device.updateDeviceUsingDevicePayload(
                                devicePayload
                            )
                        updateDeviceDetails()
                    }
                }

                EventBusConstants.CHANGE_DEVICE_META -> {
                    Timber.e("qq - CHANGE_DEVICE_META")
                    // Replaces the whole device without a MAC check or a redraw, so the toolbar
                    // title and icons update only on the next redraw.
                    this@DeviceDimmerDetailFragment.device =
                        messageEvent.messageObject as Device
                }

                EventBusConstants.ACTION_ACK_STATUS -> {
                    val devicePayload = messageEvent.messageObject as BasePayload
                    if (devicePayload.mac == device.macAddress) {
                        Timber.e("qq - ACTION_ACK_STATUS")
                        // Closes the dialog that was opened when a command was sent, then applies
                        // the reported state.
                        dismissProgressDialog()
                        device =
                            device.updateDeviceUsingDevicePayload(devicePayload)
                        updateDeviceDetails()
                    }
                }

                EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                    val devicePayload = messageEvent.messageObject as BasePayload
                    if (devicePayload.mac == device.macAddress) {
                        Timber.e("qq - CHANGE_DEVICE_TIMER_ACK")
                        device =
                            device.updateDeviceTimerUsingDevicePayload(
                                devicePayload,
                                true
                            )
                        // updateDeviceDetails below sets the timer icon again from
                        // device.deviceTimer, so the final icon follows the updated timer.
                        binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer)

                        updateDeviceDetails()

                    }
                }

                EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                    val devicePayload = messageEvent.messageObject as BasePayload
                    if (devicePayload.mac == device.macAddress) {
                        Timber.e("qq - CHANGE_DEVICE_TIMER_STOP_ACK")
                        device =
                            device.updateDeviceTimerUsingDevicePayload(
                                devicePayload,
                                false
                            )
                        binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer_not_active)
                        updateDeviceDetails()
                    }
                }

                EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                    val devicePayload = messageEvent.messageObject as BasePayload
                    if (devicePayload.mac == device.macAddress) {
                        Timber.e("qq - CHANGE_DEVICE_TIMER_DONE")
                        // Applies the reported device state first and then marks the timer
                        // inactive. Both results are kept because each call's result is assigned
                        // back to device.
                        device =
                            device.updateDeviceUsingDevicePayload(devicePayload)
                        device =
                            device.updateDeviceTimerUsingDevicePayload(
                                devicePayload,
                                false
                            )
                        binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer_not_active)
                        updateDeviceDetails()
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a not-responding toast each time the base class reports that the progress dialog was
     * dismissed.
     */
    override fun progressDialogDidDismiss() {
        super.progressDialogDidDismiss()

        showToast("Device is not responding, please try again later.")

    }

    /**
     * This overload is part of FavouriteListener but does nothing here.
     */
    override fun onFavourite(objectId: String) {

    }

    /**
     * Called after addToFavourite finishes. It closes any progress dialog and redraws the screen
     * so the favourite icon matches the updated user profile.
     */
    override fun onFavourite() {

        Timber.e("qq - onFavourite:: 1")

        dismissProgressDialog()

        updateDeviceDetails()

    }


    companion object {

        const val KEY_DEVICE = "device"

        /**
         * Stores the device under KEY_DEVICE, the key onCreate reads.
         */
        fun newInstance(
            device: Device
        ): DeviceDimmerDetailFragment {
            val fragment = DeviceDimmerDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(DeviceDimmerDetailFragment.KEY_DEVICE, device)
            fragment.arguments = bundle
            return fragment
        }
    }
}
