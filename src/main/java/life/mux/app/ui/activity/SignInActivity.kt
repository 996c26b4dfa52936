/*
 * Provides the sign-in screen as a subclass of LoginActivity by supplying the base class with its
 * layout, bound views, binding variable ids, login options and the class names of the screens to
 * open next. On create it starts background loads of firmware metadata and remote device configs
 * into the app's shared AppInstance, and it wires the email autocomplete and the two legal-text
 * links. While resumed it is registered on the event bus and keeps one no-internet dialog in step
 * with connectivity, both on resume and when bus events arrive. After login it loads place roles,
 * the selected place and slave roles into AppInstance, and the phone-verification route then reads
 * the selected place.
 */
package life.mux.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.mvp.data.LoginModel
import com.brinovio.projectcosmos.ui.login.LoginActivity
import com.brinovio.projectcosmos.utils.IntentUtils
import com.brinovio.projectcosmos.utils.IntentUtils.IntentModel

import java.util.concurrent.Executor

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.ActivitySignInBinding
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.manager.AssociatedPlaceRolesManager
import life.mux.app.repository.network.parse.manager.AssociatedSlaveRolesManager
import life.mux.app.repository.network.parse.manager.RemoteAcManager
import life.mux.app.repository.network.parse.manager.RemoteMultimediaManager
import life.mux.app.repository.network.parse.manager.RemoteTvManager
import life.mux.app.repository.network.parse.manager.UserSelectedPlaceManager
import life.mux.app.ui.fragment.home.NoInternetFragment
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync

import timber.log.Timber

class SignInActivity : LoginActivity(), Executor, View.OnClickListener {
    /**
     * One dialog instance serves the activity's whole lifetime, so the isAdded checks in onResume
     * and onMessageEvent are what keep it from being shown twice.
     */
    private val noInternetDialog: NoInternetFragment = NoInternetFragment()

    /**
     * These three getters look up the manager on the application object on every access, and the
     * cast requires the application to be an IOTApplication.
     */
    val associatedPlaceRoleManager: AssociatedPlaceRolesManager
        get() = (applicationContext as IOTApplication).associatedPlaceRolesManager

    val userSelectedPlaceManager: UserSelectedPlaceManager
        get() = (applicationContext as IOTApplication).userSelectedPlaceManager

    val associatedSlaveRolesManager: AssociatedSlaveRolesManager
        get() = (applicationContext as IOTApplication).associatedSlaveRolesManager

    override val defaultProgressDialogMessage: String
        get() {
            return getString(R.string.generic_loading_text)
        }

    /**
     * Each route is an IntentModel built from a fully qualified activity class name given as a
     * string, so renaming a target activity means editing these literals by hand.
     */
    override fun getForgotPasswordIntent(): IntentModel {
        return IntentModel("life.mux.app.ui.activity.ForgotPasswordActivity", true)
    }

    override fun getHomeIntent(): IntentModel {
        return IntentModel("life.mux.app.ui.activity.MainActivity", true)
    }

    /**
     * A new LoginModel is built on every read, with terms-and-conditions agreement required and
     * agreeToTOSCB already set to true.
     */
    override val loginVariableModel: LoginModel
        get() {
            val loginModel = LoginModel()
            loginModel.shouldAgreeToTermsAndConditions = true
            loginModel.agreeToTOSCB = true
            return loginModel
        }

    /**
     * Reads the selected place that performPostLoginTasks stores. With a place, the user goes to
     * MainActivity. If the place is null, for example for a user with none saved, the user goes to
     * AddCurrentPlaceActivity instead.
     */
    override fun getPhoneVerificationIntent(): IntentModel {
        return if (AppInstance.getInstance().getUserSelectedPlace() != null) {
            IntentModel("life.mux.app.ui.activity.MainActivity", true)
        } else IntentModel("life.mux.app.ui.activity.AddCurrentPlaceActivity", true)
    }

    override fun getSignInIntent(): IntentModel {
        return IntentModel("life.mux.app.ui.activity.SignInActivity", true)
    }

    override fun getSignUpIntent(): IntentModel {
        return IntentModel("life.mux.app.ui.activity.SignUpActivity", true)
    }

    /**
     * Every read calls DataBindingUtil.setContentView, which inflates and sets the layout again,
     * so repeated reads each replace the screen's views.
     */
    override val childBinding: ViewDataBinding
        get() {
            return DataBindingUtil.setContentView(this, attachView())
        }

    /**
     * Only raises the flag; the actual views are reached through the binding getters further down.
     */
    override fun initUIComponents() {
        areUIComponentsInitialized = true
    }

    /**
     * Connectivity is checked directly here because bus events are not received while the activity
     * is paused, so a change that happened in the background would otherwise be missed.
     */
    override fun onResume() {
        super.onResume()
        try {
            val mAppInstance = application as IOTApplication
            if (!mAppInstance.isInternetConnected) {
                // Runs queued fragment transactions first so that a show still pending counts as
                // added and the dialog is not shown a second time.
                supportFragmentManager.executePendingTransactions()
                if (!noInternetDialog.isAdded()) {
                    noInternetDialog.setCancelable(false)
                    noInternetDialog.show(supportFragmentManager, "")
                }
            } else if (noInternetDialog.isAdded) {
                noInternetDialog.dismiss()
            }
        } catch (e: Exception) {
            // An exception from the dialog calls is only printed, and event-bus registration below
            // still runs.
            e.printStackTrace()
        }
        // Registering here and unregistering in onPause limits event handling to the time the
        // activity is resumed.
        EventBusManager(this).register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBusManager(this).unregister(this)
    }

    /**
     * The username is not used. MainActivity is opened, and finish removes this screen so Back
     * does not return to sign-in.
     */
    override fun goToMainPage(username: String) {
        IntentUtils
                .loadIntent(this, MainActivity::class.java, true)
        finish()
    }


    override fun execute(command: Runnable?) {
        // Null commands are skipped. Non-null ones run on the UI thread, and runOnUiThread runs
        // them at once when the caller is already on that thread.
        this.runOnUiThread { command?.run() }
    }

    /**
     * The lookups run synchronously on the calling thread and fill AppInstance before navigation;
     * the place must be set before phoneVerificationIntent is read, since that getter branches on
     * it.
     */
    override fun performPostLoginTasks() {
        fetchAllAssociatedPlaceRolesOnMainThread()
        fetchUserSelectedPlaceOnMainThread()
        fetchAllAssociatedSlaveRolesOnMainThread()
    }

    /**
     * These view getters reach through mainLayout with !!, so they throw if the binding's included
     * layout is null.
     */
    override val emailEditText: EditText
        get() {
            return (binding as ActivitySignInBinding).mainLayout!!.userIdEt
        }

    override val passwordEditText: EditText
        get() {
            return (binding as ActivitySignInBinding).mainLayout!!.passwordEt
        }

    override val loginButton: Button
        get() {
            return (binding as ActivitySignInBinding).mainLayout!!.signIn
        }

    override fun getoginGmailButton(): TextView {
        return (binding as ActivitySignInBinding).mainLayout!!.loginGmail
    }

    override val iconTickCorrect: ImageView
        get() {
            return (binding as ActivitySignInBinding).mainLayout!!.icCorrectTick
        }

    /**
     * This layout's generated binding must be ActivitySignInBinding for every binding cast in this
     * class to succeed.
     */
    override fun attachView(): Int {
        return R.layout.activity_sign_in
    }

    // Data binding variable ids of the sign-in layout
    override val forgotPassBtnClickListenerVariableId: Int
        get() {
            return 36
        }

    override val loginFacebookBtnClickListenerVariableId: Int
        get() {
            return 55
        }

    override val loginGmailBtnClickListenerVariableId: Int
        get() {
            return 56
        }

    override val loginVariableId: Int
        get() {
            return 57
        }

    override fun getReCaptchaAppSiteKey(): String {
        return "RECAPTCHA_SITE_KEY_PLACEHOLDER"
    }

    override val signLoginBtnClickListenerVariableId: Int
        get() {
            return 54
        }

    override val signUpBtnClickListenerVariableId: Int
        get() {
            return 70
        }

    /**
     * Three failed sign-ins is the limit reported to the base class.
     */
    override fun maxFailedEntriesForLoginAttempts(): Int {
        return 3
    }

    override fun shouldDisplayReCaptchaOnFailedLoginAttempts(): Boolean {
        return false
    }

    /**
     * Both fetches hand their work to doAsync and return at once, so the screen is set up and
     * usable before they finish, and nothing here waits for them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchFirmwareMetaForDeviceTypes()
        loadRemoteDeviceConfig()
        setupAutocompleteEmails()
        (binding as ActivitySignInBinding).mainLayout.privacyPolicyTv.setOnClickListener(this)
        (binding as ActivitySignInBinding).mainLayout.termsAndConditionsTv.setOnClickListener(this)
    }

    /**
     * Both links open GenericWebView with a title and an HTML file name taken from string
     * resources. A null view or any other id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.privacy_policy_tv -> {
                try {
                    val intent = Intent(this, GenericWebView::class.java)
                    intent.putExtra(GenericWebView.KEY_TITLE, getString(R.string.privacy_policy))
                    intent.putExtra(GenericWebView.KEY_HTML_FILE, getString(R.string.privacy_policy_html_file))
                    startActivity(intent)
                } catch (ex: Exception) {
                    // A failed launch is only logged, so the sign-in screen stays open and usable.
                    Timber.e("Error occurred while opening GenericWebView, Error = " + ex.toString())
                }

            }

            R.id.terms_and_conditions_tv -> {
                try {
                    val intent = Intent(this, GenericWebView::class.java)
                    intent.putExtra(GenericWebView.KEY_TITLE, getString(R.string.user_agreement))
                    intent.putExtra(GenericWebView.KEY_HTML_FILE, getString(R.string.service_agreement_html_file))
                    startActivity(intent)
                } catch (ex: Exception) {
                    Timber.e("Error occurred while opening GenericWebView, Error = " + ex.toString())
                }

            }
        }
    }

    // 4460 shows the no-internet dialog, 4459 dismisses it
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        // Request codes other than the two handled here are ignored.
        try {
            when (event.requestCode) {
                EventBusConstants.INTERNET_DIS_CONNECTED_INT -> {
                    // As in onResume, pending transactions run first so a queued show counts as
                    // added.
                    supportFragmentManager.executePendingTransactions()
                    if (!noInternetDialog.isAdded()) {
                        noInternetDialog.setCancelable(false)
                        noInternetDialog.show(supportFragmentManager, "")
                    }
                }
                EventBusConstants.INTERNET_CONNECTED_INT -> {
                    // Only a dialog that was added is dismissed.
                    if (noInternetDialog.isAdded) noInternetDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the AC, TV and multimedia remote configs in that order on a background thread, storing
     * each in AppInstance as soon as its fetch returns.
     */
    private fun loadRemoteDeviceConfig() {
        doAsync {
            AppInstance.getInstance().setRemoteAcConfig(RemoteAcManager(this@SignInActivity).fetchAllRemoteAc())
            AppInstance.getInstance().setRemoteTvConfig(RemoteTvManager(this@SignInActivity).fetchAllRemoteTv())
            AppInstance.getInstance().setRemoteMultimediaConfig(RemoteMultimediaManager(this@SignInActivity).fetchAllRemoteMultimedia())
        }
    }

    private fun fetchFirmwareMetaForDeviceTypes() {
        // Fetches firmware metadata for eight primary device types one after another. The single
        // try covers the whole sequence, so if one fetch throws, the remaining fetches are skipped
        // and their AppInstance values stay as they were.
        doAsync {
            try {
                AppInstance.getInstance()
                        .setPrimaryDeviceSDFFirmwareMeta(
                                (this@SignInActivity.applicationContext as IOTApplication).getFirmwareMetaManager()
                                        .fetchFirmwareMetaByPrimaryDeviceTypeId(PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.getObjectId())
                        )
                AppInstance.getInstance()
                        .setPrimaryDeviceSWSFirmwareMeta(
                                (this@SignInActivity.applicationContext as IOTApplication).getFirmwareMetaManager()
                                        .fetchFirmwareMetaByPrimaryDeviceTypeId(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.getObjectId())
                        )
                AppInstance.getInstance()
                        .setPrimaryDeviceSBSFirmwareMeta(
                                (this@SignInActivity.applicationContext as IOTApplication).getFirmwareMetaManager()
                                        .fetchFirmwareMetaByPrimaryDeviceTypeId(PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.getObjectId())
                        )
                AppInstance.getInstance()
                        .setPrimaryDeviceSTXFirmwareMeta(
                                (this@SignInActivity.applicationContext as IOTApplication).getFirmwareMetaManager()
                                        .fetchFirmwareMetaByPrimaryDeviceTypeId(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.getObjectId())
                        )
                AppInstance.getInstance()
                        .setPrimaryDeviceSOLFirmwareMeta(
                                (this@SignInActivity.applicationContext as IOTApplication).getFirmwareMetaManager()
                                        .fetchFirmwareMetaByPrimaryDeviceTypeId(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.getObjectId())
                        )
                AppInstance.getInstance()
                        .setPrimaryDeviceSB1FirmwareMeta(
                                (this@SignInActivity.applicationContext as IOTApplication).getFirmwareMetaManager()
                                        .fetchFirmwareMetaByPrimaryDeviceTypeId(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.getObjectId())
                        )
                AppInstance.getInstance()
                        .setPrimaryDeviceSB2FirmwareMeta(
                                (this@SignInActivity.applicationContext as IOTApplication).getFirmwareMetaManager()
                                        .fetchFirmwareMetaByPrimaryDeviceTypeId(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.getObjectId())
                        )
                AppInstance.getInstance()
                        .setPrimaryDeviceSB3FirmwareMeta(
                                (this@SignInActivity.applicationContext as IOTApplication).getFirmwareMetaManager()
                                        .fetchFirmwareMetaByPrimaryDeviceTypeId(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.getObjectId())
                        )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Attaches the adapter of saved credentials to the email field.
     */
    private fun setupAutocompleteEmails() {
        (binding as ActivitySignInBinding).mainLayout.userIdEt.setAdapter(autoCompleteCredentialsAdapter)
        (binding as ActivitySignInBinding).mainLayout.userIdEt.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            val user = (binding as ActivitySignInBinding).mainLayout.userIdEt.text.toString()
            // The lookup uses the email text now in the field, not the clicked position, and the
            // password field is then filled with the value returned for it.
            val pass = getPasswordForTheGivenPosition(user)
            (binding as ActivitySignInBinding).mainLayout.passwordEt.setText(pass)
        })
    }

    /**
     * The user id comes from the library's AppInstance, while the result goes into the app's class
     * of the same name. The old role list is cleared before the new one is set.
     */
    private fun fetchAllAssociatedPlaceRolesOnMainThread() {
        AppInstance.getInstance().getUserAssociatedPlaceRoles().clear()
        AppInstance.getInstance()
                .setUserAssociatedPlaceRoles(
                        associatedPlaceRoleManager.fetchAssociatedPlaceRoles(
                                com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance.getUserProfile()?.objectId ?: ""
                        )
                )
    }

    /**
     * The place stored here decides the route chosen in getPhoneVerificationIntent.
     */
    private fun fetchUserSelectedPlaceOnMainThread() {
        AppInstance.getInstance()
                .setUserSelectedPlace(
                        userSelectedPlaceManager.fetchUserSelectedPlace(
                                com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance.getUserProfile()?.objectId ?: ""
                        )
                )
    }

    /**
     * Unlike the other two post-login loads, this fetch takes no user id.
     */
    private fun fetchAllAssociatedSlaveRolesOnMainThread() {
        AppInstance.getInstance()
                .setAssociatedSlaveRoles(associatedSlaveRolesManager.fetchAllAssociatedSlaveRoless())
    }
}
