/*
 * Lets the user pick an air-quality level as the condition of the automation being edited. Tapping
 * one of three rows writes a fixed string into
 * AppInstance.instance.selectedAutomation.conditionValue. It then sets that object's operator type
 * to the ET enum's objectId and its action id to the air-quality enum's objectId, and pops two
 * back-stack entries. The choice is passed on only through that shared singleton, not through
 * fragment arguments or a callback.
 */
package life.mux.app.ui.fragment.automations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentAirQualityBinding
import life.mux.app.repository.network.parse.enums.AutomationActionTypeEnum
import life.mux.app.repository.network.parse.enums.AutomationConditionTypeEnum
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment

class AirQualityFragment : BaseFragment() {

    companion object {
        fun newInstance(): AirQualityFragment {
            return AirQualityFragment()
        }
    }

    lateinit var binding: FragmentAirQualityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_air_quality, container, false)
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.air_quality))
        toolbarListener?.changeRightBtnTitle(getString(R.string.save))

        // These three rows are the only views given this listener here, so onClick handles them
        // alone.
        binding.mainLayout!!.moderate.setOnClickListener(this)
        binding.mainLayout!!.good.setOnClickListener(this)
        binding.mainLayout!!.bad.setOnClickListener(this)

        return binding.root
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        // The when sets only the value string; when v is null or has another id, conditionValue
        // keeps whatever it held before.
        when(v?.id) {
            R.id.moderate -> {
                AppInstance.instance.selectedAutomation.conditionValue = "moderate"
            }
            R.id.good -> {
                AppInstance.instance.selectedAutomation.conditionValue = "good"
            }
            R.id.bad -> {
                AppInstance.instance.selectedAutomation.conditionValue = "bad"
            }
        }
        // These two writes come after the when, so they run on every click, whichever branch
        // matched or even if none did.
        AppInstance.instance.selectedAutomation.automationConditionOperatorTypeId = AutomationConditionTypeEnum.Automation_Condition_Type_ET.objectId
        AppInstance.instance.selectedAutomation.automationActionId = AutomationActionTypeEnum.Automation_Action_Type_Air_Quality.objectId

        // Leave both this screen and the condition list
        (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
        (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
    }
}
