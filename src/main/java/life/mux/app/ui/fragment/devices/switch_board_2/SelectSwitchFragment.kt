/*
 * Lets the user pick which switch of a switchboard device gets a timer, then opens the timer
 * screen for it. newInstance packs the Device and a call code into the arguments. onCreate unpacks
 * them into device and sbCall, and initializeViews uses sbCall to decide whether the third switch
 * card appears. Each switch tap goes through onClick to goToTimerFragment, which replaces the host
 * container with AddTimerFragment for that switch number.
 */
package life.mux.app.ui.fragment.devices.switch_board_2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import life.mux.app.R
import life.mux.app.databinding.FragmentSelectSwitchBinding
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.devices.generic_timer.AddTimerFragment
import timber.log.Timber

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SelectSwitchFragment : BaseFragment() {

    lateinit var binding: FragmentSelectSwitchBinding
    lateinit var device:Device
    /**
     * Starts at -1 and keeps that value unless the arguments carry another one. Only the value 2
     * reveals the third card, so any other value gives a two-switch screen.
     */
    private var sbCall=-1

    companion object {
        const val KEY_DEVICE = "device"
        const val ARG_SBCALL = "SwitchboardFragmentCall"

        /**
         * Create the fragment through this factory, because onCreate reads the device with a
         * non-null assertion and fails if KEY_DEVICE is missing.
         */
        @JvmStatic
        fun newInstance(device: Device,switchBoardCall:Int) = SelectSwitchFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_DEVICE, device)
                putInt(ARG_SBCALL, switchBoardCall)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments != null) {
                device = requireArguments().getParcelable(KEY_DEVICE)!!
            }
            // Bundle.getInt returns 0 when the key is absent, so a bundle without ARG_SBCALL sets
            // sbCall to 0 instead of keeping -1. Only an explicit -1 leaves the default unchanged.
            if (arguments!!.getInt(ARG_SBCALL) != -1) {
                sbCall = requireArguments().getInt(ARG_SBCALL)
                Timber.e("qq - sbCall:: $sbCall")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_switch,
            container,
            false
        )
        // Runs after binding is assigned, since initializeViews reads the cards and switches from
        // it.
        initializeViews()
        return binding.root
    }

    private fun initializeViews() {
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(
            getString(R.string.label_select_switch),
            R.color.black
        )
        // The third switch is only offered when sbCall is 2
        if (sbCall==2){
            binding.layoutCard3.visibility=View.VISIBLE
        }else{
            binding.layoutCard3.visibility=View.GONE
        }
        initializeListeners()
    }

    private fun initializeListeners() {
        binding.switch1.setOnClickListener(this)
        binding.switch2.setOnClickListener(this)
        binding.switch3.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The switch number is passed as text, so a tap on switch_2 sends "2". Any id not listed
        // here does nothing.
        when (v?.id) {

            R.id.switch_1 -> {
                goToTimerFragment("1")
            }

            R.id.switch_2 -> {
                goToTimerFragment("2")
            }

            R.id.switch_3 -> {
                goToTimerFragment("3")
            }

        }
    }

    /**
     * Assumes the host is a BaseActivity, and the cast throws otherwise. It also reads device, so
     * it relies on onCreate having set it.
     */
    private fun goToTimerFragment(switchNo:String) {
        (activity as BaseActivity).fragmentTransactionHelper.run {
            replaceFragment(
                AddTimerFragment.newInstance(device,switchNo),
                R.id.container,
                true
            )
        }
    }

}
