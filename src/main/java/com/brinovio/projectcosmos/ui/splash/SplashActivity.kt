/*
 * Runs a splash screen through connectivity, location and runtime-permission checks, then a
 * version check, before a delayed splash runnable takes over. onCreate either calls
 * proceedWithSplashFlow or shows an internet dialog. proceedWithSplashFlow branches on GPS state
 * and on whether permissions must be asked. Those branches reach initiateSplash directly, through
 * a dialog button, through onRequestPermissionsResult or through onActivityResult. initiateSplash
 * compares the installed version with the one from getAppUpdateStatus, then either posts the
 * splash runnable on the shared handler or shows a forced or optional update dialog. The flags
 * isUpdate and locationAlertDismissedOnPause carry state across onPause and onResume.
 */
package com.brinovio.projectcosmos.ui.splash

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import com.brinovio.projectcosmos.R
import com.brinovio.projectcosmos.di.component.ui.activity.DaggerSplashComponent
import com.brinovio.projectcosmos.di.module.ui.activity.SplashModule
import com.brinovio.projectcosmos.mvp.base.activity.BaseBindingActivity
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.model.AppUpdateStatus
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.IntentUtils
import com.brinovio.projectcosmos.utils.InternetConnectivityUtil
import com.brinovio.projectcosmos.utils.LocationUtil
import com.brinovio.projectcosmos.utils.PermissionUtils
import com.brinovio.projectcosmos.utils.UtilSnackbar
import com.brinovio.projectcosmos.utils.Utils
import javax.inject.Inject
import timber.log.Timber

/**
 * Abstract, so only a subclass is instantiated; it acts as the SplashView that the injected
 * presenter is built with.
 */
abstract class SplashActivity : BaseBindingActivity<ViewDataBinding>(), SplashContract.SplashView {

  /**
   * Lateinit and filled by initPresenter(); reading it before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var splashPresenter: SplashContract.SplashPresenter<SplashContract.SplashView>

  /**
   * Shared handler for the splash runnable posted by initiateSplash and updateOrSkip, which lets
   * deInitiateSplash remove it; the no-argument constructor binds it to the looper of the thread
   * that creates the activity.
   */
  private val handler = Handler()

  /**
   * Holds the location-settings dialog built once by showLocationPermissionAlert; onPause hides it
   * and onResume shows it again.
   */
  private var internetConnectivityAL: AlertDialog? = null

  /**
   * Set when the store is opened; onResume clears it and runs initiateSplash once more.
   */
  private var isUpdate = false

  /**
   * Records that onPause hid the location dialog, so onResume re-shows it only in that case.
   */
  private var locationAlertDismissedOnPause = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    try {
      Timber.d("onCreate(...)")
      // Nothing runs when the view components are not ready. An exception anywhere in the flow is
      // only printed, leaving the screen where it is; a presenter that is not SplashPresenterImpl
      // ends here through a ClassCastException.
      if (areUIComponentsInitialized) {
        // no first-run setting stored yet
        val settingsOf = (splashPresenter as SplashPresenterImpl).splashInteractor.databaseManager
            .getSettingsOf(IS_APP_RUNNING_FIRST_TIME)
        if (settingsOf == null) {
          (splashPresenter as SplashPresenterImpl).splashInteractor.databaseManager
              .getSettingsOf(IS_APP_RUNNING_FIRST_TIME)

          // Reached only when no first-run setting was found.
          Timber.e("qq - Installation Id = ${Installation.id(this)}")
        }

        // When internet is not mandatory the flow goes on even when offline.
        if (isInternetMandatory()) {
          if (InternetConnectivityUtil.isInternetAvailable(this)) {
            proceedWithSplashFlow()
          } else {
            showInternetNotConnectedDialog()
          }
        } else {
          proceedWithSplashFlow()
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun initView() {
    if (!areUIComponentsInitialized) {
      // Fails before injection, so initPresenter never runs with missing views.
      throw RuntimeException("ALl the required View components needs to be initialized in initUIComponents() function")
    }
    initPresenter()
  }

  override fun initToolbar() {
    // No toolbar in Splash screen
  }

  override fun attachViewModel() {
  }

  override fun destroy() {
  }

  override fun showNoData() {
    // Not needed for Splash screen
  }

  override fun initPresenter() {
    // Builds the Dagger component with this activity in SplashModule and fills splashPresenter.
    DaggerSplashComponent.builder().splashModule(SplashModule(this))
        .build().inject(this)
  }

  override fun showProgress() {
    progressDialog.show()
  }

  override fun hideProgress() {
    progressDialog.dismiss()
  }

  override fun showMessage(errorMessage: String) {
    UtilSnackbar.showSimpleSnackbar(binding.root, errorMessage)
  }

  override fun promptForPermissions() {
    Timber.d("promptForPermissions() called!")
    // Requests all runtime permissions together under ALL_PERMS_CODE, and the answer arrives in
    // onRequestPermissionsResult; when all are already held it goes straight to the GPS check or
    // to initiateSplash.
    if (!PermissionUtils.hasPermissions(this, *getRawPermsArray())) {
      ActivityCompat.requestPermissions(
          this, getRawPermsArray(),
          ALL_PERMS_CODE
      )
    } else {
      // Check for GPS if needed
      if (shouldCheckForGPS()) {
        if (LocationUtil.isGPSEnabled(this)) {
          initiateSplash()
        } else {
          showLocationPermissionAlert()
        }
      } else {
        initiateSplash()
      }
    }
  }

  override fun initiateSplash() {
    Timber.e("qq - initiateSplash() called!")

    try {
      var appUpdateStatus: AppUpdateStatus? = null
      appUpdateStatus = getAppUpdateStatus()
      val appVersionName = Utils.getAppVersionName(this)

      // An empty version string posts the plain delayed splash. A null status or null version also
      // ends on the plain delay: the non-null assertion throws and the catch below posts it.
      if (appUpdateStatus?.appVerAndroid?.isEmpty()!!) {
        handler.postDelayed(getSplashRunnable(), getSplashDefaultTimeMilli())
        return
      }

      // appVersionName and appVerAndroid are compared part by part as dot-separated integers; a
      // part that is not a number throws here and the catch below falls back to the plain splash
      // delay. Example: "1.10" compares above "1.9".
      val currentVersion = appVersionName!!
      val updateVersion = appUpdateStatus?.appVerAndroid!!

      // Only a strictly older installed version leads to the update dialogs; an equal or newer one
      // continues normally.
      if (compareVersions(currentVersion, updateVersion) < 0) {
        Timber.e("qq - appVersionName-$appVersionName < ${appUpdateStatus?.appVerAndroid}")

        // goToPlayStoreToUpdate never posts the splash runnable, so a forced update halts the flow
        // until onResume re-checks after a store visit.
        if (appUpdateStatus?.isForceAndroid == true) {
          goToPlayStoreToUpdate()
        } else {
          updateOrSkip()
        }
      } else {
        handler.postDelayed(getSplashRunnable(), getSplashDefaultTimeMilli())
      }
    } catch (e: Exception) {
      Timber.e("qq - initiateSplash() exception!")
      handler.postDelayed(getSplashRunnable(), getSplashDefaultTimeMilli())
    }
  }

  private fun compareVersions(a: String, b: String): Int {
    val x = a.split(".").map { it.trim().toInt() }
    val y = b.split(".").map { it.trim().toInt() }
    for (i in 0 until maxOf(x.size, y.size)) {
      // Missing trailing parts count as 0, so "1.2" against "1.2.0" returns 0; "1.3" against
      // "1.10" stops at index 1 with 3 < 10 and returns a negative number.
      val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
      if (c != 0) return c
    }
    return 0
  }

  private fun updateOrSkip() {
    // Skip dismisses the dialog and continues after the default delay; Update only opens the store
    // and leaves the re-check to onResume.
    if (InternetConnectivityUtil.isInternetConnected(this)) {
      AlertUtil.showAlertColored(
          this,
          getString(R.string.label_update_available),
          getString(R.string.label_update_description),
          getString(R.string.label_update),
          getString(R.string.label_skip),
          { _: DialogInterface, _: Int -> goToPlayStore() },
          { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            handler.postDelayed(getSplashRunnable(), getSplashDefaultTimeMilli())
          }
      )
    } else {
      // Offline, the optional update is dropped: the error dialog shows and the splash continues
      // anyway.
      val alert = AlertUtil.getBasicDialog(
          this, getString(R.string.error_title), getString(R.string.error_internet_not_connected),
          getString(R.string.generic_title_ok)
      )
      alert?.show()
      handler.postDelayed(getSplashRunnable(), getSplashDefaultTimeMilli())
    }
  }

  private fun goToPlayStoreToUpdate() {
    if (InternetConnectivityUtil.isInternetConnected(this)) {
      AlertUtil.showAlertColored(
          this,
          getString(R.string.label_update_available),
          getString(R.string.label_update_description),
          getString(R.string.label_update),
          "",
          { _: DialogInterface, _: Int ->
            goToPlayStore()
          },
          { _: DialogInterface, _: Int -> }
      )
    } else {
      // Offline during a forced update only the error is shown and nothing is posted, so the
      // splash does not move on.
      val alert = AlertUtil.getBasicDialog(
          this, getString(R.string.error_title), getString(R.string.error_internet_not_connected),
          getString(R.string.generic_title_ok)
      )
      alert?.show()
    }
  }

  private fun goToPlayStore() {
    // Set before leaving, so onResume runs initiateSplash again when the user comes back.
    isUpdate = true

    val appPackageName = packageName

    try {
      startActivity(
          Intent(
              Intent.ACTION_VIEW,
              Uri.parse("market://details?id=$appPackageName")
          )
      )
    } catch (anfe: ActivityNotFoundException) {
      // The market scheme needs an app that handles it; without one, ActivityNotFoundException
      // switches to the web address for the same package.
      startActivity(
          Intent(
              Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
          )
      )
    }

  }

  override fun deInitiateSplash() {
    Timber.e("qq - deInitiateSplash() called!")
    // Acts only on handler; the two-second posts in gotoLoginScreen and gotoHomeScreen go to their
    // own Handler instances and are untouched.
    handler.removeCallbacks(getSplashRunnable())
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    try {
      Timber.d("onRequestPermissionsResult(...)")
      if (requestCode == ALL_PERMS_CODE) {
        // Only the first result is checked, so the outcome follows whichever permission
        // listOfRuntimePermissions() puts first. After a grant, GPS is checked even when
        // shouldCheckForGPS() is false.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          try {
            if (LocationUtil.isGPSEnabled(this)) {
              initiateSplash()
            } else {
              showLocationPermissionAlert()
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
        } else {
          // True after an ordinary denial, so the request is repeated at once; false after a
          // permanent denial, which leads to the app-details settings dialog.
          if (ActivityCompat.shouldShowRequestPermissionRationale(
                  this,
                  Manifest.permission.ACCESS_FINE_LOCATION
              )
          ) {
            try {
              ActivityCompat.requestPermissions(
                  this, getRawPermsArray(),
                  ALL_PERMS_CODE
              )
            } catch (e: Exception) {
              Timber.e(
                  ("Error occurred onRequestPermissionsResult!, Error = $e")
              )
            }
          } else {
            showAdvancedLocationPermAlert()
          }
        }
      }
    } catch (e: Exception) {
      Timber.e(
          ("Error occurred while onRequestPermissionsResult(...), Error = $e")
      )
    }
  }

  private fun getRawPermsArray(): Array<String> {
    // Sized from one call to listOfRuntimePermissions() and filled from a second, so both calls
    // must return lists of the same length.
    val perms = Array(listOfRuntimePermissions().size) { "" }
    for ((index, each) in listOfRuntimePermissions().withIndex()) {
      perms[index] = each.permissionName
    }
    return perms
  }

  override fun onPause() {
    // The location dialog is non-cancelable and reused; dismissing it on pause keeps it from
    // lingering over other screens, and onResume shows it again.
    if (internetConnectivityAL != null && internetConnectivityAL!!.isShowing) {
      internetConnectivityAL!!.dismiss()
      locationAlertDismissedOnPause = true
    }
    super.onPause()
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    try {
      Timber.d("onActivityResult(...)")
      // Only the location-settings screen started by showLocationPermissionAlert uses this request
      // code; other codes are ignored here.
      if (requestCode == GPS_REQUEST_CODE) {
        val locationProvidersAllowed = Settings.Secure
            .getString(contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
        // A non-null provider list is taken as location handled and continues; null shows the
        // location dialog again. An exception also continues, so this return path always ends in
        // initiateSplash or in the dialog.
        if (locationProvidersAllowed != null) {
          Timber.v(" Location providers: $locationProvidersAllowed")
          initiateSplash()
        } else {
          showLocationPermissionAlert()
        }
      }
    } catch (e: Exception) {
      Timber.e("Error occurred while onActivityResult(...), Error = $e")
      initiateSplash()
    }

  }

  fun proceedWithSplashFlow() {
    // With the GPS check on and GPS off, the location dialog comes first. Its buttons lead to
    // settings or straight to initiateSplash, so runtime permissions are not prompted on that
    // path.
    if (shouldCheckForGPS()) {
      if (LocationUtil.isGPSEnabled(this)) {
        if (shouldAskForRuntimePermissions()) {
          promptForPermissions()
        } else {
          initiateSplash()
        }
      } else {
        showLocationPermissionAlert()
      }
    } else {
      if (shouldAskForRuntimePermissions()) {
        promptForPermissions()
      } else {
        initiateSplash()
      }
    }
  }

  //************************ ALERTS ***************************************************************
  private fun showLocationPermissionAlert() {
    try {
      Timber.d("Displaying location permission alert!")
      // Built only once and cached, so later calls just re-show it; a null from getBasicDialog
      // fails the non-null assertion and ends in the outer catch.
      if (internetConnectivityAL == null) {
        internetConnectivityAL =
            AlertUtil.getBasicDialog(this, getString(R.string.alert_text_warning),
                getString(R.string.permission_location),
                getString(R.string.alert_text_setting))!!
                .setPositiveButton(getString(R.string.alert_text_setting)) { _, _ ->
                  try {
                    val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // Using GPS_REQUEST_CODE routes the return from settings into
                    // onActivityResult.
                    startActivityForResult(myIntent, GPS_REQUEST_CODE)
                  } catch (e: Exception) {
                    Timber.e(
                        "Error occurred while showLocationPermissionSweetAlert(...), Error = $e"
                    )
                  }
                }
                .setNegativeButton(getString(R.string.alert_text_cancel)) { _, _ ->
                  try {
                    // Cancel continues the splash without location.
                    initiateSplash()
                  } catch (e: Exception) {
                    Timber.e(
                        "Error occurred while showLocationPermissionSweetAlert(...), Error = $e"
                    )
                  }
                }
                .setCancelable(false)
                .create()
      }
      // The isShowing check keeps a repeated call from showing the same dialog twice.
      if (internetConnectivityAL != null && !internetConnectivityAL!!.isShowing) {
        internetConnectivityAL!!.show()
      }
    } catch (e: Exception) {
      Timber.e("Error occurred while showLocationPermissionSweetAlert(...), Error = $e")
    }

  }

  private fun showAdvancedLocationPermAlert() {
    try {
      // Built fresh on each call and not cached. The settings button opens this app's details
      // page, where a permanently denied permission can be granted; it uses plain startActivity,
      // so no result comes back to onActivityResult.
      AlertUtil.getBasicDialog(
          this, getString(R.string.alert_text_warning),
          getString(R.string.permission_location), getString(R.string.alert_text_setting)
      )!!
          .setPositiveButton(getString(R.string.alert_text_setting)) { _, _ ->
            try {
              val intent = Intent()
              intent.action =
                  Settings.ACTION_APPLICATION_DETAILS_SETTINGS
              val uri = Uri.fromParts("package", packageName, null)
              intent.data = uri
              startActivity(intent)
            } catch (e: Exception) {
              Timber.e(
                  "Error occurred while showLocationPermissionSweetAlert(...), Error = $e"
              )
            }
          }
          .setNegativeButton(getString(R.string.alert_text_cancel)) { _, _ ->
            try {
              initiateSplash()
            } catch (e: Exception) {
              Timber.e(
                  "Error occurred while showLocationPermissionSweetAlert(...), Error = $e"
              )
            }
          }.show()
    } catch (e: Exception) {
      Timber.e(
          "Error occurred while showAdvancedLocationPermSweetAlert(...), Error = $e"
      )
    }

  }

  //************************ INTENTS LOADING FUNCTIONS ********************************************

  fun gotoLoginScreen() {
    //delay login screen by 2 seconds after splash is done
    Handler().postDelayed({
      // getLoginIntent() supplies both the target and whether the current activity is finished.
      IntentUtils.loadIntent(
          this,
          getLoginIntent().getIntentString(),
          getLoginIntent().getShouldFinishExistingActivity()
      )
    }, 2000)
  }

  fun gotoAppIntroScreen() {
    // Starts immediately, unlike the login and home screens.
    IntentUtils.loadIntent(
        this,
        getAppIntroIntent().getIntentString(),
        getAppIntroIntent().getShouldFinishExistingActivity()
    )
  }

  fun gotoRegistrationScreen() {
    IntentUtils.loadIntent(
        this,
        getRegistrationIntent().getIntentString(),
        getRegistrationIntent().getShouldFinishExistingActivity()
    )
  }

  fun gotoHomeScreen() {
    //delay home screen by 2 seconds after splash is done
    Handler().postDelayed({
      IntentUtils.loadIntent(
          this,
          getHomeIntent().getIntentString(),
          getHomeIntent().getShouldFinishExistingActivity()
      )
    }, 2000)
  }

  fun gotoPhoneVerificationScreen() {
    IntentUtils.loadIntent(
        this,
        getPhoneVerificationIntent().getIntentString(),
        getPhoneVerificationIntent().getShouldFinishExistingActivity()
    )
  }

  // returning from the store re-runs the update check
  override fun onResume() {
    super.onResume()
    // Each flag is cleared before acting, so a later resume does not repeat the action.
    if (locationAlertDismissedOnPause) {
      locationAlertDismissedOnPause = false
      internetConnectivityAL?.show()
    }
    if (isUpdate) {
      isUpdate = false
      initiateSplash()
    }
  }

  companion object {
    /**
     * Separates the permission callback (ALL_PERMS_CODE) from the location-settings result
     * (GPS_REQUEST_CODE).
     */
    const val ALL_PERMS_CODE = 6666
    const val GPS_REQUEST_CODE = 7666
    /**
     * Key of the first-run setting looked up in onCreate.
     */
    const val IS_APP_RUNNING_FIRST_TIME = "isAppRunningForTheFirstTime"
  }
}
