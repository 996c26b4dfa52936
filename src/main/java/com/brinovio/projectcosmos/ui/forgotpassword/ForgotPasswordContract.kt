package com.brinovio.projectcosmos.ui.forgotpassword

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.mvp.base.presenter.BaseFormPresenter
import com.brinovio.projectcosmos.mvp.base.view.BaseBindingView
import com.brinovio.projectcosmos.mvp.data.ForgotPasswordModel

/**
 * [Contract] between [ForgotPasswordActivity] as [View]
 * and [ForgotPasswordPresenterImpl] as [Presenter]
 */
class ForgotPasswordContract {

    // Functions for communicating between Activity <---|---> Presenter
    // Activity and Fragment
    interface ForgotPasswordView : BaseBindingView<ViewDataBinding> {

        /**
         * Method for initializing the view for showing positive
         * feedback from server and setting visibilities to the
         * elements so that it can show the respective elements
         * on the screen
         */
        fun setVisibilitites()

        /**
         * Method to display the views for password reset
         */
        fun showResetSuccessViews()

        /**
         * Method to get to the login screen
         */
        fun gotoLogin(intent: String)

        /**
         * Method to get to the main screen
         */
        fun gotoMain()

        /**
         * Method for getting the forgot password variable id
         */
        fun getForgotPasswordVariableId(): Int

        /**
         * Method for getting the forgot password variable model
         */
        fun getForgotPasswordVariableModel(): ForgotPasswordModel

        /**
         * Method for getting the password top image
         */
        fun getTopImage(): ImageView

        /**
         * method to get label password reset textview
         */
        fun getLabelPassReset(): TextView

        /**
         * Method to get label for description
         */
        fun getLabelPassResetDescription(): TextView

        /**
         * Method for getting the user email entered to
         * send the email to the user
         *
         * @return emailTextView from the user input
         */
        fun getEmailEditText(): EditText

        /**
         * Method for getting the email validation view
         *
         * @return imageView of email validation
         */
        fun getEmailValidationVisibility(): ImageView

        /**
         * Method for getting the email or phone number
         * edittext of confirm forgot password layput
         */
        fun getCfpEmailEditText(): EditText

        /**
         * Method for getting the password edittext
         * of confirm password layout
         */
        fun getCfpPasswordEditText(): EditText

        /**
         * Method for getting the resendPasswordTV textview
         */
        fun getResendPasswordTV(): TextView

        /**
         * Method for getting the helpMessageTV textview
         */
        fun getHelpMessageTV(): TextView

        /**
         * Method for resetting the password button
         * which is used for sending mail to the user to
         * reset his password
         */
        fun getResetPasswordButton(): Button

        /**
         * Method for getting the help textview
         */
        fun getHelpTV(): TextView

        /**
         * Method for getting the request password button
         */
        fun getRequestPwButton(): Button

        /**
         * Method for getting the email password reset layout
         */
        fun getEmailResetPasswordlayout(): LinearLayout

        /**
         * Method for getting the email sent ffor reset password
         */
        fun getEmailSentForResetPasswordLayout(): RelativeLayout

        /**
         * Method for getting the request to sent email for done
         */
        fun getRequestToSentEmailDone(): Button

        /**
         * Method for getting the done button
         */
        fun getDoneButton(): Button

        /**
         * Method for getting the resend button id
         */
        fun getResendBtnId(): Int

        /**
         * Method for getting the submit button id
         */
        fun getSubmitBtnId(): Int

        /**
         * Method for getting the done button id
         */
        fun getDoneBtnId(): Int
    }

    // Functions performing the main work
    // Presenter
    interface ForgotPasswordPresenter<T : ForgotPasswordView> : BaseFormPresenter<T> {

        /**
         * Method for calling the method of forgot password interactor
         * for requesting the server to send the email to user which
         * will enable him reset the password for his account
         *
         * @param email in the argument
         */
        fun performForgotPasswordTask(email: String)

        /**
         * Method for performing the auto authenticate request
         * on the server to fetch user details from the server and
         * store it in the local database
         *
         * @param email of the user
         * @param password of the user
         */
        fun performAuthenticateUser(email: String, password: String)

        /**
         * Method for resending the email for second time to
         * the user for enabling him to reset his password
         *
         * @param email for using it to send to the server
         */
        fun performResendPasswordTask(email: String)

        /**
         * Method for showing the success views
         */
        fun showSuccessViews()
    }
}
