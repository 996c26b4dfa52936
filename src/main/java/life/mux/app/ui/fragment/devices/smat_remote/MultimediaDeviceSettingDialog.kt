/*
 * Shows a play/pause toggle and an On/Off wheel for one associated multimedia remote device, and
 * on save writes the chosen play/pause state into that device's setting. onCreate reads the device
 * and flags from the arguments; onCreateView fills the wheel, then loads the current setting from
 * AppInstance (the scene lookup when isRed is true, the automation lookup otherwise) to set the
 * icon and wheel position. onClick flips the local deviceState when the icon is tapped. Either
 * save button builds the setting from that state and the remote's multimedia config, assigns it to
 * the device, notifies the optional listener and pops the back stack twice.
 */
package life.mux.app.ui.fragment.devices.smat_remote

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentMultimediaDeviceSettingDialogBinding
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.RemoteDeviceModel
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.devices.device_setting_popups.BlindsDeviceSettingDialog
import timber.log.Timber

class MultimediaDeviceSettingDialog : BaseFragment() {
    lateinit var binding: FragmentMultimediaDeviceSettingDialogBinding
    /**
     * Local copy of the play/pause state: true shows the pause icon, false the play icon. It is
     * seeded from the stored setting, flipped by the icon and written back only on save.
     */
    var deviceState = false
    var isFromCreateScene = false
    /**
     * Assigned directly by the four-argument newInstance rather than put in the arguments Bundle,
     * so it stays null for the other factory.
     */
    var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener? = null
    var assocRemoteDevice = AssociatedRemoteDevices()
    /**
     * Backing list for the wheel; getIndexForString searches it, so it must be filled before any
     * lookup.
     */
    private val dataSource = ArrayList<String>()
    /**
     * Picks the AppInstance lookup used both when loading and when saving: scene when true,
     * automation when false. It stays true if the fragment has no arguments.
     */
    var isRed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The `!!` throws if arguments exist but carry no parcelable under this key.
            assocRemoteDevice = requireArguments().getParcelable(KEY_ASSOC_REMOTE_DEVICE)!!
            isRed = arguments!!.getBoolean(SRDeviceSettingsDialog.KEY_IS_RED)
            isFromCreateScene = arguments!!.getBoolean(ACDeviceSettingDialog.KEY_IS_FROM_CREATE_SCENE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_multimedia_device_setting_dialog, container, false) as FragmentMultimediaDeviceSettingDialogBinding

        // Has to run before the setSelection calls below, because it is what fills dataSource;
        // before that, every index lookup returns -1.
        setIntensityWheelAdapter()
        if(isRed){
            val mSelectedRemoteDevice = AppInstance.instance.getDeviceSettingForAssocSceneSmartRemoteDeviceInScene(assocRemoteDevice)
            // Throws if the stored setting has no deviceState.
            deviceState = mSelectedRemoteDevice.deviceState!!
            if (mSelectedRemoteDevice.deviceState!!) {
                binding.icPlayPause.setImageDrawable(resources.getDrawable(R.drawable.ic_pause))
            } else  {
                binding.icPlayPause.setImageDrawable(resources.getDrawable(R.drawable.ic_play))
            }
            // A missing setting becomes the empty string, which is not in the list, so indexOf
            // gives -1.
            binding.valueWheel.setSelection(getIndexForString(mSelectedRemoteDevice.acTemperatureSetting ?: ""))
        }else{
            // Same loading as the branch above but through the automation lookup; only the order
            // of the wheel selection and state read differs.
            val mSelectedRemoteDevice = AppInstance.instance.getDeviceSettingForAssocSceneSmartRemoteDeviceInAutomation(assocRemoteDevice)
            binding.valueWheel.setSelection(getIndexForString(mSelectedRemoteDevice.acTemperatureSetting ?: ""))
            deviceState = mSelectedRemoteDevice.deviceState!!
            Timber.e("qq - deviceState :: ${deviceState}, ${mSelectedRemoteDevice.acTemperatureSetting}")

            if (mSelectedRemoteDevice.deviceState!!) {
                binding.icPlayPause.setImageDrawable(resources.getDrawable(R.drawable.ic_pause))
            } else  {
                binding.icPlayPause.setImageDrawable(resources.getDrawable(R.drawable.ic_play))
            }
        }

        initializeListeners()
        return binding.root
    }

    private fun initializeListeners() {
        binding.save.setOnClickListener(this)
        binding.setBtn.setOnClickListener(this)
        binding.icPlayPause.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Only the local field and the icon change here; nothing is stored until a save button
            // is pressed.
            R.id.ic_play_pause -> if (deviceState) {
                deviceState = false
                binding.icPlayPause.setImageDrawable(resources.getDrawable(R.drawable.ic_play))
            } else  {
                deviceState = true
                binding.icPlayPause.setImageDrawable(resources.getDrawable(R.drawable.ic_pause))
            }

            // Both buttons share one save path.
            R.id.set_btn, R.id.save -> {
                if(isRed) {
                    val mSelectedDeviceSetting = AppInstance.instance
                        .getDeviceSettingForAssocSceneSmartRemoteDeviceInScene(assocRemoteDevice)


                    val mSelectedRemoteConfig = AppInstance.instance
                        .getRemoteMultimediaConfig(assocRemoteDevice.remoteDeviceModel ?: RemoteDeviceModel())

                    // With no config returned, none of the fields below are set, but the fetched
                    // setting is still assigned to the device. Example: deviceState true gives
                    // acTemperatureSetting "on", signal = config.playPause, stateIrString
                    // "playPause", deviceState true and the config's arraySize.
                    if (mSelectedRemoteConfig != null) {
                        if (deviceState) {
                            mSelectedDeviceSetting.acTemperatureSetting = "on"
                        }else{
                            mSelectedDeviceSetting.acTemperatureSetting = "off"
                        }
                        mSelectedDeviceSetting.signal = mSelectedRemoteConfig.playPause
                        mSelectedDeviceSetting.stateIrString = "playPause"
                        mSelectedDeviceSetting.deviceState = deviceState
                        mSelectedDeviceSetting.arraySize = mSelectedRemoteConfig.arraySize
                    }

                    // Throws if the association has no device.
                    assocRemoteDevice.device!!.deviceSetting = mSelectedDeviceSetting
                }else{
                    // Same save steps as the branch above, but the setting is fetched through the
                    // automation lookup.
                    val mSelectedDeviceSetting = AppInstance.instance
                        .getDeviceSettingForAssocSceneSmartRemoteDeviceInAutomation(assocRemoteDevice)


                    val mSelectedRemoteConfig = AppInstance.instance
                        .getRemoteMultimediaConfig(assocRemoteDevice.remoteDeviceModel ?: RemoteDeviceModel())

                    if (mSelectedRemoteConfig != null) {
                        if (deviceState) {
                            mSelectedDeviceSetting.acTemperatureSetting = "on"
                        }else{
                            mSelectedDeviceSetting.acTemperatureSetting = "off"
                        }
                        mSelectedDeviceSetting.signal = mSelectedRemoteConfig.playPause
                        mSelectedDeviceSetting.stateIrString = "playPause"
                        mSelectedDeviceSetting.deviceState = deviceState
                        mSelectedDeviceSetting.arraySize = mSelectedRemoteConfig.arraySize
                    }

                    assocRemoteDevice.device!!.deviceSetting = mSelectedDeviceSetting
                    Timber.e("qq - deviceState0001:: ${Gson().toJson( mSelectedDeviceSetting )}")
                }

                // Called after the setting is assigned, so the listener observes the updated
                // device.
                if (setState != null) {
                    setState!!.setState()
                }
                // Two entries are popped, not just this fragment's.
                fragmentManager?.popBackStack()
                fragmentManager?.popBackStack()
            }
        }

    }

    private fun setIntensityWheelAdapter() {
        val style = WheelView.WheelViewStyle()
        style.backgroundColor = Color.WHITE
        style.textColor = Color.DKGRAY
        style.selectedTextColor = ContextCompat.getColor(activity!!.applicationContext, R.color.colorBlue)
        binding.valueWheel.wheelAdapter = ArrayWheelAdapter(activity as Context)
        binding.valueWheel.skin = WheelView.Skin.Holo
        binding.valueWheel.setWheelData(getDataSource())
        binding.valueWheel.style = style
    }

    /**
     * Appends to the same list on each call instead of replacing it, so every call adds another
     * "On"/"Off" pair; here it is called once, from setIntensityWheelAdapter.
     */
    fun getDataSource(): ArrayList<String> {
        dataSource.add("On")
        dataSource.add("Off")
        return dataSource
    }

    /**
     * Exact, case-sensitive match; returns the first position found, or -1 when the string is
     * absent.
     */
    fun getIndexForString(string: String): Int {
        return dataSource.indexOf(string)
    }
    companion object {
        val KEY_ASSOC_REMOTE_DEVICE = "assocRemoteDevice"
        val KEY_IS_FROM_CREATE_SCENE = "keyisfromcreatescene"

        @JvmStatic
        fun newInstance(assocRemoteDevice: AssociatedRemoteDevices, isRed: Boolean): MultimediaDeviceSettingDialog {
            val fragment = MultimediaDeviceSettingDialog()
            val args = Bundle()
            args.putParcelable(KEY_ASSOC_REMOTE_DEVICE, assocRemoteDevice)
            args.putBoolean(SRDeviceSettingsDialog.KEY_IS_RED, isRed)
            fragment.arguments = args
            return fragment
        }

        /**
         * Adds a listener and the isFromCreateScene flag; the listener goes straight onto the
         * instance, while the flags are written to the arguments under the keys shown.
         */
        fun newInstance(assocRemoteDevice: AssociatedRemoteDevices, isRed: Boolean, setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener?,isFromCreateScene: Boolean): MultimediaDeviceSettingDialog {
            val fragment = MultimediaDeviceSettingDialog()
            val args = Bundle()
            args.putParcelable(TVDeviceSettingFragment.KEY_ASSOC_REMOTE_DEVICE, assocRemoteDevice)
            args.putBoolean(BlindsDeviceSettingDialog.ARG_1, isRed)
            args.putBoolean(KEY_IS_FROM_CREATE_SCENE, isFromCreateScene)
            fragment.setState = setState
            fragment.arguments = args
            return fragment
        }
    }
}
