/*
 * Shows an editor for a smart light's power state, colour, saturation and dimming, prefilled from
 * a DeviceSetting passed in the fragment arguments. onCreate restores the setting and power flag.
 * onCreateView parses the stored colour string into the selection fields and wires the widgets,
 * and each widget listener then updates one of selectedColor, selectedBrightness, selectedDimming
 * or isRed. Pressing save copies those fields back into deviceSetting, notifies the optional
 * setState listener and pops the back stack. The colour picker reports through this class's own
 * invoke, which also restyles the saturation bar.
 */
package life.mux.app.ui.fragment.devices.device_setting_popups

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import com.divyanshu.colorseekbar.ColorSeekBar
import com.google.gson.Gson
import com.marcinmoskala.arcseekbar.ProgressListener

import life.mux.app.R
import life.mux.app.databinding.FragmentSmartLightsDeviceSettingDialogBlueBinding
import life.mux.app.databinding.FragmentSmartLightsDeviceSettingsBinding
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment

import timber.log.Timber

/**
 * Implements Function2 so the colour picker can take this instance as its listener; see invoke.
 */
class SmartLightsDeviceSettingDialog : BaseFragment(), Function2<Int, String, Unit> {

    var deviceSetting: DeviceSetting = DeviceSetting()
    lateinit var binding: FragmentSmartLightsDeviceSettingsBinding
    lateinit var bindingBlue: FragmentSmartLightsDeviceSettingDialogBlueBinding
    /**
     * Power flag that drives the power icon and is written to deviceState on save.
     */
    var isRed: Boolean = true
    /**
     * Packed ARGB colour int; Color.red, green and blue read its channels when the colour string
     * is built.
     */
    var selectedColor = 0
    var selectedBrightness = 0
    var selectedDimming = 0
    var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener? = null

    /**
     * Set only by the second factory, so onCreateView checks isInitialized before using it as the
     * screen title.
     */
    lateinit var deviceName: String

    companion object {
        val ARG = "deviceSetting"
        val ARG_1 = "isRed"

        fun newInstance(deviceSetting: DeviceSetting, isRed: Boolean = true) =
            SmartLightsDeviceSettingDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(SB3DeviceSettingsDialog.ARG, deviceSetting)
                    putBoolean(SB3DeviceSettingsDialog.ARG_1, isRed)
                }
            }

        /**
         * deviceName and setState are stored on the instance rather than in the arguments Bundle,
         * so only the Parcelable setting and the flag travel through the Bundle.
         */
        fun newInstance(deviceSetting: DeviceSetting, deviceName: String, isRed: Boolean, setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener?) =
            SmartLightsDeviceSettingDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(SB1DeviceSettingsDialog.ARG, deviceSetting)
                    putBoolean(SB1DeviceSettingsDialog.ARG_1, isRed)
                }
                this.deviceName = deviceName
                this.setState = setState
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the arguments hold no setting under this key; when arguments are
            // null, the defaults above are kept.
            deviceSetting = it.getParcelable<DeviceSetting>(SB3DeviceSettingsDialog.ARG)!!
            isRed = it.getBoolean(ARG_1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_smart_lights_device_settings, container, false)
        toolbarListener?.showAll(true, true, false, false)
        if (this::deviceName.isInitialized) toolbarListener?.changeScreenTitle("$deviceName")
        binding.colorSeekBar?.setOnColorChangeListener(object : ColorSeekBar.OnColorChangeListener {
            override fun onColorChangeListener(colorBarPosition: Int) {

                selectedColor = colorBarPosition
                Timber.e("qq - selectedColor ::  $selectedColor")
            }
        });
        // Runs only after binding is inflated, since it writes the brightness seek bar's progress.
        setCurrentSelection()
        if (isRed) {
            binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
        } else {
            binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
        }
        initializeListeners()

        return binding.root
    }

    private fun initializeListeners() {
        binding.save.setOnClickListener(this)
        binding.icPower.setOnClickListener(this)
        binding.colorPickerView.bringToFront()
        binding.colorPickerView.setColorListener(this)
        binding.saturationSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Worked example: a release at 37 gives 35, and a release at 0 first becomes 5 and
                // then stays 5.
                selectedBrightness = seekBar!!.progress
                if (seekBar.progress == 0) {
                    selectedBrightness = 5
                }
                // Round down to a multiple of 5
                selectedBrightness -= (selectedBrightness % 5)
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // Dimming is rounded down to a multiple of 5 with a floor of 5, so 37 gives 35 and 3 gives
        // 0 and then 5.
        binding.brightnessSeekBar.setOnStopTrackingTouch(object : ProgressListener {
            override fun invoke(progress: Int) {
                selectedDimming = progress
                selectedDimming -= (selectedDimming % 5)
                if (selectedDimming == 0)
                    selectedDimming = 5
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.save -> {
                val red = Color.red(selectedColor)
                val green = Color.green(selectedColor)
                val blue = Color.blue(selectedColor)
                Timber.e("qq - $red, $green, $blue")
                deviceSetting.deviceState = isRed
                deviceSetting.dimPercentage = selectedDimming
                // The layout is "L1,red,green,blue,brightness," with a trailing comma, the same
                // layout that setCurrentSelection parses; pure red at brightness 80 gives
                // "L1,255,0,0,80,".
                deviceSetting.rgbwColorCodes = "L1,$red,$green,$blue,${selectedBrightness.toString()},"
                Timber.e("qq - ${Gson().toJson(deviceSetting)}")
                // The listener runs after deviceSetting has been updated, so it sees the new
                // values.
                setState?.setState()
                fragmentManager?.popBackStack()

            }
            R.id.ic_power -> {
                if (!isRed) {
                    isRed = true
                    binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                } else {
                    isRed = false
                    binding.icPower.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                }
            }

        }
    }

    fun getColorStr(): String {
        return "L1,${Color.red(selectedColor)},${Color.green(selectedColor)},${Color.blue(selectedColor)},${selectedBrightness.toString()},"
    }

    /**
     * Called by the colour picker with the picked colour; it refreshes the saturation bar and
     * writes the colour string at once, so deviceSetting changes even before save.
     */
    override fun invoke(color: Int, colorHex: String) {
        selectedColor = color
        binding.saturationSeekbar.progressDrawable = createDrawable()
        deviceSetting.rgbwColorCodes = getColorStr()
    }

    /**
     * The gradient runs from the chosen colour on the left to transparent on the right, previewing
     * saturation.
     */
    fun createDrawable() : GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(selectedColor, Color.TRANSPARENT)
        ).apply {
            cornerRadius = 10.0f
        }
    }

    private fun setCurrentSelection() {
        val selectedColorStr = deviceSetting.rgbwColorCodes
        // Because of the trailing comma, a well-formed string splits into six parts:
        // "L1,255,0,0,80," gives L1, 255, 0, 0, 80 and an empty last part, hence the check for
        // more than 5 parts. A null or shorter string leaves the colour and brightness at their
        // defaults, and a non-numeric part makes toInt throw NumberFormatException.
        val selectedColorArray = selectedColorStr?.split(",")
        if (selectedColorArray?.size ?: 0 > 5) {
            selectedColor =
                Color.argb(255, selectedColorArray!![1].toInt(), selectedColorArray[2].toInt(), selectedColorArray[3].toInt())
            selectedBrightness = selectedColorArray[4].toInt()
        }
        // A null dimPercentage is treated as 0.
        selectedDimming = (deviceSetting.dimPercentage ?: 0).toInt()
        binding.brightnessSeekBar?.progress = (selectedBrightness * 100) / 255
        Timber.e("Updating role selected color = $selectedColor")
    }
}
