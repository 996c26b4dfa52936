/*
 * Runs the firmware over-the-air update screen for one device, which is passed in through the
 * fragment arguments. Tapping update starts a 120-second countdown that shows elapsed time as a
 * percentage. It also posts an "otaDo" command payload on the event bus. Bus events for the same
 * MAC keep the held device copy current, and the start and done events move the step checks
 * forward. A done event cancels the countdown and shows the success step after two seconds. If the
 * countdown runs out first, the error layout appears.
 */
package life.mux.app.ui.fragment.ota_update

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance

import java.util.Calendar
import java.util.TimeZone

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentOtaUpdateBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.FirmwareMeta
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.utils.DeviceFirmwareVersionUtil
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Acts as its own click listener; onCreateView wires five buttons to onClick.
 */
class OTAUpdateFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Key under which newInstance stores the Device parcelable and onCreate reads it back.
         */
        val ARG_1 = "device"
        /**
         * Length of the progress window: 120 × 1000 = 120000 ms, after which onFinish shows the
         * failure layout.
         */
        private val TOTAL_PROGRESS_MILLI = (120 * 1000).toLong()
        /**
         * (60 × 1000) / 60 = 1000 ms, so onTick fires about once a second across the 120-second
         * window.
         */
        private val INTERVAL_PROGRESS_MILLI = ((60 * 1000) / 60).toLong()

        /**
         * Creating the fragment this way puts the device in its arguments, which onCreate needs
         * before onCreateView reads it.
         */
        fun newInstance(device: Device): OTAUpdateFragment {
            val fragment = OTAUpdateFragment()
            val args = Bundle()
            args.putParcelable(ARG_1, device)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Replaced with a new object whenever a bus event for the same MAC brings newer state;
     * sendDeviceUpdateCommand reads its MAC and type.
     */
    lateinit var device: Device
    lateinit var binding: FragmentOtaUpdateBinding

    private var progress = 0
    /**
     * Latest firmware for the device; its path and host go into the otaDo payload, or empty
     * strings when this is null.
     */
    private var firmwareMeta: FirmwareMeta? = null
    /**
     * Created in onCreateView but started only by the update button.
     */
    private var countdownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy, so this fragment receives events from this point
        // until it is destroyed.
        eventBusManager.register(this);
        if (arguments != null) {
            // A missing parcelable throws at the !!; if arguments are null, device stays
            // uninitialised and its first read in onCreateView throws.
            device = arguments?.getParcelable<Device>(ARG_1)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment framework attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ota_update, container, false)

        // setup toolbar
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.update_firmware), R.color.black)

        // Starting state: only step 1 is visible, its check is red and the others are grey, and
        // the percentage reads 0%.
        binding.icDeviceImage.setVisibility(View.VISIBLE)
        binding.step1Ll.setVisibility(View.VISIBLE)
        binding.step2Ll.setVisibility(View.GONE)
        binding.step3Ll.setVisibility(View.GONE)
        binding.errorLl.setVisibility(View.GONE)
        binding.step1Check.setImageResource(R.drawable.check_box_ota_red)
        binding.step2Check.setImageResource(R.drawable.check_box_ota_grey)
        binding.step3Check.setImageResource(R.drawable.check_box_ota_grey)
        binding.percentageTv.setText("0%")
        binding.subTitle.setText(DeviceFirmwareVersionUtil.getCompleteFirmwareDeviceVersionName(device))


        // load image
        binding.icDeviceImage.setImageResource(Device.getDeviceIcon(device, device.status!!))
        firmwareMeta = DeviceFirmwareVersionUtil.getLatestFirmwareForDevice(device)

        binding.subTitle.setText(DeviceFirmwareVersionUtil.getCompleteFirmwareDeviceVersionName(device))
        firmwareMeta = DeviceFirmwareVersionUtil.getLatestFirmwareForDevice(device)

        binding.cancelBtn.setOnClickListener(this)
        binding.closeBtn.setOnClickListener(this)
        binding.okBtn.setOnClickListener(this)
        binding.errorOkBtn.setOnClickListener(this)
        binding.updateBtn.setOnClickListener(this)
        // The countdown only measures elapsed time; it never reads real progress from the device.
        countdownTimer = object : CountDownTimer(TOTAL_PROGRESS_MILLI, INTERVAL_PROGRESS_MILLI) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed share of the window, floored by integer division: with 90000 ms left,
                // (120000 − 90000) × 100 / 120000 = 25.
                val progress = ((TOTAL_PROGRESS_MILLI - millisUntilFinished) * 100 / TOTAL_PROGRESS_MILLI).toInt()


                Timber.d("progress " + progress)

                binding.percentageTv.setText("$progress%")

                if (progress == 120000) {
                    countdownTimer?.cancel()
                    binding.step1Ll.setVisibility(View.GONE)
                    binding.step2Ll.setVisibility(View.GONE)
                    binding.step3Ll.setVisibility(View.GONE)
                    binding.errorLl.setVisibility(View.VISIBLE)
                    binding.title.setText("Firmware Update Failed")
                    AppInstance.getInstance().myRooms.clear()


                }
            }

            // Runs only if no ACTION_OTA_DONE has cancelled the countdown within 120 s; the error
            // layout has its own OK button, which onClick handles.
            override fun onFinish() {
                binding.step1Ll.setVisibility(View.GONE)
                binding.step2Ll.setVisibility(View.GONE)
                binding.step3Ll.setVisibility(View.GONE)
                binding.errorLl.setVisibility(View.VISIBLE)
                binding.title.setText("Firmware Update Failed")
                AppInstance.getInstance().myRooms.clear()

            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Unregistered before super.onDestroy so no event reaches the views once the fragment is
     * being destroyed.
     */
    override fun onDestroy() {
        eventBusManager.unregister(this);
        super.onDestroy()
    }

    /**
     * The close and cancel buttons are wired here but have no branch, so tapping them does nothing
     * in this method.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            // Clearing the cached rooms and devices before restarting lets the home screen start
            // from empty lists.
            R.id.ok_btn, R.id.error_ok_btn -> {
                AppInstance.getInstance().myRooms.clear()
                AppInstance.getInstance().allDevices.clear()
                goToHome()
            }
            R.id.update_btn -> {

                // The countdown starts before the command is sent, so the failure window opens
                // with the request.
                countdownTimer?.start()
                sendDeviceUpdateCommand()
                // Switches to the step 2 layout and hides the image, subtitle and close button
                // while the update runs.
                binding.step2Ll.setVisibility(View.VISIBLE)
                binding.icDeviceImage.setVisibility(View.GONE)
                binding.step1Ll.setVisibility(View.GONE)
                binding.step3Ll.setVisibility(View.GONE)
                binding.errorLl.setVisibility(View.GONE)
                binding.subTitle.setVisibility(View.GONE)
                binding.closeBtn.setVisibility(View.GONE)
                binding.title.setText("Firmware Updating...")

            }

        }

    }

    private fun goToHome() {
        // The cast throws if the host is not MainActivity; relaunching its own intent after finish
        // rebuilds the main screen.
        val mainActivity: MainActivity = activity as MainActivity
        mainActivity.finish()
        startActivity(mainActivity.intent)
    }

    /**
     * Fills the MQTT command payload and posts it under PUBLISH_DEVICE_MESSAGE; publishing is left
     * to whichever bus subscriber handles that code.
     */
    private fun sendDeviceUpdateCommand() {


        // The offset is the one in effect now, so the timestamp below is shifted into local
        // wall-clock seconds, not plain UTC epoch seconds.
        val mTimeZone = TimeZone.getDefault()

        var calendar = Calendar.getInstance()
        // Example: at UTC+2 the offset is 7200000 ms, so a time of 1000000000000 ms gives
        // (1000000000000 + 7200000) / 1000 = 1000007200 seconds.
        val offset: Int = mTimeZone.getOffset(calendar.time.time)
        var unixTime = (calendar.time.time + offset) / 1000


        val mqttBasePayload = BasePayload()
        mqttBasePayload.cmd = "otaDo"
        // The device MAC must be non-null, or the !! throws before anything is posted.
        mqttBasePayload.mac = device.macAddress!!
        mqttBasePayload.path = firmwareMeta?.path ?: ""
        mqttBasePayload.host = firmwareMeta?.host ?: ""
        mqttBasePayload.email = ParseAppInstance.getUserProfile()?.email ?: ""
        mqttBasePayload.user = ParseAppInstance.getUserProfile()?.firstName ?: ""
        // A missing type id is looked up as an empty string, and the enum value found is
        // upper-cased.
        mqttBasePayload.deviceType =
            Device.getPrimaryDeviceTypeEnumFromId(device.primaryDeviceTypeId ?: "").value.toUpperCase();
        mqttBasePayload.appVersion = "1.743"
        mqttBasePayload.lastActionTime = unixTime.toString()
        mqttBasePayload.lastActionPlatform = "android"
        // The host activity is needed to read the installation id, so the command must be sent
        // while the fragment is attached.
        mqttBasePayload.mobileId = Installation.id(activity as Context)

        // publish OTA update command
        val messageEvent = EventBusManager.MessageEvent(
            EventBusConstants.PUBLISH_DEVICE_MESSAGE,
            mqttBasePayload
        )
        eventBusManager.post(messageEvent)
    }

    /**
     * Only logs the step description; no view changes here.
     */
    private fun moveToStep(stateStep: OTAStepEnum) {
        Timber.d("Moving to step " + stateStep.stepDesc);
    }

    /**
     * Each stepDesc equals the companion constant with the same digit, so either form names the
     * same step.
     */
    enum class OTAStepEnum constructor(val stepDesc: String) {
        OTA_Step_0("step0"),
        OTA_Step_1("step1"),
        OTA_Step_2("step2"),
        OTA_Step_3("step3"),
        OTA_Step_4("step4"),
        OTA_Step_5("step5");

        companion object {

            const val STEP_0 = "step0"
            const val STEP_1 = "step1"
            const val STEP_2 = "step2"
            const val STEP_3 = "step3"
            const val STEP_4 = "step4"
            const val STEP_5 = "step5"
        }
    }

    interface OTAUpdateCallBack {
        fun refreshAllTheDevices()
    }

    /**
     * Delivered on the main thread, so the binding views can be updated directly; events arrive
     * only between onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {

        // Any exception in a branch, including a failed cast of messageObject, is caught and
        // printed here and does not leave the handler.
        try {
            when (event.requestCode) {
                EventBusConstants.CHANGE_DEVICE_STATUS -> {


                    // Each branch compares MACs first, so events for other devices are ignored.
                    val payload = event.messageObject as BasePayload
                    if (payload.mac.equals(device.macAddress)) {
                        device = device.updateDeviceUsingDevicePayload(payload)
                    }
                }
                EventBusConstants.CHANGE_DEVICE_META -> {
                    val childDevice = event.messageObject as Device

                    // A meta change for the same MAC replaces the held device object outright, not
                    // field by field.
                    if (childDevice.macAddress.equals(device.macAddress)) {
                        device = childDevice
                    }

                }


                // Both acks share this branch; the flag passed on is true only for the timer ack
                // and false for the stop ack.
                EventBusConstants.CHANGE_DEVICE_TIMER_ACK,
                EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK
                -> {
                    val payload = event.messageObject as BasePayload
                    if (payload.mac.equals(device!!.macAddress)) {
                        // set timer data on device object
                        device = device!!.updateDeviceTimerUsingDevicePayload(
                            payload,
                            EventBusConstants.CHANGE_DEVICE_TIMER_ACK == event.requestCode
                        )
                    }
                }

                EventBusConstants.CHANGE_DEVICE_TIMER_DONE
                -> {
                    val payload = event.messageObject as BasePayload
                    if (payload.mac.equals(device!!.macAddress)) {
                        // The status is applied first, then the timer data is updated with false
                        // on top of the result.
                        device = device!!.updateDeviceUsingDevicePayload(payload);
                        device = device!!.updateDeviceTimerUsingDevicePayload(payload,  false)
                    }
                }
                EventBusConstants.ACTION_ACK_STATUS -> {
                    val payload = event.messageObject as BasePayload
                    if (payload.mac.equals(device.macAddress)) {
                        device = device.updateDeviceUsingDevicePayload(payload)
                    }
                }
                // The final stage of the update: all three checks turn red and the percentage
                // reads 100%.
                EventBusConstants.ACTION_OTA_DONE -> {
                    val payload = event.messageObject as BasePayload
                    if (payload.mac.equals(device.macAddress)) {
                        device = device.updateDeviceUsingDevicePayload(payload);

                        binding.percentageTv.setText("100%");

                        binding.title.setVisibility(View.GONE);
                        // The colour resource is read as a string and parsed; a value that cannot
                        // be parsed throws, and the outer catch handles it.
                        binding.labelInitiating.setTextColor(Color.parseColor(getString(R.color.blue_A900)))
                        binding.step1Check.setImageResource(R.drawable.check_box_ota_red)
                        binding.step2Check.setImageResource(R.drawable.check_box_ota_red)
                        binding.step3Check.setImageResource(R.drawable.check_box_ota_red)
                        // Cancelling here stops onFinish, so the failure layout cannot replace the
                        // success step that is about to show.
                        countdownTimer?.cancel()

                        // show the success step after a short delay
                        Handler().postDelayed({
                            // Handler() uses the main looper here; view changes run inside this
                            // try, so a failure after 2000 ms is only printed.
                            try {


                                binding.step1Ll.setVisibility(View.GONE)
                                binding.step2Ll.setVisibility(View.GONE)
                                binding.step3Ll.setVisibility(View.VISIBLE)
                                binding.errorLl.setVisibility(View.GONE)
                                binding.title.setText("Your device updated\nsuccessfully!")


                            } catch (e: Exception) {
                                e.printStackTrace();
                            }
                        }, 2000)


                    }

                }
                // Download has begun: checks 1 and 2 turn red while check 3 stays grey, and the
                // countdown keeps running toward its limit.
                EventBusConstants.ACTION_OTA_START -> {
                    val payload = event.messageObject as BasePayload
                    if (payload.mac.equals(device.macAddress)) {
                        device = device.updateDeviceUsingDevicePayload(payload);
                        binding.title.setVisibility(View.GONE);
                        binding.labelInitiating.setText(getString(R.string.label_downloading_files))
                        binding.labelInitiating.setTextColor(Color.parseColor(getString(R.color.blue_A900)))
                        binding.step1Check.setImageResource(R.drawable.check_box_ota_red)
                        binding.step2Check.setImageResource(R.drawable.check_box_ota_red)
                        binding.step3Check.setImageResource(R.drawable.check_box_ota_grey)

                    }


                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }
}
