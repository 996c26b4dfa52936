/*
 * Presenter that builds a TabFragmentInteractor from the view's host activity. It passes the
 * view's pager, tabs, gravity and tab data to that interactor to set up the pager adapter. Both
 * callback results only hide the view's progress.
 */
package com.brinovio.projectcosmos.ui.home.tabfragment

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import br.com.quabenix.support.validation.Validator

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.impl.TabFragmentInteractor

class TabFragmentPresenterImpl(var view: TabFragmentContract.TabFragmentView) :
    TabFragmentContract.TabFragmentPresenter<TabFragmentContract.TabFragmentView>,
    ICallbackListener<String> {

    var tabFragmentInteractor: TabFragmentInteractor
    override fun addValidator(formValidator: Validator) {
    }

    override fun onSuccess(data: String) {
        view.hideProgress()
    }

    override fun onFailure(t: Throwable) {
        view.hideProgress()
    }

    override fun onDestroy() {
    }

    /**
     * Runs at construction, so the view must already be a Fragment attached to an
     * AppCompatActivity, or the casts fail.
     */
    init {
        val context: Context = (view as Fragment).activity as AppCompatActivity
        tabFragmentInteractor = TabFragmentInteractor(context)
    }

    /**
     * Call only once the fragment is attached and has a fragment manager, since the !! operators
     * throw otherwise.
     */
    fun setTabFragmentPagerAdapter() {
        tabFragmentInteractor.setTabFragmentPagerAdapter(
            (view as Fragment).activity!!,
            view.relevantFragmentManager!!, view.tabMainDataSource, view.viewpager, view.tabLayout, view.tabLayoutGravity
        )
    }
}
