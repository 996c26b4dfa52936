/*
 * Base class for this app's screens. It exposes getters that fetch the shared managers from
 * IOTApplication and runs a fixed setup sequence in onCreate. Between onStart and onStop it is
 * registered on the event bus, so connection events can show a colored top snackbar and open or
 * close a non-cancelable no-internet dialog. It also provides double-press-to-exit back handling,
 * slide transitions, a loading dialog that closes itself after 5000 ms, and key/value settings
 * stored through DatabaseManager.
 */
package life.mux.app.ui.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.androidadvance.topsnackbar.TSnackbar
import com.brinovio.projectcosmos.application.BaseApplication
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager.MessageEvent
import com.brinovio.projectcosmos.repository.local.database.manager.DatabaseManager
import com.brinovio.projectcosmos.repository.local.database.model.Setting
import com.brinovio.projectcosmos.repository.network.parse.manager.ParseCloudManager
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.KeyboardUtil
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.security.ProviderInstaller

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.network.mqtt.manager.MQTTManager
import life.mux.app.repository.network.parse.manager.AssignedPlaceRolePermManager
import life.mux.app.repository.network.parse.manager.AssignedPlaceRoomsManager
import life.mux.app.repository.network.parse.manager.AssociatedAutomationDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedAutomationSmartRemoteDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedPlaceRolesManager
import life.mux.app.repository.network.parse.manager.AssociatedRemoteDeviceManager
import life.mux.app.repository.network.parse.manager.AssociatedRoomDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedSceneDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedSceneSmartRemoteDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedSlaveRolesManager
import life.mux.app.repository.network.parse.manager.AutomationManager
import life.mux.app.repository.network.parse.manager.DeviceManager
import life.mux.app.repository.network.parse.manager.DeviceSettingManager
import life.mux.app.repository.network.parse.manager.DeviceTimerManager
import life.mux.app.repository.network.parse.manager.PlaceManager
import life.mux.app.repository.network.parse.manager.PlaceRoleManager
import life.mux.app.repository.network.parse.manager.PlaceRolePermissionGroupManager
import life.mux.app.repository.network.parse.manager.PlaceRolePermissionManager
import life.mux.app.repository.network.parse.manager.RemoteDeviceModelManager
import life.mux.app.repository.network.parse.manager.RoomManager
import life.mux.app.repository.network.parse.manager.SceneManager
import life.mux.app.repository.network.parse.manager.UserSelectedPlaceManager
import life.mux.app.ui.control.helper.FragmentTransactionHelper
import life.mux.app.ui.fragment.add_device.AddDeviceFragment
import life.mux.app.ui.fragment.add_device.WifiSearchDialogFragment
import life.mux.app.ui.fragment.home.HomeFragment
import life.mux.app.ui.fragment.home.NoInternetFragment
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Subclasses must implement initUI and initVars. onCreate calls initUI first, then initVars, then
 * looks up R.id.main_layout for keyboard dismissal, so that view has to exist by the time both
 * have run.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * When true, every back press needs a second press within 2000 ms to leave, whatever fragment
     * is on top. It also stops finish() from playing the exit slide.
     */
    var shouldDisplayToastOnBackPress: Boolean = false
    /**
     * Set by the first back press and cleared by a delayed Handler post 2000 ms later. A second
     * press arriving while it is still true performs the real back action.
     */
    var doubleBackToExitPressedOnce: Boolean = false

    /**
     * Created in onCreate by initializeProgressDialog. It stays null before that, and all uses go
     * through safe calls.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Holds the one snackbar this activity shows. showSnackBar dismisses it if it is still visible
     * before building a new one.
     */
    private var snackbar: TSnackbar? = null

    //Events Related vars
    var isWindowFocused: Boolean = false
    /**
     * This class only reads and clears this flag, in onWindowFocusChanged.
     */
    var isBackPressed: Boolean = false
    var isMenuOpened: Boolean = false

    /**
     * Chooses the animation that startActivity plays: enter slide when true, exit slide when
     * false.
     */
    var defaultStartTransition: Boolean = true

    abstract fun initUI()
    abstract fun initVars()

    /*
   init managers
    */
    fun initManagers() {
    }

    /**
     * Each manager getter casts applicationContext to IOTApplication on every access and caches
     * nothing. An application of any other class makes the getter throw ClassCastException.
     */
    val userManager: UserManager
        get() = (applicationContext as IOTApplication).userManager


    val parseCloudManager: ParseCloudManager
        get() = (applicationContext as IOTApplication).parseCloudManager

    val eventBusManager: EventBusManager
        get() = (applicationContext as IOTApplication).eventBusManager

    val roomManager: RoomManager
        get() = (applicationContext as IOTApplication).roomManager

    val sceneManager: SceneManager
        get() = (applicationContext as IOTApplication).sceneManagerr

    val automationManager: AutomationManager
        get() = (applicationContext as IOTApplication).automationManager

    val deviceManager: DeviceManager
        get() = (applicationContext as IOTApplication).deviceManager

    val associatedRoomDevicesManager: AssociatedRoomDevicesManager
        get() = (applicationContext as IOTApplication).associatedRoomDevicesManager

    val associatedSceneDevicesManager: AssociatedSceneDevicesManager
        get() = (applicationContext as IOTApplication).associatedSceneDevicesManager

    val associatedAutomationSmartRemoteDevicesManager: AssociatedAutomationSmartRemoteDevicesManager
        get() = (applicationContext as IOTApplication).associatedAutomationSmartRemoteDevicesManager

    val associatedSceneSmartRemoteDevicesManager: AssociatedSceneSmartRemoteDevicesManager
        get() = (applicationContext as IOTApplication).associatedSceneSmartRemoteDevicesManager

    val associatedAutomationDevicesManager: AssociatedAutomationDevicesManager
        get() = (applicationContext as IOTApplication).associatedAutomationDevicesManager

    val associatedRemoteDevicesManager: AssociatedRemoteDeviceManager
        get() = (applicationContext as IOTApplication).associatedRemoteDevicesManager

    val remoteDeviceModelManager: RemoteDeviceModelManager
        get() = (applicationContext as IOTApplication).remoteDeviceModelManager

    val deviceSettingManager: DeviceSettingManager
        get() = (applicationContext as IOTApplication).deviceSettingManager

    val deviceTimerManager: DeviceTimerManager
        get() = (applicationContext as IOTApplication).deviceTimerManager


    val mqttManager: MQTTManager
        get() = (applicationContext as IOTApplication).mqttManager

    //region Database Manager
    val databaseManager: DatabaseManager
        get() = (applicationContext as IOTApplication).databaseManager
    //endregion


    val placeManager: PlaceManager
        get() = (applicationContext as IOTApplication).placeManager

    val placeRoleManager: PlaceRoleManager
        get() = (applicationContext as IOTApplication).placeRoleManager

    val placeRolePermissionManager: PlaceRolePermissionManager
        get() = (applicationContext as IOTApplication).placeRolePermissionManager

    val placeRolePermissionGroupManager: PlaceRolePermissionGroupManager
        get() = (applicationContext as IOTApplication).placeRolePermissionGroupManager

    val associatedPlaceRoleManager: AssociatedPlaceRolesManager
        get() = (applicationContext as IOTApplication).associatedPlaceRolesManager

    val associatedSlaveRolesManager: AssociatedSlaveRolesManager
        get() = (applicationContext as IOTApplication).associatedSlaveRolesManager

    val assignedPlaceRoomsManager: AssignedPlaceRoomsManager
        get() = (applicationContext as IOTApplication).assignedPlaceRoomsManager

    val assignedPlaceRolePermissionManager: AssignedPlaceRolePermManager
        get() = (applicationContext as IOTApplication).assignedPlaceRolePermissionManager

    val userSelectedPlaceManager: UserSelectedPlaceManager
        get() = (applicationContext as IOTApplication).userSelectedPlaceManager


    //fragment transaction helper
    private var fragmentTransactionHelperField: FragmentTransactionHelper? = null
    /**
     * Creates the helper on first access if needed. onCreate also assigns one eagerly, so after
     * onCreate this returns that same instance.
     */
    val fragmentTransactionHelper: FragmentTransactionHelper
        get() {
            if (fragmentTransactionHelperField == null) {
                fragmentTransactionHelperField = FragmentTransactionHelper(this)
            }
            return fragmentTransactionHelperField!!
        }


    /**
     * Setup runs in order: helper, managers, security provider, progress dialog, initUI, initVars,
     * keyboard logic. One try block covers every step, so an exception is logged and skips all
     * later steps. For example, if initUI throws, initVars never runs and keyboard dismissal is
     * never attached, but the activity still opens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        try {

            // Initialize Fragment Transaction Helper
            fragmentTransactionHelperField = FragmentTransactionHelper(this)

            initManagers()

            // ProviderInstaller.installIfNeeded runs synchronously, so this step runs on the main
            // thread before any UI is set up.
            updateAndroidSecurityProvider(this)
            initializeProgressDialog()
            initializeTapTargetView()
            initUI()
            initVars()
            setupLanguage()
            // findViewById returns null when the layout has no main_layout view, and
            // setupKeyboardDismissLogic then does nothing.
            setupKeyboardDismissLogic(findViewById(R.id.main_layout))
        } catch (e: Exception) {
            Timber.e("Error occurred while onCreate(...), Error = $e")
        }

    }

    private fun setupLanguage(){
    }

    /**
     * A single dialog instance per activity, shared by onResume and onMessageEvent. Their state
     * checks rely on it being the same object, so it is not shown twice.
     */
    val noInternetDialog: NoInternetFragment = NoInternetFragment()
    /**
     * If the application reports no internet, the dialog is shown unless the topmost fragment is a
     * WifiSearchDialogFragment or an AddDeviceFragment.
     */
    override fun onResume() {
        super.onResume()

        try {
            if(!(application as IOTApplication).isInternetConnected){
                // With no fragment added yet the top-fragment checks pass and the no-internet
                // dialog is shown.
                if(supportFragmentManager.fragments.lastOrNull() !is WifiSearchDialogFragment) {
                    if (supportFragmentManager.fragments.lastOrNull() !is AddDeviceFragment) {
                        // Runs any queued show or dismiss first, so the dialog and isRemoving
                        // state read on the next line is current.
                        supportFragmentManager.executePendingTransactions()
                        // Shows the dialog if it has never been shown (dialog still null), if it
                        // is hidden, or if it is being removed. If it is already visible it
                        // becomes the top fragment, passes the checks above and is skipped here.
                        if (noInternetDialog.dialog == null || !noInternetDialog.dialog!!.isShowing || noInternetDialog.isRemoving) {
                            // Back and outside taps cannot close it. In this class only the
                            // INTERNET_CONNECTED_INT event dismisses it.
                            noInternetDialog.isCancelable = false
                            noInternetDialog.show(supportFragmentManager, "")
                        }
                    }
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Registration here pairs with unregister in onStop, so onMessageEvent gets events only while
     * the activity is started.
     */
    override fun onStart() {
        try {
            super.onStart()
            //register event bus
            eventBusManager.register(this)
            // Runs after registration, so the refresh event it may post also reaches this
            // activity. onMessageEvent has no branch for that code.
            applicationWillEnterForeground()
        } catch (e: Exception) {
            Timber.e("Error occurred while onStart(...), Error = $e")
        }

    }



    override fun onStop() {
        try {
            super.onStop()
            //unregister event bus
            eventBusManager.unregister(this)
            // Background is flagged only if the window had already lost focus; see
            // applicationdidenterbackground.
            applicationdidenterbackground()
        } catch (e: Exception) {
            Timber.e("Error occurred while onStop(...), Error = $e")
        }

    }

    /**
     * Plays the exit slide after finishing, except when shouldDisplayToastOnBackPress is set.
     */
    override fun finish() {
        try {
            super.finish()
            if (!shouldDisplayToastOnBackPress) {
                overridePendingTransitionExit()
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while finish(...), Error = $e")
        }

    }

    /**
     * Every startActivity call from this activity gets a slide animation, chosen by
     * defaultStartTransition.
     */
    override fun startActivity(intent: Intent) {
        try {
            super.startActivity(intent)
            if (defaultStartTransition) {
                overridePendingTransitionEnter()
            } else {
                overridePendingTransitionExit()
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while startActivity(...), Error = $e")
        }

    }

    /**
     * Decision order: the double-press rule whenever shouldDisplayToastOnBackPress is set.
     * Otherwise it depends on the last fragment in the fragment list: HomeFragment needs a double
     * press, SupportRequestManagerFragment posts BACK_BUTTON_PRESSED instead of going back, and
     * any other fragment or an empty list uses the default back action. Example: with HomeFragment
     * on top, press 1 shows the toast, and press 2 within 2 s exits.
     */
    override fun onBackPressed() {
        try {

            if (shouldDisplayToastOnBackPress) {
                Timber.e("qq - B-if::")
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed()
                    return
                }
                this.doubleBackToExitPressedOnce = true
                Toast.makeText(this, getString(R.string.toast_message_back_exit), Toast.LENGTH_SHORT)
                    .show()
                // Each first press schedules its own reset, 2000 ms later, on the current thread's
                // looper.
                Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
            } else {
                Timber.e("qq - B-else::")
                if (supportFragmentManager.fragments != null) {
                    Timber.e("qq - B-else-if::")
                    if (supportFragmentManager.fragments.size > 0) {
                        if (supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1] is HomeFragment) {
                            if (doubleBackToExitPressedOnce) {
                                super.onBackPressed()
                                return
                            }
                            this.doubleBackToExitPressedOnce = true
                            Toast.makeText(this, getString(R.string.toast_message_back_exit), Toast.LENGTH_SHORT)
                                .show()
                            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)

                        } else if (supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1] is SupportRequestManagerFragment) {
                            // With Glide's SupportRequestManagerFragment last in the list, the
                            // press is not consumed here. Instead it is passed to event-bus
                            // subscribers with an empty payload.
                            eventBusManager.post(
                                MessageEvent(
                                    EventBusConstants.BACK_BUTTON_PRESSED,""
                                )
                            )
                        } else {
                            super.onBackPressed()
                        }
                    } else {
                        Timber.e("qq - B-else-else::")
                        super.onBackPressed()
                    }

                } else {
                    super.onBackPressed()
                }

            }
        } catch (e: Exception) {
            Timber.e("Error occurred while onBackPressed(...), Error = $e")
        }

    }

    /*
    Events Handlers
     */

    /*
    EventBus code
        ----------------------------------------------------------------------------------
        * Remember to unregister when closing the activity using unregister()
        * Register member functions using @Subscribe Annotation
        * The post process is done by the post() function.
        ----------------------------------------------------------------------------------
    * */


    private fun applicationWillEnterForeground() {
        // The flag is cleared before posting, so the refresh event is sent once per
        // background-to-foreground cycle.
        if (isAppWentToBg) {
            isAppWentToBg = false
            eventBusManager.post(MessageEvent(EventBusConstants.REFRESH_ALL_DEVICES_HOME_SCREEN, ""))
        }
    }

    /**
     * Set in onStop only when the window has no focus. It is read and cleared when the activity
     * next starts.
     */
    var isAppWentToBg: Boolean = false

    /**
     * An onStop while the window still has focus does not count as going to the background, so no
     * refresh follows it.
     */
    fun applicationdidenterbackground() {
        if (!isWindowFocused)
            isAppWentToBg = true
    }

    /**
     * Tracks focus for the background check. Losing focus right after a back press is recorded as
     * still focused, so the onStop that follows does not flag background, and the return to this
     * screen posts no refresh.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        isWindowFocused = hasFocus

        if (isBackPressed && !hasFocus) {
            isBackPressed = false
            isWindowFocused = true
        }

        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Open so a subclass can swap the slide animations used by startActivity and finish.
     */
    protected open fun overridePendingTransitionEnter() {
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    protected open fun overridePendingTransitionExit() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Updates the device security provider through Google Play services. Each failure type is
     * caught here, so onCreate continues with the next setup step.
     */
    private fun updateAndroidSecurityProvider(callingActivity: Activity) {
        try {
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            GooglePlayServicesUtil.getErrorDialog(
                e.connectionStatusCode,
                callingActivity,
                0
            )

        } catch (e: GooglePlayServicesNotAvailableException) {
            Timber.e("SecurityException", "Google Play Services not available.")
        } catch (e: Exception) {
            Timber.e("Error occurred while updateAndroidSecurityProvider(), Error = $e")
        }

    }

    /**
     * Walks the view tree depth-first. Each view that is not an EditText or ScrollView gets a
     * touch listener that hides the soft keyboard and returns false, so the touch is still handled
     * normally. The listener replaces any OnTouchListener already on the view. A ScrollView gets
     * no listener, but its children are still visited.
     */
    fun setupKeyboardDismissLogic(view: View?) {

        if (view != null) {

            try {
                // Set up touch listener for non-text box views to hide keyboard.
                if (view !is EditText && view !is ScrollView) {

                    view.setOnTouchListener(object : View.OnTouchListener {

                        override fun onTouch(v: View, event: MotionEvent): Boolean {
                            KeyboardUtil.hideSoftKeyboardWithoutToken(this@BaseActivity)
                            return false
                        }
                    })
                }
                //If a layout container, iterate over children and seed recursion.
                if (view is ViewGroup) {
                    // An exception inside this loop is caught by this call. The remaining children
                    // of this view are skipped, while the parent call's loop goes on.
                    for (i in 0 until view.childCount) {
                        val innerView = view.getChildAt(i)
                        setupKeyboardDismissLogic(innerView)
                    }
                }
            } catch (e: Exception) {
                Timber.e("Error occurred while setupKeyboardDismissLogic(...), Error = $e")
            }

        }
    }

    fun saveRestorePoint(restorePoint: String) {
        try {
            val setting = Setting()
            setting.key = "restorePoint"
            setting.value = "" + restorePoint
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("Error occurred while saveRestorePoint(...), Error = $e")
        }

    }

    /**
     * Upsert keyed by key: it updates when getSettingsOf(key) returns at least one row and adds
     * otherwise. If getSettingsOf returns null, the !! throws, the error is logged and nothing is
     * stored.
     */
    fun saveSetting(key: String, value: String) {
        try {
            val setting = Setting()
            setting.key = "" + key
            setting.value = "" + value

            val settings = databaseManager.getSettingsOf(key)

            if (settings!!.size > 0) {
                databaseManager.updateSettings(setting)
                Timber.e("Updated Setting Object with Key: + $key and Value: $value")
            } else {
                databaseManager.addSetting(setting)
                Timber.e("Saved Setting Object with Key: + $key and Value: $value")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("Error occurred while saveSetting(...), Error = $e")
        }

    }

    /**
     * Returns the first stored row for key. It returns null when there are no rows, when the list
     * is null or when the lookup throws.
     */
    fun getSetting(key: String): Setting? {

        var setting: Setting? = null

        try {
            val settings = databaseManager.getSettingsOf(key)

            if (settings!!.size > 0) {
                setting = settings[0]
                Timber.d("Fetched Setting Object with Key: + $key and Value: " + setting!!.value)
            }

        } catch (e: Exception) {
            Timber.e("Error occurred while getSetting(...), Error = $e")
        }

        return setting
    }


    /**
     * Checks only the GPS provider. Other location providers are ignored, and any error gives
     * false.
     */
    fun isGPSEnabled(mContext: Context): Boolean {
        try {
            val locationManager = mContext
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER)

        } catch (e: Exception) {
            Timber.e("Error occurred while isGPSEnabled(...), Error = $e")
        }

        return false

    }

    /**
     * The dialog is non-cancelable and shows the loading text. It closes only through
     * dismissProgressDialog or the 5000 ms auto-dismiss.
     */
    private fun initializeProgressDialog() {

        progressDialog = AlertUtil.getProgressDialog(this)
        progressDialog?.setMessage(getString(R.string.loading))
        progressDialog?.setCancelable(false)

    }


    fun showToast(message: String) {
        try {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            Timber.e("Error occurred while showToast(...), Error = $e")
        }

    }

    /**
     * A labelRes of 0 means the manifest label is a literal string, so nonLocalizedLabel is used;
     * otherwise the resource is resolved. It returns an empty string on error.
     */
    fun getApplicationName(context: Context): String {
        var name: String = ""
        try {
            val applicationInfo = context.applicationInfo
            val stringId = applicationInfo.labelRes

            name = if (stringId == 0)
                applicationInfo.nonLocalizedLabel.toString()
            else
                context.getString(stringId)
        } catch (e: Exception) {
            Timber.e("Error occurred while getApplicationName(...), Error = $e")
        }

        return name
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Settings opens the location source
     * screen with request code 7666; Cancel closes the dialog and finishes this activity.
     */
    fun showLocationPermissionAlert() {
        try {
            Timber.d("Displaying location permission alert!")
            AlertUtil.getBasicDialog(
                this@BaseActivity,
                getString(R.string.alert_text_warning),
                getString(R.string.permission_location),
                getString(R.string.alert_text_setting)
            )!!
                .setPositiveButton(getString(R.string.alert_text_setting)) { di, _ ->
                    try {
                        val viewIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(viewIntent, 7666)
                    } catch (e: Exception) {
                        Timber.e("Error occurred while showLocationPermissionSweetAlert(...), Error = $e")
                    }
                }.setNegativeButton(getString(R.string.alert_text_cancel)) { di, _ ->
                    try {
                        di.dismiss()
                        this@BaseActivity.finish()

                    } catch (e: Exception) {
                        Timber.e("Error occurred while showLocationPermissionSweetAlert(...), Error = $e")
                    }
                }.setCancelable(false)
                .show()

        } catch (e: Exception) {
            Timber.e("Error occurred while showLocationPermissionSweetAlert(...), Error = $e")
        }
    }

    /**
     * Reads the flag from BaseApplication and returns false if the application is not one.
     * onResume reads the IOTApplication flag directly instead.
     */
    fun isInternetConnected(): Boolean {
        try {
            return if (applicationContext is BaseApplication) {
                (applicationContext as BaseApplication).isInternetConnected
            } else false
        } catch (e: Exception) {
            Timber.e("Error occurred while isInternetConnected(), Error = $e")
        }

        return false
    }

    /**
     * Every show also schedules an auto-dismiss. Example: shown at t=0 with no
     * dismissProgressDialog call, it closes at t=5000 ms and progressDialogDidDismiss runs.
     */
    fun showProgressDialog() {

        progressDialog?.show()

        runDelayedProgressDismissRunnable()
    }

    /**
     * Kills the pending runnable, so its scheduled run returns early, then drops the reference.
     * The next showProgressDialog then creates a fresh one.
     */
    fun dismissProgressDialog() {

        progressDialog?.dismiss()

        if (progressDismissRunnable != null)
            progressDismissRunnable?.kill()

        genericHandler.removeCallbacks(object : Runnable {
            override fun run() {
                val runnable = progressDismissRunnable
            }
        })

        progressDismissRunnable = null
    }

    /**
     * colorCode goes through Color.parseColor, so it must be a color string that method accepts or
     * it throws. The snackbar is anchored to the content root, with centered white text.
     */
    private fun showSnackBar(colorCode: String, message: String, length: Int) {
        if (snackbar != null && snackbar?.isShown == true) snackbar?.dismiss()

        val activity = this@BaseActivity

        snackbar = TSnackbar.make(
            activity.findViewById(android.R.id.content),
            message,
            length
        )

        snackbar?.setActionTextColor(Color.WHITE)

        val snackbarView = snackbar?.view
        snackbarView?.setBackgroundColor(Color.parseColor(colorCode))

        val textView = snackbarView?.findViewById(R.id.snackbar_text) as TextView?
        textView?.setTextColor(Color.WHITE)
        textView?.width = ViewGroup.LayoutParams.MATCH_PARENT
        textView?.textAlignment = View.TEXT_ALIGNMENT_CENTER
        textView?.gravity = Gravity.CENTER_HORIZONTAL
        snackbar?.show()
    }

    /**
     * Created along with the activity, so it posts to the looper of the thread that constructed
     * it.
     */
    private val genericHandler: Handler = Handler()
    private var progressDismissRunnable: SplashRunnable? = SplashRunnable()
    /**
     * Auto-dismiss delay for the progress dialog: 5000 ms.
     */
    private val KEY_PROGRESS_DIALOG_DISMISS_INTERVAL_MILLI: Long = (5000).toLong()

    /**
     * The kill flag turns an already posted run into a no-op without removing it from the handler
     * queue. resurrect makes it active again.
     */
    inner class SplashRunnable : Runnable {
        var isKilled: Boolean = false
        override fun run() {
            try {
                if (isKilled)
                    return

                progressDialog?.dismiss()

                progressDialogDidDismiss()


            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        fun kill() {
            isKilled = true
        }

        fun resurrect() {
            isKilled = false
        }
    }

    /**
     * Hook for subclasses. It is called only when the 5000 ms timeout closes the dialog, not from
     * dismissProgressDialog.
     */
    open fun progressDialogDidDismiss() {
    }

    /**
     * Reuses or creates the runnable, reactivates it and posts it. Example: show at t=0, dismiss
     * at t=1 s (killed, reference dropped), show at t=2 s (new runnable). The old post fires at 5
     * s and does nothing; the new one closes the dialog at 7 s.
     */
    private fun runDelayedProgressDismissRunnable() {
        if (progressDismissRunnable == null)
            progressDismissRunnable = SplashRunnable()

        if (progressDismissRunnable != null)
            progressDismissRunnable?.resurrect()

        genericHandler.postDelayed(
            progressDismissRunnable!!,
            KEY_PROGRESS_DIALOG_DISMISS_INTERVAL_MILLI
        )
    }

    /*
        TapTargetView Code
     */

    private fun initializeTapTargetView() {

    }

    /**
     * Runs on the main thread. MQTT and internet states map to snackbar colors and texts; the two
     * failure states stay visible indefinitely and the rest time out. Losing internet also opens
     * the no-internet dialog unless a WifiSearchDialogFragment or AddDeviceFragment is on top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        try {
            when (event.requestCode) {
                EventBusConstants.MQTT_NOT_CONNECTED -> showSnackBar("#fb4034","No Connection", TSnackbar.LENGTH_INDEFINITE)
                EventBusConstants.MQTT_CONNECTED -> showSnackBar("#1dcc0b","Connected", TSnackbar.LENGTH_LONG)
                EventBusConstants.MQTT_CONNECTING -> showSnackBar("#fd9b2e","Connecting", TSnackbar.LENGTH_LONG)
                EventBusConstants.INTERNET_DIS_CONNECTED_INT -> {
                    showSnackBar("#fb4034","No Internet Connection",TSnackbar.LENGTH_INDEFINITE)
                    var openDialog = true
                    // With no fragment the dialog always opens; otherwise the top fragment is
                    // checked.
                    if(supportFragmentManager.fragments.size>0) {
                        val fragment = supportFragmentManager.fragments
                        if (fragment[fragment.size-1] is WifiSearchDialogFragment || fragment[fragment.size - 1] is AddDeviceFragment)
                            openDialog = false
                    }

                    if(openDialog) {
                        supportFragmentManager.executePendingTransactions()
                        // isAdded stops the same fragment instance from being shown twice, which
                        // the fragment manager would reject.
                        if (!noInternetDialog.isAdded) {
                            noInternetDialog.isCancelable = false
                            noInternetDialog.show(supportFragmentManager, "")
                        }
                    }

                }

                EventBusConstants.INTERNET_CONNECTED_INT -> {
                    // Dismissed only when the dialog was added; pending transactions are flushed
                    // first so a queued show() is seen.
                    supportFragmentManager.executePendingTransactions()
                    if (noInternetDialog.isAdded) noInternetDialog.dismiss()
                    showSnackBar("#1dcc0b","Internet Connected", TSnackbar.LENGTH_SHORT)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
