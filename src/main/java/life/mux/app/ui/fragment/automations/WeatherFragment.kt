/*
 * Lets the user pick one of four weather kinds for the automation held by AppInstance. Each tile
 * uses this fragment as its click listener. onClick writes the matching lowercase word as
 * selectedAutomation's condition value, sets the operator to equal and the action to weather, then
 * pops two back-stack entries.
 */
package life.mux.app.ui.fragment.automations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentWeatherBinding
import life.mux.app.repository.network.parse.enums.AutomationActionTypeEnum
import life.mux.app.repository.network.parse.enums.AutomationConditionTypeEnum
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment

class WeatherFragment: BaseFragment() {

    companion object {
        fun newInstance(): WeatherFragment {
            return WeatherFragment()
        }
    }

    lateinit var binding: FragmentWeatherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_weather,
            container,
            false
        )
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.weather))
        toolbarListener?.changeRightBtnTitle(getString(R.string.save))

        // All four tiles share this fragment as their listener, so one onClick handles every
        // choice by view id.
        binding.mainLayout!!.cloudy.setOnClickListener(this)
        binding.mainLayout!!.rain.setOnClickListener(this)
        binding.mainLayout!!.sunny.setOnClickListener(this)
        binding.mainLayout!!.snow.setOnClickListener(this)

        return binding.root
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            // Stores the plain word; tapping the rain tile, for example, sets conditionValue to
            // "rain".
            R.id.cloudy -> AppInstance.getInstance().selectedAutomation.conditionValue = "cloudy"
            R.id.rain -> AppInstance.getInstance().selectedAutomation.conditionValue = "rain"
            R.id.sunny -> AppInstance.getInstance().selectedAutomation.conditionValue = "sunny"
            R.id.snow -> AppInstance.getInstance().selectedAutomation.conditionValue = "snow"

        }
        // Runs after the when block for every click that reaches this method, so the operator is
        // always equal: a weather kind is only matched, never compared as a range.
        AppInstance.getInstance().selectedAutomation.automationConditionOperatorTypeId = AutomationConditionTypeEnum.Automation_Condition_Type_ET.objectId
        AppInstance.getInstance().selectedAutomation.automationActionId = AutomationActionTypeEnum.Automation_Action_Type_Weather.objectId

        (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
        (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
    }
}
