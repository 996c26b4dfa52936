/*
 * Feeds a ViewPager2 a fixed number of onboarding pages, itemsCount, each an OnBoardingFragment
 * made by getInstance from its position.
 */
package life.mux.app.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import life.mux.app.ui.activity.OnBoardingFragment

class OnBoardingAdapter(activity: AppCompatActivity, private val itemsCount: Int) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = itemsCount
    override fun createFragment(position: Int): Fragment {
        return OnBoardingFragment.getInstance(position)
    }

}
