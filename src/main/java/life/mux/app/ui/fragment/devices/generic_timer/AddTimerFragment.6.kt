package life.mux.app.ui.fragment.devices.generic_timer

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.marcinmoskala.arcseekbar.ProgressListener
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView
import life.mux.app.R
import life.mux.app.databinding.FragmentAddTimerBinding
import life.mux.app.repository.network.parse.enums.DimmerStateTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.ui.fragment.base.BaseFragment

class AddTimerFragment : BaseFragment(), ProgressListener {

    lateinit var binding: FragmentAddTimerBinding
    lateinit var device: Device
    private var deviceSetting: DeviceSetting = DeviceSetting()

    private fun setStateWheelAdapter() {
        val wheelViewStyle = WheelView.WheelViewStyle()
        wheelViewStyle.backgroundColor = Color.WHITE
        wheelViewStyle.selectedTextZoom = 1.5f
        // The color resource is read as its string form and then parsed, while the selected color
        // is resolved through ContextCompat.
        wheelViewStyle.textColor = Color.parseColor(getString(R.color.grey_500))
        wheelViewStyle.selectedTextColor =
            ContextCompat.getColor(activity!!.applicationContext, R.color.blue_A900)

        // The adapter and skin are set before wheelData, so the data is given to the configured
        // adapter.
        binding.mainLayout!!.dimmerWheelView.setWheelAdapter(ArrayWheelAdapter<String>(activity))
        binding.mainLayout!!.dimmerWheelView.skin =
            WheelView.Skin.Holo
        binding.mainLayout!!.dimmerWheelView.wheelData =
            dimmerWheelViewDataSource
        binding.mainLayout!!.dimmerWheelView.style = wheelViewStyle // setting style
    }

    // Selects the wheel entry that matches the dimmer state of the device's saved timer.
    fun setCurrentSelection() {
        // Defaults to 0, the OFF entry. When no DIM entry matches, the wheel is still moved to
        // index 0.
        var selectedResponseIndex = 0
        if (device.deviceTimer != null && device.deviceTimer?.deviceSetting != null) {
            // Keeps the timer's own setting, so later edits start from the saved values rather
            // than a blank DeviceSetting.
            deviceSetting = device.deviceTimer?.deviceSetting ?: DeviceSetting()
            if (device.deviceTimer?.deviceSetting?.dimmerStateType != null) {
                // The comparison is case-sensitive. An objectId outside ON, OFF and DIM leaves the
                // wheel selection untouched.
                if ((device.deviceTimer?.deviceSetting?.dimmerStateType?.objectId).equals(
                        DimmerStateTypeEnum.Dimmer_StateType_ON.objectId,
                        false
                    )
                ) {
                    // Index 1 is the ON entry and index 0 is the OFF entry. Reordering
                    // dimmerWheelViewDataSource breaks this mapping.
                    selectedResponseIndex = 1
                    binding.mainLayout!!.dimmerWheelView.selection = selectedResponseIndex
                } else if ((device.deviceTimer?.deviceSetting?.dimmerStateType?.objectId).equals(
                        DimmerStateTypeEnum.Dimmer_StateType_OFF.objectId,
                        false
                    )
                ) {
                    selectedResponseIndex = 0
                    binding.mainLayout!!.dimmerWheelView.selection = selectedResponseIndex
                } else if ((device.deviceTimer?.deviceSetting?.dimmerStateType?.objectId).equals(
                        DimmerStateTypeEnum.Dimmer_StateType_DIM.objectId,
                        false
                    )
                ) {
                    // Builds the string form of the saved percentage, so a null percentage becomes
                    // "null" and matches no entry. An entry such as "50%" has "%" stripped to "50"
                    // before comparing.
                    val dimPercentage = "" + device.deviceTimer?.deviceSetting?.dimPercentage
                    var i = 0
                    for (response in dimmerWheelViewDataSource) {
                        if ((response.replace("%", "")) == dimPercentage) {
                            selectedResponseIndex = i
                            break
                        }
                        i++
                    }
                    binding.mainLayout!!.dimmerWheelView.selection = selectedResponseIndex
                }
            }
        }
    }
}
