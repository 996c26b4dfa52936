/*
 * Lets the user set, start and stop a countdown timer for one device (a socket, a switch board
 * control, a dimmer or blinds), choosing the state the device should switch to when the timer
 * fires. onCreate reads the device and optional control number, onCreateView builds the time
 * wheels and the controls for that device type, and onResume calls restartTimer to restore any
 * active timer from the device model. Start and stop clicks post payloads on the event bus.
 * Acknowledgements come back through onMessageEvent, are matched by validateDevice, then
 * saveDeviceTimer stores the timer off the main thread and calls restartTimer again. The click
 * handlers, wheel listeners and acks share selectedHour/Minute/Second, deviceSwitchState and
 * selectDimming, and event-bus registration in onCreateView is paired with unregistration in
 * onDestroyView.
 */
package life.mux.app.ui.fragment.devices.generic_timer

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.iwgang.countdownview.CountdownView
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import com.google.gson.Gson
import com.marcinmoskala.arcseekbar.ProgressListener
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.Pair
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.FragmentAddTimerBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.BlindsPayload
import life.mux.app.network.mqtt.model.DimmerPayload
import life.mux.app.network.mqtt.model.SocketPayload
import life.mux.app.repository.network.parse.enums.DimmerStateTypeEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum.*
import life.mux.app.repository.network.parse.enums.SmartBlindsStateTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.repository.network.parse.model.DeviceTimer
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.utils.Utils
import life.mux.app.utils.constants.EventBusConstants
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONException
import timber.log.Timber

/**
 * Acts as the ProgressListener of the dimmer arc, so invoke receives its progress, and as the
 * click listener for every button here through the overridden onClick.
 */
class AddTimerFragment : BaseFragment(), ProgressListener {
	companion object {
		/**
		 * Argument keys read by onCreate; both newInstance functions write the same literal
		 * strings rather than these constants, so any change must be made in both places.
		 */
		const val KEY_DEVICE = "device"
		const val KEY_CONTROL_NUMBER = "controlNumber"

        /**
         * Control numbers compared only in saveDeviceTimer; restartTimer and
         * publishStopTimerMessage compare against the literals "1", "2" and "3" instead.
         */
        private const val KEY_CONTROL_1 = "1"
        private const val KEY_CONTROL_2 = "2"
        private const val KEY_CONTROL_3 = "3"

        /**
         * Puts only the control number into the arguments and no device, while onCreate reads the
         * device from the same bundle with a non-null assertion.
         */
        fun newInstance(controlNumber:String?): AddTimerFragment {
            val args = Bundle()

            args.putString("controlNumber", controlNumber)

            val fragment = AddTimerFragment()
            fragment.arguments = args
            return fragment

        }

		/**
		 * The device travels as a Parcelable. A null control number is left out of the bundle, so
		 * onCreate reads it back as null, the title becomes the generic one and restartTimer uses
		 * the shared deviceTimer.
		 */
		fun newInstance(device: Device, controlNumber: String?): AddTimerFragment {
			val fragment = AddTimerFragment()
			val bundle = Bundle()
			bundle.putParcelable("device", device as Parcelable)
			if (controlNumber != null) {
				bundle.putString("controlNumber", controlNumber)
			}
			fragment.arguments = bundle
			return fragment
		}

		@JvmStatic
		fun getDimmerWheelViewDataSource(): ArrayList<String> {
			val dimDatasource = arrayListOf<String>()

			dimDatasource.add("off")
			dimDatasource.add("on")

			// until excludes 100, so the highest level offered is 95%.
			for (i in 1 until 100) {
				if (i % 5 == 0) {
					dimDatasource.add("$i%")
				}
			}

			return dimDatasource
		}

		@JvmStatic
		fun getTimersDataSource(timerDataSourceType: AddTimerFragment.TimerDataSourceType): ArrayList<String> {
			val timersDatasource = arrayListOf<String>()
			val maxTimerNum = when (timerDataSourceType) {
				AddTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Hour -> 24
				AddTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Min -> 60
				AddTimerFragment.TimerDataSourceType.Timer_Data_Source_Type_Sec -> 60
				else -> 0
			}

			for (i in 0..maxTimerNum) {
				// Values below 10 get a leading zero, for example 7 becomes "07", and toInt() in
				// the listeners turns it back into 7.
				if (i < 10) timersDatasource.add("0$i")
				else timersDatasource.add("$i")
			}

			return timersDatasource
		}
	}

	/* Fragment arguments */
	lateinit var device: Device
	/**
	 * Switch board control number "1", "2" or "3"; null for other device types. It picks which of
	 * sb1Timer, sb2Timer or sb3Timer is restored, stopped and saved, and is sent in switch board
	 * payloads.
	 */
	private var controlNumber: String? = null

	/* Layout */
	lateinit var binding: FragmentAddTimerBinding

	/**
	 * Dimmer setting for a newly created dimmer timer. setCurrentSelection replaces it with the
	 * saved timer's setting, publishStartTimerMessage sets its dimmerStateType, and
	 * saveDeviceTimer saves it before the new timer.
	 */
	var deviceSetting = DeviceSetting()
	/**
	 * Countdown length picked on the wheels or in the time picker; validateInput rejects all three
	 * being 0, and the reset button sets them back to 0.
	 */
	private var selectedHour = 0
	private var selectedMinute = 0
	private var selectedSecond = 0
	/**
	 * Dimmer level, kept at a multiple of 5 by invoke. With the switch on, 0 is sent as plain "on"
	 * and anything higher as "dim".
	 */
	private var selectDimming = 0
	/**
	 * State the device should take when the timer fires, true for on. The power switch and device
	 * icon toggle it, the blind arrows set it, and setupDeviceSwitchState loads it from an active
	 * timer.
	 */
	private var deviceSwitchState = false

	/**
	 * Screen size read once in onCreateView; checkForResolution and updateTimerUI compare it with
	 * 800x1280 to choose between the wheel layout and the text/time-picker layout.
	 */
	private var resolution: Pair<Int, Int>? = null

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so a timer still active in the device model restarts its countdown
		// from the time left now, after onPause stopped it.
		restartTimer()
	}

	override fun onPause() {
		// Stops the countdown view while paused; the time keeps running on the device and
		// restartTimer recomputes the remainder on resume.
		binding.mainLayout!!.countdownTimer.stop()
		super.onPause()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (arguments != null) {
			// Whenever arguments exist they must hold a device under KEY_DEVICE, since the read is
			// asserted non-null; a missing control number simply leaves controlNumber null.
			device = arguments!!.getParcelable<Device>(KEY_DEVICE)!!
			controlNumber = arguments!!.getString(KEY_CONTROL_NUMBER)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_timer, container, false)

		// Requires an attached activity. resolution has to be set here, before checkForResolution
		// below reads it.
		resolution = Utils.getScreenResolution(activity!!)

		toolbarListener?.showAll(true, true, false)
		toolbarListener?.changeRightBtnTitle(getString(R.string.save))
		// Right button clicks reach onClick as R.id.right_btn, which only pops the back stack;
		// timers are stored through the acknowledgement path, not through this button.
		toolbarListener?.setRightBtnListener(this)
		if (controlNumber != null) {
			// Switch boards show their control in the title, for example "Add SB 2 Timer" for
			// control "2".
			toolbarListener?.changeScreenTitle("Add SB $controlNumber Timer")
		} else {
			toolbarListener?.changeScreenTitle(getString(R.string.add_timer))
		}

		(activity as BaseActivity).eventBusManager.register(this)

		// The wheels get their data before initializeListeners attaches selection listeners that
		// index the same data lists by position.
		setWheelTimersAdapter()
		setIntensityWheelAdapter()

		initializeListeners()
		checkForResolution()

		// Chooses the state controls by device type: dimmers get the arc indicator and a tappable
		// icon, blinds get up/down arrows, and every other type gets the power switch.
		if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId)) {
			// Moves the icon to the top of its parent's drawing order so it sits above the
			// overlapping views.
			binding.mainLayout!!.deviceImageIcon.bringToFront()
			binding.mainLayout!!.dimmerIndicator.setOnProgressChangedListener(this)
			binding.mainLayout!!.deviceImageIcon.setOnClickListener(this)
			binding.mainLayout!!.dimmerStatesLl.visibility = View.VISIBLE
			binding.mainLayout!!.deviceStatesLl.visibility = View.GONE

			// deviceSwitchState is still false at this point, so the arc starts disabled;
			// restartTimer in onResume may enable it from an active timer.
			setDimmerIndication()

			setStateWheelAdapter()
			// Must follow setStateWheelAdapter, because the selection is an index into the data
			// that call installs.
			setCurrentSelection()
		} else if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId)) {
			binding.mainLayout!!.deviceStatesLl.visibility = View.GONE
			binding.mainLayout!!.deviceBlindStatesLl.visibility = View.VISIBLE
			setupBlindDeviceState()
		} else {
			binding.mainLayout!!.dimmerStatesLl.visibility = View.GONE
			binding.mainLayout!!.deviceStatesLl.visibility = View.VISIBLE
		}

		return binding.root
	}

	//==================================
	// Timer Screen screen sizes
	//==================================
	private fun checkForResolution() {
		// Copied into a local val so the nullable property is read once for the whole check.
		val resolution = this.resolution

		// 800x1280 tablets use the text-based timer layout instead of the wheels
		if (Utils.isTablet(activity!!) && (resolution?.first == 800)
			&& (resolution?.second == 1280)) {
			Timber.e("qq - screen size:If ${resolution?.first}, ${resolution?.second}")
			binding.mainLayout!!.timer.visibility = View.GONE
			binding.mainLayout!!.timerTags.visibility = View.GONE

			binding.mainLayout!!.timerTextViews.visibility = View.VISIBLE
			binding.mainLayout!!.pickTimerLayout.visibility = View.VISIBLE
			binding.mainLayout!!.timerTagsTextviews.visibility = View.VISIBLE
		} else {
			Timber.e("qq - screen size:Else ${resolution?.first}, ${resolution?.second}")
			binding.mainLayout!!.timer.visibility = View.VISIBLE
			binding.mainLayout!!.timerTags.visibility = View.VISIBLE

			binding.mainLayout!!.timerTextViews.visibility = View.GONE
			binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
			binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
		}
	}

    /**
     * Picks which range getTimersDataSource builds: hours up to 24, minutes and seconds up to 60.
     */
    enum class TimerDataSourceType(val dataSourceType: String) {
        Timer_Data_Source_Type_Hour("hour"),
        Timer_Data_Source_Type_Min("min"),                                          // minute
        Timer_Data_Source_Type_Sec("sec")                                           // second
    }

    private fun initializeListeners() {
        // Every button shares the fragment as its click listener, so an id only does something if
        // onClick has a branch for it.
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
                // The position is mapped through a freshly built label list, for example position
                // 5 gives "05" and so selectedHour 5.
                selectedHour = getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Hour)[position].toInt()
                Timber.d("click:$position")
            }
        })

        binding.mainLayout!!.minutesWheelView.setOnWheelItemSelectedListener(object: WheelView.OnWheelItemSelectedListener<String> {

            override fun onItemSelected(position: Int, dataT: String?) {
                // Same mapping as the hour wheel, over the 61 minute labels.
                selectedMinute = getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Min)[position].toInt()
                Timber.d("click:$position")
            }
        })

        binding.mainLayout!!.secondsWheelView.setOnWheelItemSelectedListener(object: WheelView.OnWheelItemSelectedListener<String> {

            override fun onItemSelected(position: Int, dataT: String?) {
                // Same mapping as the hour wheel, over the 61 second labels.
                selectedSecond = getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Sec)[position].toInt()
                Timber.d("click:$position")
            }
        })
    }

    override fun onDestroyView() {
        if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId, false)) {

            if (binding.mainLayout!!.countdownTimer.visibility != (View.VISIBLE)) {
                Timber.e("qq - onDestroyView")
            }

        }
        (activity as BaseActivity).eventBusManager.unregister(this)
        // Unregistering here pairs with the register call in onCreateView, so a recreated view
        // registers once again without duplicate subscriptions.
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // The base class sees the click first; a null view matches no branch below and does
        // nothing more.
        super.onClick(v)
        when (v?.id) {

            // Only leaves the screen; a started timer is saved when its acknowledgement arrives,
            // not here.
            R.id.right_btn -> {
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()

            }

            // Both ids open the time picker; pickTimerLayout is only visible in the 800x1280
            // tablet layout.
            R.id.bt_pick_timer, R.id.pickTimer_layout -> {
                showHourPicker()
            }

            // Checks the connection first, then device.status (asserted non-null) for the device
            // being online, and only then posts the stop command. The countdown and controls are
            // reset later, when CHANGE_DEVICE_TIMER_STOP_ACK arrives.
            R.id.stop_timer_btn, R.id.layout_timer_pause -> {
                if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                    if (device.status!!) {
                        publishStopTimerMessage()
                    } else {
                        (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                    }
                } else {
                    // getBasicDialog returns a nullable dialog, so it is shown through a safe
                    // call.
                    AlertUtil.getBasicDialog(
                        (activity as Activity),
                        getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok)
                    )?.show()
                }
            }

            // Reset rebuilds the wheel adapters and clears the picked time. A failure is only logged.
            R.id.reset -> {
                try {
                    setWheelTimersAdapter()
                    selectedHour = 0
                    selectedMinute = 0
                    selectedSecond = 0
                } catch (e: Exception) {
                    Timber.e("Error occurred, Error = " + e.toString())
                }
            }

            // Checks run in order: connection, device online, non-zero time. Only when all pass
            // does the UI switch to the pause button and loader and hide the wheels and countdown
            // while the command is in flight. The countdown only appears once the ack is saved and
            // restartTimer runs.
            R.id.start, R.id.layout_timer_play -> {
                try {
                    if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                        if (device.status!!) {
                            if (validateInput()) {
                                binding.mainLayout!!.layoutTimerPlay.visibility = View.GONE
                                binding.mainLayout!!.layoutTimerPause.visibility = View.VISIBLE
                                binding.mainLayout!!.loader.visibility = View.VISIBLE
                                binding.mainLayout!!.timer.visibility = View.INVISIBLE
                                binding.mainLayout!!.timerTags.visibility = View.INVISIBLE
                                binding.mainLayout!!.countdownTimer.visibility = View.INVISIBLE
                                binding.mainLayout!!.labelSelectTimer.visibility = View.INVISIBLE
                                // The device's CHANGE_DEVICE_TIMER_ACK reply leads to
                                // saveDeviceTimer(payload, true) in onMessageEvent.
                                publishStartTimerMessage()
                            }
                        } else {
                            (context as BaseActivity).showToast("This device is currently offline, please try again later.")
                        }
                    } else {
                        AlertUtil.getBasicDialog(
                            (activity as Activity),
                            getString(R.string.error_title),
                            getString(R.string.error_internet_not_connected),
                            getString(R.string.generic_title_ok)
                        )?.show()
                    }
                } catch (e: Exception) {
                    // Any exception, including a failed non-null assertion on device.status, is
                    // only logged and nothing more happens for this click.
                    Timber.e("Error occurred, Error = " + e.toString())
                }

            }

            // Flips the target state and its icon for non-dimmer, non-blind devices; nothing is
            // sent until the next start.
            R.id.device_state_switch -> {
                if (deviceSwitchState){
                    deviceSwitchState = false
                    binding.mainLayout!!.deviceStateSwitch.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                } else {
                    deviceSwitchState = true
                    binding.mainLayout!!.deviceStateSwitch.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                }
            }

            // Same toggle as the power switch, shown on the dimmer's own icon instead.
            R.id.device_image_icon -> {
                // device is off then on will be shown
                if (deviceSwitchState){
                    deviceSwitchState = false
                    binding.mainLayout!!.deviceImageIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
                } else {
                    deviceSwitchState = true
                    binding.mainLayout!!.deviceImageIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
                }
                // dimmers also update the dimmer indication
                if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId)){
                    setDimmerIndication()
                }

            }

            R.id.device_state_arrow_on -> {
                // Sets the target to on and writes "on" into the saved timer if there is one, so
                // setupBlindDeviceState draws the arrows from that value.
                deviceSwitchState = true
                // mod device state
                device.deviceTimer?.deviceTimerState= "on"
                // smart blinds state type object id for the "on" state
                device.deviceSetting?.smartBlindsStateType?.objectId = "8Jt9nNwoet"
                // fun setup UI
                setupBlindDeviceState()
            }

            R.id.device_state_arrow_off -> {
                // Mirror of the up arrow: the target becomes off and the saved timer, if any, gets
                // "off".
                deviceSwitchState = false
                // mod device state
                device.deviceTimer?.deviceTimerState= "off"
                // smart blinds state type object id for the "off" state
                device.deviceSetting?.smartBlindsStateType?.objectId = "MBp3Bv68zN"
                // fun setup UI
                setupBlindDeviceState()
            }
        }
    }

    /**
     * With the target on, enables the arc and shows selectDimming, where 0 or less shows 0. With
     * it off, only disables the arc and leaves the shown progress as it was.
     */
    private fun setDimmerIndication() {
        if (deviceSwitchState){
            binding.mainLayout!!.dimmerIndicator.isEnabled = true
            if (selectDimming > 0){
                binding.mainLayout!!.dimmerIndicator.setProgress(selectDimming)
            }else{
                binding.mainLayout!!.dimmerIndicator.setProgress(0)
            }
        }else{
            binding.mainLayout!!.dimmerIndicator.isEnabled = false
        }
    }

    /**
     * Draws the blind arrows from, in this order of precedence: a non-empty deviceTimerState on
     * the saved timer ("on" against anything else), then a smart blinds state type equal to the ON
     * enum id, otherwise the off arrangement. The on arrangement puts the down image on the
     * on-button and the up image on the off-button with both rotated 180 degrees. The off
     * arrangement uses up on the on-button, down on the off-button, both unrotated.
     */
    private fun setupBlindDeviceState() {
        Timber.e("qq - " + Gson().toJson(device.deviceTimer))
        Timber.e("qq -setupDeviceState::  " + device.deviceSetting?.smartBlindsStateType?.objectId + ","
                + SmartBlindsStateTypeEnum.Smart_Blinds_StateType_ON.objectId)
        if (device.deviceTimer != null && device.deviceTimer!!.deviceTimerState != null && !device.deviceTimer!!.deviceTimerState!!.equals("")) {
            if (device.deviceTimer!!.deviceTimerState.equals("on")) {

                binding.mainLayout!!.deviceStateArrowOn.setImageResource(R.drawable.ic_blind_arrow_down)
                binding.mainLayout!!.deviceStateArrowOff.rotation = 180f
                binding.mainLayout!!.deviceStateArrowOff.setImageResource(R.drawable.ic_blind_arrow_up)
                binding.mainLayout!!.deviceStateArrowOn.rotation = 180f
            } else {
                binding.mainLayout!!.deviceStateArrowOn.setImageResource(R.drawable.ic_blind_arrow_up)
                binding.mainLayout!!.deviceStateArrowOff.setImageResource(R.drawable.ic_blind_arrow_down)
                binding.mainLayout!!.deviceStateArrowOff.rotation = 0f
                binding.mainLayout!!.deviceStateArrowOn.rotation = 0f
            }
        } else if (device.deviceSetting?.smartBlindsStateType?.objectId != null && device.deviceSetting?.smartBlindsStateType?.objectId == SmartBlindsStateTypeEnum.Smart_Blinds_StateType_ON.objectId) {
            binding.mainLayout!!.deviceStateArrowOn.setImageResource(R.drawable.ic_blind_arrow_down)
            binding.mainLayout!!.deviceStateArrowOn.rotation = 180f
            binding.mainLayout!!.deviceStateArrowOff.setImageResource(R.drawable.ic_blind_arrow_up)
            binding.mainLayout!!.deviceStateArrowOff.rotation = 180f
        } else {
            binding.mainLayout!!.deviceStateArrowOn.setImageResource(R.drawable.ic_blind_arrow_up)
            binding.mainLayout!!.deviceStateArrowOff.setImageResource(R.drawable.ic_blind_arrow_down)
            binding.mainLayout!!.deviceStateArrowOff.rotation = 0f
            binding.mainLayout!!.deviceStateArrowOn.rotation = 0f
        }
    }

    /**
     * Restores a running timer from the device model. A switch board with a control number uses
     * only its own sbN timer and returns early even when that timer is inactive, so the shared
     * deviceTimer is never read for it. Other devices use deviceTimer when isActive is true, and
     * dimmers also refresh their icon and arc. A missing or inactive timer leaves the UI
     * unchanged. saveDeviceTimer calls this again after every save.
     */
    fun restartTimer() {
        if (device.primaryDeviceTypeId != null && device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId || (device.primaryDeviceTypeId != null && device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId) || (device.primaryDeviceTypeId != null && device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId)) {

            if (controlNumber != null) {
                Timber.e("qq - device.sb1Timer:: " + device.sb1Timer.toString() + ", " + device.sb2Timer + ", " + device.sb3Timer)
                if (controlNumber.equals("1")) {
                    if (device.sb1Timer != null && device.sb1Timer!!.isActive != null && device.sb1Timer!!.isActive!!) {
                        // An active timer must carry a deviceState, which is asserted non-null
                        // here.
                        setupDeviceSwitchState(device.sb1Timer!!.deviceState!!)
                        updateTimerUIWithTimer(device.sb1Timer!!)
                    }
                } else if (controlNumber.equals("2")) {
                    if (device.sb2Timer != null && device.sb2Timer!!.isActive != null && device.sb2Timer!!.isActive!!) {
                        setupDeviceSwitchState(device.sb2Timer!!.deviceState!!)
                        updateTimerUIWithTimer(device.sb2Timer!!)
                    }
                } else if (controlNumber.equals("3")) {
                    if (device.sb3Timer != null && device.sb3Timer!!.isActive != null && device.sb3Timer!!.isActive!!) {
                        setupDeviceSwitchState(device.sb3Timer!!.deviceState!!)
                        updateTimerUIWithTimer(device.sb3Timer!!)
                    }
                }
                // Returns even when no sbN timer was active; a switch board without a control
                // number skips this block and falls through to deviceTimer below.
                return
            }
        }
        // isActive == true treats a null flag as inactive.
        if (device.deviceTimer != null && device.deviceTimer?.isActive == true) {
            Timber.e("qq = deviceTimer :: " + device.deviceTimer)
            setupDeviceSwitchState(device.deviceTimer!!.deviceState!!)

            if (device.primaryDeviceTypeId != null && device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId) {
                setupDeviceDimmer()
            }

            updateTimerUIWithTimer(device.deviceTimer!!)

        }
    }

    /**
     * Requires deviceTimer and its deviceState to be non-null; restartTimer only calls it after
     * finding an active deviceTimer. Off shows the power-off icon and zero progress.
     */
    private fun setupDeviceDimmer() {
        Timber.e("qq - setupDeviceDimmer:: ${device.deviceTimer!!.deviceState!!}")
        if (device.deviceTimer!!.deviceState!!) {
            binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_on)
            binding.mainLayout!!.dimmerIndicator.setProgress(selectDimming)
        } else {
            binding.mainLayout!!.dimmerIndicator.setProgress(0)
            binding.mainLayout!!.deviceImageIcon.setImageResource(R.drawable.ic_power_off)
        }
    }

    /**
     * Loads a saved state into deviceSwitchState and the power switch icon, so a later start sends
     * the same state unless the user changes it.
     */
    private fun setupDeviceSwitchState(deviceState: Boolean) {
        Timber.e("qq - deviceState:: $deviceState")
        deviceSwitchState = deviceState
        if (deviceState) binding.mainLayout!!.deviceStateSwitch.setImageDrawable(resources.getDrawable(R.drawable.ic_power_on))
        else binding.mainLayout!!.deviceStateSwitch.setImageDrawable(resources.getDrawable(R.drawable.ic_power_off))
    }

    /**
     * Starts the countdown view for the time left until deviceTimer.executionTime and arms its end
     * listener; an expired timer is closed at once instead. executionTime must be non-null.
     */
    private fun updateTimerUIWithTimer(deviceTimer: DeviceTimer) {
        val tz: TimeZone = TimeZone.getDefault()
        val offsetFromUTC = tz.rawOffset
        val daylightOffset: Int = tz.dstSavings
        val now: Calendar = Calendar.getInstance()
        val currentTime = now.time

        val date1: Date = currentTime
        val date2: Date = deviceTimer.executionTime!!
        // The countdown length is the execution time minus now, in milliseconds. For example, an
        // execution 90 s ahead gives 90000. A timer whose execution time has already passed is
        // ended at once, as the end listener would, since start() ignores values <= 0.
        if (date2.time - date1.time <= 0) {
            updateTimerUI(false)
            saveDeviceTimer(null, false)
            return
        }
        // The Calendar split of the difference into hours, minutes and seconds, the shifted now
        // and the formatted strings feed only the debug log lines below; the countdown itself uses
        // the raw millisecond difference.
        val differenceDateTime = Date(date2.time - date1.time)
        val TempCalendar = Calendar.getInstance()
        TempCalendar.time = differenceDateTime
        val hours = TempCalendar[Calendar.HOUR]
        val minutes = TempCalendar[Calendar.MINUTE]
        val seconds = TempCalendar[Calendar.SECOND]

        now.add(Calendar.HOUR, selectedHour)
        now.add(Calendar.MINUTE, selectedMinute)
        now.add(Calendar.SECOND, selectedSecond)

        val currentDateTimeString = DateFormat.getDateTimeInstance().format(currentTime)
        val expectedDateTimeString = DateFormat.getDateTimeInstance().format(date2)

        val currentTimeUnixStamp = currentTime.time / 1000
        val expectedTimeUnixStamp = date2.time / 1000

        Timber.d("currentDateTimeString = $currentDateTimeString")
        Timber.d("expectedDateTimeString = $expectedDateTimeString")
        Timber.d("currentTimeUnixStamp = $currentTimeUnixStamp")
        Timber.d("expectedTimeUnixStamp = $expectedTimeUnixStamp")
        Timber.d("hours = $hours")
        Timber.d("minutes = $minutes")
        Timber.d("seconds = $seconds")

        // Locks the inputs and shows the countdown before it starts, so the user cannot change the
        // time or state while it runs.
        updateTimerUI(true)

        Timber.e("qq - differenceDateTime.time:: ${differenceDateTime.time}")

        // Takes milliseconds, for example 3725000 runs down from 1 h 2 min 5 s (3600000 + 120000 +
        // 5000).
        binding.mainLayout!!.countdownTimer.start(differenceDateTime.time)

        // When the countdown reaches zero the timer is saved inactive through
        // saveDeviceTimer(null, false), which saves in the background and calls restartTimer
        // again. Any failure is printed and otherwise ignored.
        binding.mainLayout!!.countdownTimer.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onEnd(cv: CountdownView) {
                // do something when countdown ended.
                try {
                    updateTimerUI(false)
                    saveDeviceTimer(null, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Only the all-zero duration is rejected, with a toast; for example 0 h 0 min 1 s passes.
     */
    private fun validateInput(): Boolean {
        var isValid = true

        when {
            selectedHour == 0 && selectedMinute == 0 && selectedSecond == 0 -> {
                isValid = false
                (activity as BaseActivity).showToast("Please input a valid time.")
            }
        }

        return isValid

    }

    /**
     * Seeds the dialog from the two text views, so their text must parse as integers or parseInt
     * throws. The picked hour and minute replace selectedHour and selectedMinute and are used as a
     * duration, while selectedSecond is kept: picking 02:30 means a 2 h 30 min countdown.
     */
    fun showHourPicker() {

        val myCalender = Calendar.getInstance()
        val hour = Integer.parseInt(binding.mainLayout!!.hoursTextView.text.toString())
        val minute = Integer.parseInt(binding.mainLayout!!.minutesTextView.text.toString())

        val myTimeListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            if (view.isShown) {
                myCalender.set(Calendar.HOUR_OF_DAY, hourOfDay)
                myCalender.set(Calendar.MINUTE, minute)
                selectedHour = hourOfDay
                selectedMinute = minute
                val mHour = selectedHour.toString()
                val mMinutes = selectedMinute.toString()
                // Pads single digits for display, for example 7 becomes "07".
                if (mHour.length == 1) binding.mainLayout!!.hoursTextView.text = "0$selectedHour"
                else binding.mainLayout!!.hoursTextView.text = "$selectedHour"
                if (mMinutes.length == 1) binding.mainLayout!!.minutesTextView.text = "0$selectedMinute"
                else binding.mainLayout!!.minutesTextView.text = "$selectedMinute"
                Timber.e("qq - TimePicker:: $hourOfDay, $minute")
            }
        }
        // The final true puts the picker in 24-hour mode, so hours range over 0 to 23.
        val timePickerDialog = TimePickerDialog(
            activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, myTimeListener, hour, minute, true
        )
        timePickerDialog.setTitle("Select Time:")
        timePickerDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        timePickerDialog.show()
    }

    /**
     * Installs new adapters and data on the three time wheels with one shared style; it runs at
     * creation and again on reset.
     */
    private fun setWheelTimersAdapter() {
        val wheelViewStyle = WheelView.WheelViewStyle()
        wheelViewStyle.backgroundColor = Color.WHITE
        wheelViewStyle.selectedTextZoom = 1.5f
        wheelViewStyle.textColor = Color.parseColor(getString(R.color.grey_500))
        wheelViewStyle.selectedTextColor = ContextCompat.getColor(activity!!.applicationContext, R.color.blue_A900)

        binding.mainLayout!!.hoursWheelView.setWheelAdapter(ArrayWheelAdapter<String>(activity))
        binding.mainLayout!!.hoursWheelView.setSkin(WheelView.Skin.Holo)
        // Cast to MutableList<*>? to fit the type the wheel's data setter takes.
        binding.mainLayout!!.hoursWheelView.setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Hour) as MutableList<*>?)
        binding.mainLayout!!.hoursWheelView.style = wheelViewStyle
        binding.mainLayout!!.minutesWheelView.setWheelAdapter(ArrayWheelAdapter<String>(activity))
        binding.mainLayout!!.minutesWheelView.setSkin(WheelView.Skin.Holo)
        binding.mainLayout!!.minutesWheelView.setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Min) as MutableList<*>?)
        binding.mainLayout!!.minutesWheelView.style = wheelViewStyle
        binding.mainLayout!!.secondsWheelView.setWheelAdapter(ArrayWheelAdapter<String>(activity))
        binding.mainLayout!!.secondsWheelView.setSkin(WheelView.Skin.Holo)
        binding.mainLayout!!.secondsWheelView.setWheelData(getTimersDataSource(TimerDataSourceType.Timer_Data_Source_Type_Sec) as MutableList<*>?)
        binding.mainLayout!!.secondsWheelView.style = wheelViewStyle

    }

    /**
     * Fills the dimmer wheel with the off/on/percent entries from getDimmerWheelViewDataSource,
     * styled like the time wheels.
     */
    private fun setStateWheelAdapter() {
        val wheelViewStyle = WheelView.WheelViewStyle()
        wheelViewStyle.backgroundColor = Color.WHITE
        wheelViewStyle.selectedTextZoom = 1.5f
        wheelViewStyle.textColor = Color.parseColor(getString(R.color.grey_500))
        wheelViewStyle.selectedTextColor =
            ContextCompat.getColor(activity!!.applicationContext, R.color.blue_A900)

        binding.mainLayout!!.dimmerWheelView.setWheelAdapter(ArrayWheelAdapter<String>(activity))
        binding.mainLayout!!.dimmerWheelView.skin =
            WheelView.Skin.Holo
        binding.mainLayout!!.dimmerWheelView.wheelData =
            getDimmerWheelViewDataSource()
        binding.mainLayout!!.dimmerWheelView.style = wheelViewStyle // setting style
    }

    // Selects the wheel entry that matches the dimmer state of the device's saved timer.
    fun setCurrentSelection() {
        // Defaults to index 0 ("off"). The wheel is only moved when the saved setting's state type
        // matches ON, OFF or DIM.
        var selectedResponseIndex = 0
        if (device.deviceTimer != null && device.deviceTimer?.deviceSetting != null) {
            // The saved timer's setting becomes the working deviceSetting, so a later new-timer
            // save reuses it.
            deviceSetting = device.deviceTimer?.deviceSetting ?: DeviceSetting()
            if (device.deviceTimer?.deviceSetting?.dimmerStateType != null) {
                if ((device.deviceTimer?.deviceSetting?.dimmerStateType?.objectId).equals(
                        DimmerStateTypeEnum.Dimmer_StateType_ON.objectId,
                        false
                    )
                ) {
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
                    // Prefixing with "" makes text of the saved value, so 25 matches the label
                    // "25%" once its % is removed and selects index 6. An unmatched value such as
                    // 23, or null (which becomes "null"), leaves index 0.
                    val dimPercentage = "" + device.deviceTimer?.deviceSetting?.dimPercentage
                    var i = 0
                    for (response in getDimmerWheelViewDataSource()) {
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

    // Builds the start-timer payload for the device type in use, fills in the
    // user, time and device details, and posts it on the event bus.
    private fun publishStartTimerMessage() {
        try {
            // The offset only goes to the log; the timestamps below come from the default-zone
            // Calendar as epoch values.
            val offset =
                TimeZone.getDefault().rawOffset + TimeZone.getDefault().dstSavings
            Timber.e("qq - offset:: $offset")
            val calendar = Calendar.getInstance()
            val currentDateTime = calendar.time
            Timber.e("qq - currentDateTime$currentDateTime")
            // Expected time is now plus the picked duration, for example 1 h 30 min 0 s from epoch
            // second 1,000,000 gives setTime 1,005,400.
            calendar.add(Calendar.HOUR, selectedHour)
            calendar.add(Calendar.MINUTE, selectedMinute)
            calendar.add(Calendar.SECOND, selectedSecond)
            val expectedDateTime = calendar.time

            // create `DateFormat`
            val dateFormat = DateFormat.getDateTimeInstance()
            // set GMT time zone
            dateFormat.timeZone = TimeZone.getTimeZone("gmt")
            val currentDateTimeString = dateFormat.format(currentDateTime)
            val expectedDateTimeString = dateFormat.format(expectedDateTime)
            // Whole epoch seconds. These strings become lastActionTime and setTime, which
            // saveDeviceTimer later multiplies by 1000 to rebuild Dates.
            val currentTimeUnixStamp = currentDateTime.time / 1000
            val expectedTimeUnixStamp = expectedDateTime.time / 1000

            Timber.e("currentDateTimeString = $currentDateTimeString")
            Timber.e("expectedDateTimeString = $expectedDateTimeString")
            Timber.e("currentTimeUnixStamp = $currentTimeUnixStamp")
            Timber.e("expectedTimeUnixStamp = $expectedTimeUnixStamp")

            // Picks the payload by device type; a null type id fails the assertion and is logged
            // by the catch below. Types outside these four post nothing.
            if (device.primaryDeviceTypeId!! == PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId ||
                device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId
            ) {

                val socketPayload = SocketPayload()
                socketPayload.cmd = "timer"
                // Sends the target state the user chose, not the device's present state.
                socketPayload.setStateBoolean(deviceSwitchState)
                socketPayload.mac = device.macAddress!!
                socketPayload.lastActionPlatform = "android"
                socketPayload.mobileId = Installation.id(activity!!)
                socketPayload.appVersion = "1.743"
                socketPayload.lastActionTime = "" + currentTimeUnixStamp
                socketPayload.setTime = "" + expectedTimeUnixStamp
                // A missing user profile gives an empty email and user rather than an error.
                socketPayload.email = AppInstance.userProfile?.email ?: ""
                socketPayload.user = AppInstance.userProfile?.firstName ?: ""
                if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId)) {
                    // deviceType is the enum's value in upper case, and the matching branch
                    // decides which one.
                    socketPayload.deviceType =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.value!!.toUpperCase()
                } else if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId)) {
                    socketPayload.deviceType =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.value!!.toUpperCase()
                }
                eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, socketPayload))

            } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId ||
                device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId ||
                device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId
            ) {

                val socketPayload = SocketPayload()
                socketPayload.cmd = "timer"
                socketPayload.setStateBoolean(deviceSwitchState)
                socketPayload.mac = device.macAddress!!
                socketPayload.lastActionPlatform = "android"
                socketPayload.mobileId = Installation.id(activity!!)
                socketPayload.appVersion = "1.743"
                socketPayload.lastActionTime = "" + currentTimeUnixStamp
                socketPayload.setTime = "" + expectedTimeUnixStamp
                // Switch boards also send the control number, which must be non-null here.
                socketPayload.setControlNumber(controlNumber!!)
                socketPayload.email = AppInstance.userProfile?.email ?: ""
                socketPayload.user = AppInstance.userProfile?.firstName ?: ""
                if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId)) {
                    socketPayload.deviceType =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.value!!.toUpperCase()
                } else if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId)) {
                    socketPayload.deviceType =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.value!!.toUpperCase()
                } else if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId)) {
                    socketPayload.deviceType =
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.value!!.toUpperCase()
                }
                eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, socketPayload))

            } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId) {

                val dimmerPayload = DimmerPayload()
                dimmerPayload.cmd = "timer"

                dimmerPayload.email = AppInstance.userProfile?.email ?: ""
                dimmerPayload.user = AppInstance.userProfile?.firstName ?: ""
                dimmerPayload.deviceType =
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.value!!.toUpperCase()
                // Picks the dimmer state: on with level 0 gives "on", off gives "off" whatever the
                // level, and on with a level gives "dim" with, for example, "35". deviceSetting
                // gets the matching state type, for saveDeviceTimer to store with a new timer.
                if (deviceSwitchState && selectDimming == 0) {
                    deviceSetting.dimmerStateType =
                        Device.getDimmerStateTypeObj(DimmerStateTypeEnum.Dimmer_StateType_ON)
                    dimmerPayload.state = "on"
                } else if (!deviceSwitchState) {
                    deviceSetting.dimmerStateType =
                        Device.getDimmerStateTypeObj(DimmerStateTypeEnum.Dimmer_StateType_OFF)
                    dimmerPayload.state = "off"
                } else {
                    deviceSetting.dimmerStateType =
                        Device.getDimmerStateTypeObj(DimmerStateTypeEnum.Dimmer_StateType_DIM)
                    dimmerPayload.state = "dim"
                    dimmerPayload.dimPercentage = "" + selectDimming
                }

                dimmerPayload.mac = device.macAddress!!
                dimmerPayload.lastActionPlatform = "android"
                dimmerPayload.mobileId = Installation.id(activity!!)
                dimmerPayload.appVersion = "1.743"
                dimmerPayload.lastActionTime = "" + currentTimeUnixStamp
                dimmerPayload.setTime = "" + expectedTimeUnixStamp
                dimmerPayload.email = "" + AppInstance.userProfile!!.email
                eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, dimmerPayload))

            } else if (device.primaryDeviceTypeId == PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId) {
                val blindsPayload = BlindsPayload()
                blindsPayload.cmd = "timer"

                // Blinds send only on or off from deviceSwitchState; no level is involved.
                if (deviceSwitchState) {
                    blindsPayload.state = "on"
                } else {
                    blindsPayload.state = "off"
                }
                blindsPayload.mac = device.macAddress!!
                blindsPayload.lastActionPlatform = "android"
                blindsPayload.mobileId = Installation.id(activity!!)
                blindsPayload.appVersion = "1.743"
                blindsPayload.lastActionTime = "" + currentTimeUnixStamp
                blindsPayload.setTime = "" + expectedTimeUnixStamp
                blindsPayload.email = AppInstance.userProfile?.email ?: ""
                blindsPayload.user = AppInstance.userProfile?.firstName ?: ""
                blindsPayload.deviceType =
                    PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.value!!.toUpperCase()

                eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, blindsPayload))

            }
        } catch (e: Exception) {
            Timber.e("Error occurred, Error = $e")
        }
    }

  /**
   * Builds the stop-timer message for the selected device, posts it on the event bus
   * and marks the matching timer inactive.
   */
  private fun publishStopTimerMessage() {

    try {
      val timeZoneOffset = TimeZone.getDefault().rawOffset
      val daylightSavings = TimeZone.getDefault().dstSavings
      val calendar = Calendar.getInstance()
      val time = calendar.time
      // Whole epoch seconds, used as the action time in each stop payload.
      val epoch = time.time / 1000L

      val userEmail: String
      val userFirstName: String
      when {
        device.primaryDeviceTypeId!! == Primary_Device_Type_Switch_Board.objectId
            || device.primaryDeviceTypeId!! == Primary_Device_Type_Switch_Board_1.objectId
            || device.primaryDeviceTypeId!! == Primary_Device_Type_Switch_Board_2.objectId && controlNumber != null ->
            {
              val switchBoardMessage = SocketPayload()
              switchBoardMessage.cmd = "timerStop"
              switchBoardMessage.mac = device.macAddress!!
              switchBoardMessage.lastActionTime = "" + System.currentTimeMillis()
              switchBoardMessage.lastActionPlatform = "android"
              switchBoardMessage.mobileId = Installation.id(activity!!)
              switchBoardMessage.appVersion = "1.743"
              // This second assignment replaces the millisecond value set just above, so the
              // payload carries seconds.
              switchBoardMessage.lastActionTime = "" + epoch
              // The control number must be non-null here; it tells the device which control's
              // timer to stop.
              switchBoardMessage.setControlNumber(controlNumber!!)

              userEmail = if (AppInstance.userProfile != null) AppInstance.userProfile?.email ?: "" else ""
              userFirstName = if (AppInstance.userProfile != null) AppInstance.userProfile?.firstName ?: "" else ""
              switchBoardMessage.email = userEmail
              switchBoardMessage.user = userFirstName

              if (device.primaryDeviceTypeId.equals(Primary_Device_Type_Switch_Board.objectId)) {
                switchBoardMessage.deviceType = Primary_Device_Type_Switch_Board.value!!.toUpperCase()
              } else if (device.primaryDeviceTypeId.equals(Primary_Device_Type_Switch_Board_1.objectId)) {
                switchBoardMessage.deviceType = Primary_Device_Type_Switch_Board_1.value!!.toUpperCase()
              } else if (device.primaryDeviceTypeId.equals(Primary_Device_Type_Switch_Board_2.objectId)) {
                switchBoardMessage.deviceType = Primary_Device_Type_Switch_Board_2.value!!.toUpperCase()
              }

              eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, switchBoardMessage))

              // Only the local sbN timer is marked inactive; it is stored when the stop ack leads
              // to saveDeviceTimer(null, false).
              if (controlNumber.equals("1")) {
                if (device.sb1Timer != null) {
                  device.sb1Timer?.isActive = false
                }
              } else if (controlNumber.equals("2")) {
                if (device.sb2Timer != null) {
                  device.sb2Timer?.isActive = false
                }
              } else if (controlNumber.equals("3")) {
                if (device.sb3Timer != null) {
                  device.sb3Timer?.isActive = false
                }
              }
            }
        device.primaryDeviceTypeId!! == Primary_Device_Type_Socket.objectId || device.primaryDeviceTypeId!! == Primary_Device_Type_Smart_Wall_Socket.objectId -> {
          // Sockets stop with a plain BasePayload carrying identity and user fields but no state
          // or device type.
          val payload = BasePayload()

          payload.cmd = "timerStop"
          payload.mac = device.macAddress!!
          payload.lastActionTime = "" + System.currentTimeMillis()
          payload.lastActionPlatform = "android"
          payload.mobileId = Installation.id(activity!!)
          payload.appVersion = "1.743"
          payload.lastActionTime = "" + epoch


          userEmail = if (AppInstance.userProfile != null) {
            AppInstance.userProfile?.email ?: ""
          } else {
            ""
          }

          userFirstName = if (AppInstance.userProfile != null) {
            AppInstance.userProfile?.firstName ?: ""
          } else {
            ""
          }

          payload.email = userEmail
          payload.user = userFirstName

          eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, payload))

          if (device.deviceTimer != null) {
            device.deviceTimer?.isActive = false
          }
        }
        device.primaryDeviceTypeId!! == Primary_Device_Type_Blinds.objectId -> {
          // Blinds stop with a plain BasePayload without user fields or device type.
          val payload = BasePayload()

          payload.cmd = "timerStop"
          payload.mac = device.macAddress!!
          payload.lastActionTime = "" + System.currentTimeMillis()
          payload.lastActionPlatform = "android"
          payload.mobileId = Installation.id(activity!!)
          payload.appVersion = "1.743"
          payload.lastActionTime = "" + epoch

          eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, payload))

          if (device.deviceTimer != null) {
            device.deviceTimer?.isActive = false
          }
        }
        // For dimmer
        device.primaryDeviceTypeId!! == Primary_Device_Type_Dimmer.objectId -> {
          // Dimmers stop with state off and the dimmer device type.
          val payload = DimmerPayload()

          payload.cmd = "timerStop"
          payload.mac = device.macAddress!!
          payload.setStateBoolean(false)
          payload.lastActionTime = "" + System.currentTimeMillis()
          payload.lastActionPlatform = "android"
          payload.mobileId = Installation.id(activity!!)
          payload.appVersion = "1.743"
          payload.lastActionTime = "" + epoch

          userEmail = if (AppInstance.userProfile != null) {
            AppInstance.userProfile?.email ?: ""
          } else {
            ""
          }

          userFirstName = if (AppInstance.userProfile != null) {
            AppInstance.userProfile?.firstName ?: ""
          } else {
            ""
          }

          payload.email = userEmail
          payload.user = userFirstName
          payload.deviceType = Primary_Device_Type_Dimmer.value!!.toUpperCase()

          eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PUBLISH_DEVICE_MESSAGE, payload))

          if (device.deviceTimer != null) {
            device.deviceTimer?.isActive = false
          }
        }
        else -> {}
      }

    } catch (e: Exception) {
      Timber.e("Error occurred, Error = $e")
    }
  }

    // Updates or creates the timer matching the device type (and switch board control), then saves it in the background.
    private fun saveDeviceTimer(payload: BasePayload?, isTimerActive: Boolean) {

        Timber.e("qq - saveDevice:: " + Gson().toJson(payload))

        if (device.primaryDeviceTypeId.equals(Primary_Device_Type_Socket.objectId) ||
            device.primaryDeviceTypeId.equals(Primary_Device_Type_Smart_Wall_Socket.objectId)
        ) {

            if (device.deviceTimer != null) {

                if (payload != null) {
                    val currentTimeZone = TimeZone.getDefault().rawOffset
                    val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                    // For example setTime "1005400" becomes Date(1005400000).
                    device.deviceTimer!!.executionTime =
                        Date(payload.setTime!!.toLong() * 1000)
                    device.deviceTimer!!.creationTIme =
                        Date(payload.lastActionTime!!.toLong() * 1000)
                }
                // Sockets always store the state chosen on this screen rather than the one in the
                // payload.
                device.deviceTimer!!.deviceState = deviceSwitchState
                device.deviceTimer!!.isActive = isTimerActive

                (this.activity as BaseActivity).progressDialog?.show()

                // isAdded guards the UI step, so a fragment already removed is not touched when
                // the save finishes.
                doAsync { device.deviceTimer!!.toParseObject().save(); uiThread { if (isAdded) { (activity as BaseActivity).progressDialog?.dismiss(); restartTimer() } } }

            } else {
                // The new timer gets its objectId from addNewDeviceTimer before it is attached to
                // the device and the device is updated, so the device holds the stored timer.
                val deviceTimer = DeviceTimer()
                deviceTimer.deviceState = deviceSwitchState

                if (payload != null) {
                    val currentTimeZone = TimeZone.getDefault().rawOffset
                    val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                    deviceTimer.executionTime =
                        Date(payload.setTime!!.toLong() * 1000)
                    deviceTimer.creationTIme =
                        Date(payload.lastActionTime!!.toLong() * 1000)
                }

                deviceTimer.isActive = isTimerActive

                (this.activity as BaseActivity).progressDialog?.show()

                doAsync {
                    deviceTimer.objectId = deviceTimerManager.addNewDeviceTimer(deviceTimer)
                    device.deviceTimer = deviceTimer
                    deviceManager.updateDevice(device)
                    uiThread { if (isAdded) { (activity as BaseActivity).progressDialog?.dismiss(); restartTimer() } }
                }

            }

        } else if (device.primaryDeviceTypeId.equals(Primary_Device_Type_Switch_Board.objectId) ||
            device.primaryDeviceTypeId.equals(Primary_Device_Type_Switch_Board_1.objectId) ||
            device.primaryDeviceTypeId.equals(Primary_Device_Type_Switch_Board_2.objectId)
        ) {

            // A switch board without a control number saves nothing here.
            if (controlNumber != null) {

                if (controlNumber!! == KEY_CONTROL_1) {

                    if (device.sb1Timer != null) {


                        if (payload != null) {
                            val currentTimeZone = TimeZone.getDefault().rawOffset
                            val isDaylightSavingsTime = TimeZone.getDefault().dstSavings
                            device.sb1Timer!!.executionTime =
                                Date(payload.setTime!!.toLong() * 1000)
                            device.sb1Timer!!.creationTIme =
                                Date(payload.lastActionTime!!.toLong() * 1000)

                            Timber.e(
                                "qq - :: KEY_CONTROL_1-" +
                                        payload.getDeviceState(payload.jsonString)
                            )
                            // For control 1 the stored state comes from the payload's JSON, as
                            // echoed by the device.
                            device.sb1Timer!!.deviceState =
                                payload.getDeviceState(payload.jsonString)
                        } else {
                            device.sb1Timer!!.deviceState = deviceSwitchState
                        }

                        device.sb1Timer!!.isActive = isTimerActive

                        (this.activity as BaseActivity).progressDialog?.show()

                        // Saves the existing sb1 timer off the main thread, then refreshes the UI
                        // through restartTimer.
                        doAsync { device.sb1Timer!!.toParseObject().save(); uiThread { if (isAdded) { (activity as BaseActivity).progressDialog?.dismiss(); restartTimer() } } }

                    } else {
                        val deviceTimer = DeviceTimer()
                        deviceTimer.deviceState = deviceSwitchState

                        if (payload != null) {
                            val currentTimeZone = TimeZone.getDefault().rawOffset
                            val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                            deviceTimer.executionTime =
                                Date(payload.setTime!!.toLong() * 1000)
                            deviceTimer.creationTIme =
                                Date(payload.lastActionTime!!.toLong() * 1000)

                        }

                        deviceTimer.isActive = isTimerActive

                        (this.activity as BaseActivity).progressDialog?.show()

                        // Creates the timer, links it as sb1Timer and updates the device, in that
                        // order.
                        doAsync { deviceTimer.objectId = deviceTimerManager.addNewDeviceTimer(deviceTimer); device.sb1Timer = deviceTimer; deviceManager.updateDevice(device); uiThread { if (isAdded) { (activity as BaseActivity).progressDialog?.dismiss(); restartTimer() } } }

                    }

                } else if (controlNumber!! == KEY_CONTROL_2) {

                    // Control 2 follows the same existing-or-new pattern as control 1, on
                    // sb2Timer.
                    if (device.sb2Timer != null) {

                        if (payload != null) {
                            val currentTimeZone = TimeZone.getDefault().rawOffset
                            val isDaylightSavingsTime = TimeZone.getDefault().dstSavings
                            device.sb2Timer!!.executionTime =
                                Date(payload.setTime!!.toLong() * 1000)
                            device.sb2Timer!!.creationTIme =
                                Date(payload.lastActionTime!!.toLong() * 1000)
                            device.sb2Timer!!.deviceState =
                                payload.getDeviceState(payload.jsonString)
                        } else {
                            device.sb2Timer!!.deviceState = deviceSwitchState
                        }

                        device.sb2Timer!!.deviceState = deviceSwitchState

                        device.sb2Timer!!.isActive = isTimerActive

                        (this.activity as BaseActivity).progressDialog?.show()

                        doAsync { device.sb2Timer!!.toParseObject().save(); uiThread { if (isAdded) { (activity as BaseActivity).progressDialog?.dismiss(); restartTimer() } } }

                    } else {
                        val deviceTimer = DeviceTimer()
                        deviceTimer.deviceState = deviceSwitchState

                        if (payload != null) {
                            val currentTimeZone = TimeZone.getDefault().rawOffset
                            val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                            deviceTimer.executionTime =
                                Date(payload.setTime!!.toLong() * 1000)
                            deviceTimer.creationTIme =
                                Date(payload.lastActionTime!!.toLong() * 1000)

                        }

                        deviceTimer.isActive = isTimerActive

                        (this.activity as BaseActivity).progressDialog?.show()

                        // Creates the timer, links it as sb2Timer and updates the device, in that
                        // order.
                        doAsync { deviceTimer.objectId = deviceTimerManager.addNewDeviceTimer(deviceTimer); device.sb2Timer = deviceTimer; deviceManager.updateDevice(device); uiThread { if (isAdded) { (activity as BaseActivity).progressDialog?.dismiss(); restartTimer() } } }

                    }

                } else if (controlNumber!! == KEY_CONTROL_3) {

                    // Control 3 follows the same existing-or-new pattern as control 1, on
                    // sb3Timer.
                    if (device.sb3Timer != null) {

                        if (payload != null) {
                            val currentTimeZone = TimeZone.getDefault().rawOffset
                            val isDaylightSavingsTime = TimeZone.getDefault().dstSavings
                            device.sb3Timer!!.executionTime =
                                Date(payload.setTime!!.toLong() * 1000)
                            device.sb3Timer!!.creationTIme =
                                Date(payload.lastActionTime!!.toLong() * 1000)
                            device.sb3Timer!!.deviceState =
                                payload.getDeviceState(payload.jsonString)
                        } else {
                            device.sb3Timer!!.deviceState = deviceSwitchState
                        }

                        device.sb3Timer!!.deviceState = deviceSwitchState

                        device.sb3Timer!!.isActive = isTimerActive

                        (this.activity as BaseActivity).progressDialog?.show()

                        doAsync { device.sb3Timer!!.toParseObject().save(); uiThread { if (isAdded) { (activity as BaseActivity).progressDialog?.dismiss(); restartTimer() } } }

                    } else {
                        val deviceTimer = DeviceTimer()
                        deviceTimer.deviceState = deviceSwitchState

                        if (payload != null) {
                            val currentTimeZone = TimeZone.getDefault().rawOffset
                            val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                            deviceTimer.executionTime =
                                Date(payload.setTime!!.toLong() * 1000)
                            deviceTimer.creationTIme =
                                Date(payload.lastActionTime!!.toLong() * 1000)

                        }

                        deviceTimer.isActive = isTimerActive

                        (this.activity as BaseActivity).progressDialog?.show()

                        // Creates the timer, links it as sb3Timer and updates the device, in that
                        // order.
                        doAsync { deviceTimer.objectId = deviceTimerManager.addNewDeviceTimer(deviceTimer); device.sb3Timer = deviceTimer; deviceManager.updateDevice(device); uiThread { if (isAdded) { (activity as BaseActivity).progressDialog?.dismiss(); restartTimer() } } }

                    }

                }

            }

        }else if (device.primaryDeviceTypeId.equals(Primary_Device_Type_Blinds.objectId)){
            if (device.deviceTimer != null) {

                if (payload != null) {
                    val currentTimeZone = TimeZone.getDefault().rawOffset
                    val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                    device.deviceTimer!!.executionTime =
                        Date(payload.setTime!!.toLong() * 1000)

                    device.deviceTimer!!.creationTIme =
                        Date(payload.lastActionTime!!.toLong() * 1000)

                    // Blinds take their stored state from the payload JSON when there is one,
                    // otherwise from deviceSwitchState.
                    device.deviceTimer!!.deviceState =
                        payload.getDeviceState(payload.jsonString)

                } else {
                    device.deviceTimer!!.deviceState = deviceSwitchState
                }

                device.deviceTimer!!.isActive = isTimerActive

                (this.activity as BaseActivity).progressDialog?.show()

                doAsync { device.deviceTimer!!.toParseObject().save(); uiThread { if (isAdded) { (activity as BaseActivity).progressDialog?.dismiss(); restartTimer() } } }

            } else {
                val deviceTimer = DeviceTimer()
                deviceTimer.deviceState = deviceSwitchState

                if (payload != null) {
                    val currentTimeZone = TimeZone.getDefault().rawOffset
                    val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                    deviceTimer.executionTime =
                        Date(payload.setTime!!.toLong() * 1000)
                    deviceTimer.creationTIme =
                        Date(payload.lastActionTime!!.toLong() * 1000)
                }

                deviceTimer.isActive = isTimerActive

                (this.activity as BaseActivity).progressDialog?.show()

                // Same create-link-update order as for sockets, on deviceTimer.
                doAsync { deviceTimer.objectId = deviceTimerManager.addNewDeviceTimer(deviceTimer); device.deviceTimer = deviceTimer; deviceManager.updateDevice(device); uiThread { if (isAdded) { (activity as BaseActivity).progressDialog?.dismiss(); restartTimer() } } }

            }

        }


        else if (device.primaryDeviceTypeId.equals(Primary_Device_Type_Dimmer.objectId)) {

            if (device.deviceTimer != null) {

                if (payload != null) {
                    val currentTimeZone = TimeZone.getDefault().rawOffset
                    val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                    device.deviceTimer!!.executionTime =
                        Date(payload.setTime!!.toLong() * 1000)

                    device.deviceTimer!!.creationTIme =
                        Date(payload.lastActionTime!!.toLong() * 1000)

                    device.deviceTimer!!.deviceState =
                        payload.getDeviceState(payload.jsonString)

                    // A non-empty level from the payload becomes selectDimming, for example "35"
                    // gives 35, which updateTimerUI(false) and setupDeviceDimmer then show on the
                    // arc.
                    val dimPercentage = payload.getDimPercentage(payload.jsonString)

                    Timber.e(
                        "qq - dimPercentage:: " + dimPercentage + ", " +
                                payload.getDeviceState(payload.jsonString)
                    )

                    // equals("") is null-tolerant on a nullable String, so a null level reaches
                    // the != null test and is skipped.
                    if (!dimPercentage.equals("") && dimPercentage != null) {
                        selectDimming = dimPercentage!!.toInt()
                    }

                } else {
                    device.deviceTimer!!.deviceState = deviceSwitchState
                }

                device.deviceTimer!!.isActive = isTimerActive

                (this.activity as BaseActivity).progressDialog?.show()

                doAsync { device.deviceTimer!!.toParseObject().save(); uiThread { if (isAdded) { (activity as BaseActivity).progressDialog?.dismiss(); restartTimer() } } }

            } else {
                val deviceTimer = DeviceTimer()
                // A new dimmer timer carries the deviceSetting filled by setCurrentSelection and
                // publishStartTimerMessage.
                deviceTimer.deviceSetting = deviceSetting
                deviceTimer.deviceState = deviceSwitchState

                if (payload != null) {
                    val currentTimeZone = TimeZone.getDefault().rawOffset
                    val isDaylightSavingsTime = TimeZone.getDefault().dstSavings

                    deviceTimer.executionTime =
                        Date(payload.setTime!!.toLong() * 1000)
                    deviceTimer.creationTIme =
                        Date(payload.lastActionTime!!.toLong() * 1000)

                    deviceTimer.deviceState = payload.getDeviceState(payload.jsonString)
                    val dimPercentage = payload.getDimPercentage(payload.jsonString)

                    Timber.e(
                        "qq - dimPercentage:: " + dimPercentage + ", " +
                                payload.getDeviceState(payload.jsonString)
                    )

                    if (!dimPercentage.equals("") && dimPercentage != null) {
                        selectDimming = dimPercentage!!.toInt()
                    }

                } else {
                    deviceTimer.deviceState = deviceSwitchState
                }

                deviceTimer.isActive = isTimerActive

                (this.activity as BaseActivity).progressDialog?.show()

                // The setting is stored first so it has an objectId before the timer that refers
                // to it is added, then the timer is linked and the device updated.
                doAsync { deviceSetting.objectId = deviceSettingManager.addNewDeviceSetting(deviceSetting); deviceTimer.objectId = deviceTimerManager.addNewDeviceTimer(deviceTimer); device.deviceTimer = deviceTimer; deviceManager.updateDevice(device); uiThread { if (isAdded) { (activity as BaseActivity).progressDialog?.dismiss(); restartTimer() } } }

            }

        }

    }

    /**
     * true locks every input and shows the countdown and pause button; false re-enables them,
     * shows play, and puts selectDimming back on the arc. The time inputs follow the same 800x1280
     * tablet rule as checkForResolution, and while running, the input set that was visible becomes
     * INVISIBLE so it keeps its space, while the other set stays GONE.
     */
    private fun updateTimerUI(isTimerRunning: Boolean) {
        if (isTimerRunning) {
            binding.mainLayout!!.dimmerIndicator.isEnabled = false
            binding.mainLayout!!.deviceImageIcon.isEnabled = false
            binding.mainLayout!!.deviceStateSwitch.isEnabled = false
            binding.mainLayout!!.countdownTimer.visibility = View.VISIBLE
            binding.mainLayout!!.labelSelectTimer.visibility = View.INVISIBLE
            binding.mainLayout!!.layoutTimerPlay.visibility = View.GONE
            binding.mainLayout!!.layoutTimerPause.visibility = View.VISIBLE
            binding.mainLayout!!.hoursWheelView.isEnabled = false
            binding.mainLayout!!.minutesWheelView.isEnabled = false
            binding.mainLayout!!.secondsWheelView.isEnabled = false
            binding.mainLayout!!.dimmerWheelView.isEnabled = false
            // 800x1280 tablets use a different timer layout arrangement
            if (Utils.isTablet(activity!!)
                && resolution?.first == 800 && resolution?.second == 1280
            ) {
                binding.mainLayout!!.timer.visibility = View.GONE
                binding.mainLayout!!.timerTags.visibility = View.GONE
                binding.mainLayout!!.timerTextViews.visibility = View.INVISIBLE
                binding.mainLayout!!.pickTimerLayout.visibility = View.INVISIBLE
                binding.mainLayout!!.timerTagsTextviews.visibility = View.INVISIBLE
            } else {
                binding.mainLayout!!.timer.visibility = View.INVISIBLE
                binding.mainLayout!!.timerTags.visibility = View.INVISIBLE
                binding.mainLayout!!.timerTextViews.visibility = View.GONE
                binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
                binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
            }
        } else {
            binding.mainLayout!!.dimmerIndicator.isEnabled = true
            binding.mainLayout!!.dimmerIndicator.progress = selectDimming
            binding.mainLayout!!.deviceImageIcon.isEnabled = true
            binding.mainLayout!!.deviceStateSwitch.isEnabled = true
            binding.mainLayout!!.labelSelectTimer.visibility = View.VISIBLE
            binding.mainLayout!!.countdownTimer.visibility = View.INVISIBLE
            binding.mainLayout!!.layoutTimerPlay.visibility = View.VISIBLE
            binding.mainLayout!!.layoutTimerPause.visibility = View.GONE
            binding.mainLayout!!.hoursWheelView.isEnabled = true
            binding.mainLayout!!.minutesWheelView.isEnabled = true
            binding.mainLayout!!.secondsWheelView.isEnabled = true
            binding.mainLayout!!.dimmerWheelView.isEnabled = true
            if (Utils.isTablet(activity!!)
                && resolution?.first == 800 && resolution?.second == 1280
            ) {
                binding.mainLayout!!.timer.visibility = View.GONE
                binding.mainLayout!!.timerTags.visibility = View.GONE
                binding.mainLayout!!.timerTextViews.visibility = View.VISIBLE
                binding.mainLayout!!.pickTimerLayout.visibility = View.VISIBLE
                binding.mainLayout!!.timerTagsTextviews.visibility = View.VISIBLE
            } else {
                binding.mainLayout!!.timer.visibility = View.VISIBLE
                binding.mainLayout!!.timerTags.visibility = View.VISIBLE
                binding.mainLayout!!.timerTextViews.visibility = View.GONE
                binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
                binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
            }
        }

    }

    /**
     * Accepts a payload only if its mac equals the device's, case-sensitively since ignoreCase is
     * false. A SocketPayload that carries a control number is also rejected unless this device is
     * a switch board and the number equals controlNumber, so an ack for control 2 is ignored on
     * the screen for control 1. The payload must be a BasePayload or the cast throws.
     */
    private fun validateDevice(payload: Any): Boolean {
        val currentPayload = payload as BasePayload

        // Socket payloads carrying a control number only match switch boards with the same control number
        if (!currentPayload.mac.equals(device.macAddress, false) ||
            (payload is SocketPayload && BasePayload.doesHaveControlNumber(currentPayload.jsonString) &&
                    ((!device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId) &&
                            !device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId) &&
                            !device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId)) ||
                            !payload.getControlNumber().equals(controlNumber)))
        ) {
            return false
        }

        return true
    }

    /**
     * Sticky main-thread subscriber, so an ack posted before this screen registered in
     * onCreateView is still delivered on registration. A start ack saves the timer as active, a
     * stop ack stops the countdown and saves it inactive, and a done event only drops deviceTimer
     * locally. Events for other devices or controls are ignored by validateDevice.
     */
    @Throws(JSONException::class)
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	fun onMessageEvent(event: EventBusManager.MessageEvent) {
		// Read requestCode from MessageEvent
		when (event.requestCode) {
			EventBusConstants.CHANGE_DEVICE_TIMER_ACK -> {
				Timber.e("qq - onMessageEvent:: 1");

				// messageObject must be non-null; run makes the payload the receiver passed to
				// validateDevice and saveDeviceTimer.
				event.messageObject!!.run {
					if (validateDevice(this)) {
						Timber.e("qq - onMessageEvent:: 2");

						binding.mainLayout!!.loader.visibility = View.INVISIBLE
						// The payload supplies setTime, lastActionTime and the device's reported
						// state for the stored timer; the save ends in restartTimer, which starts
						// the countdown.
						saveDeviceTimer(this as BasePayload, true)
					}
				}
			}

			EventBusConstants.CHANGE_DEVICE_TIMER_STOP_ACK -> {
				Timber.e("qq - onMessageEvent:: 3");

				event.messageObject!!.run {
					if (validateDevice(this)) {
						Timber.e("qq - onMessageEvent:: 4");

						binding.mainLayout!!.loader.visibility = View.INVISIBLE
						// Stops the countdown before the UI reset so it cannot fire its end
						// listener and save the timer a second time.
						binding.mainLayout!!.countdownTimer.stop()
						updateTimerUI(false)
						saveDeviceTimer(null, false)
					}
				}
			}

			EventBusConstants.CHANGE_DEVICE_TIMER_DONE -> {
				Timber.e("qq - onMessageEvent:: 5");

				event.messageObject!!.run {
					if (validateDevice(this)) {
						Timber.e("qq - onMessageEvent:: 6");

						binding.mainLayout!!.loader.visibility = View.INVISIBLE
						binding.mainLayout!!.countdownTimer.stop()

						//Remove current timer
						device.deviceTimer = null
						updateTimerUI(false)
					}
				}
			}
		}
	}

	/**
	 * Fills acIntensityWheel with the entries from getIntensityDataSource, styled white with dark
	 * grey text and a blue selection.
	 */
	private fun setIntensityWheelAdapter() {
		val style = WheelView.WheelViewStyle()

		//Set WheelView style
		style.apply {
			backgroundColor = Color.WHITE
			textColor = Color.DKGRAY
			selectedTextColor = ContextCompat.getColor(activity!!.applicationContext, R.color.colorBlue)
		}

		binding.mainLayout!!.acIntensityWheel.apply {
			setWheelAdapter(ArrayWheelAdapter<String>(activity))
			setSkin(WheelView.Skin.Holo)
			setWheelData(getIntensityDataSource())
			setStyle(style)
		}
	}

	/**
	 * Returns "On", "Off", then "16" to "31" inclusive, 18 entries in all, in that order.
	 */
	fun getIntensityDataSource(): ArrayList<String> {
		val intensityDataSource = arrayListOf<String>()

		//Add On/Off
		intensityDataSource.add("On")
		intensityDataSource.add("Off")

		//Add intensity number
		for (i in 16..31) {
			intensityDataSource.add("$i")
		}

		return intensityDataSource
	}

	override fun invoke(progress: Int) {
		// Rounds arc progress down to a multiple of 5: 37 gives 35, 40 stays 40 and 4 gives 0,
		// which with the switch on is later sent as plain "on".
		selectDimming = progress - (progress % 5)
	}
}
