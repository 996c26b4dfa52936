/*
 * Shows one smart light and turns gestures on its controls into light commands. The Device comes
 * in through the fragment arguments. Colour, brightness and dimming gestures write it back into
 * device.rgbwColorCodes as an "L1,r,g,b,brightness," string through getColorStr, and the power
 * icon swaps its L0/L1 prefix. Each change then reaches sendActionCommand, which posts a delayed
 * runnable. Event-bus messages arrive between onStart and onStop. Those whose MAC matches replace
 * device, and updateDeviceDetails redraws the controls from that object, so device is the state
 * both directions share.
 */
package life.mux.app.ui.fragment.devices.smart_lights

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import com.divyanshu.colorseekbar.ColorSeekBar
import com.google.gson.Gson
import com.larswerkman.holocolorpicker.ColorPicker
import com.marcinmoskala.arcseekbar.ProgressListener
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.FragmentDeviceSlDetailBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.devices.device_configuration.DeviceEditFragment
import life.mux.app.ui.fragment.devices.device_configuration.DeviceInfoFragment
import life.mux.app.ui.fragment.devices.smart_lights.timer.AddSmartLightsTimerFragment
import life.mux.app.ui.listener.FavouriteListener
import life.mux.app.utils.RolePermissionUtils.DevicePermissionUtil
import life.mux.app.utils.constants.EventBusConstants
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Serves three roles: the (Int, String) -> Unit colour listener of colorPickerView through invoke,
 * the click listener for the layout views and the toolbar add button through onClick, and the
 * FavouriteListener handed to addToFavourite.
 */
class DeviceSmartLightFragment : BaseFragment(), ((Int, String) -> Unit), FavouriteListener {
    lateinit var binding: FragmentDeviceSlDetailBinding
    lateinit var device: Device
    /**
     * Last raw position of the palette seek bar, written only by the listener that createGradient
     * installs.
     */
    var colorProgress: Int = 0
    /**
     * -0x10000 is 0xFFFF0000, opaque red. updateDeviceDetails overwrites it with the colour parsed
     * from the device string as soon as the view is built.
     */
    var selectedColor: Int = -0x10000
    /**
     * Brightness sent as the fifth field of the colour string, in 0..255. The gesture handlers
     * scale or clamp their raw values into that range before storing them here.
     */
    var selectedBrightness: Int = 0
    /**
     * Dimmer value as a multiple of 5 (minimum 5) after a gesture, or the device's dimPercentage
     * after a refresh.
     */
    var selectedDimming: Int = 0
    /**
     * Created without a Looper argument, so it posts to the thread that constructs the fragment.
     * It is used only to delay and merge outgoing commands.
     */
    private val handler = Handler()
    /**
     * Kept as one instance so removeCallbacks in sendActionCommand can find and cancel a send that
     * is still pending.
     */
    private var commandSenderRunnable: Runnable = CommandSenderRunnable(this)
    var state = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! makes a missing "device" argument fail here. If arguments is null, device
            // stays uninitialised and the first read in onCreateView throws, so build the fragment
            // through newInstance.
            device = it.getParcelable(KEY_DEVICE)!!

            Timber.e("qq - device:: ${Gson().toJson(device)}")
            Timber.e("qq - deviceTimer:: ${Gson().toJson(device.deviceTimer)}")

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<FragmentDeviceSlDetailBinding>(inflater, R.layout.fragment_device_sl_detail, container, false)


        toolbarListener?.showAll(true, true, false, true, )


        // A null device name becomes an empty title rather than failing.
        toolbarListener?.changeScreenTitle(device.name ?: "", R.color.black)
        // Routes the toolbar add button into onClick, where R.id.add shares the edit branch.
        toolbarListener?.setAddBtnListener(this)

        // firstTime is a companion flag shared by every instance. Holding it true while listeners
        // are wired makes colorPickerListener ignore colour callbacks fired during setup, so no
        // command goes out just from opening the screen.
        firstTime = true
        initializeListeners()
        firstTime = false
        return binding.root
    }

    /**
     * Attaches every control listener. Each gesture handler follows the same pattern: require
     * device.status true and the app's internet flag, update the selected values, rebuild the
     * colour string and send. On failure it shows a dialog or toast and calls updateDeviceDetails,
     * which snaps the controls back to the device's last known state.
     */
    private fun initializeListeners() {
        binding.mainLayout!!.deviceImageIcon.bringToFront()
        binding.mainLayout!!.editLayout.setOnClickListener(this)
        binding.mainLayout!!.infoLayout.setOnClickListener(this)
        binding.mainLayout!!.layoutTimer.setOnClickListener(this)
        binding.mainLayout!!.favoriteLayout.setOnClickListener(this)
        binding.mainLayout!!.deviceImageIcon.setOnClickListener(this)

        // This bar recolours the saturation track on every change. It only sends a command while
        // the current code contains "L1", so moving it while the light is off changes the local
        // preview only.
        binding.mainLayout!!.colorSeekBar?.setOnColorChangeListener(
                object : ColorSeekBar.OnColorChangeListener {
                    override fun onColorChangeListener(colorBarValue: Int) {
                        selectedColor = colorBarValue
                        binding.mainLayout!!.saturationSeekbar.setProgressDrawable(createDrawable())
                        if (device.rgbwColorCodes?.contains("L1") == true) {
                            if (device.status == true) {
                                if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                                    // getColorStr rebuilds the whole code from selectedColor and
                                    // selectedBrightness, so this also forces the power prefix to
                                    // L1.
                                    device.rgbwColorCodes = getColorStr()
                                    sendActionCommand()
                                } else {
                                    AlertUtil.getBasicDialog(
                                            activity as Activity,
                                            getString(R.string.error_title),
                                            getString(R.string.error_internet_not_connected),
                                            getString(R.string.generic_title_ok)
                                    )?.show()
                                    // Resets selectedColor and the widgets from device, undoing
                                    // the gesture the user just made.
                                    updateDeviceDetails()
                                }
                            } else {
                                (context as BaseActivity).showToast("This device is currently offline, please try again later.",)
                                updateDeviceDetails()
                            }
                        }
                    }
                }
        )

        // Fills the controls from device before the seek-bar listeners below are attached. The
        // saturation bar only sends from onStopTrackingTouch, so setting its progress in code does
        // not send anything.
        updateDeviceDetails()

        //self selected color
        binding.mainLayout!!.colorPickerView.bringToFront()
        // Colour picks from this view arrive in invoke below.
        binding.mainLayout!!.colorPickerView.setColorListener(this)


        // Sends only when the user lifts off the arc dimmer, not on every intermediate value.
        binding.mainLayout!!.dimmerIndicator.setOnStopTrackingTouch(
                object : ProgressListener {
                    override fun invoke(progress: Int) {
                        // The !! requires a non-null status. A device with unknown status throws
                        // here instead of showing the offline toast.
                        if (device.status!!) {
                            if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                                // Rounds down to a multiple of 5 and lifts 0 to 5. For example, 23
                                // becomes 20, and 3 becomes 0, then 5.
                                selectedDimming = progress - (progress % 5)
                                if (selectedDimming == 0) {
                                    selectedDimming = 5
                                }
                                // After the rounding above, this test is true on every path, so
                                // the command is sent whenever the device is online and connected.
                                if (selectedDimming % 5 == 0) {
                                    device.rgbwColorCodes = getColorStr()
                                    sendActionCommand()
                                }

                            } else {
                                AlertUtil.getBasicDialog(
                                        activity as Activity,
                                        getString(R.string.error_title),
                                        getString(R.string.error_internet_not_connected),
                                        getString(R.string.generic_title_ok)
                                )?.show()
                                updateDeviceDetails()
                            }
                        } else {
                            (context as BaseActivity).showToast("This device is currently offline, please try again later.",)
                            updateDeviceDetails()
                        }
                    }
                }
        );

        binding.mainLayout!!.saturationSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {
            }

            override fun onStopTrackingTouch(seek: SeekBar?) {
                if (device.status!!) {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        // The raw seek-bar position is used directly as brightness and capped at
                        // 255. For example, a bar whose max allows 300 would send 255.
                        selectedBrightness = seek!!.progress
                        Timber.e("qq - brightness:: ${selectedBrightness}")

                        if (selectedBrightness > 255) {
                            selectedBrightness = 255
                        }
                        device.rgbwColorCodes = getColorStr()
                        sendActionCommand()
                    } else {
                        AlertUtil.getBasicDialog(
                                activity as Activity,
                                getString(R.string.error_title),
                                getString(R.string.error_internet_not_connected),
                                getString(R.string.generic_title_ok)
                        )?.show()
                        updateDeviceDetails()
                    }

                } else {
                    (context as BaseActivity).showToast("This device is currently offline, please try again later.",)
                    updateDeviceDetails()
                }
            }

        });

        // Installs the listener only if none is set yet, so re-running initializeListeners on a
        // recreated view keeps the listener already on this bar instead of stacking another.
        if(binding.mainLayout!!.brightnessSeekBar.onSeekChangeListener == null) {
            binding.mainLayout!!.brightnessSeekBar.onSeekChangeListener =
                    object : OnSeekChangeListener {
                        override fun onSeeking(seekParams: SeekParams) {
                            Timber.d("onSeeking(...)")
                        }

                        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                            Timber.d("onStartTrackingTouch(...)")
                        }

                        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                            Timber.d("onStopTrackingTouch(...)")
                            Timber.d("seekBar.progress = ${seekBar.progress}")

                            if (device.status!!) {
                                if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                                    // Scales a 0..100 position to 0..255 with integer division.
                                    // For example, 50 gives 12750 / 100 = 127, and 100 gives 255.
                                    selectedBrightness = (seekBar.progress * 255) / 100

                                    device.rgbwColorCodes = getColorStr()
                                    sendActionCommand()
                                } else {
                                    AlertUtil.getBasicDialog(
                                            activity as Activity,
                                            getString(R.string.error_title),
                                            getString(R.string.error_internet_not_connected),
                                            getString(R.string.generic_title_ok)
                                    )?.show()
                                    updateDeviceDetails()
                                }

                            } else {
                                (context as BaseActivity).showToast("This device is currently offline, please try again later.",)
                                updateDeviceDetails()
                            }
                        }

                    }
        }

        // Clearing the listener first means the picker ends up with exactly one listener,
        // colorPickerListener.
        binding.mainLayout?.colorPicker?.setOnColorChangedListener(null);
        binding.mainLayout?.colorPicker?.setOnColorChangedListener(colorPickerListener);



    }

    /**
     * Redraws from device each time the screen returns, for example after the timer, info or edit
     * screen is popped off the back stack.
     */
    override fun onResume() {
        super.onResume()

        Timber.e("qq- onResume");

        updateDeviceDetails()
    }

    /**
     * Clears the companion flag that the timer branch of onClick sets before leaving for the timer
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        isBackFromTimer = false
        Timber.e("qq - onDestroy");


    }

    /**
     * Repeats the status and internet checks because the power toggle in onClick also calls it
     * directly.
     */
    private fun sendActionCommand() {
        Timber.d("sendActionCommand() called!")

        if (device.status == true) {
            if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                // Cancelling before re-posting merges bursts. For example, three releases 200 ms
                // apart produce one send, 500 ms after the last release.
                handler.removeCallbacks(commandSenderRunnable)
                handler.postDelayed(commandSenderRunnable, 500)
            } else {
                AlertUtil.getBasicDialog(
                        activity as Activity,
                        getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok)
                )?.show()
                updateDeviceDetails()
            }

        } else {
            (context as BaseActivity).showToast("This device is currently offline, please try again later.",)
            updateDeviceDetails()
        }
    }


    /**
     * Subscribes only while started, so onMessageEvent never runs between onStop and the next
     * onStart.
     */
    override fun onStart() {
        super.onStart()
        eventBusManager.register(this)
    }

    override fun onStop() {
        eventBusManager.unregister(this)
        super.onStop()
    }


    /**
     * Builds the saturation track as a left-to-right fade from selectedColor to 0, which is fully
     * transparent black, with 10-pixel rounded corners. It is rebuilt each time selectedColor
     * changes.
     */
    fun createDrawable(): GradientDrawable {
        return GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(selectedColor, 0)
        ).apply {
            cornerRadius = 10F
        }
    }


    /**
     * These flags live on the class, not the instance, so every DeviceSmartLightFragment and any
     * other reader sees the same values.
     */
    companion object{
        var isBackFromTimer = false
        var firstTime = true


        const val KEY_DEVICE = "device"

        /**
         * The only shown way to supply the "device" argument that onCreate requires.
         */
        fun newInstance(device: Device) =
                DeviceSmartLightFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(KEY_DEVICE, device)
                    }
                }
    }


    override fun onClick(v: View?) {
        // The base onClick runs first, then the branch for the tapped view. Views with other ids
        // fall through with no effect.
        super.onClick(v)


        when (v?.id) {

            // Power toggle. It works by text replacement on the stored code: "L0,255,0,0,128,"
            // becomes "L1,255,0,0,128,", and any other code has L1 swapped to L0. A code with
            // neither prefix is left unchanged but still sent.
            R.id.device_image_icon -> {

                if (device.status!!) {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        if (device.rgbwColorCodes?.contains("L0") == true) {
                            device.rgbwColorCodes = device.rgbwColorCodes?.replace("L0", "L1")
                        } else {
                            device.rgbwColorCodes = device.rgbwColorCodes?.replace("L1", "L0")
                        }

                        sendActionCommand()

                    } else {
                        AlertUtil.getBasicDialog(
                                activity as Activity,
                                getString(R.string.error_title),
                                getString(R.string.error_internet_not_connected),
                                getString(R.string.generic_title_ok)
                        )?.show()
                        updateDeviceDetails()
                    }

                } else {
                    (context as BaseActivity).showToast("This device is currently offline, please try again later.",)
                    updateDeviceDetails()
                }
            }

            R.id.info_layout -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(DeviceInfoFragment.newInstance(device), R.id.container, true)
            }

            R.id.favorite_layout -> {
                // Passes this fragment as the listener, so completion lands in onFavourite()
                // below, which refreshes the heart icon.
                addToFavourite(device.objectId, this@DeviceSmartLightFragment)
            }

            // The toolbar add button and the edit row both open the edit screen. Users without
            // rename or delete permission get no response and no message.
            R.id.add, R.id.edit_layout ->{

                if(DevicePermissionUtil.canRename() || DevicePermissionUtil.canDelete()){
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                                DeviceEditFragment.newInstance(device),
                                R.id.container,
                                true);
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

                // Unlike the gesture branches, the offline and no-internet cases here do not call
                // updateDeviceDetails, since nothing on screen was changed.
                if (device.status!!) {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        // Set before navigating so the flag is already true while the timer screen
                        // is shown. onDestroy clears it.
                        isBackFromTimer = true

                        (activity as BaseActivity).fragmentTransactionHelper
                                .replaceFragment(AddSmartLightsTimerFragment.newInstance(device), R.id.container, true)

                    } else {
                        AlertUtil.getBasicDialog(
                                activity as Activity,
                                getString(R.string.error_title),
                                getString(R.string.error_internet_not_connected),
                                getString(R.string.generic_title_ok)
                        )?.show()
                    }
                } else {
                    (context as BaseActivity).showToast("This device is currently offline, please try again later.",)
                }
            }
        }
    }

    /**
     * Picks from colorPickerView land here. The selected colour and saturation preview change at
     * once, even when the device then turns out to be offline; in that case updateDeviceDetails
     * restores them.
     */
    override fun invoke(colorCode: Int, colorCodeString: String) {
        selectedColor = colorCode
        binding.mainLayout!!.saturationSeekbar.setProgressDrawable(createDrawable())
        Timber.e("(r, g, b) :: (${Color.red(colorCode)}, ${Color.green(colorCode)}, ${Color.blue(colorCode)})-${Color.alpha(colorCode)}")

        if (device.status == true) {
            if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                device.rgbwColorCodes = getColorStr()
                sendActionCommand()
            } else {
                AlertUtil.getBasicDialog(
                        activity as Activity,
                        getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok)
                )?.show()
                updateDeviceDetails()
            }
        } else {
            (context as BaseActivity).showToast("This device is currently offline, please try again later.",)
            updateDeviceDetails()
        }
    }

    /**
     * Parses fields 1 to 3 of the stored code as red, green and blue with alpha fixed at 255. For
     * example, "L1,0,128,255,200," gives opaque (0,128,255). A code with fewer than six comma
     * fields yields 0, which is transparent black. A non-numeric field throws
     * NumberFormatException.
     */
    fun getColorInt() : Int{
        var colorInt = 0

        val colorArr = device.rgbwColorCodes?.split(",")
        if (colorArr?.size ?: 0 > 5) {
            val red = colorArr?.get(1)?.toInt() ?:0
            val green = colorArr?.get(2)?.toInt() ?:0
            val blue = colorArr?.get(3)?.toInt() ?:0
            val alpha = colorArr?.get(4)?.toInt() ?:0

            colorInt = Color.argb(255, red, green, blue)
        }

        return colorInt
    }

    /**
     * Returns field 4, the brightness, under the same six-field requirement as getColorInt.
     */
    fun getBrightness() : Int{
        val colorArr = device.rgbwColorCodes?.split(",")

        if (colorArr?.size ?: 0 > 5) {
            return colorArr?.get(4)?.toInt() ?: 0
        }

        return 0
    }
    /**
     * Produces "L1,r,g,b,brightness,". For example, red at brightness 128 gives "L1,255,0,0,128,".
     * The trailing comma makes Kotlin's split return six parts (the last one empty), which is what
     * satisfies the size > 5 checks in the two parsers above.
     */
    fun getColorStr() : String{
        var colorStr = ""

        colorStr = "L" + 1 + "," + Color.red(selectedColor) + "," + Color.green(selectedColor) + "," + Color.blue(selectedColor) + "," + selectedBrightness + ","


        return colorStr
    }



    /**
     * Listener for the wheel-style colorPicker. Unlike invoke, it assigns selectedColor only after
     * the status and internet checks pass, and it does nothing while firstTime is true.
     */
    private var colorPickerListener: ColorPicker.OnColorChangedListener = object : ColorPicker.OnColorChangedListener {
        override fun onColorChanged(colorBarValue: Int) {
            if (!firstTime) {
                if (device.status == true) {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        selectedColor = colorBarValue
                        Timber.d("selected color = $selectedColor")
                        device.rgbwColorCodes = getColorStr()
                        sendActionCommand()
                    } else {
                        AlertUtil.getBasicDialog(
                                activity as Activity,
                                getString(R.string.error_title),
                                getString(R.string.error_internet_not_connected),
                                getString(R.string.generic_title_ok)
                        )?.show()
                        updateDeviceDetails()
                    }
                } else {
                    (context as BaseActivity).showToast("This device is currently offline, please try again later.",)
                    updateDeviceDetails()
                }
            }

        }

    }

    /**
     * Splits at the first "." and rounds up only when the fractional part is above one half. For
     * example, "3.7" gives ".7", so the result is 3 + 1 = 4, while "3.5" gives 3. The input must
     * contain a "."; otherwise indexOf returns -1 and substring throws.
     */
    private fun roundOffDecimal(number: String?): Int {
        val afterDecimal = number?.substring(number.indexOf("."))

        return if (afterDecimal!!.toFloat() > 0.5) {
            Integer.parseInt(number?.substring(0, number.indexOf("."))) + 1
        } else {
            Integer.parseInt(number?.substring(0, number.indexOf(".")))
        }
    }

    /**
     * GOT MESSAGE FROM EVENT BUS
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        // Any exception thrown while handling an event, such as a ClassCastException from a
        // payload of another type, is printed and swallowed, so one bad message never stops later
        // ones.
        try {
            when (event.requestCode) {
                EventBusConstants.CHANGE_DEVICE_STATUS -> {
                    val devicePayload = event.messageObject as BasePayload
                    Timber.e("qq - CHANGE_DEVICE_STATUS:: ${Gson().toJson(devicePayload)}")


                    val deviceMacAddressFromMqtt = devicePayload.mac
                    // Exact, case-sensitive MAC match. Events for other devices are ignored.
                    if (deviceMacAddressFromMqtt.equals(device.macAddress, ignoreCase = false)) {
                        Timber.e("CHANGE_DEVICE_STATUS on Smart Light")
                        Timber.e("devicePayload = $devicePayload")

                        // Replaces the whole device object with the updated copy before redrawing,
                        // so the widgets reflect the reported state rather than the local guess.
                        device = device.updateDeviceUsingDevicePayload(devicePayload)

                        updateDeviceDetails()
                    }
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                    val devicePayload = event.messageObject as BasePayload
                    Timber.e("qq - CHANGE_DEVICE_TIMER_ACK:: ${Gson().toJson(devicePayload)}")

                    val deviceMacAddressFromMqtt = devicePayload.mac
                    if (deviceMacAddressFromMqtt.equals(device.macAddress, ignoreCase = false)) {
                        device = device.updateDeviceUsingDevicePayload(devicePayload)
                        // Timer acknowledgements pass true here, while the stop and done events
                        // below pass false. The timer icon is switched to match.
                        device = device.updateDeviceTimerUsingDevicePayload(devicePayload, true)
                        binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer)
                        updateDeviceDetails()
                    }
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                    val devicePayload = event.messageObject as BasePayload
                    Timber.e("qq - CHANGE_DEVICE_TIMER_STOP_ACK:: ${Gson().toJson(devicePayload)}")
                    val deviceMacAddressFromMqtt = devicePayload.mac
                    if (deviceMacAddressFromMqtt.equals(device.macAddress, ignoreCase = false)) {
                        device = device.updateDeviceUsingDevicePayload(devicePayload)
                        device = device.updateDeviceTimerUsingDevicePayload(devicePayload, false)
                        binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer_not_active)
                        updateDeviceDetails()
                    }
                }
                EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                    val devicePayload = event.messageObject as BasePayload
                    Timber.e("qq - CHANGE_DEVICE_TIMER_DONE:: ${Gson().toJson(devicePayload)}")
                    val deviceMacAddressFromMqtt = devicePayload.mac
                    if (deviceMacAddressFromMqtt.equals(device.macAddress, ignoreCase = false)) {
                        device = device.updateDeviceUsingDevicePayload(devicePayload)
                        device = device.updateDeviceTimerUsingDevicePayload(devicePayload, false)
                         binding.mainLayout!!.timerIv.setImageResource(R.drawable.timer_not_active)
                        updateDeviceDetails()
                    }
                }
                // Replaces device without redrawing. The new data appears at the next
                // updateDeviceDetails call, for example on resume or on the next event.
                EventBusConstants.CHANGE_DEVICE_META -> {
                    this@DeviceSmartLightFragment.device = event.messageObject as Device
                }

                EventBusConstants.ACTION_ACK_STATUS -> {
                    val devicePayload = event.messageObject as BasePayload
                    val deviceMacAddressFromMqtt = devicePayload.mac
                    if (deviceMacAddressFromMqtt.equals(device.macAddress, ignoreCase = false)) {
                        // The device's acknowledgement of a command closes the waiting dialog
                        // before the state is redrawn.
                        dismissProgressDialog()
                        Timber.e("ACTION_ACK_STATUS Smart Light")
                        Timber.e("devicePayload = ${Gson().toJson(devicePayload)}")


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
     * Rebuilds every control from device. It requires non-null status and
     * deviceSetting.dimPercentage, since both are read with !!. It is called on resume, after each
     * matching event, and to undo rejected gestures.
     */
    fun updateDeviceDetails() {
        binding.mainLayout?.colorPicker?.setShowOldCenterColor(false);

        var deviceTimerActive: Boolean? = false

        if (device.deviceTimer != null) {
            deviceTimerActive = device.deviceTimer!!.isActive
        }

        // Controls are enabled only when the device is online and its code does not contain "L0".
        // Offline or switched-off lights get the power-off icon and locked controls.
        if (device.status!!) {

            if (device.rgbwColorCodes?.contains("L0") == true) {
                binding.mainLayout?.dimmerIndicator?.setEnabled(false)
                binding.mainLayout!!.colorPickerView.setEnabled(false)
                binding.mainLayout!!.saturationSeekbar.setEnabled(false)
                binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_off)
            } else {
                binding.mainLayout?.dimmerIndicator?.setEnabled(true)
                binding.mainLayout!!.colorPickerView.setEnabled(true)
                binding.mainLayout!!.saturationSeekbar.setEnabled(true)
                binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_on)
                // The dimmer progress colour is read as a string resource and parsed as a colour
                // string.
                binding.mainLayout!!.dimmerIndicator.setProgressColor((Color.parseColor(getString(R.color.colorTwitter))))
            }

        } else {
            binding.mainLayout?.dimmerIndicator?.setEnabled(false)
            binding.mainLayout!!.colorPickerView.setEnabled(false)
            binding.mainLayout!!.saturationSeekbar.setEnabled(false)
            binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_off)

        }

        // Pulls colour and brightness back out of the stored code, so local selections are
        // replaced by whatever the device object holds.
        selectedColor = getColorInt()
        selectedBrightness = getBrightness()

        binding.mainLayout!!.colorPickerView.setColor(selectedColor)
        binding.mainLayout!!.saturationSeekbar.setProgressDrawable(createDrawable())

        binding.mainLayout.saturationSeekbar.setProgress(selectedBrightness)

        // The !! throws if the device has no setting or dim value. For example, a dimPercentage of
        // 42.0 converts to 42.
        var dim = (device.deviceSetting?.dimPercentage)?.toInt()
        selectedDimming = dim!!

        Timber.e("qq - dimming:: $selectedDimming")

        binding.mainLayout?.dimmerIndicator?.setProgress(selectedDimming)


        // When the profile has no favourites list, the heart icon is left as it was.
        if (AppInstance.userProfile?.favorites != null) {

            Timber.e("qq - fav-size:: ${AppInstance.userProfile?.favorites?.size}")

            if (AppInstance.userProfile?.favorites?.contains(device.objectId) == true) {
                binding.mainLayout!!.icFavourite.setImageResource(R.drawable.ic_fav_filled)
            } else {
                binding.mainLayout!!.icFavourite.setImageResource(R.drawable.ic_fav_not_filled)
            }
        }
    }

    /**
     * Builds a rainbow track on seekbarColoPalette from setupColorPalette and installs a listener
     * that turns the bar position into selectedColor. It only previews the colour locally; no
     * command is sent from here.
     */
    private fun createGradient() {
        val gd = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, setupColorPalette()
        )
        gd.setStroke(1, selectedColor);
        gd.cornerRadius = 10F
        binding.mainLayout.seekbarColoPalette.progressDrawable = gd
        // 1020 positions give four segments of about 255 steps, which the mapping below walks
        // through.
        binding.mainLayout!!.seekbarColoPalette.max = 1020


        binding.mainLayout.seekbarColoPalette.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progressNumber: Int, fromUser: Boolean) {
                        Timber.e("qq - color-progress:: $progressNumber")
                        colorProgress = progressNumber

                        if (fromUser) {
                            val progress = progressNumber
                            var red: Int
                            var green: Int
                            var blue: Int
                            // Map the palette position onto a red -> yellow -> green -> cyan -> blue -> magenta sweep
                            if (progress < 256) {
                                // Positions 0 to 255 raise green under full red. For example, 128
                                // gives (255,128,0), and 255 wraps green to 0.
                                green = progress % 255
                                red = 255
                                blue = 0
                            } else if (progress >= 512) {
                                if (progress < 766) {
                                    // From 512 to 765, green falls as 766 - progress under full
                                    // blue. For example, 600 gives (0,166,255). Past 735, green
                                    // drops to 0 and red starts rising, so 750 gives (15,0,255).
                                    green = 255 - (progress - 511)
                                    if (green >= 31) {
                                        red = 0
                                    } else {
                                        red = progress - 735
                                        green = 0
                                    }
                                } else {
                                    if (progress < 971) {
                                        // From 766 to 970, red climbs from about 50 on top of full
                                        // blue. For example, 800 gives (32 % 255) + 50 = 82, so
                                        // (82,0,255). At 971 and above, red is 255.
                                        red = (progress - 768) % 255 + 50
                                    } else {
                                        red = 255
                                    }
                                    green = 0
                                }
                                blue = 255
                            } else {
                                // Positions 256 to 511 lower red as 510 - progress under full
                                // green. For example, 300 gives (210,255,0). Once red would fall
                                // below 51, the colour jumps to green plus rising blue, so 480
                                // gives (0,255,220).
                                red = 255 - (progress - 255)
                                if (red < 51) {
                                    blue = (progress - 260) % 255
                                    red = 0
                                    green = 255
                                } else {
                                    green = 255
                                    blue = 0
                                }
                            }

                            Timber.e("qq - color-values:: $red, $green, $blue")

                            binding.mainLayout.seekbarColoPalette.setBackgroundColor(Color.argb(255, red, green, blue))
                            // Only user drags reach this point, because programmatic progress
                            // changes come in with fromUser false.
                            selectedColor = Color.argb(255, red, green, blue)
                            binding.mainLayout!!.saturationSeekbar.setProgressDrawable(createDrawable())

                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}

                }
        )
    }

    /**
     * Runs when the base class reports that the progress dialog was dismissed, and tells the user
     * the device did not respond.
     */
    override fun progressDialogDidDismiss() {
        super.progressDialogDidDismiss()
        showToast("Device is not responding, please try again later." )
    }

    override fun onFavourite(objectId: String) {

    }

    /**
     * Called once the favourite change finishes. It closes the dialog and redraws so the heart
     * icon reflects the updated profile list.
     */
    override fun onFavourite() {
        dismissProgressDialog()
        updateDeviceDetails()
    }

    /**
     * Returns 40 colour stops, running from red through orange, yellow, green, cyan, blue and
     * purple to pink. GradientDrawable spreads them evenly from left to right. Each one is read as
     * a string resource and then parsed.
     */
    private fun setupColorPalette(): IntArray {
        return intArrayOf(
                //Red
                Color.parseColor(getString(R.color.red_900)),
                Color.parseColor(getString(R.color.red_700)),
                Color.parseColor(getString(R.color.red_500)),
                Color.parseColor(getString(R.color.red_400)),

                // Orange
                Color.parseColor(getString(R.color.orange_900)),
                Color.parseColor(getString(R.color.orange_700)),
                Color.parseColor(getString(R.color.orange_500)),
                Color.parseColor(getString(R.color.orange_300)),

                //Yellow
                Color.parseColor(getString(R.color.yellow_700)),
                Color.parseColor(getString(R.color.yellow_500)),
                Color.parseColor(getString(R.color.yellow_300)),
                Color.parseColor(getString(R.color.yellow_200)),

                // Green
                Color.parseColor(getString(R.color.green_300)),
                Color.parseColor(getString(R.color.green_400)),
                Color.parseColor(getString(R.color.green_500)),

                Color.parseColor(getString(R.color.green_600)),
                Color.parseColor(getString(R.color.green_700)),
                Color.parseColor(getString(R.color.green_800)),

                // Cyan
                Color.parseColor(getString(R.color.cyan_300)),
                Color.parseColor(getString(R.color.cyan_400)),
                Color.parseColor(getString(R.color.cyan_500)),
                Color.parseColor(getString(R.color.cyan_600)),

                Color.parseColor(getString(R.color.cyan_800)),
                Color.parseColor(getString(R.color.cyan_900)),

                // Blue
                Color.parseColor(getString(R.color.blue_500)),
                Color.parseColor(getString(R.color.blue_600)),
                Color.parseColor(getString(R.color.blue_800)),
                Color.parseColor(getString(R.color.blue_900)),


                //Purple
                Color.parseColor(getString(R.color.purple_300)),
                Color.parseColor(getString(R.color.purple_400)),
                Color.parseColor(getString(R.color.purple_500)),
                Color.parseColor(getString(R.color.purple_600)),
                Color.parseColor(getString(R.color.purple_700)),
                Color.parseColor(getString(R.color.purple_800)),

                //Pink
                Color.parseColor(getString(R.color.pink_300)),
                Color.parseColor(getString(R.color.pink_400)),
                Color.parseColor(getString(R.color.pink_500)),
                Color.parseColor(getString(R.color.pink_600)),
                Color.parseColor(getString(R.color.pink_700)),
                Color.parseColor(getString(R.color.pink_800)),

        )
    }


}
