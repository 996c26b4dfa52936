/*
 * Contract for views driven by a presenter: presenter setup, progress and message display, an
 * empty state, and teardown.
 */
package com.brinovio.projectcosmos.mvp.base.view

import androidx.databinding.ViewDataBinding

/**
 * Base of every view driven by a presenter; T is the binding of the view's layout.
 */
interface BaseBindingView<T : ViewDataBinding> {
    fun initPresenter()
    fun showProgress()
    fun hideProgress()
    fun showMessage(errorMessage: String)
    fun showNoData()
    fun destroy()
}
