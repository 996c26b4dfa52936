/*
 * Lets the user pick a device's default power state (on, off or retain), stores it on the Device,
 * and posts it on the event bus as a setSettings payload. The chosen option lives only in the
 * visibility of three tick icons: tick 1 means on, tick 2 off and tick 3 retain. initializeViews
 * sets the ticks from device.defaultStateId, clicks move them, and saveDeviceState and
 * updateDeviceDefaultState read them back. The fragment listens on the bus between onStart and
 * onStop and closes when a RES_SET_DEVICE_DEFAULT_STATE reply carrying the device's MAC arrives.
 */
package life.mux.app.ui.fragment.devices.device_setting_popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import java.util.Calendar
import java.util.TimeZone
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.FragmentDefaulStateBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.DefaultStatePayload
import life.mux.app.repository.network.parse.enums.DeviceDefaultStateTypeEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class DefaultStateFragment : BaseFragment() {

    /**
     * Null when the arguments lack the device; the title still shows, no tick is set from it, and
     * any save attempt ends at the offline toast.
     */
    private var device: Device? = null
    lateinit var binding: FragmentDefaulStateBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            device = it.getParcelable(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_defaul_state, container, false)
        initializeViews()
        return binding.root
    }

    private fun initializeViews() {
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.label_default_state), R.color.black)
        // An empty or unmatched id leaves all three ticks as the layout inflated them.
        val defaultStateId = device?.defaultStateId ?: ""
        if (defaultStateId != "") {
            when {
                defaultStateId== DeviceDefaultStateTypeEnum.Device_Default_State_RETAIN.objectId -> {
                    binding.icCorrectTick1.visibility = View.GONE
                    binding.icCorrectTick2.visibility = View.GONE
                    binding.icCorrectTick3.visibility = View.VISIBLE
                }
                defaultStateId ==DeviceDefaultStateTypeEnum. Device_Default_State_ON.objectId -> {
                    binding.icCorrectTick2.visibility = View.GONE
                    binding.icCorrectTick3.visibility = View.GONE
                    binding.icCorrectTick1.visibility = View.VISIBLE
                }
                defaultStateId ==DeviceDefaultStateTypeEnum.Device_Default_State_OFF.objectId  -> {
                    binding.icCorrectTick1.visibility = View.GONE
                    binding.icCorrectTick3.visibility = View.GONE
                    binding.icCorrectTick2.visibility = View.VISIBLE
                }
            }
        }

        initiaizeListeners()
    }

    private fun initiaizeListeners() {
        // Each option row routes its click to onClick, which moves the tick and saves at once.
        binding.onState.setOnClickListener(this)
        binding.offState.setOnClickListener(this)
    binding.    retainState.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means a reply that arrives while the
        // fragment is stopped is not delivered and the screen stays open.
        eventBusManager .register(this)
    }

    override fun onStop() {
        eventBusManager .unregister(this)
        super.onStop()
    }


    override fun onClick(view: View?) {
        super.onClick(view)
        val viewId = view?.id
        when {
            // Every option branch leaves exactly one tick visible before saving, which is the
            // single-selection pattern saveDeviceState and updateDeviceDefaultState test for.
            R.id.close_btn == viewId -> {

            }
            R.id.on_state == viewId -> {
                binding.icCorrectTick1.visibility = View.VISIBLE
                binding.icCorrectTick2.visibility = View.GONE
                binding.icCorrectTick3.visibility = View.GONE
                //update on device...
                saveDeviceState()
            }
            R.id.off_state == viewId -> {
                binding.icCorrectTick1.visibility = View.GONE
                binding.icCorrectTick2.visibility = View.VISIBLE
                binding.icCorrectTick3.visibility = View.GONE
                //update on device...
                saveDeviceState()
            }
            R.id.retain_state == viewId -> {
                binding.icCorrectTick1.visibility = View.GONE
                binding.icCorrectTick2.visibility = View.GONE
                binding.icCorrectTick3.visibility = View.VISIBLE
                //update on device...
                saveDeviceState()
            }
            R.id.save == viewId -> {
                //save and update device...
                saveDeviceState()
            }
        }
    }


    private fun saveDeviceState() {
        // A null device and a null status both fail this test and are treated as offline.
        if (device?.status == true) {
            //check network connectivity...
            if (!((activity?.applicationContext as IOTApplication)).isInternetConnected) {
                AlertUtil
                    .getBasicDialog(activity!!, getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                return
            }

            // This passes if any tick is visible; only when all three are GONE is the "select"
            // toast shown instead of saving.
            if (binding.icCorrectTick1.visibility != View.GONE || binding.icCorrectTick2.visibility != View.GONE || binding.icCorrectTick3.visibility != View.GONE) {
                // The progress dialog stays up until onMessageEvent dismisses it on a matching
                // reply.
                showProgressDialog()
                //if device state changed... make correction on server-side...
                updateDeviceDefaultState()
                //post data...
                if (binding.icCorrectTick3.visibility == View.VISIBLE &&binding.icCorrectTick2.visibility == View.GONE && binding.icCorrectTick1.visibility == View.GONE) {
                    // Only a single visible tick picks the value sent: tick 3 sends "lastState",
                    // tick 1 "on", tick 2 "off". Any other mix posts nothing.
                    eventBusManager .post(EventBusManager.MessageEvent(REQ_SET_DEVICE_DEFAULT_STATE, getPayload("lastState")))

                } else if (binding.icCorrectTick3.visibility == View.GONE && binding.icCorrectTick2.visibility == View.GONE && binding.icCorrectTick1.visibility == View.VISIBLE) {
                    eventBusManager .post(EventBusManager.MessageEvent(REQ_SET_DEVICE_DEFAULT_STATE, getPayload("on")))

                } else if (binding.icCorrectTick3.visibility == View.GONE && binding.icCorrectTick2.visibility == View.VISIBLE && binding.icCorrectTick1.visibility == View.GONE) {
                    eventBusManager .post(EventBusManager.MessageEvent(REQ_SET_DEVICE_DEFAULT_STATE, getPayload("off")))
                }

            } else {
                showToast("Select at least one state")
            }
        } else {
            showToast("This device is currently offline.")
        }
    }

    private fun updateDeviceDefaultState() {
        // Uses the same tick-to-state mapping as saveDeviceState. With any other mix
        // defaultStateId is left unchanged, yet the device is still passed to updateDevice below.
        if (binding.icCorrectTick3.visibility == View.VISIBLE &&binding.icCorrectTick2.visibility == View.GONE && binding.icCorrectTick1.visibility == View.GONE) {
            device?.defaultStateId = DeviceDefaultStateTypeEnum.Device_Default_State_RETAIN.objectId

        } else if (binding.icCorrectTick3.visibility == View.GONE && binding.icCorrectTick2.visibility == View.GONE && binding.icCorrectTick1.visibility == View.VISIBLE) {
            device?.defaultStateId = DeviceDefaultStateTypeEnum.Device_Default_State_ON.objectId

        } else if (binding.icCorrectTick3.visibility == View.GONE && binding.icCorrectTick2.visibility == View.VISIBLE && binding.icCorrectTick1.visibility == View.GONE) {
            device?.defaultStateId = DeviceDefaultStateTypeEnum.Device_Default_State_OFF.objectId

        }

        if (device != null ) {
            // updateDevice runs on a background thread, and the confirmation toast is posted back
            // to the main thread once it finishes.
            doAsync {
                deviceManager .updateDevice(device!!)
                uiThread {
                    showToast(getString(R.string.label_default_state_update))
                }
            }

        }
    }

    private fun getPayload(defaultState: String): DefaultStatePayload {
        // The UTC offset in effect now is added to the epoch time. The "unix" time
        // sent is local wall-clock seconds, not true UTC. For example, at UTC+5:30 with no DST,
        // 1000000000000 ms becomes (1000000000000 + 19800000) / 1000 = 1000019800.
        val cal = Calendar.getInstance()
        val time = cal.time
        val offsetFromUtc = TimeZone.getDefault().getOffset(time.time)
        val unixTimeInSeconds = (time.time + offsetFromUtc) / 1000
        //publish...
        val payload = DefaultStatePayload()
        payload.cmd = "setSettings"
        payload.mac = device?.macAddress ?: ""
        payload.lastActionTime = "" + unixTimeInSeconds
        payload.lastActionPlatform = "android"
        // The !! throws if the fragment is no longer attached when the payload is built.
        payload.mobileId = Installation.id(activity!!)
        payload.appVersion = "1.743"
        payload.email = AppInstance.userProfile?.email ?:""
        payload.user = AppInstance.userProfile?.firstName   ?:""
        // When the device or its type id is null, an empty id is looked up. The returned enum
        // value is upper-cased for the payload.
        payload.deviceType = Device.getPrimaryDeviceTypeEnumFromId(device?.primaryDeviceTypeId ?: "").value.toUpperCase()


        // Switch_Board fills defaultState1 to defaultState3, and Switch_Board_2 fills
        // defaultState1 and defaultState2. Switch_Board_1, Dimmer, Smart_Wall_Socket and Socket
        // fill only defaultState.
        when (device?.primaryDeviceTypeId) {
            PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId ->  {
                payload.defaultState1 = defaultState
                payload.defaultState2 = defaultState
                payload.defaultState3 = defaultState
                return payload
            }
            PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId ->  {
                payload.defaultState = defaultState
                return payload
            }
            PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId ->  {
                payload.defaultState1 = defaultState
                payload.defaultState2 = defaultState
                return payload
            }
            PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId ->  {
                payload.defaultState = defaultState
                return payload
            }
            PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId ->  {
                payload.defaultState = defaultState
                return payload
            }
            PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId ->  {
                payload.defaultState = defaultState
                return payload
            }
        }

        // Any other type id, including null, returns the payload with no default-state field set.
        return payload
    }



    //on message event...
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        // A messageObject that is not a BasePayload, or a host that is not a BaseActivity, throws
        // here; the error is only printed and the event is dropped.
        try {
            when (event.requestCode) {
                RES_SET_DEVICE_DEFAULT_STATE -> {
                    // Comparing MACs ignores replies meant for other devices. With a null device
                    // the comparison is against an empty string.
                    if ((event.messageObject as BasePayload).mac == (device?.macAddress ?: "")) {
                        //data received.
                        dismissProgressDialog()
                        (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
                    }
                }

            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * The message assumes that the dialog was dismissed because no matching reply arrived.
     */
    override fun progressDialogDidDismiss() {
        super.progressDialogDidDismiss()
        showToast("Device is not responding, please try again later.")

    }



    companion object {
        private const val ARG_PARAM1 = "param1"
        /**
         * Request code of the event that carries the default-state payload posted by
         * saveDeviceState.
         */
        private const val REQ_SET_DEVICE_DEFAULT_STATE = 4451
        // request code of the device's reply to a default state change
        private const val RES_SET_DEVICE_DEFAULT_STATE = 4469

        @JvmStatic
        fun newInstance(device: Device): DefaultStateFragment {
            val fragment = DefaultStateFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, device)
            fragment.arguments = args
            return fragment
        }
    }
}
