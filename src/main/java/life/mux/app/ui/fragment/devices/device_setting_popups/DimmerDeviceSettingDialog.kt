/*
 * Shows a power toggle and an arc seek bar for one dimmer's `DeviceSetting` and writes the user's
 * choice back into that setting. `onCreateView` reads the saved state into the icon and bar
 * through `setCurrentSelection`, then attaches the listeners. Power taps change only the local
 * `deviceState`. Seek-bar moves reach `invoke`, which stores a value stepped down to a multiple of
 * 5. Save sets the state type and percentage on `deviceSetting`, notifies `setState` and pops the
 * back stack.
 */
package life.mux.app.ui.fragment.devices.device_setting_popups

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.marcinmoskala.arcseekbar.ProgressListener
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView

import life.mux.app.R
import life.mux.app.databinding.FragmentDimmerDeviceSettingBlueDialogBinding
import life.mux.app.databinding.FragmentDimmerDeviceSettingDialogBinding
import life.mux.app.repository.network.parse.enums.DimmerStateTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment

import timber.log.Timber

/**
 * Acts as its own click handler and as the arc seek bar's `ProgressListener`, so both kinds of
 * input land in this class.
 */
class DimmerDeviceSettingDialog : BaseFragment(), ProgressListener {

    var deviceSetting= DeviceSetting()
    lateinit var binding : FragmentDimmerDeviceSettingDialogBinding
    lateinit var bindingBlue : FragmentDimmerDeviceSettingBlueDialogBinding
    /**
     * Chooses which binding `setStateWheelAdapter` styles: `binding` when true, `bindingBlue` when
     * false.
     */
    var isRed = true
    var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener? =null
    lateinit var deviceName : String
    /**
     * Working on/off flag that power taps change; it is written to `deviceSetting` only on save.
     */
    var deviceState = false
    /**
     * Last seek-bar progress stepped down to a multiple of 5, kept as text; empty until `invoke`
     * first runs.
     */
    var selectedValue= ""

    companion object {
        val ARG = "deviceSetting"
        val ARG_1 = "isRed"

        fun newInstance(deviceSetting: DeviceSetting, isRed: Boolean=true) =
            DimmerDeviceSettingDialog().apply {
                arguments = Bundle().apply {
                    // The setting is stored under `SB3DeviceSettingsDialog`'s key, which is the
                    // key `onCreate` reads it back from.
                    putParcelable(SB3DeviceSettingsDialog.ARG, deviceSetting)
                    putBoolean(SB3DeviceSettingsDialog.ARG_1,isRed)
                }
            }

        fun newInstance(deviceSetting: DeviceSetting, deviceName: String, isRed: Boolean, setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener?) =
            DimmerDeviceSettingDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(SB3DeviceSettingsDialog.ARG, deviceSetting)
                    putBoolean(SB3DeviceSettingsDialog.ARG_1,isRed)
                }
                this.deviceName = deviceName
                this.setState = setState
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The `!!` throws if the bundle holds no setting under that key.
            deviceSetting = it.getParcelable(SB3DeviceSettingsDialog.ARG)!!
            isRed = it.getBoolean(ARG_1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_dimmer_device_setting_dialog, container, false
        )

        toolbarListener?.showAll(true,true,false,false)
        if (this::deviceName.isInitialized) toolbarListener?.changeScreenTitle("$deviceName")


        // Both branches copy the saved flag. Only the off case also switches the icon, because an
        // off dimmer needs the power-off drawable. `!!` throws when `deviceState` is null.
        if (deviceSetting.deviceState!!){
            deviceState = deviceSetting.deviceState!!
        }else{
            deviceState = deviceSetting.deviceState!!
            binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
        }


        // The bar's progress is set before the listener is attached.
        setCurrentSelection()
        initializeListeners()
        return binding.root
    }

    private fun initializeListeners(){
        binding.save.setOnClickListener(this)
        binding.icPower.setOnClickListener(this)
        binding.brightnessSeekBar.setOnProgressChangedListener(this)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when(view?.id){
            R.id.save->{
                // On with the bar at 0 saves plain ON, off saves OFF, and on with any other
                // progress saves DIM with a percentage. For example, progress 47 gives `invoke` 45
                // and `dimPercentage` 45.
                if (deviceState && binding.brightnessSeekBar.progress == 0){
                    deviceSetting.deviceState = deviceState
                    deviceSetting.dimmerStateType = Device.getDimmerStateTypeObj(DimmerStateTypeEnum.Dimmer_StateType_ON)
                }else if(!deviceState){
                    deviceSetting.deviceState = deviceState
                    deviceSetting.dimmerStateType = Device.getDimmerStateTypeObj(DimmerStateTypeEnum.Dimmer_StateType_OFF)
                }else{
                    deviceSetting.deviceState = deviceState
                    deviceSetting.dimmerStateType = Device.getDimmerStateTypeObj(DimmerStateTypeEnum.Dimmer_StateType_DIM)
                    // selectedValue is only set once the seek bar reports progress; until then it
                    // is empty, so it is taken from the bar's current progress.
                    if (selectedValue.isEmpty()) invoke(binding.brightnessSeekBar.progress)
                    deviceSetting.dimPercentage = selectedValue.replace("%","").toInt()
                    Timber.e("qq - dimpercentage:: "+ Gson().toJson(deviceSetting))
                }

                // The listener is told after `deviceSetting` has been changed, so it sees the new
                // values.
                setState?.setState()
                fragmentManager?.popBackStack()
            }

            R.id.ic_power ->{
                if (!deviceState){
                    deviceState = true
                    binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                }else{
                    deviceState = false
                    // Turning power off also zeroes the bar. Turning it on leaves the bar where it
                    // is, so saving at 0 stores ON rather than DIM.
                    binding.brightnessSeekBar.progress = 0
                    binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                }
            }

            R.id.close_btn ->{
                fragmentManager?.popBackStack()
            }
        }
    }

    private fun setStateWheelAdapter(){
        // For Wheel View styles/skins
        val wheelViewStyle = WheelView.WheelViewStyle()
        wheelViewStyle.backgroundColor = Color.WHITE
        wheelViewStyle.textColor = Color.DKGRAY
        // `activity!!` throws if the fragment is not attached.
        wheelViewStyle.selectedTextColor = ContextCompat.getColor(activity!!.applicationContext, R.color.colorBlue)

        if (isRed){
            binding.dimmerWheelView.wheelAdapter = ArrayWheelAdapter(activity)
            binding.dimmerWheelView.skin = WheelView.Skin.Holo
            // The wheel gets the 21 labels from `getDataSource`.
            binding.dimmerWheelView.setWheelData(getDataSource())
            binding.dimmerWheelView.style = wheelViewStyle
        }else {
            bindingBlue.dimmerWheelView.wheelAdapter = ArrayWheelAdapter(activity)
            bindingBlue.dimmerWheelView.skin = WheelView.Skin.Holo
            bindingBlue.dimmerWheelView.setWheelData(getDataSource())
            bindingBlue.dimmerWheelView.style = wheelViewStyle
        }
    }

    fun setCurrentSelection(){
        val currentState = deviceSetting.dimmerStateType

        // An ON state moves the bar only when its percentage is above 0, and DIM always does. Any
        // other state type, or ON at 0, leaves the bar and icon unchanged.
        if (currentState?.objectId == DimmerStateTypeEnum.Dimmer_StateType_ON.objectId && deviceSetting.dimPercentage!!.toInt() > 0) {
            binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
            binding.brightnessSeekBar.progress = deviceSetting.dimPercentage!!.toInt()

        }else if (currentState?.objectId == DimmerStateTypeEnum.Dimmer_StateType_OFF.objectId){
            binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
            binding.brightnessSeekBar.progress = 0
        }else if (currentState?.objectId == DimmerStateTypeEnum.Dimmer_StateType_DIM.objectId){
            // The percentage goes through a string before `toInt`, so a null value gives "null",
            // which `toInt` then fails to parse.
            val value =  "" + deviceSetting.dimPercentage
            binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
            binding.brightnessSeekBar.progress = value.toInt()
        }
    }

    fun getDataSource(): ArrayList<String> {
        val items = ArrayList<String>()
        items.add("off")
        items.add("on")
        // Only the multiples of 5 from 5 to 95 are added, so the list holds "off", "on" and 19
        // percentage labels.
        for (i in 1..99)
            if (i%5 == 0)
                items.add("$i%")

        return items
    }

    override fun invoke(progressValue: Int) {
        // Rounds down to the nearest multiple of 5. For example, 47 becomes 45, and anything from
        // 0 to 4 becomes 0.
        val selectedValue  = progressValue- (progressValue%5)
        Timber.e("qq - $selectedValue")
        this.selectedValue = selectedValue.toString()
    }
}
