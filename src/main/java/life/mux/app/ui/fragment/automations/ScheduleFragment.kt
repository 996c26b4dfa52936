/*
 * Edits the schedule condition of the automation held in AppInstance: which weekdays it fires on
 * and at what time. onCreate builds the wheel lists. onCreateView then shows one of two time
 * inputs: scroll wheels, or, on an 800x1280 tablet, text views that open a time picker dialog.
 * updateDetails fills the checkboxes, wheels and text views from the stored conditionValue. The
 * dialog path keeps its time in selectedHour, selectedMinute and isAmPm, while the wheel path
 * reads wheel positions only when saving. The set-condition button writes the days and time back
 * into conditionValue, notifies the optional setState listener and pops the back stack.
 */
package life.mux.app.ui.fragment.automations

import android.app.TimePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView
import java.util.ArrayList
import java.util.Calendar
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentScheduleBinding
import life.mux.app.repository.network.parse.enums.AutomationActionTypeEnum
import life.mux.app.repository.network.parse.enums.AutomationConditionTypeEnum
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.utils.Utils
import life.mux.app.utils.helper.CustomTimePickerDialog
import timber.log.Timber

class ScheduleFragment : BaseFragment() {
    private val TAG = "ScheduleFragment"
    /**
     * Screen size from Utils, set in onCreateView before initializeViews runs. Every layout choice
     * in this class compares it to exactly 800 by 1280.
     */
    private var resolution: Pair<Int, Int>? = null
    /**
     * Optional callback called after a condition is saved. It is null when the fragment is built
     * with the no-argument newInstance, and then no one is notified.
     */
    var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener? = null
    lateinit var binding: FragmentScheduleBinding

    /**
     * Wheel data built in onCreate. Hours run "01" to "12" and minutes run "00" to "55" in steps
     * of 5, so each list holds 12 entries and a wheel position indexes straight into it.
     */
    var hours = ArrayList<String>()
    var separators = ArrayList<String>()
    var minutes = ArrayList<String>()
    var amPm = ArrayList<String>()
    /**
     * Cleared and refilled in Monday-to-Sunday order on each save.
     */
    var selectedDays = ArrayList<String>()
    /**
     * True means AM and false means PM. Set by updateDetails and by the picker, and read at save
     * time only on the dialog layout.
     */
    private var isAmPm = false
    /**
     * Time on the 24-hour clock for the dialog layout, for example 15 and 30 for 3:30 PM.
     */
    private var selectedHour = 0
    private var selectedMinute = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
        for (index in 1..12) {
            hours.add("" + String.format("%02d", index))
        }
        // Gives 0, 5, 10 … 55, so a minute not on a 5-minute step has no entry in the list.
        for (index in 0 until 60 step 5) {
            minutes.add("" + String.format("%02d", index))
        }
        amPm.add("AM")
        amPm.add("PM")
        separators.add(":")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, container, false)
        // Must be set before initializeViews, because both the layout choice and updateDetails
        // read it.
        resolution = Utils.getScreenResolution(activity!!)
        initializeViews()
        return binding.root
    }

    private fun initializeViews() {
        // If there is no toolbar listener, both toolbar calls are skipped.
        getToolbarListener()?.apply {
            showAll(true, true, false)
        }
        getToolbarListener()?.apply {
            changeScreenTitle(getString(R.string.label_scheduler), R.color.black)
        }
        // 800x1280 tablets pick the time through a dialog instead of the wheels
        if (Utils.isTablet(activity!!)) {
            if (resolution?.first == 800 && resolution?.second == 1280) {
                binding.mainLayout!!.layoutTimerWheels.visibility = View.GONE
                binding.mainLayout!!.pickTimerLayout.visibility = View.VISIBLE
                binding.mainLayout!!.layoutTimerTextViews.visibility = View.VISIBLE
            } else {
                binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
                binding.mainLayout!!.layoutTimerTextViews.visibility = View.GONE
                binding.mainLayout!!.layoutTimerWheels.visibility = View.VISIBLE
            }
        } else {
            binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
            binding.mainLayout!!.layoutTimerTextViews.visibility = View.GONE
            binding.mainLayout!!.layoutTimerWheels.visibility = View.VISIBLE
        }
        // updateDetails runs last because it selects positions on the wheels that setupWheels has
        // just filled, and it overrides the checkbox colours set by setUpCheckBoxes.
        setUpCheckBoxes()
        setupWheels()
        initializeListeners()
        updateDetails()
    }

    private fun setupWheels() {
        // One style object is shared by all four wheels.
        val wheelViewStyle = WheelView.WheelViewStyle()
        wheelViewStyle.textColor = Color.parseColor(getString(R.color.grey_500))
        wheelViewStyle.selectedTextColor = Color.parseColor(getString(R.color.blue_A900))
        wheelViewStyle.selectedTextZoom = 1f

        binding.mainLayout!!.hoursWheel.setWheelAdapter(ArrayWheelAdapter<String>(activity))
        binding.mainLayout!!.hoursWheel.setSkin(WheelView.Skin.Holo)
        binding.mainLayout!!.hoursWheel.style = wheelViewStyle
        binding.mainLayout!!.hoursWheel.setWheelData(hours)

        binding.mainLayout!!.separatorWheel.setWheelAdapter(ArrayWheelAdapter<String>(activity))
        binding.mainLayout!!.separatorWheel.setSkin(WheelView.Skin.Holo)
        binding.mainLayout!!.separatorWheel.style = wheelViewStyle
        binding.mainLayout!!.separatorWheel.setWheelData(separators)

        binding.mainLayout!!.minuteWheel.setWheelAdapter(ArrayWheelAdapter<String>(activity))
        binding.mainLayout!!.minuteWheel.setSkin(WheelView.Skin.Holo)
        binding.mainLayout!!.minuteWheel.style = wheelViewStyle
        binding.mainLayout!!.minuteWheel.setWheelData(minutes)

        binding.mainLayout!!.amPmWheel.setWheelAdapter(ArrayWheelAdapter<String>(activity))
        binding.mainLayout!!.amPmWheel.setSkin(WheelView.Skin.Holo)
        binding.mainLayout!!.amPmWheel.style = wheelViewStyle
        binding.mainLayout!!.amPmWheel.setWheelData(amPm)
    }

    private fun setUpCheckBoxes() {
        // Gives every day a colour state list; updateDetails then sets the days already stored to
        // plain black.
        binding.mainLayout!!.monday.setTextColor(resources.getColorStateList(R.drawable.checkbox_trigger))
        binding.mainLayout!!.tuesday.setTextColor(resources.getColorStateList(R.drawable.checkbox_trigger))
        binding.mainLayout!!.wednesday.setTextColor(resources.getColorStateList(R.drawable.checkbox_trigger))
        binding.mainLayout!!.thursday.setTextColor(resources.getColorStateList(R.drawable.checkbox_trigger))
        binding.mainLayout!!.friday.setTextColor(resources.getColorStateList(R.drawable.checkbox_trigger))
        binding.mainLayout!!.saturday.setTextColor(resources.getColorStateList(R.drawable.checkbox_trigger))
        binding.mainLayout!!.sunday.setTextColor(resources.getColorStateList(R.drawable.checkbox_trigger))
    }

    private fun initializeListeners() {
        // All three clicks go to onClick, which this class overrides.
        binding.mainLayout!!.btPickTimer.setOnClickListener(this)
        binding.mainLayout!!.btSetCondition.setOnClickListener(this)
        binding.mainLayout!!.pickTimerLayout.setOnClickListener(this)
    }

    private fun updateDetails() {
        // The condition value holds the selected days followed by the time as "HHmm"
        val days: List<String> = AppInstance.instance.selectedAutomation.conditionValue?.split(",")?.let { it.subList(0, it.size - 1) } ?: ArrayList()
        // A null conditionValue gives no days. So does a value without a comma, such as "0930",
        // because subList(0, 0) is empty.
        if (days.contains("MON")) {
            binding.mainLayout!!.monday.isChecked = true
            binding.mainLayout!!.monday.setTextColor(Color.BLACK)
        }
        if (days.contains("TUE")) {
            binding.mainLayout!!.tuesday.isChecked = true
            binding.mainLayout!!.tuesday.setTextColor(Color.BLACK)
        }
        if (days.contains("WED")) {
            binding.mainLayout!!.wednesday.isChecked = true
            binding.mainLayout!!.wednesday.setTextColor(Color.BLACK)
        }
        if (days.contains("THU")) {
            binding.mainLayout!!.thursday.isChecked = true
            binding.mainLayout!!.thursday.setTextColor(Color.BLACK)
        }
        if (days.contains("FRI")) {
            binding.mainLayout!!.friday.isChecked = true
            binding.mainLayout!!.friday.setTextColor(Color.BLACK)
        }
        if (days.contains("SAT")) {
            binding.mainLayout!!.saturday.isChecked = true
            binding.mainLayout!!.saturday.setTextColor(Color.BLACK)
        }
        if (days.contains("SUN")) {
            binding.mainLayout!!.sunday.isChecked = true
            binding.mainLayout!!.sunday.setTextColor(Color.BLACK)
        }

        // With no stored value, the time defaults to "0000", which is midnight.
        val time: String = AppInstance.instance.selectedAutomation.conditionValue?.split(",")?.last() ?: "0000"
        Log.e(TAG, "updateDetails: $time")
        // The last element needs at least four digit characters; a shorter or non-numeric element
        // throws here.
        val parsedHours = time.substring(0, 2).toInt()
        val parsedMinutes = time.substring(2, 4).toInt()

        // The stored hour and minute pass through getLocalHours and getLocalMinutes, and the rest
        // of this method uses only their results.
        val hoursInt: Int = AppInstance.instance.selectedAutomation.getLocalHours(parsedHours)
        val minutesInt: Int = AppInstance.instance.selectedAutomation.getLocalMinutes(parsedMinutes)

        // Hours 12 to 23 count as PM and select index 1 ("PM") on the AM/PM wheel. Hours 0 to 11,
        // and 24, count as AM and leave the wheel where it is. For example, 15 gives PM and 0
        // gives AM.
        if (hoursInt >= 12 && hoursInt != 24) {
            isAmPm = false
            binding.mainLayout?.amPmWheel?.setSelection(1)
        } else {
            isAmPm = true
        }
        selectedHour = hoursInt
        selectedMinute = minutesInt

        // Converts to the 12-hour clock: 0 and 12 both become 12, 15 becomes 3 and 9 stays 9.
        val hoursInt12h = if (hoursInt % 12 == 0) 12 else hoursInt % 12

        if (hours != null && minutes != null || selectedDays != null && selectedDays.size > 0) {
            binding.mainLayout!!.btSetCondition.isEnabled = true
            binding.mainLayout!!.btSetCondition.setBackgroundDrawable(resources.getDrawable(R.drawable.background_button_blue))
        }

        Timber.e("qq - hoursInt: $hoursInt12h")
        Timber.e("qq - minutesInt: $minutesInt")

        // Selects by matching text in the lists. For example, hour 3 finds "03" at index 2, and
        // minute 30 finds "30" at index 6.
        binding.mainLayout?.hoursWheel?.setSelection(hours.indexOf(String.format("%02d", hoursInt12h)))
        binding.mainLayout?.minuteWheel?.setSelection(minutes.indexOf(String.format("%02d", minutesInt)))

        if (Utils.isTablet(activity!!)) {
            if (resolution?.first == 800 && resolution?.second == 1280) {
                val hours = hoursInt12h.toString()
                val minute = minutesInt.toString()
                // Pads to two digits, so 9 shows as "09". showHourPicker later parses these texts
                // back into numbers.
                if (hours.length == 1) {
                    binding.mainLayout!!.hoursTextView.text = "0$hours"
                } else {
                    binding.mainLayout!!.hoursTextView.text = "$hours"
                }
                if (minute.length == 1) {
                    binding.mainLayout!!.minutesTextView.text = "0$minute"
                } else {
                    binding.mainLayout!!.minutesTextView.text = "$minute"
                }
                // The read-out follows isAmPm as set above: false shows PM and true shows AM.
                if (!isAmPm) {
                    binding.mainLayout!!.amPmTextView.text = "PM"
                } else {
                    binding.mainLayout!!.amPmTextView.text = "AM"
                }
            }
        }
    }

    fun showHourPicker() {
        val myCalender = Calendar.getInstance()
        // Starts the dialog from the text views filled by updateDetails or by an earlier pick, so
        // those views must hold plain numbers.
        val hourSel = binding.mainLayout!!.hoursTextView.text.toString().toInt()
        val minuteSel = binding.mainLayout!!.minutesTextView.text.toString().toInt()
        // The dialog reports the hour on the 24-hour clock. It is stored unchanged in
        // selectedHour, while the text view shows a 12-hour form.
        val myTimeListener = TimePickerDialog.OnTimeSetListener { view, hour, minute ->
            if (view.isShown) {
                myCalender[Calendar.HOUR_OF_DAY] = hour
                myCalender[Calendar.MINUTE] = minute
                selectedHour = hour
                selectedMinute = minute
                val hourText = selectedHour.toString()
                val minText = selectedMinute.toString()
                // One-digit hours are padded, so 7 shows as "07" and 0 as "00". Hours 13 to 23
                // have 12 taken off without padding, so 15 shows as "3".
                if (hourText.length == 1) {
                    binding.mainLayout!!.hoursTextView.text = "0" + selectedHour
                } else {
                    if (selectedHour > 12) {
                        binding.mainLayout!!.hoursTextView.text = "" + (selectedHour - 12)
                    } else {
                        binding.mainLayout!!.hoursTextView.text = "" + selectedHour
                    }
                }
                if (minText.length == 1) {
                    binding.mainLayout!!.minutesTextView.text = "0" + selectedMinute
                } else {
                    binding.mainLayout!!.minutesTextView.text = "" + selectedMinute
                }

                // Hours 0 to 11 set isAmPm to true (AM); hours 12 and above set it to false (PM),
                // which onClick later passes on when saving.
                if (hour >= 12) {
                    isAmPm = false
                    binding.mainLayout!!.amPmTextView.text = "PM"
                } else {
                    isAmPm = true
                    binding.mainLayout!!.amPmTextView.text = "AM"
                }

                if (hour >= 12 && hour != 24) {
                    binding.mainLayout!!.amPmTextView.text = "PM"
                } else {
                    binding.mainLayout!!.amPmTextView.text = "AM"
                }
            }
        }
        // Opens with the hour and minute read from the text views.
        val myTimePcikerDialog = CustomTimePickerDialog(
                activity, myTimeListener, hourSel, minuteSel, false)
        myTimePcikerDialog.setTitle("Select Schedule:")
        // Makes the dialog window's own background transparent.
        myTimePcikerDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        myTimePcikerDialog.show()
    }

    /**
     * The pick-timer button and the pick-timer layout both open the picker. The set-condition
     * button checks the input, builds the condition and stores it.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.bt_pick_timer -> {
                showHourPicker()
            }
            R.id.pickTimer_layout -> {
                showHourPicker()
            }
            R.id.bt_set_condition -> {
                // Days are gathered in Monday-to-Sunday order whatever order they were ticked in,
                // so ticking Friday and Monday gives "MON,FRI".
                selectedDays.clear()
                if (binding.mainLayout!!.monday.isChecked) {
                    selectedDays.add("MON")
                }
                if (binding.mainLayout!!.tuesday.isChecked) {
                    selectedDays.add("TUE")
                }
                if (binding.mainLayout!!.wednesday.isChecked) {
                    selectedDays.add("WED")
                }
                if (binding.mainLayout!!.thursday.isChecked) {
                    selectedDays.add("THU")
                }
                if (binding.mainLayout!!.friday.isChecked) {
                    selectedDays.add("FRI")
                }
                if (binding.mainLayout!!.saturday.isChecked) {
                    selectedDays.add("SAT")
                }
                if (binding.mainLayout!!.sunday.isChecked) {
                    selectedDays.add("SUN")
                }

                // With no day ticked, saving stops here and leaves the automation unchanged and
                // the fragment open.
                if (selectedDays.isEmpty()) {
                    showToast("Select at least one day.")
                    return
                }

                var hourValue = 0
                var minuteValue = 0
                if (Utils.isTablet(activity!!)) {
                    if (resolution?.first == 800 && resolution?.second == 1280) {
                        // selectedHour holds 24 hours, set from the loaded time or the picker. This
                        // converts it to 12 hours, so 15 becomes 3 and 12 stays 12. If the picker
                        // was never opened, hour and minute hold the loaded time.
                        hourValue = if (selectedHour > 12) selectedHour - 12 else selectedHour
                        minuteValue = selectedMinute
                    } else {
                        // Wheel positions index the lists built in onCreate. For example, position
                        // 2 is "03" on the hours wheel and "10" on the minute wheel.
                        hourValue = hours[binding.mainLayout!!.hoursWheel.currentPosition].toInt()
                        minuteValue = minutes[binding.mainLayout!!.minuteWheel.currentPosition].toInt()
                    }
                } else {
                    hourValue = hours[binding.mainLayout!!.hoursWheel.currentPosition].toInt()
                    minuteValue = minutes[binding.mainLayout!!.minuteWheel.currentPosition].toInt()
                }

                // Joined with commas so that updateDetails can split the stored value back into
                // days.
                val days = selectedDays.joinToString(",")

                // On the dialog layout the AM flag is isAmPm. Elsewhere it comes from the AM/PM
                // wheel, whose position 0 is "AM".
                val timeString = if (Utils.isTablet(activity!!)) {
                    if (resolution?.first == 800 && resolution?.second == 1280) {
                        AppInstance.instance.selectedAutomation.getToNVirginaValueString(hourValue, minuteValue, isAmPm)
                    } else {
                        AppInstance.instance.selectedAutomation.getToNVirginaValueString(hourValue, minuteValue, binding.mainLayout?.amPmWheel?.currentPosition == 0)
                    }
                } else {
                    AppInstance.instance.selectedAutomation.getToNVirginaValueString(hourValue, minuteValue, binding.mainLayout?.amPmWheel?.currentPosition == 0)
                }

                if (timeString != null || selectedDays != null && (selectedDays?.size!! > 0)) {
                    binding.mainLayout!!.btSetCondition.isEnabled = true
                    binding.mainLayout!!.btSetCondition.setBackgroundDrawable(resources.getDrawable(R.drawable.background_button_blue))
                }

                // Operator, value and action are all set on the shared selectedAutomation. The
                // time string goes last, as updateDetails expects, so Monday and Friday give
                // "MON,FRI," followed by the time string.
                AppInstance.instance.selectedAutomation.automationConditionOperatorTypeId = AutomationConditionTypeEnum.Automation_Condition_Type_ET.objectId
                AppInstance.instance.selectedAutomation.conditionValue = "$days," + timeString
                AppInstance.instance.selectedAutomation.automationActionId = AutomationActionTypeEnum.Automation_Action_Type_Schedule.objectId
                // The listener runs after the automation is updated and before the fragment is
                // popped.
                setState?.setState()
                Timber.e("qq - scheduleTime: " + AppInstance.instance.selectedAutomation.conditionValue)
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
            }
        }

    }

    companion object {
        /**
         * Leaves setState null, so saving notifies no listener.
         */
        fun newInstance(): ScheduleFragment {
            return ScheduleFragment()
        }

        /**
         * Passes in the listener that onClick calls after saving.
         */
        fun newInstance(setState1: AddAutomationDevicesListRecyclerAdapter.setConditionListener): ScheduleFragment {
            val fragment = ScheduleFragment()
            fragment.setState = setState1
            return fragment
        }
    }
}
