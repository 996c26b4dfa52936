/*
 * Base dialog fragment that borrows the host activity's progress dialog and service managers,
 * forwards toasts and connectivity checks to the host, and runs a five-second auto-dismiss for the
 * progress dialog. onCreate copies the activity's progress dialog and then each manager reference
 * into lateinit fields, so subclasses may use them only from onCreate on. showProgressDialog shows
 * the dialog and posts a SplashRunnable on a Handler; if that runnable has not been killed when it
 * fires, it dismisses the dialog and calls the overridable progressDialogDidDismiss hook.
 * dismissProgressDialog dismisses at once, kills the runnable and drops it, so the next show
 * builds a fresh one.
 */
package life.mux.app.ui.fragment.base

import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.fragment.app.DialogFragment

import com.brinovio.projectcosmos.application.BaseApplication
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.network.parse.manager.ParseCloudManager
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager

import life.mux.app.network.mqtt.manager.MQTTManager
import life.mux.app.repository.network.parse.manager.AssociatedAutomationDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedAutomationSmartRemoteDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedRemoteDeviceManager
import life.mux.app.repository.network.parse.manager.AssociatedRoomDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedSceneDevicesManager
import life.mux.app.repository.network.parse.manager.AssociatedSceneSmartRemoteDevicesManager
import life.mux.app.repository.network.parse.manager.AutomationManager
import life.mux.app.repository.network.parse.manager.DeviceManager
import life.mux.app.repository.network.parse.manager.DeviceSettingManager
import life.mux.app.repository.network.parse.manager.DeviceTimerManager
import life.mux.app.repository.network.parse.manager.RemoteDeviceModelManager
import life.mux.app.repository.network.parse.manager.RoomManager
import life.mux.app.repository.network.parse.manager.SceneManager
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.listener.IToolbarChangeListener

import timber.log.Timber

open class BaseDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * Set in onAttach only when the attaching context implements OnFragmentInteractionListener,
     * and cleared in onDetach.
     */
    var mListener: OnFragmentInteractionListener? = null

    //Activity
    private var baseActivity: BaseActivity? = null
    private var toolbarListener: IToolbarChangeListener? = null
    fun setBaseActivity(baseActivity: BaseActivity?) {
        this.baseActivity = baseActivity
    }

    /**
     * Casts the host activity, so this throws when the fragment is not attached or the host is not
     * a BaseActivity.
     */
    fun getBaseActivity(): BaseActivity? {
        return activity as BaseActivity
    }

    fun setToolbarListener(toolbarListener: IToolbarChangeListener?) {
        this.toolbarListener = toolbarListener
    }

    /**
     * Requires the host activity to implement IToolbarChangeListener, otherwise the cast throws.
     */
    fun getToolbarListener(): IToolbarChangeListener? {
        return activity as IToolbarChangeListener
    }

    //Dialogs
    var progressDialog: ProgressDialog? = null

    //Handler
    private val genericHandler = Handler()
    /**
     * Delay after each show before the runnable dismisses the dialog: 5000 ms, five seconds.
     */
    private val KEY_PROGRESS_DIALOG_DISMISS_INTERVAL_MILLI = 5000.toLong()
    /**
     * Starts non-null, is set to null by dismissProgressDialog and is recreated on the next show.
     */
    private var progressDismissRunnable: SplashRunnable? = SplashRunnable()

    //Managers
    lateinit var eventBusManager: EventBusManager
    lateinit var userManager: UserManager
    lateinit var parseCloudManager: ParseCloudManager
    lateinit var roomManager: RoomManager
    lateinit var sceneManager: SceneManager
    lateinit var automationManager: AutomationManager
    lateinit var deviceManager: DeviceManager
    lateinit var deviveSettingManager: DeviceSettingManager
    lateinit var associatedRoomDevicesManager: AssociatedRoomDevicesManager
    lateinit var associatedSceneDevicesManager: AssociatedSceneDevicesManager
    lateinit var associatedAutomationDevicesManager: AssociatedAutomationDevicesManager
    lateinit var associatedRemoteDevicesManager: AssociatedRemoteDeviceManager
    lateinit var associatedAutomationSmartRemoteDevicesManager: AssociatedAutomationSmartRemoteDevicesManager
    lateinit var associatedSceneSmartRemoteDevicesManager: AssociatedSceneSmartRemoteDevicesManager
    lateinit var deviceSettingManager: DeviceSettingManager
    lateinit var deviceTimerManager: DeviceTimerManager
    lateinit var remoteDeviceModelManager: RemoteDeviceModelManager
    lateinit var mqttManager: MQTTManager

    //Others


    open fun progressDialogDidDismiss() {}

    /* Handler Classes */
    inner class SplashRunnable : Runnable {

        /**
         * Checked when the runnable executes, so a posting already in the handler queue becomes a
         * no-op without being removed.
         */
        var isKilled = false

        fun kill() {
            isKilled = true
        }

        /**
         * Clears the flag so a reused instance dismisses again when it next runs.
         */
        fun resurrect() {
            isKilled = false
        }

        /**
         * Example: show at 0 s, dismissProgressDialog at 2 s kills the instance, and at 5 s this
         * run sees isKilled and does nothing.
         */
        override fun run() {
            try {
                if (!isKilled) {
                    progressDialog?.dismiss()


                    progressDialogDidDismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog object comes from the host, so this fragment and the activity share one
        // progress dialog.
        progressDialog = (activity as BaseActivity).progressDialog

        // Must run before any subclass touches the lateinit managers; reading one earlier throws
        // UninitializedPropertyAccessException.
        initManagers()
    }

    fun initManagers() {
        eventBusManager = (activity as BaseActivity).eventBusManager
        userManager = (activity as BaseActivity).userManager
        parseCloudManager = (activity as BaseActivity).parseCloudManager
        roomManager = (activity as BaseActivity).roomManager
        sceneManager = (activity as BaseActivity).sceneManager
        automationManager = (activity as BaseActivity).automationManager
        deviceManager = (activity as BaseActivity).deviceManager
        // Reads the same activity property that deviceSettingManager receives further down.
        deviveSettingManager = (activity as BaseActivity).deviceSettingManager
        associatedRoomDevicesManager = (activity as BaseActivity).associatedRoomDevicesManager
        associatedSceneDevicesManager = (activity as BaseActivity).associatedSceneDevicesManager
        associatedAutomationDevicesManager = (activity as BaseActivity).associatedAutomationDevicesManager
        associatedRemoteDevicesManager = (activity as BaseActivity).associatedRemoteDevicesManager
        associatedAutomationSmartRemoteDevicesManager = (activity as BaseActivity).associatedAutomationSmartRemoteDevicesManager
        associatedSceneSmartRemoteDevicesManager = (activity as BaseActivity).associatedSceneSmartRemoteDevicesManager
        deviceSettingManager = (activity as BaseActivity).deviceSettingManager
        deviceTimerManager = (activity as BaseActivity).deviceTimerManager
        remoteDeviceModelManager = (activity as BaseActivity).remoteDeviceModelManager
        mqttManager = (activity as BaseActivity).mqttManager
    }

    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)

            // If the context lacks the interface, the RuntimeException below is caught by the
            // catch and only logged, so attach completes with mListener still null.
            if (context is OnFragmentInteractionListener) {
                mListener = context as OnFragmentInteractionListener?
            } else {
                throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
            }

        } catch (e: Exception) {
            Timber.e("Error occurred while onAttach(...), Error = " + e.toString())
        }

    }

    override fun onDetach() {
        try {
            super.onDetach()
            // Drops the reference to the context being detached.
            mListener = null
        } catch (e: Exception) {
            Timber.e("Error occurred while onDetach(...), Error = " + e.toString())
        }

    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    fun isInternetConnected(): Boolean {
        var isConnected = false
        try {
            // Any failure, such as a null activity or an application that is not a
            // BaseApplication, is logged and leaves the result false.
            isConnected = (activity!!.applicationContext as BaseApplication).isInternetConnected
        } catch (e: Exception) {
            Timber.e("Error occurred while isInternetConnected(), Error = " + e.toString())
        }

        return isConnected
    }

    fun showToast(message: String) {
        (activity as BaseActivity).showToast(message)
    }

    fun showProgressDialog() {
        // The auto-dismiss timer is posted even when no dialog exists, so the hook still fires
        // five seconds later.
        if (progressDialog != null) {
            progressDialog!!.show()
        }
        runDelayedProgressDismissRunnable()
    }

    // Dismisses the progress dialog automatically once the interval has passed
    private fun runDelayedProgressDismissRunnable() {
        // Null here means dismissProgressDialog ran since the last show.
        if (progressDismissRunnable == null) {
            progressDismissRunnable = SplashRunnable()
        }

        // The same instance can be posted more than once: showing at 0 s and again at 3 s queues
        // it twice, and the 5 s run dismisses the dialog shown at 3 s.
        progressDismissRunnable!!.resurrect()

        genericHandler.postDelayed(progressDismissRunnable!!, KEY_PROGRESS_DIALOG_DISMISS_INTERVAL_MILLI)
    }

    fun dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }

        // Any posting of this instance still queued will see the kill flag and skip the dismiss
        // and the hook.
        progressDismissRunnable?.kill()

        genericHandler.removeCallbacks(object : Runnable {
            override fun run() {
                if (progressDismissRunnable != null) {

                }
            }
        })

        // Dropping the killed instance keeps the next show from resurrecting it, which would let
        // its old queued posting dismiss the new dialog.
        progressDismissRunnable = null
    }

    /**
     * Empty default; subclasses override it to handle clicks on views they register with this
     * listener.
     */
    override fun onClick(v: View?) {

    }
}
