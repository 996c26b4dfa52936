/*
 * Shows one air conditioner controlled through a smart remote and sends it power and temperature
 * commands. It is built from an AssociatedRemoteDevices passed in through newInstance. From that
 * object's stored state it derives an on/off flag and the stateString field, and it draws the
 * power, temperature and favourite icons in updateDeviceDetails. Taps on the power icon or the
 * plus and minus buttons set stateString and call sendActionCommand, which looks up the remote's
 * AC config, picks signal and state strings by slot index, and posts a publish event on the event
 * bus. Replies arrive through onMessageEvent while the fragment is started; they are matched by
 * MAC address, update the device and its timer, and redraw the screen.
 */
package life.mux.app.ui.fragment.devices.smat_remote

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import com.google.gson.Gson
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance as BusinessAppInstance
import life.mux.app.databinding.FragmentDeviceAcdetailBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SmartRemotePayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.RemoteAc
import life.mux.app.repository.network.parse.model.RemoteDeviceModel
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.devices.device_configuration.DeviceEditFragment
import life.mux.app.ui.fragment.devices.device_configuration.DeviceInfoFragment
import life.mux.app.ui.fragment.devices.smat_remote.timer.AddAcRemoteTimerFragment
import life.mux.app.ui.listener.FavouriteListener
import life.mux.app.utils.RolePermissionUtils.DevicePermissionUtil
import life.mux.app.utils.Utils
import life.mux.app.utils.constants.EventBusConstants
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Passes itself to addToFavourite as the FavouriteListener, and onFavourite then closes the
 * progress dialog and redraws the icons. View clicks reach the onClick override through the
 * listeners set in onCreateView.
 */
class DeviceACDetailFragment : BaseFragment(), FavouriteListener {

    /**
     * Replaced in onCreate by the parcelable stored under KEY_ASSOC_REMOTE_DEVICE. Its stateString
     * is rewritten after each posted command.
     */
    var assocRemoteDevice = AssociatedRemoteDevices()
    /**
     * Taken from assocRemoteDevice.device, or a blank Device when that is null. Each handled event
     * reassigns it, so read it through this field rather than holding an earlier reference.
     */
    var device = Device()
    lateinit var binding: FragmentDeviceAcdetailBinding
    /**
     * Last requested state, such as "off" or "temp22". sendActionCommand reads this field rather
     * than its argument for temperature commands, and the acknowledgement handlers treat any value
     * but "off" as on.
     */
    var stateString = ""
    /**
     * Filled by getDataSource and searched by getIndexForString. It stays empty until
     * setIntensityWheelAdapter has run.
     */
    private var dataSource = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The non-null assertion throws if arguments exist but hold no parcelable under this
            // key. Without arguments the blank default stays.
            assocRemoteDevice = arguments?.getParcelable(KEY_ASSOC_REMOTE_DEVICE)!!
        }
        device = assocRemoteDevice.device ?: Device()
        Timber.e("qq - assoRemoteDevice:: " + Gson().toJson(assocRemoteDevice))
    }

    /**
     * Rebuilds the wheel items as "On", "Off", then "16".."29" (16 entries in all). The upper
     * bound 30 is exclusive, so 30 is not listed. The +/- buttons stop at 28.
     */
    fun getDataSource(): ArrayList<String> {
        dataSource = ArrayList()
        dataSource.add("On")
        dataSource.add("Off")
        run {
            var i = 16
            while (i < 30) {
                dataSource.add("" + i)
                i++
            }
        }
        return dataSource
    }

    /**
     * Returns the wheel position of a label, or -1 when the label is absent, including before
     * getDataSource has filled the list. For example "On" gives 0 and "20" gives 6.
     */
    fun getIndexForString(string: String): Int {
        return dataSource.indexOf(string)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_acdetail, container, false)
        // Must run after inflation because it writes to the wheel inside the binding.
        setIntensityWheelAdapter()

        // Only a first value: updateDeviceDetails below replaces it with the temperature derived
        // from stateString.
        binding.mainLayout.tvTemp.text = "16"

        toolbarListener?.showAll(true, true, false, true)
        toolbarListener?.changeScreenTitle("" + assocRemoteDevice.name, R.color.black)
        toolbarListener?.setAddBtnListener(this)
        binding.mainLayout.deviceImageIcon.setOnClickListener(this)
        binding.mainLayout.setBtn.setOnClickListener(this)
        binding.mainLayout.infoLayout.setOnClickListener(this)
        binding.mainLayout.timerLayout.setOnClickListener(this)
        binding.mainLayout.editLayout.setOnClickListener(this)
        binding.mainLayout.icTempPlus.setOnClickListener(this)
        binding.mainLayout.icTempMinus.setOnClickListener(this)
        binding.mainLayout.favoriteLayout.setOnClickListener(this)
        // getDeviceState also sets the stateString field, so it has to run before
        // updateDeviceDetails, which reads that field and asserts device.state is non-null.
        device.state = getDeviceState(assocRemoteDevice.stateString)
        updateDeviceDetails()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop, so replies that arrive while the
        // fragment is stopped are not seen here.
        eventBusManager.register(this)
    }

    override fun onStop() {
        eventBusManager.unregister(this)
        super.onStop()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Toggles power. device.status must be non-null or the assertion throws; a false
            // status shows the offline toast instead.
            R.id.device_image_icon ->
                if (device.status!!) {
                    val applicationContext = activity?.applicationContext as IOTApplication
                    if (applicationContext.isInternetConnected) {

                        // Turning on always sends the 16 degree state. stateString is set first in
                        // that branch because sendActionCommand copies the field, not its
                        // argument, for temperature commands; for "off" the field is set inside
                        // sendActionCommand too.
                        if (device.state == true) {
                            sendActionCommand("off")
                            stateString = "off"
                        } else {
                            stateString = "temp" + 16
                            sendActionCommand("temp" + 16)
                        }
                    } else {
                        AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                    }
                } else {
                    (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                }
            R.id.info_layout ->
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(DeviceInfoFragment.newInstance(device), R.id.container, true)
            // Passes this fragment as the listener, so onFavourite redraws the favourite icon
            // afterwards.
            R.id.favorite_layout ->
                addToFavourite(device.objectId, this)
            // Toolbar add button, registered through setAddBtnListener. It opens the edit screen
            // only when the user may rename or delete, and does nothing otherwise.
            R.id.add ->{
                if (DevicePermissionUtil.canRename() || DevicePermissionUtil.canDelete()) {
                    val applicationContext = activity?.applicationContext as IOTApplication
                    if (applicationContext.isInternetConnected) {
                        (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(DeviceEditFragment.newInstance(null, assocRemoteDevice), R.id.container, true)
                    } else {
                        AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                    }
                }
            }
           // Opening the timer screen needs the same checks as the power icon: an online device
           // and an internet connection.
           R.id.timer_layout ->
                if (device.status!!) {
                    val applicationContext = activity?.applicationContext as IOTApplication
                    if (applicationContext.isInternetConnected) {
                        (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(AddAcRemoteTimerFragment.newInstance(assocRemoteDevice), R.id.container, true)
                    } else {
                        AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                    }
                } else {
                    (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                }
            R.id.set_btn -> if (device.status!!) {
                val applicationContext = activity?.applicationContext as IOTApplication
                if (!applicationContext.isInternetConnected) {
                    AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                }
            } else {
                (context as BaseActivity).showToast("This device is currently offline, please try again later.")
            }
            // Example: tvTemp "22" becomes "23", stateString becomes "temp23", and
            // sendActionCommand sends slot 9. At 28 the text stays, so "temp28" is sent again.
            R.id.ic_temp_plus -> {
                calculateTemperature(1)
                stateString = "temp" + binding.mainLayout.tvTemp.text.toString()
                sendActionCommand(stateString)
            }
            // Mirrors plus: at 16 the value stays and "temp16" is sent again.
            R.id.ic_temp_minus -> {
                calculateTemperature(2)
                stateString = "temp" + binding.mainLayout.tvTemp.text.toString()
                sendActionCommand(stateString)
            }
            else ->{
                // no ops by design
            }
        }
    }

    /**
     * Builds a SmartRemotePayload for this device and posts it for publishing. mstring selects the
     * signal: "on" maps to "temp16", "off" keeps "off" and also sets the field, and any other
     * argument is replaced by the current stateString field. payload.state is taken from the
     * field, so for "on" it can differ from the signal. device.macAddress must be non-null and the
     * fragment attached to an activity.
     */
    private fun sendActionCommand(statestring: String) {
        var mstring = "off"
        if (statestring.equals("on")) {
            mstring = "temp" + 16
        } else if (statestring.equals("off")) {
            stateString = "off"
        } else {
            mstring = stateString
        }
        // Shown before the config lookup. The ACTION_ACK_STATUS handler dismisses it when the
        // device replies.
        showProgressDialog()
        // The local time zone's offset in effect now (DST included only while it applies) is
        // added to epoch milliseconds, then divided by 1000 for seconds. For example, at UTC+5:30
        // with no DST, 1_700_000_000_000 ms + 19_800_000 ms gives 1_700_019_800 s.
        val myCalendar = Calendar.getInstance()
        val currentTime = myCalendar.time
        val tzOffset = TimeZone.getDefault().getOffset(currentTime.time)
        val timestamp = (currentTime.time + tzOffset) / 1000
        val payload = SmartRemotePayload()
        payload.cmd = "action"
        // A device without a MAC address throws at this assertion.
        payload.mac = device.macAddress!!
        payload.lastActionTime = "" + timestamp
        payload.lastActionPlatform = "android"
        payload.mobileId = Installation.id(activity as Context)
        payload.appVersion = "1.743"
        payload.email = AppInstance.userProfile?.email ?: ""
        payload.user = AppInstance.userProfile?.firstName ?: ""
        // The device type is sent upper-cased using the default locale.
        payload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.value.uppercase(Locale.getDefault())

        // A missing remoteDeviceModel is looked up as a blank model. A null result shows the error
        // dialog and nothing is posted.
        val remoteAcConfig: RemoteAc? = BusinessAppInstance.getInstance().getRemoteAcConfig(assocRemoteDevice.remoteDeviceModel ?: RemoteDeviceModel())
        if (remoteAcConfig != null) {
            payload.arraySize = "" + (remoteAcConfig.arraySize ?: 0)
            // Signal and IR state strings come from the slot of mstring; for example "temp23"
            // gives slot 9.
            payload.signal = remoteAcConfig.getSignalString(getStateStringIndex(mstring))
            payload.stateIrString = remoteAcConfig.getStateString(getStateStringIndex(mstring))
            payload.remoteId = assocRemoteDevice.remoteId
            payload.remoteModel = assocRemoteDevice.remoteDeviceModel?.name ?: ""
            payload.remoteType = assocRemoteDevice.remoteDeviceType?.typeValue ?: ""
            payload.state = remoteAcConfig.getStateString(getStateStringIndex(stateString))
            eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, payload))
            // Kept on assocRemoteDevice, which onCreateView reads through getDeviceState when the
            // view is rebuilt.
            assocRemoteDevice.stateString = remoteAcConfig.getStateString(getStateStringIndex(mstring))
        } else {
            AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title), "Something went wrong!", getString(R.string.generic_title_ok))?.show()
        }
    }

    /**
     * Maps a state string to its slot in the remote AC config: "on" gives 0, "off" gives 1, and
     * "tempN" for N from 16 to 28 gives N minus 14. Any other string, including an empty one,
     * falls back to slot 2, the same as "temp16".
     */
    private fun getStateStringIndex(stateString: String): Int {
        return when (stateString) {
            "on" -> {
                0
            }

            "off" -> {
                1
            }

            "temp16" -> {
                2
            }

            "temp17" -> {
                3
            }

            "temp18" -> {
                4
            }

            "temp19" -> {
                5
            }

            "temp20" -> {
                6
            }

            "temp21" -> {
                7
            }

            "temp22" -> {
                8
            }

            "temp23" -> {
                9
            }

            "temp24" -> {
                10
            }

            "temp25" -> {
                11
            }

            "temp26" -> {
                12
            }

            "temp27" -> {
                13
            }

            "temp28" -> {
                14
            }

            else -> 2
        }
    }

    /**
     * operationCall 1 raises the temperature and 2 lowers it. Other values change nothing. The
     * value is clamped to 16..28, the range getStateStringIndex maps to its own slots. toInt()
     * throws if tvTemp holds text that is not a number.
     */
    private fun calculateTemperature(operationCall: Int) {
        val tempString = binding.mainLayout.tvTemp.text.toString()

        if (operationCall == 1) {
            if (tempString.toInt() < 28) {
                binding.mainLayout.tvTemp.text = (tempString.toInt() + 1).toString()
            }
        } else if (operationCall == 2) {
            if (tempString.toInt() > 16) {
                binding.mainLayout.tvTemp.text = (tempString.toInt() - 1).toString()
            }
        }
    }

    /**
     * Runs on the main thread so the handlers can touch views. Each branch except
     * CHANGE_DEVICE_META ignores payloads whose MAC differs from this device's. Any exception
     * thrown inside, such as a failed cast of messageObject, is caught and only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        try {
            Timber.e("qq - onMessageEvent:: " + Gson().toJson(event.messageObject))
            run {
                when (event.requestCode) {
                    // Timer stopped: clears the timer on both the device and assocRemoteDevice and
                    // shows the inactive icon.
                    EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                        val payload = event.messageObject as BasePayload
                        if (payload.mac.equals(device.macAddress)) {
                            device = device.updateDeviceTimerUsingDevicePayload(payload, false)
                            binding.mainLayout.timerIv.setImageResource(R.drawable.timer_not_active)
                            assocRemoteDevice.deviceTimer = null
                            updateDeviceDetails()
                        }
                    }

                    // Timer finished: the power state is inferred from stateString, not read from
                    // the payload.
                    EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                        val payload = event.messageObject as BasePayload
                        if (payload.mac.equals(device.macAddress)) {
                            device = device.updateDeviceUsingDevicePayload(payload)
                            device = device.updateDeviceTimerUsingDevicePayload(payload, false)
                            binding.mainLayout.timerIv.setImageResource(R.drawable.timer_not_active)
                            // Any stateString except "off", including the empty default, counts as
                            // on.
                            if (!stateString.equals("off")) {
                                device.state = true
                            } else if (stateString.equals("off")) {
                                device.state = false
                            }
                            updateDeviceDetails()
                        }
                    }

                    EventBusConstants.CHANGE_DEVICE_STATUS -> {
                        val payload = event.messageObject as BasePayload
                        if (payload.mac.equals(device.macAddress)) {
                            // Here the power state comes from the payload's JSON, and it is set
                            // before the rest of the payload is merged.
                            device.state = payload.getActate(payload.jsonString)
                            device = device.updateDeviceUsingDevicePayload(payload)
                            updateDeviceDetails()
                        }
                    }
                    // Timer acknowledged: marks it active and shows the active timer icon.
                    EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                        val payload = event.messageObject as BasePayload
                        if (payload.mac.equals(device.macAddress)) {
                            device = device.updateDeviceTimerUsingDevicePayload(payload, true)
                            binding.mainLayout.timerIv.setImageResource(R.drawable.timer)
                            updateDeviceDetails()
                        }
                    }
                    // Reply to a command sent by sendActionCommand: closes the progress dialog,
                    // then sets power from stateString.
                    EventBusConstants.ACTION_ACK_STATUS -> {
                        val payload = event.messageObject as BasePayload
                        if (payload.mac.equals(device.macAddress)) {
                            dismissProgressDialog()
                            device = device.updateDeviceUsingDevicePayload(payload)
                            if (!stateString.equals("off")) {
                                device.state = true
                            } else if (stateString.equals("off")) {
                                device.state = false
                            }
                            updateDeviceDetails()
                            Timber.e("ok" + Gson().toJson(device))
                        }
                    }
                    EventBusConstants.CHANGE_DEVICE_META -> {
                        // Replaces the device without a MAC check or a redraw. The new values
                        // appear at the next updateDeviceDetails.
                        device = event.messageObject as Device
                    }
                    else -> {
                        // no ops by design
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the not-responding toast whenever the base class reports that the progress dialog was
     * dismissed.
     */
    override fun progressDialogDidDismiss() {
        super.progressDialogDidDismiss()
        showToast("Device is not responding, please try again later.")
    }

    /**
     * Redraws the temperature, power and favourite icons from stateString, device.state and the
     * user's favourites. device.state must be non-null. When the profile has no favourites list,
     * the favourite icon is left as it was.
     */
    private fun updateDeviceDetails() {
        var isTimerActive = false
        if (assocRemoteDevice.deviceTimer != null) {
            isTimerActive = assocRemoteDevice.deviceTimer?.isActive == true
        }

        // Utils.getTemperature turns stateString into the text shown, overwriting any value set by
        // plus or minus.
        binding.mainLayout.tvTemp.text = "" + Utils.getTemperature(stateString)

        if (device.state!!) {
            binding.mainLayout.deviceImageIcon.setImageResource(R.drawable.ic_power_on)
        } else {
            binding.mainLayout.deviceImageIcon.setImageResource(R.drawable.ic_power_off)
        }

        if (AppInstance.userProfile?.favorites != null ){
            if (AppInstance.userProfile?.favorites?.contains(device.objectId) == true) {
                binding.mainLayout.icFavourite.setImageResource(R.drawable.ic_fav_filled)
            } else {
                binding.mainLayout.icFavourite.setImageResource(R.drawable.ic_fav_not_filled)
            }
        }
    }

    /**
     * Returns true for any non-blank state except "off" and copies that state into the stateString
     * field. The check is done in lower case, so "OFF" counts as off, and an off state sets the
     * field to "off". Blank input returns false and leaves the field unchanged. A null argument
     * becomes the text "null" through toString(), passes the blank check, and so returns true with
     * the field set to empty.
     */
    private fun getDeviceState(stateString: String?): Boolean {
        var state = false
        if (!TextUtils.isEmpty(stateString.toString().trim())) {
            if (!stateString?.lowercase(Locale.getDefault()).equals("off")) {
                // Any state other than "off" means the device is on.
                state = true
                this.stateString = stateString ?: ""
            } else {
                this.stateString = "off"
            }
        }
        return state
    }

    private fun setIntensityWheelAdapter() {
        val styleWheelView = WheelView.WheelViewStyle()
        styleWheelView.backgroundColor = Color.WHITE
        styleWheelView.textColor = Color.DKGRAY
        // The activity assertion means this must run while the fragment is attached. The selected
        // item is drawn in the app's blue.
        styleWheelView.selectedTextColor = ContextCompat.getColor(activity!!.applicationContext, R.color.colorBlue)

        val wheelAdapter: ArrayWheelAdapter<String> = ArrayWheelAdapter(activity)

        binding.mainLayout.valueWheel.setWheelAdapter(wheelAdapter)
        binding.mainLayout.valueWheel.setSkin(WheelView.Skin.Holo)
        // getDataSource rebuilds the list on every call, which also resets what getIndexForString
        // searches.
        binding.mainLayout.valueWheel.setWheelData(getDataSource())
        binding.mainLayout.valueWheel.setStyle(styleWheelView)
    }

    // FavouriteListener
    override fun onFavourite() {
        // Closes the progress dialog and redraws, so the favourite icon follows the updated
        // favourites list.
        dismissProgressDialog()
        updateDeviceDetails()
    }

    override fun onFavourite(objectId: String) {
        //no ops by design
    }

    companion object {
        /**
         * Bundle key shared by newInstance and onCreate.
         */
        val KEY_ASSOC_REMOTE_DEVICE = "assocRemoteDevice"

        /**
         * Stores the remote device as a parcelable under KEY_ASSOC_REMOTE_DEVICE, which onCreate
         * reads back.
         */
        @JvmStatic
        fun newInstance(assocRemoteDevice: AssociatedRemoteDevices): DeviceACDetailFragment {
            val fragment = DeviceACDetailFragment()
            val args = Bundle()
            args.putParcelable(KEY_ASSOC_REMOTE_DEVICE, assocRemoteDevice)
            fragment.arguments = args
            return fragment
        }
    }
}
