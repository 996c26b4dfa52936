/*
 * Declares the phone verification view and presenter: the view exposes its bound model and binding
 * ids, and the presenter turns sending, checking and logout into backend tasks.
 */
package com.brinovio.projectcosmos.ui.verifyphone

import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.mvp.base.presenter.BasePresenter
import com.brinovio.projectcosmos.mvp.base.view.BaseBindingView
import com.brinovio.projectcosmos.mvp.data.VerifyPhoneModel

/**
 * Only groups the two interfaces and holds no state.
 */
class VerifyPhoneContract {

    /**
     * The view hands out the model bound to its layout and the binding variable ids of the model
     * and of the three button listeners.
     */
    interface VerifyPhoneView : BaseBindingView<ViewDataBinding> {
        fun getVerifyPhoneVariableId(): Int
        fun getVerifyPhoneVariableModel(): VerifyPhoneModel
        fun getLogoutListenerVariableId(): Int
        fun getSubmitVariableId(): Int
        fun getResendVariableId(): Int
    }

    /**
     * T lets a presenter be typed to a narrower view than VerifyPhoneView.
     */
    interface VerifyPhonePresenter<T : VerifyPhoneView> : BasePresenter<T> {
        /**
         * Asks the backend to send a verification code by SMS to the number.
         */
        fun performSendVerificationCodeTask(phoneNumber: String)

        /**
         * Checks the code the user typed against the one sent to the number.
         */
        fun performVerifyCodeTask(phoneNumber: String, code: String)

        fun performLogoutTask()
    }
}
