/*
 * Presenter for the settings screen. It shows progress, hands the new picture, names, phone and
 * email to SettingsInteractor, and gets the outcome back through its own ICallbackListener
 * methods, which always hide progress and also show the error text on failure.
 */
package com.brinovio.projectcosmos.ui.settings

import android.content.Context
import android.graphics.Bitmap

import androidx.fragment.app.Fragment

import br.com.quabenix.support.validation.Validator

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.impl.SettingsInteractor

class SettingsPresenterImpl(var view: SettingsContract.SettingsView) :
    SettingsContract.SettingsPresenter<SettingsContract.SettingsView>,
    ICallbackListener<String> {

    /**
     * Built when the presenter is created, from the Fragment's activity, so the view must be a
     * Fragment already attached to an activity or one of the casts fails.
     */
    var settingsInteractor = SettingsInteractor((view as Fragment).activity as Context)
    lateinit var formValidator: Validator

    override fun addValidator(formValidator: Validator) {
        this.formValidator = formValidator
    }

    override fun performUpdateSettingsTask(
        profilePic: Bitmap,
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String
    ) {

        view.showProgress()
        // Passing this presenter as the callback routes the result to onSuccess or onFailure
        // below.
        settingsInteractor.doUpdateSettings(
            profilePic,
            firstName,
            lastName,
            phoneNumber,
            email,
            this
        )
    }

    override fun onSuccess(data: String) {
        view.hideProgress()
    }

    override fun onFailure(t: Throwable) {
        this.view.hideProgress()
        this@SettingsPresenterImpl.view.showMessage(t.localizedMessage)
    }

    override fun onDestroy() {

    }
}
