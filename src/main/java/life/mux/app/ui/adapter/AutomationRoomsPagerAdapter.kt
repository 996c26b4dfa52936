/*
 * Supplies one device-list fragment per room for a tabbed pager, using room names as page titles
 * and tab labels. For owner and super-user roles, a synthetic room named All that holds every
 * device is placed ahead of the given rooms, which keep their order.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.fragment.automations.AutomationDeviceListFragment

class AutomationRoomsPagerAdapter(private val context: Context, rooms: ArrayList<Room>, manager: FragmentManager ) : FragmentStatePagerAdapter(manager) {
    private var rooms: ArrayList<Room> = ArrayList()
    private var frags: ArrayList<Fragment> = ArrayList()

    init {
        // Owners and super users get an extra "All" tab with every device, placed first
        if (AppInstance.instance.userSelectedPlaceRole == PlaceRoleEnum.Owner || AppInstance.instance.userSelectedPlaceRole == PlaceRoleEnum.SuperUser) {
            val room = Room()
            room.setName("All")
            room.devices.addAll(AppInstance.instance.allDevices)
            this.rooms.add(room)
        }
        // With the All tab present, page i shows the given room at index i - 1.
        for (room in rooms) {
            this.rooms.add(room)
        }
    }

    fun getRooms(): ArrayList<Room> {
        return rooms
    }

    /**
     * Replaces the list without notifying the pager, so the caller must call notifyDataSetChanged
     * before counts and titles change.
     */
    fun setRooms(rooms: java.util.ArrayList<Room>) {
        this.rooms = rooms
    }

    override fun getCount(): Int {
        return rooms.size
    }

    /**
     * Creates a new fragment from the room at that index on each call.
     */
    override fun getItem(position: Int): Fragment {
        return AutomationDeviceListFragment.newInstance(rooms.get(position))
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return rooms.get(position).getName()
    }

    fun getTabView(position: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.item_tab_layout_room, null)
        val txt_title = v.findViewById<TextView>(R.id.title)!!
        txt_title.text = rooms.get(position).name
        return v
    }

}
