/*
 * Presenter for the splash screen. It shows progress and asks SplashInteractor to check the user's
 * authentication, with itself as the callback. It then hides progress on either outcome and shows
 * the error message on failure.
 */
package com.brinovio.projectcosmos.ui.splash

import android.content.Context

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.impl.SplashInteractor

class SplashPresenterImpl(var view: SplashContract.SplashView) :
    SplashContract.SplashPresenter<SplashContract.SplashView>, ICallbackListener<String> {

    override fun onDestroy() {

    }

    /**
     * Built during construction from the view cast to Context, so the view must be a Context such
     * as an Activity.
     */
    var splashInteractor = SplashInteractor(view as Context)

    override fun performAuthenticationTask() {
        view.showProgress()
        splashInteractor.checkUserAuthentication(this)
    }

    override fun onSuccess(data: String) {
        view.hideProgress()
    }

    override fun onFailure(t: Throwable) {
        this.view.hideProgress()
        this@SplashPresenterImpl.view.showMessage(t.localizedMessage)
    }
}
