/*
 * Lists one room's devices with a select-all checkbox that forwards its state to the list adapter.
 * newInstance stores the Room in the arguments bundle, and onCreate reads it back. onCreateView
 * then builds the list from that room's devices. It also passes the fragment itself to the adapter
 * as its condition listener.
 */
package life.mux.app.ui.fragment.scenes

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import life.mux.app.R
import life.mux.app.databinding.FragmentSceneDeviceListBinding
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.adapter.SceneDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment

class SceneDeviceListFragment : BaseFragment(), AddAutomationDevicesListRecyclerAdapter.setConditionListener {
    override fun setState() {

    }

    lateinit var binding: FragmentSceneDeviceListBinding
    var room = Room()
    lateinit var selectAllCheckChangeListener: CompoundButton.OnCheckedChangeListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // Reads back the Room that newInstance stored under ARG_ROOM; the !! throws if
            // arguments exist but hold nothing under that key.
            room = arguments!!.getParcelable<Parcelable>(ARG_ROOM)!! as Room
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scene_device_list, container, false)
        // Every checkbox change calls selectAll on the adapter, cast to
        // SceneDevicesListRecyclerAdapter, so it depends on the adapter assigned below.
        selectAllCheckChangeListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, b: Boolean) {
                (binding.mainLayout!!.recyclerView.getAdapter() as SceneDevicesListRecyclerAdapter).selectAll(b)

            }
        }
        binding.mainLayout!!.selectAllCheck.setOnCheckedChangeListener(selectAllCheckChangeListener)
        binding.mainLayout!!.recyclerView.layoutManager = LinearLayoutManager(activity as Context)
        binding.mainLayout!!.recyclerView.adapter = SceneDevicesListRecyclerAdapter(
            activity as Context, room.devices,
            activity!!.supportFragmentManager, this as AddAutomationDevicesListRecyclerAdapter.setConditionListener
        )
        // Keeps as many off-screen row views cached as there are devices, so 8 devices means 8
        // cached rows that scroll back without rebinding.
        binding.mainLayout!!.recyclerView.setItemViewCacheSize(room.devices.size)
        return binding.root
    }

    companion object {
        val ARG_ROOM = "Room"
        fun newInstance(room: Room): SceneDeviceListFragment {
            val fragment = SceneDeviceListFragment()
            val args = Bundle()
            args.putParcelable(ARG_ROOM, room)
            fragment.arguments = args
            return fragment
        }
    }


}
