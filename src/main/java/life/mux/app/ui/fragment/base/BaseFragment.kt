/*
 * Supplies a base fragment that borrows shared state from its host activity, which must be a
 * BaseActivity. On create it copies the activity's progress dialog and its event bus, Parse and
 * MQTT managers into its own fields, so subclasses can call them directly. Attach and detach track
 * the host's toolbar and interaction listeners. Showing the progress dialog also schedules an
 * auto-dismiss through a handler and an inner runnable that carries a kill flag, which manual
 * dismissal sets so a pending post does nothing. Helpers cover connectivity checks, toasts,
 * snackbars, and toggling an id in the user's favourites before saving the profile in the
 * background.
 */
package life.mux.app.ui.fragment.base

import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.brinovio.projectcosmos.application.BaseApplication
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.repository.network.parse.manager.ParseCloudManager
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.brinovio.projectcosmos.utils.UtilSnackbar
import life.mux.app.network.mqtt.manager.MQTTManager
import life.mux.app.repository.network.parse.manager.AssignedPlaceRoomsManager
import life.mux.app.repository.network.parse.manager.AssociatedAutomationDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedAutomationSmartRemoteDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedPlaceRolesManager
import life.mux.app.repository.network.parse.manager.AssociatedRemoteDeviceManager
import life.mux.app.repository.network.parse.manager.AssociatedRoomDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedSceneDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedSceneSmartRemoteDevicesManager
import life.mux.app.repository.network.parse.manager.AutomationManager
import life.mux.app.repository.network.parse.manager.DeviceManager
import life.mux.app.repository.network.parse.manager.DeviceSettingManager
import life.mux.app.repository.network.parse.manager.DeviceTimerManager
import life.mux.app.repository.network.parse.manager.PlaceManager
import life.mux.app.repository.network.parse.manager.RemoteDeviceModelManager
import life.mux.app.repository.network.parse.manager.RoomManager
import life.mux.app.repository.network.parse.manager.SceneManager
import life.mux.app.repository.network.parse.manager.UserSelectedPlaceManager
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.listener.FavouriteListener
import life.mux.app.ui.listener.IToolbarChangeListener
import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 * Parent fragment which is triggers some common functions to all other fragments
 */

open class BaseFragment : Fragment(), View.OnClickListener {

    /**
     * Progress dialog shared from the host activity.
     */
    var progressDialog: ProgressDialog? = null

    private var baseActivity: BaseActivity? = null

    fun setBaseActivity(baseActivity: BaseActivity?) {
        this.baseActivity = baseActivity
    }

    /**
     * Return base activity instance.
     * @return @BaseActivity
     */
    fun getBaseActivity(): BaseActivity {
        // Casts the current host on every call, so it throws when the fragment is detached
        // (activity is null) or hosted by any other activity type.
        return activity as BaseActivity
    }

    /**
     * Toolbar listener for manipulate toolbar components.
     */
    @JvmField protected var toolbarListener: IToolbarChangeListener? = null

    fun setToolbarListener(toolbarListener: IToolbarChangeListener?) {
        this.toolbarListener = toolbarListener
    }

    fun getToolbarListener(): IToolbarChangeListener {
        // Same cast pattern: the host must implement IToolbarChangeListener, or this call throws.
        return activity as IToolbarChangeListener
    }

    /**
     * Custom EventBus.
     */
    lateinit var eventBusManager: EventBusManager

    lateinit var userManager: UserManager

    lateinit var sceneManager: SceneManager

    lateinit var automationManager: AutomationManager

    lateinit var parseCloudManager: ParseCloudManager

    lateinit var roomManager: RoomManager

    lateinit var deviceManager: DeviceManager

    lateinit var deviveSettingManager: DeviceSettingManager

    lateinit var deviceTimerManager: DeviceTimerManager

    lateinit var associatedRoomDevicesManager: AssociatedRoomDevicesManager

    lateinit var associatedSceneDevicesManager: AssociatedSceneDevicesManager

    lateinit var associatedAutomationSmartRemoteDevicesManager: AssociatedAutomationSmartRemoteDevicesManager

    lateinit var associatedSceneSmartRemoteDevicesManager: AssociatedSceneSmartRemoteDevicesManager

    lateinit var associatedAutomationDevicesManager: AssociatedAutomationDevicesManager

    lateinit var associatedRemoteDevicesManager: AssociatedRemoteDeviceManager

    lateinit var deviceSettingManager: DeviceSettingManager

    lateinit var remoteDeviceModelManager: RemoteDeviceModelManager

    lateinit var mqttManager: MQTTManager

    lateinit var placeManager: PlaceManager

    lateinit var userSelectedPlaceManager: UserSelectedPlaceManager

    lateinit var assocPlaceRoleManager: AssociatedPlaceRolesManager

    lateinit var assignedPlaceRoomsManager: AssignedPlaceRoomsManager

    /**
     * Delay before the auto-dismiss runnable fires: a dialog shown at t=0 is closed at t=5000 ms
     * unless dismissProgressDialog runs first.
     */
    private val KEY_PROGRESS_DIALOG_DISMISS_INTERVAL_MILLI: Long = 5000
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, so the
     * delayed dismiss runs on that thread.
     */
    private val genericHandler = Handler()
    /**
     * Nullable because dismissProgressDialog clears it; runDelayedProgressDismissRunnable
     * recreates it on the next show.
     */
    private var progressDismissRunnable: SplashRunnable? = SplashRunnable()

    lateinit var favouriteLister: FavouriteListener

    /**
     * Fired when a fragment is creating.
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shares the activity's dialog instance rather than creating one, so showing or dismissing
        // here affects the same dialog other screens use.
        progressDialog = (activity as BaseActivity).progressDialog
        // Must run in onCreate, after attachment, because every manager is read from the host
        // activity; touching any lateinit manager before this throws
        // UninitializedPropertyAccessException.
        initManagers()
    }

    /**
     * Fired when a fragment is resuming.
     */
    override fun onResume() {
        super.onResume()
    }


    /**
     * Fired when activity is pausing the fragment.
     */
    override fun onPause() {
        super.onPause()
    }

    /**
     * OnFragment interaction listener.
     */
    var mListener: OnFragmentInteractionListener? = null

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    override fun onAttach(context: Context) {

        try {
            super.onAttach(context)
            // A safe cast, so a host without the toolbar interface leaves toolbarListener null
            // instead of failing.
            toolbarListener = context as? IToolbarChangeListener
            // A host that lacks this interface leaves mListener null; the exception thrown below
            // is caught by the surrounding catch and only logged, so attachment continues.
            if (context is OnFragmentInteractionListener) {
                mListener = context
            } else {
                throw RuntimeException(context.toString()
                        + " must implement OnFragmentInteractionListener")
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while onAttach(...), Error = $e")
        }

    }

    override fun onDetach() {
        try {
            super.onDetach()
            // Cleared so the fragment stops referencing the host activity once detached.
            mListener = null
        } catch (e: Exception) {
            Timber.e("Error occurred while onDetach(...), Error = $e")
        }

    }

    /**
     * If internet is reachable
     * @return connected or not
     */
    fun isInternetConnected(): Boolean {

        var connected = false
        try {
            // Returns false, after logging, if the fragment has no activity (the !! throws) or the
            // application is not a BaseApplication.
            connected = (activity!!.applicationContext as BaseApplication).isInternetConnected
        } catch (e: Exception) {
            Timber.e("Error occurred while isInternetConnected(), Error = $e")
        }

        return connected
    }

    /**
     * Shows a toast message to user.
     * @param message
     */
    fun showToast(message: String) {
        // Delegates to the host activity; a missing or differently typed host only prints a stack
        // trace.
        try {

            (activity as BaseActivity).showToast(message)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Init all of the managers used.
     */
    fun initManagers() {
        // Each assignment reads the same-named manager from the host, so fragments share the
        // activity's instances rather than owning their own.
        eventBusManager = (activity as BaseActivity).eventBusManager
        userManager = (activity as BaseActivity).userManager
        parseCloudManager = (activity as BaseActivity).parseCloudManager
        roomManager = (activity as BaseActivity).roomManager
        sceneManager = (activity as BaseActivity).sceneManager
        automationManager = (activity as BaseActivity).automationManager
        deviceManager = (activity as BaseActivity).deviceManager
        // Both this field and deviceSettingManager below receive the same activity instance.
        deviveSettingManager = (activity as BaseActivity).deviceSettingManager

        associatedRoomDevicesManager = (activity as BaseActivity).associatedRoomDevicesManager
        associatedSceneDevicesManager = (activity as BaseActivity).associatedSceneDevicesManager
        associatedAutomationDevicesManager = (activity as BaseActivity).associatedAutomationDevicesManager
        associatedAutomationSmartRemoteDevicesManager = (activity as BaseActivity).associatedAutomationSmartRemoteDevicesManager
        associatedSceneSmartRemoteDevicesManager = (activity as BaseActivity).associatedSceneSmartRemoteDevicesManager
        associatedRemoteDevicesManager = (activity as BaseActivity).associatedRemoteDevicesManager

        deviceSettingManager = (activity as BaseActivity).deviceSettingManager
        deviceTimerManager = (activity as BaseActivity).deviceTimerManager
        remoteDeviceModelManager = (activity as BaseActivity).remoteDeviceModelManager
        mqttManager = (activity as BaseActivity).mqttManager
        placeManager = (activity as BaseActivity).placeManager
        userSelectedPlaceManager = (activity as BaseActivity).userSelectedPlaceManager
        assocPlaceRoleManager = (activity as BaseActivity).associatedPlaceRoleManager
        assignedPlaceRoomsManager = (activity as BaseActivity).assignedPlaceRoomsManager
    }

    fun showProgressDialog() {
        // Safe call, so with no dialog from the host nothing is shown, but the auto-dismiss is
        // still scheduled.
        progressDialog?.show()
        // Each show posts the runnable again: showing at t=0 and t=3000 without dismissing posts
        // the same runnable twice, firing at 5000 and 8000 ms.
        runDelayedProgressDismissRunnable()
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        // Marks any pending post as killed, so when the handler still runs it, run() skips the
        // dismiss and the progressDialogDidDismiss callback.
        progressDismissRunnable?.kill()
        genericHandler.removeCallbacks(object : Runnable {
            override fun run() {
                progressDismissRunnable

            }

        })
        // Dropping the killed runnable makes the next show build a fresh one, so the old pending
        // post stays a no-op.
        progressDismissRunnable = null

    }

    /**
     * Hook for subclasses, called only when the timer closes the dialog, not when
     * dismissProgressDialog is called.
     */
    open fun progressDialogDidDismiss() {

    }


    /**
     *  Handle Auto Dismiss Progress Dialog
     */
    inner class SplashRunnable : Runnable {

        /**
         * Checked in run(); set by kill on manual dismissal and cleared by resurrect before each
         * new post.
         */
        var isKilled: Boolean = false

        fun kill() {
            isKilled = true
        }

        fun resurrect() {
            isKilled = false
        }


        override fun run() {
            try {
                if (!isKilled) {
                    // Dismisses the dialog and notifies the subclass only while not killed; any
                    // exception from either step is printed, not rethrown.
                    progressDialog?.dismiss()
                    progressDialogDidDismiss()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun runDelayedProgressDismissRunnable() {
        // Recreates the runnable after a dismissProgressDialog nulled it.
        if (null == progressDismissRunnable)
            progressDismissRunnable = SplashRunnable()

        // Reset so a runnable reused across shows without a dismiss in between is not left killed.
        progressDismissRunnable?.resurrect()
        genericHandler.postDelayed(progressDismissRunnable!!, KEY_PROGRESS_DIALOG_DISMISS_INTERVAL_MILLI)
    }

    /**
     * Adds the object to the user's favourites, or removes it if already there, and saves the profile
     */
    fun addToFavourite(objectId: String?, favouriteListeners: FavouriteListener) {

        // Stored so the update callback below can reach it after the background save completes.
        favouriteLister = favouriteListeners
        showProgressDialog()
        Timber.e("qq - objectId:: $objectId")
        // When the profile has no favourites list, nothing is toggled but the profile is still
        // saved below.
        if (AppInstance.getUserProfile()?.favorites != null) {
            // Toggles membership: an id already present is removed, otherwise it is added. A null
            // objectId becomes the text "null" through toString().
            if (AppInstance.getUserProfile()?.favorites != null && AppInstance.getUserProfile()?.favorites!!.contains(objectId.toString())) {
                AppInstance.getUserProfile()?.favorites?.remove(objectId.toString())
            } else {
                AppInstance.getUserProfile()?.favorites?.add(objectId.toString())
            }
        }

        // The !! throws if there is no user profile, after the progress dialog has already been
        // shown.
        userManager.updateUserOnParseInBackground(AppInstance.getUserProfile()!!, object : UserManager.UserUpdateListener {
            override fun userUpdatedSuccessfully() {
                // Success does not dismiss the dialog here; that is left to the listener or to the
                // 5000 ms auto-dismiss.
                favouriteLister.onFavourite()

            }

            override fun userUpdateError(errorDesc: String) {
                // On failure the dialog is closed at once and the error text is shown as a toast.
                dismissProgressDialog()
                showToast("Error changing username: $errorDesc")
            }

        })

    }

    /**
     * Return main activity Instance
     */
    val mainActivity: MainActivity get() {
        // Throws whenever the host is not a MainActivity or the fragment is detached.
        return activity as MainActivity
    }

    /**
     * To show the  result in Snack bar
     */
    fun showSnackbarMessage(binding: ViewDataBinding, errorMessage: String) {

        // Anchors the snackbar to the binding's root view, so the binding must already be
        // inflated.
        UtilSnackbar.showSimpleSnackbar(binding.root, errorMessage)


    }

    /**
     * Empty default, so subclasses override it for views that register this fragment as their
     * click listener.
     */
    override fun onClick(v: View?) {

    }
}
