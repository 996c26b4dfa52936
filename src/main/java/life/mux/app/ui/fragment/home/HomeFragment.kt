/*
 * Shows the selected place's devices grouped by room, as tabbed pages in a ViewPager whose first
 * page is an "All Rooms" page, with header counts of all, connected and not connected devices. The
 * data lives in the shared AppInstance lists. reloadData clears them and starts a loader on a
 * background thread that depends on the user's role. fetchRooms then fills the rooms, attaches
 * each room's devices and hands off to the main thread, where finalizeSetupPagerAdapter and
 * setPagerAdapter rebuild the pager from those lists. onResume, pull-to-refresh and event-bus
 * messages choose between a full reload and a rebuild from the cached lists, with
 * AppInstance.placeChanged as the switch.
 */
package life.mux.app.ui.fragment.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.LocationUtil
import com.brinovio.projectcosmos.utils.PermissionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentHomeBinding
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.model.AssociatedRoomDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.adapter.RoomsPagerAdapter
import life.mux.app.ui.fragment.add_device.AddDeviceFragment
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.ota_update.OTAUpdateFragment
import life.mux.app.ui.fragment.rooms.RoomManagementFragment
import life.mux.app.ui.fragment.rooms.SelectRoomFragment
import life.mux.app.ui.listener.PassRoomNameListener
import life.mux.app.ui.listener.RoomDevicesListener
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

/**
 * Implements several listener interfaces and passes itself to the toolbar, the refresh layout,
 * RoomsPagerAdapter and SelectRoomFragment, so their callbacks land in this fragment.
 */
class HomeFragment : BaseFragment(),
        SwipeRefreshLayout.OnRefreshListener, RoomDevicesListener, OTAUpdateFragment.OTAUpdateCallBack, PassRoomNameListener {

    /**
     * Pager position of the last page the user moved to; -1 means none yet. It survives pager
     * rebuilds, which lets setPagerAdapter return to the same page after a refresh.
     */
    var selectedTab: Int = -1
    /**
     * Name of the room whose tab was last selected, or "All Rooms" for the first tab; set only in
     * the tab listener.
     */
    var roomname: String = ""

    /**
     * Passed to every RoomsPagerAdapter, so it must be assigned before setPagerAdapter first runs;
     * reading an unassigned lateinit throws.
     */
    lateinit var checkChangeListener: (Device, Boolean) -> Unit
    lateinit var mBottomSheetBehaviour: BottomSheetBehavior<*>

    lateinit var binding: FragmentHomeBinding
    /**
     * Position of the selected tab; 0 is the All Rooms page, so entry k of myRooms sits at
     * position k+1.
     */
    var tabPosition: Int = 0
    lateinit var tempmyRooms: ArrayList<Room>
    /**
     * Set only when a tab above position 0 is selected; reading it before that throws.
     */
    lateinit var passRoomObject: Room


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before initializeViews and initializeListeners, which both reach
        // views through binding.mainLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)

        // Registers this fragment as the toolbar's add-button target, so those clicks arrive in
        // onClick.
        toolbarListener?.apply {
            setAddBtnListener(this@HomeFragment)

        }
        initializeViews()
        initializeListeners()


        // the add-device button is hidden from a role that may not add devices
        if (life.mux.app.utils.RolePermissionUtils.DevicePermissionUtil.canCreate()) {
            binding.mainLayout?.adDeviceFab?.visibility!!
        } else {
            binding.mainLayout?.adDeviceFab?.visibility = View.GONE
        }

        // Assigned here, ahead of any setPagerAdapter call, with a body that ignores both the
        // device and the flag.
        checkChangeListener = { device, _ ->

        }

        return binding.root
    }

    private fun initializeViews() {
        // Shows the count of whatever AppInstance.allDevices holds at creation; setPagerAdapter
        // overwrites it after each load.
        binding.mainLayout?.tvRoomDevices!!.setText(AppInstance.instance.allDevices.size.toString() + " " + getString(R.string.label_devices))
        binding.mainLayout!!.labelWifi.text = "${AppInstance.instance.userSelectedPlace?.place?.name}"
    }

    private fun initializeListeners() {
        binding.mainLayout!!.icEdit.setOnClickListener(this)
        binding.mainLayout!!.settings.setOnClickListener(this)
        binding.mainLayout!!.refresher.setOnRefreshListener(this)
        binding.mainLayout.icDrawerToggle.setOnClickListener(this)
        binding.mainLayout?.adDeviceFab?.setOnClickListener {
            // Adding a device needs coarse location permission first and then location services
            // switched on; the add-device screen opens only when both hold.
            if (!PermissionUtils.hasPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                // The result comes back to the activity with request code 6666, not to this
                // fragment; the activity offers the settings page when it is refused for good.
                ActivityCompat.requestPermissions(
                        activity!!,
                        permissions,
                        6666
                )
            } else {
                // Permission is granted but location is off, so a dialog offers the system
                // location settings instead of opening the add-device screen.
                if (!LocationUtil.isGPSEnabled(activity!!)) {
                  showLocationPermissionAlert()
                } else {
                    (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(AddDeviceFragment.newInstance(), R.id.container, true)
                }

            }


        }
        tempmyRooms=ArrayList()


    }

    /**
     * Rebuilds the pager from the emptied lists at once, so the screen shows an empty All Rooms
     * page while loading. It disables pull-to-refresh so a second reload cannot start until the
     * load path turns it back on.
     */
    private fun reloadData() {
        Timber.d("reloadData() called...")
        AppInstance.instance.allDevices.clear()
        AppInstance.instance.myRooms.clear()
        finalizeSetupPagerAdapter()
        binding.mainLayout?.refresher?.apply {
            isEnabled = false
        }

        if (isInternetConnected()) {
            // The role check and the fetch run off the main thread. Owners and super users load
            // every device in the place; other roles load only the rooms assigned to them.
            doAsync {
                // With no selected place or role nothing is fetched, yet placeChanged is still
                // cleared below.
                if (AppInstance.instance.userSelectedPlace != null && AppInstance.instance.userSelectedPlaceRole != null) {
                    if (AppInstance.instance.userSelectedPlaceRole == PlaceRoleEnum.Owner
                            || AppInstance.instance.userSelectedPlaceRole == PlaceRoleEnum.SuperUser) {
                        fetchMyDevices()
                    } else {
                        fetchAssignedRooms()

                    }
                }
                // Cleared whether or not a fetch started, so the next onResume takes the
                // refreshAllTheDevices path instead of a full reload.
                AppInstance.instance.placeChanged = false
            }
        } else {
            // Offline, pull-to-refresh is turned back on so the user can retry, and the shared
            // lists stay empty.
            binding.mainLayout?.refresher?.apply {
                isEnabled = true
            }
            Toast.makeText(activity as MainActivity, "Internet not connected, please check your internet connection.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles clicks from the views registered in initializeListeners and from the toolbar add
     * button.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(AddDeviceFragment.newInstance(), R.id.container, true)

            }
            R.id.ic_edit -> {
                Log.d("mm", "Clicked")
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(RoomManagementFragment.newInstance(), R.id.container, true)
                (activity as MainActivity).hideBottomSheet()
            }
            R.id.ic_device -> {
                Toast.makeText(context, "Devices", Toast.LENGTH_SHORT).show()
            }
            R.id.ic_groups -> {
                Toast.makeText(context, "Groups", Toast.LENGTH_SHORT).show()
            }
            R.id.ic_scenes -> {
                Toast.makeText(context, "Scenes", Toast.LENGTH_SHORT).show()
            }
            R.id.ic_automation -> {
                Toast.makeText(context, "Automation", Toast.LENGTH_SHORT).show()
            }
            R.id.settings -> {
                // Room selection needs the network. SelectRoomFragment gets this fragment as its
                // PassRoomNameListener, so a chosen room comes back through
                // passroomIdListenerCallback.
                if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                    (activity as MainActivity).hideBottomSheet()
                    (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(SelectRoomFragment.newInstance(this), R.id.container, true)
                } else {
                    AlertUtil.getBasicDialog(
                            activity as Activity,
                            getString(R.string.error_title),
                            getString(R.string.error_internet_not_connected),
                            getString(R.string.generic_title_ok)
                    )?.show()
                }
            }
            R.id.ic_drawer_toggle -> {
                mainActivity.openDrawer()
            }
        }
    }

    /**
     * The fragment is subscribed only between onStart and onStop, so onMessageEvent receives no
     * events posted while the fragment is stopped.
     */
    override fun onStart() {
        super.onStart()
        eventBusManager.register(this)
    }

    override fun onStop() {
        eventBusManager.unregister(this)
        super.onStop()
    }

    /**
     * Runs on every return to the screen. A changed place forces a full reload; otherwise
     * refreshAllTheDevices either reuses the cached lists or fetches when they are empty.
     */
    override fun onResume() {
        super.onResume()
        Timber.e("qq -H:onResume:: ${AppInstance.instance.placeChanged}")
        if (isInternetConnected()) {
            if (AppInstance.instance.placeChanged) {
                Timber.e("qq - if::")
                reloadData()
            } else {
                Timber.e("qq - else::")
                refreshAllTheDevices()
            }
        } else {
            binding.mainLayout?.refresher?.apply {
                isEnabled = true
            }
            Toast.makeText(activity as MainActivity, "Internet not connected, please check your internet connection.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Pull-to-refresh always does a full reload, whatever placeChanged says.
     */
    override fun onRefresh() {
        Timber.d("onRefresh() called...")
        reloadData()
    }

    /**
     * Synchronized on this fragment, so reloadData's background thread and a main-thread caller
     * cannot interleave clearing the shared lists with starting a loader. The loader runs on its
     * own thread after the lock is released.
     */
    @Synchronized
    internal fun fetchMyDevices() {
        Timber.d("fetchMyDevices() called")
        Timber.d("AppInstance.instance.myRooms size = " + AppInstance.instance.myRooms.size)
        Timber.d("AppInstance.instance.allDevices size = " + AppInstance.instance.allDevices.size)
        AppInstance.instance.myRooms.clear()
        AppInstance.instance.allDevices.clear()
        try {
            progressDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Loads the place's devices and groups, then chains into fetchRooms.
        AppInstance.instance.allGroups.clear()
        doAsync(MyDevicesLoader(this))
    }

    /**
     * Runs on a background thread inside the given async context. It reloads myRooms for the
     * selected place according to role, attaches each room's devices, subscribes to the loaded
     * devices' MQTT reported channel, then rebuilds the pager and re-enables refresh on the main
     * thread. Every branch ends with those same steps and differs only in its log text.
     */
    fun fetchRooms(context: AnkoAsyncContext<HomeFragment>) {
        Timber.d("fetchRooms() called!")
        Timber.d("AppInstance.instance.myRooms.size = " + AppInstance.instance.myRooms.size)
        Timber.d("AppInstance.instance.allDevices.size = " + AppInstance.instance.allDevices.size)
        var roomDevices: ArrayList<AssociatedRoomDevices>? = ArrayList()
        var line_rooms: ArrayList<Room>? = null
        // Owners and super users get every room in the place; other roles get only the rooms
        // linked to their user id in that place. A missing id is sent as an empty string.
        if (AppInstance.instance.userSelectedPlaceRole == PlaceRoleEnum.Owner
                || AppInstance.instance.userSelectedPlaceRole == PlaceRoleEnum.SuperUser) {
            line_rooms = roomManager?.fetchRoomsByPlaceId(AppInstance.instance.userSelectedPlace?.place?.objectId ?: "")
        } else {
            line_rooms = roomManager?.fetchRoomsByPlaceAndUserID(com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance.userProfile?.objectId
                    ?: "", AppInstance.instance.userSelectedPlace?.place?.objectId ?: "")
        }
        AppInstance.instance.myRooms.clear()
        if (line_rooms != null) {
            if (line_rooms.size > 0) {
                for (currentRoom in line_rooms) {
                    AppInstance.instance.myRooms.add(currentRoom)
                }
                roomDevices = ArrayList()
                if (AppInstance.instance.userSelectedPlaceRole == PlaceRoleEnum.Owner
                        || AppInstance.instance.userSelectedPlaceRole == PlaceRoleEnum.SuperUser) {
                    // Room-to-device links cover the whole place for owners and super users; for
                    // other roles they are the current user's links.
                    roomDevices = associatedRoomDevicesManager?.fetchAssociatedRoomDevicesByPlaceID(AppInstance.instance.userSelectedPlace?.place?.objectId
                            ?: "")
                } else {
                    roomDevices = associatedRoomDevicesManager.fetchAssociatedRoomDevices(com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance.userProfile?.objectId!!)
                }
                if (roomDevices != null) {
                    if (roomDevices.size > 0) {
                        // Matches each room against every link by object id, ignoring case, and
                        // appends the linked device. Example: rooms A and B with links (A,d1),
                        // (B,d2), (A,d3) give A the devices d1 and d3 and give B d2. A link naming
                        // no loaded room is skipped, and a link with a null room or device throws.
                        for (i in AppInstance.instance.myRooms) {
                            Log.d("mmm", "Room: " + i.name)
                            for (device in roomDevices) {
                                if (i.objectId.equals(device.room!!.objectId, true)) {
                                    i.devices.add(device.device!!)
                                }
                            }
                        }
                        mqttManager.subscribeToLoadedDevicesReportedChannel()
                        // View updates are posted to the main thread, because the views may only
                        // be touched there.
                        context.uiThread {
                            finalizeSetupPagerAdapter()
                            binding.mainLayout?.refresher?.apply {
                                isEnabled = true
                            }
                        }
                        Log.d("room", "fetchRooms")
                    } else {
                        mqttManager.subscribeToLoadedDevicesReportedChannel()
                        context.uiThread {
                            finalizeSetupPagerAdapter()
                            binding.mainLayout?.refresher?.apply {
                                isEnabled = true
                            }
                        }
                        Log.d("room", "463: fetchRooms")
                    }
                } else {
                    mqttManager.subscribeToLoadedDevicesReportedChannel()
                    context.uiThread {
                        finalizeSetupPagerAdapter()
                        binding.mainLayout?.refresher?.apply {
                            isEnabled = true
                        }
                    }
                    Log.d("room", "471: fetchRooms")
                }

            } else {
                mqttManager.subscribeToLoadedDevicesReportedChannel()
                context.uiThread {
                    finalizeSetupPagerAdapter()
                    binding.mainLayout?.refresher?.apply {
                        isEnabled = true
                    }
                }
                Log.d("room", "474: fetchRooms")
            }

        } else {
            mqttManager.subscribeToLoadedDevicesReportedChannel()
            context.uiThread {
                finalizeSetupPagerAdapter()
                binding.mainLayout?.refresher?.apply {
                    isEnabled = true
                }
            }
            Log.d("room", "483 :fetchRooms")
        }
    }

    /**
     * Loads the rooms assigned to the current user in the selected place, with their devices, on a
     * background thread.
     */
    fun fetchAssignedRooms() {
        Timber.d("fetchAssignedRooms() called!")
        Timber.d("AppInstance.instance.myRooms.size = " + AppInstance.instance.myRooms.size)
        Timber.d("AppInstance.instance.allDevices.size = " + AppInstance.instance.allDevices.size)
        AppInstance.instance.allDevices.clear()
        AppInstance.instance.myRooms.clear()
        // Called from reloadData's background thread, where showing the dialog throws; as in
        // fetchMyDevices, the error is swallowed so the fetch still starts.
        try {
            progressDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        doAsync(AssignedRoomsLoader(this))
    }

    /**
     * Must run on the main thread. It ends the loading state, meaning the dialog and the refresh
     * spinner, then rebuilds the pager from the current shared lists.
     */
    fun finalizeSetupPagerAdapter() {
        Log.d("room", "587 :finalizeSetupPagerAdapter")
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.mainLayout!!.refresher.isRefreshing = false
        setPagerAdapter()
    }

    /**
     * Recomputes the header counts, pager pages and tabs from AppInstance.allDevices and myRooms;
     * with both lists empty it yields a single All Rooms page with zero devices.
     */
    fun setPagerAdapter() {
        try {
            progressDialog?.dismiss()

            //count the connected devices
            var connectedDevices = 0;
            // Worked example: with 5 devices, of which 3 have status true, the header shows
            // "connected 3" and "not connected 2". A device with a null status counts as not
            // connected.
            AppInstance.instance.allDevices.forEach {
                if (it.status == true)
                    connectedDevices++
            }
            AppInstance.instance.connectedDevices = connectedDevices
            binding!!.mainLayout!!.tvRoomDevices!!.setText("${AppInstance.instance.allDevices.size.toString() + " " + getString(R.string.label_devices)}")
            binding!!.mainLayout!!.tvWifiDevices!!.setText("${getString(R.string.label_connected) + connectedDevices + " " + getString(R.string.label_devices)}")
            binding.mainLayout?.tvNonWifiDevices!!.setText("${getString(R.string.label_not_connected) + (AppInstance.instance.allDevices.size - connectedDevices) + " " + getString(R.string.label_devices)}")
            // Page 0 is a room object flagged isNotARoom that holds every device. Real rooms
            // follow it, so pager position p maps to myRooms[p-1].
            val r: Room = Room()
            r.name = "All Rooms"
            r.isNotARoom = true
            r.devices.addAll(AppInstance.instance.allDevices)
            val temp = ArrayList<Room>()
            temp.add(0, r)
            temp.addAll(AppInstance.instance.myRooms)
            if (temp.isNotEmpty()) {
                binding.mainLayout!!.pager.adapter = RoomsPagerAdapter(this, this, activity as BaseActivity, temp, checkChangeListener,childFragmentManager)
            }

            // setupWithViewPager recreates the tabs from the adapter, so the custom views from
            // getTabView have to be set again after it.
            binding.mainLayout.tabLayout.setupWithViewPager(binding.mainLayout.pager)
            for (i in 0 until binding.mainLayout.tabLayout.tabCount) {
                binding.mainLayout.tabLayout.getTabAt(i)?.customView = (binding.mainLayout.pager.adapter as RoomsPagerAdapter)?.getTabView(i)
            }

            // A swipe records the new page. Any page above 0 puts that room's name and device
            // count in the header, while page 0 leaves the header to the tab listener.
            binding.mainLayout?.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    Timber.e("qq - onPageSelected:: " + position)
                    selectedTab = position
                    if (position - 1 >= 0) updateDevicesSize(position - 1)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })


            // Returns to the page that was selected before this rebuild. Example: if page 2 was
            // selected and the refresh still yields 4 pages, the pager goes back to page 2; with
            // selectedTab at -1 it stays on page 0.
            if (selectedTab >= 0 && selectedTab <= binding?.mainLayout?.pager?.adapter?.count ?: 0) binding.mainLayout?.pager?.setCurrentItem(selectedTab, true)

            // Tints the selected tab title blue and the unselected one black. getString on a
            // colour resource gives its hex text, which parseColor turns back into a colour value.
            binding!!.mainLayout!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tabPosition = tab.position
                    val textView: TextView? = tab.getCustomView()?.findViewById<TextView>(R.id.title)
                    textView?.setTextColor(Color.parseColor(getString(R.color.blue_A900)))

                    if (tabPosition == 0) {
                        binding!!.mainLayout?.tvRoomName?.setText("All Rooms")
                        binding!!.mainLayout?.tvRoomDevices!!.setText("${AppInstance.instance.allDevices.size.toString() + " " + getString(R.string.label_devices)}")
                        roomname = "All Rooms"

                    } else {
                        binding!!.mainLayout?.tvRoomName?.setText(tab.customView?.findViewById<TextView>(R.id.title)?.text)
                        // A room tab also records that room's name and object for later use.
                        if(tabPosition>0){
                            updateDevicesSize(tabPosition-1)
                            roomname = AppInstance.instance.myRooms[tabPosition-1].name.toString()
                            passRoomObject = AppInstance.instance.myRooms[tabPosition-1]
                        }

                    }

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val textView: TextView? = tab.getCustomView()?.findViewById(R.id.title)
                    textView?.setTextColor(Color.parseColor(getString(R.color.colorBlack)))
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })

        } catch (e: Exception) {
            // If anything in the rebuild fails, the tabs are still linked to the pager and given
            // their custom views, so the tab strip matches whatever adapter the pager holds.
            Timber.e("Error occurred while methodName(...), Error = $e")
            binding.mainLayout!!.tabLayout.setupWithViewPager(binding.mainLayout!!.pager)
            for (i in 0 until binding.mainLayout!!.tabLayout.tabCount) {
                binding.mainLayout!!.tabLayout.getTabAt(i)?.customView = (binding.mainLayout!!.pager.adapter as RoomsPagerAdapter).getTabView(i)
            }
        }
    }

    /**
     * Takes an index into myRooms, one less than the pager position; an index past the end throws.
     */
    private fun updateDevicesSize(position: Int) {
        binding.mainLayout?.tvRoomName?.text = AppInstance.instance.myRooms[position].name
        binding.mainLayout?.tvRoomDevices!!.setText("${AppInstance.instance.myRooms[position].devices.size.toString() + " " + getString(R.string.label_devices)}")
    }

    /**
     * Picks how to bring the screen up to date: a full reload when the place changed, a fresh
     * fetchMyDevices when both shared lists are empty, otherwise only a pager rebuild from the
     * cached lists.
     */
    override fun refreshAllTheDevices() {
        Timber.d("refreshAllTheDevices() called!")
        Timber.d("AppInstance.instance.myRooms.size = " + AppInstance.instance.myRooms.size)
        Timber.d("AppInstance.instance.allDevices.size = " + AppInstance.instance.allDevices.size)
        if (AppInstance.instance.placeChanged) {
            reloadData()
        } else if (AppInstance.instance.allDevices.isEmpty() && AppInstance.instance.myRooms.isEmpty()) {
            AppInstance.instance.allDevices.clear()
            AppInstance.instance.myRooms.clear()
            finalizeSetupPagerAdapter()
            fetchMyDevices()
        } else {
            finalizeSetupPagerAdapter()
        }
    }

    /**
     * Delivered on the main thread, so the view changes here need no posting. Any exception is
     * printed and swallowed so it does not propagate back through the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: EventBusManager.MessageEvent) {
        try {
            when (messageEvent.requestCode) {
                EventBusConstants.REFRESH_ALL_DEVICES_HOME_SCREEN -> {
                    Timber.d("onMessageEvent(...) called ")
                    Timber.d("EventBusConstants.REFRESH_ALL_DEVICES_HOME_SCREEN condition")
                    refreshAllTheDevices()
                }
                EventBusConstants.PLACE_ROLE_CHANGED -> {
                    // Shows or hides the add-device button when the user's role in the place
                    // changes, using the same permission check as onCreateView.
                    if (life.mux.app.utils.RolePermissionUtils.DevicePermissionUtil.canCreate()) {
                        binding.mainLayout?.adDeviceFab?.visibility = View.VISIBLE
                    } else {
                        binding.mainLayout?.adDeviceFab?.visibility = View.GONE
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only logs whether the fragment's menu is visible.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            Timber.e("qq - home-setMenuVisibility :: True")
        } else {
            Timber.e("qq - home-setMenuVisibility :: False")
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. Its positive button opens the system location
     * settings for a result with request code 7666, and Cancel just closes it.
     */
    private fun showLocationPermissionAlert() {
        try {
            Timber.d("Displaying location permission alert!")
            AlertUtil.getBasicDialog(
                activity!!, getString(R.string.alert_text_warning), getString(R.string.permission_location),
                getString(R.string.alert_text_setting)
            )!!
                .setPositiveButton(
                    getString(R.string.alert_text_setting)
                ) { di, i ->
                    try {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(intent, 7666)

                    } catch (e: Exception) {
                        Timber.e("Error occurred while showLocationPermissionSweetAlert(...), Error = $e")
                    }
                }
                .setNegativeButton(getString(R.string.alert_text_cancel)) { _, _ -> }
                .setCancelable(false)
                .create()
                .show()
        } catch (e: Exception) {
            Timber.e("Error occurred while showLocationPermissionSweetAlert(...), Error = $e")
        }
    }

    /**
     * Shows a dialog whose positive button opens this app's details page in system settings, where
     * the location permission can be granted by hand.
     */
    private fun showAdvancedLocationPermAlert() {
        try {
            AlertUtil.getBasicDialog(
                activity!!, getString(R.string.alert_text_warning), getString(R.string.permission_location),
                getString(R.string.alert_text_setting)
            )!!
                .setPositiveButton(
                    getString(R.string.alert_text_setting)
                ) { di, i ->
                    try {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", activity?.packageName, null)
                        startActivity(intent)
                    } catch (e: Exception) {
                        Timber.e("Error occurred while showLocationPermissionSweetAlert(...), Error = $e")
                    }
                }
                .setNegativeButton(getString(R.string.alert_text_cancel)) { _, _ -> }.show()
        } catch (e: Exception) {
            Timber.e("Error occurred while showAdvancedLocationPermSweetAlert(...), Error = $e")
        }
    }

    /**
     * Receives a myRooms index from the room selection screen. The pager page is that index plus
     * one because page 0 is All Rooms, so index 2 shows page 3. The log line reads
     * myRooms[position], so an index outside myRooms throws.
     */
    override fun passroomIdListenerCallback(position: Int) {
        (activity as MainActivity).showBottomSheet()
        Log.e("Call"," call yess!.."+ AppInstance.instance.myRooms[position].devices.size)
        binding.mainLayout.pager.setCurrentItem(position + 1)


    }

    override fun deviceCount(pagerPosition: Int, devicesCounter: Int) {

    }



    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }



}
