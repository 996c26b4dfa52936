/*
 * Builds a tab pager over rooms, where each page is a SceneDeviceListFragment for one room and
 * each tab's title and custom view come from that room's name. The constructor copies the given
 * rooms into its own list, first adding a made-up room named "All" when the selected place role is
 * Owner or SuperUser. Every lookup by position then indexes that combined list.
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
import life.mux.app.ui.fragment.scenes.SceneDeviceListFragment

class SceneRoomsPagerAdapter(context: Context, rooms: ArrayList<Room>, manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
    /**
     * When the role check passes, index 0 is the "All" room, so positions here are one higher than
     * in the constructor's list.
     */
    var rooms: ArrayList<Room> = ArrayList()
    private val context: Context
    override fun getItem(position: Int): Fragment {
        return SceneDeviceListFragment.newInstance(rooms[position])
    }

    override fun getCount(): Int {
        return rooms.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return rooms[position].name
    }

    fun getTabView(position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_tab_layout_room, null)
        view.findViewById<TextView>(R.id.title)!!.text = rooms[position].name
        return view
    }

    init {
        this.context = context
        // Owners and super users get an extra "All" tab holding every device
        if (AppInstance.getInstance().getUserSelectedPlaceRole() === PlaceRoleEnum.Owner || AppInstance.getInstance().getUserSelectedPlaceRole() === PlaceRoleEnum.SuperUser) {
            // Its devices are copied from AppInstance once, at construction, so devices added
            // later are not listed under "All".
            val room: Room = Room()
            room.setName("All")
            room.getDevices().addAll(AppInstance.getInstance().getAllDevices())
            this.rooms.add(room)
        }
        // Input order is kept after the optional "All" entry: for an owner, [Kitchen, Bath]
        // becomes [All, Kitchen, Bath] and getCount returns 3.
        for (r in rooms) {
            this.rooms.add(r)
        }
    }
}
