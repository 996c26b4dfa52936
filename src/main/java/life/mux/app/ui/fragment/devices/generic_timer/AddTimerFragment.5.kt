package life.mux.app.ui.fragment.devices.generic_timer

import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import cn.iwgang.countdownview.CountdownView
import com.marcinmoskala.arcseekbar.ProgressListener
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import life.mux.app.R
import life.mux.app.databinding.FragmentAddTimerBinding
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceTimer
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import timber.log.Timber

/**
 * Screen for setting a countdown timer on a device, with a dimmer and a power toggle. It listens
 * for arc seek bar progress through ProgressListener.
 */
class AddTimerFragment : BaseFragment(), ProgressListener {

    enum class TimerDataSourceType(val dataSourceType: String) {
        Timer_Data_Source_Type_Hour("hour"),
        Timer_Data_Source_Type_Min("min"),
        Timer_Data_Source_Type_Sec("sec")
    }

    lateinit var binding : FragmentAddTimerBinding
    lateinit var device: Device
    private var deviceSwitchState: Boolean = false
    private var selectDimming: Int = 0

    private var selectedHour = 0
    private var selectedMinute = 0
    private var selectedSecond = 0

    private fun setupDeviceDimmer() {
        Timber.e("qq - setupDeviceDimmer:: ${device.deviceTimer!!.deviceState!!}")
        // Both deviceTimer and its deviceState must be non-null here, or this throws. When the
        // state is off, the dimmer shows 0 whatever selectDimming holds.
        if (device.deviceTimer!!.deviceState!!) {
            binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_on)
            binding.mainLayout!!.dimmerIndicator.setProgress(selectDimming)
        } else {
            binding.mainLayout!!.dimmerIndicator.setProgress(0)
            binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_off)
        }
    }

    private fun setupDeviceSwitchState(deviceState: Boolean) {
        Timber.e("qq - deviceState:: $deviceState")
        deviceSwitchState = deviceState
        // Keeps the stored switch state in step with the icon that is shown.
        if (deviceState) binding.mainLayout!!.deviceStateSwitch.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
        else binding.mainLayout!!.deviceStateSwitch.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
    }

    private fun updateTimerUIWithTimer(deviceTimer: DeviceTimer) {
        val tz: TimeZone = TimeZone.getDefault()
        val offsetFromUTC = tz.rawOffset
        val daylightOffset: Int = tz.dstSavings
        val now: Calendar = Calendar.getInstance()
        val currentTime = now.time

        val date1: Date = currentTime
        val date2: Date = deviceTimer.executionTime!!
        // The countdown length is the execution time minus now, in milliseconds. For example, an
        // execution 90 s ahead gives 90000. If the execution time has already passed, the value is
        // negative.
        val differenceDateTime = Date(date2.time - date1.time)
        val TempCalendar = Calendar.getInstance()
        TempCalendar.time = differenceDateTime
        val hours = TempCalendar[Calendar.HOUR]
        val minutes = TempCalendar[Calendar.MINUTE]
        val seconds = TempCalendar[Calendar.SECOND]

        now.add(Calendar.HOUR, selectedHour)
        now.add(Calendar.MINUTE, selectedMinute)
        now.add(Calendar.SECOND, selectedSecond)

        val currentDateTimeString = DateFormat.getDateTimeInstance().format(currentTime)
        val expectedDateTimeString = DateFormat.getDateTimeInstance().format(date2)

        val currentTimeUnixStamp = currentTime.time / 1000
        val expectedTimeUnixStamp = date2.time / 1000

        Timber.d("currentDateTimeString = $currentDateTimeString")
        Timber.d("expectedDateTimeString = $expectedDateTimeString")
        Timber.d("currentTimeUnixStamp = $currentTimeUnixStamp")
        Timber.d("expectedTimeUnixStamp = $expectedTimeUnixStamp")
        Timber.d("hours = $hours")
        Timber.d("minutes = $minutes")
        Timber.d("seconds = $seconds")

        updateTimerUI(true)

        Timber.e("qq - differenceDateTime.time:: ${differenceDateTime.time}")

        // The countdown runs from the raw millisecond difference. The hours, minutes and seconds
        // read from the calendar above are only logged.
        binding.mainLayout!!.countdownTimer.start(differenceDateTime.time)

        // When the countdown ends, the timer UI is reset and the device timer is saved as null and
        // off. Any exception in that step is printed and swallowed, so it cannot escape the
        // callback.
        binding.mainLayout!!.countdownTimer.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onEnd(cv: CountdownView) {
                // do something when countdown ended.
                try {
                    updateTimerUI(false)
                    saveDeviceTimer(null, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun validateInput(): Boolean {
        var isValid = true

        when {
            // The time is rejected only when all three fields are zero. Any single non-zero field
            // passes, for example 0:00:05.
            selectedHour == 0 && selectedMinute == 0 && selectedSecond == 0 -> {
                isValid = false
                (activity as BaseActivity).showToast("Please input a valid time.")
            }
        }

        return isValid

    }

    fun showHourPicker() {

        val myCalender = Calendar.getInstance()
        // Both text views must hold plain integers, such as "07", or parseInt throws. The picker
        // opens on these current values.
        val hour = Integer.parseInt(binding.mainLayout!!.hoursTextView.text.toString())
        val minute = Integer.parseInt(binding.mainLayout!!.minutesTextView.text.toString())

        val myTimeListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            if (view.isShown) {
                myCalender.set(Calendar.HOUR_OF_DAY, hourOfDay)
                myCalender.set(Calendar.MINUTE, minute)
                // Only the hour and minute come from this picker. selectedSecond is left as it
                // was.
                selectedHour = hourOfDay
                selectedMinute = minute
                val mHour = selectedHour.toString()
                val mMinutes = selectedMinute.toString()
                // Single-digit values get a leading zero, so 7 is shown as "07" and 12 stays "12".
                if (mHour.length == 1) binding.mainLayout!!.hoursTextView.text = "0$selectedHour"
                else binding.mainLayout!!.hoursTextView.text = "$selectedHour"
                if (mMinutes.length == 1) binding.mainLayout!!.minutesTextView.text = "0$selectedMinute"
                else binding.mainLayout!!.minutesTextView.text = "$selectedMinute"
                Timber.e("qq - TimePicker:: $hourOfDay, $minute")
            }
        }
        // The final true asks for 24-hour mode, so hourOfDay ranges from 0 to 23.
        val timePickerDialog = TimePickerDialog(
            activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, myTimeListener, hour, minute, true
        )
        timePickerDialog.setTitle("Select Time:")
        // The window must exist when the dialog is built, or the !! throws.
        timePickerDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        timePickerDialog.show()
    }

    private fun setWheelTimersAdapter() {
        val wheelViewStyle = WheelView.WheelViewStyle()
        wheelViewStyle.backgroundColor = Color.WHITE
        wheelViewStyle.selectedTextZoom = 1.5f
        wheelViewStyle.textColor = Color.parseColor(getString(R.color.grey_500))
        wheelViewStyle.selectedTextColor = ContextCompat.getColor(activity!!.applicationContext, R.color.blue_A900)

        binding.mainLayout!!.hoursWheelView.setWheelAdapter(ArrayWheelAdapter(activity))
        binding.mainLayout!!.hoursWheelView.setSkin(WheelView.Skin.Holo)
        // Each wheel gets its own list for its unit (hour, min or sec). All three wheels share one
        // style object.
        binding.mainLayout!!.hoursWheelView.setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Hour) as MutableList<*>?)
        binding.mainLayout!!.hoursWheelView.style = wheelViewStyle
        binding.mainLayout!!.minutesWheelView.setWheelAdapter(ArrayWheelAdapter(activity))
        binding.mainLayout!!.minutesWheelView.setSkin(WheelView.Skin.Holo)
        binding.mainLayout!!.minutesWheelView.setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Min) as MutableList<*>?)
        binding.mainLayout!!.minutesWheelView.style = wheelViewStyle
        binding.mainLayout!!.secondsWheelView.setWheelAdapter(ArrayWheelAdapter(activity))
        binding.mainLayout!!.secondsWheelView.setSkin(WheelView.Skin.Holo)
        binding.mainLayout!!.secondsWheelView.setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Sec) as MutableList<*>?)
        binding.mainLayout!!.secondsWheelView.style = wheelViewStyle

    }
}
