package life.mux.app.ui.fragment.devices.generic_timer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.marcinmoskala.arcseekbar.ProgressListener
import kotlin.Pair
import life.mux.app.R
import life.mux.app.databinding.FragmentAddTimerBinding
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.utils.Utils
import timber.log.Timber

/**
 * Timer editor for a single device. Which state controls appear depends on the device's primary
 * type. The fragment also handles toolbar clicks and dimmer arc progress itself.
 */
class AddTimerFragment : BaseFragment(), ProgressListener {
	companion object {
		const val KEY_DEVICE = "device"
		const val KEY_CONTROL_NUMBER = "controlNumber"
	}

	/* Fragment arguments */
	lateinit var device: Device
	/**
	 * Optional. When it is present, the screen title names this control number instead of using
	 * the generic "add timer" string.
	 */
	private var controlNumber: String? = null

	/* Layout */
	lateinit var binding: FragmentAddTimerBinding

	var deviceSetting = DeviceSetting()
	private var selectedHour = 0
	private var selectedMinute = 0
	private var selectedSecond = 0
	private var selectDimming = 0
	private var deviceSwitchState = false

	private var resolution: Pair<Int, Int>? = null

	override fun onResume() {
		super.onResume()
		restartTimer()
	}

	override fun onPause() {
		// Stop the countdown while the fragment is hidden. onResume restarts it, so the two calls
		// must stay paired.
		binding.mainLayout!!.countdownTimer.stop()
		super.onPause()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (arguments != null) {
			// If arguments exist, a Device must be among them. The !! throws when it is missing.
			// If there are no arguments at all, device stays uninitialized and onCreateView fails
			// on first access.
			device = arguments!!.getParcelable<Device>(KEY_DEVICE)!!
			controlNumber = arguments!!.getString(KEY_CONTROL_NUMBER)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_timer, container, false)

		// Cached for checkForResolution, which must run after this assignment.
		resolution = Utils.getScreenResolution(activity!!)

		toolbarListener?.showAll(true, true, false)
		toolbarListener?.changeRightBtnTitle(getString(R.string.save))
		toolbarListener?.setRightBtnListener(this)
		if (controlNumber != null) {
			toolbarListener?.changeScreenTitle("Add SB $controlNumber Timer")
		} else {
			toolbarListener?.changeScreenTitle(getString(R.string.add_timer))
		}

		(activity as BaseActivity).eventBusManager.register(this)

		setWheelTimersAdapter()
		setIntensityWheelAdapter()

		initializeListeners()
		// Runs after the wheel adapters are set, so that it only toggles visibility between the
		// wheel and text layouts.
		checkForResolution()

		// Dimmer devices get the arc indicator and a state wheel. Blinds get their own state row.
		// Every other type falls back to the plain on/off state layout.
		if (device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId)) {
			// Keeps the icon above the arc so it can still receive its click listener.
			binding.mainLayout!!.deviceImageIcon.bringToFront()
			binding.mainLayout!!.dimmerIndicator.setOnProgressChangedListener(this)
			binding.mainLayout!!.deviceImageIcon.setOnClickListener(this)
			binding.mainLayout!!.dimmerStatesLl.visibility = View.VISIBLE
			binding.mainLayout!!.deviceStatesLl.visibility = View.GONE

			setDimmerIndication()

			setStateWheelAdapter()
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
}
