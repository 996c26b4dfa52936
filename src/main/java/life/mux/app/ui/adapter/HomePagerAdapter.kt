/*
 * Serves the home screen's pager pages and builds the custom views for its tabs. init fills
 * parallel lists once, so index i in frags, tabTitles, tabIcons and tabIconsSelected all belong to
 * page i. getTabView creates a tab's view with the disabled or enabled icon, and selectTab is then
 * called as the selection changes to swap that icon in place.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.tabs.TabLayout

import life.mux.app.R
import life.mux.app.ui.fragment.home.HomeFragment
import life.mux.app.ui.fragment.home.SmartControlFragment
import life.mux.app.ui.fragment.home.profile_setting.ProfileFragment
import life.mux.app.ui.fragment.home.settings.SettingsFragment

class HomePagerAdapter(private val context: Context, manager: FragmentManager) : FragmentStatePagerAdapter(
    manager){
    /**
     * Its size, not that of frags, sets the page count, so a new page needs an entry here as well
     * as in frags.
     */
    private val tabTitles = ArrayList<String>()
    private val frags = ArrayList<Fragment>()
    var tabIcons = ArrayList<Int>()
    var tabIconsSelected = ArrayList<Int>()

    init {
        tabTitles.add("")
        tabTitles.add("")
        tabTitles.add("")
        tabTitles.add("")
        tabIcons.add(R.drawable.ic_autmoation_disabled)
        tabIcons.add(R.drawable.ic_profile_disabled)
        tabIcons.add(R.drawable.ic_settings_disabled)

        tabIconsSelected.add(R.drawable.ic_autmoation_enbled)
        tabIconsSelected.add(R.drawable.ic_profile_enabled)
        tabIconsSelected.add(R.drawable.ic_settings_enabled)

        frags.add(HomeFragment.newInstance())
        frags.add(SmartControlFragment.newInstance())
        frags.add(ProfileFragment.newInstance())
        frags.add(SettingsFragment.newInstance())
    }

    override fun getCount():Int {
        return tabTitles.size
    }

    override fun getItem(position:Int):Fragment {
        // Returns the instance built in init, so each position maps to one fragment object for the
        // adapter's lifetime.
        return frags.get(position)
    }

    fun getTabView(position: Int, isSelected: Boolean = false): View? {
        val v: View = LayoutInflater.from(context).inflate(R.layout.item_tab_layout_home, null)
        // The non-null assertions require item_tab_layout_home to contain both the icon and button
        // views, or inflation of a tab throws.
        val tabIcon = v.findViewById<AppCompatImageView>(R.id.icon)!!
        if (isSelected) {
            tabIcon.setImageResource(tabIconsSelected[position])
        } else {
            tabIcon.setImageResource(tabIcons[position])
        }
        val tv = v.findViewById<TextView>(R.id.button)!!
        tv.text = tabTitles[position]

        return v

    }

    fun selectTab(tab: TabLayout.Tab, isSelected: Boolean) {

        if (isSelected) {
            // Safe calls leave a tab without a custom view unchanged, and tab.position indexes the
            // icon lists.
            tab.customView?.findViewById<ImageView>(R.id.icon)?.setImageResource(tabIconsSelected[tab.position])
        } else {
            tab.customView?.findViewById<ImageView>(R.id.icon)?.setImageResource(tabIcons[tab.position])
        }

    }
}
