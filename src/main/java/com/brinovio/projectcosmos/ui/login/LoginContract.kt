/*
 * Declares the two sides of the login screen. The presenter interface covers form login,
 * remember-me storage and Facebook or Google sign-in. The view interface exposes what the
 * presenter needs: widgets, data-binding variable ids, the attempt limit, reCAPTCHA settings,
 * intents and navigation calls. The presenter is generic over its view type, so an implementation
 * binds to a concrete LoginView.
 */
package com.brinovio.projectcosmos.ui.login

import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.mvp.base.presenter.BaseFormPresenter
import com.brinovio.projectcosmos.mvp.base.view.BaseBindingView
import com.brinovio.projectcosmos.mvp.data.LoginModel
import com.brinovio.projectcosmos.utils.IntentUtils

class LoginContract<T> {
    interface LoginPresenter<T : LoginView> : BaseFormPresenter<T> {
        fun performLoginTask(
            username: String,
            password: String,
            shouldRememberPassword: Boolean,
            shouldAgreeToTermsAndConditions: Boolean,
            agreeToTOSCB: Boolean
        )


        fun saveRememberPreferences(rememberMe: Boolean, username: String, password: String)
        fun getRememberMePreferences(): LoginModel


        fun performLoginFBParseTask()

        fun performLoginGMAILParseTask()

    }

    interface LoginView : BaseBindingView<ViewDataBinding> {
        val loginButton: Button
        /**
         * Integer ids of data-binding variables, used by implementations to set values such as
         * click handlers on the binding from BaseBindingView.
         */
        val loginGmailBtnClickListenerVariableId: Int
        val loginFacebookBtnClickListenerVariableId: Int
        val signLoginBtnClickListenerVariableId: Int
        val signUpBtnClickListenerVariableId: Int
        val forgotPassBtnClickListenerVariableId: Int
        val loginVariableId: Int
        val emailEditText: EditText
        val passwordEditText: EditText
        val iconTickCorrect: ImageView
        val loginVariableModel: LoginModel
        val autoCompleteCredentialsAdapter: ArrayAdapter<String>

        fun getoginGmailButton(): TextView


        /**
         * Number of failed attempts after which reCAPTCHA is required. LoginPresenterImpl compares
         * its counter to this value with >=, so a limit of 0 requires reCAPTCHA from the first
         * submit.
         */
        fun maxFailedEntriesForLoginAttempts(): Int

        fun getPasswordForTheGivenPosition(userName: String): String

        fun signInGoogle()

        fun performPostLoginTasks()


        /**
         * When this returns false, LoginPresenterImpl never shows reCAPTCHA and ignores the
         * attempt limit.
         */
        fun shouldDisplayReCaptchaOnFailedLoginAttempts(): Boolean

        /**
         * Site key that LoginPresenterImpl passes to SafetyNet.verifyWithRecaptcha.
         */
        fun getReCaptchaAppSiteKey(): String

        fun getHomeIntent(): IntentUtils.IntentModel
        fun getPhoneVerificationIntent(): IntentUtils.IntentModel
        fun getSignUpIntent(): IntentUtils.IntentModel
        fun getSignInIntent(): IntentUtils.IntentModel
        fun getForgotPasswordIntent(): IntentUtils.IntentModel

        fun goToMainPage(username: String)

        fun goToHome()

        fun goToPhoneVerification()
    }
}
