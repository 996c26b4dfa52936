/*
 * Runs a sign-up screen. It checks each form field as the user types and enables the sign-up
 * button only when all five field flags are true. It then sends the form to the injected
 * presenter. It can also pre-fill name and email from Facebook, Twitter or Google sign-in.
 * initPresenter has to run before any listener fires, since every action path ends at
 * signUpPresenter. initListeners binds the click listeners into the layout and wires the field
 * watchers, and attachViewModel swaps in the bound SignUpModel that the social callbacks fill and
 * signUpUser reads. Results from the social sign-in screens come back through onActivityResult,
 * which routes them by request code.
 */
package com.brinovio.projectcosmos.ui.signup

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.R
import com.brinovio.projectcosmos.application.BaseApplication
import com.brinovio.projectcosmos.di.component.ui.activity.DaggerSignUpComponent
import com.brinovio.projectcosmos.di.module.ui.activity.SignUpModule
import com.brinovio.projectcosmos.mvp.base.activity.BaseBindingActivity
import com.brinovio.projectcosmos.mvp.data.SignUpModel
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.ui.login.LoginPresenterImpl
import com.brinovio.projectcosmos.ui.verifyphone.VerifyPhoneActivity
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.FacebookUtils
import com.brinovio.projectcosmos.utils.LocationUtil
import com.brinovio.projectcosmos.utils.TwitterUtil
import com.brinovio.projectcosmos.utils.UtilSnackbar
import com.facebook.Profile
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.Task
import com.parse.ParseGeoPoint
import com.parse.facebook.ParseFacebookUtils
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterLoginButton

import java.util.regex.Pattern

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

/**
 * Serves as the presenter's view (progress, messages) and holds all of the form's state. The class
 * is abstract, so a concrete subclass supplies the binding ids and view references used below.
 */
abstract class SignUpActivity : BaseBindingActivity<ViewDataBinding>(),
    SignUpContract.SignUpView, View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Injection comes first so the presenter exists before any provider is set up. A variable id
     * of -1 skips that provider's setup, so a layout without a given button never registers its
     * callbacks.
     */
    override fun initView() {
        initPresenter()
        // setupFacebook only registers a token callback, so it does not depend on any view
        // reference being assigned yet.
        if (signUpFacebookBtnClickListenerVariableId != -1) {
            setupFacebook()
        }
        // setupTwitter writes to loginTwitter, which is assigned in initListeners, so
        // initListeners must already have run or the lateinit access throws.
        if (signUpTwitterBtnClickListenerVariableId != -1) {
            setupTwitter()
        }
        if (signUpGoogleBtnClickListenerVariableId != -1) {
            setUpGSO()
        }
    }
    /**
     * Sets only the flag; the view references themselves are assigned in initListeners.
     */
    override fun initUIComponents() {
        areUIComponentsInitialized = true
    }
    override fun initPresenter() {
        DaggerSignUpComponent
            .builder()
            .signUpModule(SignUpModule(this))
            .build()
            .inject(this)
    }

    lateinit var loginTwitter : TwitterLoginButton
    lateinit var fullnameEditText: EditText
    lateinit var emailEdittext: EditText
    lateinit var phoneEditText: AutoCompleteTextView
    lateinit var email_tick: ImageView
    lateinit var fullname_tick:ImageView
    lateinit var phone_tick:ImageView
    lateinit var country_codePicker: CountryCodePicker
    lateinit var passwordEditText: EditText
    lateinit var confrimPasswordEditText: EditText
    lateinit var signUpButton: Button
    /**
     * Each of these five flags is set by its field's watcher or focus listener. isValidOrNot reads
     * all of them, so the button is enabled only while every one is true.
     */
    var  fullnameValid =false
    var emailValid = false
    var phoneNumberValid = false
    var passwordValid = false
    var confrimpasswordValid = false

    /**
     * Holds the country calling code as text. It is joined to the phone number in signUpUser, so
     * it must be assigned (in initListeners) before a sign-up runs.
     */
    lateinit var phoneCode : String
    //SignUpPresenter
    @Inject
    lateinit var signUpPresenter: SignUpContract.SignUpPresenter<SignUpContract.SignUpView>

    /**
     * Replaced by the bound model in attachViewModel. The social callbacks write into whichever
     * instance is current and then rebind it so the layout shows the new values.
     */
    private var signUpModel = SignUpModel()

    //Listeners
    lateinit var signUpBtnClickListener: View.OnClickListener
    lateinit var signUpFacebookBtnClickListener: View.OnClickListener
    lateinit var signUpGoogleBtnClickListener: View.OnClickListener
    lateinit var signUpTwitterBtnClickListener: View.OnClickListener
    lateinit var termsBtnClickListener: View.OnClickListener

    //Google
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Builds the click listeners for the five layout variables and assigns the view references. It
     * also starts the button disabled and attaches the per-field validators that keep the five
     * flags up to date.
     */
    override fun initListeners() {

        //Normal Signup here
        signUpBtnClickListener = View.OnClickListener {
            // The four provider listeners share one shape: with a connection they start the action
            // and log any thrown exception, and without one they show an OK dialog instead.
            Log.e("pass","Gooo yes")
            // All checks must pass before anything is sent. checkConfirmPassword and the terms
            // check show their own snackbar when they fail.
            if (!validator!!.validate() || !checkConfirmPassword() || !checkTermsAndServiceAgreementPassword()) {
                Log.e("pass","Validation is not working... ")
                return@OnClickListener
            }
            Log.e("pass","Inside "+ checkConfirmPassword())
            when {
                (applicationContext as BaseApplication).isInternetConnected -> try {
                    Log.e("pass","Inside checkConFirmPass with Internet")
                    // Exceptions thrown by signUpUser itself are caught inside it, so this catch
                    // only sees failures from outside that method.
                    signUpUser()
                } catch (e: Exception) {
                    Timber.e("Error occurred while signing up the user, Error = " + e.toString())
                }
                else -> AlertUtil.getBasicDialog(
                    this@SignUpActivity, getString(R.string.error_title),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok)
                )!!.show()
            }
        }

        //google
        signUpGoogleBtnClickListener = View.OnClickListener {
            when {
                (applicationContext as BaseApplication).isInternetConnected -> try {
                    // The client is null if the Google variable id was -1 or if setUpGSO failed.
                    // The result of a launched sign-in returns to onActivityResult under
                    // RC_SIGN_IN.
                    val signInIntent = mGoogleSignInClient?.signInIntent
                    startActivityForResult(signInIntent, RC_SIGN_IN)
                } catch (e: Exception) {
                    Timber.e("Error occurred while loginWithGoogle(...), Error = " + e.toString())
                }
                else -> AlertUtil.getBasicDialog(
                    this@SignUpActivity, getString(R.string.error_title),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok)
                )!!.show()
            }
        }

        // facebook
        signUpFacebookBtnClickListener = View.OnClickListener {
            when {
                (applicationContext as BaseApplication).isInternetConnected -> try {
                    // The Facebook login itself is started by the presenter. The profile data
                    // later arrives through the token callback registered in setupFacebook.
                    signUpPresenter.performSignUpFBParseTask()
                } catch (e: Exception) {
                    Timber.e("Error occurred while loginWithGoogle(...), Error = " + e.toString())
                }
                else -> AlertUtil.getBasicDialog(
                    this@SignUpActivity, getString(R.string.error_title),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok)
                )!!.show()
            }
        }

        // twitter
        signUpTwitterBtnClickListener = View.OnClickListener {
            when {
                (applicationContext as BaseApplication).isInternetConnected -> try {
                    // Forwards the tap to the Twitter SDK button, whose callback was set in
                    // setupTwitter. Its activity result reaches it through the else branch of
                    // onActivityResult.
                    loginTwitter.callOnClick()
                } catch (e: Exception) {
                    Timber.e("Error occurred while loginWithGoogle(...), Error = " + e.toString())
                }
                else -> AlertUtil.getBasicDialog(
                    this@SignUpActivity, getString(R.string.error_title),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok)
                )!!.show()
            }
        }

        termsBtnClickListener = View.OnClickListener {
        }


        // Each listener is stored in the layout under its variable id, and the layout attaches it
        // to the matching button.
        binding.setVariable(signUpBtnClickListenerVariableId, signUpBtnClickListener)
        binding.setVariable(signUpGoogleBtnClickListenerVariableId, signUpGoogleBtnClickListener)
        binding.setVariable(signUpFacebookBtnClickListenerVariableId, signUpFacebookBtnClickListener)
        binding.setVariable(signUpTwitterBtnClickListenerVariableId, signUpTwitterBtnClickListener)
        binding.setVariable(termsBtnClickListenerVariableId, termsBtnClickListener)
        // These assignments must come before the watchers below, which read and write the
        // referenced views.
        loginTwitter = signUpTwitterButton
        fullnameEditText = _FullNameEditText
        emailEdittext = email_EditText
        phoneEditText = phone_NumberEditText
        email_tick = emailTick_View
        fullname_tick = fullNameTick_View
        phone_tick = phoneTick_View
        country_codePicker = countryCodePicker
        passwordEditText = password_EditText
        confrimPasswordEditText = confrim_PasswordEditText
        signUpButton = sign_UpButton

        // Default country code until the user picks another one
        phoneCode = "" + country_codePicker.defaultCountryCode

        // Replaces phoneCode whenever the user picks a country. For example, choosing a country
        // with phone code 44 shows "CountryCode: +44" and later gives a mobile value such as
        // "44-7700900123".
        country_codePicker.setOnCountryChangeListener {
            Toast.makeText(applicationContext,
                "CountryCode: +" + it.phoneCode,
                Toast.LENGTH_SHORT).show()
            phoneCode = "" + it.phoneCode
        }

            // The button starts disabled because all five flags start false. Only isValidOrNot
            // turns it back on.
            btnDisabled()

            phoneEditText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Only the character count is checked. For example, "5551234567" (10 chars) is
                    // accepted and "555123456" (9) is rejected; text over 14 chars is also
                    // rejected.
                    if (s.toString().length >= 10 && s.toString().length <= 14) {
                        phoneEditText.error = null
                        phone_tick.visibility = View.VISIBLE
                        phoneNumberValid = true
                        isValidOrNot()
                    } else {
                        phoneEditText.error = "Invalid Number"
                        phone_tick.visibility = View.GONE
                        phoneNumberValid = false
                        isValidOrNot()
                    }
                }
                override fun afterTextChanged(s: Editable?) {
                    // onTextChanged runs first and sets "Invalid Number" for empty text. This
                    // clears that error, so an emptied field shows no error but still counts as
                    // invalid.
                    if (s.isNullOrEmpty()) {
                        // Clear the error when the field is empty
                        phoneEditText.error = null
                        phone_tick.visibility = View.GONE
                        phoneNumberValid = false
                        isValidOrNot()
                    }
                }


                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                } })


        fullnameEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val name =  s.toString()
                // Create a Pattern object
                val pattern = Pattern.compile("(?=^.{0,70}\$)^[a-zA-Z-]+\\s[a-zA-Z-]+\$", Pattern.CASE_INSENSITIVE)
                // Now create matcher object.
                val matcher = pattern.matcher(name)
                if (matcher.matches()) {
                    fullnameEditText.error = null
                    fullname_tick.visibility = View.VISIBLE
                    fullnameValid = true
                    isValidOrNot()
                } else {
                    fullnameEditText.error = "Enter Your Surname"
                    fullname_tick.visibility = View.GONE
                    fullnameValid = false
                    isValidOrNot()
                }
            }
            override fun afterTextChanged(s: Editable?) {
                // Overrides the "Enter Your Surname" error that onTextChanged sets for empty text,
                // leaving an empty field unflagged but invalid.
                if (s.isNullOrEmpty()) {
                    // Clear the error when the field is empty
                    fullnameEditText.error = null
                    fullname_tick.visibility = View.GONE
                    fullnameValid = false
                    isValidOrNot()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            } })
        // Email is checked only when the field loses focus. Gaining focus resets emailValid to
        // false, which disables the button until the user leaves the field again.
        emailEdittext.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    val email =  emailEdittext.text.toString()
                    // Values shorter than 5 characters are left with no error and keep the false
                    // flag set on focus gain, so they never enable the button.
                    if (email.length >=5) {
                        // Uses Android's built-in email address pattern; the whole text must match
                        // it.
                        val pattern = Patterns.EMAIL_ADDRESS
                        val matcher = pattern.matcher(email)
                        if (!matcher.matches()) {
                            // Set error message
                            emailEdittext.error = "Invalid Email"
                            email_tick.visibility = View.GONE
                            emailValid = false
                            isValidOrNot()
                        } else if(matcher.matches()){
                            emailEdittext.error = null
                            email_tick.visibility = View.VISIBLE
                            emailValid = true
                            isValidOrNot()
                        }
                    }
                } else {
                    emailEdittext.error = null
                    email_tick.visibility = View.GONE
                    emailValid = false
                    isValidOrNot()
                }
            } }

        passwordEditText.addTextChangedListener(object : TextWatcher {


            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The result depends on both length and the confirm field. For example, "abc123"
                // (6 chars) with an empty confirm field is valid. With a non-empty confirm field,
                // the password is valid only when the two texts are equal.
                if (s.toString().length < 6) {
                    if (confrimPasswordEditText.text ==null || confrimPasswordEditText.text.isEmpty()) {

                        passwordEditText.error = "Too Small"

                        passwordValid = false
                        Log.d("mm", "403")
                        isValidOrNot()
                    }
                    else {
                        if (confrimPasswordEditText.text.toString()== s.toString()) {
                            passwordEditText.error = null
                            passwordValid = true
                            Log.d("mm", "409")
                            isValidOrNot()
                        }else{
                            passwordEditText.error ="Not match"
                            passwordValid = false
                            Log.d("mm", "414")
                            isValidOrNot()}
                    }
                }
                else {
                    if (confrimPasswordEditText.text ==null || confrimPasswordEditText.text.isEmpty()) {
                        passwordEditText.error = null
                        passwordValid = true
                        Log.d("mm", "426")
                        isValidOrNot()
                    }
                    else {
                        if (confrimPasswordEditText.getText().toString() == s.toString()) {
                            passwordEditText.error = null
                            passwordValid = true
                            Log.d("mm", "433")
                            isValidOrNot()
                        }else{
                            passwordEditText.error ="Not match"
                            passwordValid = false
                            Log.d("mm", "438")
                            isValidOrNot()}
                    }

                }
            }
            // afterTextChanged runs after onTextChanged for the same edit, so the flag and error
            // set here are the final ones for that keystroke.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length < 6) {
                        passwordEditText.error = "Too Small"
                        passwordValid = false
                        isValidOrNot()
                    }
                if (confrimPasswordEditText.getText().toString() == s.toString()) {
                    passwordEditText.error = null
                    passwordValid = true
                    Log.d("mm", "433")
                    isValidOrNot()
                }
                }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            } })

        // Mirrors the password watcher from the other side. Editing only the confirm field must
        // also refresh passwordValid, because the password watcher does not run on those edits.
        confrimPasswordEditText.addTextChangedListener(object : TextWatcher {


            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) { if(passwordEditText.getText().toString() == s.toString()) {
                confrimPasswordEditText.error = null
                confrimpasswordValid = true
                // When the two fields now match and are at least 6 characters long, this clears a
                // "Not match" error left on the password field by an earlier edit, and marks it
                // valid.
                if (s.toString().length >= 6) {
                    passwordEditText.error = null
                    passwordValid = true
                }
                isValidOrNot()
                } else
                {
                    // Set error message
                    confrimPasswordEditText.error = "Not Matched"
                    confrimpasswordValid = false
                    isValidOrNot()
                }

            }
            override fun afterTextChanged(s: Editable?) {
                // Clears the "Not Matched" error that onTextChanged sets when the confirm field is
                // emptied while a password is present. The equality check below still runs
                // afterwards.
                if (confrimPasswordEditText.text.isNullOrEmpty()) {
                    // Clear the error when the field is empty
                    confrimPasswordEditText.error = null
                    confrimpasswordValid = false
                    isValidOrNot()
                }
                if(passwordEditText.getText().toString() == s.toString()) {
                    confrimPasswordEditText.error = null
                    confrimpasswordValid = true
                    isValidOrNot()
                } }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            } })
    }

    /**
     * The background swap gives a visible cue in addition to isEnabled.
     */
    fun btnEnabled(){
        signUpButton.isEnabled =true
        signUpButton.setBackgroundResource(R.drawable.background_button_blue)
    }
    fun btnDisabled(){
        signUpButton.isEnabled =false
        signUpButton.setBackgroundResource(R.drawable.background_button_grey)
    }

    /**
     * Called after every flag change, so the button state always reflects the current five flags.
     * For example, four true flags and emailValid false disable it.
     */
    fun isValidOrNot(){
        if (phoneNumberValid && passwordValid && confrimpasswordValid && fullnameValid && emailValid){
            btnEnabled()
        }else{
            btnDisabled()
        }
    }


    /**
     * After this, signUpModel is the bound object. signUpUser and the two check methods read its
     * fields, so this must run before a sign-up tap.
     */
    override fun attachViewModel() {
        signUpModel = signUpVariableModel
        binding.setVariable(signUpVariableId, signUpModel)
    }

    override fun destroy() {
        // Passes the screen teardown on to the presenter.
        signUpPresenter.onDestroy()
    }

    override fun showProgress() {
        progressDialog.show()
    }

    override fun hideProgress() {
        progressDialog.dismiss()
    }

    /**
     * Shows the text as a snackbar on the binding root. This is how the presenter's errors and the
     * local check failures reach the user.
     */
    override fun showMessage(errorMessage: String) {
        UtilSnackbar.showSimpleSnackbar(binding.root, errorMessage)
        Log.e("pass","show message")
    }

    override fun showNoData() {
    }

    private fun setupFacebook() {
        // When FacebookUtils reports a token, it requests the email field. It then builds a dialog
        // listing whatever the account did not share, and copies name and email into the model.
        FacebookUtils.registerTokenCallback(object : FacebookUtils.AccessTokenListener {
            override fun onTokenSuccess(loginResult: LoginResult) {
                val accessToken = loginResult.accessToken
                FacebookUtils.makeGraphRequest(accessToken, "email",
                    object : FacebookUtils.GraphRequestListener {
                    override fun onResponse(jsonObject: JSONObject) {
                        try {
                            // Each missing item is appended as a new line. The dialog appears only
                            // if dontMissAnyInformation ended true.
                            var message = getApplicationName(this@SignUpActivity) +
                                    " was unable to get following info due to privacy:\n"
                            var displayName = ""

                            // Getting FB Email
                            val email = if (jsonObject.has("email"))
                                jsonObject.getString("email")
                            else
                                ""

                            var dontMissAnyInformation = false
                            // Names come from the current Profile, not from the graph response. A
                            // null profile reports both names as missing.
                            val profile = Profile.getCurrentProfile()
                            if (profile != null) {
                                if (profile.firstName != null && profile.firstName.isNotEmpty()) {
                                    displayName = displayName.plus(profile.firstName)
                                    dontMissAnyInformation = false
                                } else {
                                    message = message.plus("\n - First Name")
                                    dontMissAnyInformation = true
                                }

                                if (profile.lastName != null && profile.lastName.isNotEmpty()) {
                                    // A last name is added with a leading space. For example,
                                    // "Ana" and "Lee" give "Ana Lee", which matches the split in
                                    // signUpUser.
                                    displayName = displayName.plus(" " + profile.lastName)
                                } else {
                                    message = message.plus("\n - Last Name")
                                    dontMissAnyInformation = true
                                }
                            } else {
                                message = message.plus("\n - First Name\n - Last Name")
                                dontMissAnyInformation = true
                            }

                            if (email == null || email.isEmpty()) {
                                message = message.plus("\n - Email")
                                dontMissAnyInformation = true
                            }

                            if (dontMissAnyInformation) {
                                val basicDialog =
                                    AlertUtil.getBasicDialog(
                                        this@SignUpActivity, getString(R.string.info), message,
                                        getString(R.string.generic_title_ok)
                                    )
                                basicDialog?.show()
                            }
                            // Writes the values even when some are missing (possibly empty
                            // strings), then rebinds so the layout shows them.
                            signUpModel.fullName = displayName
                            signUpModel.email = email
                            binding.setVariable(signUpVariableId, signUpModel)
                        } catch (e: Exception) {
                            Timber.d("Error occurred while parsing response, Error = " + e.toString())
                        }
                    }
                })
            }

            // Shows a generic reach-error toast; the SDK message goes only to the log.
            override fun onTokenFailure(message: String) {
                Toast.makeText(this@SignUpActivity,
                    getString(R.string.facebook_reach_error), Toast.LENGTH_SHORT).show()
                Timber.e("Error occurred while getting token, Error = $message")
            }
        })
    }

    private fun setupTwitter() {
        // On success, the Twitter user name becomes the full name. The email is then fetched in a
        // second request on the active session.
        loginTwitter.callback = object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>?) {
                Timber.e("Called OnSuccess, $result")
                // Throws a NullPointerException when the result or its user name is null, so
                // nothing is written to the model in that case.
                signUpModel.fullName = result?.data?.userName ?: throw NullPointerException()
                TwitterUtil.requestEmail(TwitterCore.getInstance().sessionManager.activeSession,
                    object : TwitterUtil.TwitterEmailCallback {
                        override fun onSuccess(email: String) {
                            signUpModel.email = email
                            // Rebinding is done only after the email arrives. The name set above
                            // shows up in the layout at that point.
                            binding.setVariable(signUpVariableId, signUpModel)
                        }

                        override fun onFailure(message: String) {
                            showMessage(message)
                        }
                    })
            }

            override fun failure(exception: TwitterException?) {
                showMessage(exception.toString())
                Timber.e("Called failure, $exception")
            }
        }
    }

    private fun setUpGSO() {
        try {
            // Email and profile are requested so that account.email and displayName can be filled
            // in handleSignInResult.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .build()

            mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        } catch (e: Exception) {
            // On failure, mGoogleSignInClient stays null.
            Timber.e("Error occurred while building mGoogleApiClient, Error = " + e.toString())
        }

    }

    /**
     * Splits the full name at the last space, builds the mobile string and hands everything to the
     * presenter. The progress dialog is shown just before the presenter call.
     */
    private fun signUpUser() {
        try {
           var  firstName = ""
           var  lastName = ""
            var fullName = signUpModel.fullName.trim()
            // "Mary Ann Lee" gives first name "Mary Ann" and last name "Lee". A name with no space
            // throws before showProgress, so nothing is sent and only a log line appears.
            val lastSpace: Int = fullName.lastIndexOf(' ');
            if (lastSpace == -1) {
                throw IllegalArgumentException("Only a single name: $fullName")
            }
            firstName = fullName.substring(0, lastSpace)
            lastName = fullName.substring(lastSpace + 1)
            // Joins the country code and number with a dash. For example, phoneCode "1" and number
            // "5551234567" give "1-5551234567".
            val mobile = "" + phoneCode +"-"+signUpModel.phoneNumber
            showProgress()
            signUpPresenter.performSignUpTask(
                 firstName,
                lastName,
                signUpModel.email.toLowerCase(),
                signUpModel.password.trim(),
                signUpModel.confirmPassword?.trim() ?: "",
                 signUpModel.shouldConfirmPassword,
                signUpModel.shouldAgreeToTermsAndConditions,
                signUpModel.agreeToTOSCB,
                 mobile
            )
        } catch (e: Exception) {
            Timber.e("Error occurred while signUpUser(), Error = " + e.toString())
        }

    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when Google sign-in failed or was cancelled; that is
            // handled by the catch below with an error dialog.
            val account = completedTask.getResult(ApiException::class.java)!!

            var message = getApplicationName(this@SignUpActivity) + " was unable to get following info due to privacy:\n"
            var dontMissAnyInformation = false

            val displayName = account.displayName
            // A null email throws a NullPointerException, which is not an ApiException. It leaves
            // this method and is logged by the catch in onActivityResult, with no dialog shown.
            val email = if (account.email != null) {
                account.email
            } else {
                throw NullPointerException()
            }

            // A null displayName also throws here. An empty one is reported as both first and last
            // name missing.
            if (displayName!!.isEmpty()) {
                message = message.plus("\n - First Name\n - Last Name")
                dontMissAnyInformation = true
            }

            if (email == null || email.isEmpty()) {
                message = message.plus("\n - Email")
                dontMissAnyInformation = true
            }

            if (dontMissAnyInformation) {
                val basicDialog =
                    AlertUtil.getBasicDialog(
                        this@SignUpActivity, getString(R.string.info), message,
                        getString(R.string.generic_title_ok)
                    )
                basicDialog?.show()
            }

            // Writes the Google display name and email into the model, then rebinds so the form
            // shows them.
            signUpModel.fullName = displayName
            signUpModel.email = email!!
            binding.setVariable(signUpVariableId, signUpModel)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Timber.e("Error occurred while handleSignInResult(), Error = " + e.toString() + ", " + GoogleSignInStatusCodes.getStatusCodeString(e.statusCode))
            // Any Google failure code shows the same generic dialog; the specific status text is
            // kept only in the log.
            val basicDialog =
                AlertUtil.getBasicDialog(
                    this@SignUpActivity, getString(R.string.error),
                    getString(R.string.unable_to_sign_in_with_google),
                    getString(R.string.generic_title_ok)
                )
            basicDialog?.show()
        }

    }

    /**
     * Returns true when the model does not require confirmation. Otherwise it compares password
     * and confirmPassword by content. For example, "secret1" vs "secret2" shows the snackbar and
     * returns false.
     */
    private fun checkConfirmPassword(): Boolean {
        Log.e("pass","checking password")
        if (!signUpModel.shouldConfirmPassword) {
            Log.e("pass","is not enabeld")
            return true
        }
        if (signUpModel.password != signUpModel.confirmPassword) {
            showMessage("Passwords don't match.")
            Log.e("pass","Password not match")
        }
        return signUpModel.password == signUpModel.confirmPassword
    }

    /**
     * Passes when agreement is not required. Otherwise it returns the checkbox value, showing a
     * snackbar when it is false.
     */
    private fun checkTermsAndServiceAgreementPassword(): Boolean {
        if (!signUpModel.shouldAgreeToTermsAndConditions) {
            return true
        }
        if (!signUpModel.agreeToTOSCB) {
            showMessage("Please agree to terms and conditions.")
        }
        return signUpModel.agreeToTOSCB
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Every result is passed to ParseFacebookUtils, whatever its request code, before the
            // code-specific routing below.
            ParseFacebookUtils.onActivityResult(requestCode, resultCode, data)

            when (requestCode) {
                // Google sign-in results, started by the Google button listener.
                RC_SIGN_IN -> {
                    // The Task returned from this call is always completed, no need to attach a listener.
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    handleSignInResult(task)
                }
                VerifyPhoneActivity.RC_VERIFY_PHONE_ACTIVITY -> {
                    // Phone verification results are not handled here
                }
                else -> {
                    // Any other code goes to both the Twitter button and the Facebook callback
                    // manager. This is how the Twitter and Facebook login results arrive.
                    loginTwitter.onActivityResult(requestCode, resultCode, data)
                    FacebookUtils.callbackManager?.onActivityResult(requestCode, resultCode, data)
                }
            }
        } catch (e: Exception) {
            // Also catches exceptions thrown from handleSignInResult, such as a Google account
            // without an email.
            Timber.d("Error occurred while receiving result, Error = " + e.toString())
        }
    }

    override fun onClick(v: View?) {
    }

    //GoogleApiClient.OnConnectionFailedListener
    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    override fun initToolbar() {

    }


    /**
     * Reads the last known device location and, when both it and the shared
     * AppInstance.userProfile exist, stores it as a ParseGeoPoint and saves the profile to Parse.
     */
    fun updateUserLocation() {
        try {
            val location = LocationUtil.getLastBestLocation(this)
            if (location != null && AppInstance.userProfile != null) {
                val geoPoint = ParseGeoPoint()
                geoPoint.latitude = location.latitude
                geoPoint.longitude = location.longitude

                //Update geo point and save in the database
                AppInstance.userProfile!!.location = geoPoint
                (signUpPresenter as LoginPresenterImpl)
                    .loginInteractor
                    .userManager
                    .updateUserOnParse(AppInstance.userProfile!!)
            }
        } catch (e: Exception) {
            Timber.e("Error occurred updateUserLocation(), Error = " + e.toString())
            e.printStackTrace()
        }
    }
    companion object {
        /**
         * Request code for the Google sign-in intent. onActivityResult matches on it to tell
         * Google results from the others.
         */
        private const val RC_SIGN_IN = 3337
    }



}
