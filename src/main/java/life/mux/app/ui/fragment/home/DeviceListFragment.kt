/*
 * Lists the devices of one room, with the user's favourites placed first. newInstance stores the
 * room and a page position in the arguments, and onCreate reads them back. onCreateView builds the
 * recycler adapter from the sorted list and switches between the list and a no-device view. It
 * also reports the device count for that position to a listener held in the companion object.
 * Favourite changes go through onFavourite(objectId) to the base class's addToFavourite, and
 * onFavourite() refreshes every row afterwards.
 */
package life.mux.app.ui.fragment.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import life.mux.app.R
import life.mux.app.databinding.FragmentDeviceListBinding
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.adapter.DevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.ota_update.OTAUpdateFragment
import life.mux.app.ui.listener.FavouriteListener
import life.mux.app.ui.listener.RoomDevicesListener
import life.mux.app.utils.Utils
import timber.log.Timber

class DeviceListFragment : BaseFragment(), FavouriteListener {

    private lateinit var binding: FragmentDeviceListBinding
    /**
     * Stays -1 unless set through newInstance; it is saved in the arguments, so a recreated
     * fragment keeps it.
     */
    private var position = -1
    /**
     * This is handed to the adapter. It is set only by newInstance and is not stored in the
     * arguments bundle.
     */
    var checkChangeListener: ((Device, Boolean) -> Unit)? = null
    var room = Room()

    companion object {
        val ARG_ROOM: String = "Room"
        private const val ARG_POSITION: String = "Position"
        // The companion object holds this, so all instances share one listener, and each
        // newInstance call replaces it for every fragment.
        lateinit var roomDeviceListener: RoomDevicesListener

        fun newInstance(
            roomDevicesListener: RoomDevicesListener,
            otaUpdateCallBack: OTAUpdateFragment.OTAUpdateCallBack,
            position: Int,
            room: Room,
            checkChangeListener: ((Device, Boolean) -> Unit)?
        ): DeviceListFragment {
            val fragment = DeviceListFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_ROOM, room)
            bundle.putInt(ARG_POSITION, position)
            fragment.arguments = bundle
            // The position is set directly and also written to the bundle, so it is available
            // before onCreate and after the fragment is recreated.
            fragment.position = position
            fragment.checkChangeListener = checkChangeListener
            roomDeviceListener = roomDevicesListener
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The double-bang throws if arguments exist but lack a room.
            room = arguments!!.getParcelable<Room>(ARG_ROOM)!!
            // If the key is missing, the current value is kept as the default.
            position = arguments!!.getInt(ARG_POSITION, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_device_list,
            container, false
        )
        binding.mainLayout!!.recyclerView.layoutManager =
            LinearLayoutManager(activity as Context)
        binding.mainLayout!!.recyclerView.adapter = DevicesListRecyclerAdapter(
            activity as Context,
            room,
            sortDeviceByFavourite(),
            childFragmentManager,
            checkChangeListener,this)
        // Caching as many item views as there are devices keeps off-screen rows built instead of
        // rebinding them on scroll.
        binding.mainLayout!!.recyclerView.setItemViewCacheSize(room.devices.size)
        if (room.devices.size > 0) {
            binding.mainLayout!!.recyclerView.visibility = View.VISIBLE
            binding.mainLayout!!.rNoDevice.visibility = View.GONE
            // This reports the adapter's item count under this fragment's position, so the
            // listener can tell which room the count belongs to.
            roomDeviceListener!!.deviceCount(position, binding.mainLayout!!.recyclerView.adapter!!.itemCount)
        } else {
            binding.mainLayout!!.recyclerView.visibility = View.GONE
            binding.mainLayout!!.rNoDevice.visibility = View.VISIBLE
            roomDeviceListener!!.deviceCount(position, 0)
        }


        binding.mainLayout!!.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // The space appears only when scrolling down with the last item visible and hides
                // on any upward scroll; dy of 0 leaves it unchanged.
                if (dy > 0 && Utils.isLastVisible(binding.mainLayout!!.recyclerView)) {
                    binding.mainLayout!!.space.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.mainLayout!!.space.visibility = View.GONE

                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }


        })
        return binding.root
    }

    /**
     * The result is a stable partition of the devices. For room devices A, B, C where only B is a
     * favourite, it returns B, A, C. When the user profile or its favorites list is null, the
     * check is not true, so every device goes into the non-favourite list.
     */
    private fun sortDeviceByFavourite(): ArrayList<Device> {
        val list: ArrayList<Device> = ArrayList()
        val listFavouite: ArrayList<Device> = ArrayList()
        val listNonFavourite: ArrayList<Device> = ArrayList()

        for (i in 0 until room.devices.size) {
            if (AppInstance.userProfile?.favorites?.contains(room.devices[i].objectId.toString()) == true) {
                listFavouite.add(room.devices[i])
            } else {
                listNonFavourite.add(room.devices[i])
            }
        }
        try {
            list.addAll(listFavouite)
            list.addAll(listNonFavourite)
        } catch (e: Exception) {
            Timber.e("qq - RoomPager:: ${e.printStackTrace()}")
            list.addAll(room.devices)

        }
        return list
    }

    override fun onFavourite() {
        Timber.e("qq - onFavourite")
        dismissProgressDialog()
        // Every row is redrawn so favourite markers reflect the change; the list order built at
        // creation is not recomputed here.
        binding.mainLayout!!.recyclerView.adapter?.notifyDataSetChanged()

    }

    override fun onFavourite(objectId: String) {
        Timber.e("qq - onFavourite-objectId")
        // This passes the id and this fragment as the listener to the base class's addToFavourite.
        addToFavourite(
            objectId,
            this
        )

    }
}
