package life.mux.app.ui.fragment.devices.generic_timer

import android.view.View
import com.marcinmoskala.arcseekbar.ProgressListener
import com.wx.wheelview.widget.WheelView
import life.mux.app.databinding.FragmentAddTimerBinding
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import timber.log.Timber

class AddTimerFragment : BaseFragment(), ProgressListener {
    lateinit var binding: FragmentAddTimerBinding
    lateinit var device: Device

    private var selectedHour = 0
    private var selectedMinute = 0
    private var selectedSecond = 0

    enum class TimerDataSourceType(val dataSourceType: String) {
        Timer_Data_Source_Type_Hour("hour"),
        Timer_Data_Source_Type_Min("min"),                                          // minute
        Timer_Data_Source_Type_Sec("sec")                                           // second
    }

    private fun initializeListeners() {
        // The fragment itself handles every click, through the ProgressListener and click
        // callbacks.
        binding.mainLayout!!.reset.setOnClickListener(this)
        binding.mainLayout!!.start.setOnClickListener(this)

        binding.mainLayout!!.btPickTimer.setOnClickListener(this)
        binding.mainLayout!!.stopTimerBtn.setOnClickListener(this)
        binding.mainLayout!!.pickTimerLayout.setOnClickListener(this)

        binding.mainLayout!!.layoutTimerPlay.setOnClickListener(this)
        binding.mainLayout!!.layoutTimerPause.setOnClickListener(this)
        binding.mainLayout!!.deviceStateSwitch.setOnClickListener(this)
        binding.mainLayout!!.deviceStateArrowOn.setOnClickListener(this)
        binding.mainLayout!!.deviceStateArrowOff.setOnClickListener(this)

        binding.mainLayout!!.hoursWheelView.setOnWheelItemSelectedListener(object: WheelView.OnWheelItemSelectedListener<String> {

            override fun onItemSelected(position: Int, dataT: String?) {
                // The wheel reports only a position, so the value is looked up in the same hour
                // list the wheel presumably shows. If that list has a different order or length,
                // the wrong hour is stored, or an index error is thrown.
                selectedHour = getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Hour)[position].toInt()
                Timber.d("click:$position")
            }
        })

        binding.mainLayout!!.minutesWheelView.setOnWheelItemSelectedListener(object: WheelView.OnWheelItemSelectedListener<String> {

            override fun onItemSelected(position: Int, dataT: String?) {
                // Minutes use the "min" list, so position and value stay paired only while the
                // wheel is built from that same list.
                selectedMinute = getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Min)[position].toInt()
                Timber.d("click:$position")
            }
        })

        binding.mainLayout!!.secondsWheelView.setOnWheelItemSelectedListener(object: WheelView.OnWheelItemSelectedListener<String> {

            override fun onItemSelected(position: Int, dataT: String?) {
                // Seconds use the "sec" list. A non-numeric entry would make toInt throw a
                // NumberFormatException.
                selectedSecond = getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Sec)[position].toInt()
                Timber.d("click:$position")
            }
        })
    }

    override fun onDestroyView() {
        // The equals check is case-sensitive because ignoreCase is false, so the type id has to
        // match the dimmer objectId exactly.
        if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId, false)) {

            if (binding.mainLayout!!.countdownTimer.visibility != (View.VISIBLE)) {
                Timber.e("qq - onDestroyView")
            }

        }
        (activity as BaseActivity).eventBusManager.unregister(this)
        super.onDestroyView()
    }
}
