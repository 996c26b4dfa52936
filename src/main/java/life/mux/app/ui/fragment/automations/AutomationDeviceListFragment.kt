/*
 * Shows the devices of one Room as a vertical list, with a checkbox that selects or clears every
 * row at once. The room travels as a Parcelable in the fragment arguments set by newInstance and
 * is read back in onCreate. onCreateView then builds the list adapter from that room's devices.
 * Without newInstance, the default Room() is used.
 */
package life.mux.app.ui.fragment.automations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import life.mux.app.R
import life.mux.app.databinding.FragmentAutomationDeviceListBinding
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.adapter.AutomationDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment

class AutomationDeviceListFragment : BaseFragment() {

    companion object {
        val ARG_ROOM = "Room"

        fun newInstance(room: Room): AutomationDeviceListFragment {
            val fragment = AutomationDeviceListFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_ROOM, room)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentAutomationDeviceListBinding
    var room: Room = Room()

    lateinit var selectAllCheckChangeListener: CompoundButton.OnCheckedChangeListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The second !! throws if arguments exist but hold nothing under ARG_ROOM.
            room = arguments!!.getParcelable(ARG_ROOM)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_automation_device_list, container, false)
        // The cast relies on the adapter assigned below, which is already in place by the time the
        // user can toggle the box.
        selectAllCheckChangeListener = CompoundButton.OnCheckedChangeListener { _, checked ->
            val adapter = binding.mainLayout!!.recyclerView.adapter as AutomationDevicesListRecyclerAdapter
            adapter.selectAll(checked)
        }
        binding.mainLayout!!.selectAllCheck.setOnCheckedChangeListener(selectAllCheckChangeListener)
        binding.mainLayout!!.recyclerView.layoutManager = LinearLayoutManager(activity as Context)
        binding.mainLayout!!.recyclerView.adapter = AutomationDevicesListRecyclerAdapter(activity as Context, room.devices, childFragmentManager)
        // Caching as many row views as there are devices keeps scrolled-away rows instead of
        // rebinding them. For example, 5 devices gives a cache of 5.
        binding.mainLayout!!.recyclerView.setItemViewCacheSize(room.devices.size)
        return binding.root
    }
}
