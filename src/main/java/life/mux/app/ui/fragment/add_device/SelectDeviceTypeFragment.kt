/*
 * Shows a picker of device types, each as an icon plus a label, and opens the add-device screen
 * for the one tapped. onCreateView inflates the data-binding layout, sets up the toolbar through
 * toolbarListener, then registers this fragment's own onClick on all 26 icon and label views.
 * onClick maps each icon/label pair to one integer device type from 1 to 13. That integer goes to
 * AddDeviceFragment.newInstance, and the new fragment replaces the content of R.id.container on
 * the back stack.
 */
package life.mux.app.ui.fragment.add_device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import life.mux.app.R
import life.mux.app.databinding.FragmentSelectDeviceTypeBinding
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment

import timber.log.Timber

class SelectDeviceTypeFragment: BaseFragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSelectDeviceTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_select_device_type,container,false)
        // Must run after binding is assigned, because initializeListeners reads views from it.
        initializeViews()
        initializeListeners()
        return binding.root
    }

    private fun initializeViews() {
        // Every toolbar call uses a safe call, so the toolbar is left unchanged when
        // toolbarListener is null.
        toolbarListener?.showAll(true, true)
        toolbarListener?.showLayoutSteps(false, 0)

        toolbarListener?.changeScreenTitle(getString(R.string.label_select_device_type), R.color.black)
    }

    private fun initializeListeners() {
        // Each icon and its label get the same listener, so tapping either one leads to the same
        // device type.
        binding.icPlug.setOnClickListener(this)
        binding.icBlinds.setOnClickListener(this)
        binding.icLedBulb.setOnClickListener(this)
        binding.labelPlug.setOnClickListener(this)
        binding.icIrRemote.setOnClickListener(this)
        binding.icLedStrip.setOnClickListener(this)
        binding.icFanDimmer.setOnClickListener(this)
        binding.labelBlinds.setOnClickListener(this)
        binding.icWallSocket.setOnClickListener(this)
        binding.labelLedBulb.setOnClickListener(this)
        binding.icLightDimmer.setOnClickListener(this)
        binding.labelLedStrip.setOnClickListener(this)
        binding.labelIrRemote.setOnClickListener(this)
        binding.labelFanDimmer.setOnClickListener(this)
        binding.labelWallSocket.setOnClickListener(this)
        binding.icPrivacyScreen.setOnClickListener(this)
        binding.labelLightDimmer.setOnClickListener(this)
        binding.icFalseCeilingLed.setOnClickListener(this)
        binding.labelPrivacyScreen.setOnClickListener(this)
        binding.icSwitchBoardGang3.setOnClickListener(this)
        binding.icSwitchBoardGang1.setOnClickListener(this)
        binding.icSwitchBoardGang2.setOnClickListener(this)
        binding.labelFalseCeilingLed.setOnClickListener(this)
        binding.labelSwitchBoardGang3.setOnClickListener(this)
        binding.labelSwitchBoardGang1.setOnClickListener(this)
        binding.labelSwitchBoardGang2.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing opens. For example,
        // tapping label_fan_dimmer matches the branch that passes 2.
        when (v?.id) {
            R.id.ic_plug, R.id.label_plug -> {
                goToAddDeviceFragment(7)
            }
            R.id.ic_blinds, R.id.label_blinds -> {
                goToAddDeviceFragment(12)
            }
            R.id.ic_ir_remote, R.id.label_ir_remote -> {
                goToAddDeviceFragment(8)
            }
            R.id.ic_led_bulb, R.id.label_led_bulb -> {
                goToAddDeviceFragment(9)
            }
            R.id.ic_fan_dimmer, R.id.label_fan_dimmer -> {
                goToAddDeviceFragment(2)
            }
            R.id.ic_wall_socket, R.id.label_wall_socket -> {
                goToAddDeviceFragment(3)
            }
            R.id.ic_led_strip, R.id.label_led_strip -> {
                goToAddDeviceFragment(11)
            }
            R.id.ic_light_dimmer, R.id.label_light_dimmer -> {
                // Logged at error level just before type 1 opens.
                Timber.e("qq - label_light_dimmer")
                goToAddDeviceFragment(1)
            }
            R.id.ic_false_ceiling_led, R.id.label_false_ceiling_led -> {
                goToAddDeviceFragment(10)
            }
            R.id.ic_privacy_screen, R.id.label_privacy_screen -> {
                goToAddDeviceFragment(13)
            }
            R.id.ic_switch_board_gang1, R.id.label_switch_board_gang1 -> {
                goToAddDeviceFragment(4)
            }
            R.id.ic_switch_board_gang2, R.id.label_switch_board_gang2 -> {
                goToAddDeviceFragment(5)
            }
            R.id.ic_switch_board_gang3, R.id.label_switch_board_gang3 -> {
                goToAddDeviceFragment(6)
            }
        }

    }

    /**
     * The unchecked cast throws if the host activity is not a BaseActivity or the fragment is
     * detached. Adding to the back stack lets Back return to this picker.
     */
    private fun goToAddDeviceFragment(deviceType: Int) {
        (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
            fragment = AddDeviceFragment.newInstance(deviceType),
            containerId = R.id.container,
            addToBackStack = true
        )
    }
    companion object {
        /**
         * Sets no arguments bundle, so onCreate sees null arguments for this instance.
         */
        fun newInstance() =
            SelectDeviceTypeFragment()

        /**
         * Lives in the companion object, so all instances share one value that outlives any single
         * fragment.
         */
        var deviceSelected = false
    }
}
