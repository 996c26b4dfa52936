/*
 * Offers two choices, sunrise and sunset, and records the tapped one on the shared selected
 * automation before leaving. onCreateView sets up the toolbar and registers this fragment as the
 * click listener on both choice views. onClick writes the condition value, then the operator and
 * action ids, and pops two back-stack entries.
 */
package life.mux.app.ui.fragment.automations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentSunsetBinding
import life.mux.app.repository.network.parse.enums.AutomationActionTypeEnum
import life.mux.app.repository.network.parse.enums.AutomationConditionTypeEnum
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment

class SunsetFragment : BaseFragment() {
    lateinit var binding: FragmentSunsetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentSunsetBinding>(
                inflater,
                R.layout.fragment_sunset,
                container,
                false
        )
        // Only the title and the Save label are set here. No right-button listener is registered,
        // so a choice is saved by tapping one of the two views.
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.sunset))
        toolbarListener?.changeRightBtnTitle(getString(R.string.save))

        binding.mainLayout!!.sunrise.setOnClickListener(this)
        binding.mainLayout!!.sunset.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The when only chooses the condition value string. Any other id leaves the previous
        // conditionValue in place.
        when (v?.id) {
            R.id.sunrise -> {
                AppInstance.instance.selectedAutomation.conditionValue = "sunrise"
            }
            R.id.sunset -> {
                AppInstance.instance.selectedAutomation.conditionValue = "sunset"
            }
        }
        // These writes sit outside the when, so they run on every onClick call: the operator is
        // always ET and the action id is always the sunrise/sunset type.
        AppInstance.instance.selectedAutomation.automationConditionOperatorTypeId =
                AutomationConditionTypeEnum.Automation_Condition_Type_ET.objectId

        // Two pops in a row go back past two back-stack entries. The cast requires a BaseActivity
        // host.
        AppInstance.instance.selectedAutomation.automationActionId = AutomationActionTypeEnum.Automation_Action_Type_Sunrise_Sunset.objectId
        (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
        (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
    }

    companion object {

        fun newInstance(): SunsetFragment {
            return SunsetFragment()
        }
    }
}
