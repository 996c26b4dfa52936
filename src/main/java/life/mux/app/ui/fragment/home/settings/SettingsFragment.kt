/*
 * Builds the settings screen: onCreateView inflates the data-binding layout, fills the three
 * notification toggles from the shared AppInstance.userProfile and the timezone and temperature
 * labels from settings read through the hosting BaseActivity, then wires the listeners. Each
 * toggle change writes its flag back into that shared profile and sends the whole profile through
 * userManager on a background thread. Taps on the timezone or temperature rows swap in
 * TimeZoneFragment, and the about and privacy rows open a browser. Several methods cast the host
 * to BaseActivity, so the fragment must live in one.
 */
package life.mux.app.ui.fragment.home.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.zcw.togglebutton.ToggleButton
import life.mux.app.R
import life.mux.app.databinding.FragmentSettingsBinding
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import org.jetbrains.anko.doAsync
import timber.log.Timber

class SettingsFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {


    companion object {
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }

        /**
         * Setting keys; setUpTimeZone and setupTemperature pass these same strings to getSetting
         * as literals, not through the constants.
         */
        const val KEY_SETTING_TIME_ZONE: String = "timezone"
        const val KEY_SETTING_TEMPERATURE = "temperatureType"
    }

    /**
     * Assigned in onCreateView; every view is reached through the nullable mainLayout include, so
     * each !! there throws if that include is missing.
     */
    lateinit var binding: FragmentSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings
            , container, false)

        // Values are applied before listeners are attached, so the initial toggle states are set
        // while no OnToggleChanged callback is registered.
        initializeValues()
        initializeListeners()

        binding.mainLayout!!.appVersionTv.text = "1.749"
        return binding.root
    }

    private fun initializeValues() {
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.settings), R.color.colorBlack)

        // With no profile loaded, each flag falls back to false and its toggle shows off.
        val booleanValue = AppInstance.userProfile?.deviceStateNotification ?: false

        if (booleanValue==true) {
            binding.mainLayout!!.deviceOnOff.setToggleOn()
        } else {
            binding.mainLayout!!.deviceOnOff.setToggleOff()
        }

        val isStatusEnabled = AppInstance.userProfile?.deviceStatusNotification ?: false

        if (isStatusEnabled==true) {
            binding.mainLayout!!.deviceOnlineOffline.setToggleOn()
        } else {
            binding.mainLayout!!.deviceOnlineOffline.setToggleOff()
        }

        val importantUpdateNotificationEnabled = (AppInstance.userProfile?.importantUpdatesNotification?: false)

        if (importantUpdateNotificationEnabled) {
            binding.mainLayout!!.updates.setToggleOn()
        } else {
            binding.mainLayout!!.updates.setToggleOff()
        }

        setUpTimeZone()
        setupTemperature()
    }

    private fun setUpTimeZone() {
        // The cast throws if the fragment is detached or its host is not a BaseActivity.
        val mBaseActivity: BaseActivity = activity as BaseActivity
        val setting = mBaseActivity.getSetting("timezone")

        if (setting != null && !setting!!.equals("")) {
            Timber.e("qq setting-timezone ${setting.value}")
            // Splits on dashes: a stored value "A-B" shows as A over B on two lines, "A-B-C" shows
            // only A and B, and a value with no dash shows unchanged.
            val timeZoneValue = setting.value!!.split("-")
            if (timeZoneValue.size > 1)
                binding.mainLayout!!.tvTimezone.text = timeZoneValue[0] + "\n" + timeZoneValue[1]
            else
                binding.mainLayout!!.tvTimezone.text = timeZoneValue[0].toString() + ""
        }
    }

    private fun setupTemperature() {
        val mBaseActivity: BaseActivity = activity as BaseActivity
        val setting = mBaseActivity.getSetting("temperatureType")
        if (setting != null && !setting!!.equals("")) {
            Timber.e("qq setting-temperature ${setting.value}")
            // Shows the stored value as is; when no setting is found, the label keeps its layout
            // text, as the timezone label does.
            binding.mainLayout!!.tvTemperature.text = "" + setting.value
        }
    }

    private fun initializeListeners() {
        binding.mainLayout!!.about.setOnClickListener(this)
        binding.mainLayout!!.tvTimezone.setOnClickListener(this)
        binding.mainLayout!!.tvTemperature.setOnClickListener(this)
        binding.mainLayout!!.tvTimezoneName.setOnClickListener(this)
        binding.mainLayout!!.tvTempratureName.setOnClickListener(this)

        binding.mainLayout!!.privacyPolicy.setOnClickListener(this)
        // All three toggles follow one pattern: write the new state into the shared profile, which
        // is skipped when no profile is loaded, then sync the whole profile.
        binding.mainLayout!!.updates.setOnToggleChanged(object : ToggleButton.OnToggleChanged {
            override fun onToggle(on: Boolean) {
                Timber.e("qq - toggle" + on)
                AppInstance.userProfile?.importantUpdatesNotification  =on
                updateUserNotificationsStatus()
            }
        })
        binding.mainLayout!!.deviceOnOff.setOnToggleChanged(object : ToggleButton.OnToggleChanged {
            override fun onToggle(on: Boolean) {
                Timber.e("qq - toggle1 " + on)
                AppInstance.userProfile?.deviceStateNotification  =on
                updateUserNotificationsStatus()
            }
        })
        binding.mainLayout!!.deviceOnlineOffline.setOnToggleChanged(object : ToggleButton.OnToggleChanged {
            override fun onToggle(on: Boolean) {
                Timber.e("qq - toggle2 " + on)
                AppInstance.userProfile?.deviceStatusNotification  =on
                updateUserNotificationsStatus()
            }
        })
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, onBool: Boolean) {
        when (compoundButton?.id) {
        }
    }

    /**
     * The update runs in an Anko doAsync block, so the call leaves the main thread; it sends the
     * entire profile, and the !! needs a loaded profile.
     */
    fun updateUserNotificationsStatus() {
        doAsync {
            userManager.updateUserOnParse(AppInstance.userProfile!!)
        }


    }

    override fun onClick(view: View?) {
        // The base class handles the click first, then the rows registered in initializeListeners
        // are dispatched by id.
        super.onClick(view)
        when (view?.id) {
            R.id.about -> {
                openUrl("https://www.vendor.example")

            }

            // The timezone and temperature rows open the same fragment class, with true for
            // timezone and false for temperature.
            R.id.tv_timezone_name, R.id.tv_timezone -> {
                val mBaseActivity: BaseActivity = activity as BaseActivity
                mBaseActivity.fragmentTransactionHelper.replaceFragment(
                    TimeZoneFragment.newInstance(true),
                    R.id.container,
                    true
                )
            }

            R.id.tv_temperature, R.id.tv_temprature_name -> {
                val mBaseActivity: BaseActivity = activity as BaseActivity
                mBaseActivity.fragmentTransactionHelper.replaceFragment(
                    TimeZoneFragment.newInstance(false),
                    R.id.container,
                    true
                )
            }

            R.id.privacy_policy -> {
                openUrl("https://www.vendor.example/app-privacy-policy/")
            }
        }
    }


    private fun openUrl(openURL: String) {
        try {
            // The catch keeps the screen alive when no installed app can handle the ACTION_VIEW
            // intent, printing the stack trace instead.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(openURL))
            startActivity(browserIntent)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
