package life.mux.app.ui.fragment.devices.generic_timer

import android.view.View
import com.marcinmoskala.arcseekbar.ProgressListener
import life.mux.app.databinding.FragmentAddTimerBinding
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.utils.Utils

/**
 * Fragment that shows a timer setup screen and switches its controls between the "picking a time"
 * and "timer running" states.
 */
class AddTimerFragment : BaseFragment(), ProgressListener {

    lateinit var binding: FragmentAddTimerBinding
    /**
     * Screen size as (first, second); while null, the 800x1280 tablet branch is never taken and
     * the default layout arrangement is used.
     */
    private var resolution: Pair<Int, Int>? = null
    /**
     * Dimming level written back to the dimmer indicator whenever the timer stops, so the
     * indicator shows the selected value again.
     */
    private var selectDimming: Int = 0

    /**
     * Locks all inputs while the timer runs and unlocks them when it stops. Both branches set the
     * same views, so each call fully replaces the previous state.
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
                // On this tablet the picker views stay INVISIBLE rather than GONE while running,
                // keeping their space so the layout does not shift.
                binding.mainLayout!!.timer.visibility = View.GONE
                binding.mainLayout!!.timerTags.visibility = View.GONE
                binding.mainLayout!!.timerTextViews.visibility = View.INVISIBLE
                binding.mainLayout!!.pickTimerLayout.visibility = View.INVISIBLE
                binding.mainLayout!!.timerTagsTextviews.visibility = View.INVISIBLE
            } else {
                // Here the arc timer keeps its space as INVISIBLE, while the text-based picker
                // views are GONE in both states.
                binding.mainLayout!!.timer.visibility = View.INVISIBLE
                binding.mainLayout!!.timerTags.visibility = View.INVISIBLE
                binding.mainLayout!!.timerTextViews.visibility = View.GONE
                binding.mainLayout!!.pickTimerLayout.visibility = View.GONE
                binding.mainLayout!!.timerTagsTextviews.visibility = View.GONE
            }
        } else {
            binding.mainLayout!!.dimmerIndicator.isEnabled = true
            // Restore the indicator after re-enabling it, so it does not keep a value left from
            // the running state.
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
}
