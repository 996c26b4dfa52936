/*
 * Declares how the sign-up screen and its presenter talk to each other. The view side offers
 * navigation actions, data-binding variable ids and model, and the form widgets the presenter
 * works on. The presenter side builds on BaseFormPresenter and adds a form-based sign-up plus
 * performSignUpFBParseTask.
 */
package com.brinovio.projectcosmos.ui.signup

import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.mvp.base.presenter.BaseFormPresenter
import com.brinovio.projectcosmos.mvp.base.view.BaseBindingView
import com.brinovio.projectcosmos.mvp.data.SignUpModel
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import com.twitter.sdk.android.core.identity.TwitterLoginButton

class SignUpContract {

    interface SignUpView : BaseBindingView<ViewDataBinding> {
        fun goToTermsAndConditionsPage()
        fun signUpFacebook()
        fun goToMainPage(username: String)
        fun signUpGoogle()
        fun signUpTwitter()
        fun goToVerification()
        fun goToSignIn()

        /**
         * Binding variable id and the SignUpModel instance bound under it.
         */
        val signUpVariableId: Int
        val signUpVariableModel: SignUpModel

        /**
         * Form widgets and tick views the presenter can read or update directly, next to the bound
         * model.
         */
        val sign_UpButton:Button
        val email_EditText:EditText
        val password_EditText:EditText
        val confrim_PasswordEditText: EditText
        val fullNameTick_View: ImageView
        val _FullNameEditText: EditText
        val emailTick_View: ImageView
        val phoneTick_View: ImageView
        val phone_NumberEditText: AutoCompleteTextView
        val countryCodePicker:CountryCodePicker
        /**
         * Ids of the binding variables that carry the click listeners for the terms, Twitter,
         * Facebook, Google and sign-up buttons.
         */
        val termsBtnClickListenerVariableId:Int
        val signUpTwitterBtnClickListenerVariableId:Int
        val signUpFacebookBtnClickListenerVariableId:Int
        val signUpGoogleBtnClickListenerVariableId:Int
        val signUpTwitterButton: TwitterLoginButton
        val signUpBtnClickListenerVariableId:Int
    }

    interface SignUpPresenter<T : SignUpView> : BaseFormPresenter<T> {
        /**
         * Every parameter is nullable with a default, so callers may name any subset.
         * SignUpPresenterImpl, however, needs lastName, email, password and phoneNumber to be
         * non-null and does not pass on the confirm or terms flags.
         */
        fun performSignUpTask(firstName:String?="",lastName:String?="",email:String?="",password:String?="",
                              confirmPassword:String?="",shouldConfirmPassword:Boolean?=false,
                              shouldAgreeToTermsAndConditions:Boolean?=false,agreeToTOSCB:Boolean?=false,
                              phoneNumber:String?="")
        /**
         * Takes no form values; the result comes back through the view's progress, message and
         * goToMainPage calls.
         */
        fun performSignUpFBParseTask()
    }
}
