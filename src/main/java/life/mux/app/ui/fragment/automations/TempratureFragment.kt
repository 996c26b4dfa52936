/*
 * Lets the user set a temperature rule on the automation held by AppInstance. onCreate builds the
 * lists that fill two wheels: one for the comparison and one for the value. Tapping the toolbar's
 * right button reads both wheel positions and writes three things onto selectedAutomation: the
 * operator id, the number as text and the temperature action id. It then pops two back-stack
 * entries. The wheel positions only make sense because the lists and the when branches in onClick
 * share one index order.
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
import life.mux.app.databinding.FragmentTempratureBinding
import life.mux.app.repository.network.parse.enums.AutomationActionTypeEnum
import life.mux.app.repository.network.parse.enums.AutomationConditionTypeEnum
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment

class TempratureFragment: BaseFragment() {

    companion object {
        fun newInstance(): TempratureFragment {
            return TempratureFragment()
        }
    }

    lateinit var binding: FragmentTempratureBinding

    /**
     * Labels for conditionWheel, in the order onClick expects: position 0 is Below, 1 is Equal and
     * 2 is Above.
     */
    var conditions = ArrayList<String>()
    /**
     * Holds the numbers that match valueStrings: index i in both lists is the same temperature, so
     * the value wheel's position indexes straight into this list.
     */
    var values = ArrayList<Int>()
    var valueStrings = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        conditions.add("Below")
        conditions.add("Equal")
        conditions.add("Above")
        // Builds seven entries from 10 to 70 in steps of 10; for x = 3, values gets 30 and
        // valueStrings gets "30 'C".
        for(x in 1..7){
            values.add(x*10)
            valueStrings.add(((x*10).toString() + " 'C"))
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_temprature,
            container,
            false
        )
        toolbarListener?.showAll(true, true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.temprature))
        toolbarListener?.changeRightBtnTitle(getString(R.string.save))
        // Registers this fragment so the save button's clicks arrive in onClick below.
        toolbarListener?.setRightBtnListener(this)

        binding.mainLayout!!.conditionWheel.setWheelAdapter(ArrayWheelAdapter<String>(activity))
        binding.mainLayout!!.conditionWheel.setSkin(WheelView.Skin.Holo)
        binding.mainLayout!!.conditionWheel.setWheelData(conditions)

        binding.mainLayout!!.valueWheel.setWheelAdapter(ArrayWheelAdapter<String>(activity))
        binding.mainLayout!!.valueWheel.setSkin(WheelView.Skin.Holo)
        binding.mainLayout!!.valueWheel.setWheelData(valueStrings)

        return binding.root
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when(v?.id){
            R.id.right_btn -> {
                var condition = AutomationConditionTypeEnum.Automation_Condition_Type_ET.objectId
                // If the position falls outside 0 to 2, the equal operator set just above is kept.
                when(binding.mainLayout!!.conditionWheel.currentPosition){
                    0 -> condition = AutomationConditionTypeEnum.Automation_Condition_Type_LT.objectId
                    1 -> condition = AutomationConditionTypeEnum.Automation_Condition_Type_ET.objectId
                    2 -> condition = AutomationConditionTypeEnum.Automation_Condition_Type_GT.objectId
                }
                AppInstance.getInstance().selectedAutomation.automationConditionOperatorTypeId = condition
                // Stores only the number as text, without the unit: position 2 gives "30".
                AppInstance.getInstance().selectedAutomation.conditionValue = (""+ values[binding.mainLayout!!.valueWheel.currentPosition])

                AppInstance.getInstance().selectedAutomation.automationActionId = AutomationActionTypeEnum.Automation_Action_Type_Temperature.objectId

                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
            }

        }
    }
}
