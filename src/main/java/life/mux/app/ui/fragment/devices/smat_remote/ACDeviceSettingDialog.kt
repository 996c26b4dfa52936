/*
 * Edits an air-conditioner remote's power and temperature, for either a scene (isRed true) or an
 * automation (isRed false). onCreate reads the associated remote device and the mode flags from
 * the arguments. onCreateView loads the stored DeviceSetting for that mode from AppInstance and
 * shows its temperature and power icon, and onClick routes each button. Plus and minus step the
 * shown temperature and power flips deviceState; save or set turns the shown temperature into a
 * controller signal, writes it into the device's setting, calls the listener and pops the back
 * stack. Until save, the shown text is the only record of the chosen temperature.
 */
package life.mux.app.ui.fragment.devices.smat_remote

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentAcdeviceSettingDialogBinding
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.repository.network.parse.model.RemoteDeviceModel
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.devices.device_setting_popups.BlindsDeviceSettingDialog
import timber.log.Timber

class ACDeviceSettingDialog : BaseFragment() {

    lateinit var binding: FragmentAcdeviceSettingDialogBinding
    /**
     * Power state being edited: seeded from the stored setting in onCreateView, flipped by the
     * power button, and written back on save.
     */
    var deviceState = false
    /**
     * When true, an automation save pops one back-stack entry instead of two; read from the
     * arguments in onCreate.
     */
    var isFromCreateScene = false
    /**
     * Called after a save so the caller can react; only the four-argument newInstance sets it, and
     * it lives on the instance rather than in the arguments Bundle.
     */
    var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener? = null

    companion object {
        val KEY_ASSOC_REMOTE_DEVICE = "assocRemoteDevice"
        val KEY_IS_FROM_CREATE_SCENE = "keyisfromcreatescene"

        @JvmStatic
        fun newInstance(assocRemoteDevice: AssociatedRemoteDevices, isRed: Boolean): ACDeviceSettingDialog {
            return ACDeviceSettingDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_ASSOC_REMOTE_DEVICE, assocRemoteDevice)
                    putBoolean(SRDeviceSettingsDialog.KEY_IS_RED, isRed)
                }
            }
        }

        fun newInstance(assocRemoteDevice: AssociatedRemoteDevices, isRed: Boolean,
                        setState1: AddAutomationDevicesListRecyclerAdapter.setConditionListener?, isFromCreateScene: Boolean): ACDeviceSettingDialog {
            return ACDeviceSettingDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(TVDeviceSettingFragment.KEY_ASSOC_REMOTE_DEVICE, assocRemoteDevice)
                    putBoolean(BlindsDeviceSettingDialog.ARG_1, isRed)
                    putBoolean(KEY_IS_FROM_CREATE_SCENE, isFromCreateScene)
                    // Inside Bundle.apply this assigns the fragment's setState field, since Bundle
                    // has no member of that name.
                    setState = setState1
                }
            }
        }
    }

    /**
     * Replaced in onCreate whenever arguments exist.
     */
    var assocRemoteDevice = AssociatedRemoteDevices()
    private val dataSource: ArrayList<String> = ArrayList()

    /**
     * True selects the scene lookup in AppInstance and false the automation lookup, both when
     * loading in onCreateView and when saving.
     */
    var isRed = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Throws if the arguments hold no device under this key.
            assocRemoteDevice = it.getParcelable(KEY_ASSOC_REMOTE_DEVICE)!!
            isRed = it.getBoolean(SRDeviceSettingsDialog.KEY_IS_RED)
            isFromCreateScene = it.getBoolean(KEY_IS_FROM_CREATE_SCENE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_acdevice_setting_dialog, container, false)

        //to show the toolbar
        toolbarListener?.run {
            showAll(true, true, false, false)
        }

        //to change toolbar title
        toolbarListener?.run {
            // Concatenating with an empty string makes a null name show as the text null instead
            // of failing.
            changeScreenTitle("" + assocRemoteDevice.name)
        }

        // The two branches differ only in which AppInstance lookup supplies the setting. A stored
        // temperature is shown unless it is null, empty, or on/off in any letter case, which all
        // fall back to 16; for example, OFF shows 16 and 24 shows 24.
        var deviceSetting: DeviceSetting? = null
        val acTempString: String?
        if (isRed) {
            //getting the values if there is previous values which are saved for this assoc table
            deviceSetting = AppInstance.getInstance().getDeviceSettingForAssocSceneSmartRemoteDeviceInScene(assocRemoteDevice)
            // Throws if the stored setting has no device state.
            deviceState = deviceSetting.deviceState!!
            acTempString = deviceSetting.acTemperatureSetting
            if (acTempString != null && acTempString.toLowerCase() != "" && acTempString.toLowerCase() != "on" && acTempString.toLowerCase() != "off")
                binding.mainLayout.tvTemp.text = acTempString
            else binding.mainLayout.tvTemp.text = "16"

            if (deviceSetting.deviceState!!)
                binding.mainLayout.icPower.setImageDrawable(this.resources.getDrawable(R.drawable.ic_power_on))
            else
                binding.mainLayout.icPower.setImageDrawable(this.resources.getDrawable(R.drawable.ic_power_off))

        } else {
            deviceSetting = AppInstance.getInstance().getDeviceSettingForAssocSceneSmartRemoteDeviceInAutomation(assocRemoteDevice)
            deviceState = deviceSetting.deviceState!!
            // Logs the raw stored temperature before it is checked.
            Timber.e("qq - temp:: " + deviceSetting.acTemperatureSetting)
            acTempString = deviceSetting.acTemperatureSetting
            if (acTempString != null && acTempString.toLowerCase() != "" && acTempString.toLowerCase() != "on" && acTempString.toLowerCase() != "off")
                binding.mainLayout.tvTemp.text = acTempString
            else binding.mainLayout.tvTemp.text = "16"

            if (deviceSetting.deviceState!!)
                binding.mainLayout.icPower.setImageDrawable(this.resources.getDrawable(R.drawable.ic_power_on))
            else
                binding.mainLayout.icPower.setImageDrawable(this.resources.getDrawable(R.drawable.ic_power_off))
        }

        // Listeners are attached only after the views are filled, so the first click already sees
        // the loaded state.
        initializeListeners()

        return binding.root
    }

    private fun initializeListeners() {
        binding.mainLayout.run {
            save.setOnClickListener(this@ACDeviceSettingDialog)
            setBtn.setOnClickListener(this@ACDeviceSettingDialog)
            icPower.setOnClickListener(this@ACDeviceSettingDialog)
            icTempPlus.setOnClickListener(this@ACDeviceSettingDialog)
            icTempMinus.setOnClickListener(this@ACDeviceSettingDialog)
        }
    }

    /**
     * Each handled id is one of the views registered in initializeListeners; other ids fall
     * through the when and do nothing here.
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {

            // Both branches toggle the same way; only the field and icon change, and nothing is
            // stored until save.
            R.id.ic_power -> {
                if (isRed) {
                    if (deviceState) {
                        deviceState = false;
                        binding.mainLayout.icPower.setImageDrawable(this.resources.getDrawable(R.drawable.ic_power_off))
                    } else {
                        deviceState = true;
                        binding.mainLayout.icPower.setImageDrawable(this.resources.getDrawable(R.drawable.ic_power_on))
                    }
                } else {
                    if (deviceState) {
                        deviceState = false;
                        binding.mainLayout.icPower.setImageDrawable(this.resources.getDrawable(R.drawable.ic_power_off))
                    } else {
                        deviceState = true;
                        binding.mainLayout.icPower.setImageDrawable(this.resources.getDrawable(R.drawable.ic_power_on))
                    }
                }
            }

            R.id.ic_temp_plus -> {
                // calculateTemperature reads 1 as raise and 2 as lower.
                calculateTemperature(1)
            }

            R.id.ic_temp_minus -> {
                calculateTemperature(2)
            }

            // Both buttons share one save path.
            R.id.set_btn,
            R.id.save -> {
                if (isRed) {
                    val deviceSettingForAssocSceneSmartRemoteDeviceInScene = AppInstance.getInstance().getDeviceSettingForAssocSceneSmartRemoteDeviceInScene(assocRemoteDevice)

                    // A missing remote model is replaced by an empty RemoteDeviceModel before the
                    // lookup. If no controller is found, no field is updated, but the setting is
                    // still attached and the dialog still closes.
                    val controller = AppInstance.getInstance().getRemoteAcConfig(assocRemoteDevice.remoteDeviceModel ?: RemoteDeviceModel())
                    //set values for the ir code
                    if (controller != null) {

                        deviceSettingForAssocSceneSmartRemoteDeviceInScene.acTemperatureSetting = binding.mainLayout.tvTemp.text.toString()
                        var acMessageValue = "off"
                        if (deviceState) {
                            // For example, with power on and 22 shown, the message is temp22,
                            // getStateStringIndex gives 8, and the signal is getSignalString(8).
                            // With power off, the signal is controller.off and stateIrString stays
                            // off.
                            acMessageValue = "temp" + binding.mainLayout.tvTemp.text.toString()
                            deviceSettingForAssocSceneSmartRemoteDeviceInScene.signal = controller.getSignalString(getStateStringIndex(acMessageValue))
                            Timber.e("qq - signal :: " + deviceSettingForAssocSceneSmartRemoteDeviceInScene.signal + ", " + acMessageValue + ",-" + getStateStringIndex(acMessageValue))
                        } else deviceSettingForAssocSceneSmartRemoteDeviceInScene.signal = controller.off
                        deviceSettingForAssocSceneSmartRemoteDeviceInScene.arraySize = controller.arraySize
                        deviceSettingForAssocSceneSmartRemoteDeviceInScene.stateIrString = acMessageValue
                        deviceSettingForAssocSceneSmartRemoteDeviceInScene.deviceState = deviceState
                    }
                    // Throws if the associated device is null.
                    assocRemoteDevice.device!!.deviceSetting = deviceSettingForAssocSceneSmartRemoteDeviceInScene
                    setState?.setState()
                    // Closes two back-stack entries on every scene save.
                    fragmentManager?.popBackStack()
                    fragmentManager?.popBackStack()

                } else {

                    val deviceSettingForAssocSceneSmartRemoteDeviceInAutomation = AppInstance.getInstance().getDeviceSettingForAssocSceneSmartRemoteDeviceInAutomation(assocRemoteDevice)
                    var acMessageValue: String

                    val controller = AppInstance.getInstance().getRemoteAcConfig(assocRemoteDevice.remoteDeviceModel ?: RemoteDeviceModel())
                    // Unlike the scene path, the setting is attached to the device only when a
                    // controller is found.
                    if (controller != null) {
                        deviceSettingForAssocSceneSmartRemoteDeviceInAutomation.acTemperatureSetting = binding.mainLayout.tvTemp.text.toString()
                        acMessageValue = "off"

                        if (deviceState) {
                            acMessageValue = "temp" + binding.mainLayout.tvTemp.text.toString()
                            deviceSettingForAssocSceneSmartRemoteDeviceInAutomation.signal = controller.getSignalString(getStateStringIndex(acMessageValue))
                        } else deviceSettingForAssocSceneSmartRemoteDeviceInAutomation.signal = controller.off
                        deviceSettingForAssocSceneSmartRemoteDeviceInAutomation.stateIrString = acMessageValue

                        deviceSettingForAssocSceneSmartRemoteDeviceInAutomation.deviceState = deviceState
                        deviceSettingForAssocSceneSmartRemoteDeviceInAutomation.arraySize = controller.arraySize
                        assocRemoteDevice.device!!.deviceSetting = deviceSettingForAssocSceneSmartRemoteDeviceInAutomation
                    }
                    setState?.setState()
                    // Coming from scene creation closes one entry; otherwise two are closed, as on
                    // the scene path.
                    if (isFromCreateScene) {
                        fragmentManager?.popBackStack()
                    } else {
                        fragmentManager?.popBackStack()
                        fragmentManager?.popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Maps the "temp" plus degrees string to the signal index passed to the controller, e.g.
     * "temp16" gives 2 and "temp28" gives 14; every other string also gives 14.
     */
    private fun getStateStringIndex(stateString: String): Int {
        return when (stateString) {
            "temp16" -> 2
            "temp17" -> 3
            "temp18" -> 4
            "temp19" -> 5
            "temp20" -> 6
            "temp21" -> 7
            "temp22" -> 8
            "temp23" -> 9
            "temp24" -> 10
            "temp25" -> 11
            "temp26" -> 12
            "temp27" -> 13
            "temp28" -> 14

            else -> 14
        }
    }

    /**
     * The text is built from integers, which is why this lint check is suppressed.
     */
    @SuppressLint("SetTextI18n")
    private fun calculateTemperature(operationCall: Int) {


        var currentTemp = binding.mainLayout.tvTemp.text.toString()
        // Operation 1 raises and 2 lowers by one degree, kept within 16 to 28 (the remote's
        // signals), e.g. 28 stays 28 on plus and 16 stays 16 on minus. The shown text must parse
        // as an integer.
        if (operationCall == 1 && currentTemp.toInt() < 28) {
            binding.mainLayout.tvTemp.text = (currentTemp.toInt() + 1).toString()
        } else if (operationCall == 2 && currentTemp.toInt() > 16) {
            binding.mainLayout.tvTemp.text = (currentTemp.toInt() - 1).toString()
        }
    }

    /**
     * Styles valueWheel with a white background, dark gray text and a blue selected color in the
     * Holo skin, then fills it from getDataSource.
     */
    private fun setIntensityWheelAdapter() {

        val wheelViewStyle = WheelView.WheelViewStyle()
        wheelViewStyle.backgroundColor = Color.WHITE
        wheelViewStyle.textColor = Color.DKGRAY
        wheelViewStyle.selectedTextColor = ContextCompat.getColor(activity!!.applicationContext, R.color.colorBlue)

        binding.mainLayout.valueWheel.setWheelAdapter(ArrayWheelAdapter<String>(activity!!))  // 文本数据源
        binding.mainLayout.valueWheel.setSkin(WheelView.Skin.Holo)
        binding.mainLayout.valueWheel.setWheelData(getDataSource())  // 数据集合
        binding.mainLayout.valueWheel.setStyle(wheelViewStyle)  // 修改主题色
    }

    /**
     * Appends On, Off and then 16 through 29 to the shared list, 16 entries per call, and returns
     * that same list rather than a copy.
     */
    fun getDataSource(): ArrayList<String> {

        dataSource.add("On")
        dataSource.add("Off")

        for (i in 16..29)
            dataSource.add("$i")

        return dataSource
    }

    /**
     * Position in the list that getDataSource fills; for example, after one fill On gives 0 and 16
     * gives 2. It is -1 for any string not present, including before any fill.
     */
    fun getIndexForString(string: String): Int {
        return dataSource.indexOf(string)
    }
}
