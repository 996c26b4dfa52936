/*
 * Runs the add-device wizard as a sequence of DeviceAddStatusEnum steps, with moveToStep as the
 * one place that shows a step's views and starts its work. Dialog events arrive through the event
 * bus and TCP replies through tcpHandler, both on the main thread, and each of them advances the
 * step. A failed or silent device sends the wizard back to step 1. The device and selectedWifiSSID
 * fields collect the answers along the way. Done hands the filled device to a background save,
 * which pendingSave defers while there is no internet.
 */
package life.mux.app.ui.fragment.add_device

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.network.tcp.TcpClient
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentAddDeviceBinding
import life.mux.app.network.mqtt.manager.MQTTManager
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.tcp.TCPDeviceInfoTask
import life.mux.app.network.tcp.TCPWifiPasswordCommandTask
import life.mux.app.repository.network.parse.enums.DeviceAddStatusEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.manager.DeviceManager
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.PrimaryDeviceType
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.utils.constants.EventBusConstants
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.json.JSONObject

/**
 * The add-device wizard: join the device's "mux-" Wi-Fi, pick the home Wi-Fi and its password,
 * read the device's info over TCP, send it the home Wi-Fi, then name it, pick its appliance type
 * and room, and save it with its room link.
 */
class AddDeviceFragment : BaseFragment() {

    lateinit var binding: FragmentAddDeviceBinding
    /**
     * Type code from the arguments, 0 when absent. getPrimaryDeviceType turns it into the icon
     * shown on the first screen.
     */
    var deviceType = 0
    /**
     * Filled in across the steps: MAC, firmware and type at step 2, then name, appliance type,
     * Wi-Fi, user and place on Done, and finally its objectId once saved.
     */
    var device = Device()
    /**
     * Spinner position of the chosen room. Position 0 is the "select room" prompt, so real rooms
     * start at 1, and position n is myRooms[n - 1].
     */
    var roomIndex = 0
    var selectedWifiSSID = ""
    /**
     * Sent to the device by step 3 together with selectedWifiSSID, so it must hold the password
     * before that step starts.
     */
    var wifiPassword = ""
    /**
     * Current step. Only moveToStep changes it, and the reply and error handlers read it to decide
     * what an answer means.
     */
    var step = DeviceAddStatusEnum.Device_Add_Status_Step_0
    /**
     * Set when Done is pressed without internet; the save then starts on the next 4459 event,
     * or when the screen starts again with the internet back.
     */
    private var pendingSave = false
    /**
     * SSIDs shown in the Wi-Fi spinner in the same order, so a spinner position indexes straight
     * into this list.
     */
    private val homeWifiSSIDs = ArrayList<String>()

    // Replies of the TCP tasks (1116) and their connection errors (1111) arrive here on the main
    // thread; the other TcpClient progress codes are ignored.
    private val tcpHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // A null reply becomes "", which then fails the JSON parse at step 2 or the blank
                // check at step 3, and so is handled as an error.
                TcpClient.RESPONSE -> onDeviceReply(msg.obj as String? ?: "")
                TcpClient.ERROR -> onDeviceError()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the value is ready before onCreateView sets the device icon.
        arguments?.let { deviceType = it.getInt(KEY_DEVICE_TYPE) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_device, container, false)

        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.add_Device), R.color.black)

        binding.mainLayout.icDeviceImage.setImageResource(getPrimaryDeviceType().enabledIconRes)
        binding.mainLayout.btConnectDevice.setOnClickListener(this)
        binding.mainLayout.done.setOnClickListener(this)
        binding.mainLayout.questionMark.setOnClickListener(this)
        binding.mainLayout.cancelPopup.setOnClickListener(this)
        binding.mainLayout.step4Ll.setOnClickListener(this)
        binding.mainLayout.wifiListSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The password saved for this network earlier is offered again.
                selectedWifiSSID = homeWifiSSIDs[position]
                // getSetting looks the saved value up by SSID. With nothing saved, the password
                // field is cleared.
                binding.mainLayout.wifiPasswordText11.setText((activity as BaseActivity).getSetting(selectedWifiSSID)?.value ?: "")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Shows the views of the current step: step 0 on first creation, or the step already
        // reached when the view is rebuilt. moveToStep also restarts that step's work, so a view
        // rebuilt at step 2, for example, sends a new info request.
        moveToStep(step)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so events posted while stopped are missed. The
        // pendingSave check below covers an internet event lost that way.
        eventBusManager.register(this)
        if (pendingSave && isInternetConnected()) {
            pendingSave = false
            progressDialog?.show()
            doAsync(AddDeviceMessageSaveAsync(this))
        }
    }

    override fun onStop() {
        eventBusManager.unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Hides the step indicator that moveToStep shows.
        toolbarListener?.showLayoutSteps(false, 0)
        // The Wi-Fi search dialog disconnected MQTT to join the device's Wi-Fi; back from the
        // wizard, the app connects again and gets the devices' reports.
        if (MQTTManager.client?.isConnected == false) mqttManager.connectToMQTTServer()
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_connect_device -> {
                // Step 0 means the phone is not yet on the device's Wi-Fi. At step 1 the same
                // button, labelled Next, confirms the home network. It is hidden from step 2 on.
                if (step == DeviceAddStatusEnum.Device_Add_Status_Step_0) {
                    // The dialog joins the device's Wi-Fi and posts 4444 when connected.
                    WifiSearchDialogFragment.newInstance().show(parentFragmentManager, WifiSearchDialogFragment.KEY_DIALOG_FRAGMENT_WIFI_SEARCH)
                } else if (selectedWifiSSID.isEmpty()) {
                    showToast("Please select your Wi-Fi network")
                } else {
                    // The positive button hands this fragment and the password field to
                    // WifiPasswordClickListener, which reports back through checkResult.
                    AlertUtil.getAlertBuilder(activity as Context)
                        .setTitle(selectedWifiSSID)
                        .setMessage("The device will join this Wi-Fi network with the password you entered.")
                        .setPositiveButton(getString(R.string.label_ok), WifiPasswordClickListener(this, binding.mainLayout.wifiPasswordText11))
                        .setNegativeButton(getString(R.string.label_cancel), WifiPasswordCancelListener)
                        .show()
                }
            }
            R.id.question_mark -> binding.mainLayout.layoutStepsInfo.visibility = View.VISIBLE
            R.id.cancel_popup -> binding.mainLayout.layoutStepsInfo.visibility = View.GONE
            // Opens the name and type dialog again if it was closed without saving.
            R.id.step_4_ll -> moveToStep(DeviceAddStatusEnum.Device_Add_Status_Step_4)
            R.id.done -> {
                // Trimmed, so a name made only of spaces is refused.
                val name = binding.mainLayout.etEditDeviceName.text.toString().trim()
                // Read from the spinner when Done is pressed, so the prompt at position 0 fails
                // the room check below.
                roomIndex = binding.mainLayout.step5RoomSpinner.selectedItemPosition
                if (name.isEmpty()) {
                    showToast("Please enter a device name")
                } else if (roomIndex < 1) {
                    showToast("Please select a room")
                } else {
                    device.name = name
                    // The appliance type comes from the shared AppInstance, not from a view on
                    // this screen. When none is set there, deviceTypeId stays null.
                    device.deviceTypeId = AppInstance.instance.selectedDeviceTypeEnum?.objectId
                    device.wifiSSID = selectedWifiSSID
                    device.registeredUser = ParseAppInstance.userProfile
                    device.place = AppInstance.instance.userSelectedPlace?.place
                    // Step 6 disables Done, which is enabled only at step 5, so a second press
                    // cannot start another save. A failed save returns to step 5.
                    moveToStep(DeviceAddStatusEnum.Device_Add_Status_Step_6)
                    // When offline, the device keeps its filled fields and the wizard stays at
                    // step 6. pendingSave then lets onStart or the internet event start the save
                    // later.
                    if (isInternetConnected()) {
                        progressDialog?.show()
                        doAsync(AddDeviceSaveAsync(this))
                    } else {
                        pendingSave = true
                        showToast("Waiting for the internet connection to save the device...")
                    }
                }
            }
        }
    }

    /**
     * Shows the views of the given step and starts its work.
     */
    fun moveToStep(step: DeviceAddStatusEnum) {
        this.step = step
        val content = binding.mainLayout
        val n = step.ordinal
        // Visibility follows the step's ordinal, so the enum order must match the wizard: 0 joins
        // the device's Wi-Fi, 1 picks the home network, 2 and 3 talk over TCP, 4 configures, 5
        // names the device and 6 saves it.
        content.layoutStep1.visibility = if (n == 0) View.VISIBLE else View.GONE
        content.layoutSpinner.visibility = if (n == 1) View.VISIBLE else View.GONE
        content.btConnectDevice.visibility = if (n < 2) View.VISIBLE else View.GONE
        content.btConnectDevice.text = if (n == 0) "Connect" else "Next"
        content.step2Ll.visibility = if (n >= 2) View.VISIBLE else View.GONE
        content.progressLayout.visibility = if (n == 2) View.VISIBLE else View.GONE
        content.step3Ll.visibility = if (n == 3) View.VISIBLE else View.GONE
        content.step4Ll.visibility = if (n == 4) View.VISIBLE else View.GONE
        content.layoutEditDeviceName.visibility = if (n >= 5) View.VISIBLE else View.GONE
        content.step5Ll.visibility = if (n >= 5) View.VISIBLE else View.GONE
        // Done works only at step 5. Step 6 keeps the name and room views on screen but inactive
        // while saving.
        content.done.isEnabled = n == 5
        // Maps the steps onto the toolbar's three marks: steps 0 and 1 give 1, steps 2 and 3 give
        // 2, and steps from 4 up give 3. For example, step 6 gives 6 / 2 + 1 = 4, which is capped
        // to 3.
        toolbarListener?.showLayoutSteps(true, minOf(3, n / 2 + 1))

        when (step) {
            DeviceAddStatusEnum.Device_Add_Status_Step_1 -> setupHomeWifiList()
            // this.step is set above before these tasks start, so onDeviceReply matches each reply
            // to the step that asked for it.
            DeviceAddStatusEnum.Device_Add_Status_Step_2 -> TCPDeviceInfoTask(tcpHandler).execute()
            DeviceAddStatusEnum.Device_Add_Status_Step_3 ->
                TCPWifiPasswordCommandTask(tcpHandler, selectedWifiSSID, wifiPassword).execute()
            DeviceAddStatusEnum.Device_Add_Status_Step_4 -> DeviceConfigurationDialogFragment.newInstance()
                .show(parentFragmentManager, DeviceConfigurationDialogFragment.KEY_DIALOG_FRAGMENT_DEVICE_CONFIGURATION)
            DeviceAddStatusEnum.Device_Add_Status_Step_5 -> {
                // Prefills the name from AppInstance.enteredDeviceName, then lists the prompt
                // followed by myRooms in order. A room without a name shows as an empty row.
                content.etEditDeviceName.setText(AppInstance.instance.enteredDeviceName)
                val rooms = arrayListOf(getString(R.string.label_select_room))
                AppInstance.instance.myRooms.forEach { rooms.add(it.name ?: "") }
                // Needs the fragment to be attached, because activity!! throws otherwise.
                content.step5RoomSpinner.adapter = ArrayAdapter<String>(activity!!, R.layout.item_simple_spinner_dropdown, rooms)
            }
            else -> {
            }
        }
    }

    /**
     * Lists the networks of the last scan, strongest first, less the devices' own networks.
     */
    private fun setupHomeWifiList() {
        homeWifiSSIDs.clear()
        // Null scan entries are dropped, and WifiListComparator sets the order. A network seen on
        // several access points is listed only once, at its first place.
        AppInstance.instance.results.filterNotNull().sortedWith(WifiListComparator()).forEach {
            // The match ignores case, so a name such as "Mux-Hall" is left out as well.
            if (!it.SSID.toLowerCase().contains("mux-") && !homeWifiSSIDs.contains(it.SSID)) homeWifiSSIDs.add(it.SSID)
        }
        binding.mainLayout.wifiListSpinner.adapter = ArrayAdapter<String>(activity!!, R.layout.item_simple_spinner_dropdown, homeWifiSSIDs)
    }

    /**
     * Result of joining the device's Wi-Fi from [WifiPasswordClickListener], which may call it
     * before it shows the progress dialog, so the work is posted behind that call.
     */
    fun checkResult(status: Boolean) {
        // On failure the step stays unchanged, so the user can press Next again.
        tcpHandler.post {
            if (status) {
                moveToStep(DeviceAddStatusEnum.Device_Add_Status_Step_2)
            } else {
                progressDialog?.dismiss()
                showToast("Couldn't connect to \"Mux Life's\" Wifi. Try again!")
            }
        }
    }

    /**
     * Step 2 gets the device's info line (JSON with mac, deviceType and firmVer); step 3 gets the
     * device's answer to the home Wi-Fi.
     */
    private fun onDeviceReply(reply: String) {
        try {
            if (step == DeviceAddStatusEnum.Device_Add_Status_Step_2) {
                // Parsing and the type lookup come before any assignment, so a reply that is not
                // JSON, or that carries an unknown type, leaves device untouched.
                val info = JSONObject(reply)
                val type = BasePayload.getPrimaryDeviceType(reply) ?: throw IllegalArgumentException("Unknown device type")
                // "mac" is required, because getString throws when the key is missing. "firmVer"
                // is optional, and optString gives "" when it is absent.
                device.macAddress = info.getString("mac")
                device.firmwareVersion = info.optString("firmVer")
                device.primaryDeviceTypeId = type.objectId
                device.primaryDeviceType = PrimaryDeviceType().apply {
                    objectId = type.objectId
                    typeValue = type.value
                }
                // Put in AppInstance so that other parts of the wizard can reach the new device's
                // MAC.
                AppInstance.instance.addDeviceMacAddress = device.macAddress!!
                binding.mainLayout.typeValue.text = type.value
                binding.mainLayout.macValue.text = device.macAddress
                binding.mainLayout.wifiPasswordText1.text = selectedWifiSSID
                // Step 3 sends the home Wi-Fi straight away, reporting back through the same
                // handler.
                moveToStep(DeviceAddStatusEnum.Device_Add_Status_Step_3)
            } else if (step == DeviceAddStatusEnum.Device_Add_Status_Step_3) {
                // Any reply that is not blank counts as success; its content is not checked.
                if (reply.isBlank()) throw IllegalStateException("No answer from the device")
                progressDialog?.dismiss()
                moveToStep(DeviceAddStatusEnum.Device_Add_Status_Step_4)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Every exception, whether from parsing, the type lookup or the views, ends in the
            // same error path.
            onDeviceError()
        }
    }

    private fun onDeviceError() {
        // Errors count only while a TCP step is waiting. An error that arrives at any other step
        // is ignored.
        if (step == DeviceAddStatusEnum.Device_Add_Status_Step_2 || step == DeviceAddStatusEnum.Device_Add_Status_Step_3) {
            progressDialog?.dismiss()
            showToast("The device did not answer. Check that you are on its Wi-Fi and try again!")
            // Back at the home network list, where Next runs steps 2 and 3 again.
            moveToStep(DeviceAddStatusEnum.Device_Add_Status_Step_1)
        }
    }

    /**
     * Runs on a background thread: refuses a device whose MAC is already saved, else saves the
     * device and then its room link.
     */
    fun saveDevice() {
        // Checks by MAC before writing anything, so the same hardware is not saved twice. A null
        // MAC is looked up as "".
        if (deviceManager.isDeviceAlreadyAdded(device.macAddress ?: "")) {
            // activity may be null once the fragment is detached, and then nothing is shown.
            activity?.runOnUiThread(DeviceAlreadyAddedRunnable(this))
            return
        }
        deviceManager.addNewDeviceBackground(device, object : DeviceManager.DeviceAddListener {
            override fun onSuccess(deviceObjectId: String) {
                // objectId is set before AddDeviceSaveTask starts, so the room-link save can refer
                // to the new device.
                device.objectId = deviceObjectId
                progressDialog?.dismiss()
                showToast("Device added.")
                this@AddDeviceFragment.doAsync(AddDeviceSaveTask(this@AddDeviceFragment))
            }

            override fun onFailure(message: String) {
                progressDialog?.dismiss()
                showToast(message)
                // Back at step 5, the name is refilled from AppInstance.enteredDeviceName and the
                // room list is rebuilt, so the room has to be picked again before Done retries.
                moveToStep(DeviceAddStatusEnum.Device_Add_Status_Step_5)
            }
        })
    }

    private fun getPrimaryDeviceType(): PrimaryDeviceTypeEnum {
        // Codes 1 and 2 both give the dimmer, 9 to 11 the light, and 12 and 13 the blinds. Codes 0
        // and 7, and any other value, fall through to the socket.
        return when (deviceType) {
            1, 2 -> PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer
            3 -> PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket
            4 -> PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1
            5 -> PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2
            6 -> PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board
            8 -> PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote
            9, 10, 11 -> PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light
            12, 13 -> PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds
            else -> PrimaryDeviceTypeEnum.Primary_Device_Type_Socket
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        try {
            when (event.requestCode) {
                // Step 4 has no event of its own here: the configuration dialog's success event
                // moves the wizard on to step 5.
                EventBusConstants.ADD_DEVICE_STEP_1_WIFI_CONNECTED -> moveToStep(DeviceAddStatusEnum.Device_Add_Status_Step_1)
                EventBusConstants.DEVICE_STEP_4_SUCCESSFULLY_CONFIGURED -> moveToStep(DeviceAddStatusEnum.Device_Add_Status_Step_5)
                // The same deferred save as in onStart. Clearing pendingSave first means only one
                // of the two paths runs it.
                EventBusConstants.INTERNET_CONNECTED_INT -> if (pendingSave) {
                    pendingSave = false
                    progressDialog?.show()
                    doAsync(AddDeviceMessageSaveAsync(this))
                }
            }
        } catch (e: Exception) {
            // A failure here is only logged, so the event bus carries on delivering.
            e.printStackTrace()
        }
    }

    companion object {
        const val KEY_DEVICE_TYPE = "deviceType"

        /**
         * The type code comes from SelectDeviceTypeFragment (1 to 13); 0 when opened without one.
         */
        fun newInstance(deviceType: Int = 0): AddDeviceFragment {
            val fragment = AddDeviceFragment()
            // Kept in the arguments, so the type survives the fragment being recreated, and
            // onCreate reads it again.
            fragment.arguments = Bundle().apply { putInt(KEY_DEVICE_TYPE, deviceType) }
            return fragment
        }
    }
}
