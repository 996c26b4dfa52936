/*
 * Presents the list of condition kinds for an automation and opens the matching detail screen for
 * the row tapped. onCreateView inflates the layout and sets up the shared toolbar: its title, a
 * right button labelled with the save string, and this fragment as that button's listener. It also
 * registers the fragment as click listener on seven rows. onClick dispatches on the clicked view's
 * id. Each row replaces the R.id.container content with a new detail fragment placed on the back
 * stack, so Back returns to this list, and the right button pops this screen.
 */
package life.mux.app.ui.fragment.automations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import life.mux.app.R
import life.mux.app.databinding.FragmentAddConditionBinding
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment

class AddConditionFragment : BaseFragment() {

    companion object {
        /**
         * Sets no arguments Bundle, so the fragment carries no input and builds its screen from
         * the layout alone.
         */
        fun newInstance(): AddConditionFragment {
            return AddConditionFragment()
        }
    }

    /**
     * Assigned only in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddConditionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_condition, container, false)
        toolbarListener?.showAll(true, true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.select_condition))
        toolbarListener?.changeRightBtnTitle(getString(R.string.save))
        // Routes the toolbar's right-button clicks into this fragment's onClick, where they are
        // matched against R.id.right_btn.
        toolbarListener?.setRightBtnListener(this)

        // Every row shares one listener, so onClick must tell the rows apart by view id; a row
        // whose id has no branch below does nothing.
        binding.mainLayout!!.temprature.setOnClickListener(this)
        binding.mainLayout!!.humidity.setOnClickListener(this)
        binding.mainLayout!!.weather.setOnClickListener(this)
        binding.mainLayout!!.airQuality.setOnClickListener(this)
        binding.mainLayout!!.sunset.setOnClickListener(this)
        binding.mainLayout!!.schedule.setOnClickListener(this)
        binding.mainLayout!!.device.setOnClickListener(this)

        return binding.root
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        // A null view matches no branch, so nothing happens.
        when(v?.id) {
            // Only one entry is popped, which returns to whatever screen opened this list.
            R.id.right_btn -> {
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
            }
            // Each tap builds a new fragment instance and adds the transaction to the back stack,
            // so pressing Back restores this list rather than leaving the container empty.
            R.id.temprature -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    containerId = R.id.container,
                    fragment = TempratureFragment.newInstance(),
                    addToBackStack = true
                )
            }
            R.id.humidity -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    containerId = R.id.container,
                    fragment = HumidityFragment.newInstance(),
                    addToBackStack = true
                )
            }
            R.id.weather -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    containerId = R.id.container,
                    fragment = WeatherFragment.newInstance(),
                    addToBackStack = true
                )
            }
            R.id.air_quality -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    containerId = R.id.container,
                    fragment = AirQualityFragment.newInstance(),
                    addToBackStack = true
                )
            }
            R.id.sunset -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    containerId = R.id.container,
                    fragment = SunsetFragment.newInstance(),
                    addToBackStack = true
                )
            }
            R.id.schedule -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    containerId = R.id.container,
                    fragment = ScheduleFragment.newInstance(),
                    addToBackStack = true
                )
            }
            R.id.device -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    containerId = R.id.container,
                    fragment = ScheduleFragment.newInstance(),
                    addToBackStack = true
                )
            }
        }
    }
}
