package com.brinovio.projectcosmos.ui.forgotpassword

import android.content.Context
import android.view.View

import br.com.quabenix.support.validation.Validator

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.impl.ForgotPasswordInteractor

/**
 * Presenter for [ForgotPasswordContract.ForgotPasswordPresenter]
 */
class ForgotPasswordPresenterImpl(var view: ForgotPasswordContract.ForgotPasswordView) :
        ForgotPasswordContract.ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView>, ICallbackListener<String> {

    // Validator of the form
    lateinit var formValidator: Validator

    // Forgot Password Interactor
    var forgotPasswordInteractor : ForgotPasswordInteractor

    /**
     * Overriding the onSuccess for successful response
     *
     * @param data in the generic type
     */
    override fun onSuccess(data: String) {
        // Calling the function from view to hide the progress bar
        view.hideProgress()

        // calling the method to set visibilities to the elements
        // to show the positive feedback view
        view.setVisibilitites()

        // Hiding the reset layout and showing the email sent layout
        view.getEmailResetPasswordlayout().visibility = View.GONE
        // The reset layout is hidden first and the sent layout shown in its place, so only one of
        // the two is ever visible after a successful request.
        view.getEmailSentForResetPasswordLayout().visibility = View.VISIBLE

        // The done listener is set only once a request has succeeded, so the button does nothing
        // before then; each success replaces the earlier listener.
        view.getRequestToSentEmailDone().setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view.gotoLogin("");
            }
        })
    }

    /**
     * Overriding the onFailure while response fails
     *
     * @param t error detail
     */
    override fun onFailure(t: Throwable) {
        view.hideProgress()
        // Concatenating with an empty string turns a null localized message into the text "null"
        // instead of passing null to showMessage.
        view.showMessage("" + t.localizedMessage)
    }

    /**
     * Overriding the addValidator method for adding the validator
     *
     * @param formValidator to be added in the presenter
     */
    override fun addValidator(formValidator: Validator) {
        this.formValidator = formValidator
    }

    /**
     * Method for performing the Forgot password request
     * to the user's account
     *
     * @param email of the user from the edittext
     */
    override fun performForgotPasswordTask(email: String) {
        view.showProgress()
        // This presenter is the callback, so the result arrives in onSuccess or onFailure above,
        // and each of them hides the progress again.
        forgotPasswordInteractor.doForgotPassword(email, this)
    }

    /**
     * Overriding the performAuthenticateUser for hitting the
     * server and retreiving the user details from the server
     *
     * @param email of the user
     * @param password of the user
     */
    override fun performAuthenticateUser(email: String, password: String) {
        view.showProgress()
        forgotPasswordInteractor.doAuthenticateUser(email, password,  object : ICallbackListener<String> {
            override fun onSuccess(data: String) {
                view.hideProgress()
                view.gotoMain()
            }

            override fun onFailure(t: Throwable) {
                view.hideProgress()
                view.showMessage("" + t.message)
            }

        })
    }

    /**
     * Method for resending the password emails for
     * the second time to help the user to login
     * back
     *
     * @param email of the user for sending the mails
     */
    override fun performResendPasswordTask(email: String) {
        view.showProgress()
        // Resending goes through the same interactor call and callback as the first request, so a
        // resend success shows the same email sent layout again.
        forgotPasswordInteractor.doForgotPassword(email, this)
    }

    /**
     * Method for showing the success views
     */
    override fun showSuccessViews() {
        view.showResetSuccessViews();
    }

    /**
     * Method to destroy the presenter memory referencing
     */
    override fun onDestroy() {
    }

    // initializing
    init {
        // The view must also be a Context, such as an Activity, or this cast throws a
        // ClassCastException when the presenter is constructed.
        forgotPasswordInteractor = ForgotPasswordInteractor(view as Context)
    }

}
