/*
 * Drives phone verification: each task shows progress and hands the interactor this presenter as
 * its callback, whose onSuccess or onFailure then hides the progress.
 */
package com.brinovio.projectcosmos.ui.verifyphone

import android.content.Context

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.impl.VerifyPhoneInteractor

class VerifyPhonePresenterImpl(var view: VerifyPhoneContract.VerifyPhoneView) :
    VerifyPhoneContract.VerifyPhonePresenter<VerifyPhoneContract.VerifyPhoneView>, ICallbackListener<String> {

    /**
     * The view must be a Context, such as an Activity, or this cast fails when the presenter is
     * built.
     */
    var verifyPhoneInteractor = VerifyPhoneInteractor(view as Context)

    override fun performSendVerificationCodeTask(phoneNumber: String) {
        view.showProgress()
        // Sending and verifying share this callback, so onSuccess and onFailure cannot tell which
        // request finished.
        verifyPhoneInteractor.doSendVerificationCodeRequest(phoneNumber, this)
    }

    override fun performVerifyCodeTask(phoneNumber: String, code: String) {
        view.showProgress()
        verifyPhoneInteractor.doVerifyCode(phoneNumber, code, this)
    }

    override fun performLogoutTask() {
        // Logout shows no progress and passes no callback, so nothing here reacts to its result.
        verifyPhoneInteractor.doLogout()
    }

    override fun onSuccess(data: String) {
        // Success only hides progress; navigation is left to the view.
        view.hideProgress()
    }

    override fun onFailure(t: Throwable) {
        view.hideProgress()
        // Prefixing "" turns the nullable localizedMessage into a String for showMessage.
        view.showMessage("" + t.localizedMessage)
    }

    override fun onDestroy() {
    }
}
