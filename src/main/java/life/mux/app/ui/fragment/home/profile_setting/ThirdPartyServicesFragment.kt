/*
 * Shows the supported third-party vendors as a grid and opens the Alexa linking screen when the
 * Alexa item is tapped. onCreateView inflates the binding, sets the toolbar title through
 * toolbarListener, then attaches the adapter and grid layout. The adapter gets this fragment as
 * its click listener, so taps come back to onClick, which reads the item position from the tapped
 * view's tag. The binding must be inflated before onClick can run.
 */
package life.mux.app.ui.fragment.home.profile_setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import life.mux.app.R
import life.mux.app.databinding.FragmentMoreServicesBinding
import life.mux.app.ui.activity.third_party_services.AlexaLinkingActivity
import life.mux.app.ui.adapter.ThirdPartyServicesRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment

class ThirdPartyServicesFragment : BaseFragment(), View.OnClickListener {

    companion object {
        fun newInstance(): ThirdPartyServicesFragment {
            return ThirdPartyServicesFragment()
        }

        /**
         * Span count for the grid; it can be read from outside but only changed inside the
         * companion.
         */
        var NUMBER_OF_COLUMNS = 3
            private set
    }

    // views
    lateinit var binding: FragmentMoreServicesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToParent because the fragment manager adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_services, container, false)

        // setup toolbar
        toolbarListener?.apply {
            showAll(title = true, back = true)
            changeScreenTitle(getString(R.string.more_services), R.color.colorBlue)
        }

        // setup views
        setupSupportedVendorsList()

        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // vendor clicking
            R.id.transparent_btn -> {
                // The cast requires the view's tag to hold an Int, and this code uses it as the
                // item's position in the adapter.
                val listPosition  = v.tag as Int
                val adapter = binding.mainLayout.thirdPartyServicesRv.adapter as ThirdPartyServicesRecyclerAdapter
                val vendorObj = adapter.getVendorObj(listPosition)

                // Matching is done on the display text, so the vendor name must equal the
                // localized string exactly.
                if (vendorObj.vendorNameText == getString(R.string.text_vendor_alexa)) { // Alexa vendor item clicked
                    // Send user to the Alexa linking activity
                    val intent = Intent(activity, AlexaLinkingActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    private fun setupSupportedVendorsList() {
        // Needs the fragment to be attached, because activity!! throws otherwise.
        binding.mainLayout.thirdPartyServicesRv.adapter = ThirdPartyServicesRecyclerAdapter(activity!!, this)
        binding.mainLayout.thirdPartyServicesRv.layoutManager = GridLayoutManager(activity!!, NUMBER_OF_COLUMNS)
    }

}
