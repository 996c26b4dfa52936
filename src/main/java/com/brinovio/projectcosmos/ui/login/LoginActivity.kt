/*
 * Drives the login screen: it validates the typed email live, then sends email/password login,
 * Facebook login and Google sign-in requests to an injected presenter, which reports back through
 * the LoginView callbacks below. initPresenter must run before anything reads loginPresenter, and
 * initListeners must run before attachViewModel, because attachViewModel binds the lateinit click
 * listeners and the login model into the layout. After a successful login, goToHome or
 * goToPhoneVerification does post-login work on a background thread and then opens the next screen
 * on the main thread. Google sign-in results come back through onActivityResult under request code
 * 3337; every other result code is passed to ParseFacebookUtils.
 */
package com.brinovio.projectcosmos.ui.login

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.brinovio.projectcosmos.R
import com.brinovio.projectcosmos.application.BaseApplication
import com.brinovio.projectcosmos.di.component.ui.activity.DaggerLoginComponent
import com.brinovio.projectcosmos.di.module.ui.activity.LoginModule
import com.brinovio.projectcosmos.mvp.base.activity.BaseBindingActivity
import com.brinovio.projectcosmos.mvp.data.LoginModel
import com.brinovio.projectcosmos.mvp.data.SignUpModel
import com.brinovio.projectcosmos.repository.local.database.model.Credentials
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.IntentUtils
import com.brinovio.projectcosmos.utils.LocationUtil
import com.brinovio.projectcosmos.utils.UtilSnackbar
import com.brinovio.projectcosmos.utils.Utils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.parse.ParseGeoPoint
import com.parse.facebook.ParseFacebookUtils
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber

/**
 * Class [LoginActivity] is responsible to provide services for login and sign in using facebook and google
 */
abstract class LoginActivity : BaseBindingActivity<ViewDataBinding>(), LoginContract.LoginView, View.OnClickListener {

    /**
     * Set by the Dagger inject call in initPresenter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginPresenter: LoginContract.LoginPresenter<LoginContract.LoginView>
    private var signUpModel = SignUpModel()
    /**
     * Replaced by loginVariableModel in attachViewModel, so the click listeners, which read this
     * property at click time rather than capturing it, see whatever model the layout is bound to.
     */
    var loginModel: LoginModel = LoginModel()

    /**
     * The lateinit listeners are created in initListeners and then handed to the layout by
     * attachViewModel.
     */
    lateinit var signUpBtnClickListener: View.OnClickListener

    lateinit var loginBtnClickListener: View.OnClickListener
    lateinit var loginFacebookBtnClickListener: View.OnClickListener
    lateinit var loginGMAILBtnClickListener: View.OnClickListener

    lateinit var forgotPassBtnClickListener: View.OnClickListener

    lateinit var loginGmailButton: TextView

    /**
     * Stays null unless setUpGSO ran and built the client without throwing; the Gmail click
     * listener then gets a null sign-in intent.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    override fun initPresenter() {
        // Builds the login component around this view and injects loginPresenter; the next line
        // then hands the presenter the validator, asserted non-null.
        DaggerLoginComponent.builder().loginModule(LoginModule(this)).build().inject(this)
        loginPresenter.addValidator(validator!!)
    }

    override fun initView() {
        initPresenter()

        loginGmailButton = getoginGmailButton()

        //Login Email Dependencies
        val loginBt = loginButton
        val iconCorrect = iconTickCorrect
        val email = emailEditText
        val password = passwordEditText

        // Only the email field is watched; the password field does not affect whether the login
        // button is enabled.
        setEditTextTextWatcher(loginBt, iconCorrect, email)

        //Google Login Dependences

        if (loginGmailBtnClickListenerVariableId != -1) {
            Timber.e("qq - getLoginGmailBtnClickListenerVariableId")
            setUpGSO()
        }
    }

    /**
     * On Initialization, initially we don't want the login button
     * to be enabled. Only after we enter some data in the email field and text
     * matches(Valid) the email against we enable the login button.
     * @param loginBt
     * @param iconCorrect
     * @param email
     */
    private fun setEditTextTextWatcher(loginBt: Button, iconCorrect: ImageView, email: EditText) {
        // Each edit first disables the button in beforeTextChanged, then afterTextChanged decides
        // the final state from the whole text.
        email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                loginBt.isEnabled = false
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()
                // Blank or whitespace-only text leaves the button disabled and grey. For non-blank
                // text the button is briefly enabled, then disabled again if the untrimmed text
                // fails Utils.isValidEmailAddress. For example, "a@" ends disabled and grey with
                // the tick hidden, while a valid address ends enabled and blue with the tick
                // shown.
                if (!TextUtils.isEmpty(value.trim())) {
                    loginBt.isEnabled = true
                    if (Utils.isValidEmailAddress(s.toString())) {
                        iconCorrect.visibility = View.VISIBLE
                        loginBt.setBackgroundDrawable(resources.getDrawable(R.drawable.background_button_blue))
                    } else {
                        loginBt.isEnabled = false
                        iconCorrect.visibility = View.GONE
                        loginBt.setBackgroundDrawable(resources.getDrawable(R.drawable.background_button_grey))
                    }
                } else {
                    loginBt.isEnabled = false
                    iconCorrect.visibility = View.GONE
                    loginBt.setBackgroundDrawable(resources.getDrawable(R.drawable.background_button_grey))
                }
            }
        })
    }

    /**
     *
     *
     * Check if the check Button
     * "Terms and Services" is "Checked" or "Unchecked".
     * Always passes when agreeing to the terms is not required.
     *
     * @return boolean value representing the checked `true` or unchecked `false` value.
     */
    private fun checkTermsAndServiceAgreementPassword(): Boolean {
        // When the model does not require agreement this returns true without looking at the
        // checkbox. Otherwise it returns the checkbox state and shows a snackbar when that state
        // is false.
        if (!loginModel.shouldAgreeToTermsAndConditions) {
            return true
        }

        if (!loginModel.agreeToTOSCB) {
            showMessage("Please agree to terms and conditions.")
        }

        return loginModel.agreeToTOSCB
    }

    /**
     * All three network listeners first check BaseApplication.isInternetConnected. When offline
     * they show the same basic dialog and make no request.
     */
    override fun initListeners() {
        loginBtnClickListener = View.OnClickListener {
            Timber.e("qq - loginBtnClickListener")
            if ((applicationContext as BaseApplication).isInternetConnected) {
                try {
                    // The username is lowercased before it is sent, and the password is sent
                    // exactly as typed. Exceptions thrown while starting the task are only logged,
                    // so the user sees no message for them.
                    loginPresenter.performLoginTask(
                        loginModel.username.toLowerCase(),
                        loginModel.password,
                        loginModel.rememberMe,
                        loginModel.shouldAgreeToTermsAndConditions,
                        loginModel.agreeToTOSCB
                    )
                } catch (e: Exception) {
                    Timber.e("Error occurred while logging in the user, Error = $e")
                }
            } else {
                AlertUtil.getBasicDialog(
                    this@LoginActivity,
                    getString(R.string.error_title),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok)
                )!!.show()
            }
        }

        signUpBtnClickListener = View.OnClickListener { goToSignUp() }

        loginFacebookBtnClickListener = View.OnClickListener {
            if ((applicationContext as BaseApplication).isInternetConnected) {
                loginPresenter.performLoginFBParseTask()
            } else {
                AlertUtil.getBasicDialog(
                    this@LoginActivity,
                    getString(R.string.error_title),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok)
                )!!.show()
            }
        }

        // The sign-in intent is started with request code 3337, and onActivityResult uses that
        // same code to recognise the Google result.
        loginGMAILBtnClickListener = View.OnClickListener {
            Timber.e("qq0 - loginGmailBtnClickListener")
            if ((applicationContext as BaseApplication).isInternetConnected) {
                try {
                    Timber.e("qq - loginGmailBtnClickListener")
                    val signInIntent = mGoogleSignInClient?.signInIntent
                    startActivityForResult(signInIntent, 3337)
                } catch (e: Exception) {
                    Timber.e("qq - Error occurred while loginWithGoogle(...), Error = $e")
                }

            } else {
                AlertUtil.getBasicDialog(
                    this@LoginActivity,
                    getString(R.string.error_title),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok)
                )!!.show()
            }
        }

        forgotPassBtnClickListener = View.OnClickListener { goToForgotPassword() }
    }

    /**
     * The lateinit listeners read here must already be set by initListeners, or this throws.
     * Assigning loginModel first means the layout and the listeners share a single model instance.
     */
    override fun attachViewModel() {
        loginModel = loginVariableModel
        binding.setVariable(loginVariableId, loginModel)
        binding.setVariable(signUpBtnClickListenerVariableId, signUpBtnClickListener)
        binding.setVariable(signLoginBtnClickListenerVariableId, loginBtnClickListener)
        binding.setVariable(loginGmailBtnClickListenerVariableId, loginGMAILBtnClickListener)
        binding.setVariable(forgotPassBtnClickListenerVariableId, forgotPassBtnClickListener)


        binding.setVariable(loginFacebookBtnClickListenerVariableId, loginFacebookBtnClickListener)
    }

    /**
     * performPostLoginTasks and updateUserLocation run in that order on a background thread.
     * updateUserLocation catches its own exceptions, so a location failure does not stop the
     * navigation to home.
     */
    override fun goToHome() {
        showProgress()
        // Post login work and the location update run off the main thread; the home screen opens
        // only if both finish without throwing, otherwise the progress dialog is dismissed.
        doAsync {
            try {
                performPostLoginTasks()
                updateUserLocation()
                uiThread {
                    // The home intent string and its finish flag are taken from two separate
                    // getHomeIntent calls.
                    IntentUtils.loadIntent(this@LoginActivity, getHomeIntent().intentString, getHomeIntent().shouldFinishExistingActivity)
                    hideProgress()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                uiThread { hideProgress() }
            }
        }
    }

    /**
     * Works the same way as goToHome but skips the location update, so only performPostLoginTasks
     * can make it fall back to just hiding the progress dialog.
     */
    override fun goToPhoneVerification() {
        showProgress()
        doAsync {
            try {
                performPostLoginTasks()
                uiThread {
                    IntentUtils.loadIntent(this@LoginActivity, getPhoneVerificationIntent().intentString, getPhoneVerificationIntent().shouldFinishExistingActivity)
                    hideProgress()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                uiThread { hideProgress() }
            }
        }
    }

    /**
     * The bound listeners handle the clicks, so this View.OnClickListener implementation takes no
     * action.
     */
    override fun onClick(v: View?) {
        //Do nothing
    }

    override fun destroy() {
        loginPresenter.onDestroy()
    }

    override fun showProgress() {
        progressDialog.show()
    }

    override fun hideProgress() {
        progressDialog.dismiss()
    }

    override fun showNoData() {
    }

    override fun showMessage(errorMessage: String) {
        UtilSnackbar.showSimpleSnackbar(binding.root, errorMessage)
    }

    /**
     * Requests the user's email and an ID token for the given server client id. Any exception
     * while building the client is logged and leaves mGoogleSignInClient null.
     */
    private fun setUpGSO() {
        try {
            //For Google Sign in
            // Configure sign-in to request the user's email address and an ID token
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_SERVER_CLIENT_ID")
                .build()
            // Build a GoogleSignInClient with the options specified by gso.
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
            // The returned account is not stored anywhere.
            GoogleSignIn.getLastSignedInAccount(this)
        } catch (e: Exception) {
            Timber.e("Error occurred while building mGoogleApiClient, Error = $e")
        }

    }

    /**
     * Called from goToHome's background thread. A null last location or a null
     * AppInstance.userProfile silently skips the update.
     */
    internal fun updateUserLocation() {
        try {
            // Step 01 - Update user location on server
            // Step 01a - get last known location from location helper
            val lastBestLocation = LocationUtil.getLastBestLocation(this)

            // Step 01b - save location on the parse user, if we have one
            if (lastBestLocation != null) {
                // Copies the location's latitude and longitude into a new ParseGeoPoint on the
                // profile, then saves the profile through the user manager, which it reaches
                // through the presenter cast to LoginPresenterImpl.
                if (AppInstance.userProfile != null) {
                    // Convert to ParseGeoPoint
                    val userLocation = ParseGeoPoint()
                    userLocation.latitude = lastBestLocation.latitude
                    userLocation.longitude = lastBestLocation.longitude
                    // Set location
                    AppInstance.userProfile!!.location = userLocation
                    // Update on server
                    (loginPresenter as LoginPresenterImpl).loginInteractor.userManager.updateUserOnParse(AppInstance.userProfile!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred updateUserLocation(), Error = $e")
            e.printStackTrace()
        }

    }

    /**
     * Both navigation helpers read the target intent string and the finish flag from separate
     * calls to the same getter.
     */
    fun goToSignUp() {
        IntentUtils.loadIntent(this, getSignUpIntent().intentString, getSignUpIntent().shouldFinishExistingActivity)
    }

    fun goToForgotPassword() {
        IntentUtils.loadIntent(this, getForgotPasswordIntent().intentString, getForgotPasswordIntent().shouldFinishExistingActivity)
    }

    /**
     * Exceptions thrown by super, by the Google handling or by the Facebook forwarding are caught
     * here and logged only at debug level.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)

            //Google sign in results are handled here, everything else goes to the parseFacebookUtils class
            if (requestCode == 3337) {
                // Google sign-in results are only read when requestCode is 3337; resultCode is not
                // checked on this path.
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            } else {
                ParseFacebookUtils.onActivityResult(requestCode, resultCode, data)
            }

        } catch (e: Exception) {
            Timber.d("Error occurred while receiving result, Error = $e")
        }

    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, and the catch at the end turns
            // that into an error dialog. Other exceptions, such as one from a null
            // AppInstance.userProfile, are not caught here and reach onActivityResult's catch.
            val result: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)

            // Shown to the user when some account info could not be fetched
            var fetchResult = getApplicationName(this) + " was unable to get following info due to privacy:\n"
            var showMessage = false

            val GGLsignInDataDisplayName: String? = result!!.displayName
            val GGLsignInDataEmail: String? = result.email

            // The whole display name goes into firstName and lastName is always cleared. The email
            // on the profile is only overwritten when Google returned a non-empty one.
            AppInstance.userProfile!!.firstName = result.displayName
            AppInstance.userProfile!!.lastName = ""

            if (!GGLsignInDataEmail.isNullOrEmpty()) {
                AppInstance.userProfile!!.email = result.email
            }

            //First Name and Last Name
            if (GGLsignInDataDisplayName.isNullOrEmpty()) {
                // Builds the list of missing fields. For example, a null display name and an empty
                // email produce the heading followed by First Name, Last Name and Email, and the
                // info dialog is shown. When both values are present, no dialog is shown.
                fetchResult += "\n - First Name\n - Last Name"
                showMessage = true
            }
            if (GGLsignInDataEmail.isNullOrEmpty()) {
                //user Email could not be fetched
                fetchResult += "\n - Email"
                showMessage = true
            }

            // The profile fields above are already written whether or not this dialog appears.
            if (showMessage) {

                AlertUtil.getBasicDialog(
                    this,
                    getString(R.string.info),
                    fetchResult,
                    getString(R.string.generic_title_ok)
                )?.show()
            }
            Timber.e("qq-googleSignin" + result.displayName + ", " + result.email)
            Log.e("qq", "OK Chal gaya " + result.displayName)
        } catch (e: ApiException) { // Sign in was unsuccessful
            Log.e("qq", "Eception : " + e)

            Timber.e("Error occurred while handleSignInResult(), Error = " + e.toString() + ", "
                    + GoogleSignInStatusCodes.getStatusCodeString(e.statusCode))
            AlertUtil.getBasicDialog(
                this,
                getString(R.string.error),
                getString(R.string.unable_to_sign_in_with_google),
                getString(R.string.generic_title_ok)
            )?.show()
        }
    }

    /**
     * A new adapter is built on every read. It holds the key of each stored credential, with null
     * entries shown as empty strings, and an absent or empty credentials array gives an empty
     * adapter.
     */
    override val autoCompleteCredentialsAdapter: ArrayAdapter<String> get() {
        val credentials = (loginPresenter as LoginPresenterImpl).credentialsArray
        val currentList: MutableList<String> = ArrayList()
        if (credentials != null && credentials.isNotEmpty()) {
            for (i in credentials) {
                currentList.add(i?.key ?: "")
            }
        }
        return ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, currentList)
    }

    override fun getPasswordForTheGivenPosition(userName: String): String {
        // Despite the method's name, this matches on the credential key equal to userName and
        // takes the first match. It returns that credential's value, or "" when there is no match
        // or no credentials array.
        val credential: Credentials? = (loginPresenter as LoginPresenterImpl).credentialsArray?.filter { it?.key == userName }?.firstOrNull()
        return credential?.value ?: ""
    }

    override fun signInGoogle() {
    }

    override fun initToolbar() {
    }

}
