/*
 * Shows one smart wall socket's detail screen, with its power state, timer status and favourite
 * flag, and turns taps into a power toggle or into the info, edit and timer screens. The device
 * comes in as a parcelable argument read in onCreate, so it is set before onCreateView reads its
 * name and draws the icons. A power toggle does not change the screen directly: it posts a payload
 * on the event bus and shows a progress dialog. onMessageEvent then replaces device with copies
 * updated from incoming payloads whose MAC matches, and redraws. The fragment listens to the bus
 * only between onStart and onStop.
 */
package life.mux.app.ui.fragment.devices.smart_wall_socket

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
import life.mux.app.databinding.FragmentSwsDeviceDetailBinding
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
 * Serves as the click listener for its own views and as the FavouriteListener handed to
 * addToFavourite, so favourite results come back through onFavourite.
 */
class DeviceSwsDetailFragment : BaseFragment(), FavouriteListener {

    /**
     * Set in onCreateView; updateDeviceDetails and the event handlers write to its views, so they
     * rely on the view already being created.
     */
    lateinit var binding: FragmentSwsDeviceDetailBinding
    /**
     * Reassigned by the event handlers with the value returned by the update methods; every redraw
     * reads this field.
     */
    lateinit var device: Device

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sws_device_detail, container, false)

        toolbarListener?.showAll(true, true, false, true)
        toolbarListener?.changeScreenTitle("${device.name}", R.color.black)
        // The toolbar's add button reports back to onClick with id R.id.add, which shares the edit
        // branch.
        toolbarListener?.setAddBtnListener(this)

        // All five views share onClick, which dispatches on the view id.
        binding.mainLayout.deviceImageIcon.setOnClickListener(this@DeviceSwsDetailFragment)
        binding.mainLayout.infoLayout.setOnClickListener(this@DeviceSwsDetailFragment)
        binding.mainLayout.layoutTimer.setOnClickListener(this@DeviceSwsDetailFragment)
        binding.mainLayout.editLayout.setOnClickListener(this@DeviceSwsDetailFragment)
        binding.mainLayout.favoriteLayout.setOnClickListener(this@DeviceSwsDetailFragment)

        // Draws the icons at once from the argument device; onResume draws them again.
        updateDeviceDetails()

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments that carry KEY_DEVICE as built by newInstance, because onCreateView
        // reads device right after.
        arguments?.let { device = it.getParcelable(KEY_DEVICE)!! }
    }

    override fun onStart() {
        super.onStart()
        // Events are received only from onStart to onStop, so status changes sent while stopped
        // are missed; the redraw in onResume shows device as it was last updated.
        eventBusManager.register(this)
    }

    override fun onResume() {
        super.onResume()
        // Redraws on every resume, such as on coming back from the info, edit or timer screens,
        // using whatever device holds at that moment.
        updateDeviceDetails()
    }

    override fun onStop() {
        eventBusManager.unregister(this)
        super.onStop()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.device_image_icon -> {
                // A toggle needs the device online (status true) and an internet connection;
                // otherwise only a toast or a dialog is shown and nothing is sent. status must be
                // non-null here.
                if (device.status!!) {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        // Stays up until an ACTION_ACK_STATUS for this MAC calls
                        // dismissProgressDialog in onMessageEvent.
                        showProgressDialog()

                        // Local wall-clock time in seconds, including the time zone and DST offsets
                        val newCal = Calendar.getInstance()
                        val inTimeMillis = TimeZone.getDefault().getOffset(newCal.time.time).toLong()
                        // Shifts the epoch milliseconds by the local zone offset before converting
                        // to whole seconds. In UTC+2 with a one-hour DST saving in effect,
                        // 1_700_000_000_000 ms becomes (1_700_000_000_000 + 10_800_000) / 1000 =
                        // 1_700_010_800. The DST saving is added only when DST is in effect at the
                        // current instant.
                        val currentTimeStamp = (newCal.time.time + inTimeMillis) / 1000
                        val socketPayload = SocketPayload()
                        socketPayload.cmd = "action"
                        // Asks for the opposite of the current state, and a null state counts as
                        // off, so null leads to a request to turn on. The power icon is not
                        // changed here; it flips only when an acknowledgement updates device.
                        socketPayload.stateBoolean = !(device.state ?: false)
                        socketPayload.mac = device.macAddress!!
                        // Sent as a decimal string of the zone-shifted seconds computed above.
                        socketPayload.lastActionTime = "$currentTimeStamp"
                        socketPayload.lastActionPlatform = "android"
                        socketPayload.mobileId = Installation.id(activity!!)
                        socketPayload.appVersion = "1.743"
                        socketPayload.email = AppInstance.userProfile?.email ?: ""
                        // Empty when there is no profile or no first name; email falls back to
                        // empty in the same way.
                        socketPayload.user = if (AppInstance.userProfile != null) AppInstance.userProfile?.firstName ?: "" else ""
                        // Upper-cases the enum's value, which must be non-null.
                        socketPayload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.value!!.toUpperCase()
                        // Hands the payload to whatever handles PUBLISH_DEVICE_MESSAGE on the bus;
                        // this fragment does not handle that code itself.
                        eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, socketPayload))
                    } else {
                        AlertUtil.getBasicDialog(activity!!, getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                    }
                } else {
                    (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                }
            }

            // Opens the info screen for the same device in R.id.container.
            R.id.info_layout -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    DeviceInfoFragment.newInstance(device)
                    , R.id.container
                    , true
                )
            }

            R.id.favorite_layout -> {
                // The result comes back through onFavourite(), which closes the dialog and redraws
                // the heart icon.
                addToFavourite(device.objectId, this@DeviceSwsDetailFragment)
            }

            // Shared by the edit row and the toolbar add button. A user with neither rename nor
            // delete permission gets no response at all.
            R.id.edit_layout, R.id.add -> {
                if (DevicePermissionUtil.canRename() || DevicePermissionUtil.canDelete()) {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                            DeviceEditFragment.newInstance(device)
                            , R.id.container
                            , true
                        )
                    } else {
                        AlertUtil.getBasicDialog(activity!!, getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                    }
                }
            }

            // Uses the same online and internet checks as the power toggle, then opens
            // AddTimerFragment with null as its second argument.
            R.id.layout_timer -> {
                if (device.status!!) {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                            AddTimerFragment.newInstance(device, null)
                            , R.id.container
                            , true
                        )
                    } else {
                        AlertUtil.getBasicDialog(activity!!, getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                    }
                } else {
                    (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the view updates below run on the UI thread. Every case
     * except CHANGE_DEVICE_META acts only when the payload MAC equals the device's, compared
     * case-sensitively.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        // Any exception, such as a failed cast when messageObject has an unexpected type, is
        // printed and the event is dropped.
        try {
            when (event.requestCode) {
                EventBusConstants.CHANGE_DEVICE_STATUS -> {
                    val devicePayload = event.messageObject as BasePayload
                    if (devicePayload.mac.equals(device.macAddress, false)) {
                        device = device.updateDeviceUsingDevicePayload(devicePayload)
                        updateDeviceDetails()
                    }
                }
                EventBusConstants.CHANGE_DEVICE_META -> {
                    // Replaces device wholesale, with no MAC check and no redraw; the new values
                    // show at the next updateDeviceDetails, such as in onResume.
                    device = event.messageObject as Device
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                    val timerStartPayload = event.messageObject as BasePayload
                    if (timerStartPayload.mac.equals(device.macAddress, false)) {
                        device = device.updateDeviceTimerUsingDevicePayload(timerStartPayload, true)
                        // updateDeviceDetails sets this icon again from deviceTimer.isActive, so
                        // the final icon depends on what the update wrote there.
                        binding.mainLayout.timerIv.setImageResource(R.drawable.timer)
                        updateDeviceDetails()
                    }
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                    val timerStopPayload = event.messageObject as BasePayload
                    if (timerStopPayload.mac.equals(device.macAddress, false)) {
                        device = device.updateDeviceTimerUsingDevicePayload(timerStopPayload, false)
                        binding.mainLayout.timerIv.setImageResource(R.drawable.timer_not_active)
                        updateDeviceDetails()
                    }
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                    val timerConfigPayload = event.messageObject as BasePayload
                    if (timerConfigPayload.mac.equals(device.macAddress, false)) {
                        // Applies the payload to both state and timer: first the general update,
                        // then the timer update with false, as for a stop acknowledgement.
                        device = device.updateDeviceUsingDevicePayload(timerConfigPayload)
                        device = device.updateDeviceTimerUsingDevicePayload(timerConfigPayload, false)
                        binding.mainLayout.timerIv.setImageResource(R.drawable.timer_not_active)
                        updateDeviceDetails()
                    }
                }
                EventBusConstants.ACTION_ACK_STATUS -> {
                    val devicePayload = event.messageObject as BasePayload
                    if (devicePayload.mac.equals(device.macAddress, false)) {
                        // Only a matching acknowledgement closes the dialog opened by the power
                        // toggle, so replies from other sockets leave it showing.
                        dismissProgressDialog()
                        device = device.updateDeviceUsingDevicePayload(devicePayload)
                        updateDeviceDetails()
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Draws every icon from device and the user profile alone. The timer icon comes from
     * deviceTimer.isActive, where null counts as inactive. The power icon comes from state, which
     * must be non-null. The heart shows whether the favourites hold objectId.
     */
    private fun updateDeviceDetails() {
        if (device.deviceTimer?.isActive == true) {
            binding.mainLayout.timerIv.setImageResource(R.drawable.timer)
        } else {
            binding.mainLayout.timerIv.setImageResource(R.drawable.timer_not_active)
        }

        if (device.state!!) {
            binding.mainLayout.deviceImageIcon.setImageResource(R.drawable.ic_power_on)
        } else {
            binding.mainLayout.deviceImageIcon.setImageResource(R.drawable.ic_power_off)
        }

        // When the profile or its favourites list is null, the heart icon keeps whatever it showed
        // before.
        if (AppInstance.userProfile?.favorites != null) {
            Timber.e("qq - fav-size:: ${AppInstance.userProfile?.favorites?.size}")
            if (AppInstance.userProfile?.favorites?.contains(device.objectId) == true) {
                binding.mainLayout.icFavourite.setImageResource(R.drawable.ic_fav_filled)
            } else {
                binding.mainLayout.icFavourite.setImageResource(R.drawable.ic_fav_not_filled)
            }
        }
    }

    /**
     * Shows a not-responding toast whenever the base class reports that the progress dialog was
     * dismissed.
     */
    override fun progressDialogDidDismiss() {
        super.progressDialogDidDismiss()
        showToast("Device is not responding, please try again later.")
    }

    companion object {

        /**
         * The argument key shared by newInstance and onCreate.
         */
        const val KEY_DEVICE = "device"

        /**
         * Builds the fragment with the device in its arguments, which onCreate requires.
         */
        fun newInstance(device: Device): DeviceSwsDetailFragment {
            val fragment = DeviceSwsDetailFragment()
            val bundle = Bundle().apply {
                putParcelable(KEY_DEVICE, device)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The FavouriteListener callback: closes the progress dialog and redraws, so the heart
     * reflects the profile's current favourites.
     */
    override fun onFavourite() {
        dismissProgressDialog()
        updateDeviceDetails()
    }

    /**
     * This screen ignores the objectId variant of the callback.
     */
    override fun onFavourite(objectId: String) {
    }
}
