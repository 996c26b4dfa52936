package life.mux.app.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import android.content.SharedPreferences
import com.brinovio.projectcosmos.utils.IntentUtils
import life.mux.app.R
import life.mux.app.databinding.ActivityOnboardingBinding
import life.mux.app.ui.adapter.OnBoardingAdapter

/**
 * Three-page onboarding flow that records completion in private preferences and then opens
 * AddCurrentPlaceActivity.
 */
class OnBoardingActivity : BaseActivity() {

    /**
     * Preference file name; other screens must read the same name to see the "checkUser" flag.
     */
    private val sharedPrefFile = "sharedpreferenceOnBoarding"
    lateinit var btnNextAndGetstarted: Button
    lateinit var btnSkip: TextView

    lateinit var binding: ActivityOnboardingBinding
    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor


    override fun initVars() {
    }

    lateinit var vp: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* Connect activity with layout file (activity_onboarding.xml) */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)

        /*in below line we are initializing our onboarding adapter.*/
        val onboardingAdapter = OnBoardingAdapter(this, 3)

        /* sharedPreferenceOnBoarding is file name and private so only this app can use
        *  intializing shared preferences and editor. */
        sharedPreferences = this.getSharedPreferences(sharedPrefFile,MODE_PRIVATE)
        editor = sharedPreferences.edit()


        /*in below line we are setting our adapter to our view pager.*/
        vp = binding.onBoardingViewPager
        vp.adapter = onboardingAdapter
        // Callback is registered here and removed in onDestroy so the pager does not keep a
        // reference to a destroyed activity.
        vp.registerOnPageChangeCallback(onBoardingPageChangeCallback)
        binding.dotsIndicator.setViewPager2(vp)
        btnNextAndGetstarted = binding.btnVpChanger
        btnSkip = binding.btnskip

        // Buttons are bound just above, so initUI must run after those assignments or the lateinit
        // fields throw.
        initUI()
    }

    override fun initUI() {
        /*  Skip button and Next button for this view page 2
        *   On Skip button click let us go to AddCurrentPlaceActivity
        *   On Next button click let us go to next page by using viewpager2.
        *   On the last page the next button reads "Get Started" and also goes to AddCurrentPlaceActivity */
        btnNextAndGetstarted.setOnClickListener {
            // Compares against the label set in updateCircleMarker; changing one string without
            // the other breaks the finish path.
            if(btnNextAndGetstarted.text == "Get Started"){
                // Writing false for "checkUser" marks onboarding as done.
                editor.putBoolean("checkUser",false)


                editor.apply()
                editor.commit()

                IntentUtils.loadIntent(this, AddCurrentPlaceActivity::class.java, true)
            }
            else{
                // On the last page currentItem + 1 is never reached because the label has switched
                // to "Get Started".
                vp.setCurrentItem(vp.currentItem + 1 , true) /* This code moves next page to current page if the click equals to next button*/
            }
        }
        // Skip stores the same completion flag as finishing the last page.
        btnSkip.setOnClickListener {
            editor.putBoolean("checkUser",false)
            editor.apply()
            editor.commit()

            IntentUtils.loadIntent(this, AddCurrentPlaceActivity::class.java, true)
        }
    }

    /**
     *  This is a callback method. This method will be called when the view pager page changes.
     */
    private val onBoardingPageChangeCallback: ViewPager2.OnPageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        /**
         * This method will be invoked when a new page becomes selected.
         * Change [btnNextAndGetstarted]'s text
         * depending on the [position] input
         * @param position Position index of the new selected page.
         */
        override fun onPageSelected(position: Int) {
            updateCircleMarker(binding, position)
        }
    }

    /**
     * This method will update the text of [btnNextAndGetstarted] for the selected page.
     *
     * @param binding [ActivityOnboardingBinding] object
     * @param position Position index of current page.
     */
    private fun updateCircleMarker(binding: ActivityOnboardingBinding, position: Int) {
        // Positions outside 0 to 2 leave the button text unchanged.
        when (position) {
            0 -> {
                btnNextAndGetstarted.text = "Next"
            }
            1 -> {
                btnNextAndGetstarted.text = "Next"
            }
            2 -> {
                btnNextAndGetstarted.text = "Get Started"
            }
        }
    }

    /**
     * Unregisters [onBoardingPageChangeCallback] before the activity is destroyed.
     */
    override fun onDestroy() {
        binding.onBoardingViewPager.unregisterOnPageChangeCallback(onBoardingPageChangeCallback)
        super.onDestroy()
    }
}
