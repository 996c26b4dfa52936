/*
 * Base data-bound fragment for a tabbed screen. initUIComponents must set the initialization flag
 * before initView runs. initView then injects the presenter through Dagger and asks it to wire the
 * pager adapter. attachViewModel binds the subclass's tab data source to its variable id, and
 * several view callbacks here do nothing.
 */
package com.brinovio.projectcosmos.ui.home.tabfragment

import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.R
import com.brinovio.projectcosmos.di.component.ui.fragment.DaggerTabFragmentComponent
import com.brinovio.projectcosmos.di.module.ui.fragment.TabFragmentModule
import com.brinovio.projectcosmos.mvp.base.activity.BaseBindingFragment

import javax.inject.Inject

abstract class TabFragment : BaseBindingFragment<ViewDataBinding>(), TabFragmentContract.TabFragmentView {
    @Inject
    lateinit var tabFragmentPresenter: TabFragmentContract.TabFragmentPresenter<TabFragmentContract.TabFragmentView>

    override fun initUIComponents() {
        areUIComponentsInitialized = true
    }

    override fun attachViewModel() {
        binding.setVariable(tabMainVariableId, tabMainDataSource)
    }

    /**
     * Throws if the flag is unset, so a subclass that overrides initUIComponents must still call
     * it or set the flag itself.
     */
    override fun initView() {
        if (!areUIComponentsInitialized) {
            throw RuntimeException("ALl the required View components needs to be initialized in initUIComponents() function")
        }
        initPresenter()
    }

    override fun destroy() {

    }

    override fun hideProgress() {

    }

    override fun initListeners() {

    }

    override fun initToolbar() {

    }

    override fun showMessage(errorMessage: String) {

    }

    override fun showNoData() {
    }

    override fun showProgress() {
    }

    override val defaultProgressDialogMessage: String get() {
        // Falls back to an empty string when the fragment has no activity.
        return activity?.getString(R.string.generic_loading_text) ?: ""
    }

    override fun initPresenter() {
        // Injection must come first because the presenter is lateinit, and the cast needs the
        // injected presenter to be a TabFragmentPresenterImpl.
        DaggerTabFragmentComponent.builder()
            .tabFragmentModule(TabFragmentModule(this)).build().inject(this)
        (tabFragmentPresenter as TabFragmentPresenterImpl).setTabFragmentPagerAdapter()
    }
}
