/*
 * Shared application base that asks subclasses which login platforms and push setup to use. On
 * creation it plants a debug logger, starts the Facebook and Twitter SDKs as chosen, begins a
 * connectivity poll and can configure OneSignal. The poll is a chain of background tasks: each
 * sleeps two seconds off the main thread, then checks connectivity on the main thread. It flips
 * isInternetConnected and calls internetConnected or internetDisconnected only when the state
 * changes, then schedules the next round. Subclasses supply the flags, connectivity callbacks,
 * Piwik tracker settings and notification handlers.
 */
package com.brinovio.projectcosmos.application

import android.content.Context
import android.os.AsyncTask
import androidx.multidex.MultiDex
import com.brinovio.projectcosmos.utils.InternetConnectivityUtil
import com.brinovio.projectcosmos.utils.TwitterUtil
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.onesignal.OneSignal
import java.util.Timer
import org.piwik.sdk.TrackerConfig
import org.piwik.sdk.extra.PiwikApplication
import timber.log.Timber

abstract class BaseApplication : PiwikApplication() {

  /**
   * Filled in onCreate from the subclass answers before initSocialPlatforms reads them.
   */
  private var hasGoogleLogin = false
  private var hasFacebookLogin = false
  private var hasTwitterLogin = false
  private var internetConnectivityTimerTask: Timer? = null

  @JvmField var isInternetConnected = false
  fun isInternetConnected() = isInternetConnected

  //flag to add support for checking the device localization
  var isLocalizationSupported = false

  /**
   * The visibility flag lives in the companion, so it is one value per process; it starts false
   * and is true from an activityResumed call until the next activityPaused call.
   */
  companion object {
    // Keeps track of the app's visibility state
    var activityVisible = false

    @JvmStatic
    fun activityResumed() {
      activityVisible = true
    }

    @JvmStatic
    fun activityPaused() {
      activityVisible = false
    }

    @JvmStatic
    fun isActivityVisible(): Boolean {
      return activityVisible
    }
  }


  override fun onCreate() {
    super.onCreate()

    MultiDex.install(this)

    // Must run before initSocialPlatforms, which decides from these cached flags.
    hasGoogleLogin = hasGoogleLogin()
    hasFacebookLogin = hasFacebookLogin()
    hasTwitterLogin = hasTwitterLogin()

    initTimber()
    initSocialPlatforms()
    // The connection flag starts false, so the first connected result from the poll calls
    // internetConnected.
    registerInternetConnectivityListeners()

    if (shouldInitializeOneSignal()) {
      initializeOneSignal()
    }

  }

  override fun onTerminate() {
    if (null != internetConnectivityTimerTask) {
      internetConnectivityTimerTask!!.cancel()
    }
    internetConnectivityTimerTask = null

    super.onTerminate()
  }

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    MultiDex.install(this)
  }

  abstract fun hasGoogleLogin(): Boolean
  abstract fun hasFacebookLogin(): Boolean
  abstract fun hasTwitterLogin(): Boolean
  abstract fun shouldInitializeOneSignal(): Boolean
  abstract fun shouldHaveADatabase(): Boolean
  abstract fun internetConnected()
  abstract fun internetDisconnected()
  abstract fun getPiwikServerUrl(): String // Piwik related
  abstract fun getPiwikAppId(): Int // Piwik related
  abstract fun getNotificationReceivedHandler(): OneSignal.NotificationReceivedHandler
  abstract fun getNotificationOpenedHandler(): OneSignal.NotificationOpenedHandler
  abstract fun getDatabasePath(): String
  abstract fun getDatabaseName(): String
  abstract fun getDatabaseVersion(): Int

  /**
   * Builds the Piwik tracker from the subclass's server URL and app id.
   */
  override fun onCreateTrackerConfig(): TrackerConfig {
    return TrackerConfig.createDefault(getPiwikServerUrl(), getPiwikAppId())
  }


  private fun initSocialPlatforms() {
    if (hasFacebookLogin) {
      FacebookSdk.sdkInitialize(applicationContext)
      AppEventsLogger.activateApp(this)
    }

    if (hasTwitterLogin) {
      TwitterUtil.initialize(this)
    }
  }

  /**
   * Any exception while starting the poll is logged and swallowed, so application startup carries
   * on.
   */
  fun registerInternetConnectivityListeners() {
    try {
      if (android.os.Build.VERSION.SDK_INT >= 3) {
        checkOnline()
      }
    } catch (e: Exception) {
      e.printStackTrace()
      Timber.e("Error occurred while registerInternetConnectivityListeners(), Error = " + e.toString())
    }
  }

  /**
   * Each call starts one task whose onPostExecute calls checkOnline again, so checks repeat about
   * every two seconds for as long as the process runs.
   */
  private fun checkOnline() {
    Timber.d("checkOnline .. triggered..")

    val task = object : AsyncTask<String, String, Boolean>() {

      // The returned Boolean is ignored; onPostExecute queries connectivity itself.
      override fun doInBackground(vararg uri: String): Boolean {
        Timber.d("checkOnline .. doInBackground..")
        // Sleeping on a pool thread spaces the checks apart without blocking the main thread.
        Thread.sleep(2000)

        return false
      }

      override fun onPostExecute(result: Boolean?) {
        try {
          // Counts as connected only when both utility checks pass; for example, available true
          // but connected false takes the else branch.
          when {
            InternetConnectivityUtil.isInternetAvailable(this@BaseApplication) &&
                InternetConnectivityUtil
                .isInternetConnected(this@BaseApplication) -> {
              Timber.d("Internet is connected.. ")
              Timber.d("Application internet connection flag, isInternetConnected = " + isInternetConnected)

              // This guard limits internetConnected to a false-to-true change instead of every
              // two-second round.
              if (!isInternetConnected) {
                isInternetConnected = true
                internetConnected()
                Timber.d("isInternetConnected = " + isInternetConnected)
              }
            }

            else -> {
              Timber.d("Internet is not connected.. ")
              Timber.d("Application internet connection flag, isInternetConnected = " + isInternetConnected)

              // Likewise, internetDisconnected fires only on a true-to-false change.
              if (isInternetConnected) {
                isInternetConnected = false
                internetDisconnected()
                Timber.d("isInternetConnected = " + isInternetConnected)
              }
            }
          }
        } catch (e: Exception) {
          // A failing check is logged and the next round is still scheduled below.
          Timber.e("Error occurred while registerInternetConnectivityListeners(...), Error = " + e.toString())
          e.printStackTrace()
        }

        // Placed outside the try so the loop keeps going even after an error.
        checkOnline()
      }
    }

    // THREAD_POOL_EXECUTOR lets the sleeping task run alongside other AsyncTasks instead of
    // queuing on the serial default executor.
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
  }

  private fun initializeOneSignal() {
    // Shows notifications even while the app is in focus, unsubscribes when the user turns
    // notifications off, and uses the subclass's opened and received handlers.
    OneSignal.startInit(this)
        .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
        .unsubscribeWhenNotificationsAreDisabled(true)
        .setNotificationOpenedHandler(getNotificationOpenedHandler())
        .setNotificationReceivedHandler(getNotificationReceivedHandler())
        .init()

    OneSignal.enableSound(true)
    OneSignal.enableVibrate(true)
  }


  private fun initTimber() {
    // The debug tree sends Timber logs to Logcat. Planting it first lets later startup steps log.
    Timber.plant(Timber.DebugTree())
  }


}
