package life.mux.app.ui.fragment.automations

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.utils.Utils
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import life.mux.app.R
import life.mux.app.databinding.FragmentAddAutomationNameBinding
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment

class AddAutomationNameFragment : BaseFragment() {

    private var automationName: String? = null
    lateinit var binding: FragmentAddAutomationNameBinding

    /**
     * Filled in onCreate with "01" to "12"; together with separators, minutes and amPm they hold
     * the values for an hour, separator, minute and AM/PM choice.
     */
    var hours: ArrayList<String> = ArrayList()
    var separators: ArrayList<String> = ArrayList()
    var minutes: ArrayList<String> = ArrayList()
    var amPm: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // The lists are filled only when arguments exist; newInstance always attaches a Bundle, so
        // a fragment made through it always gets them.
        if (arguments != null) {
            for (i in 1..12) {
                hours.add("" + String.format("%02d", i))
            }
            var i = 0
            // Steps by 5, giving twelve entries from "00" to "55".
            while (i < 60) {
                minutes.add("" + String.format("%02d", i))
                i += 5
            }

            amPm.add("AM")
            amPm.add("PM")
            separators.add(":")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_automation_name, container, false)
        initializeViews()
        return binding.root
    }

    private fun initializeViews() {
        toolbarListener?.showAll(true, true, false, false)
        toolbarListener?.changeScreenTitle(getString(R.string.label_create_automation), R.color.black)
        initializeListeners()
    }

    // Shifts the given hour by the device's raw time zone offset plus four hours.
    fun getLocalHours(hours: Int): Int {
        // Example: with a raw offset of +5:30, the offset converts to 5 hours because the fraction
        // is truncated. Hour 10 then becomes 10 + 4 + 5 = 19. Hour 22 becomes 31, which the
        // Calendar rolls over to 7 on the next day. The raw offset ignores daylight saving.
        val localCalender = Calendar.getInstance()
        localCalender.set(Calendar.HOUR_OF_DAY, hours)
        val tz = localCalender.timeZone
        val currentTimeZoneOffset = tz.rawOffset
        val offset = TimeUnit.HOURS.convert(currentTimeZoneOffset.toLong(), TimeUnit.MILLISECONDS).toInt()
        localCalender.add(Calendar.HOUR_OF_DAY, 4 + offset)
        return localCalender.get(Calendar.HOUR_OF_DAY)
    }

    fun getLocalMinutes(minutes: Int): Int {
        val localCalender = Calendar.getInstance()
        localCalender.set(Calendar.MINUTE, minutes)
        val tz = localCalender.timeZone
        val currentTimeZoneOffset = tz.rawOffset
        // The remainder keeps only the sub-hour part of the offset. For +5:30, 330 % 60 = 30, so
        // minute 40 becomes 10. For -3:30 it is -30, so 30 minutes are subtracted. Any carry into
        // the hour shows up only in the Calendar, not in the value returned.
        val offset = (TimeUnit.MINUTES.convert(currentTimeZoneOffset.toLong(), TimeUnit.MILLISECONDS) % 60).toInt()
        localCalender.add(Calendar.MINUTE, offset)
        return localCalender.get(Calendar.MINUTE)
    }

    private fun initializeListeners() {
        // Passing this makes the fragment the click listener for each of these views, so every tap
        // lands in onClick.
        binding.sunset.setOnClickListener(this)
        binding.weekend.setOnClickListener(this)
        binding.bedTime.setOnClickListener(this)
        binding.sunrise.setOnClickListener(this)
        binding.lunchBreak.setOnClickListener(this)
        binding.prayerTime.setOnClickListener(this)
        binding.goodMorning.setOnClickListener(this)
        binding.btSelectDevicesScenes.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The base handling runs before the id is matched here.
        super.onClick(v)
        when (v?.id) {
            R.id.bt_select_devices_scenes -> {
                // The name is trimmed only for the emptiness check, so a name of only spaces is
                // rejected. The text passed to AddAutomationFragment is not trimmed.
                if (!TextUtils.isEmpty(binding.etAutomationName.text.toString().trim())) {
                    binding.etAutomationName.error = null
                    (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(AddAutomationFragment.newInstance(binding.etAutomationName.text.toString(), null), R.id.container, true)
                } else {
                    // Shown on the field itself; the screen stays open until a name is entered.
                    binding.etAutomationName.error = getString(R.string.label_automation_name_required)
                }
            }

            // Each preset copies its own label into the name field, which the user can still edit
            // before continuing.
            R.id.sunset -> {
                setRoomName(binding.sunset.text.toString())
            }
            R.id.weekend -> {
                setRoomName(binding.weekend.text.toString())
            }
            R.id.bed_time -> {
                setRoomName("" + binding.bedTime.text.toString())
            }
            R.id.sunrise -> {
                setRoomName("" + binding.sunrise.text.toString())
            }
            R.id.lunch_break -> {
                setRoomName("" + binding.lunchBreak.text.toString())
            }
            R.id.prayer_time -> {
                setRoomName("" + binding.prayerTime.text.toString())
            }
            R.id.good_morning -> {
                setRoomName("" + binding.goodMorning.text.toString())
            }
        }
    }

    private fun setRoomName(roomName: String) {
        // Clears a leftover "name required" error, since the field now has text.
        binding.etAutomationName.error = null
        binding.etAutomationName.requestFocus()
        binding.etAutomationName.setText(roomName)
        // activity!! throws if the fragment is no longer attached to an activity.
        Utils.openSoftKeyboard(activity!!, binding.etAutomationName)
        // Puts the cursor after the inserted text so further typing extends the preset name.
        binding.etAutomationName.setSelection(binding.etAutomationName.text.length)
    }

    companion object {
        val ARG_AUTOMATION_NAME = "automationName"

        fun newInstance(): AddAutomationNameFragment {
            // The empty Bundle is what lets onCreate fill the picker lists.
            val fragment = AddAutomationNameFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
