/*
 * Decides the first screen at launch. When the stored terms-of-service flag is set it opens
 * SplashActivity and closes itself; otherwise it shows the privacy policy dialog. In both cases it
 * then puts an app update status on the shared AppInstance, fetched when online or a default one
 * when offline.
 */
package life.mux.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.brinovio.projectcosmos.repository.network.parse.manager.AppUpdateManager
import com.brinovio.projectcosmos.repository.network.parse.model.AppUpdateStatus
import com.brinovio.projectcosmos.utils.InternetConnectivityUtil

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.ActivityPreSplashBinding
import life.mux.app.ui.fragment.dialog.PrivacyPolicyDialogFragment

class PreSplashActivity : BaseActivity() {
    lateinit var binding: ActivityPreSplashBinding
    var isFragmentLoaded = false
    override fun initUI() {
    }

    override fun initVars() {

    }

    override fun overridePendingTransitionEnter() {
    }

    override fun overridePendingTransitionExit() {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_splash)
        // The flag defaults to false, so a fresh install with no stored preference shows the
        // dialog.
        if (checkIfUserHasAgreedToTos()) {
            try {
                startActivity(Intent(this@PreSplashActivity, SplashActivity::class.java))
                // finish removes this activity from the back stack, so pressing Back from
                // SplashActivity does not return here.
                finish()
            } catch (exception: Exception) {
                timber.log.Timber.e("Error occurred while opening SplashActivity, Error = " + exception.toString())
            }
        } else {
            PrivacyPolicyDialogFragment.newInstance()?.show(supportFragmentManager, "")
        }

        // Runs on both branches, including after finish(), because finish only schedules the
        // activity's teardown.
        checkForAppStatus()
    }


    /**
     * Overwrites AppInstance's status on every call. Offline it stores a freshly constructed
     * AppUpdateStatus instead of keeping any earlier value.
     */
    private fun checkForAppStatus(): AppUpdateStatus? {
        if (InternetConnectivityUtil.isInternetConnected(this@PreSplashActivity)){
            AppInstance.getInstance().appUpdateStatus = AppUpdateManager(this@PreSplashActivity).fetchAppUpdateStatus()
        }else{
            AppInstance.getInstance().appUpdateStatus = AppUpdateStatus()
        }
        return AppInstance.getInstance().appUpdateStatus
    }
    fun checkIfUserHasAgreedToTos(): Boolean {
        // The preferences file is named after the class's simple name (TAG), so renaming the class
        // changes which file is read.
        val sharedPreferences = getSharedPreferences(TAG, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(KEY_HAS_AGREED_TO_TOS, false)
    }

    companion object{
        val TAG = PreSplashActivity::class.java.simpleName
        val KEY_HAS_AGREED_TO_TOS = "hasAgreedToTos"
    }

}
