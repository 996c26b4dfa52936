/*
 * Hosts the home screen: inflating the view marks the MainActivity host as loaded and puts a new
 * HomeFragment into R.id.container through the host's fragmentTransactionHelper. As a ViewPager
 * page listener, it sets the toolbar's visibility and title for each page index through the
 * inherited toolbarListener. Between onResume and onPause it is registered with EventBusManager,
 * so a place-role-change message refreshes the title with the selected place's name.
 */
package life.mux.app.ui.fragment.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentHomeMainBinding
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.listener.IToolbarChangeListener
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class HomeMainFragment() : BaseFragment(), ViewPager.OnPageChangeListener {
    var doubleBackToExitPressedOnce = false
    lateinit var binding: FragmentHomeMainBinding
    lateinit var mBottomSheetBehaviour: BottomSheetBehavior<*>



    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_home_main,
                container,
                false
        )
        (activity as MainActivity).isFragmentLoaded = true

        setPagerAdapter()
        (activity as BaseActivity).fragmentTransactionHelper!!.replaceFragment(
                HomeFragment.newInstance(),
                R.id.container,
                false
        )

        return binding.root
    }


    /**
     * Page 0 shows the selected place's name as the title, falling back to "----" when no place is
     * selected or the place or its name is null. Page 1 hides the toolbar, and pages 2 and 3 show
     * the profile and settings titles in black. For any other index, the toolbar is left as it is.
     */
    override fun onPageSelected(position: Int) {
        Timber.e("qq - pager-position $position")
        when (position) {
            0 -> {
                toolbarListener?.showAll(false , false , false , false)
                toolbarListener?.changeScreenTitle((AppInstance.getInstance().userSelectedPlace?.place?.name?:"----"))

            }
            1 -> {
                toolbarListener?.hideAll()
            }
            2 -> {
                toolbarListener?.showAll(true, true)
                toolbarListener?.changeScreenTitle(getString(R.string.profile), R.color.colorBlack)
            }
            3 -> {
                toolbarListener?.showAll(true, true)
                toolbarListener?.changeScreenTitle(getString(R.string.settings), R.color.colorBlack)
            }



        }
    }

    /**
     * Required by ViewPager.OnPageChangeListener; scrolling itself changes nothing here.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }




    fun setPagerAdapter() {

    }


    override fun onResume() {
        // super.onResume runs only after registration succeeds. An exception from either call,
        // including the NullPointerException from activity!! when detached, is logged and not
        // rethrown.
        try {
            EventBusManager(activity!!.applicationContext).register(this)
            super.onResume()
        } catch (e: Exception) {
            Timber.e("Error occurred while onResume(...), Error = $e")
        }
    }

    override fun onPause() {
        // Unregistering here pairs with the registration in onResume, so onMessageEvent is reached
        // only while the fragment is resumed.
        super.onPause()
        EventBusManager(activity!!.applicationContext).unregister(this)
    }

    /**
     * Receiving a message from EventBus
     * Refreshes the screen title when the place role has changed
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        try {
            // Delivered on the main thread, so the toolbar can be updated directly. Other request
            // codes are ignored, and any exception is printed and swallowed.
            if (event.requestCode == EventBusConstants.PLACE_ROLE_CHANGED) {
                toolbarListener?.changeScreenTitle((AppInstance.getInstance().userSelectedPlace?.place?.name?:"----"))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(): HomeMainFragment {
            return HomeMainFragment()
        }
    }
}
