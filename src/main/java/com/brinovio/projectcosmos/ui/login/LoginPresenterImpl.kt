/*
 * Drives the login screen. It validates the form, optionally stores credentials and sends the
 * username and password to LoginInteractor, which reports back through this class's own
 * ICallbackListener methods. Failed password attempts are counted, and once the view's limit is
 * reached a SafetyNet reCAPTCHA must pass before the next authentication. Facebook and Google
 * sign-in share the same success path, which resets the counter and routes to home or phone
 * verification based on the user profile. The view is cast to Context and to Executor, so it must
 * implement both.
 */
package com.brinovio.projectcosmos.ui.login

import android.content.Context

import br.com.quabenix.support.validation.Validator

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.data.LoginModel
import com.brinovio.projectcosmos.mvp.impl.LoginInteractor
import com.brinovio.projectcosmos.repository.local.database.model.Credentials
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.ui.login.LoginContract.LoginPresenter
import com.brinovio.projectcosmos.ui.login.LoginContract.LoginView
import com.brinovio.projectcosmos.utils.PreferenceUtils
import com.brinovio.projectcosmos.utils.constant.Constants
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet

import java.util.concurrent.Executor

import timber.log.Timber

class LoginPresenterImpl(view: LoginView) : LoginPresenter<LoginView>, ICallbackListener<Any> {
    var view: LoginView = view
    /**
     * Built from the view cast to Context, so a view that is not a Context makes construction
     * throw ClassCastException.
     */
    var loginInteractor: LoginInteractor = LoginInteractor(view as Context)
    /**
     * Must be set through addValidator before performLoginTask, which reads it without a check;
     * otherwise UninitializedPropertyAccessException is thrown.
     */
    lateinit var formValidator: Validator
    var credentialsArray: ArrayList<Credentials>? = ArrayList()
    /**
     * Number of failed login attempts. Once it reaches the view's limit, reCAPTCHA has to be
     * passed before authentication is tried again.
     */
    var failedLoginAttempts = 0
    /**
     * True while a Facebook login is in flight. Both of its callbacks clear it.
     */
    var isFBAlreadyBeingLggedIn = false


    init {
        credentialsArray = getCredentials()
    }

    fun getCredentials(): ArrayList<Credentials> {
        return loginInteractor.databaseManager
            .getAllCredentials()
    }


    override fun addValidator(formValidator: Validator) {
        this.formValidator = formValidator
    }


    override fun performLoginTask(
        username: String,
        password: String,
        shouldRememberPassword: Boolean,
        shouldAgreeToTermsAndConditions: Boolean,
        agreeToTOSCB: Boolean
    ) {
        // Credentials are written to the database right after validation, before reCAPTCHA or
        // authentication, so they are kept even when the login then fails.
        if (formValidator.validate()) {
            if (shouldRememberPassword) {
                loginInteractor.databaseManager
                    .updateCredentialForKey(username, password)
            }
            if (view.shouldDisplayReCaptchaOnFailedLoginAttempts()) {
                // Example: with a limit of 3, three onFailure calls bring the counter to 3, so the
                // fourth submit opens reCAPTCHA instead of calling the interactor. Only onSuccess
                // sets the counter back to 0.
                if (failedLoginAttempts >= view.maxFailedEntriesForLoginAttempts()) {
                    showReCaptchaDialog(username, password)
                } else {
                    proceedWithAuthentication(username, password)
                }
            } else {
                proceedWithAuthentication(username, password)
            }
        } else {
            view.showMessage("Please input correct login details.")
        }
    }

    override fun saveRememberPreferences(rememberMe: Boolean, username: String, password: String) {
        PreferenceUtils.setBoolean(Constants.REMEMBER_ME, rememberMe, view as Context)
        PreferenceUtils.setData(Constants.USER_NAME, username, view as Context)
        PreferenceUtils.setData(Constants.PASSWORD, password, view as Context)
    }

    override fun getRememberMePreferences(): LoginModel {
        val username = PreferenceUtils.getData(Constants.USER_NAME, "", view as Context)
        val password = PreferenceUtils.getData(Constants.PASSWORD, "", view as Context)
        val rememberMe = PreferenceUtils.getBoolean(Constants.REMEMBER_ME, view as Context)
        return LoginModel(username, password, rememberMe, false, false)
    }

    override fun performLoginFBParseTask() {
        Timber.d("performLoginFBParseTask()")
        Timber.d("isFBAlreadyBeingLggedIn = $isFBAlreadyBeingLggedIn")
        // A repeated tap while a Facebook login is running does nothing, so only one request and
        // one progress indicator are active at a time.
        if (!isFBAlreadyBeingLggedIn) {
            isFBAlreadyBeingLggedIn = true
            view.showProgress()
            loginInteractor.doLoginFBParse(object : ICallbackListener<String> {
                override fun onSuccess(data: String) {
                    isFBAlreadyBeingLggedIn = false
                    // Delegates to the presenter's own onSuccess, so routing and the counter reset
                    // match a password login. Facebook failures below do not increment
                    // failedLoginAttempts.
                    this@LoginPresenterImpl.onSuccess("")
                }

                override fun onFailure(t: Throwable) {
                    isFBAlreadyBeingLggedIn = false
                    view.showMessage("" + t.localizedMessage)
                    view.hideProgress()
                }
            })
        }
    }

    override fun performLoginGMAILParseTask() {
        Timber.e("qq - performLoginGMAILParseTask()")
        loginInteractor.doLoginGMAILParse(object : ICallbackListener<String> {
            override fun onSuccess(data: String) {
                this@LoginPresenterImpl.onSuccess("")
            }

            override fun onFailure(t: Throwable) {
                view.showMessage("" + t.localizedMessage)
            }
        })
    }


    /**
     * Called after a password login and by the social login callbacks. The !! requires
     * AppInstance.userProfile and its phoneNumberVerified to be non-null here.
     */
    override fun onSuccess(data: Any) {
        failedLoginAttempts = 0
        view.hideProgress()
        val userProfile = AppInstance.userProfile
        if (userProfile?.phoneNumberVerified!!) {
            view.goToHome()
        } else {
            view.goToPhoneVerification()
        }
    }

    override fun onFailure(t: Throwable) {
        // Each failed password login moves the counter toward the reCAPTCHA limit.
        failedLoginAttempts++
        view.hideProgress()
        view.showMessage(t.localizedMessage)
    }

    private fun proceedWithAuthentication(username: String, password: String) {
        view.showProgress()
        loginInteractor.doLogin(username, password, this)
    }

    /**
     * Listeners run on the view as Executor. The counter is not changed by this check, so after a
     * later failure the next submit needs reCAPTCHA again.
     */
    private fun showReCaptchaDialog(username: String, password: String) {
        val client = SafetyNet.getClient(view as Context)
        val task = client.verifyWithRecaptcha(view.getReCaptchaAppSiteKey())
        task.addOnSuccessListener(
            view as Executor
        ) { response ->
            // Indicates communication with reCAPTCHA service was
            // successful.
            val userResponseToken = response.tokenResult
            // Only a non-empty token leads to authentication; an empty one ends the flow with no
            // message and no login attempt.
            if (!userResponseToken.isEmpty()) {
                proceedWithAuthentication(username, password)
            }
        }.addOnFailureListener(
            view as Executor
        ) { e ->
            if (e is ApiException) {
                // An error occurred when communicating with the
                // reCAPTCHA service.
                val statusCode = e.statusCode
                view.showMessage("" + e.message)
            } else {
                // A different, unknown type of error occurred.
                Timber.d("Error: " + e.message)
                view.showMessage("" + e.message)
            }
        }
    }


    override fun onDestroy() {

    }

}
