/*
 * Hosts the main screen: a drawer, a header toolbar that fragments drive through the toolbar
 * listener methods, a fragment container, and a bottom area made of a menu-based bottom
 * navigation, four custom tab buttons and an expandable bottom sheet of create shortcuts. onCreate
 * binds the layout, wires views and listeners, fills the drawer header from the user profile,
 * starts a background fetch of remote AC, TV and multimedia configurations and shows HomeFragment.
 * Tab changes go through goToDevices, goToGroups, goToScenes and goToAutomation, which set four
 * exclusive flags that the add button later reads to pick which create screen to open. Opening the
 * device-add flow needs coarse location permission and GPS first, and the permission and settings
 * results are handled in onRequestPermissionsResult and onActivityResult. The binding and drawer
 * header view are also kept in a companion object, so they point at the instance that last ran
 * onCreate.
 */
package life.mux.app.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.LocationUtil
import com.brinovio.projectcosmos.utils.PermissionUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.ActivityMainBinding
import life.mux.app.extension.loadImg
import life.mux.app.repository.network.parse.manager.RemoteAcManager
import life.mux.app.repository.network.parse.manager.RemoteMultimediaManager
import life.mux.app.repository.network.parse.manager.RemoteTvManager
import life.mux.app.ui.fragment.add_device.SelectDeviceTypeFragment
import life.mux.app.ui.fragment.automations.AddAutomationNameFragment
import life.mux.app.ui.fragment.automations.AutomationsFragment
import life.mux.app.ui.fragment.base.BaseDialogFragment
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.devices.dimmer.DeviceDimmerDetailFragment
import life.mux.app.ui.fragment.devices.smart_blinds.DeviceBlindsDetailFragment
import life.mux.app.ui.fragment.devices.smart_lights.DeviceSmartLightFragment
import life.mux.app.ui.fragment.devices.smart_plug.DevicePlugDetailFragment
import life.mux.app.ui.fragment.devices.smart_wall_socket.DeviceSwsDetailFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceACDetailFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceMultimediaDetailFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceTvDetailFragment
import life.mux.app.ui.fragment.devices.switch_board.DeviceSBDetailFragment
import life.mux.app.ui.fragment.devices.switch_board_1.SwitchBoard1DetailFragment
import life.mux.app.ui.fragment.devices.switch_board_2.SwitchBoard2DetailFragment
import life.mux.app.ui.fragment.groups.CreateGroupFragment
import life.mux.app.ui.fragment.groups.GroupFragment
import life.mux.app.ui.fragment.home.HomeFragment
import life.mux.app.ui.fragment.home.profile_setting.ProfileFragment
import life.mux.app.ui.fragment.home.settings.SettingsFragment
import life.mux.app.ui.fragment.scenes.CreateSceneFargment
import life.mux.app.ui.fragment.scenes.ScenesFragment
import life.mux.app.ui.listener.IToolbarChangeListener
import life.mux.app.utils.RolePermissionUtils.AutomationPermissionUtil
import life.mux.app.utils.constants.EventBusConstants

import org.jetbrains.anko.doAsync

import timber.log.Timber

import unnamed.AddPlaceFragment

/**
 * The activity is itself the listener for both the drawer's NavigationView and the
 * BottomNavigationView, so onNavigationItemSelected receives items from both menus; its own
 * onClick and onFragmentInteraction do nothing.
 */
class MainActivity : BaseActivity(),
    IToolbarChangeListener,
    BaseFragment.OnFragmentInteractionListener,
    BaseDialogFragment.OnFragmentInteractionListener,
    NavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemSelectedListener,
    View.OnClickListener {

    // Bottom navigation bar
    var isDevice = true
    /**
     * Together with isDevice, exactly one of these four flags is true: the defaults select
     * devices, and each goTo* method sets one flag and clears the other three. The add button's
     * click handler reads them in the order devices, groups, scenes, automation.
     */
    var isAutomation = false
    var isGroup = false
    var isScene = false
    /**
     * Both rectangles are first assigned in onWindowFocusChanged, so reading either one before the
     * window has had focus throws UninitializedPropertyAccessException.
     */
    lateinit var rect1: Rect
    lateinit var rect2: Rect
    /**
     * These custom tab buttons, images and labels are taken from the binding in initializeViews
     * and are recolored together by setBottomIconsColor.
     */
    lateinit var btn_scenesBottomNav: LinearLayout
    lateinit var btn_groupsBottomNav: LinearLayout
    lateinit var btn_automationBottomNav: LinearLayout
    lateinit var btn_devicesBottomNav: LinearLayout
    lateinit var image_scenesImage: ImageView
    lateinit var image_groupsImage: ImageView
    lateinit var image_automationImage: ImageView
    lateinit var image_devicesImage: ImageView
    lateinit var text_scenesText: TextView
    lateinit var text_groupsText: TextView
    lateinit var text_automationText: TextView
    lateinit var text_devicesText: TextView

    var isFragmentLoaded = false

    override fun initUI() {
    }

    override fun initVars() {
    }

    /**
     * The same object as the companion's mainActivityBinding once onCreate has run; the two names
     * are used interchangeably below.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Controls the sheet that holds the create shortcuts. It is collapsed to its peek height by
     * default, and expanded by a long press on the add button.
     */
    lateinit var mBottomSheetBehaviour: BottomSheetBehavior<*>

    /**
     * Static references that other classes can reach without holding the activity. Each onCreate
     * overwrites them, so they always refer to the latest instance's views.
     */
    companion object {
        lateinit var mainActivityBinding: ActivityMainBinding
        lateinit var navigationHeaderView: View
    }

    /**
     * The order of the setup calls matters: initializeViews needs the binding, and
     * initializeListeners assigns navigationHeaderView, which initializeNavigationHeaderView
     * reads; calling the header setup earlier would throw UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding = mainActivityBinding
        initializeViews()
        initializeListeners()
        initializeNavigationHeaderView()

        // Runs on a background thread, so onCreate continues without waiting for the three remote
        // configuration fetches.
        loadRemoteDeviceConfig()

        // Passing false here, as the goTo* tab methods also do, whereas create and settings
        // screens pass true. The "devices_" highlight matches the default isDevice flag.
        this.fragmentTransactionHelper
            ?.replaceFragment(HomeFragment.newInstance(), R.id.container, false)
        setBottomIconsColor("devices_")
    }

    /**
     * Sets up the menu-based bottom navigation, then the bottom sheet behavior, then the custom
     * tab buttons. Each tab button switches the fragment and recolors the tab icons with the key
     * that setBottomIconsColor expects.
     */
    private fun initializeViews() {
        binding.bottomNavigation.inflateMenu(R.menu.bottom_menu)
        // A null tint list lets the menu icons draw in their own colors instead of the navigation
        // view's tint.
        binding.bottomNavigation.itemIconTintList = null
        // The bt_nav_empty item stays in the menu but is disabled, so it can't be selected.
        binding.bottomNavigation.menu.findItem(R.id.bt_nav_empty).isEnabled = false
        mBottomSheetBehaviour = BottomSheetBehavior.from(binding.bottomSheetParent)
        setupBottomSheetBehavior()
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
        btn_automationBottomNav = binding.btNavAutomation
        btn_devicesBottomNav = binding.btNavDevices
        btn_groupsBottomNav = binding.btNavGroup
        btn_scenesBottomNav = binding.btNavScenes

        image_devicesImage = binding.imageDevices
        image_automationImage = binding.imageAutomation
        image_groupsImage = binding.imageGroups
        image_scenesImage = binding.imageScenes

        text_automationText = binding.textAutomation
        text_devicesText = binding.textDevices
        text_groupsText = binding.textGroups
        text_scenesText = binding.textScenes

        btn_scenesBottomNav.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                goToScenes()
                setBottomIconsColor("scenes_")
            }
        })

        btn_automationBottomNav.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                goToAutomation()
                setBottomIconsColor("automations_")
            }
        })

        btn_devicesBottomNav.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                goToDevices()
                setBottomIconsColor("devices_")
            }
        })

        btn_groupsBottomNav.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                goToGroups()
                setBottomIconsColor("groups_")
            }
        })
    }

    /**
     * Fills the drawer header's email, phone, name and profile image from
     * AppInstance.getUserProfile(). It requires navigationHeaderView to be assigned already, and
     * updateDrawer calls it again to refresh the header.
     */
    @SuppressLint("SetTextI18n")
    private fun initializeNavigationHeaderView() {
        val tv_email = navigationHeaderView.findViewById<TextView>(R.id.tv_nav_email)!!
        val tv_username = navigationHeaderView.findViewById<TextView>(R.id.tv_nav_username)!!
        val tv_phoneNumber = navigationHeaderView.findViewById<TextView>(R.id.tv_nav_phone_number)!!

        val profile_ic = navigationHeaderView.findViewById<ImageView>(R.id.ic_nav_header_profile)!!

        tv_email.text = AppInstance.getUserProfile()?.email
        // The "+" is stripped and then prepended, so the number shows one leading plus either way:
        // "+123" and "123" both become "+123". A null profile or phone number makes the !! throw a
        // NullPointerException.
        tv_phoneNumber.text = "+" + AppInstance.getUserProfile()?.phoneNumber!!.replace("+","")
        // String templates turn a null name part into the text "null", so a missing last name
        // shows up as "First null".
        tv_username.text =
            AppInstance.getUserProfile()?.firstName + " " + AppInstance.getUserProfile()?.lastName

        // The image loads only when both the profile image and its URL are present; otherwise the
        // header keeps whatever image the layout gives it.
        if (AppInstance.getUserProfile()?.profileImage != null && AppInstance.getUserProfile()?.profileImage?.getUrl() != null)
            profile_ic.loadImg(AppInstance.getUserProfile()?.profileImage?.getUrl()!!)
    }

    /**
     * Wires the toolbar back button, the drawer, the add button and the bottom sheet shortcuts. It
     * also stores the drawer header view in the companion before initializeNavigationHeaderView
     * reads it.
     */
    private fun initializeListeners() {
        binding.headerToolbar.back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Pops via fragmentTransactionHelper and then inspects the back stack to decide
                // whether the bottom sheet should reappear.
                fragmentTransactionHelper?.popBackStack()

                Timber.e("qq - ${supportFragmentManager.backStackEntryCount}")
                // The top entry's name is compared with the fully qualified class name of
                // SelectDeviceTypeFragment; if that screen is now on top, the bottom sheet is
                // shown again.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    var tag: String = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name!!
                    if (tag == "life.mux.app.ui.fragment.add_device.SelectDeviceTypeFragment")
                        showBottomSheet()
                }


                // With zero or one entries left the bottom sheet is also shown, e.g. a count of 1
                // after popping shows it, while a count of 2 does so only through the name check
                // above.
                if(supportFragmentManager.backStackEntryCount == 0 || supportFragmentManager.backStackEntryCount == 1) {
                    Timber.e("qq - supportFragmentManager.backStackEntryCount")
                    showBottomSheet()
                }
            }
        })

        binding.navView.setNavigationItemSelectedListener(this)

        // Header view index 0 is the only header this code reads; its close icon closes the drawer
        // from the start edge.
        val headerView = binding.navView.getHeaderView(0)
        navigationHeaderView = headerView
        headerView.findViewById<ImageView>(R.id.ic_nav_header_close)!!.setOnClickListener(View.OnClickListener {
            mainActivityBinding.drawer.closeDrawer(GravityCompat.START)
        })

        // A long press opens the full shortcut sheet and tints the whole parent layout behind it.
        // Returning true consumes the event, so the plain click handler does not also run.
        binding.ftAddIcon.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                mBottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                binding.parentLayout.setBackgroundColor(Color.parseColor("#D9FFFFFF"))
                return true
            }

        })

        // A tap either closes an expanded sheet, restoring the transparent background, or opens
        // the create screen for the current tab.
        binding.ftAddIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (mBottomSheetBehaviour.state == BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                    binding.parentLayout.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    // Because the goTo* methods keep exactly one flag true, exactly one branch
                    // runs; the order only matters if the flags are changed some other way.
                    if (isDevice) {
                        openAllDevices()
                    } else if (isGroup) {
                        openCreateGroup()
                    } else if (isScene) {
                        openCreateScene()
                    } else if (isAutomation) {
                        openCreateAutomation()
                    }
                }
            }
        })
        // Each sheet shortcut opens its create screen and then collapses the sheet, whatever tab
        // is current.
        binding.icDevice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                openAllDevices()
                collapseBottomSheet()
            }
        })
        // Found through findViewById rather than the binding; the !! throws if the layout has no
        // ic_groups view.
        findViewById<ImageView>(R.id.ic_groups)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                openCreateGroup()
                collapseBottomSheet()
            }
        })
        binding.icScenes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                openCreateScene()
                collapseBottomSheet()
            }
        })
        binding.icAutomation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                openCreateAutomation()
                collapseBottomSheet()
            }
        })
        // Tapping the sheet background collapses it, and does nothing if the sheet is not
        // expanded.
        binding.bottomSheetParent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                collapseBottomSheet()
            }
        })
    }

    /**
     * The three fetches run one after another on the same background thread, and each result is
     * stored through the business-layer AppInstance singleton. That class is written with its full
     * name because another class named AppInstance is imported for the user profile.
     */
    private fun loadRemoteDeviceConfig() {
        doAsync {
            Timber.e("qq - loadRemoteDeviceConfig")
            life.mux.app.core.infrastructure.business.`object`.AppInstance.getInstance()
                .setRemoteAcConfig(RemoteAcManager(this@MainActivity).fetchAllRemoteAc())
            life.mux.app.core.infrastructure.business.`object`.AppInstance.getInstance()
                .setRemoteTvConfig(RemoteTvManager(this@MainActivity).fetchAllRemoteTv())
            life.mux.app.core.infrastructure.business.`object`.AppInstance.getInstance()
                .setRemoteMultimediaConfig(
                    RemoteMultimediaManager(this@MainActivity).fetchAllRemoteMultimedia()
                )
        }
    }

    /**
     * Copies the card bounds, in their parent's coordinates, each time the window gains or loses
     * focus. That is after layout, so the values are not the zeros that unmeasured views report.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        rect1 = Rect(
            binding.cardDevices.left,
            binding.cardDevices.top,
            binding.cardDevices.right,
            binding.cardDevices.bottom
        )
        rect2 = Rect(
            binding.cardScenes.left,
            binding.cardScenes.top,
            binding.cardScenes.right,
            binding.cardScenes.bottom
        )
    }

    /**
     * Hides the bottom area before showing the create-group screen so it does not overlap the
     * form.
     */
    private fun openCreateGroup() {
        hideBottomSheet()
        this.fragmentTransactionHelper?.replaceFragment(CreateGroupFragment.newInstance(), R.id.container, true)
    }

    /**
     * Opens the device-type picker only when coarse location is granted and GPS is on. Otherwise
     * it asks for the permission, or shows the GPS alert, and returns without navigating, so the
     * user must tap again afterwards.
     */
    private fun openAllDevices() {
        // Request code 6666 is the value that onRequestPermissionsResult matches.
        if (!PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {

            val permissions: Array<String> = Array(1) { "" }
            permissions[0] = Manifest.permission.ACCESS_COARSE_LOCATION

            // The permission is always requested. If it is denied with "don't ask again", the
            // result handler shows a dialog that leads to the app settings page.
            ActivityCompat.requestPermissions(
                this@MainActivity,
                permissions,
                6666
            )
        } else if (!LocationUtil.isGPSEnabled(this)) {
            // Defined outside this class; it is reached only when the permission is already
            // granted.
            this.showLocationPermissionAlert()
        } else {
            // Both preconditions hold here, so the bottom area is hidden and the picker is shown
            // with true as the third argument, like the other create screens.
            hideBottomSheet()
            this.fragmentTransactionHelper?.replaceFragment(SelectDeviceTypeFragment.newInstance(), R.id.container, true)
        }
    }

    /**
     * When AutomationPermissionUtil.canCreate() returns false nothing happens: no message, and the
     * bottom area stays visible.
     */
    private fun openCreateAutomation() {
        if(AutomationPermissionUtil.canCreate()) {
            hideBottomSheet()
            this.fragmentTransactionHelper?.replaceFragment(AddAutomationNameFragment.newInstance(), R.id.container, true)
        }
    }

    /**
     * Unlike the group, device and automation screens, the bottom area is left visible here.
     */
    private fun openCreateScene() {
        this.fragmentTransactionHelper
            ?.replaceFragment(CreateSceneFargment.newInstance(), R.id.container, true)
    }

    private fun workingforHover() {

    }

    /**
     * Acts only on an expanded sheet, and resets the parent background so the long-press tint
     * never outlives the expanded state.
     */
    private fun collapseBottomSheet() {
        if (mBottomSheetBehaviour.state == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.parentLayout.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun changeRightBtnTitle(title: String) {
        binding.headerToolbar.rightBtn.setText(title)
    }

    /**
     * colorResourceId must be a color resource ID, not a color value, because it is resolved
     * through resources.getColor.
     */
    override fun changeScreenTitle(title: String, colorResourceId: Int) {
        binding.headerToolbar.screenTitle.setText(title)
        binding.headerToolbar.screenTitle.setTextColor(resources.getColor(colorResourceId))
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
     */
    override fun showAddBtn(enabled: Boolean) {
        if (enabled)
            binding.headerToolbar.add.visibility = View.VISIBLE
        else
            binding.headerToolbar.add.visibility = View.GONE
    }

    /**
     * Colors a four-circle, three-line progress indicator in the toolbar. The enabled flag only
     * shows or hides the whole indicator, and stepNo picks which parts turn blue.
     */
    override fun showLayoutSteps(enabled: Boolean, stepNo : Int) {
        if (enabled) {
            mainActivityBinding.headerToolbar.layoutSteps.visibility = View.VISIBLE

            // Step 1 is the only branch that resets later parts to grey, so going back from step 3
            // to step 1 needs this call to clear the blue.
            if(stepNo == 1) {
                // getString on a color resource returns its value as text, such as "#RRGGBB",
                // which Color.parseColor then turns into an int.
                mainActivityBinding.headerToolbar.icLineStp1.setBackgroundColor(Color.parseColor(getString((R.color.blue_A800))))
                mainActivityBinding.headerToolbar.icCircleStp1.setBackgroundDrawable(resources.getDrawable(R.drawable.circle_blue))
                mainActivityBinding.headerToolbar.icLineStp2.setBackgroundColor(Color.parseColor(getString((R.color.grey_400))))
                mainActivityBinding.headerToolbar.icCircleStp2.setBackgroundDrawable(resources.getDrawable(R.drawable.circle_grey))
                mainActivityBinding.headerToolbar.icLineStp3.setBackgroundColor(Color.parseColor(getString((R.color.grey_400))))
                mainActivityBinding.headerToolbar.icCircleStp3.setBackgroundDrawable(resources.getDrawable(R.drawable.circle_grey))
                mainActivityBinding.headerToolbar.icCircleStp4.setBackgroundDrawable(resources.getDrawable(R.drawable.circle_grey))
            }
            else if(stepNo == 2) {
                mainActivityBinding.headerToolbar.icLineStp1.setBackgroundColor(Color.parseColor(getString((R.color.blue_A800))))
                mainActivityBinding.headerToolbar.icCircleStp2.setBackgroundDrawable(resources.getDrawable(R.drawable.circle_blue))
                mainActivityBinding.headerToolbar.icLineStp2.setBackgroundColor(Color.parseColor(getString((R.color.blue_A800))))
                mainActivityBinding.headerToolbar.icCircleStp3.setBackgroundDrawable(resources.getDrawable(R.drawable.circle_blue))
            }
            else if(stepNo == 3) {
                mainActivityBinding.headerToolbar.icLineStp1.setBackgroundColor(Color.parseColor(getString((R.color.blue_A800))))
                mainActivityBinding.headerToolbar.icCircleStp2.setBackgroundDrawable(resources.getDrawable(R.drawable.circle_blue))
                mainActivityBinding.headerToolbar.icLineStp2.setBackgroundColor(Color.parseColor(getString((R.color.blue_A800))))
                mainActivityBinding.headerToolbar.icCircleStp3.setBackgroundDrawable(resources.getDrawable(R.drawable.circle_blue))
                mainActivityBinding.headerToolbar.icLineStp3.setBackgroundColor(Color.parseColor(getString((R.color.blue_A800))))
                mainActivityBinding.headerToolbar.icCircleStp4.setBackgroundDrawable(resources.getDrawable(R.drawable.circle_blue))
            }
        }
        else
            mainActivityBinding.headerToolbar.layoutSteps.visibility = View.GONE
    }

    /**
     * With enabled true and at least one fragment attached, both branches set the same blue back
     * icon, so only an empty fragment list leaves the icon unchanged; enabled false changes
     * nothing about the icon. The bottom-sheet and drawer steps below run whatever enabled is.
     */
    override fun showBackBtn(enabled: Boolean) {
        if (enabled) {
            if(supportFragmentManager.fragments.size > 0 && (supportFragmentManager.fragments[supportFragmentManager.fragments.size -1] is DevicePlugDetailFragment
                        || supportFragmentManager.fragments[supportFragmentManager.fragments.size -1] is DeviceSBDetailFragment
                        || supportFragmentManager.fragments[supportFragmentManager.fragments.size -1] is DeviceBlindsDetailFragment
                        || supportFragmentManager.fragments[supportFragmentManager.fragments.size -1] is DeviceSwsDetailFragment
                        || supportFragmentManager.fragments[supportFragmentManager.fragments.size -1] is DeviceDimmerDetailFragment
                        || supportFragmentManager.fragments[supportFragmentManager.fragments.size -1] is DeviceACDetailFragment
                        || supportFragmentManager.fragments[supportFragmentManager.fragments.size -1] is DeviceTvDetailFragment
                        || supportFragmentManager.fragments[supportFragmentManager.fragments.size -1] is DeviceMultimediaDetailFragment
                        || supportFragmentManager.fragments[supportFragmentManager.fragments.size -1] is DeviceSmartLightFragment
                        || supportFragmentManager.fragments[supportFragmentManager.fragments.size -1] is SwitchBoard1DetailFragment
                        || supportFragmentManager.fragments[supportFragmentManager.fragments.size -1] is SwitchBoard2DetailFragment
                )) {
                binding.headerToolbar.back.setImageResource(R.drawable.ic_back_blue)
            }
            else if (supportFragmentManager.fragments.size > 0) {
                binding.headerToolbar.back.setImageResource(R.drawable.ic_back_blue)
            }
        }

        // An empty back stack means a root tab screen is showing, so the bottom area is brought
        // back.
        if(supportFragmentManager.backStackEntryCount == 0) {
            showBottomSheet()
        }

        if (binding.drawer.isDrawerOpen(GravityCompat.START))
            binding.drawer.closeDrawer(GravityCompat.START)
    }

    override fun showRightBtn(enabled: Boolean) {
        if (enabled)
            binding.headerToolbar.rightBtn.visibility = View.VISIBLE
        else
            binding.headerToolbar.rightBtn.visibility = View.GONE
    }

    override fun showTitle(enabled: Boolean) {
        if (enabled)
            binding.headerToolbar.screenTitle.visibility = View.VISIBLE
        else
            binding.headerToolbar.screenTitle.visibility = View.GONE
    }

    /**
     * Each call replaces the previous listener, so the fragment that called last owns the toolbar
     * add button.
     */
    override fun setAddBtnListener(listener: View.OnClickListener) {
        binding.headerToolbar.add.setOnClickListener(listener)
    }

    override fun setRightBtnListener(listener: View.OnClickListener) {
        binding.headerToolbar.rightBtn.setOnClickListener(listener)
    }

    /**
     * Delegates to showAll, which is defined outside this class.
     */
    override fun hideAll() {
        showAll(addBtn = true)
    }

    override fun onClick(p0: View?) {

    }

    override fun onFragmentInteraction(uri: Uri) {

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Sets the sheet's collapsed height and forces any drag into the expanded state. Called from
     * initializeViews after mBottomSheetBehaviour is assigned.
     */
    private fun setupBottomSheetBehavior() {
        if(binding.bottomNavigation != null) {
            // The peek height is the bottom navigation height plus the add button height. Both are
            // read after the first layout pass, once the views have been measured.
            binding.bottomNavigation.post {
                mBottomSheetBehaviour.peekHeight =
                    binding.bottomNavigation.height + binding.ftAddIcon.height
            }
        }
        mBottomSheetBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Changing the state inside the callback turns any user drag straight into a full
                // expansion, so the sheet never settles at an intermediate height from dragging.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Handles only results with request code 7666 and RESULT_OK; other results are ignored. It
     * reports the outcome through the event bus, where it posts LOCATION_PERMISSION when a
     * location provider list is readable and LOCATION_PERMISSION_NOT_GRANTED when it is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            Timber.d("onActivityResult(...)")
            if (resultCode == Activity.RESULT_OK && requestCode == 7666) {
                val allowedLocationProviders = Settings.Secure.getString(
                    contentResolver,
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED
                )
                if (allowedLocationProviders != null) {
                    Timber.v(" Location providers: $allowedLocationProviders")
                    eventBusManager.post(
                        EventBusManager.MessageEvent(
                            EventBusConstants.LOCATION_PERMISSION
                        )
                    )
                } else {
                    eventBusManager.post(
                        EventBusManager.MessageEvent(
                            EventBusConstants.LOCATION_PERMISSION_NOT_GRANTED
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception in the handling is logged and swallowed, so a failure here posts no
            // event.
            Timber.e("Error occurred while onActivityResult(...), Error = " + e.toString())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // All four conditions must hold: request code 6666, a non-empty result, a denial, and no
        // rationale to show. A denial where a rationale can still be shown, or a cancelled request
        // with empty results, does nothing.
        if (requestCode == 6666 && grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED
            && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            this.showAdvancedLocationPermAlert()
        }
    }

    /**
     * Serves both the drawer and the bottom navigation menu. It collapses the sheet first, then
     * routes the item, and then closes the drawer if it is open; it returns true for every item,
     * so the item is shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        collapseBottomSheet()

        // Handle navigation item clicks here.
        when (item.itemId) {
            R.id.bt_nav_devices -> {
                // Unlike the custom tab buttons, these menu paths do not call setBottomIconsColor,
                // so the custom tab colors stay as they were.
                goToDevices()
            }
            R.id.bt_nav_group -> {
                goToGroups()
            }
            R.id.bt_nav_automation -> {
                goToAutomation()
            }
            R.id.bt_nav_scenes -> {
                goToScenes()
            }
            // Settings, profile and site screens hide the bottom area and pass true, like the
            // create screens.
            R.id.nav_item_setting -> {
                hideBottomSheet()
                this.fragmentTransactionHelper?.replaceFragment(SettingsFragment.newInstance(), R.id.container, true)
            }
            R.id.nav_item_profile -> {
                hideBottomSheet()
                this.fragmentTransactionHelper?.replaceFragment(ProfileFragment.newInstance(), R.id.container, true)
            }
            R.id.nav_item_site -> {
                hideBottomSheet()
                this.fragmentTransactionHelper?.replaceFragment(AddPlaceFragment.newInstance(), R.id.container, true)
            }

            // logoutUser toggles the drawer itself, so when logout is picked from an open drawer
            // that drawer is already closed by the check below.
            R.id.nav_item_logout -> {
                logoutUser()
            }

        }

        if (binding.drawer.isDrawerOpen(GravityCompat.START))
            binding.drawer.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Each goTo* method sets the tab flags, checks the matching bottom menu item by position, and
     * replaces the container with that tab's root screen using false. The positions 0 to 3 must
     * match the item order in R.menu.bottom_menu.
     */
    private fun goToDevices() {
        isDevice = true
        isAutomation = false
        isGroup = false
        isScene = false
        binding.bottomNavigation.menu.getItem(0).isChecked = true
        this.fragmentTransactionHelper
            ?.replaceFragment(HomeFragment.newInstance(), R.id.container, false)
    }

    private fun goToGroups() {
        isDevice = false
        isAutomation = false
        isGroup = true
        isScene = false
        binding.bottomNavigation.menu.getItem(1).isChecked = true
        this.fragmentTransactionHelper
            ?.replaceFragment(GroupFragment.newInstance(), R.id.container, false)
    }

    private fun goToScenes() {
        isDevice = false
        isAutomation = false
        isGroup = false
        isScene = true
        binding.bottomNavigation.menu.getItem(2).isChecked = true
        this.fragmentTransactionHelper
            ?.replaceFragment(ScenesFragment.newInstance(), R.id.container, false)
    }

    private fun goToAutomation() {
        isDevice = false
        isAutomation = true
        isGroup = false
        isScene = false
        binding.bottomNavigation.menu.getItem(3).isChecked = true
        this.fragmentTransactionHelper
            ?.replaceFragment(AutomationsFragment.newInstance(), R.id.container, false)
    }

    /**
     * Hides parentLayout with GONE, so its space is released, not just made transparent.
     */
    fun hideBottomSheet() {
        if (binding != null)
            binding.parentLayout.visibility = View.GONE
    }

    /**
     * Uses the companion binding, which is the same object as binding after onCreate.
     */
    fun showBottomSheet() {
        if (mainActivityBinding != null)
            mainActivityBinding.parentLayout.visibility = View.VISIBLE
    }

    /**
     * Re-reads the user profile into the drawer header, e.g. after the profile has been edited.
     */
    fun updateDrawer() {
        initializeNavigationHeaderView()
    }

    /**
     * Toggles the drawer from the start edge: it closes the drawer when open and opens it
     * otherwise.
     */
    fun openDrawer() {
        if (mainActivityBinding.drawer.isDrawerOpen(GravityCompat.START))
            mainActivityBinding.drawer.closeDrawer(GravityCompat.START)
        else
            mainActivityBinding.drawer.openDrawer(GravityCompat.START)
    }

    /**
     * true clears all container margins; false leaves only a bottom margin of the _50sdp
     * dimension, converted from pixels to int by truncation. The cast requires the container to
     * sit directly in a CoordinatorLayout, or it throws ClassCastException.
     */
    private fun setFrameLayoutMargin(isAddFabButton: Boolean) {
        val layoutParams = binding.container.layoutParams as CoordinatorLayout.LayoutParams
        if (isAddFabButton) {
            layoutParams.setMargins(0, 0, 0, 0)
        } else {
            layoutParams.setMargins(
                0, 0, 0, resources.getDimension(R.dimen._50sdp).toInt()
            )
        }
        // Assigning the params back is what makes the view request a new layout with the changed
        // margins.
        binding.container.layoutParams = layoutParams
    }

    /**
     * super pops the back stack first, so the count read afterwards is the one left after the pop;
     * reaching zero brings the bottom area back.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(supportFragmentManager.backStackEntryCount == 0) {
            Timber.e("qq - ")
            showBottomSheet()
        }
    }

    fun closeDrawer() {

    }


    /**
     * Shown after the user has denied location in a way that suppresses further prompts. The
     * dialog offers the app's system settings page or cancels; a null builder from AlertUtil makes
     * the !! throw, which the outer catch logs.
     */
    private fun showAdvancedLocationPermAlert() {
        try {
            val sAlertDialog: AlertDialog.Builder =
                AlertUtil.getBasicDialog(this,
                    getString(R.string.alert_text_warning), getString(
                        R.string.permission_location
                    ), getString(R.string.alert_text_setting)
                )!!
            sAlertDialog.setPositiveButton(
                getString(R.string.alert_text_setting),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
                        try {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // Builds a "package:" URI with this app's package name, which
                            // ACTION_APPLICATION_DETAILS_SETTINGS uses to open this app's details
                            // page.
                            intent.data = Uri.fromParts(
                                "package",
                                this@MainActivity.getPackageName(),
                                null
                            )
                            this@MainActivity.startActivity(intent)
                        } catch (e: Exception) {
                            Timber.e("Error occurred while showLocationPermissionSweetAlert(...), Error = " + e.toString())
                        }
                    }
                }).setNegativeButton(
                getString(R.string.alert_text_cancel),
                DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
            ).show()
        } catch (Ex: Exception) {
            Timber.e("Error occurred while showAdvancedLocationPermSweetAlert(...), Error = " + Ex.toString())
        }
    }

    private fun logoutUser() {
        // openDrawer toggles, so calling it from an open drawer closes that drawer before the
        // dialog appears.
        openDrawer()
        // The logout confirmation is offered only when the device is online. Confirming it
        // signs the user out and opens the sign-in screen.
        if((applicationContext as IOTApplication).isInternetConnected) {
            AlertUtil.showAlertColored(
                this,
                getString(R.string.label_logout),
                getString(R.string.label_logout_description),
                getString(R.string.label_logout),
                getString(R.string.label_cancel),
                MainActivityLogoutUser1(this),
                MainActivityLogoutUser2
            )
        }
        else {
            // Offline, only an informational dialog appears and the user stays signed in; a null
            // builder shows nothing.
            AlertUtil.getBasicDialog(
                this,
                getString(R.string.error_title),
                getString(R.string.error_internet_not_connected),
                getString(R.string.generic_title_ok)
            )?.show()
        }
    }

    /**
     * Highlights one tab by giving it a different drawable and blue_A900 text, while the other
     * three get their plain drawables and grey_500 text. The key must be one of "scenes_",
     * "devices_", "automations_" or "groups_", exactly as the tab listeners and onCreate pass it;
     * any other string leaves all four tabs unchanged.
     */
    fun setBottomIconsColor(screen: String) {
        // Plain string equality on the key, so "scenes" without the trailing underscore matches no
        // branch.
        if (screen ==  "scenes_") {
            image_scenesImage.setImageResource(R.drawable.ic_scenes)
            text_scenesText.setTextColor(Color.parseColor(getString(R.color.blue_A900)))

            image_groupsImage.setImageResource(R.drawable.ic_group)
            text_groupsText.setTextColor(Color.parseColor(getString(R.color.grey_500)))

            image_devicesImage.setImageResource(R.drawable.ic_device)
            text_devicesText.setTextColor(Color.parseColor(getString(R.color.grey_500)))

            image_automationImage.setImageResource(R.drawable.ic_automations)
            text_automationText.setTextColor(Color.parseColor(getString(R.color.grey_500)))
        }
        else if (screen ==  "devices_") {
            image_scenesImage.setImageResource(R.drawable.ic_scene)
            text_scenesText.setTextColor(Color.parseColor(getString(R.color.grey_500)))

            image_groupsImage.setImageResource(R.drawable.ic_group)
            text_groupsText.setTextColor(Color.parseColor(getString(R.color.grey_500)))

            image_devicesImage.setImageResource(R.drawable.ic_devices)
            text_devicesText.setTextColor(Color.parseColor(getString(R.color.blue_A900)))

            image_automationImage.setImageResource(R.drawable.ic_automations)
            text_automationText.setTextColor(Color.parseColor(getString(R.color.grey_500)))
        }
        else if (screen ==  "automations_") {
            image_scenesImage.setImageResource(R.drawable.ic_scene)
            text_scenesText.setTextColor(Color.parseColor(getString(R.color.grey_500)))

            image_groupsImage.setImageResource(R.drawable.ic_group)
            text_groupsText.setTextColor(Color.parseColor(getString(R.color.grey_500)))

            image_devicesImage.setImageResource(R.drawable.ic_device)
            text_devicesText.setTextColor(Color.parseColor(getString(R.color.grey_500)))

            image_automationImage.setImageResource(R.drawable.ic_automation)
            text_automationText.setTextColor(Color.parseColor(getString(R.color.blue_A900)))
        }
        else if (screen ==  "groups_") {
            image_scenesImage.setImageResource(R.drawable.ic_scene)
            text_scenesText.setTextColor(Color.parseColor(getString(R.color.grey_500)))

            image_groupsImage.setImageResource(R.drawable.ic_groups)
            text_groupsText.setTextColor(Color.parseColor(getString(R.color.blue_A900)))

            image_devicesImage.setImageResource(R.drawable.ic_device)
            text_devicesText.setTextColor(Color.parseColor(getString(R.color.grey_500)))

            image_automationImage.setImageResource(R.drawable.ic_automations)
            text_automationText.setTextColor(Color.parseColor(getString(R.color.grey_500)))
        }
    }
}
