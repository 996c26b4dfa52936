package com.brinovio.projectcosmos.mvp.base.presenter

/**
 * Base of every presenter; V is the view the presenter drives.
 */
interface BasePresenter<V> {
    /**
     * Called when the view goes away, so the presenter can drop what it holds for it.
     */
    fun onDestroy()
}
