/*
 * Runs a screen where the user sets a countdown after which a TV smart remote is switched on or
 * off. The duration comes from three wheels, or on 800x1280 tablets from a TimePickerDialog. Start
 * and stop taps build a SmartRemotePayload and post it on the event bus as PUBLISH_DEVICE_MESSAGE.
 * Replies come back through onMessageEvent, which saves the timer through saveDeviceTimer,
 * switches views with updateTimerUI and starts or stops the countdown view.
 * selectedHour/selectedMinute/selectedSecond and deviceState are shared state that the click
 * handlers, payload builders and save logic all read. assocRemoteDevice must be set from the
 * arguments in onCreate before any later callback touches it.
 */
package life.mux.app.ui.fragment.devices.smat_remote.timer

import android.app.Activity
import android.app.TimePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import cn.iwgang.countdownview.CountdownView

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import com.google.gson.Gson
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView

import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance as BusinessAppInstance
import life.mux.app.databinding.FragmentAddTvRemoteTimerBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SmartRemotePayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceTimer
import life.mux.app.repository.network.parse.model.RemoteDeviceModel
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.utils.Utils
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

/**
 * One onClick serves every control by switching on the view id. The fragment is also an event-bus
 * subscriber from onCreateView until onDestroyView.
 */
class AddTvRemoteTimerFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView. Every access goes through mainLayout!!, so the inflated layout
     * must provide that included layout or the first access throws.
     */
    lateinit var binding: FragmentAddTvRemoteTimerBinding
    /**
     * Read from the arguments under KEY_DEVICE in onCreate. Being lateinit, it throws on first use
     * if the fragment was created without arguments. Its deviceTimer is replaced and mutated by
     * saveDeviceTimer and the DONE event.
     */
    lateinit var assocRemoteDevice: AssociatedRemoteDevices

    /**
     * Power state the remote is switched to when the timer fires: true selects the config's on
     * signal and state "on", false the off signal and "off". It is toggled by the switch, restored
     * from a saved timer and written into every saved DeviceTimer.
     */
    private var deviceState = false

    /**
     * Screen width and height from Utils. Compared with 800 and 1280 to choose which set of input
     * views is shown.
     */
    private var resolution: Pair<Int, Int>? = null

    /**
     * A duration, not a clock time, filled by the wheel listeners or the time picker and zeroed by
     * reset. validateInput rejects the case where all three are 0.
     */
    private var selectedHour: Int = 0
    private var selectedMinute: Int = 0
    private var selectedSecond: Int = 0

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen because onPause stops the countdown view; the
        // remaining time is recomputed from the stored execution time rather than resumed.
        restartTimer()
    }

    override fun onPause() {
        binding.mainLayout!!.countdownTimer.stop()
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing parcelable makes the !! throw, and a parcelable of another type fails the
            // cast.
            assocRemoteDevice = arguments!!.getParcelable<Parcelable>(KEY_DEVICE)!! as AssociatedRemoteDevices
            Log.d("ARD", " TV Object : " + Gson().toJson(assocRemoteDevice))
            Log.e("#AC", " assocRemoteDevice : " + Gson().toJson(assocRemoteDevice.device) + "    ")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_tv_remote_timer, container, false)

        // Must run before checkForResolution, which reads resolution.
        resolution = Utils.getScreenResolution(activity!!)

        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.add_timer))
        setWheelTimersAdapter()
        initializeListeners()
        checkForResolution()

        (activity as BaseActivity).eventBusManager.register(this)

        return binding.root
    }

    /**
     * Shows either the wheel inputs or the text views with the picker. updateTimerUI tests the
     * same 800x1280 tablet condition in both of its branches, so all three places must change
     * together.
     */
    private fun checkForResolution() {

        // 800x1280 tablets show the time picker views instead of the wheel inputs
        if (Utils.isTablet(activity!!) && resolution?.first == 800 && resolution?.second == 1280) {
            Timber.e("qq - screen size:If ${resolution?.first}, ${resolution?.second}")

            binding.mainLayout!!.timerInputLayout.visibility = View.GONE
            binding.mainLayout!!.timerTags.visibility = View.GONE
            binding.mainLayout!!.timerTextViews.visibility = View.VISIBLE
            binding.mainLayout!!.pickTimerLayout.visibility = View.VISIBLE
            binding.mainLayout!!.timerTagsTextviews.visibility = View.VISIBLE

        } else {
            Timber.e("qq - screen size:Else ${resolution?.first}, ${resolution?.second}")

            binding.mainLayout!!.timerInputLayout.visibility = View.VISIBLE
            binding.mainLayout!!.timerTags.visibility = View.VISIBLE
            binding.mainLayout!!.timerTextViews.visibility = View.GONE
            binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
            binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
        }
    }

    private fun initializeListeners() {
        binding.mainLayout!!.reset.setOnClickListener(this)
        binding.mainLayout!!.start.setOnClickListener(this)
        binding.mainLayout!!.btPickTimer.setOnClickListener(this)
        binding.mainLayout!!.stopTimerBtn.setOnClickListener(this)

        binding.mainLayout!!.pickTimerLayout.setOnClickListener(this)
        binding.mainLayout!!.layoutTimerPlay.setOnClickListener(this)
        binding.mainLayout!!.layoutTimerPause.setOnClickListener(this)

        binding.mainLayout!!.deviceStateSwitch.setOnClickListener(this)

        // The selected position is looked up in AddAcRemoteTimerFragment's list, not in the list
        // this fragment sets on the wheel in setWheelTimersAdapter. The two lists must match item
        // for item for the stored number to equal the one displayed.
        binding.mainLayout!!.hoursWheelView.onWheelItemSelectedListener = WheelView.OnWheelItemSelectedListener { position, o ->
            val hourselected = AddAcRemoteTimerFragment.getTimersDataSource(AddAcRemoteTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Hour)[position]
            selectedHour = hourselected.toInt()
            Timber.d("click:$position")
        }

        binding.mainLayout!!.minutesWheelView.onWheelItemSelectedListener = WheelView.OnWheelItemSelectedListener { position, o ->
            val minProperty = AddAcRemoteTimerFragment.getTimersDataSource(AddAcRemoteTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Min)[position]
            selectedMinute = minProperty.toInt()
            Timber.d("click:$position")
        }

        binding.mainLayout!!.secondsWheelView.onWheelItemSelectedListener = WheelView.OnWheelItemSelectedListener { position, o ->
            val secondSelected = AddAcRemoteTimerFragment.getTimersDataSource(AddAcRemoteTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Sec)[position]
            selectedSecond = secondSelected.toInt()
            Timber.d("click:$position")
        }
    }

    override fun onDestroyView() {
        (activity as BaseActivity).eventBusManager.unregister(this)
        super.onDestroyView()
    }

    /**
     * Chooses which range getTimersDataSource builds.
     */
    enum class TimerDataSourceType(val dataSourceType: String) {
        Timer_Data_Source_Type_Hour("hour"),
        Timer_Data_Source_Type_Min("min"),
        Timer_Data_Source_Type_Sec("sec");

    }

    override fun onClick(v: View?) {

        // super.onClick runs first for every click; the id then selects this fragment's own
        // handling.
        super.onClick(v)
        when (v?.id) {

            R.id.right_btn -> {
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
            }

            // Only publishes the stop command. The countdown is stopped and the timer saved as
            // inactive later, when a CHANGE_DEVICE_TIMER_STOP_ACK for this device arrives.
            R.id.stop_timer_btn, R.id.layout_timer_pause -> {

                // Despite the variable name, a true result from isInternetConnected is the path
                // that sends the command.
                val isInternetNotConnected = (activity?.applicationContext as IOTApplication).isInternetConnected
                if (isInternetNotConnected) {

                    val device: Device? = assocRemoteDevice.device

                    // A null device or null status counts as offline, the same as false.
                    if (device?.status==true){
                        publishStopTimerMessage()

                    }else{
                        (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                    }

                } else {


                    val alertDialog: AlertDialog.Builder? = AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title),
                            getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))

                    alertDialog?.show()
                }
            }

            // The wheel listeners only write the fields when an item is selected, so the fields
            // are zeroed here to match the freshly rebuilt wheels.
            R.id.reset -> {
                try{
                    setWheelTimersAdapter()
                    selectedHour = 0
                    selectedMinute = 0
                    selectedSecond = 0
                }catch (e: Exception){
                    Timber.e("Error occurred, Error = $e")
                }

            }

            // Needs connectivity, an online device and a non-zero duration, checked in that order.
            // The loader stays visible until onMessageEvent handles an ack for this device.
            R.id.start, R.id.layout_timer_play -> {

                try{



                    val isInternetNotConnected = (activity?.applicationContext as IOTApplication).isInternetConnected
                    if (isInternetNotConnected) {

                        val device: Device? = assocRemoteDevice.device

                        if (device?.status==true){
                            if (validateInput()) {
                                binding.mainLayout!!.loader.visibility = View.VISIBLE
                                publishStartTimerMessage()
                            }

                        }else{
                            (context as BaseActivity).showToast("This device is currently offline, please try again later.")

                        }

                    } else {


                        val alertDialog: AlertDialog.Builder? = AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title),
                                getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))

                        alertDialog?.show()
                    }


                }catch (e: Exception){
                    Timber.e("Error occurred, Error = $e")
                }
            }

            R.id.bt_pick_timer, R.id.pickTimer_layout -> {
                showHourPicker()
            }

            // Changes only the local state and icon; nothing is sent until the next start payload.
            // updateTimerUI disables this switch while a timer runs.
            R.id.device_state_switch -> {

                if (deviceState) {
                    deviceState = false

                    binding.mainLayout!!.deviceStateSwitch.setImageResource(R.drawable.ic_power_off)
                } else {
                    deviceState = true
                    binding.mainLayout!!.deviceStateSwitch.setImageResource(R.drawable.ic_power_on)
                }

            }
        }
    }

    /**
     * The dialog is seeded from the current hour and minute text views, so both must hold plain
     * integers or toInt throws. A picked time sets selectedHour and selectedMinute and leaves
     * selectedSecond unchanged.
     */
    fun showHourPicker() {

        val myCalendar = Calendar.getInstance()

        val hoursOfTimer = binding.mainLayout!!.hoursTextView.text.toString().toInt()
        val minutesOfTimer = binding.mainLayout!!.minutesTextView.text.toString().toInt()


        val timeSetListener = TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, minOfHour ->
            if (timePicker.isShown) {
                myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                myCalendar.set(Calendar.MINUTE, minOfHour)

                selectedHour = hourOfDay
                selectedMinute = minOfHour

                val selectedHourStr = selectedHour.toString()
                val selectedMinStr = selectedMinute.toString()


                // Pads single digits for display: 7 becomes "07", while 15 stays "15".
                if (selectedHourStr.length == 1) {
                    binding.mainLayout!!.hoursTextView.setText("0" + selectedHour)
                } else {
                    binding.mainLayout!!.hoursTextView.setText("" + selectedHour)
                }

                if (selectedMinStr.length == 1) {
                    binding.mainLayout!!.minutesTextView.setText("0" + selectedMinute)
                } else {
                    binding.mainLayout!!.minutesTextView.setText("" + selectedMinute)
                }

                Timber.e("qq - TimePicker:: $hourOfDay, $minOfHour")
            }
        }

        // The final true requests the 24-hour picker, so hours range 0 to 23.
        val timePickerDialog = TimePickerDialog(activity,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar, timeSetListener, hoursOfTimer, minutesOfTimer, true)

        timePickerDialog.setTitle("Select Time:")

        // Removes the default background of the dialog window
        timePickerDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        timePickerDialog.show()
    }

    /**
     * Does nothing for a missing or inactive timer, leaving the idle layout from onCreateView in
     * place.
     */
    internal fun restartTimer() {

        val deviceTimer: DeviceTimer? = assocRemoteDevice.deviceTimer

        if (deviceTimer != null && deviceTimer.isActive() == true) {
            updateTimerUIWithTimer(deviceTimer)
        }
    }

    /**
     * Remaining time is the execution time minus now, in milliseconds. For example, execution at
     * 10:05:00 and now at 10:00:00 give 300000 ms, which is handed to the countdown view. The
     * hour, minute and second read from cal are only logged.
     */
    private fun updateTimerUIWithTimer(deviceTimer: DeviceTimer) {

        val tz = TimeZone.getDefault()
        tz.rawOffset
        tz.dstSavings
        val calendar = Calendar.getInstance()
        val currentTimeDate = calendar.time

        // Holds a duration as a millisecond count, not a point in time; only its time value is
        // used afterwards.
        val enableTimerDate = Date(deviceTimer.executionTime!!.time - currentTimeDate.time)
        val cal = Calendar.getInstance()
        cal.time = enableTimerDate
        val hour = cal.get(Calendar.HOUR)        // 12 hour format
        val min = cal.get(Calendar.MINUTE)
        val sec = cal.get(Calendar.SECOND)


        calendar.add(Calendar.HOUR, selectedHour)
        calendar.add(Calendar.MINUTE, selectedMinute)
        calendar.add(Calendar.SECOND, selectedSecond)

        val currentDateTimeString = DateFormat.getDateTimeInstance().format(currentTimeDate)
        val expectedDateTimeString = DateFormat.getDateTimeInstance().format(deviceTimer.executionTime!!)
        val currentTimeUnixStamp = currentTimeDate.time / 1000
        val expectedTimeUnixStamp = deviceTimer.executionTime!!.time / 1000

        Timber.d("currentDateTimeString = $currentDateTimeString")
        Timber.d("expectedDateTimeString = $expectedDateTimeString")
        Timber.d("currentTimeUnixStamp = $currentTimeUnixStamp")
        Timber.d("expectedTimeUnixStamp = $expectedTimeUnixStamp")

        Timber.d("hours = $hour")
        Timber.d("minutes = $min")
        Timber.d("seconds = $sec")



        // Switches to the running layout first; the expiry check below switches back if the time
        // has already passed.
        updateTimerUI(true)


        // Restores the power choice saved with the timer, treating null as off, so the icon and
        // any later start payload agree with the stored timer.
        deviceState = deviceTimer.getDeviceState() ?: false
        if (deviceState) {
            binding.mainLayout!!.deviceStateSwitch.setImageResource(R.drawable.ic_power_on)
        } else {
            binding.mainLayout!!.deviceStateSwitch.setImageResource(R.drawable.ic_power_off)
        }

        // If execution time has already passed, the countdown view would ignore the difference and
        // never end, so the timer is ended here as the end listener would.
        if (enableTimerDate.time <= 0) {
            updateTimerUI(false)
            saveDeviceTimer(null, false)
            return
        }
        // Counts down the remaining milliseconds from the difference computed above.
        binding.mainLayout!!.countdownTimer.start(enableTimerDate.time)

        // When the countdown reaches zero, the layout returns to idle and the timer is saved as
        // inactive with no payload, so the stored execution and creation times are kept.
        binding.mainLayout!!.countdownTimer.setOnCountdownEndListener(CountdownView.OnCountdownEndListener {

            try {
                updateTimerUI(false)

                saveDeviceTimer(null, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Only an all-zero duration is rejected; 0 h 0 m 1 s passes. The toast is the only feedback.
     */
    private fun validateInput(): Boolean {
        if ((selectedHour == 0) && (selectedMinute == 0) && (selectedSecond == 0)) {
            (activity as BaseActivity).showToast("Please input a valid time.")
            return false
        }

        return true
    }

    /**
     * Called from onCreateView and from reset. Each call gives all three wheels a new adapter and
     * data list, with one shared style.
     */
    private fun setWheelTimersAdapter() {

        val wheelViewStyle = WheelView.WheelViewStyle().apply {

            backgroundColor = Color.WHITE
            selectedTextZoom = 1.5f
            textColor = Color.parseColor(getString(R.color.grey_500))
            selectedTextColor = ContextCompat.getColor(activity!!.applicationContext, R.color.blue_A900)

        }

        binding.mainLayout!!.hoursWheelView.apply {
            wheelAdapter = ArrayWheelAdapter(activity)
            skin = WheelView.Skin.Holo
            setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Hour))
            style = wheelViewStyle
        }

        binding.mainLayout!!.minutesWheelView.apply {
            wheelAdapter = ArrayWheelAdapter(activity)
            skin = WheelView.Skin.Holo
            setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Min))
            style = wheelViewStyle
        }

        binding.mainLayout!!.secondsWheelView.apply {
            wheelAdapter = ArrayWheelAdapter(activity)
            skin = WheelView.Skin.Holo
            setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Sec))
            style = wheelViewStyle
        }
    }

    /**
     * Target time is now plus the selected duration, added through Calendar. For example, with now
     * at 1700000000 s and a duration of 1 h 30 m 15 s, setTime is 1700005415 and lastActionTime is
     * 1700000000, both sent as decimal strings. Nothing is posted when the TV config lookup
     * returns null; an error dialog is shown instead.
     */
    private fun publishStartTimerMessage() {

        try{
            val tz = TimeZone.getDefault()
            tz.rawOffset
            tz.dstSavings

            val calendar = Calendar.getInstance()
            val currentTimeDate = calendar.time

            // Calendar.add carries across units, so 0 h 60 m produces the same target as 1 h 0 m.
            calendar.add(Calendar.HOUR, selectedHour)
            calendar.add(Calendar.MINUTE, selectedMinute)
            calendar.add(Calendar.SECOND, selectedSecond)

            val expectedTimeDate = calendar.time

            val dateTimeInstance = DateFormat.getDateTimeInstance()
            // The GMT zone only affects the logged strings; the Unix stamps below do not depend on
            // the time zone.
            dateTimeInstance.timeZone = TimeZone.getTimeZone("gmt")

            val currentDateTimeString = dateTimeInstance.format(currentTimeDate)
            val expectedDateTimeString = dateTimeInstance.format(expectedTimeDate)
            val currentTimeUnixStamp = currentTimeDate.time / 1000
            val expectedTimeUnixStamp = expectedTimeDate.time / 1000

            Timber.d("currentDateTimeString = $currentDateTimeString")
            Timber.d("expectedDateTimeString = $expectedDateTimeString")
            Timber.d("currentTimeUnixStamp = $currentTimeUnixStamp")
            Timber.d("expectedTimeUnixStamp = $expectedTimeUnixStamp")


            val smartRemotePayload = SmartRemotePayload().apply {
                cmd = "timer"
                // Missing device, MAC or user profile values fall back to empty strings instead of
                // failing.
                mac = assocRemoteDevice.device?.macAddress ?: ""
                lastActionPlatform = "android"
                mobileId = Installation.id(activity!!)
                appVersion = "1.743"
                lastActionTime = "$currentTimeUnixStamp"
                setTime = "$expectedTimeUnixStamp"
                email = AppInstance.getUserProfile()?.email ?: ""
                user = AppInstance.getUserProfile()?.firstName ?: ""
                // The !! throws if the enum value is null; the catch below then logs the error and
                // nothing is posted.
                deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.value!!.toUpperCase()
                remoteModel = assocRemoteDevice.remoteDeviceModel?.name ?: ""
                remoteType = assocRemoteDevice.remoteDeviceType?.typeValue ?: ""
            }

            // A blank RemoteDeviceModel is passed when the association has none.
            val remoteTvConfig = BusinessAppInstance.getInstance().getRemoteTvConfig(assocRemoteDevice.remoteDeviceModel
                    ?: RemoteDeviceModel())

            if (remoteTvConfig != null) {

                smartRemotePayload.apply {
                    // Sent as a string, "0" when the config has no array size.
                    arraySize = "${remoteTvConfig.arraySize ?: 0}"

                    // deviceState chooses both the IR signal and the state label, so they always
                    // agree.
                    when {
                        deviceState -> {

                            signal = remoteTvConfig.on

                            state = "on"

                        }

                        else -> {
                            signal = remoteTvConfig.off

                            state = "off"
                        }
                    }

                    remoteId = assocRemoteDevice.remoteId
                }

                // Only posts the payload on the bus; the device's answer comes back through
                // onMessageEvent.
                eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, smartRemotePayload))

            } else {
                val alertDialog: AlertDialog.Builder? = AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title),
                        "Something went wrong!", getString(R.string.generic_title_ok))

                alertDialog?.show()
            }
        }catch (e:Exception){
            Timber.e("Error occurred, Error = $e")
        }

    }

    /**
     * Sends a timerStop command carrying no times other than lastActionTime. Here the MAC is
     * required: a missing device or MAC makes the !! throw, the catch logs it and nothing is
     * posted.
     */
    private fun publishStopTimerMessage() {
        try {

            val tz = TimeZone.getDefault()
            tz.rawOffset
            tz.dstSavings

            val calendar = Calendar.getInstance()
            val currentTimeDate = calendar.time
            val currentTimeUnixStamp = currentTimeDate.time / 1000

            val smartRemotePayload = SmartRemotePayload().apply {
                cmd = "timerStop"
                mac = assocRemoteDevice.device?.macAddress!!
                // The later assignment below replaces this, so the value sent is the seconds
                // stamp, not milliseconds.
                lastActionTime = "${System.currentTimeMillis()}"
                lastActionPlatform = "android"
                mobileId = Installation.id(activity!!)
                appVersion = "1.743"
                lastActionTime = "$currentTimeUnixStamp"
                email = AppInstance.getUserProfile()?.email ?: ""
                user = AppInstance.getUserProfile()?.firstName ?: ""
                deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.value!!.toUpperCase()
                remoteId = assocRemoteDevice.remoteId
            }

            eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, smartRemotePayload))
        }catch (e:Exception){
            Timber.e("Error occurred, Error = $e")

        }

    }

    /*** Save Device Timer Mode On Or Off */
    private fun saveDeviceTimer(payload: BasePayload?, isTimerActive: Boolean) {

        // An existing (saved) timer is updated in place; otherwise a new DeviceTimer is attached to
        // the device and the whole record is saved.
        if (!assocRemoteDevice.deviceTimer?.objectId.isNullOrEmpty()) {

            // Payload stamps are Unix seconds, so they are multiplied by 1000 for Date. For
            // example, "1700005415" becomes 1700005415000 ms.
            if (payload != null) {
                val tz = TimeZone.getDefault()
                tz.rawOffset
                tz.dstSavings

                assocRemoteDevice.deviceTimer!!.setExecutionTime(Date(payload.setTime!!.toLong() * 1000))
                assocRemoteDevice.deviceTimer!!.setCreationTIme(Date(payload.lastActionTime!!.toLong() * 1000))
            }

            // State, active flag and remote id are written on every call, including calls with no
            // payload from the stop and end paths.
            assocRemoteDevice.deviceTimer!!.setDeviceState(deviceState)
            assocRemoteDevice.deviceTimer!!.setActive(isTimerActive)
            assocRemoteDevice.deviceTimer!!.setRemoteId(assocRemoteDevice.remoteId)

            (activity as BaseActivity).progressDialog?.show()

            // The timer update runs on a background thread; the check in uiThread runs back on the
            // main thread afterwards.
            doAsync {

                (activity as BaseActivity).progressDialog?.dismiss()

                deviceTimerManager.updateDeviceTimer(assocRemoteDevice.deviceTimer!!)

                uiThread {
                    // At this point the timer was non-null before the update, so the activity restarts
                    // only if it is cleared meanwhile, for example by a stop reply.
                    if (assocRemoteDevice.deviceTimer == null)
                        (activity as BaseActivity).recreate()
                }
            }
        } else {

            // No saved timer yet, so a new one is built. The remote id is set only when a payload
            // is present.
            val deviceTimer: DeviceTimer = DeviceTimer()

            if (payload != null) {

                val tz = TimeZone.getDefault()
                tz.rawOffset
                tz.dstSavings

                deviceTimer.setExecutionTime(Date(payload.setTime!!.toLong() * 1000))
                deviceTimer.setCreationTIme(Date(payload.lastActionTime!!.toLong() * 1000))
                deviceTimer.setRemoteId(assocRemoteDevice.remoteId)

            }

            deviceTimer.setActive(isTimerActive)
            deviceTimer.setDeviceState(deviceState)


            (activity as BaseActivity).progressDialog?.show()

            doAsync {

                // The timer is attached to the association before the copy, so the association
                // update in the callback saves the record that refers to it.
                assocRemoteDevice.deviceTimer = deviceTimer
                RealmHelper.copyOrUpdateObjectInRealm(deviceTimer) { associatedRemoteDevicesManager.updateNewAssociatedRemoteDevices(assocRemoteDevice) }

                (activity as BaseActivity).progressDialog?.dismiss()
                uiThread {

                    if (assocRemoteDevice.deviceTimer == null)
                        (activity as BaseActivity).recreate()
                }
            }
        }
    }

    /**
     * Running disables the power switch, hides play and the select label, and shows the countdown
     * and pause. The input views of the active screen variant become INVISIBLE so they keep their
     * space, while the other variant stays GONE. Idle restores the same layout that
     * checkForResolution sets.
     */
    private fun updateTimerUI(isTimerRunning: Boolean) {
        if (isTimerRunning) {

            binding.mainLayout!!.deviceStateSwitch.isEnabled = false

            binding.mainLayout!!.layoutTimerPlay.visibility = View.GONE
            binding.mainLayout!!.labelSelectTimer.visibility = View.GONE

            binding.mainLayout!!.countdownLayout.visibility = View.VISIBLE
            binding.mainLayout!!.layoutTimerPause.visibility = View.VISIBLE

            if(Utils.isTablet(activity!!) && (resolution?.first == 800) && (resolution?.second == 1280)){
                binding.mainLayout!!.timerInputLayout.visibility = View.GONE
                binding.mainLayout!!.timerTags.visibility = View.GONE
                binding.mainLayout!!.timerTextViews.visibility = View.INVISIBLE
                binding.mainLayout!!.pickTimerLayout.visibility = View.INVISIBLE
                binding.mainLayout!!.timerTagsTextviews.visibility = View.INVISIBLE
            }else{
                binding.mainLayout!!.timerInputLayout.visibility = View.INVISIBLE
                binding.mainLayout!!.timerTags.visibility = View.INVISIBLE

                binding.mainLayout!!.timerTextViews.visibility = View.GONE
                binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
                binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
            }

        } else {

            binding.mainLayout!!.deviceStateSwitch.isEnabled = true

            binding.mainLayout!!.layoutTimerPause.visibility = View.GONE
            binding.mainLayout!!.countdownLayout.visibility = View.GONE

            binding.mainLayout!!.layoutTimerPlay.visibility = View.VISIBLE
            binding.mainLayout!!.labelSelectTimer.visibility = View.VISIBLE


            if(Utils.isTablet(activity!!) && (resolution?.first == 800) && (resolution?.second == 1280)) {
                binding.mainLayout!!.timerInputLayout.visibility = View.GONE
                binding.mainLayout!!.timerTags.visibility = View.GONE
                binding.mainLayout!!.timerTextViews.visibility = View.VISIBLE
                binding.mainLayout!!.pickTimerLayout.visibility = View.VISIBLE
                binding.mainLayout!!.timerTagsTextviews.visibility = View.VISIBLE
            }else{
                binding.mainLayout!!.timerInputLayout.visibility = View.VISIBLE
                binding.mainLayout!!.timerTags.visibility = View.VISIBLE
                binding.mainLayout!!.timerTextViews.visibility = View.GONE
                binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
                binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
            }
        }
    }

    /**
     * A reply counts only if its MAC equals this device's MAC, compared case-sensitively, and its
     * remoteId matches. The payload must be a SmartRemotePayload, or the cast throws.
     */
    private fun validateDevice(payload: Any?): Boolean {

        if ((payload as BasePayload).mac.equals(assocRemoteDevice.device?.macAddress, false)
                && (payload as SmartRemotePayload).remoteId == assocRemoteDevice.remoteId) {
            return true
        }

        return false
    }

    /**
     * Runs on the main thread, so the UI is changed directly. A null messageObject makes the
     * logging !! throw before any branch runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {



        Timber.e("qq - ${Gson().toJson(event.messageObject!!)}")

        when (event.requestCode) {

            // A confirmed start saves the timer with the payload's times, switches the UI to
            // running and starts the countdown view from the payload's set time.
            EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                if (validateDevice(event.messageObject!!)) {

                    binding.mainLayout!!.loader.visibility = View.INVISIBLE
                    saveDeviceTimer(event.messageObject!! as BasePayload, true)
                    updateTimerUI(true)
                    // Remaining time is setTime in milliseconds minus now. For example, setTime
                    // 1700005415 with now at 1700000000000 ms gives 5415000 ms, about 90 minutes.
                    binding.mainLayout!!.countdownTimer.start((event.messageObject!! as BasePayload).setTime!!.toLong() * 1000 - System.currentTimeMillis())
                }else{
                    Timber.e("${""}${event.messageObject!!}")

                }
            }

            // Stops the countdown and returns the layout to idle once the device confirms the
            // stop.
            EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                if (validateDevice(event.messageObject!!)) {

                    binding.mainLayout!!.loader.visibility = View.INVISIBLE
                    binding.mainLayout!!.countdownTimer.stop()
                    // Saved as inactive, so that on the next resume restartTimer does not restore
                    // a countdown.
                    saveDeviceTimer(null, false)
                    updateTimerUI(false)

                }
            }

            // The device reports that the timer fired. The reference is cleared in memory only,
            // without saving, so restartTimer finds no timer while this object lives.
            EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                if (validateDevice(event.messageObject!!)) {

                    binding.mainLayout!!.loader.visibility = View.INVISIBLE
                    binding.mainLayout!!.countdownTimer.stop()
                    assocRemoteDevice.deviceTimer = null
                    updateTimerUI(false)
                }
            }
        }
    }

    companion object {

        /**
         * Argument key read back in onCreate.
         */
        const val KEY_DEVICE = "assocRemoteDevice"


        /**
         * Creates the fragment with the association in its arguments, which onCreate requires.
         */
        fun newInstance(assocRemoteDevice: AssociatedRemoteDevices): AddTvRemoteTimerFragment {

            val fragment = AddTvRemoteTimerFragment()

            // A bundle to hold all the required arguments
            val bundle = Bundle()
            bundle.putParcelable(KEY_DEVICE, assocRemoteDevice)

            // Set the arguments to the fragment
            fragment.arguments = bundle

            return fragment
        }

        /**
         * The ranges are inclusive and values below 10 are zero-padded. Hours give "00" to "24",
         * 25 items, and minutes and seconds give "00" to "60", 61 items each.
         */
        fun getTimersDataSource(timerDataSourceType: TimerDataSourceType): ArrayList<String> {


            val timerDataSource = ArrayList<String>()
            var startInterval = 0
            var endInterval = 0


            when (timerDataSourceType) {

                TimerDataSourceType.Timer_Data_Source_Type_Hour -> {
                    startInterval = 0
                    endInterval = 24
                }

                TimerDataSourceType.Timer_Data_Source_Type_Min -> {

                    startInterval = 0
                    endInterval = 60
                }

                TimerDataSourceType.Timer_Data_Source_Type_Sec -> {

                    startInterval = 0
                    endInterval = 60
                }
            }

            // The .. range includes endInterval, which is why the last item is 24 or 60.
            for (i in startInterval..endInterval) {
                if(i<10){
                    timerDataSource.add("0$i")

                }else{
                    timerDataSource.add("$i")
                }
            }

            return timerDataSource
        }
    }
}
