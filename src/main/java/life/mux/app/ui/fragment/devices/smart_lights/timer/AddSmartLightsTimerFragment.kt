/*
 * Lets the user set a countdown timer for one smart light, together with the colour, brightness
 * and dim level to send with it, and shows the countdown while a stored timer is active. The
 * device comes in through the arguments. The wheels, or a time-picker dialog on one tablet layout,
 * fill the hour, minute and second fields, and Play turns them into an absolute epoch-second time
 * posted on the event bus as a "timer" command. Nothing is stored at that point: only an
 * acknowledging MessageEvent whose MAC matches this device makes saveDeviceTimer save the timer
 * through toParseObject() in the background, after which updateTimerUI and restartTimer drive the
 * countdown. Stop, finish and expiry go back the other way, saving the timer inactive or dropping
 * it. The fragment registers with the activity's event bus in onCreateView and unregisters in
 * onDestroyView.
 */
package life.mux.app.ui.fragment.devices.smart_lights.timer

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TimePicker

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import cn.iwgang.countdownview.CountdownView

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import com.google.gson.Gson
import com.marcinmoskala.arcseekbar.ProgressListener
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.FragmentAddSltimerBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SmartLightPayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.repository.network.parse.model.DeviceTimer
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.devices.generic_timer.AddTimerFragment
import life.mux.app.utils.Utils
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync

import timber.log.Timber

/**
 * Acts as its own colour-picker listener through the (Int, String) function type and as the arc
 * dimmer's ProgressListener; clicks reach onClick through the listeners set in
 * initializeListeners.
 */
class AddSmartLightsTimerFragment : BaseFragment(),
        ProgressListener,
        (Int, String) -> Unit {
    /**
     * Every view access goes through binding.mainLayout, so binding must be inflated in
     * onCreateView before any handler or delayed call touches it.
     */
    lateinit var binding: FragmentAddSltimerBinding
    /**
     * Picked timer length. The wheels, the time picker and reset write these; validateInput and
     * publishStartTimerMessage read them. All start at 0, which Play rejects.
     */
    private var selectedHour: Int = 0
    private var selectedMinute: Int = 0
    private var selectedSecond: Int = 0
    /**
     * Dimmer level from the arc dimmer through invoke(progress); publishStartTimerMessage sends 5
     * in place of 0, and saveDeviceTimer overwrites it from the device reply.
     */
    private var dimPercentage: Int = 0
    /**
     * Opaque ARGB colour shown on the saturation bar and sent as the r, g and b fields; it is 0
     * when no colour codes could be parsed.
     */
    private var selectedColor: Int = 0
    /**
     * Brightness sent as the fifth colour-code field; set when the saturation bar is released, or
     * read back by getBrightness.
     */
    private var selectedBrightness: Int = 0
    /**
     * Power toggle flipped by setupDeviceState; it picks the L1 or L0 prefix of the colour code
     * sent with a start command. It starts true, so the first toggle turns the controls off.
     */
    private var deviceState = true
    /**
     * Screen width and height; an 800 by 1280 tablet gets the text fields and the time-picker
     * dialog in place of the wheels.
     */
    private var resolution: Pair<Int, Int>? = null
    /**
     * Set in onCreate from the KEY_DEVICE argument and read by almost every method, so the
     * fragment has to be built through newInstance.
     */
    lateinit var device : Device
    /**
     * Setting object attached to every timer saved here; for a new timer it is stored first, so
     * its object ID is set before the timer is stored.
     */
    var deviceSetting : DeviceSetting = DeviceSetting()


    override fun onResume() {
        super.onResume()
        // Posted 300 ms later on this thread's Looper rather than run at once; restartTimer does
        // nothing unless the device has an active timer.
        Handler().postDelayed({
            restartTimer()
        },300)
    }

    override fun onPause(){
        // Stops the countdown while hidden; onResume recomputes it from the stored execution time,
        // so the time that passed in between is still counted.
        binding.mainLayout!!.countdownTimer.stop()
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, device stays uninitialised and the first access throws; with
        // arguments but no parcelable under KEY_DEVICE, the !! throws here.
        if (arguments != null) {
            device = arguments!!.getParcelable(AddSmartLightsTimerFragment.KEY_DEVICE)!!
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_sltimer, container, false)

        // Must be read before checkForResolution and updateTimerUI, which compare it against 800
        // by 1280.
        resolution = Utils.getScreenResolution(activity!!)

        toolbarListener?.showAll(true, true, false)
        toolbarListener?.changeScreenTitle(getString(R.string.add_timer))

        // The first colour comes from the stored timer's codes, not the device's; it is 0 if there
        // is no timer.
        selectedColor = getColorInt()
        // The wheels need their data loaded before the selection listeners below map positions
        // back to values.
        setWheelTimersAdapter()
        checkForResolution()

        // Init select timers
        binding.mainLayout!!.hoursWheelView.setOnWheelItemSelectedListener(object : WheelView.OnWheelItemSelectedListener<Any> {
            override fun onItemSelected(position: Int, o: Any?) {
                // The position indexes AddTimerFragment's list while the wheel was filled from
                // this class's list, so both must hold the same values in the same order. Position
                // 5 gives "05", so 5.
                selectedHour = AddTimerFragment.getTimersDataSource(AddTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Hour)[position].toInt()
                Timber.d("click:$position")
            }
        })

        binding.mainLayout!!.minutesWheelView.setOnWheelItemSelectedListener(object : WheelView.OnWheelItemSelectedListener<Any> {
            override fun onItemSelected(position: Int, o: Any?) {
                selectedMinute = AddTimerFragment.getTimersDataSource(AddTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Min)[position].toInt()
                Timber.d("click:$position")
            }
        })

        binding.mainLayout!!.secondsWheelView.setOnWheelItemSelectedListener(object : WheelView.OnWheelItemSelectedListener<Any> {
            override fun onItemSelected(position: Int, o: Any?) {
                selectedSecond = AddTimerFragment.getTimersDataSource(AddTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Sec)[position].toInt()
                Timber.d("click:$position")
            }
        })

        (activity as BaseActivity).eventBusManager.register(this@AddSmartLightsTimerFragment)
        // Sets the controls from the stored timer. With an active timer they are left as they are,
        // and restartTimer in onResume shows the countdown.
        setupDeviceTimerState()
        // Listeners are attached last, after the controls' enabled state is set.
        initializeListeners()

        return binding.root
    }


    private fun initializeListeners() {
        // Raised above overlapping views so it receives taps; the colour picker is raised the same
        // way below.
        binding.mainLayout!!.deviceImageIcon.bringToFront()

        binding.mainLayout!!.reset.setOnClickListener(this)
        binding.mainLayout!!.btPickTimer.setOnClickListener(this)
        binding.mainLayout!!.stopTimerBtn.setOnClickListener(this)
        binding.mainLayout!!.pickTimerLayout.setOnClickListener(this)
        binding.mainLayout!!.deviceImageIcon.setOnClickListener(this)
        binding.mainLayout!!.layoutTimerPlay.setOnClickListener(this)
        binding.mainLayout!!.layoutTimerPause.setOnClickListener(this)
        binding.mainLayout!!.colorPickerView.bringToFront()
        // Picked colours arrive in invoke(color, colorHex).
        binding.mainLayout!!.colorPickerView.setColorListener(this)

        // The dimmer reports changes only for an online device; device.status must be non-null
        // here or the !! throws.
        if (device.status!!)
        binding.mainLayout!!.dimmerIndicator.setOnProgressChangedListener(this)

        binding.mainLayout!!.saturationSeekbar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Brightness is taken once the finger lifts, not on every progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                selectedBrightness = seekBar!!.progress
                Timber.e("qq  - " + selectedBrightness)

            }

        })
    }

    /**
     * Chooses the time-entry widgets for the idle state. An 800 by 1280 tablet uses the text
     * fields and the time-picker layout; every other screen uses the three wheels. updateTimerUI
     * repeats this choice whenever the timer stops.
     */
    private fun checkForResolution() {
        if (Utils.isTablet(activity!!)) {
            // and is the non-short-circuit Boolean infix; a null resolution fails both comparisons
            // and takes the wheel layout.
            if ((resolution?.first == 800) and (resolution?.second == 1280)) {
                Timber.e("qq - screen size:" + "If " + resolution?.first.toString() + ", " + resolution?.second.toString())
                binding.mainLayout!!.loader.visibility= View.GONE
                binding.mainLayout!!.timerTags.visibility = View.GONE
                binding.mainLayout!!.timerInputLayout.visibility = View.GONE
                binding.mainLayout!!.timerTextViews.visibility = View.VISIBLE
                binding.mainLayout!!.pickTimerLayout.visibility = View.VISIBLE
                binding.mainLayout!!.timerTagsTextviews.visibility = View.VISIBLE
            } else {
                Timber.e("qq - screen size:" + "Else " + resolution?.first.toString() + ", " + resolution?.second.toString())
                binding.mainLayout!!.loader.visibility= View.INVISIBLE
                binding.mainLayout!!.timerTags.visibility = View.VISIBLE
                binding.mainLayout!!.timerInputLayout.visibility = View.VISIBLE
                binding.mainLayout!!.timerTextViews.visibility = View.GONE
                binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
                binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
            }
        } else {
            Timber.e("qq - screen size:" + "Else " + resolution?.first.toString() + ", " + resolution?.second.toString())
            binding.mainLayout!!.loader.visibility= View.INVISIBLE
            binding.mainLayout!!.timerTags.visibility = View.VISIBLE
            binding.mainLayout!!.timerInputLayout.visibility = View.VISIBLE
            binding.mainLayout!!.timerTextViews.visibility = View.GONE
            binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
            binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
        }
    }

    /**
     * Pairs with the registration in onCreateView, so the bus stops calling onMessageEvent once
     * the view is destroyed.
     */
    override fun onDestroyView() {
        (activity as BaseActivity).eventBusManager.unregister(this@AddSmartLightsTimerFragment)
        super.onDestroyView()
    }

    /**
     * super.onClick runs first so the base fragment can handle its own views; then the clicked ID
     * selects the action.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.right_btn -> {
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
            }

            R.id.device_image_icon -> {
                // Toggles the power state and enables or disables the colour controls. The change
                // is sent only with the next start command, as the L1 or L0 prefix.
                setupDeviceState()
            }

            // Stop needs internet and an online device. The UI stays in the running state until
            // CHANGE_DEVICE_TIMER_STOP_ACK arrives.
            R.id.stop_timer_btn, R.id.layout_timer_pause -> {
                if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                    if (device.status!!)
                    publishStopTimerMessage()
                    else (this.context as BaseActivity).showToast("This device is currently offline, please try again later.")
                } else {
                    var dialog = AlertUtil.getBasicDialog(this@AddSmartLightsTimerFragment
                            .activity as Activity, (getString(R.string.error_title)),
                            getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))
                    dialog?.show()
                }
            }

            R.id.layout_timer_play -> {
                try {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        if (device.status!!) {
                            // Only the buttons and the loader change here; the timer is stored
                            // when the matching CHANGE_DEVICE_TIMER_ACK reaches onMessageEvent. If
                            // no ack arrives, the pause button and the loader stay shown.
                            if (validateInput()) {
                                binding.mainLayout!!.layoutTimerPlay.visibility = View.GONE
                                binding.mainLayout!!.layoutTimerPause.visibility = View.VISIBLE
                                binding.mainLayout!!.loader.visibility= View.VISIBLE
                                binding.mainLayout!!.timerInputView.visibility = View.GONE
                                publishStartTimerMessage()
                            }
                        }else (this.context as BaseActivity).showToast("This device is currently offline, please try again later.")
                    } else {
                        var dialog = AlertUtil.getBasicDialog(this@AddSmartLightsTimerFragment
                                .activity as Activity, (getString(R.string.error_title)),
                                getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))
                        dialog?.show()
                    }
                } catch (e: Exception) {
                    Timber.e("Error occurred, Error = ${e}")
                }
            }

            R.id.reset -> {
                try {
                    // Reloading the adapters sets all three wheels back to "00", and the picked
                    // time is cleared with them.
                    setWheelTimersAdapter()
                    selectedHour = 0
                    selectedMinute = 0
                    selectedSecond = 0
                } catch (e: Exception) {
                    Timber.e("Error occurred, Error = ${e}")
                }
            }

            // These views are shown only on the 800 by 1280 tablet layout, where the text fields
            // replace the wheels.
            R.id.bt_pick_timer, R.id.pickTimer_layout -> {
                showHourPicker()
            }
        }

    }

    /**
     * Two cases. A timer whose isActive is true or null returns at once and leaves the controls to
     * restartTimer. With no timer or an inactive one, the power state is toggled and the bar is
     * recoloured from the device's own codes. Example: invoke sets deviceState to false first, so
     * the toggle turns it back to true and enables the controls.
     */
    private fun setupDeviceTimerState() {
        if (device.deviceTimer != null) {
            if (device.deviceTimer == null) return
            if (device.deviceTimer?.isActive != false) return
        }
        Timber.e("qq - in:: "+ deviceState)
        setupDeviceState()
        selectedColor = getDeviceColorInt()
        binding.mainLayout!!.saturationSeekbar.progressDrawable = createDrawable()
    }

    /**
     * Lets the 800 by 1280 tablet layout pick hours and minutes in 24-hour mode; seconds are not
     * set here and keep their last value.
     */
    fun showHourPicker(){
        val myCalendar = Calendar.getInstance()

        // Both text views must hold only digits or parseInt throws; their values are the dialog's
        // starting time.
        val hour = Integer.parseInt(binding.mainLayout!!.hoursTextView.text.toString()) // current hour
        val currentMinute = Integer.parseInt(binding.mainLayout!!.minutesTextView.text.toString()) // current minute

        val pickerDialog = TimePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
            TimePickerDialog.OnTimeSetListener { timePicker: TimePicker, i: Int, i1: Int ->
                if (timePicker.isShown) {
                    myCalendar.set(Calendar.HOUR_OF_DAY, i)
                    myCalendar.set(Calendar.MINUTE, i1)
                    // The picked values become the timer length, not a clock time: 07:30 means 7
                    // hours 30 minutes after Play.
                    selectedHour = i
                    selectedMinute = i1

                    val hour_text = selectedHour.toString()
                    val minute_text = selectedMinute.toString()

                    // Single digits get a leading zero, so 7 shows as "07" and still parses on the
                    // next open.
                    if (hour_text.length == 1)
                        binding.mainLayout!!.hoursTextView.text = "0$selectedHour"
                    else binding.mainLayout!!.hoursTextView.text = "" + selectedHour
                    if (minute_text.length == 1)
                        binding.mainLayout!!.minutesTextView.text = "0$selectedMinute"
                    else binding.mainLayout!!.minutesTextView.text = "" + selectedMinute

                    Timber.e("qq - TimePicker:: " + i + ", " + i1)
                }

            }, hour, currentMinute, true)

        pickerDialog.setTitle("Select Time:")
        pickerDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        pickerDialog.show()
    }

    /**
     * Flips deviceState, enables or disables the colour picker, dimmer and saturation bar to
     * match, and swaps the power icon. Both branches restore the dimmer to dimPercentage, or to 0
     * when it is not positive.
     */
    private fun setupDeviceState() {
        if (deviceState == false) {
            deviceState = true
            binding.mainLayout!!.colorPickerView.isEnabled = true
            binding.mainLayout!!.dimmerIndicator.isEnabled = true
            binding.mainLayout!!.saturationSeekbar.setEnabled(true)
            binding.mainLayout!!.colorPickerView.isFocusable = true
            binding.mainLayout!!.colorPickerView.isFocusableInTouchMode = true
            binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_on)
            if (dimPercentage > 0) binding.mainLayout!!.dimmerIndicator.setProgress(dimPercentage)
            else binding.mainLayout!!.dimmerIndicator.setProgress(0)
        } else {
            deviceState = false
            binding.mainLayout!!.colorPickerView.isEnabled = false
            binding.mainLayout!!.colorPickerView.isFocusable = false
            binding.mainLayout!!.colorPickerView.isFocusableInTouchMode = false
            binding.mainLayout!!.dimmerIndicator.isEnabled = false
            binding.mainLayout!!.saturationSeekbar.setEnabled(false)
            binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_off)
            if (dimPercentage > 0) binding.mainLayout!!.dimmerIndicator.setProgress(dimPercentage)
            else binding.mainLayout!!.dimmerIndicator.setProgress( 0)
        }
        Timber.e("qq - deviceImageIcon:: "+ this.device.rgbwColorCodes)
    }

    /**
     * Builds the colour code from the current selection, always with the L1 prefix and a trailing
     * comma. Example: colour 0xFF336699 and brightness 40 give "L1,51,102,153,40,".
     */
    fun getColorStr(): String {
        return "L1," +
                "" + Color.red(selectedColor) + "," + Color.green(selectedColor) + "," + Color.blue(selectedColor) +
                "," + selectedBrightness.toString() + ","
    }

    /**
     * Parses the stored timer's codes. More than five comma parts are needed, and the trailing
     * comma supplies the sixth, an empty one. Example: "L1,255,128,0,40," gives opaque argb(255,
     * 255, 128, 0). With no timer or fewer parts the result is 0, and a non-numeric r, g or b
     * throws NumberFormatException.
     */
    fun getColorInt(): Int {
        var colorStrings: List<String>? = this.device.deviceTimer?.rgbwColorCodes?.split(",")
        var color = 0
        if ((colorStrings?.size ?: 0) > 5) {
            val r: Int = colorStrings?.get(1)?.toInt() ?: 0
            val g = colorStrings?.get(2)?.toInt() ?: 0
            val b = colorStrings?.get(3)?.toInt() ?: 0
            val brightness = colorStrings?.get(4)?.toInt()
            color = Color.argb(255, r, g, b)
        }
        return color
    }

    /**
     * Same parsing as getColorInt, but from the device's current codes instead of its timer's.
     */
    fun getDeviceColorInt(): Int {
        var colorStrings: List<String>? = this.device.rgbwColorCodes?.split(",")
        var color = 0
        if ((colorStrings?.size ?: 0) > 5) {
            val r: Int = colorStrings?.get(1)?.toInt() ?: 0
            val g = colorStrings?.get(2)?.toInt() ?: 0
            val b = colorStrings?.get(3)?.toInt() ?: 0
            val brightness = colorStrings?.get(4)?.toInt()
            color = Color.argb(255, r, g, b)
        }
        return color
    }

    /**
     * Colour-picker callback. Forcing deviceState to false makes setupDeviceTimerState toggle it
     * back on, so picking a colour turns the controls on when no active timer exists. The picked
     * colour then replaces the one that call read from the device.
     */
    override fun invoke(color: Int, colorHex: String) {
        deviceState = false
        setupDeviceTimerState()
        selectedColor = color
        binding.mainLayout!!.saturationSeekbar.progressDrawable = createDrawable()
    }

    /**
     * Arc dimmer callback; the value is only kept here and sent with the next start command.
     */
    override fun invoke(progress: Int) {
        dimPercentage = progress
    }

    /**
     * Left-to-right gradient from the selected colour to fully transparent, used as the saturation
     * bar's track.
     */
    fun createDrawable():GradientDrawable{
        val  grad = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf( selectedColor,0))
        grad.cornerRadius = 10f
        return grad
    }

/**
 * Internal so the async helper classes can call it after a save; it acts only when the device
 * holds a timer flagged active.
 */
internal fun restartTimer() {
    if (device.deviceTimer != null) {
        if (device.deviceTimer?.isActive == true) {
            updateTimerUIWithTimer(device.deviceTimer!!)
        }
    }
}

    /**
     * Turns the stored execution time into the time left. An expired timer is reset and saved
     * inactive; otherwise the countdown runs for the difference in milliseconds. Example: an
     * execution time 90,000 ms after now gives a 90-second countdown. executionTime must be set or
     * the !! throws.
     */
    private fun updateTimerUIWithTimer(deviceTimer: DeviceTimer) {
        val tz = TimeZone.getDefault()
        val timezoneOffset = tz.rawOffset
        val dstOffset = tz.dstSavings

        val currentDate = Calendar.getInstance()

        val currentDateTime = currentDate.time
        val expectedTime = deviceTimer.executionTime?.time
        val remainingDiff = expectedTime!! - currentDateTime.time
        if (remainingDiff <= 0) {
            updateTimerUI(false)
            saveDeviceTimer(null, false)
            return
        }
        // remainingDate holds the same millisecond count as remainingDiff, so its timeInMillis
        // below equals remainingDiff; its hour, minute and second fields are only logged.
        val remainingTimeDate = Date(remainingDiff)
        val remainingDate = Calendar.getInstance()
        remainingDate.time = remainingTimeDate

        /**
         * Get hour, minutes and seconds
         */
        val hours = remainingDate.get(Calendar.HOUR)
        val minutes = remainingDate.get(Calendar.MINUTE)
        val seconds = remainingDate.get(Calendar.SECOND)

        /**
         * Add hour, minutes and seconds to calendar
         */
        currentDate.add(Calendar.HOUR, selectedHour)
        currentDate.add(Calendar.MINUTE, selectedMinute)
        currentDate.add(Calendar.SECOND, selectedSecond)

        val df = DateFormat.getDateTimeInstance()

        val currentDateTimeString = df.format(currentDateTime)
        val expectedDateTimeString = df.format(deviceTimer.executionTime)

        /**
         * Unix time stamps in seconds
         */
        val currentTimeUnixStamp = currentDateTime.time / 1000
        val expectedTimeUnixStamp = deviceTimer.executionTime!!.time / 1000

        Timber.d("currentDateTimeString = $currentDateTimeString")
        Timber.d("expectedDateTimeString = $expectedDateTimeString")
        Timber.d("currentTimeUnixStamp = $currentTimeUnixStamp")
        Timber.d("expectedTimeUnixStamp = $expectedTimeUnixStamp")
        Timber.d("hours = $hours")
        Timber.d("minutes = $minutes")
        Timber.d("seconds = $seconds")

        // The UI switches to the running state before the countdown starts.
        updateTimerUI(true)

        binding.mainLayout!!.countdownTimer.start(remainingDate.timeInMillis)
        // When the countdown reaches zero, the timer is saved inactive, and saveDeviceTimer then
        // removes it from the device.
        binding.mainLayout!!.countdownTimer.setOnCountdownEndListener(CountdownView.OnCountdownEndListener { cv ->
            try {
                updateTimerUI(false)
                saveDeviceTimer(null, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Rejects only an all-zero length; any nonzero field passes.
     */
    private fun validateInput(): Boolean {
        when {
            (selectedHour == 0) and (selectedMinute == 0) and (selectedSecond == 0) -> {
                (activity as BaseActivity).showToast("Please input a valid time.")
                return false
            }
        }
        return true
    }

    /**
     * Gives each wheel a fresh adapter and its data, which puts every wheel back on its first item
     * "00"; all three wheels share one style object.
     */
    private fun setWheelTimersAdapter() {
        val wheelViewStyle = WheelView.WheelViewStyle()
        wheelViewStyle.backgroundColor = Color.WHITE
        wheelViewStyle.textColor = Color.parseColor(getString(R.color.grey_500))
        wheelViewStyle.selectedTextColor = ContextCompat.getColor(activity!!.applicationContext, R.color.blue_A900)

        binding.mainLayout!!.hoursWheelView.setWheelAdapter(ArrayWheelAdapter<String>(activity))
        binding.mainLayout!!.hoursWheelView.setSkin(WheelView.Skin.Holo)
        binding.mainLayout!!.hoursWheelView.setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Hour))
        binding.mainLayout!!.hoursWheelView.style = wheelViewStyle
        binding.mainLayout!!.minutesWheelView.setWheelAdapter(ArrayWheelAdapter<String>(activity))
        binding.mainLayout!!.minutesWheelView.setSkin(WheelView.Skin.Holo)
        binding.mainLayout!!.minutesWheelView.setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Min))
        binding.mainLayout!!.minutesWheelView.style = wheelViewStyle
        binding.mainLayout!!.secondsWheelView.setWheelAdapter(ArrayWheelAdapter<String>(activity))
        binding.mainLayout!!.secondsWheelView.setSkin(WheelView.Skin.Holo)
        binding.mainLayout!!.secondsWheelView.setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Sec))
        binding.mainLayout!!.secondsWheelView.style = wheelViewStyle
    }

    /**
     * Builds and posts the start command. The execution time is now plus the picked length, in
     * epoch seconds: with 1 hour, 30 minutes and 0 seconds at epoch second 1,000,000, setTime is
     * 1,005,400 and lastActionTime is 1,000,000. Any exception, such as a null MAC address, is
     * logged and nothing is posted.
     */
    private fun publishStartTimerMessage() {
        try {
            val tz = TimeZone.getDefault()
            val timezoneOffset = tz.rawOffset
            val dstOffset = tz.dstSavings

            val calendar = Calendar.getInstance()
            val currentDateTime = calendar.time

            calendar.add(Calendar.HOUR, selectedHour)
            calendar.add(Calendar.MINUTE, selectedMinute)
            calendar.add(Calendar.SECOND, selectedSecond)

            val expectedDateTime = calendar.time
            val df = DateFormat.getDateTimeInstance()
            // The GMT zone affects only the logged date strings; the epoch seconds sent do not
            // depend on it.
            df.timeZone = TimeZone.getTimeZone("gmt")

            val currentDateTimeString = df.format(currentDateTime)
            val expectedDateTimeString = df.format(expectedDateTime)

            /**
             * Unix time stamps in seconds
             */
            val currentTimeUnixStamp = currentDateTime.time / 1000
            val expectedTimeUnixStamp = expectedDateTime.time / 1000

            Timber.d("currentDateTimeString = $currentDateTimeString")
            Timber.d("expectedDateTimeString = $expectedDateTimeString")
            Timber.d("currentTimeUnixStamp = $currentTimeUnixStamp")
            Timber.d("expectedTimeUnixStamp = $expectedTimeUnixStamp")
            // A zero dimmer level is sent as 5 and stays 5 in the field afterwards.
            if (dimPercentage == 0) dimPercentage = 5
            val red = Color.red(selectedColor)
            val green = Color.green(selectedColor)
            val blue = Color.blue(selectedColor)
            // deviceState picks the prefix: true gives "L1,...", false gives "L0,...", followed by
            // r, g, b and brightness with a trailing comma.
            val colorCode = if (deviceState) {
                "L1," + "" + red + "," + green + "," + blue + "," + this.selectedBrightness.toString() + ","
            } else {
                "L0," + "" + red + "," + green + "," + blue + "," + this.selectedBrightness.toString() + ","
            }
            val payload = SmartLightPayload()
            payload.cmd = "timer"
            payload.setRGBColorCodes(colorCode)
            payload.setDimPercentage("" + this.dimPercentage)
            payload.mac = this.device.macAddress!!
            payload.lastActionPlatform = "android"
            payload.mobileId = Installation.id(activity as Context)
            payload.appVersion = "1.743"
            payload.lastActionTime = "" + currentTimeUnixStamp
            payload.setTime = "" + expectedTimeUnixStamp
            payload.email = AppInstance.userProfile?.email ?: ""
            payload.user = AppInstance.userProfile?.firstName ?: ""
            payload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.value.uppercase(Locale.getDefault())
            // Only posted on the bus here. This fragment reacts to the outcome only when a
            // CHANGE_DEVICE_TIMER_ACK for the same MAC reaches onMessageEvent.
            eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, payload))
        } catch (e: Exception) {
            Timber.e("Error occurred, Error = $e")
        }
    }

    /**
     * Posts a timerStop command that carries the device's current colour codes, with now as
     * lastActionTime; it sets no execution time. A null colour code or MAC throws inside the try,
     * is logged, and nothing is posted.
     */
    private fun publishStopTimerMessage() {
        try {
            val tz = TimeZone.getDefault()
            val timezoneOffset = tz.rawOffset
            val dstOffset = tz.dstSavings

            val calendar = Calendar.getInstance()
            val expectedDateTime = calendar.time
            val expectedTimeUnixStamp = expectedDateTime.time / 1000
            val payload = SmartLightPayload()
            payload.cmd = "timerStop"
            payload.setRGBColorCodes(this.device.rgbwColorCodes!!)
            payload.setDimPercentage("" + this.dimPercentage)
            payload.mac = this.device.macAddress!!
            Timber.e("qq - light-mac_address:: " + this.device.macAddress!!)
            payload.lastActionTime = "" + expectedTimeUnixStamp
            payload.lastActionPlatform = "android"
            payload.mobileId = Installation.id(activity as Context)
            payload.appVersion = "1.743"
            payload.email = AppInstance.userProfile?.email ?: ""
            payload.user = AppInstance.userProfile?.firstName ?: ""
            payload.deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.value.uppercase(Locale.getDefault())
            eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, payload))
        } catch (e: Exception) {
            Timber.e("Error occurred, Error = $e")
        }
    }

    /**
     * Stores the timer state on the device. A payload carries epoch-second times and colour codes
     * from the device reply. With a null payload only the active flag changes. Inactive timers are
     * saved, then removed from the device.
     */
    private fun saveDeviceTimer(payload: BasePayload?, isTimerActive: Boolean) {
        Timber.e("" + Gson().toJson(payload))
        // Two paths: update the existing timer in place, or build a new one and store it together
        // with its setting.
        if (device.deviceTimer != null) {
            device.deviceTimer?.deviceSetting = deviceSetting
            Timber.e("qq - deviceTimer - if")
            if (payload != null){
                val tz = TimeZone.getDefault()
                val timezoneOffset = tz.rawOffset
                val dstOffset = tz.dstSavings

                // Payload times are epoch seconds, so setTime "1005400" becomes Date(1,005,400,000
                // ms). Both fields must be present and numeric.
                device.deviceTimer!!.executionTime = Date(payload.setTime!!.toLong() * 1000)
                device.deviceTimer!!.creationTIme = Date(payload.lastActionTime!!.toLong() * 1000)

                // The reply's dim level replaces the local one; toInt throws if it is not numeric.
                dimPercentage = payload.getDimPercentage(payload.jsonString).toInt()
                device.deviceTimer?.dimPercentage = payload.getDimPercentage(payload.jsonString)
                device.deviceTimer?.rgbwColorCodes = payload.getRGBWColorCodes(payload.jsonString) ?: ""
                // current brightness value
                selectedBrightness = getBrightness()

                selectedColor = getColorInt()// color code after timer is set

                Timber.e("qq - deviceTimerColorCode:: " + payload.getDimPercentage(payload.jsonString) + ", " + payload.getRGBWColorCodes(payload.jsonString))
            } else Timber.e("qq-else - deviceTimerColorCode:: " + dimPercentage + ", " + getColorStr())
            // Set after the payload fields, so the flag saved below is the one the caller passed.
            device.deviceTimer!!.isActive = isTimerActive

            (activity as BaseActivity).progressDialog?.show()
            // On a failed save, the error handler restores the UI from the flag already set, calls
            // restartTimer, and dismisses the progress dialog shown just above.
            doAsync({ e ->
                Timber.e("Error occurred, Error = $e")
                activity?.runOnUiThread {
                    updateTimerUI(device.deviceTimer?.isActive == true); restartTimer()
                    (activity as BaseActivity).progressDialog?.dismiss()
                }
            }) {
                // The timer is saved with its flag; an inactive one is then removed from the device,
                // so the device carries either an active timer or none.
                device.deviceTimer?.toParseObject()?.save()
                if (device.deviceTimer?.isActive != true) device.deviceTimer = null
                device.toParseObject().save()
                activity?.runOnUiThread {
                    // With the timer gone, the wheels go back to "00" before the UI returns to the
                    // idle state.
                    if (device.deviceTimer == null) setWheelTimersAdapter()
                    updateTimerUI(device.deviceTimer != null)
                    (activity as BaseActivity).progressDialog?.dismiss()

                }
            }
        } else{
            Timber.e("qq - deviceTimer - else")
            // New timer: built from the reply and the shared deviceSetting, then stored in the
            // background.
            var deviceTimer = DeviceTimer()
            deviceTimer.deviceSetting = deviceSetting
            if (payload != null){
                val tz = TimeZone.getDefault()
                val timezoneOffset = tz.rawOffset
                val dstOffset = tz.dstSavings

                deviceTimer.executionTime = Date(payload.setTime!!.toLong() * 1000)
                deviceTimer.creationTIme = Date(payload.lastActionTime!!.toLong() * 1000)

                dimPercentage = payload.getDimPercentage(payload.jsonString).toInt()
                deviceTimer.dimPercentage = payload.getDimPercentage(payload.jsonString) ?: ""
                deviceTimer.rgbwColorCodes = payload.getRGBWColorCodes(payload.jsonString) ?: ""

                // current brightness value
                selectedBrightness = getBrightness()
                Timber.e("qq - sss:: " + deviceTimer.deviceSetting?.dimPercentage + ", " + deviceTimer.deviceSetting?.rgbwColorCodes)

            }
            deviceTimer.isActive = isTimerActive

            (activity as BaseActivity).progressDialog?.show()
            doAsync({ e ->
                Timber.e("Error occurred, Error = $e")
                activity?.runOnUiThread {
                    updateTimerUI(deviceTimer.isActive == true); restartTimer()
                    (activity as BaseActivity).progressDialog?.dismiss()
                }
            }) {
                // Order matters: the setting gets its ID before the timer that refers to it is
                // stored, and the timer gets its ID before the device that refers to it is saved.
                deviceSetting.objectId = deviceSettingManager.addNewDeviceSetting(deviceSetting)
                deviceTimer.objectId = deviceTimerManager.addNewDeviceTimer(deviceTimer)
                device.deviceTimer = deviceTimer
                device.toParseObject().save()
                activity?.runOnUiThread {
                    // Unlike the update path, success here also calls restartTimer, which starts
                    // the countdown for an active timer.
                    updateTimerUI(deviceTimer.isActive == true); restartTimer()
                    (activity as BaseActivity).progressDialog?.dismiss()

                }
            }
        }

    }

    /**
     * Loads colour, brightness and dim level from the stored timer into the picker, dimmer and
     * saturation bar; with no timer the controls keep their values. It runs at the start of every
     * updateTimerUI.
     */
    private fun setupDeviceValues() {
        Timber.e("qq - values:: " + this.device.deviceTimer?.dimPercentage + "," + this.device.deviceTimer?.rgbwColorCodes)
        if (device.deviceTimer != null) {
            selectedColor = getColorInt()
            selectedBrightness = getBrightness()
            binding.mainLayout.saturationSeekbar.progressDrawable = createDrawable()
            // A non-numeric stored dim level throws here.
            dimPercentage = if (this.device.deviceTimer?.dimPercentage != null)
                this.device.deviceTimer?.dimPercentage!!.toInt()
            else 0
            binding.mainLayout!!.colorPickerView.setColor(selectedColor)
            binding.mainLayout!!.dimmerIndicator.setProgress(dimPercentage)
            binding.mainLayout!!.saturationSeekbar.progress = selectedBrightness
        }
        // getColorStr always starts with L1, so only deviceState decides whether the power-on icon
        // is set.
        if ((getColorStr().contains("L1")) and (deviceState == true))
            binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_on)
    }

    /**
     * Reads the fifth field of the device's current codes, not the timer's: "L1,255,128,0,40,"
     * gives 40, and fewer than six parts give 0.
     */
    fun getBrightness(): Int {
        val colorStrings: List<String>? = this.device.rgbwColorCodes?.split(",")
        var brightness = 0
        if ((colorStrings?.size ?: 0) > 5) {
            brightness = colorStrings?.get(4)!!.toInt()
        }
        return brightness
    }

    /**
     * Switches between running and idle. Running locks every colour control, hides the input and
     * shows pause and the countdown; idle reverses this. setupDeviceValues runs first, so the
     * controls show the stored timer's values.
     */
    private fun updateTimerUI(isTimerRunning: Boolean) {
        setupDeviceValues()
        if (isTimerRunning) {
            // timer running: lock the controls and show the countdown
            binding.mainLayout!!.colorPicker.isEnabled = false
            binding.mainLayout!!.brightnessSeekBar.isEnabled = false
            binding.mainLayout!!.dimmerIndicator.isEnabled = false
            binding.mainLayout!!.deviceImageIcon.isEnabled = false
            binding.mainLayout!!.colorPickerView.isEnabled = false
            binding.mainLayout!!.saturationSeekbar.setEnabled(false)
            binding.mainLayout!!.timerInputView.visibility = View.GONE
            binding.mainLayout!!.layoutTimerPlay.visibility = View.GONE
            binding.mainLayout!!.layoutTimerPause.visibility = View.VISIBLE
            binding.mainLayout!!.countdownLayout.visibility = View.VISIBLE

            // While running, the 800 by 1280 tablet keeps the space of its text fields with
            // INVISIBLE, and the wheel layout keeps the space of its wheels.
            if (Utils.isTablet(activity!!)) {
                if ((resolution?.first == 800) and (resolution?.second == 1280)) {
                    binding.mainLayout!!.timerInputLayout.visibility = View.GONE
                    binding.mainLayout!!.timerTags.visibility = View.GONE
                    binding.mainLayout!!.timerTextViews.visibility = View.INVISIBLE
                    binding.mainLayout!!.pickTimerLayout.visibility = View.INVISIBLE
                    binding.mainLayout!!.timerTagsTextviews.visibility = View.INVISIBLE
                } else {
                    binding.mainLayout!!.timerInputLayout.visibility = View.INVISIBLE
                    binding.mainLayout!!.timerTags.visibility = View.INVISIBLE
                    binding.mainLayout!!.timerTextViews.visibility = View.GONE
                    binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
                    binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
                }
            } else {
                binding.mainLayout!!.timerInputLayout.visibility = View.INVISIBLE
                binding.mainLayout!!.timerTags.visibility = View.INVISIBLE
                binding.mainLayout!!.timerTextViews.visibility = View.GONE
                binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
                binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
            }
        } else{
            // revert the timer UI to its default state
            binding.mainLayout!!.colorPicker.isEnabled = true
            binding.mainLayout!!.dimmerIndicator.isEnabled = true
            binding.mainLayout!!.deviceImageIcon.isEnabled = true
            binding.mainLayout!!.brightnessSeekBar.isEnabled = true
            binding.mainLayout!!.colorPickerView.isEnabled = true
            binding.mainLayout!!.saturationSeekbar.setEnabled(true)
            binding.mainLayout!!.countdownLayout.visibility = View.GONE
            binding.mainLayout!!.layoutTimerPause.visibility = View.GONE
            binding.mainLayout!!.timerInputView.visibility = View.VISIBLE
            binding.mainLayout!!.layoutTimerPlay.visibility = View.VISIBLE

            // The idle layouts match those set by checkForResolution.
            if (Utils.isTablet(activity!!)) {
                if ((resolution?.first == 800) and (resolution?.second == 1280)) {
                    binding.mainLayout!!.timerInputLayout.visibility = View.GONE
                    binding.mainLayout!!.timerTags.visibility = View.GONE
                    binding.mainLayout!!.timerTextViews.visibility = View.VISIBLE
                    binding.mainLayout!!.pickTimerLayout.visibility = View.VISIBLE
                    binding.mainLayout!!.timerTagsTextviews.visibility = View.VISIBLE
                } else {
                    binding.mainLayout!!.timerInputLayout.visibility = View.VISIBLE
                    binding.mainLayout!!.timerTags.visibility = View.VISIBLE
                    binding.mainLayout!!.timerTextViews.visibility = View.GONE
                    binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
                    binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
                }
            } else {
                binding.mainLayout!!.timerInputLayout.visibility = View.VISIBLE
                binding.mainLayout!!.timerTags.visibility = View.VISIBLE
                binding.mainLayout!!.timerTextViews.visibility = View.GONE
                binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
                binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
            }
        }
    }

    /**
     * Filters bus events to this device by MAC; a messageObject that is not a BasePayload throws
     * ClassCastException.
     */
    private fun validateDevice(payload: Any?): Boolean {
        return if ((payload as BasePayload).mac == this.device.macAddress)
            true
        else {
            false
        }
    }

    /**
     * Delivered on the main thread because the handlers touch views; sticky = true also lets it
     * receive the most recent sticky-posted event when the fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        when (event.requestCode) {
            EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                if (validateDevice(event.messageObject!!))  {
                    binding.mainLayout!!.loader.visibility= View.INVISIBLE
                    // A start acknowledgement for this MAC stores the timer from the reply's times
                    // and colours, marked active.
                    saveDeviceTimer(event.messageObject!! as BasePayload, true)
                }
            }

            // 4454 confirms a stop. The countdown and wheels are reset, and the stored timer is
            // saved as inactive.
            EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                if (validateDevice(event.messageObject!!)) {
                    binding.mainLayout!!.loader.visibility= View.INVISIBLE
                    binding.mainLayout!!.countdownTimer.stop()
                    setWheelTimersAdapter()
                    updateTimerUI(false)
                    saveDeviceTimer(null, false)
                }
            }

            // The timer finished on the device: it is dropped locally without a save, and the UI
            // returns to idle with the wheels reset.
            EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                if (validateDevice(event.messageObject!!)) {
                    binding.mainLayout!!.loader.visibility= View.INVISIBLE
                    binding.mainLayout!!.countdownTimer.stop()
                    device.deviceTimer = null
                    setWheelTimersAdapter()
                    updateTimerUI(false)
                }
            }
        }
    }

    fun setCurrentSelection(){
    }

    /**
     * Selects the range built by getTimersDataSource.
     */
    enum class TimerDataSourceType(val dataSourceType: String) {
        Timer_Data_Source_Type_Hour("hour"),
        Timer_Data_Source_Type_Min("min"),
        Timer_Data_Source_Type_Sec("sec")
    }


    companion object {
        /** Argument key for the device */
        const val KEY_DEVICE = "device"

        /**
         * Get new instance of AddSmartLightsTimerFragment
         * @return AddSmartLightsTimerFragment
         */
        fun newInstance(device: Device): AddSmartLightsTimerFragment {
            val fragment =
                AddSmartLightsTimerFragment()
            // onCreate reads the device back from this bundle under KEY_DEVICE.
            val bundle = Bundle()
            bundle.putParcelable(KEY_DEVICE, device)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds zero-padded labels from 0 up to and including max: hours give 25 entries, "00" to
         * "24", and minutes and seconds give 61 entries, "00" to "60". A wheel position equals its
         * numeric value, so position 7 is "07".
         */
        fun getTimersDataSource(timerDataSourceType: TimerDataSourceType): ArrayList<String> {
            val ary = ArrayList<String>()
            var max = 0
            if (timerDataSourceType == TimerDataSourceType.Timer_Data_Source_Type_Hour) {
                max = 24
            } else if (timerDataSourceType == TimerDataSourceType.Timer_Data_Source_Type_Min
                || timerDataSourceType == TimerDataSourceType.Timer_Data_Source_Type_Sec
            ) {
                max = 60
            }
            for (i in 0..max) {
                if (i < 10) {
                    ary.add("0$i")
                } else {
                    ary.add("$i")
                }
            }
            return ary
        }
    }
}
