/*
 * Shows a summary of the user's groups and devices. The layout is inflated through data binding,
 * and a recycler adapter is given the app-wide group list from the shared AppInstance singleton.
 * The fragment passes itself to the adapter as the favourite listener. The summary text views are
 * filled only when that group list is non-null; the connected and not-connected device counts are
 * derived from the same singleton.
 */
package life.mux.app.ui.fragment.groups

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentGroupBinding
import life.mux.app.ui.adapter.GroupRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.listener.FavouriteListener

class GroupFragment : BaseFragment(), FavouriteListener {
    lateinit var binding: FragmentGroupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passing false for attachToParent leaves attaching to the fragment framework, which adds
        // the returned root view itself.
        binding = DataBindingUtil.inflate<FragmentGroupBinding>(
            inflater, R.layout.fragment_group, container, false
        )

        // This must run after binding is assigned, because initializeViews reads the binding's
        // views.
        initializeViews()
        initializeListener()
        return binding.root
    }

    private fun initializeViews() {
        binding.recyclerviewGroups.adapter =
            GroupRecyclerAdapter(activity as Context, AppInstance.instance.allGroups, this)
        if (AppInstance.instance.allGroups != null) {
            if (AppInstance.instance.allGroups.size > 0) {
                // The label is the group count, a space, then the groups string; for 3 groups it
                // reads "3 " followed by that string.
                binding.tvGroups.text = AppInstance.instance.allGroups.size.toString() + " " + getString(R.string.label_groups)
            } else {
                binding.tvGroups.text = AppInstance.instance.allGroups.size.toString() + " " + getString(R.string.label_groups)
            }
            binding.tvWifiDevices.text = getString(R.string.label_connected) + AppInstance.instance.connectedDevices + " " + getString(R.string.label_devices)
            // The not-connected count is all devices minus connected ones; with 10 devices and 4
            // connected it shows 6.
            binding.tvNonWifiDevices.text = getString(R.string.label_not_connected) + (
                    AppInstance.instance.allDevices.size - AppInstance.instance.connectedDevices) + " " + getString(R.string.label_devices)
        }

    }


    private fun initializeListener() {


    }

    companion object {
        fun newInstance() = GroupFragment()
    }

    override fun onFavourite() {

    }

    override fun onFavourite(objectId: String) {
    }

}
