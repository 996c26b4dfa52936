package life.mux.app.ui.fragment.devices.generic_timer

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.marcinmoskala.arcseekbar.ProgressListener
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView
import life.mux.app.R
import life.mux.app.databinding.FragmentAddTimerBinding
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.network.mqtt.model.SocketPayload
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.fragment.base.BaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import timber.log.Timber

class AddTimerFragment : BaseFragment(), ProgressListener {
    lateinit var binding: FragmentAddTimerBinding
    private var controlNumber: String? = null
    lateinit var device: Device
    private var selectDimming: Int = 0

    /**
     * Returns false when the MAC differs, ignoring case. A socket payload with a control number is
     * also rejected unless the device is one of the three switch board types and its control
     * number equals this fragment's.
     */
    private fun validateDevice(payload: Any): Boolean {
        val currentPayload = payload as BasePayload

        // Socket payloads carrying a control number only match switch boards with the same control number
        if (!currentPayload.mac.equals(device.macAddress, false) ||
            (payload is SocketPayload && BasePayload.doesHaveControlNumber(currentPayload.jsonString) &&
                    ((!device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId) &&
                            !device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId) &&
                            !device.primaryDeviceTypeId.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId)) ||
                            !payload.controlNumber.equals(controlNumber)))
        ) {
            return false
        }

        return true
    }

    @Throws(JSONException::class)
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	fun onMessageEvent(event: EventBusManager.MessageEvent) {
		// Read requestCode from MessageEvent
		when (event.requestCode) {
			4453 -> {
				Timber.e("qq - onMessageEvent:: 1");

				// The cast inside validateDevice throws if the message object is not a
				// BasePayload.
				event.messageObject!!.run {
					if (validateDevice(this)) {
						Timber.e("qq - onMessageEvent:: 2");

						binding.mainLayout!!.loader.visibility = View.INVISIBLE
						saveDeviceTimer(this as BasePayload, true)
					}
				}
			}

			4454 -> {
				Timber.e("qq - onMessageEvent:: 3");

				event.messageObject!!.run {
					if (validateDevice(this)) {
						Timber.e("qq - onMessageEvent:: 4");

						binding.mainLayout!!.loader.visibility = View.INVISIBLE
						binding.mainLayout!!.countdownTimer.stop()
						updateTimerUI(false)
					}
				}
			}

			4457 -> {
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

	private fun setIntensityWheelAdapter() {
		val style = WheelView.WheelViewStyle()

		//Set WheelView style
		style.apply {
			backgroundColor = Color.WHITE
			textColor = Color.DKGRAY
			selectedTextColor = ContextCompat.getColor(activity!!.applicationContext, R.color.colorBlue)
		}

		binding.mainLayout!!.acIntensityWheel.apply {
			setWheelAdapter(ArrayWheelAdapter(activity))
			setSkin(WheelView.Skin.Holo)
			setWheelData(getIntensityDataSource())
			setStyle(style)
		}
	}

	enum class TimerDataSourceType(val dataSourceType: String) {
		Timer_Data_Source_Type_Hour("hour"),
		Timer_Data_Source_Type_Min("min"),
		Timer_Data_Source_Type_Sec("sec"),
	}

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
		// Rounds down to the nearest multiple of 5 so the value matches a dimmer wheel step, e.g.
		// progress 37 gives 35 and 4 gives 0.
		selectDimming = progress - (progress % 5)
	}

	companion object {
		fun newInstance(device: Device, controlNumber: String?): AddTimerFragment {
			val fragment = AddTimerFragment()
			val bundle = Bundle()
			// The cast throws ClassCastException if this Device does not implement Parcelable.
			bundle.putParcelable("device", device as Parcelable)
			// The key is left out when null, so a reader of the bundle gets null for it.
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

			// Only multiples of 5 from 5 to 95 are added after "off" and "on"; 100 is excluded by
			// until.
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

			// The range is inclusive, so hours yield "00" to "24" (25 entries) and minutes or
			// seconds yield "00" to "60" (61 entries).
			for (i in 0..maxTimerNum) {
				// Values below 10 are zero-padded to two characters, so 7 becomes "07".
				if (i < 10) timersDatasource.add("0$i")
				else timersDatasource.add("$i")
			}

			return timersDatasource
		}
	}
}
