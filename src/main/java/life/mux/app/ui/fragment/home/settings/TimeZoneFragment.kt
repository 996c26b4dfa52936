/*
 * Shows a single-choice list for either the time zone setting or the temperature unit setting,
 * chosen by the boolean passed to newInstance and read back in onCreate. onCreateView inflates the
 * layout, sets the toolbar title and fills one RecyclerView through TimeZoneRecyclerAdapter. In
 * time zone mode the list holds every distinct zone label; in temperature mode it holds two fixed
 * unit labels. The fragment is the adapter's click listener: onTimezoneClick stores the clicked
 * label through BaseActivity.saveSetting under the key for the current mode, then replaces the
 * container with SettingsFragment. The host activity must be a BaseActivity, since each setting
 * lookup and save casts it.
 */
package life.mux.app.ui.fragment.home.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import java.util.TimeZone

import life.mux.app.R
import life.mux.app.databinding.FragmentTimeZoneBinding
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.TimeZoneRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment

import timber.log.Timber

class TimeZoneFragment : BaseFragment(), TimeZoneRecyclerAdapter.timezoneSelectListener {

    /**
     * Read in onCreate from the arguments that newInstance sets, so a fragment the system
     * recreates shows the same list.
     */
    private var isTimeZoneCall: Boolean = false
    /**
     * Labels for time zone mode, each built as the long display name, a dash, then the short name,
     * with duplicates left out.
     */
    val timeZonesStringArray = ArrayList<String>()
    /**
     * The two unit labels for temperature mode; the label text itself is what gets saved.
     */
    val temperatureStringArray = ArrayList<String>()
    lateinit var binding: FragmentTimeZoneBinding

    companion object {

        /**
         * Keys for the stored settings; KEY_SETTING_TIME_ZONE also names the boolean argument, so
         * one constant serves both the settings store and the Bundle.
         */
        const val KEY_SETTING_TEMPERATURE = "temperatureType"
        const val KEY_SETTING_TIME_ZONE = "timezone"

        fun newInstance(isTimeZoneCall: Boolean) = TimeZoneFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_SETTING_TIME_ZONE, isTimeZoneCall) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fragment falls back to temperature mode.
        isTimeZoneCall = arguments?.getBoolean(KEY_SETTING_TIME_ZONE) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_zone, container, false)
        toolbarListener?.showAll(true, true, false)
        initializeViews()
        return binding.root
    }

    private fun initializeViews() {
        toolbarListener?.showAll(true, true)
        if (this.isTimeZoneCall) {
            toolbarListener?.changeScreenTitle(getString(R.string.label_timezone), R.color.colorBlack)
            setupTimezoneAdapter()
        } else {
            toolbarListener?.changeScreenTitle(getString(R.string.label_temprature), R.color.colorBlack)
            setUpTempratureAdapter()
        }
    }

    private fun setupTimezoneAdapter() {

        var selectedTimeZoneString = ""
        val settingObject = (activity as BaseActivity).getSetting(KEY_SETTING_TIME_ZONE)
        if (settingObject != null) {
            selectedTimeZoneString = settingObject.value ?: ""
            Timber.e("qq - selectedTimeZoneString "+selectedTimeZoneString)
        }

        // Many IDs can produce the same label, so each label is checked against the list before it
        // is added; two IDs that render identical long and short names give a single row.
        val ids = TimeZone.getAvailableIDs()
        for (id in ids) {
            val timezone = TimeZone.getTimeZone(id)
            // getDisplayName(false, SHORT) gives the standard-time short name, so the label does
            // not change with daylight saving.
            val timeZoneName: String = timezone.displayName + "-" + TimeZone.getTimeZone(timezone.id).getDisplayName(false,TimeZone.SHORT)
            if (!timeZonesStringArray.contains(timeZoneName)) {
                timeZonesStringArray.add(timeZoneName)
            }
        }
        val adapter = TimeZoneRecyclerAdapter(mainActivity as Context, timeZonesStringArray,this)
        binding.recyclerviewTimezone.adapter = adapter
    }

    private fun setUpTempratureAdapter() {
        temperatureStringArray.add("Celsius-°C")
        temperatureStringArray.add("Fahrenheit-°F")

        var selectedTemperatureUnit = ""
        val settingObject = (activity as BaseActivity).getSetting(KEY_SETTING_TEMPERATURE)
        // A missing setting or a null value leaves the selection empty, which skips the lookup
        // below.
        settingObject?.value?.let {
            selectedTemperatureUnit = it
        }
        // Looks up the stored unit in the list; the match is not used further
        if (selectedTemperatureUnit.isNotEmpty()) {
            for (unit in temperatureStringArray) {
                if (unit == selectedTemperatureUnit) {
                    break
                }
            }
        }

        val adapter = TimeZoneRecyclerAdapter(mainActivity as Context, temperatureStringArray,this)
        binding.recyclerviewTimezone.adapter = adapter
    }

    /**
     * position is not used; the label string is saved as it stands, so the stored value is the
     * display label and not a zone ID.
     */
    override fun onTimezoneClick(position: Int, timezone: String) {
        Timber.e("qq - timezone -> position" + position + ", " + timezone)

        if (this.isTimeZoneCall) {
            (activity as BaseActivity).saveSetting(KEY_SETTING_TIME_ZONE, timezone)
            (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(SettingsFragment.newInstance(), R.id.container, false);
        } else {
            (activity as BaseActivity).saveSetting(KEY_SETTING_TEMPERATURE, timezone)
            (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(SettingsFragment.newInstance(), R.id.container, false);

        }
    }
}
