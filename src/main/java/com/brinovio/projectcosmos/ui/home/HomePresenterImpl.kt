/*
 * Presenter for the home screen that builds a HomeInteractor from its view, keeps a form validator
 * once one is added, and hides the view's progress on either callback result.
 */
package com.brinovio.projectcosmos.ui.home

import androidx.appcompat.app.AppCompatActivity

import br.com.quabenix.support.validation.Validator

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.impl.HomeInteractor

class HomePresenterImpl(var view: HomeContract.HomeView) : HomeContract.HomePresenter<HomeContract.HomeView>,
    ICallbackListener<String> {
    /**
     * Reading this before addValidator runs throws, since it is lateinit.
     */
    lateinit var formValidator: Validator
    /**
     * Created during construction, so the view passed in must be an AppCompatActivity or this cast
     * throws.
     */
    var homeInteractor = HomeInteractor(view as AppCompatActivity, view.getDefaultFragmentTransactionTime())

    override fun addValidator(formValidator: Validator) {
        this.formValidator = formValidator
    }

    override fun onSuccess(data: String) {
        view.hideProgress()
    }

    override fun onFailure(t: Throwable) {
        view.hideProgress()
    }

    override fun onDestroy() {
    }
}
