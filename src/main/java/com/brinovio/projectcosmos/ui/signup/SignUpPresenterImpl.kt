/*
 * Presenter for the sign-up screen. It forwards requests to SignUpInteractor and turns their
 * results into view calls. The form sign-up reports to this object's own onSuccess and onFailure,
 * and success leads to goToVerification. The Facebook path uses a separate anonymous listener, and
 * success there leads to goToMainPage with the stored username. Each request shows progress first,
 * and each outcome hides it.
 */
package com.brinovio.projectcosmos.ui.signup

import android.app.Activity
import android.content.Context
import android.view.View

import br.com.quabenix.support.validation.Validator

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.impl.SignUpInteractor
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance

class SignUpPresenterImpl(private var view: SignUpContract.SignUpView) : SignUpContract.SignUpPresenter<SignUpContract.SignUpView>, ICallbackListener<String>, View.OnClickListener {

    private var signUpInteractor:SignUpInteractor
    private lateinit var formValidator: Validator

    /**
     * The view is handed to the interactor as its Context, so it must itself be an Activity; any
     * other view type makes construction throw IllegalStateException.
     */
    init {
        if(view !is Activity){
            throw IllegalStateException("View type mus be an Activity type.")
        }else{
            signUpInteractor = SignUpInteractor(view as Context)
        }
    }

    override fun addValidator(formValidator: Validator) {
        this.formValidator = formValidator
    }

    override fun performSignUpTask(firstName: String?, lastName: String?, email: String?,
                                   password: String?, confirmPassword: String?, shouldConfirmPassword: Boolean?,
                                   shouldAgreeToTermsAndConditions: Boolean?, agreeToTOSCB: Boolean?, phoneNumber: String?) {

        view.showProgress()
        // lastName, email, password and phoneNumber are unwrapped with !!, so a null in any of
        // them throws before the interactor runs; firstName goes through as it is.
        signUpInteractor.doSignUp(firstName, lastName!!, email!!, password!!, phoneNumber!!, this)
    }

    override fun performSignUpFBParseTask() {
        view.showProgress()
        signUpInteractor.doSignUpFBParse(object :ICallbackListener<String>{
            override fun onSuccess(data: String) {
                view.hideProgress()
                // Reads the username from AppInstance.userProfile, which by now must hold a
                // profile with a non-null username or this line throws.
                view.goToMainPage(AppInstance.userProfile!!.username!!)
            }

            override fun onFailure(t: Throwable) {
                this@SignUpPresenterImpl.view.hideProgress()
                // Adding the empty string turns a null localized message into the text "null"
                // instead of passing null to showMessage.
                this@SignUpPresenterImpl.view.showMessage("" + t.localizedMessage)
            }

        })
    }

    override fun onDestroy() {
    }

    override fun onSuccess(data: String) {
        view.hideProgress()
        view.goToVerification()
    }

    override fun onFailure(t: Throwable) {
        view.hideProgress()
    }

    override fun onClick(v: View?) {
    }
}
