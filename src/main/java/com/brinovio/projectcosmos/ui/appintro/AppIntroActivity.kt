/*
 * Hosts the app intro screen as an abstract activity; a subclass supplies the bound model, its
 * binding variable id, the tab layout and the view pager. initView checks the ready flag and
 * builds the Dagger component, which injects the presenter; the presenter then receives the
 * model's tutor list to fill the pager.
 */
package com.brinovio.projectcosmos.ui.appintro

import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.di.component.ui.activity.DaggerAppintroComponent
import com.brinovio.projectcosmos.di.module.ui.activity.AppIntroModule
import com.brinovio.projectcosmos.mvp.base.activity.BaseBindingActivity

import javax.inject.Inject

abstract class AppIntroActivity : BaseBindingActivity<ViewDataBinding>(),
    AppIntroContract.AppIntroView {

    @Inject
    lateinit var appIntroPresenter: AppIntroContract.AppIntroPresenter<AppIntroContract.AppIntroView>

    override fun initUIComponents() {
        this.areUIComponentsInitialized = true
    }

    override fun attachViewModel() {
        binding.setVariable(appIntroVariableId, appIntroVariableModel)
    }

    override fun initView() {

        // Throws unless initUIComponents has already run, so a subclass overriding it must still
        // set areUIComponentsInitialized.
        if (!areUIComponentsInitialized) {
            throw RuntimeException("ALl the required View components needs to be initialized in initUIComponents() function")
        }
        initPresenter()
    }

    override fun initPresenter() {
        DaggerAppintroComponent.builder()
            .appIntroModule(AppIntroModule(this))
            .build()
            .inject(this)
        // Must follow inject, because appIntroPresenter is lateinit and reading it earlier throws.
        appIntroPresenter.setTutorAdapter(appIntroVariableModel.tChildrenTutorModels)
    }

    override fun initListeners() {}

    override fun initToolbar() {}

    override fun hideProgress() {}

    override fun showProgress() {}

    override fun showNoData() {}

    override fun showMessage(errorMessage: String) {}

    override fun destroy() {}

}
