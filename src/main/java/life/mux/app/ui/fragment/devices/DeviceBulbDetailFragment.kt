/*
 * Shows a detail screen for one bulb device and sends its three tiles on to further screens.
 * newInstance puts the device into the fragment arguments, and onCreate reads it back into the
 * device field. onCreateView inflates the layout, sets the toolbar and hooks the info, timer and
 * edit tiles to this fragment's onClick. onClick then replaces the container with the info, timer
 * or edit screen, each built from that same device.
 */
package life.mux.app.ui.fragment.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import life.mux.app.R
import life.mux.app.databinding.FragmentBulbDeviceDetailBinding
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.devices.device_configuration.DeviceEditFragment
import life.mux.app.ui.fragment.devices.device_configuration.DeviceInfoFragment
import life.mux.app.ui.fragment.devices.generic_timer.AddTimerFragment

class DeviceBulbDetailFragment() : BaseFragment() {
    lateinit var binding: FragmentBulbDeviceDetailBinding
    lateinit var device: Device

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment is created without newInstance, arguments is null and device stays
        // uninitialized, so the first read of it in onClick throws
        // UninitializedPropertyAccessException.
        if (arguments != null) {
            device = arguments!!.getParcelable<Device>(KEY_DEVICE)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bulb_device_detail, container, false)
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle("Device Name", R.color.colorBlue)
        // mainLayout is nullable, and !! throws if the inflated layout lacks it; the three tiles
        // share one listener, so onClick picks its branch from the clicked view's id.
        binding.mainLayout!!.let {
            it.infoLayout.setOnClickListener(this)
            it.timerLayout.setOnClickListener(this)
            it.editLayout.setOnClickListener(this)
        }
        return binding.root
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view, or any id other than these three, matches no branch and nothing happens.
        when (v?.id) {
            R.id.edit_layout -> {
                (activity as BaseActivity).apply {
                    fragmentTransactionHelper.replaceFragment(DeviceEditFragment.newInstance(device) as Fragment, R.id.container, true)
                }
            }
            R.id.info_layout -> {
                (activity as BaseActivity).apply {
                    fragmentTransactionHelper.replaceFragment(DeviceInfoFragment.newInstance(device) as Fragment, R.id.container, true)
                }
            }
            R.id.timer_layout -> {
                (activity as BaseActivity).apply {
                    // Unlike the other two screens, AddTimerFragment.newInstance takes a second
                    // argument, which is passed here as null.
                    fragmentTransactionHelper.replaceFragment(AddTimerFragment.newInstance(device, null) as Fragment, R.id.container, true)
                }
            }
        }
    }

    companion object {
        const val KEY_DEVICE = "device"

        /**
         * The device travels in the arguments; every other screen here is built from the device
         * field.
         */
        fun newInstance(device: Device): DeviceBulbDetailFragment {
            val fragment = DeviceBulbDetailFragment()
            val args = Bundle()
            args.putParcelable(KEY_DEVICE, device)
            fragment.arguments = args
            return fragment
        }
    }
}
