/*
 * Builds one DeviceListFragment page per room in rooms and passes each page its position, its Room
 * and the shared listeners. It also supplies tab titles and custom tab views. The pager calls
 * getCount and getItem as it needs pages, and FragmentStatePagerAdapter manages their fragment
 * state. selectTab reads tabIcons and tabIconsSelected by tab position, so callers must fill both
 * lists with one entry per tab before any tab is selected.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

import life.mux.app.R
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.fragment.home.DeviceListFragment
import life.mux.app.ui.fragment.ota_update.OTAUpdateFragment
import life.mux.app.ui.listener.RoomDevicesListener

class RoomsPagerAdapter (
    roomDevicesListener: RoomDevicesListener,
    otaUpdateCallback: OTAUpdateFragment.OTAUpdateCallBack,
    context: Context,
    rooms: ArrayList<Room>,
    checkChangeListener: ((Device, Boolean) -> Unit)?,
    manager: FragmentManager
) : FragmentStatePagerAdapter(manager) {
    var rooms = rooms
    var tabIcons = ArrayList<Int>()
    var tabIconsSelected = ArrayList<Int>()

    private var frags: ArrayList<Fragment> = ArrayList()
    /**
     * Set in init from the constructor argument and handed unchanged to every page.
     */
    private lateinit var roomdevicelistener: RoomDevicesListener
    var otaUpdateCallback: OTAUpdateFragment.OTAUpdateCallBack = otaUpdateCallback
    private var context: Context = context
    /**
     * Nullable; init copies in the constructor's value, which may be null, and each page receives
     * it as is.
     */
    var checkChangeListener: ((Device, Boolean) -> Unit)? = null
    init {
        this.roomdevicelistener = roomDevicesListener
        this.checkChangeListener = checkChangeListener
    }

    override fun getCount(): Int {
        return rooms.size
    }

    /**
     * A new fragment is made each time the pager asks for one. rooms[position] throws if rooms has
     * shrunk and the pager has not been told.
     */
    override fun getItem(position: Int): Fragment {
        return DeviceListFragment.newInstance(roomdevicelistener, otaUpdateCallback, position, rooms[position], checkChangeListener)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return rooms[position].name
    }

    fun getTabView(position: Int): View? {
        // Inflated with no parent, so the view stays detached until the caller installs it, such
        // as a tab's custom view. Its icon is set later by selectTab.
        val v = LayoutInflater.from(context).inflate(R.layout.item_tab_layout_room, null) as View
        val tv = v.findViewById<View>(R.id.title) as TextView
        tv.text = rooms[position].name
        return v
    }

    /**
     * Only tabs whose custom view contains an R.id.icon ImageView are changed. Selecting tab 2
     * shows tabIconsSelected[2], and deselecting it shows tabIcons[2].
     */
    fun selectTab(tab: TabLayout.Tab, selected: Boolean) {
        if (selected) {
            val iconView = tab.customView?.findViewById<ImageView>(R.id.icon)
            if (iconView != null) {
                iconView.setImageResource(tabIconsSelected[tab.position])
            }
        } else {
            val iconView = tab.customView?.findViewById<ImageView>(R.id.icon)
            if (iconView != null) {
                iconView.setImageResource(tabIcons[tab.position])
            }
        }
    }
}
