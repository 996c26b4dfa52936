/*
 * Runs the app's launch screen on top of a shared splash base class, supplying the layout,
 * binding, runtime permissions and target screens that the base class asks for. When the splash
 * runnable runs, it starts background fetches of firmware metadata and role permissions. It then
 * either loads the signed-in user's profile data in the background or sends the user to sign-in.
 * Results are stored in the AppInstance singleton, which getHomeIntent later reads to choose
 * between the main screen and adding a place. A non-cancelable no-internet dialog is shown at
 * launch without connectivity, and connectivity events received between onResume and onPause show
 * or dismiss it.
 */
package life.mux.app.ui.activity

import android.Manifest
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.mvp.data.SplashModel
import com.brinovio.projectcosmos.repository.network.parse.model.AppUpdateStatus
import com.brinovio.projectcosmos.ui.splash.SplashPresenterImpl
import com.brinovio.projectcosmos.utils.AppUtil
import com.brinovio.projectcosmos.utils.IntentUtils
import com.brinovio.projectcosmos.utils.InternetConnectivityUtil
import com.brinovio.projectcosmos.utils.LocationUtil
import com.bumptech.glide.Glide
import com.parse.ParseGeoPoint

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.AContentSplashBinding
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.manager.AssignedPlaceRolePermManager
import life.mux.app.repository.network.parse.manager.AssociatedPlaceRolesManager
import life.mux.app.repository.network.parse.manager.AssociatedSlaveRolesManager
import life.mux.app.repository.network.parse.manager.RemoteAcManager
import life.mux.app.repository.network.parse.manager.RemoteMultimediaManager
import life.mux.app.repository.network.parse.manager.RemoteTvManager
import life.mux.app.repository.network.parse.manager.UserSelectedPlaceManager
import life.mux.app.repository.network.parse.model.AssignedPlaceRolePermission
import life.mux.app.ui.fragment.home.NoInternetFragment
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as CoreAppInstance

class SplashActivity : com.brinovio.projectcosmos.ui.splash.SplashActivity() {

    /**
     * One dialog instance lives for the whole activity and is reused for every show and dismiss,
     * so its isAdded flag is the single record of whether it is on screen.
     */
    private val noInternetDialog = NoInternetFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check runs after super.onCreate; a launch without connectivity gets the dialog,
        // which stays up until an INTERNET_CONNECTED event arrives.
        if (!InternetConnectivityUtil.isInternetAvailable(this)) {
            showInternetNotConnectedDialog()
        }
    }

    override fun showInternetNotConnectedDialog() {
        Timber.d("showInternetNotConnectedDialog() called!")
        Timber.d("noInternetDialog.isAdded = " + noInternetDialog.isAdded)
        // Flushing pending fragment transactions first makes isAdded reflect a show() issued just
        // before. Without it, two quick calls could both see false and add the same fragment
        // twice, which FragmentManager rejects with an IllegalStateException.
        supportFragmentManager.executePendingTransactions()
        if (!noInternetDialog.isAdded) {
            // Non-cancelable, so back or an outside tap cannot close it; only the connected-event
            // branch in onMessageEvent dismisses it.
            noInternetDialog.isCancelable = false
            noInternetDialog.show(supportFragmentManager, "")
        }

    }

    /**
     * Each read of this property inflates the layout and calls setContentView again, replacing the
     * current content view, rather than returning a cached binding.
     */
    override val childBinding: ViewDataBinding get() {
        return DataBindingUtil.setContentView<AContentSplashBinding>(this@SplashActivity, attachView())
    }

    override fun initUIComponents() {
        // Nothing is built here; the flag only tells the base class that this step has run.
        areUIComponentsInitialized = true
    }

    override fun initListeners() {
    }

    override fun attachView(): Int {
        return R.layout.a_content_splash
    }

    override fun getSplashDefaultTimeMilli(): Long {
        // Splash delay in milliseconds.
        return 500
    }

    override fun getSplashVariableId(): Int {
        // Data binding variable id of the splash model
        return 74
    }

    override val defaultProgressDialogMessage: String get() {
        return getString(R.string.loading)
    }

    override fun getSplashVariableModel(): SplashModel {
        return SplashModel(this)
    }

    override fun getAppUpdateStatus(): AppUpdateStatus? {
        // Falls back to a fresh AppUpdateStatus when none is stored, so this override returns a
        // non-null value despite its nullable type.
        return if (AppInstance.getInstance().appUpdateStatus != null) AppInstance.getInstance().appUpdateStatus else AppUpdateStatus()
    }

    override fun isInternetMandatory(): Boolean {
        return true
    }

    override fun shouldAskForRuntimePermissions(): Boolean {
        return true
    }

    override fun shouldCheckForGPS(): Boolean {
        return false
    }

    /**
     * Builds four permission requests in a fixed order: camera, storage, then the two location
     * permissions, which share request code 1114. Only the camera entry carries a message string.
     */
    override fun listOfRuntimePermissions(): ArrayList<SplashModel.SplashPermission> {

        val permissionList = ArrayList<SplashModel.SplashPermission>()

        val cameraPermission = SplashModel.SplashPermission(
            Manifest.permission.CAMERA,
            1112,
            false,
            getString(R.string.permission_camera)
        )

        val readWritePermission = SplashModel.SplashPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            1113,
            false, ""
        )

        val coarsePermission = SplashModel.SplashPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            1114,
            false, ""
        )
        val finePermission = SplashModel.SplashPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            1114,
            false, ""
        )

        permissionList.add(cameraPermission)
        permissionList.add(readWritePermission)

        permissionList.add(coarsePermission)
        permissionList.add(finePermission)

        return permissionList
    }

    override fun getSplashRunnable(): Runnable {
        // Both fetches are started with doAsync and are not awaited, so they run in the background
        // for signed-in and signed-out users alike and may finish after navigation.
        return Runnable {
            try {

                fetchFirmwareMetaForDeviceTypes()
                fetchAllRolesPermissions()

                // Casting binding and splashPresenter to their concrete types can throw; any
                // exception in this block, including a failed cast, ends in the sign-in screen.
                Glide.with(this).load(R.raw.mux_logo_animation_1).into((binding as AContentSplashBinding).logoIv)
                val splashInteractor = (splashPresenter as SplashPresenterImpl).splashInteractor
                val userManager = splashInteractor.userManager
                // A signed-in user goes through the background profile load, which picks the home
                // or sign-in screen once it finishes; anyone else goes straight to sign-in.
                if (userManager.isUserAuthenticated()) {
                    loadProfilesDataInBackground()
                } else {
                    gotoLoginScreen()

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                gotoLoginScreen()
            }
        }
    }

    override fun getAppIntroIntent(): IntentUtils.IntentModel {
        return IntentUtils.IntentModel("", true)
    }

    override fun getLoginIntent(): IntentUtils.IntentModel {
        return IntentUtils.IntentModel(SignInActivity::class.java.name, true)
    }

    override fun getRegistrationIntent(): IntentUtils.IntentModel {
        return IntentUtils.IntentModel(SignUpActivity::class.java.name, true)
    }

    override fun getHomeIntent(): IntentUtils.IntentModel {
        // userSelectedPlace is filled in by fetchUserSelectedPlaceOnMainThread during the profile
        // load. A user with no selected place is sent to AddCurrentPlaceActivity; otherwise
        // MainActivity opens.
        return if (AppInstance.getInstance().userSelectedPlace != null) {
            IntentUtils.IntentModel(MainActivity::class.java.name, true)
        } else {
            IntentUtils.IntentModel(AddCurrentPlaceActivity::class.java.name, true)
        }
    }

    override fun getPhoneVerificationIntent(): IntentUtils.IntentModel {
        // Uses the same rule as getHomeIntent, so phone verification also lands on MainActivity or
        // AddCurrentPlaceActivity depending on whether a place is selected.
        return if (AppInstance.getInstance().userSelectedPlace != null) {
            IntentUtils.IntentModel(MainActivity::class.java.name, true)
        } else {
            IntentUtils.IntentModel(AddCurrentPlaceActivity::class.java.name, true)
        }
    }

    /**
     * Loads profile-dependent data on a background thread, then decides navigation on the UI
     * thread. The fetches run in this order: profiles first, because the later fetches read
     * CoreAppInstance.userProfile for its objectId.
     */
    private fun loadProfilesDataInBackground() {
        doAsync {

            try {
                Timber.e("qq - Loading Profiles")


                uiThread {
                }

                (splashPresenter as SplashPresenterImpl).splashInteractor
                        .userManager.initializeAppInstanceWithProfiles()

                // Despite their names, these three fetches run here on the doAsync background
                // thread, one after another.
                fetchAllAssociatedPlaceRolesOnMainThread()
                fetchUserSelectedPlaceOnMainThread()

                fetchAllAssociatedSlaveRolesOnMainTheread()

                // Runs last, so the location is written onto a profile that has already been
                // loaded.
                updateUserLocation()

            } catch (ex: Exception) {
                // Any failure among the fetches is only logged; the UI-thread step below still
                // runs and decides navigation.
                Timber.e("Error occurred loadProfilesDataInBackground(), Error = $ex")
                ex.printStackTrace()
            }

            uiThread {

                try {
                    // Authentication is checked again on the UI thread after loading. Example:
                    // loading failed but the user is still authenticated, so gotoHomeScreen runs
                    // with whatever AppInstance holds.
                    if ((splashPresenter as SplashPresenterImpl).splashInteractor
                            .userManager.isUserAuthenticated())
                        gotoHomeScreen() else gotoLoginScreen()
                } catch (ex: Exception) {
                    Timber.e("qq - Error occurred loadProfilesDataInBackground(), Error = $ex")
                    Timber.e("Error occurred loadProfilesDataInBackground(), Error = $ex")

                    // If navigation itself throws for an authenticated user, the user is logged
                    // out and the app restarts from scratch; an unauthenticated user is simply
                    // sent to sign-in.
                    if ((splashPresenter as SplashPresenterImpl).splashInteractor
                            .userManager.isUserAuthenticated()) {
                        try {
                            (splashPresenter as SplashPresenterImpl).splashInteractor
                            .userManager.logoutCurrentUser()

                            AppUtil.restartApplication(this@SplashActivity)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }


                    } else {

                        gotoLoginScreen()

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with the unregister in onPause, so connectivity events reach
        // onMessageEvent only while the activity is resumed.
        EventBusManager(this).register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBusManager(this).unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the dialog calls below run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: EventBusManager.MessageEvent) {
        try {
            when (messageEvent.requestCode) {
                EventBusConstants.INTERNET_CONNECTED_INT -> {
                    // Internet is available again
                    try {
                        // Only a dialog that was added is dismissed, and the splash then goes on;
                        // dismiss() can still throw IllegalStateException once state is saved.
                        if (noInternetDialog.isAdded) {
                            noInternetDialog.dismiss()
                            // The splash flow resumes only when the dialog was actually showing,
                            // so a connected event with no dialog up does not restart the flow.
                            proceedWithSplashFlow()
                        }
                    } catch (ex: IllegalStateException) {
                    }
                }

                EventBusConstants.INTERNET_DIS_CONNECTED_INT -> {
                    // Repeated disconnect events reuse the isAdded guard in
                    // showInternetNotConnectedDialog, so the dialog is added at most once.
                    showInternetNotConnectedDialog()
                }

            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Copies the last known location into a new ParseGeoPoint on the current profile and pushes
     * the profile to the server. It skips the update when either the location or the profile is
     * missing, and only logs errors so the caller's navigation still happens.
     */
    private fun updateUserLocation() {
        try {
            val location = LocationUtil.getLastBestLocation(this)
            if (location != null && CoreAppInstance.userProfile != null) {

                val parseGeoPoint = ParseGeoPoint()
                parseGeoPoint.latitude = location.latitude
                parseGeoPoint.longitude = location.longitude
                CoreAppInstance.userProfile!!.location = parseGeoPoint
                (splashPresenter as SplashPresenterImpl).splashInteractor
                    .userManager.updateUserOnParse(CoreAppInstance.userProfile!!)
            }
        } catch (ex: Exception) {
            Timber.e("Error occurred updateUserLocation(), Error = $ex")
            ex.printStackTrace()
        }
    }

    /**
     * Fetches the AC, TV and multimedia remote configurations one after another on a background
     * thread and stores each in AppInstance.
     */
    private fun loadRemoteDeviceConfig() {
        doAsync {

            Timber.e("qq - loadRemoteDeviceConfig")

            AppInstance.getInstance().remoteAcConfig = RemoteAcManager(this@SplashActivity)
                    .fetchAllRemoteAc()

            AppInstance.getInstance().remoteTvConfig = RemoteTvManager(this@SplashActivity)
                    .fetchAllRemoteTv()

            AppInstance.getInstance().remoteMultimediaConfig = RemoteMultimediaManager(this@SplashActivity)
                .fetchAllRemoteMultimedia()

        }
    }

    /**
     * Fetches firmware metadata for eight primary device types in sequence, each keyed by its
     * PrimaryDeviceTypeEnum objectId, and stores each result in its own AppInstance field.
     */
    private fun fetchFirmwareMetaForDeviceTypes() {

        doAsync {
            try {

                Timber.e("qq - fetchFirmwareMetaForDeviceTypes")

                // All eight calls share one try, so an exception in one fetch stops the remaining
                // ones; those fields keep their previous values.
                AppInstance.getInstance().primaryDeviceSDFFirmwareMeta = (this@SplashActivity.applicationContext as IOTApplication? as IOTApplication)
                        .firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId)

                AppInstance.getInstance().primaryDeviceSWSFirmwareMeta = (this@SplashActivity.applicationContext as IOTApplication? as IOTApplication)
                        .firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId
                    )

                AppInstance.getInstance().primaryDeviceSBSFirmwareMeta = (this@SplashActivity.applicationContext as IOTApplication? as IOTApplication)
                    .firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId
                    )

                AppInstance.getInstance().primaryDeviceSTXFirmwareMeta = (this@SplashActivity.applicationContext as IOTApplication? as IOTApplication)
                    .firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId
                    )

                AppInstance.getInstance().primaryDeviceSOLFirmwareMeta = (this@SplashActivity.applicationContext as IOTApplication? as IOTApplication)
                    .firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId
                    )

                AppInstance.getInstance().primaryDeviceSB3FirmwareMeta = (this@SplashActivity.applicationContext as IOTApplication? as IOTApplication)
                    .firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId
                    )

                AppInstance.getInstance().primaryDeviceSB1FirmwareMeta = (this@SplashActivity.applicationContext as IOTApplication? as IOTApplication)
                    .firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.objectId
                    )

                AppInstance.getInstance().primaryDeviceSB2FirmwareMeta = (this@SplashActivity.applicationContext as IOTApplication? as IOTApplication)
                    .firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.objectId
                    )

                AppInstance.getInstance().primaryDeviceMSLFirmwareMeta = (this@SplashActivity.applicationContext as IOTApplication? as IOTApplication)
                    .firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(
                        PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.objectId
                    )

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * Fetches every assigned role permission once, then splits the records into the four per-role
     * lists in AppInstance by the objectId of each record's role.
     */
    private fun fetchAllRolesPermissions() {
        val TAG = "qq"

        doAsync {

            Timber.e("$TAG - fetchAllRolesPermissions")

            val allRolesPermissions = AssignedPlaceRolePermManager(this@SplashActivity).fetchAllAssignedPlaceRolePermissions()

            // Clearing before reassigning also empties the old list objects, so any code still
            // holding a reference to an old list sees it empty.
            AppInstance.getInstance().assignedPlaceRolePermissionEmployees.clear()
            AppInstance.getInstance().assignedPlaceRolePermissionManager.clear()
            AppInstance.getInstance().assignedPlaceRolePermissionOwner.clear()
            AppInstance.getInstance().assignedPlaceRolePermissionSuperUser.clear()

            // Employee
            AppInstance.getInstance().assignedPlaceRolePermissionEmployees = allRolesPermissions.filter { assignedPlace ->
                assignedPlace.role?.objectId == PlaceRoleEnum.Employee.objectId
            } as ArrayList<AssignedPlaceRolePermission>

            // Manager
            AppInstance.getInstance().assignedPlaceRolePermissionManager = allRolesPermissions.filter { assignedPlace ->
                assignedPlace.role?.objectId == PlaceRoleEnum.Manager.objectId
            } as ArrayList<AssignedPlaceRolePermission>

            // Owner
            AppInstance.getInstance().assignedPlaceRolePermissionOwner = allRolesPermissions.filter { assignedPlace ->
                assignedPlace.role?.objectId == PlaceRoleEnum.Owner.objectId
            } as ArrayList<AssignedPlaceRolePermission>

            // Super User
            AppInstance.getInstance().assignedPlaceRolePermissionSuperUser = allRolesPermissions.filter { assignedPlace ->
                assignedPlace.role?.objectId == PlaceRoleEnum.SuperUser.objectId
            } as ArrayList<AssignedPlaceRolePermission>
        }


    }

    /**
     * The old list is cleared and then replaced by the fetched one. When no profile or profile id
     * is loaded, an empty id is passed.
     */
    private fun fetchAllAssociatedPlaceRolesOnMainThread() {
        AppInstance.getInstance().userAssociatedPlaceRoles.clear()
        AppInstance.getInstance().userAssociatedPlaceRoles = AssociatedPlaceRolesManager(this)
                .fetchAssociatedPlaceRoles(CoreAppInstance.userProfile?.objectId ?: "")
    }

    private fun fetchUserSelectedPlaceOnMainThread() {

        // The result, which may be null, decides the target in getHomeIntent and
        // getPhoneVerificationIntent.
        AppInstance.getInstance().userSelectedPlace = UserSelectedPlaceManager(this)
                .fetchUserSelectedPlace(CoreAppInstance.userProfile?.objectId ?: "")
    }

    private fun fetchAllAssociatedSlaveRolesOnMainTheread() {

        // Replaces the slave-role list with the full fetched set; unlike the place-role fetch,
        // this one does not take the user's id.
        AppInstance.getInstance().associatedSlaveRoles = AssociatedSlaveRolesManager(this)
                .fetchAllAssociatedSlaveRoless()
    }

}
