/*
 * Lets the user pick a humidity comparison and a percentage threshold on two wheels, then writes
 * both into the shared selected automation when the toolbar's right button is pressed. onCreate
 * builds the wheel data, and onCreateView binds that data to the wheels and registers this
 * fragment as the right-button listener. onClick then reads the wheel positions back into the
 * automation held by AppInstance.instance.selectedAutomation and pops two back-stack entries.
 */
package life.mux.app.ui.fragment.automations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentHumidityBinding
import life.mux.app.repository.network.parse.enums.AutomationActionTypeEnum
import life.mux.app.repository.network.parse.enums.AutomationConditionTypeEnum
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment

class HumidityFragment : BaseFragment() {
    lateinit var binding: FragmentHumidityBinding
    /**
     * Wheel labels. onClick depends on this order, mapping position 0 to LT, 1 to ET and 2 to GT.
     */
    var conditions: ArrayList<String> = arrayListOf()
    /**
     * Thresholds that run parallel to valueStrings: the same index gives the number that is saved
     * and the label that is shown, so both lists must keep the same length and order.
     */
    var values: ArrayList<Int> = arrayListOf()
    var valueStrings: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }

        conditions.add("Below")
        conditions.add("Equal")
        conditions.add("Above")

        // Builds ten steps from 10 to 100. For i = 4, values gets 40 and valueStrings gets "40%".
        for (i in 1..10) {
            values.add(i * 10)
            valueStrings.add("${(i * 10)}%")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentHumidityBinding>(
                inflater,
                R.layout.fragment_humidity,
                container,
                false
        )
        toolbarListener?.showAll(true, true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.humidity))
        toolbarListener?.changeRightBtnTitle(getString(R.string.save))
        // Routes taps on the Save button to onClick below.
        toolbarListener?.setRightBtnListener(this)
        binding.mainLayout!!.conditionWheel.wheelAdapter = ArrayWheelAdapter(activity)
        binding.mainLayout!!.conditionWheel.skin = WheelView.Skin.Holo
        binding.mainLayout!!.conditionWheel.setWheelData(conditions)

        binding.mainLayout!!.valueWheel.wheelAdapter = ArrayWheelAdapter(activity)
        binding.mainLayout!!.valueWheel.skin = WheelView.Skin.Holo
        // The wheel shows the percent labels, but onClick saves from values, so the stored
        // condition value has no percent sign.
        binding.mainLayout!!.valueWheel.setWheelData(valueStrings)

        return binding.root
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.right_btn -> {
                var conditionType = AutomationConditionTypeEnum.Automation_Condition_Type_ET.objectId
                // Any position outside 0..2 keeps the ET default set just above.
                when (binding.mainLayout!!.conditionWheel.currentPosition) {
                    0 -> {
                        conditionType = AutomationConditionTypeEnum.Automation_Condition_Type_LT.objectId
                    }
                    1 -> {
                        conditionType = AutomationConditionTypeEnum.Automation_Condition_Type_ET.objectId
                    }
                    2 -> {
                        conditionType = AutomationConditionTypeEnum.Automation_Condition_Type_GT.objectId
                    }
                }
                AppInstance.instance.selectedAutomation.automationConditionOperatorTypeId =
                        conditionType
                // Indexes values by the value wheel's position, so position 3 stores "40".
                AppInstance.instance.selectedAutomation.conditionValue =
                        "${values[binding.mainLayout!!.valueWheel.currentPosition]}"

                // Marks the action as a humidity one, then pops two back-stack entries in a row
                // through the activity's helper. The cast requires the host to be a BaseActivity.
                AppInstance.instance.selectedAutomation.automationActionId = AutomationActionTypeEnum.Automation_Action_Type_Humidity.objectId
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
            }
        }
    }

    companion object {

        fun newInstance(): HumidityFragment {
            return HumidityFragment()
        }
    }
}
