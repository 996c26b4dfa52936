/*
 * Adapts the shared base sign-up screen to this app by handing it the views from the included main
 * layout, data-binding variable ids, a blank form model and navigation targets. onCreate reads an
 * onboarding preference flag and starts background loads of firmware metadata and remote device
 * configs into the AppInstance singleton. A single non-cancelable no-internet dialog is shown or
 * dismissed in onCreate, in onResume and from event-bus messages, which arrive only between the
 * register in onResume and the unregister in onPause. After sign-up, the user's place roles,
 * selected place and slave roles are loaded, and the user goes to MainActivity when a selected
 * place exists, otherwise to OnBoardingActivity.
 */
package life.mux.app.ui.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.mvp.data.SignUpModel
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as CoreAppInstance
import com.brinovio.projectcosmos.ui.signup.SignUpActivity as BaseSignUpActivity
import com.brinovio.projectcosmos.utils.IntentUtils
import com.brinovio.projectcosmos.utils.InternetConnectivityUtil
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import com.twitter.sdk.android.core.identity.TwitterLoginButton

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.ActivitySignUpBinding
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
import org.jetbrains.anko.uiThread

import timber.log.Timber

class SignUpActivity : BaseSignUpActivity() {
    /**
     * Name of the private preferences file that onCreate reads the onboarding flag from.
     */
    private val sharedPrefFile = "sharedpreferenceOnBoarding"

    lateinit var sharedPreferences: SharedPreferences

    /**
     * Starts true but onCreate overwrites it with the stored flag, which is false when the key has
     * never been written.
     */
    var checkUserIsFirstTimeOrNot = true

    /**
     * One dialog instance serves the whole activity, so every show is guarded by isAdded to avoid
     * adding the same fragment twice.
     */
    val noInternetDialog = NoInternetFragment()

    /**
     * Each read goes back to the application object, and the cast throws if the application is not
     * an IOTApplication; the two getters below work the same way.
     */
    val associatedPlaceRoleManager: AssociatedPlaceRolesManager get() = (applicationContext as IOTApplication).associatedPlaceRolesManager

    val userSelectedPlaceManager: UserSelectedPlaceManager get() = (applicationContext as IOTApplication).userSelectedPlaceManager

    val associatedSlaveRolesManager: AssociatedSlaveRolesManager get() = (applicationContext as IOTApplication).associatedSlaveRolesManager

    override fun attachView(): Int {
        return R.layout.activity_sign_up
    }

    override val signUpVariableId: Int get() {
        return 72
    }

    /**
     * Every view getter casts the base class binding to this layout's binding and force-unwraps
     * the included main layout, so it throws if the binding is of another type or the include is
     * absent.
     */
    override val _FullNameEditText: EditText get() = (binding as ActivitySignUpBinding).mainLayout!!.name

    override val email_EditText: EditText get() = (binding as ActivitySignUpBinding).mainLayout!!.email

    override val phone_NumberEditText: AutoCompleteTextView get() = (binding as ActivitySignUpBinding).mainLayout!!.phoneNumber

    override val password_EditText: EditText get() = (binding as ActivitySignUpBinding).mainLayout!!.password

    override val confrim_PasswordEditText: EditText get() = (binding as ActivitySignUpBinding).mainLayout!!.confrimPassword

    override val signUpBtnClickListenerVariableId: Int get() {
        return 70
    }

    override val sign_UpButton: Button get() = (binding as ActivitySignUpBinding).mainLayout!!.signUp

    override val emailTick_View: ImageView get() = (binding as ActivitySignUpBinding).mainLayout!!.emailTick

    override val fullNameTick_View: ImageView get() = (binding as ActivitySignUpBinding).mainLayout!!.fullNameTick

    override val phoneTick_View: ImageView get() = (binding as ActivitySignUpBinding).mainLayout!!.phoneNumberTick

    override val countryCodePicker: CountryCodePicker get() = (binding as ActivitySignUpBinding).mainLayout!!.countryCode

    override val signUpFacebookBtnClickListenerVariableId: Int get() {
        return 71
    }

    override val signUpGoogleBtnClickListenerVariableId: Int get() {
        // Returns the same value as the Twitter and terms listener ids below.
        return -1
    }

    override val signUpTwitterBtnClickListenerVariableId: Int get() {
        return -1
    }

    override val termsBtnClickListenerVariableId: Int get() {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the getBoolean call on the next line, since the lateinit field is unset
        // until here.
        sharedPreferences = getSharedPreferences(sharedPrefFile, Context.MODE_PRIVATE)
        checkUserIsFirstTimeOrNot = sharedPreferences.getBoolean("checkUser", false)
        // Both loads run on background threads and return at once, so the AppInstance fields they
        // fill may still be unset when the screen first appears.
        fetchFirmwareMetaForDeviceTypes()
        loadRemoteDeviceConfig()
        (this@SignUpActivity.supportFragmentManager.findFragmentByTag("") as? DialogFragment)?.dismiss()
        if (!InternetConnectivityUtil.isInternetAvailable(this)) {
            // Runs the dismiss just queued before showing again, so the fragment manager does not
            // still hold the old dialog.
            this@SignUpActivity.supportFragmentManager.executePendingTransactions()
            noInternetDialog.isCancelable = false
            noInternetDialog.show(this@SignUpActivity.supportFragmentManager, "")
        }
        (binding as ActivitySignUpBinding).mainLayout!!.signIn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The base class handles its own clicks first, then the ids below are checked; any other
        // id falls through untouched.
        super.onClick(v)
        when (v?.id) {
            R.id.sign_in -> {
                startActivity(Intent(this@SignUpActivity, SignInActivity::class.java))
                // Sign-up is closed so back from sign-in does not return to it.
                finish()
            }

            R.id.privacy_policy_tv -> {
                // Opens a web view with a title and an HTML file name, both taken from string
                // resources; a failure to start it is logged, not thrown.
                try {
                    val intent = Intent(this@SignUpActivity, GenericWebView::class.java)
                    intent.putExtra(GenericWebView.KEY_TITLE, getString(R.string.privacy_policy))
                    intent.putExtra(GenericWebView.KEY_HTML_FILE, getString(R.string.privacy_policy_html_file))
                    startActivity(intent)
                } catch (e: Exception) {
                    Timber.e("Error occurred while opening GenericWebView, Error = " + e.toString())
                }
            }

            R.id.terms_and_conditions_tv -> {
                try {
                    val intent = Intent(this@SignUpActivity, GenericWebView::class.java)
                    intent.putExtra(GenericWebView.KEY_TITLE, getString(R.string.user_agreement))
                    intent.putExtra(GenericWebView.KEY_HTML_FILE, getString(R.string.service_agreement_html_file))
                    startActivity(intent)
                } catch (e: Exception) {
                    Timber.e("Error occurred while opening GenericWebView, Error = " + e.toString())
                }
            }
        }
    }

    override fun onBackPressed() {
        try {
            // super is not called, so back does not take the default action; this flag is cleared
            // before sign-in is loaded in its place.
            defaultStartTransition = false
            IntentUtils.loadIntent(this@SignUpActivity, SignInActivity::class.java, true)
        } catch (e: Exception) {
            Timber.e("Error occurred while onBackPressed(...), Error = " + e.toString())
        }
    }

    override val childBinding: ViewDataBinding get() {
        // Each read calls setContentView again and inflates the layout anew, so reading this more
        // than once replaces the screen's content.
        val binding: ViewDataBinding = DataBindingUtil.setContentView(this@SignUpActivity, R.layout.activity_sign_up)
        return binding
    }


    override val signUpVariableModel: SignUpModel get() {
        // A fresh model with five empty text fields and three true flags is built on every read.
        return SignUpModel("", "", "", "", "", true, true, true)
    }

    override val defaultProgressDialogMessage: String get() {
        return getString(R.string.generic_loading_text)
    }

    override fun signUpFacebook() {

    }

    override fun signUpTwitter() {

    }

    override fun signUpGoogle() {

    }

    override val signUpTwitterButton: TwitterLoginButton get() {
        return (binding as ActivitySignUpBinding).mainLayout!!.twitterLoginButton
    }

    override fun goToSignIn() {
        IntentUtils.loadIntent(this@SignUpActivity, SignInActivity::class.java, true)
    }

    override fun goToTermsAndConditionsPage() {

    }

    /**
     * Routing depends only on whether a selected place is already stored in AppInstance; finish
     * removes sign-up from the back stack either way.
     */
    override fun goToMainPage(username: String) {
        if (AppInstance.getInstance().userSelectedPlace != null) {
            IntentUtils.loadIntent(this@SignUpActivity, MainActivity::class.java, true)
        } else {
            IntentUtils.loadIntent(this@SignUpActivity, OnBoardingActivity::class.java, true)
        }
        finish()
    }

    override fun goToVerification() {
        // The whole sequence runs off the main thread, so the fetch methods below, despite their
        // names, run on a background thread here.
        doAsync {
            try {
                // A failed location update is only printed; the finally block still loads the
                // user's data and navigates.
                updateUserLocation()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                fetchAllAssociatedPlaceRolesOnMainThread()
                fetchUserSelectedPlaceOnMainThread()
                fetchAllAssociatedSlaveRolesOnMainThread()
                // Navigation waits until all three fetches have returned, so the selected-place
                // check sees the value just loaded.
                uiThread {
                    if (AppInstance.getInstance().userSelectedPlace != null) {
                        IntentUtils.loadIntent(this@SignUpActivity, MainActivity::class.java, true)
                    } else {
                        IntentUtils.loadIntent(this@SignUpActivity, OnBoardingActivity::class.java, true)
                    }
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Uses the application's stored connection flag rather than the direct check done in
            // onCreate.
            val application = this@SignUpActivity.application as IOTApplication
            if (!application.isInternetConnected) {
                // show commits asynchronously, so pending transactions are run first to make
                // isAdded reflect a dialog shown earlier.
                this@SignUpActivity.supportFragmentManager.executePendingTransactions()
                if (!noInternetDialog.isAdded) {
                    noInternetDialog.isCancelable = false
                    noInternetDialog.show(this@SignUpActivity.supportFragmentManager, "")
                }
            } else if (noInternetDialog.isAdded) {
                noInternetDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Registered here and unregistered in onPause, so connection events are handled only while
        // the activity is in the foreground.
        EventBusManager(this).register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBusManager(this).unregister(this)
    }

    // This method will be called when a MessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        // Delivered on the main thread, so the dialog can be shown or dismissed directly; request
        // codes other than the two below are ignored.
        try {
            when (event.requestCode) {
                EventBusConstants.INTERNET_CONNECTED_INT -> {
                    if (noInternetDialog.isAdded) noInternetDialog.dismiss()
                }

                EventBusConstants.INTERNET_DIS_CONNECTED_INT -> {
                    this@SignUpActivity.supportFragmentManager.executePendingTransactions()
                    if (!noInternetDialog.isAdded) {
                        noInternetDialog.isCancelable = false
                        noInternetDialog.show(this@SignUpActivity.supportFragmentManager, "")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadRemoteDeviceConfig() {
        doAsync {
            // The three configs are fetched in order with no error handling, so an exception stops
            // the later assignments.
            AppInstance.getInstance().remoteAcConfig = RemoteAcManager(this@SignUpActivity).fetchAllRemoteAc()
            AppInstance.getInstance().remoteTvConfig = RemoteTvManager(this@SignUpActivity).fetchAllRemoteTv()
            AppInstance.getInstance().remoteMultimediaConfig = RemoteMultimediaManager(this@SignUpActivity).fetchAllRemoteMultimedia()
        }
    }

    private fun fetchFirmwareMetaForDeviceTypes() {
        doAsync {
            // All six fetches share one try block: if one throws, its field and every field after
            // it stay as they were.
            try {
                AppInstance.getInstance().primaryDeviceSDFFirmwareMeta = (applicationContext as IOTApplication).firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.objectId)
                AppInstance.getInstance().primaryDeviceSWSFirmwareMeta = (applicationContext as IOTApplication).firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.objectId)
                AppInstance.getInstance().primaryDeviceSBSFirmwareMeta = (applicationContext as IOTApplication).firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.objectId)
                AppInstance.getInstance().primaryDeviceSTXFirmwareMeta = (applicationContext as IOTApplication).firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.objectId)
                AppInstance.getInstance().primaryDeviceSOLFirmwareMeta = (applicationContext as IOTApplication).firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.objectId)
                AppInstance.getInstance().primaryDeviceSB3FirmwareMeta = (applicationContext as IOTApplication).firmwareMetaManager.fetchFirmwareMetaByPrimaryDeviceTypeId(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.objectId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread; the old list is emptied before it is replaced, so
     * code still holding it sees it empty.
     */
    fun fetchAllAssociatedPlaceRolesOnMainThread() {
        AppInstance.getInstance().userAssociatedPlaceRoles.clear()
        // Passes an empty id when no user profile is loaded in the core AppInstance.
        AppInstance.getInstance().userAssociatedPlaceRoles = associatedPlaceRoleManager.fetchAssociatedPlaceRoles(CoreAppInstance.userProfile?.objectId ?: "")
    }

    fun fetchUserSelectedPlaceOnMainThread() {
        // Its result decides in goToVerification whether the user goes to MainActivity or
        // OnBoardingActivity.
        AppInstance.getInstance().userSelectedPlace = userSelectedPlaceManager.fetchUserSelectedPlace(CoreAppInstance.userProfile?.objectId ?: "")
    }

    fun fetchAllAssociatedSlaveRolesOnMainThread() {
        // Fetched without a user id, unlike the two fetches above.
        AppInstance.getInstance().associatedSlaveRoles = associatedSlaveRolesManager.fetchAllAssociatedSlaveRoless()
    }
}
