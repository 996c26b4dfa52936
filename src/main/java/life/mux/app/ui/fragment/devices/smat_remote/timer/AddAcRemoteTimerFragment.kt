/*
 * Lets the user set, start and stop a countdown that makes a smart remote send an air conditioner
 * state, either off or a temperature from 16 to 28, once a chosen number of hours, minutes and
 * seconds has passed. The screen reads the remote device from its arguments. It takes the duration
 * from wheels or a time picker and the state from a power switch and temperature buttons, then
 * posts a timer or timerStop payload on the app event bus. Nothing is saved when a command is
 * sent: acknowledgement events, matched by MAC address and remote id, call saveDeviceTimer, which
 * writes the timer through Realm and then calls restartTimer to run the on-screen countdown from
 * the stored execution time. The countdown is stopped in onPause and recomputed in onResume, so on
 * return it follows the wall clock.
 */
package life.mux.app.ui.fragment.devices.smat_remote.timer

import android.app.Activity
import android.app.TimePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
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
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance as CoreAppInstance
import life.mux.app.databinding.FragmentAddRemoteTimerBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SmartRemotePayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.DeviceSetting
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
import org.json.JSONException
import timber.log.Timber

class AddAcRemoteTimerFragment : BaseFragment() {

    /**
     * Only selects which list getTimersDataSource builds; that method switches on the constant
     * itself and never reads the string value.
     */
    enum class TimerDataSourceType(val dataSourceType: String) {

        Timer_Data_Source_Type_Hour("hour"),
        Timer_Data_Source_Type_Min("min"),
        Timer_Data_Source_Type_Sec("sec");

    }

    /**
     * Assigned in onCreateView, so every method that touches views must run after it; onResume,
     * the click handler and the bus subscription all do.
     */
    lateinit var binding: FragmentAddRemoteTimerBinding

    var deviceSetting = DeviceSetting()
    /**
     * Must come from the KEY_DEVICE argument set by newInstance; onCreate reads it at once for
     * logging, so a fragment created without that argument fails there. The timer record hangs off
     * it as deviceTimer and is replaced or edited in place by saveDeviceTimer.
     */
    lateinit var assocRemoteDevice: AssociatedRemoteDevices
    /**
     * Mirrors the power switch icon: seeded from the stored timer's deviceState, flipped on each
     * switch click, used to fill an empty statestring before publishing, and copied to the
     * device's state when the device reports the timer done.
     */
    private var deviceSwitchState = false

    /**
     * Screen size as a width and height pair from Utils.getScreenResolution; a tablet reporting
     * exactly 800 by 1280 gets the text views plus time picker instead of the wheels, both in
     * checkForResolution and in updateTimerUI.
     */
    private var resolution: Pair<Int, Int>? = null

    /**
     * State to send with the next timer command, in the form off or tempNN. Empty means neither
     * the switch nor the temperature buttons have been touched; publishStartTimerMessage then
     * fills it from the screen, and the normalised value stays in this field for later starts.
     */
    var statestring = ""

    override fun onResume() {
        super.onResume()
        // If a timer is already started while entering  the screen.
        restartTimer()
    }

    /**
     * Stops the view countdown while the screen is hidden; onResume rebuilds it from the saved
     * execution time, so time spent away is counted rather than frozen.
     */
    override fun onPause() {
        binding.mainLayout.countdownTimer.stop()
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the remote device passed by newInstance. A bundle without the key makes the !!
        // throw, and a missing bundle leaves the lateinit unset, so the log below throws instead.
        arguments?.let {
            assocRemoteDevice = it.getParcelable(KEY_DEVICE)!!
        }
        Log.d("ARD", "AC Object : " + Gson().toJson(assocRemoteDevice))
        Log.e("#AC", " assocRemoteDevice : " + (Gson().toJson(assocRemoteDevice.device)) + "    ")
        Log.e("#AC", "-------------------------------------")
        Log.e("#AC", " assocRemoteDevice : " + (Gson().toJson(assocRemoteDevice.deviceTimer)))


    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_add_remote_timer,
                container,
                false
        )

        // Captured once here. It needs an attached activity because of the !!, and it must come
        // before checkForResolution, which compares against it.
        resolution = Utils.getScreenResolution(activity!!)

        // Configures the shared toolbar with a save button whose clicks are delivered to this
        // fragment's onClick.
        toolbarListener?.also {
            it.showAll(true, true, false)
            it.changeScreenTitle(getString(R.string.add_timer))
            it.changeRightBtnTitle(getString(R.string.save))
            it.setRightBtnListener(this)
        }


        // Chooses between the wheel inputs and the picker text views before any timer state is
        // shown; restartTimer in onResume may hide them again for an active timer.
        checkForResolution()

        // Every control routes through onClick, which switches on the view id.
        binding.mainLayout.reset.setOnClickListener(this)
        binding.mainLayout.start.setOnClickListener(this)
        binding.mainLayout.btPickTimer.setOnClickListener(this)
        binding.mainLayout.stopTimerBtn.setOnClickListener(this)
        binding.mainLayout.pickTimerLayout.setOnClickListener(this)
        binding.mainLayout.layoutTimerPlay.setOnClickListener(this)
        binding.mainLayout.layoutTimerPause.setOnClickListener(this)
        binding.mainLayout.deviceStateSwitch.setOnClickListener(this)
        binding.mainLayout.icTempMinus.setOnClickListener(this)
        binding.mainLayout.icTempPlus.setOnClickListener(this)

        // The label starts from the saved timer's state string, or temp16 when there is no timer
        // or no state; the temperature buttons later parse this text as a number.
        binding.mainLayout.tvTemp.text = Utils.getTemperature(
                assocRemoteDevice.deviceTimer?.deviceTimerState
                        ?: "temp16"
        )

        // No saved timer, or no stored state, means the switch starts off.
        deviceSwitchState = assocRemoteDevice.deviceTimer?.deviceState ?: false


        if (deviceSwitchState) {
            deviceSwitchState = true
            binding.mainLayout.deviceStateSwitch.setImageDrawable(
                    resources.getDrawable(
                            R.drawable.ic_power_on
                    )
            )
        } else {
            deviceSwitchState = false
            binding.mainLayout.deviceStateSwitch.setImageDrawable(
                    resources.getDrawable(
                            R.drawable.ic_power_off
                    )
            )
        }

        // The listeners below turn a wheel position back into a number by indexing the same list
        // this call loads. For example, position 7 on the minute wheel reads 07, giving
        // selectedMinute 7.
        setWheelTimersAdapter()

        setTemperatureWheelAdapter()

        binding.mainLayout.hoursWheelView.setOnWheelItemSelectedListener { position, _ ->
            selectedHour =
                    getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Hour)[position].toInt()

            Timber.d("click:" + position)
        }

        binding.mainLayout.minutesWheelView.setOnWheelItemSelectedListener { position, data ->
            selectedMinute =
                    getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Min)[position].toInt()
            Timber.d("click:" + position)

        }

        binding.mainLayout.secondsWheelView.setOnWheelItemSelectedListener { position, data ->
            selectedSecond =
                    getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Sec)[position].toInt()
            Timber.d("click:" + position)
        }


        (activity as BaseActivity).eventBusManager.register(this)

        return binding.root


    }


    /**
     * Shows either the wheel inputs with their tags or, on the 800 by 1280 tablet, the hour and
     * minute text views with the picker trigger; the two groups are toggled as opposites.
     */
    private fun checkForResolution() {
        if (Utils.isTablet(activity!!) && resolution?.first == 800 && resolution?.second == 1280) {
            Timber.e("qq - screen size:If " + resolution?.first + ", " + resolution?.second)

            binding.mainLayout.timerInputLayout.visibility = View.GONE
            binding.mainLayout.timerTags.visibility = View.GONE
            binding.mainLayout.timerTextViews.visibility = View.VISIBLE
            binding.mainLayout.pickTimerLayout.visibility = View.VISIBLE
            binding.mainLayout.timerTagsTextviews.visibility = View.VISIBLE
        } else {
            Timber.e("qq - screen size:Else " + resolution?.first + ", " + resolution?.second)

            binding.mainLayout.timerInputLayout.visibility = View.VISIBLE
            binding.mainLayout.timerTags.visibility = View.VISIBLE
            binding.mainLayout.timerTextViews.visibility = View.GONE

            binding.mainLayout.pickTimerLayout.visibility = View.GONE
            binding.mainLayout.timerTagsTextviews.visibility = View.GONE
        }
    }

    /**
     * Drops the event bus subscription made at the end of onCreateView, so acknowledgements
     * arriving after the view is gone no longer reach handlers that touch binding; the next
     * onCreateView subscribes again.
     */
    override fun onDestroyView() {
        (activity as BaseActivity).eventBusManager.unregister(this)
        super.onDestroyView()

    }

    /**
     * Single click handler for every control registered in onCreateView and for the toolbar's
     * right button.
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {

            // Switching on selects temp16 whatever the label shows, and switching off selects off;
            // a temperature button pressed afterwards replaces either choice.
            R.id.device_state_switch -> {
                // toggle device state
                if (deviceSwitchState) {
                    deviceSwitchState = false
                    binding.mainLayout.deviceStateSwitch.setImageDrawable(
                            resources.getDrawable(
                                    R.drawable.ic_power_off
                            )
                    )
                    statestring = "off"
                } else {
                    deviceSwitchState = true
                    binding.mainLayout.deviceStateSwitch.setImageDrawable(
                            resources.getDrawable(
                                    R.drawable.ic_power_on
                            )
                    )
                    statestring = "temp16"
                }
            }


            // Minus passes 2 and plus passes 1 to calculateTemperature. statestring then takes the
            // label as it stands, so at the floor of 16 a minus press still yields temp16. Neither
            // button checks the power switch.
            R.id.ic_temp_minus -> {
                calculateTemperature(2)
                statestring = "temp" + binding.mainLayout.tvTemp.text.toString()
            }

            R.id.ic_temp_plus -> {
                calculateTemperature(1)
                statestring = "temp" + binding.mainLayout.tvTemp.text.toString()
            }

            // Only reachable from the picker controls, which checkForResolution shows only on the
            // 800 by 1280 tablet.
            R.id.pickTimer_layout, R.id.bt_pick_timer -> {
                showHourPicker()
            }
            // Stop needs a network connection and an online device. The command is only sent here;
            // the view changes when the stop acknowledgement arrives in onMessageEvent.
            R.id.stop_timer_btn, R.id.layout_timer_pause -> {
                Log.d("#AC", "layout_timer_pause  ")
                if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                    if (assocRemoteDevice.device?.status!!) {
                        Log.d("#AC", "layout_timer_pause   inside class ")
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

            // Start needs a network connection, a device whose status is true (null counts as
            // offline) and a non-zero duration. The view switches to the running state and the
            // loader appears before the message is sent; the loader is hidden again when the
            // acknowledgement is handled.
            R.id.start, R.id.layout_timer_play -> {
                Log.d("#AC", "layout_timer_play  ")
                try {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        if (assocRemoteDevice.device?.status == true) {

                            if (validateInput()) {
                                // Only start timer if input is valid
                                binding.mainLayout.layoutTimerPause.visibility = View.VISIBLE
                                binding.mainLayout.layoutTimerPlay.visibility = View.GONE
                                binding.mainLayout.loader.visibility = View.VISIBLE
                                binding.mainLayout.timerInputLayout.visibility = View.GONE
                                binding.mainLayout.acTemperatureLayout.visibility = View.GONE
                                binding.mainLayout.actionBtnsLayout.visibility = View.VISIBLE
                                binding.mainLayout.stopTimerBtn.visibility = View.GONE

                                publishStartTimerMessage()
                            }

                        } else {
                            //Device is offline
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
                } catch (ex: Exception) {
                    // Any exception while switching views or building the payload is only logged;
                    // the user sees no message.
                    Timber.e("Error occurred, Error = " + ex.toString())
                }
            }
            // Save only leaves the screen; a timer is stored through the acknowledgement flow, not
            // by this button.
            R.id.right_btn -> {
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()

            }

            R.id.reset -> {
                try {
                    // Reset rebuilds the wheels and clears selectedHour, selectedMinute and
                    // selectedSecond.
                    setWheelTimersAdapter()
                    selectedHour = 0
                    selectedMinute = 0
                    selectedSecond = 0

                } catch (ex: Exception) {
                    Timber.e("Error occurred, Error = " + ex.toString())
                }
            }

        }
    }

    /**
     * Resumes the countdown only for a timer marked active; an inactive or absent timer leaves the
     * view as it is. Called from onResume and after each saveDeviceTimer finishes, which is how a
     * freshly acknowledged timer starts counting.
     */
    fun restartTimer() {
        Log.d("#AC", "restartTimer called   ")
        if (assocRemoteDevice.deviceTimer != null) {
            if (assocRemoteDevice.deviceTimer?.isActive == true) {

                Log.d("#AC", "updateTimerUIWithTimer   is active  ")
                updateTimerUIWithTimer(assocRemoteDevice.deviceTimer ?: DeviceTimer())

            }
        }

    }


    /**
     * Opens a 24-hour picker seeded from the two text views, so their text must parse as integers.
     * A chosen time fills selectedHour and selectedMinute and shows them padded to two digits,
     * with 7 becoming 07; selectedSecond is left as it was. The picked values are later added to
     * the current time as a duration.
     */
    fun showHourPicker() {
        val myCalender = Calendar.getInstance()
        val myHourListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            if (view.isShown) {
                myCalender!![Calendar.HOUR_OF_DAY] = hourOfDay
                myCalender[Calendar.MINUTE] = minute
                selectedHour = hourOfDay
                selectedMinute = minute

                val hoursStr = selectedHour.toString()
                val minutesStr = selectedMinute.toString()
                if (hoursStr.length == 1) {
                    binding.mainLayout.hoursTextView.text = "0$selectedHour"
                } else {
                    binding.mainLayout.hoursTextView.text = "" + selectedHour
                }
                if (minutesStr.length == 1) {
                    binding.mainLayout.minutesTextView.text = "0$selectedMinute"
                } else {
                    binding.mainLayout.minutesTextView.text = "" + selectedMinute
                }

                Timber.e("qq - TimePicker:: ${hourOfDay}, ${minute}")
            }
        }
        val timePickerDialog = context?.run {
            TimePickerDialog(
                    this,
                    android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                    myHourListener,
                    Integer.parseInt(binding.mainLayout.hoursTextView.text.toString()),
                    Integer.parseInt(binding.mainLayout.minutesTextView.text.toString()),
                    true
            )
        }
        timePickerDialog!!.setTitle("Select Time:")
        timePickerDialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        timePickerDialog.show()
    }

    /**
     * Shows the running countdown for the remaining time until the timer's execution time.
     */
    private fun updateTimerUIWithTimer(deviceTimer: DeviceTimer) {

        val offsetInMillis: Long = TimeZone.getDefault().rawOffset.toLong() + TimeZone.getDefault()
                .dstSavings.toLong()

        val currenttime = Calendar.getInstance().time
        // An active timer must carry an execution time, or the !! throws; saveDeviceTimer marks a
        // timer active only together with a payload, which supplies that time.
        val expectedtime = deviceTimer.executionTime!!.time

        // diff is the time left until execution, in milliseconds. It is also the countdown start
        // value through date.time. If the execution time has already passed, start() would ignore
        // diff and never end, so the timer is ended here as the end listener would.
        val diff = expectedtime - currenttime.time
        if (diff <= 0) {
            updateTimerUI(false)
            saveDeviceTimer(null, false)
            return
        }
        val date = Date(diff)
        val cal = Calendar.getInstance()
        cal.setTime(date)
        val hours = cal.get(Calendar.HOUR) + 0
        val minutes = cal.get(Calendar.MINUTE) + 0
        val seconds = cal.get(Calendar.SECOND) + 0

        val cal1 = Calendar.getInstance()
        cal1.add(Calendar.HOUR, selectedHour)
        cal1.add(Calendar.MINUTE, selectedMinute)
        cal1.add(Calendar.SECOND, selectedSecond)


        val df = DateFormat.getDateTimeInstance()
        val currentDateTimeString = df.format(currenttime)
        val expectedDateTimeString = df.format(deviceTimer.executionTime!!)

        val currentTimeUnixStamp = currenttime.time / 1000
        val expectedTimeUnixStamp = deviceTimer.executionTime!!.time / 1000

        Timber.d("currentDateTimeString = $currentDateTimeString")
        Timber.d("expectedDateTimeString = $expectedDateTimeString")
        Timber.d("currentTimeUnixStamp = $currentTimeUnixStamp")
        Timber.d("expectedTimeUnixStamp = $expectedTimeUnixStamp")
        Timber.d("hours = $hours")
        Timber.d("minutes = $minutes")
        Timber.d("seconds = $seconds")
        updateTimerUI(true)
        // With the execution time 2 hours 5 minutes ahead, diff is 7,500,000 ms and the view
        // counts down from that value.
        binding.mainLayout.countdownTimer.start((date.time))

        // Set on every call, so the latest end handler replaces any earlier one. When the count
        // reaches zero, the timer is saved as inactive and the inputs are shown again.
        binding.mainLayout.countdownTimer.setOnCountdownEndListener {
            try {
                updateTimerUI(false)
                saveDeviceTimer(null, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

    }

    /**
     * Rejects only the all-zero duration; for example, 0 h 0 min 5 s is accepted.
     */
    private fun validateInput(): Boolean {
        if (selectedHour == 0 && selectedMinute == 0 && selectedSecond == 0) {
            (activity as BaseActivity).showToast("Please input a valid time.")
            return false
        }
        return true
    }


    /**
     * Gives each of the three wheels a new adapter, its list and a shared style. It does not touch
     * selectedHour, selectedMinute or selectedSecond, so reset clears those separately.
     */
    private fun setWheelTimersAdapter() {

        val style = WheelView.WheelViewStyle()
        style.backgroundColor = Color.WHITE
        style.selectedTextZoom = 1.5f
        style.textColor = Color.parseColor(getString(R.color.grey_500))
        style.selectedTextColor = ContextCompat.getColor(
                activity!!.applicationContext,
                R.color.blue_A900
        )
        binding.mainLayout.hoursWheelView!!.run {
            setWheelAdapter(ArrayWheelAdapter<String>(activity))
            setSkin(WheelView.Skin.Holo)
            setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Hour))
            this.style = style
        }
        binding.mainLayout.minutesWheelView!!.run {
            setWheelAdapter(ArrayWheelAdapter<String>(activity))
            setSkin(WheelView.Skin.Holo)
            setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Min))
            this.style = style
        }
        binding.mainLayout.secondsWheelView!!.run {
            setWheelAdapter(ArrayWheelAdapter<String>(activity))
            setSkin(WheelView.Skin.Holo)
            setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Sec))
            this.style = style
        }
    }


    companion object {

        /**
         * Bundle key for the parcelable remote device; onCreate reads it back under the same key.
         */
        const val KEY_DEVICE = "assocRemoteDevice"

        /**
         * Puts the device into the fragment arguments, which Android keeps across fragment
         * re-creation, so it is present whenever onCreate runs.
         */
        fun newInstance(assocRemoteDevice: AssociatedRemoteDevices): AddAcRemoteTimerFragment {
            val fragment = AddAcRemoteTimerFragment()

            val bundle = Bundle()
            bundle.putParcelable(KEY_DEVICE, assocRemoteDevice)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds two-digit strings counting up from 00; for example, 5 becomes 05 and 12 stays 12.
         * It sits in the companion so the wheel adapters and their selection listeners rebuild the
         * same list and can map a position back to a number.
         */
        fun getTimersDataSource(timerDataSourceType: TimerDataSourceType): ArrayList<String> {
            val data = ArrayList<String>()
            val length = when (timerDataSourceType) {
                TimerDataSourceType.Timer_Data_Source_Type_Hour -> {
                    24
                }
                TimerDataSourceType.Timer_Data_Source_Type_Min, TimerDataSourceType.Timer_Data_Source_Type_Sec -> {
                    60
                }
                else -> {
                    0
                }
            }
            for (i in 0..length) {
                if (i < 10) {
                    data.add("0$i")
                } else {
                    data.add("" + i)
                }
            }
            return data
        }
    }


    /**
     * Fills the temperature wheel with the list from getTemperatureDataSource and gives the
     * selected item a blue colour.
     */
    private fun setTemperatureWheelAdapter() {
        val style = WheelView.WheelViewStyle()
        style.backgroundColor = Color.WHITE
        style.textColor = Color.DKGRAY
        style.selectedTextColor = ContextCompat.getColor(
                activity!!.applicationContext,
                R.color.colorBlue
        )

        binding.mainLayout.acTempWheel!!.run {
            setWheelAdapter(ArrayWheelAdapter<String>(activity))
            setSkin(WheelView.Skin.Holo)
            setWheelData(getTemperatureDataSource())
            this.style = style
        }
    }

    /**
     * Order matters: On, Off, then 16 to 28, so each entry's position equals the index
     * getStateStringIndex gives its state, with On at 0, Off at 1, 16 at 2 and 28 at 14.
     */
    fun getTemperatureDataSource(): ArrayList<String> {
        val data = ArrayList<String>()
        data.add("On")
        data.add("Off")

        for (i in 16..28) {
            data.add("" + i)
        }
        return data
    }


    private fun publishStartTimerMessage() {

        // This normalises the state before it is sent. "on" becomes "temp16", and an empty string
        // (nothing chosen on this screen) becomes what the screen shows: the label's temperature
        // when the switch is on, else "off". Any other value, such as "temp20", passes through
        // unchanged.
        if (statestring.isNotEmpty()) {
            if (statestring.equals("on")) {
                statestring = "temp16"
            } else if (statestring.equals("off")) {
                statestring = "off"
            }
        } else {
            statestring = if (deviceSwitchState) "temp" + binding.mainLayout.tvTemp.text else "off"
        }

        Log.d("#AC", "publishStartTimerMessage called ")
        try {

            val offsetInMillis: Long =
                    TimeZone.getDefault().rawOffset.toLong() + TimeZone.getDefault().dstSavings.toLong()
            // The expected time is now plus the chosen duration. For example, a start at Unix
            // second 1,000 with 1 h 30 min 0 s gives an expected time of 1,000 + 5,400 = 6,400.
            val now = Calendar.getInstance()
            val currenttime = now.time
            now.add(Calendar.HOUR, selectedHour)
            now.add(Calendar.MINUTE, selectedMinute)
            now.add(Calendar.SECOND, selectedSecond)
            val expectedTime = now.time

            // These GMT strings only feed the debug log; the payload carries the Unix seconds
            // below.
            val df = DateFormat.getDateTimeInstance()
            df.timeZone = TimeZone.getTimeZone("gmt")

            val currentDateTimeString = df.format(currenttime)
            val expectedDateTimeString = df.format(expectedTime)

            // Dividing milliseconds by 1000 truncates to whole Unix seconds, so any part of a
            // second is dropped.
            val currentTimeUnixStamp = currenttime.time / 1000
            val expectedTimeUnixStamp = expectedTime.time / 1000

            Timber.d("currentDateTimeString = $currentDateTimeString")
            Timber.d("expectedDateTimeString = $expectedDateTimeString")
            Timber.d("currentTimeUnixStamp = $currentTimeUnixStamp")
            Timber.d("expectedTimeUnixStamp = $expectedTimeUnixStamp")

            // setTime carries the absolute execution moment and lastActionTime the send moment,
            // both as whole seconds in strings; saveDeviceTimer multiplies them by 1000 when an
            // acknowledgement carries them back.
            val msg = SmartRemotePayload().apply {
                cmd = "timer"
                mac = assocRemoteDevice.device?.macAddress ?: ""
                lastActionPlatform = "android"
                mobileId = Installation.id(activity!!)
                mobileId = Installation.id(activity!!)
                appVersion = "1.743"
                setTime = "" + expectedTimeUnixStamp

                lastActionTime = currentTimeUnixStamp.toString() + ""

                // Missing profile fields are sent as empty strings rather than failing.
                email = AppInstance.userProfile?.email ?: ""
                user = AppInstance.userProfile?.firstName ?: ""
                deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.value!!.toUpperCase()
            }

            // The configuration for this remote model supplies the array size, the signal and the
            // state strings, each chosen by the index of statestring; for example, temp20 maps to
            // index 6. A null configuration shows the error dialog and sends nothing.
            CoreAppInstance.instance.getRemoteAcConfig(assocRemoteDevice.remoteDeviceModel ?: RemoteDeviceModel())
                    ?.apply {
                        msg.arraySize = "" + (arraySize ?: 0)
                        msg.signal =
                                getSignalString(getStateStringIndex(statestring))
                        msg.remoteId = assocRemoteDevice.remoteId
                        Timber.e("qq - payload:: " + getStateString(getStateStringIndex(statestring)))

                        msg.stateIrString =
                                getStateString(getStateStringIndex(statestring))

                        msg.state = getStateString(getStateStringIndex(statestring))

                        msg.remoteModel = assocRemoteDevice.remoteDeviceModel?.name ?: ""
                        msg.remoteType = assocRemoteDevice.remoteDeviceType?.typeValue ?: ""

                        Log.e("#AC", " payloadDeserialize: " + Gson().toJson(msg))
                        // 4451: timer command request
                        eventBusManager.post(
                                EventBusManager.MessageEvent(
                                        EventBusConstants.PUBLISH_DEVICE_MESSAGE,
                                        msg
                                )
                        )


                    } ?: kotlin.run {
                AlertUtil.getBasicDialog(
                        activity as Activity,
                        getString(R.string.error_title),
                        "Something went wrong!",
                        getString(R.string.generic_title_ok)
                )?.show()
            }

        } catch (ex: Exception) {
            // Any failure while building or posting shows a generic toast; by then the screen has
            // already switched to the running layout.
            showToast("Something went wrong!")
            Timber.e("Error occurred, Error = " + ex.toString())
        }
    }

    /**
     * Parts of the chosen duration, filled by the wheel listeners or the time picker and cleared
     * by reset. They are read by validateInput and when the execution time is computed, so they
     * must be set before start is pressed.
     */
    private var selectedHour = 0
    private var selectedMinute = 0
    private var selectedSecond = 0


    /**
     * Sends a timerStop command identified by MAC address and remote id, with no execution time. A
     * null device or MAC makes the !! throw, and the catch below only logs it, so nothing is sent.
     */
    private fun publishStopTimerMessage() {
        try {

            Log.d("#AC", "publishStopTimerMessage  inside method ")

            val offsetInMillis: Long =
                    TimeZone.getDefault().rawOffset.toLong() + TimeZone
                            .getDefault().dstSavings.toLong()

            val now = Calendar.getInstance()

            val currentTimeUnixStamp = now.time.time / 1000

            val payload = SmartRemotePayload().apply {
                cmd = "timerStop"
                mac = assocRemoteDevice.device?.macAddress!!
                lastActionTime = System.currentTimeMillis().toString() + ""
                lastActionPlatform = "android"
                mobileId = Installation.id(activity!!)
                appVersion = "1.743"
                lastActionTime = currentTimeUnixStamp.toString() + ""

                email = AppInstance.userProfile?.email ?: ""
                user = AppInstance.userProfile?.firstName ?: ""
                deviceType = PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.value!!.toUpperCase()
                remoteId = assocRemoteDevice.remoteId

            }
            Log.d("#AC", "publishStopTimerMessage :" + Gson().toJson(payload))
            eventBusManager.post(
                    EventBusManager.MessageEvent(
                            EventBusConstants.PUBLISH_DEVICE_MESSAGE,
                            payload as BasePayload
                    )
            )

        } catch (ex: Exception) {
            Timber.e("Error occurred, Error = " + ex.toString())
            Log.d("#AC", "Error : " + ex.toString())
        }
    }

    @Throws(JSONException::class)
    private fun saveDeviceTimer(payload: BasePayload?, isTimerActive: Boolean) {
        // If the timer has no objectId, a new DeviceTimer is created and replaces the current one.
        // Otherwise the existing record is updated in place. In both cases the save runs off the
        // main thread while the progress dialog is shown, and an active timer's countdown then
        // starts.
        if (assocRemoteDevice.deviceTimer?.objectId.isNullOrEmpty()) {
            Log.d("#AC", " else  saveDeviceTimer  ")
            val timer: DeviceTimer = DeviceTimer()
            if (payload != null) {
                val offsetInMillis: Long =
                        TimeZone.getDefault().rawOffset.toLong() + TimeZone.getDefault().dstSavings.toLong()


                // setTime and lastActionTime arrive as Unix seconds; multiplying by 1000 gives the
                // milliseconds Date expects, so 6400 becomes Date(6,400,000). A payload missing
                // either value throws here.
                timer.executionTime = Date(payload.setTime!!.toLong() * (1000))
                timer.creationTIme = Date(payload.lastActionTime!!.toLong() * (1000))
                timer.remoteId = assocRemoteDevice.remoteId
                timer.deviceState = payload.getDeviceState(payload.jsonString)
                // The recorded state is read from the temperature label, not from the payload.
                timer.deviceTimerState = "temp" + (binding.mainLayout.tvTemp.text.toString())

            }
            // Without a payload this stays an empty, inactive timer, which restartTimer then
            // ignores.
            timer.isActive = isTimerActive
            (activity as BaseActivity).progressDialog?.show()
            doAsync {
                // The in-memory reference is swapped on the background thread, just before the
                // write.
                assocRemoteDevice.deviceTimer = timer
                // After the timer is written, the callback also passes the remote device to
                // updateNewAssociatedRemoteDevices; the update branch below passes an empty
                // callback.
                RealmHelper.copyOrUpdateObjectInRealm(assocRemoteDevice.deviceTimer) { associatedRemoteDevicesManager.updateNewAssociatedRemoteDevices(assocRemoteDevice) }
                uiThread {
                    (activity as BaseActivity).progressDialog?.dismiss()
                    restartTimer()
                }
            }

        } else {
            Log.d("#AC", "saveDeviceTimer  ")
            if (payload != null) {
                val offsetInMillis: Long =
                        TimeZone.getDefault().rawOffset.toLong() + TimeZone.getDefault().dstSavings.toLong()

                assocRemoteDevice.deviceTimer?.executionTime = Date(payload.setTime!!.toLong() * (1000))

                assocRemoteDevice.deviceTimer?.creationTIme = Date(payload.lastActionTime!!.toLong() * (1000))
                assocRemoteDevice.deviceTimer?.deviceState = payload?.getDeviceState(payload.jsonString)
            }
            // Without a payload, the existing execution and creation times are kept, and only the
            // active flag, remote id and label state change.
            assocRemoteDevice.deviceTimer?.isActive = isTimerActive
            assocRemoteDevice.deviceTimer?.remoteId = assocRemoteDevice.remoteId
            assocRemoteDevice.deviceTimer?.deviceTimerState = "temp" + (binding.mainLayout.tvTemp.text.toString())

            (activity as BaseActivity).progressDialog?.show()
            doAsync {
                RealmHelper.copyOrUpdateObjectInRealm(assocRemoteDevice.deviceTimer) {}
                uiThread {
                    (activity as BaseActivity).progressDialog?.dismiss()
                    restartTimer()
                }
            }

        }
    }

    /**
     * Switches between the running layout, with the countdown and pause button, and the idle
     * layout, with the play button and duration inputs. Inputs are hidden as INVISIBLE or GONE
     * depending on the screen size check, and returning to idle also rebuilds the wheels.
     */
    private fun updateTimerUI(isTimerRunning: Boolean) {
        Log.d("#AC", "updateTimerUI  " + isTimerRunning)
        if (isTimerRunning) {
            binding.mainLayout.actionBtnsLayout.visibility = View.VISIBLE
            binding.mainLayout.layoutTimerPause.visibility = View.VISIBLE
            binding.mainLayout.layoutTimerPlay.visibility = View.GONE

            if (Utils.isTablet(activity!!) && resolution?.first == 800 && resolution?.second == 1280) {
                binding.mainLayout.timerInputLayout.visibility = View.GONE
                binding.mainLayout.timerTags.visibility = View.GONE
                binding.mainLayout.timerTextViews.visibility = View.INVISIBLE
                binding.mainLayout.pickTimerLayout.visibility = View.INVISIBLE
                binding.mainLayout.timerTagsTextviews.visibility = View.INVISIBLE

            } else {

                binding.mainLayout.timerInputLayout.visibility = View.INVISIBLE
                binding.mainLayout.timerTags.visibility = View.INVISIBLE
                binding.mainLayout.timerTextViews.visibility = View.GONE
                binding.mainLayout.pickTimerLayout.visibility = View.GONE
                binding.mainLayout.timerTagsTextviews.visibility = View.GONE

            }

            binding.mainLayout.countdownLayout.visibility = View.VISIBLE
        } else {

            binding.mainLayout.countdownLayout.visibility = View.GONE
            binding.mainLayout.layoutTimerPause.visibility = View.GONE
            binding.mainLayout.layoutTimerPlay.visibility = View.VISIBLE
            binding.mainLayout.actionBtnsLayout.visibility = View.VISIBLE
            if (Utils.isTablet(activity!!) && resolution?.first == 800 && resolution?.second == 1280) {

                binding.mainLayout.timerInputLayout.visibility = View.GONE
                binding.mainLayout.timerTags.visibility = View.GONE
                binding.mainLayout.timerTextViews.visibility = View.VISIBLE
                binding.mainLayout.pickTimerLayout.visibility = View.VISIBLE
                binding.mainLayout.timerTagsTextviews.visibility = View.VISIBLE
            } else {

                binding.mainLayout.timerInputLayout.visibility = View.VISIBLE
                binding.mainLayout.timerTags.visibility = View.VISIBLE
                binding.mainLayout.timerTextViews.visibility = View.GONE
                binding.mainLayout.pickTimerLayout.visibility = View.GONE
                binding.mainLayout.timerTagsTextviews.visibility = View.GONE
            }
            setWheelTimersAdapter()
        }
    }

    /**
     * An event belongs to this screen only when both the MAC address and the remote id match. The
     * payload must be a SmartRemotePayload, or a cast throws.
     */
    private fun validateDevice(payload: Any): Boolean {
        return (payload as BasePayload).mac == assocRemoteDevice.device?.macAddress &&
                (payload as SmartRemotePayload).remoteId == assocRemoteDevice.remoteId
    }

    /**
     * Runs on the main thread, so it may touch views directly. Because the subscription is sticky,
     * a sticky event posted before registration is delivered as soon as onCreateView registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        Timber.e("qq - onMessageEvent" + Gson().toJson(event.messageObject))
        when (event.requestCode) {


            // timer start acknowledged
            EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
                // 4453 means the start was acknowledged. The payload is saved as an active timer,
                // and the running layout is shown; the countdown starts once the save is done.
                if (validateDevice(event.messageObject!!)) {
                    // Hides the loader shown when start was pressed.
                    binding.mainLayout.loader.visibility = View.INVISIBLE

                    Log.e("#AC", "CHANGE_DEVICE_TIMER_ACK")
                    saveDeviceTimer(event.messageObject as BasePayload, true)
                    updateTimerUI(true)
                } else {
                    Timber.e("" + event.messageObject!!)

                    Log.d("#AC", "Error : " + event.messageObject!!)
                }
            }
            // timer stop acknowledged
            EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
                // 4454 means the stop was acknowledged. The local countdown is stopped and the
                // timer is saved as inactive, so restartTimer will not resume it.
                if (validateDevice(event.messageObject!!)) {
                    binding.mainLayout.loader.visibility = View.INVISIBLE
                    binding.mainLayout.countdownTimer.stop()
                    saveDeviceTimer(null, false)

                    Log.d("#AC", "CHANGE_DEVICE_TIMER_STOP_ACK ")
                    Log.d("#AC", " CHANGE_DEVICE_TIMER_STOP_ACK : ${(Gson().toJson(event.messageObject))}")
                    updateTimerUI(false)
                }
            }
            // timer finished on the device
            EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
                // The device has run the timer: the countdown is stopped and the in-memory timer
                // dropped, with nothing written to storage, and the device's state is set from the
                // power switch.
                if (validateDevice(event.messageObject!!)) {
                    binding.mainLayout.loader.visibility = View.INVISIBLE
                    binding.mainLayout.countdownTimer.stop()
                    Log.d("#AC", "CHANGE_DEVICE_TIMER_DONE")
                    assocRemoteDevice.deviceTimer = null
                    assocRemoteDevice.device?.state = deviceSwitchState
                    updateTimerUI(false)

                }
            }
        }
    }


    /**
     * An operationCall of 1 raises the shown temperature by one and 2 lowers it by one, kept
     * within 16..28. The text must parse as an Int, or toInt throws NumberFormatException.
     */
    private fun calculateTemperature(operationCall: Int) {
        val currentTemp = binding.mainLayout.tvTemp.text.toString()
        // The plus button caps at 28, the highest temperature getStateStringIndex maps.
        if (operationCall == 1 && currentTemp.toInt() < 28) { //increase
            binding.mainLayout.tvTemp.text = (currentTemp.toInt() + 1).toString()
        } else if (operationCall == 2 && currentTemp.toInt() > 16) {
            //Decrease
            binding.mainLayout.tvTemp.text = (currentTemp.toInt() - 1).toString()

        }

    }


    /**
     * Maps a state string to the index passed to getSignalString and getStateString, in the same
     * order as getTemperatureDataSource; for example, temp23 gives 9. Any unlisted string falls
     * back to 2, the temp16 slot.
     */
    private fun getStateStringIndex(stateString: String): Int {
        Timber.e("qq - " + stateString)
        when (stateString) {
            "on" -> {
                return 0
            }
            "off" -> {
                return 1
            }
            "temp16" -> {
                return 2
            }
            "temp17" -> {
                return 3
            }
            "temp18" -> {
                return 4
            }
            "temp19" -> {
                return 5
            }
            "temp20" -> {
                return 6
            }
            "temp21" -> {
                return 7
            }
            "temp22" -> {
                return 8
            }
            "temp23" -> {
                return 9
            }
            "temp24" -> {
                return 10
            }
            "temp25" -> {
                return 11
            }
            "temp26" -> {
                return 12
            }
            "temp27" -> {
                return 13
            }
            "temp28" -> {
                return 14
            }
            else -> {
                return 2
            }
        }
    }
}
