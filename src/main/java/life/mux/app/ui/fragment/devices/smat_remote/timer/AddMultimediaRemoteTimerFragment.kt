/*
 * Runs a screen that starts and stops a countdown timer on a media device controlled through a
 * smart remote. The user picks a duration on three wheels, or in a time dialog on one tablet size,
 * and a start command is posted on the event bus with the end time in Unix seconds. The fragment
 * waits for acknowledgement events, matched to this device by MAC and remote id, before it stores
 * the timer and runs the on-screen countdown. Stop and done events end the countdown and put the
 * inputs back. The selected hour, minute and second fields, deviceState and
 * assocRemoteDevice.deviceTimer are shared by the click handlers, the bus handler and the storage
 * step.
 */
package life.mux.app.ui.fragment.devices.smat_remote.timer

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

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
import life.mux.app.databinding.FragmentAddMultimediaRemoteTimerBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SmartRemotePayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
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

class AddMultimediaRemoteTimerFragment : BaseFragment() {

    /**
     * Play/pause choice toggled by the device-state switch. It picks the state sent with a start
     * command and overrides the state saved in any stored timer. When the countdown is rebuilt, it
     * is restored from the saved timer.
     */
    private var deviceState: Boolean = false

    /**
     * Set only in onCreate from the fragment arguments, so the fragment must be built with
     * newInstance; otherwise the first read throws UninitializedPropertyAccessException. Nearly
     * every method reads its device, remoteId or deviceTimer.
     */
    lateinit var assocRemoteDevice: AssociatedRemoteDevices

    /**
     * Filled in onCreateView before checkForResolution reads it. While it is null, every
     * comparison against 800 and 1280 is false, so the wheel layout is used.
     */
    private var resolution: Pair<Int, Int>? = null

    /**
     * A timer saved as active is turned back into a running countdown on each resume, recomputed
     * from the clock, because onPause stops the countdown instead of holding it.
     */
    override fun onResume() {
        super.onResume()
        restartTimer()
    }

    override fun onPause() {
        // The countdown view is stopped before the fragment pauses. onResume restarts it from the
        // stored execution time, so the remaining time still matches the clock after the pause.
        binding.mainLayout!!.countdownTimer.stop()
        super.onPause()
    }

    companion object {
        const val KEY_DEVICE = "assocRemoteDevice"
        /**
         * The device travels as a Parcelable under KEY_DEVICE; onCreate casts it back with !!, so
         * an absent entry throws there.
         */
        fun newInstance(assocRemoteDevice: AssociatedRemoteDevices): AddMultimediaRemoteTimerFragment {
            val f = AddMultimediaRemoteTimerFragment()
            val args = Bundle()
            args.putParcelable(KEY_DEVICE, assocRemoteDevice)
            f.arguments = args
            return f
        }

        /**
         * Index i of the returned list holds the label for value i, and the wheel listeners rely
         * on this to map a position back to a number. Hour gives 25 labels, "00" to "24"; minute
         * and second give 61, "00" to "60".
         */
        fun getTimersDataSource(timerDataSourceType: TimerDataSourceType): ArrayList<String> {
            val list: ArrayList<String> = ArrayList()

            // upper bound of the zero-padded range, inclusive
            val count: Int
            if (timerDataSourceType == TimerDataSourceType.Timer_Data_Source_Type_Hour) {
                count = 24
            } else if (timerDataSourceType == TimerDataSourceType.Timer_Data_Source_Type_Min
                || timerDataSourceType == TimerDataSourceType.Timer_Data_Source_Type_Sec
            ) {
                count = 60
            } else {
                count = 0
            }
            // Values under ten get a leading zero, e.g. 7 becomes "07" while 12 stays "12".
            for (i in 0..count) {
                if (i < 10) {
                    list.add("0" + i)
                } else {
                    list.add("" + i)
                }
            }

            return list
        }
    }

    /**
     * Duration picked on the wheels or in the time dialog. publishStartTimerMessage adds it to the
     * current time, and validateInput rejects the all-zero case. Only the reset branch zeroes
     * these; rebuilding the wheels does not.
     */
    private var selectedHour: Int = 0
    private var selectedMinute: Int = 0
    private var selectedSecond: Int = 0

    /**
     * Only the constants themselves are compared in this class; dataSourceType is never read here.
     */
    enum class TimerDataSourceType constructor(val dataSourceType: String) {
        Timer_Data_Source_Type_Hour("hour"), Timer_Data_Source_Type_Min("min"), Timer_Data_Source_Type_Sec("sec");
    }

    /**
     * Assigned in onCreateView; every handler reaches views through binding.mainLayout!!, so none
     * of them may run before the view has been created.
     */
    lateinit var binding: FragmentAddMultimediaRemoteTimerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, assocRemoteDevice stays uninitialised and its first later use throws.
        if (arguments != null) {
            assocRemoteDevice =
                arguments!!.getParcelable<Parcelable>(KEY_DEVICE)!! as AssociatedRemoteDevices
            Log.e(
                "#AC",
                " assocRemoteDevice : ${Gson().toJson(assocRemoteDevice.device)}    "
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_multimedia_remote_timer,
            container,
            false
        )

        // Must be read before checkForResolution below, which picks the layout variant from it.
        resolution = Utils.getScreenResolution(activity!!)

        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.add_timer))

        // The wheels get their data before the listeners are attached, and the listeners map
        // positions back through the same padded label order.
        setWheelTimersAdapter()
        initializeListeners()

        checkForResolution()

        (activity as BaseActivity).eventBusManager.register(this)

        // The bus registration just before this return is paired with the unregister in
        // onDestroyView, so events reach onMessageEvent only while this view's binding is live.
        return binding.root
    }

    private fun initializeListeners() {
        // Each view passes this fragment as its click listener, so every tap lands in onClick and
        // is sorted there by view id.
        binding.mainLayout!!.reset.setOnClickListener(this)
        binding.mainLayout!!.start.setOnClickListener(this)
        binding.mainLayout!!.btPickTimer.setOnClickListener(this)
        binding.mainLayout!!.stopTimerBtn.setOnClickListener(this)
        binding.mainLayout!!.stopTimerBtn.setOnClickListener(this)

        binding.mainLayout!!.pickTimerLayout.setOnClickListener(this)
        binding.mainLayout!!.layoutTimerPlay.setOnClickListener(this)
        binding.mainLayout!!.layoutTimerPause.setOnClickListener(this)
        binding.mainLayout!!.deviceStateSwitch.setOnClickListener(this)

        // Each wheel position is turned into a number by indexing a freshly built label list and
        // parsing it, e.g. position 5 gives "05" and selectedHour 5. The list from
        // AddAcRemoteTimerFragment must keep the same order as this wheel's own data.
        binding.mainLayout!!.hoursWheelView.setOnWheelItemSelectedListener(WheelView.OnWheelItemSelectedListener<Any> { position, _ ->
            val hourDataSource =
                AddAcRemoteTimerFragment.getTimersDataSource(AddAcRemoteTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Hour)
            val hour = hourDataSource[position]
            selectedHour = Integer.parseInt(hour)
            Timber.d("click:" + position)
        } as WheelView.OnWheelItemSelectedListener<Any>?)

        // Minutes use the same position-to-value mapping. Nothing is sent until Start is tapped;
        // the value only lands in selectedMinute.
        binding.mainLayout!!.minutesWheelView.setOnWheelItemSelectedListener(WheelView.OnWheelItemSelectedListener<Any> { position, _ ->
            val minuteDataSource =
                AddAcRemoteTimerFragment.getTimersDataSource(AddAcRemoteTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Min)
            val min = minuteDataSource[position]
            selectedMinute = Integer.parseInt(min)
            Timber.d("click:" + position)
        } as WheelView.OnWheelItemSelectedListener<Any>?)

        binding.mainLayout!!.secondsWheelView.setOnWheelItemSelectedListener(WheelView.OnWheelItemSelectedListener<Any> { position, _ ->
            val secondsDataSource =
                AddAcRemoteTimerFragment.getTimersDataSource(AddAcRemoteTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Sec)
            val sec = secondsDataSource[position]
            selectedSecond = Integer.parseInt(sec)
            Timber.d("click:" + position)
        } as WheelView.OnWheelItemSelectedListener<Any>?)
    }

    /**
     * Picks between two input variants. Only a tablet whose resolution pair is exactly (800, 1280)
     * shows the text views and the time-picker trigger; every other device shows the three wheels.
     * updateTimerUI repeats the same split, so both places must change together.
     */
    private fun checkForResolution() {
        if (Utils.isTablet(activity!!)) {
            if (resolution?.first == 800 && resolution?.second == 1280) {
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
        } else {
            Timber.e("qq - screen size:Else ${resolution?.first}, ${resolution?.second}")
            binding.mainLayout!!.timerInputLayout.visibility = View.VISIBLE
            binding.mainLayout!!.timerTags.visibility = View.VISIBLE
            binding.mainLayout!!.timerTextViews.visibility = View.GONE
            binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
            binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
        }
    }

    /**
     * Undoes the registration made in onCreateView before the view is torn down, so no bus event
     * touches views that are going away.
     */
    override fun onDestroyView() {
        (activity as BaseActivity).eventBusManager.unregister(this)
        super.onDestroyView()
    }

    /**
     * Dispatches every tap by view id. right_btn gets no listener in this class, yet a click
     * carrying that id pops the back stack.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.right_btn -> {
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
            }

            // Stop is sent only when the app reports a connection and device.status is exactly
            // true; a null status counts as offline. No loader is shown here, but the stop
            // acknowledgement hides it anyway.
            R.id.stop_timer_btn, R.id.layout_timer_pause -> {
                if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                    if (assocRemoteDevice.device?.status == true) {
                        publishStopTimerMessage()
                    } else {
                        (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                    }
                } else {
                    AlertUtil.getBasicDialog(
                        activity as Activity,
                        getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok)
                    )?.show()
                }
            }

            // Start passes three gates in order: connection, device online, then a non-zero
            // duration. Only after all three pass is the loader shown, and it stays until an
            // acknowledgement event for this device hides it. Any exception in the chain is logged
            // and swallowed.
            R.id.start, R.id.layout_timer_play -> {
                try {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        if (assocRemoteDevice.device?.status == true) {
                            if (validateInput()) {
                                binding.mainLayout!!.loader.visibility = View.VISIBLE
                                publishStartTimerMessage()
                            }
                        } else {
                            (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                        }
                    } else {
                        AlertUtil.getBasicDialog(
                            activity as Activity,
                            getString(R.string.error_title),
                            getString(R.string.error_internet_not_connected),
                            getString(R.string.generic_title_ok)
                        )?.show()
                    }
                } catch (e: Exception) {
                    Timber.e("Error occurred, Error = " + e.toString())
                }
            }

            // setWheelTimersAdapter rebuilds the wheel data but leaves the selected values alone,
            // so they are zeroed here to match the fresh wheels.
            R.id.reset -> {
                try {
                    setWheelTimersAdapter()
                    selectedHour = 0
                    selectedMinute = 0
                    selectedSecond = 0
                } catch (e: Exception) {
                    Timber.e("Error occurred, Error = " + e.toString())
                }
            }
            // pickTimerLayout is made visible only in the 800 by 1280 tablet variant, where the
            // dialog replaces the wheels as the duration input.
            R.id.bt_pick_timer, R.id.pickTimer_layout -> {
                showHourPicker()
            }

            // Flips the play/pause choice and swaps the icon to match. updateTimerUI disables this
            // switch while a countdown runs, so the choice is fixed once a timer has started.
            R.id.device_state_switch -> {
                if (deviceState) {
                    deviceState = false
                    binding.mainLayout!!.deviceStateSwitch.setImageResource(R.drawable.ic_play_bt)
                } else {
                    deviceState = true
                    binding.mainLayout!!.deviceStateSwitch.setImageResource(R.drawable.ic_pause_button)
                }
            }
        }
    }

    /**
     * Only a timer whose isActive is exactly true gets a countdown; an inactive or absent timer
     * leaves the input layout as it is.
     */
    internal fun restartTimer() {
        if (assocRemoteDevice.deviceTimer != null) {
            if (assocRemoteDevice.deviceTimer?.isActive == true) {
                Timber.e("qq - restart:: ${Gson().toJson(assocRemoteDevice.deviceTimer)}")
                updateTimerUIWithTimer(assocRemoteDevice.deviceTimer ?: DeviceTimer())
            }
        }
    }

    /**
     * Opens a 24-hour time dialog seeded from the text in the hour and minute views, so those
     * views must hold numeric text or parseInt throws before the dialog appears. The chosen values
     * are used as a duration, not as a time of day.
     */
    fun showHourPicker() {
        val myCalender: Calendar = Calendar.getInstance()
        val currentHour = Integer.parseInt(binding.mainLayout!!.hoursTextView.text.toString())
        val currentMin = Integer.parseInt(binding.mainLayout!!.minutesTextView.text.toString())

        val myTimeListener = object : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
                // Acts only while the dialog's picker is shown. Seconds are not touched, so
                // selectedSecond keeps whatever value it had before.
                if (view.isShown) {
                    myCalender.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    myCalender.set(Calendar.MINUTE, minute);


                    selectedHour = hourOfDay
                    selectedMinute = minute

                    val hours: String = selectedHour.toString()
                    val mins: String = selectedMinute.toString()

                    // Pads single digits for display, e.g. 9 shows as "09"; the next
                    // showHourPicker call parses the same number back from this text.
                    if (hours.length == 1) {
                        binding.mainLayout!!.hoursTextView.text = "0" + selectedHour
                    } else {
                        binding.mainLayout!!.hoursTextView.text = "" + selectedHour
                    }

                    if (mins.length == 1) {
                        binding.mainLayout!!.minutesTextView.text = "0" + selectedMinute
                    } else {
                        binding.mainLayout!!.minutesTextView.text = "" + selectedMinute
                    }
                    Timber.e("qq - TimePicker:: $hourOfDay, $minute")
                }
            }

        };
        val timePickerDialog = TimePickerDialog(
            activity,
            (android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
            myTimeListener,
            currentHour,
            currentMin,
            true
        );
        timePickerDialog.setTitle("Select Time:");
        timePickerDialog.getWindow()!!
            .setBackgroundDrawableResource(android.R.color.transparent);
        timePickerDialog.show();
    }

    /**
     * Turns a timer's absolute execution time into a running countdown: the remaining milliseconds
     * are executionTime minus now, e.g. execution at 12:00:30 with now at 12:00:00 gives 30000 ms.
     * The calendar-read hours, minutes and seconds, the shifted currentDateTime and the formatted
     * strings only feed the logs; the countdown uses the raw difference. executionTime must be
     * non-null.
     */
    private fun updateTimerUIWithTimer(timer: DeviceTimer) {
        val gmtOffset = TimeZone.getDefault().rawOffset
        val dstOffset = TimeZone.getDefault().dstSavings

        val currentDateTime = Calendar.getInstance()
        val currentSystemTime = currentDateTime.time
        val expectedTimeMillis = timer.executionTime!!.time
        val timeRemainingInMillis = expectedTimeMillis - currentSystemTime.time
        val remainingTimeDate = Date(timeRemainingInMillis)

        val timeCalender = Calendar.getInstance()
        timeCalender.time = remainingTimeDate

        val hours = timeCalender[Calendar.HOUR]
        val minutes = timeCalender[Calendar.MINUTE]
        val seconds = timeCalender[Calendar.SECOND]

        currentDateTime.add(Calendar.HOUR, selectedHour)
        currentDateTime.add(Calendar.MINUTE, selectedMinute)
        currentDateTime.add(Calendar.SECOND, selectedSecond)

        val currentDateTimeString =
            DateFormat.getDateTimeInstance().format(currentSystemTime)
        val expectedDateTimeString =
            DateFormat.getDateTimeInstance().format(timer.executionTime!!)

        val currentTimeUnixStamp = currentSystemTime.time / 1000
        val expectedTimeUnixStamp = timer.executionTime!!.time / 1000

        Timber.d("currentDateTimeString = " + currentDateTimeString)
        Timber.d("expectedDateTimeString = " + expectedDateTimeString)
        Timber.d("currentTimeUnixStamp = " + currentTimeUnixStamp)
        Timber.d("expectedTimeUnixStamp = " + expectedTimeUnixStamp)

        Timber.d("hours = " + hours)
        Timber.d("minutes = " + minutes)
        Timber.d("seconds = " + seconds)


        // Switches to the running layout first; the past-time branch below switches it back.
        updateTimerUI(true)
        // The play/pause state and its icon are restored from the timer, with a null state read as
        // false.
        deviceState = timer.deviceState ?: false
        if (deviceState) {
            binding.mainLayout!!.deviceStateSwitch.setImageResource(R.drawable.ic_pause_button)
        } else {
            binding.mainLayout!!.deviceStateSwitch.setImageResource(R.drawable.ic_play_bt)
        }
        // Starts the countdown from the raw difference between the stored execution time and now;
        // if the execution time has already passed, start() would ignore it and never end, so the
        // timer is ended here as the end listener would.
        if (timeRemainingInMillis <= 0) {
            // Undoes the running layout set above and stores the timer as inactive, the same two
            // steps the end listener below takes.
            updateTimerUI(false)
            saveDeviceTimer(null, false)
            return
        }
        binding.mainLayout!!.countdownTimer.start(
            remainingTimeDate.time
        ) // Millisecond


        // Registered after start. When the countdown ends, the timer is stored as inactive and the
        // input view returns. Exceptions in that path are printed rather than thrown into the view
        // callback.
        binding.mainLayout!!.countdownTimer.setOnCountdownEndListener {
            try {
                updateTimerUI(false)
                saveDeviceTimer(null, false)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rejects only a zero duration; the range of each part is limited by the wheel labels or the
     * dialog and is not checked here.
     */
    private fun validateInput(): Boolean {
        var isInputValid = true

        if (selectedHour == 0 && selectedMinute == 0 && selectedSecond == 0) {
            isInputValid = false
            (activity as BaseActivity).showToast("Please input a valid time.")
        }

        return isInputValid
    }

    /**
     * Rebuilds all three wheels with one shared WheelViewStyle instance: grey text and a zoomed
     * blue selected item. Called at creation, on reset and whenever updateTimerUI returns to input
     * mode.
     */
    private fun setWheelTimersAdapter() {
        val mTextColor = Color.parseColor(getString(R.color.grey_500))
        val mSelectColor =
            ContextCompat.getColor(activity!!.applicationContext, R.color.blue_A900)

        val mTextZoom = 1.5f
        val mBgColor = Color.WHITE
        val wheelStyle = WheelView.WheelViewStyle()
        wheelStyle.backgroundColor = mBgColor
        wheelStyle.selectedTextZoom = mTextZoom
        wheelStyle.textColor = mTextColor
        wheelStyle.selectedTextColor = mSelectColor

        binding.mainLayout!!.hoursWheelView.wheelAdapter =
            ArrayWheelAdapter(activity)
        binding.mainLayout!!.hoursWheelView.skin = WheelView.Skin.Holo
        binding.mainLayout!!.hoursWheelView.wheelData =
            getTimersDataSource(AddMultimediaRemoteTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Hour)
        binding.mainLayout!!.hoursWheelView.style = wheelStyle

        binding.mainLayout!!.minutesWheelView.wheelAdapter =
            ArrayWheelAdapter(activity)
        binding.mainLayout!!.minutesWheelView.skin = WheelView.Skin.Holo
        binding.mainLayout!!.minutesWheelView.wheelData =
            getTimersDataSource(AddMultimediaRemoteTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Min)
        binding.mainLayout!!.minutesWheelView.style = wheelStyle

        binding.mainLayout!!.secondsWheelView.wheelAdapter =
            ArrayWheelAdapter(activity)
        binding.mainLayout!!.secondsWheelView.skin = WheelView.Skin.Holo
        binding.mainLayout!!.secondsWheelView.wheelData =
            getTimersDataSource(AddMultimediaRemoteTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Sec)
        binding.mainLayout!!.secondsWheelView.style = wheelStyle
    }

    /**
     * Builds the start command, where setTime is now plus the selected duration in Unix seconds,
     * e.g. now at 1000 s with 1 h 30 m 15 s selected gives setTime 6415. The payload is posted as
     * PUBLISH_DEVICE_MESSAGE on the event bus, and the reply arrives later as
     * CHANGE_DEVICE_TIMER_ACK.
     */
    private fun publishStartTimerMessage() {
        try {
            val gmtOffset = TimeZone.getDefault().rawOffset
            val dstOffset = TimeZone.getDefault().dstSavings

            // The current time is captured before the duration is added, so lastActionTime and
            // setTime differ by exactly the duration, up to truncation to whole seconds.
            val expectedDateTime = Calendar.getInstance()
            val currentSystemTime = expectedDateTime.time
            expectedDateTime.add(Calendar.HOUR, selectedHour)
            expectedDateTime.add(Calendar.MINUTE, selectedMinute)
            expectedDateTime.add(Calendar.SECOND, selectedSecond)
            val expectedSystemTime = expectedDateTime.time


            val formatter = DateFormat.getDateTimeInstance()
            // The GMT zone affects only the logged strings; the Unix stamps below do not depend on
            // any zone.
            formatter.timeZone = TimeZone.getTimeZone("gmt") // to generate in GMT timezone
            val currentDateTimeString = formatter.format(currentSystemTime)
            val expectedDateTimeString = formatter.format(expectedSystemTime)

            // Integer division drops the milliseconds, so the acknowledged execution time always
            // falls on a whole second.
            val currentTimeUnixStamp = currentSystemTime.time / 1000
            val expectedTimeUnixStamp = expectedSystemTime.time / 1000

            Timber.d("currentDateTimeString = " + currentDateTimeString)
            Timber.d("expectedDateTimeString = " + expectedDateTimeString)
            Timber.d("currentTimeUnixStamp = " + currentTimeUnixStamp)
            Timber.d("expectedTimeUnixStamp = " + expectedTimeUnixStamp)

            val txMessage = SmartRemotePayload().apply {
                cmd = "timer"
                // A device without a MAC still gets a command sent, with an empty mac.
                mac = assocRemoteDevice.device?.macAddress ?: ""
                lastActionPlatform = "android"
                mobileId = Installation.id(activity as Context)
                appVersion = "1.743"
                lastActionTime = "" + currentTimeUnixStamp
                setTime = "" + expectedTimeUnixStamp
                email = AppInstance.userProfile?.email ?: ""
                user = AppInstance.userProfile?.firstName ?: ""
                deviceType =
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.value.toUpperCase()
                remoteModel = assocRemoteDevice.remoteDeviceModel?.name ?: ""

                remoteType = assocRemoteDevice.remoteDeviceType?.typeValue ?: ""
                // The media settings are looked up by remote model; without a model, an empty
                // RemoteDeviceModel is passed instead.
                val remoteMultimediaConfig = life.mux.app.core.infrastructure.business.`object`.AppInstance.getInstance().getRemoteMultimediaConfig(
                    assocRemoteDevice.remoteDeviceModel ?: RemoteDeviceModel()
                )

                // With no config, nothing is posted and an error dialog is shown instead.
                if (remoteMultimediaConfig != null) {
                    arraySize = "" + (remoteMultimediaConfig.arraySize
                        ?: 0) // Array Size of the Multimedia
                    // Both branches send the same playPause signal; only the state text, "play" or
                    // "pause", follows deviceState.
                    if (deviceState) { // device state === play pause
                        signal = remoteMultimediaConfig.playPause
                        state = "play"
                    } else {
                        signal = remoteMultimediaConfig.playPause
                        state = "pause"
                    }
                    remoteId = assocRemoteDevice.remoteId
                    // Inside apply, this refers to the payload being built, so the finished
                    // payload itself is what gets posted.
                    eventBusManager.post(
                        EventBusManager.MessageEvent(
                            EventBusConstants.PUBLISH_DEVICE_MESSAGE,
                            this
                        )
                    )
                } else
                    AlertUtil.getBasicDialog(
                        activity as Activity,
                        getString(R.string.error_title),
                        "Something went wrong!",
                        getString(R.string.generic_title_ok)
                    )?.show()
            }

        } catch (e: Exception) {
            Timber.e("Error occurred, Error = " + e.toString())
        }
    }

    /**
     * Builds the stop command for this remote and posts it the same way as the start command; the
     * reply arrives as CHANGE_DEVICE_TIMER_STOP_ACK.
     */
    private fun publishStopTimerMessage() {
        try {
            val gmtOffset = TimeZone.getDefault().rawOffset
            val dstOffset = TimeZone.getDefault().dstSavings

            val currentSystemTime = Calendar.getInstance().time
            val currentTimeUnixStamp = currentSystemTime.time / 1000

            val lastActionTime = System.currentTimeMillis()

            val txMessage = SmartRemotePayload().apply {
                cmd = "timerStop"
                // An absent MAC throws here; the catch below logs it and nothing is posted.
                mac = assocRemoteDevice.device?.macAddress!!
                this.lastActionTime = "" + lastActionTime
                lastActionPlatform = "android"
                mobileId = Installation.id(activity as Context)
                appVersion = "1.743"
                // This second assignment wins, so the stop payload carries lastActionTime in Unix
                // seconds, not the millisecond value set earlier.
                this.lastActionTime = "" + currentTimeUnixStamp
                remoteId = assocRemoteDevice.remoteId
                email = AppInstance.userProfile?.email ?: ""
                user = AppInstance.userProfile?.firstName ?: ""
                deviceType =
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.value.toUpperCase()
                eventBusManager.post(
                    EventBusManager.MessageEvent(
                        EventBusConstants.PUBLISH_DEVICE_MESSAGE,
                        this
                    )
                )
            }
        } catch (e: Exception) {
            Timber.e("Error occurred, Error = " + e.toString())
        }
    }

    /**
     * Updates the stored timer when a saved one exists, otherwise builds a new one; in both cases
     * the play/pause value on this screen overwrites the state read from the payload.
     */
    private fun saveDeviceTimer(payload: BasePayload?, isTimerActive: Boolean) {
        // The branch depends on whether the saved timer has a non-empty objectId; a timer without
        // one, or no timer at all, goes to the create branch.
        if (!assocRemoteDevice.deviceTimer?.objectId.isNullOrEmpty()) {
            if (payload != null) {
                val gmtOffset = TimeZone.getDefault().rawOffset
                val dstOffset = TimeZone.getDefault().dstSavings
                // setTime and lastActionTime are Unix seconds held as strings and are multiplied
                // back to milliseconds. A payload lacking either one throws here, and nothing in
                // this method catches it.
                assocRemoteDevice.deviceTimer!!.executionTime = Date(payload.setTime!!.toLong() * 1000)
                assocRemoteDevice.deviceTimer!!.creationTIme =
                    Date(payload.lastActionTime!!.toLong() * 1000)
                assocRemoteDevice.deviceTimer!!.deviceState =
                    payload.getState(payload.jsonString)
            }
            assocRemoteDevice.deviceTimer!!.deviceState = deviceState
            assocRemoteDevice.deviceTimer!!.isActive = isTimerActive
            assocRemoteDevice.deviceTimer!!.remoteId = assocRemoteDevice.remoteId
            (activity as BaseActivity).progressDialog?.show()
            // The progress dialog is shown on the UI thread before the write and hidden from
            // uiThread once the background write has returned.
            doAsync {
                RealmHelper.copyOrUpdateObjectInRealm(assocRemoteDevice.deviceTimer) {}
                uiThread {
                    (activity as BaseActivity).progressDialog?.hide()
                }
            }
        } else {
            // A new timer is built even when payload is null, for example on a stop
            // acknowledgement with no saved timer. It is then stored with isActive false and no
            // remoteId.
            val deviceTimer = DeviceTimer()
            if (payload != null) {
                val gmtOffset = TimeZone.getDefault().rawOffset
                val dstOffset = TimeZone.getDefault().dstSavings
                deviceTimer.executionTime = Date(payload.setTime!!.toLong() * 1000)
                deviceTimer.creationTIme = Date(payload.lastActionTime!!.toLong() * 1000)
                deviceTimer.remoteId = assocRemoteDevice.remoteId
                deviceTimer.deviceState =
                    payload.getState(payload.jsonString)
            }
            deviceTimer.isActive = isTimerActive
            deviceTimer.deviceState = deviceState
            (activity as BaseActivity).progressDialog?.show()
            doAsync {
                // The reference is replaced on the background thread, so
                // assocRemoteDevice.deviceTimer keeps its previous value until this block runs.
                assocRemoteDevice.deviceTimer = deviceTimer
                // Once the copy finishes, its callback hands the device, which now holds this
                // timer, to associatedRemoteDevicesManager.
                RealmHelper.copyOrUpdateObjectInRealm(deviceTimer) {
                    associatedRemoteDevicesManager.updateNewAssociatedRemoteDevices(assocRemoteDevice)
                }
                uiThread {
                    (activity as BaseActivity).progressDialog?.hide()
                }
            }
        }
    }

    /**
     * Switches between the running view and the input view. The running view shows the pause
     * button and countdown, hides the inputs and disables the switch. On most devices it hides the
     * inputs with INVISIBLE, which keeps their space, while the 800x1280 tablet collapses them
     * with GONE.
     */
    private fun updateTimerUI(isTimerRunning: Boolean) {
        if (isTimerRunning) {
            binding.mainLayout!!.deviceStateSwitch.isEnabled = false
            binding.mainLayout!!.layoutTimerPlay.visibility = View.GONE
            binding.mainLayout!!.labelSelectTimer.visibility = View.GONE
            binding.mainLayout!!.layoutTimerPause.visibility = View.VISIBLE
            binding.mainLayout!!.countdownLayout.visibility = View.VISIBLE
            if (Utils.isTablet(activity!!)) {
                if (resolution?.first == 800 && resolution?.second == 1280) {
                    binding.mainLayout!!.timerInputLayout.visibility = View.GONE
                    binding.mainLayout!!.timerTags.visibility = View.GONE
                    binding.mainLayout!!.timerTextViews.visibility = View.GONE
                    binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
                    binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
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
        } else {
            binding.mainLayout!!.deviceStateSwitch.isEnabled = true
            binding.mainLayout!!.countdownLayout.visibility = View.GONE
            binding.mainLayout!!.layoutTimerPause.visibility = View.GONE
            binding.mainLayout!!.layoutTimerPlay.visibility = View.VISIBLE
            binding.mainLayout!!.labelSelectTimer.visibility = View.VISIBLE
            if (Utils.isTablet(activity!!)) {
                if (resolution?.first == 800 && resolution?.second == 1280) {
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
            // Returning to input mode rebuilds the wheels, but the selected values from the last
            // run are kept.
            setWheelTimersAdapter()
        }
    }

    /**
     * Matches an event to this screen by both MAC and remoteId. A payload that is not a
     * BasePayload makes the first cast throw; the SmartRemotePayload cast only runs once the MAC
     * has matched.
     */
    private fun validateDevice(payload: Any?): Boolean {
        var status = false
        if ((payload as BasePayload).mac == assocRemoteDevice.device?.macAddress && (payload as SmartRemotePayload).remoteId == assocRemoteDevice.remoteId) {
            status = true
        }
        return status
    }

    /**
     * With sticky = true, an event of this type that the bus already holds as sticky is delivered
     * as soon as onCreateView registers. MAIN keeps the view updates on the UI thread. Every event
     * must carry a non-null messageObject, because the log line dereferences it first.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        Timber.e("qq - ${Gson().toJson(event.messageObject!!)}")
        when (event.requestCode) {
            // On the start acknowledgement, the timer is saved as active from the payload. A
            // separate DeviceTimer with the acknowledged execution time then drives the countdown,
            // so the screen does not wait for the background write.
            EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                if (validateDevice(event.messageObject!!)) {
                    binding.mainLayout!!.loader.visibility = View.INVISIBLE
                    saveDeviceTimer(event.messageObject!! as BasePayload, true)
                    val startedTimer = DeviceTimer()
                    startedTimer.executionTime =
                        Date((event.messageObject!! as BasePayload).setTime!!.toLong() * 1000)
                    startedTimer.deviceState = deviceState
                    updateTimerUIWithTimer(startedTimer)
                } else {
                    Timber.e("${event.messageObject!!}")
                }
            }
            // On 4454 and 4457 the countdown stops; a stop (4454) saves the timer as inactive,
            // a finished timer (4457) clears the stored timer reference.
            EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                if (validateDevice(event.messageObject!!)) {
                    binding.mainLayout!!.loader.visibility = View.INVISIBLE
                    binding.mainLayout!!.countdownTimer.stop()
                    saveDeviceTimer(null, false)
                    updateTimerUI(false)
                }
            }

            // Unlike the stop case, nothing is saved here; only the in-memory reference is
            // dropped, so a later restartTimer on this fragment finds no timer.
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
}
