/*
 * Shows one device's details and keeps them current from status events. The device comes from the
 * arguments set by newInstance, and onCreateView fills every field through updateDeviceDetails.
 * While the fragment is started it listens on the event bus, and a CHANGE_DEVICE_STATUS payload
 * with a matching mac replaces the device field and redraws the same fields.
 */
package life.mux.app.ui.fragment.devices.device_configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentDeviceInfoBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.utils.constants.EventBusConstants
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceInfoFragment() : BaseFragment() {
    lateinit var binding: FragmentDeviceInfoBinding
    lateinit var device: Device

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The !! throws if the bundle lacks the key; with no arguments at all, device stays
            // uninitialized and updateDeviceDetails throws during onCreateView.
            device = arguments!!.getParcelable(KEY_DEVICE)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_info, container, false)
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.label_device_detail), R.color.black)
        updateDeviceDetails()
        return binding.root
    }

    /**
     * Writes every shown field from the current device field, so it can run again after an update;
     * binding must already be inflated.
     */
    private fun updateDeviceDetails() {
        binding.mainLayout!!.status.text = device.statusString
        binding.mainLayout!!.deviceName.text = device.name
        binding.mainLayout!!.wifiSsd.text = device.wifiSSID
        binding.mainLayout!!.firmware.text = device.firmwareVersion
        binding.mainLayout!!.globalIp.text = device.globalIp
        binding.mainLayout!!.localIp.text = device.localIp
        binding.mainLayout!!.mac.text = device.macAddress
        // A null primaryDeviceTypeId is passed on to the type lookup as an empty string.
        binding.mainLayout!!.type.text = Device.getPrimaryDeviceTypeEnumFromId(device.primaryDeviceTypeId ?: "").meaningfulValue

        val roomName = AppInstance.instance.getRoomName(device)
        binding.mainLayout!!.roomName.text = roomName
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        try {
            when (event.requestCode) {
                // Device state update
                EventBusConstants.CHANGE_DEVICE_STATUS -> {
                    val payload = event.messageObject as BasePayload
                    // ignoreCase is false, so "AA:BB" and "aa:bb" do not match and the event is
                    // ignored.
                    val isSame = payload.mac.equals(device.macAddress, false)
                    if (isSame) {
                        device = device.updateDeviceUsingDevicePayload(payload)
                        updateDeviceDetails()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a ClassCastException when messageObject is not a BasePayload,
            // is printed, and the screen stays as it was.
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events arrive only while the fragment
        // is started, which is after binding has been created.
        eventBusManager.register(this)
    }

    override fun onStop() {
        eventBusManager.unregister(this)
        super.onStop()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val id = v?.id
    }

    companion object {
        const val KEY_DEVICE = "device"
        fun newInstance(device: Device): DeviceInfoFragment {
            val fragment = DeviceInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_DEVICE, device)
            fragment.arguments = bundle
            return fragment
        }
    }

}
