/*
 * Contract for toggling toolbar parts, titles, step layout and button click listeners.
 */
package life.mux.app.ui.listener

import android.view.View

import life.mux.app.R

interface IToolbarChangeListener {
    /**
     * Default method sets all four parts in one call, and each flag defaults to false. So
     * showAll() hides all four parts, while showAll(title = true) shows only the title.
     */
    fun showAll(
        title: Boolean = false,
        back: Boolean = false,
        rightBtn: Boolean = false,
        addBtn: Boolean = false
    ) {
        showTitle(title)
        showBackBtn(back)
        showRightBtn(rightBtn)
        showAddBtn(addBtn)
    }

    fun hideAll()
    fun showLayoutSteps(enabled: Boolean, stepNo: Int)
    fun showBackBtn(enabled: Boolean)
    fun showRightBtn(enabled: Boolean)
    fun changeRightBtnTitle(title: String)
    fun showTitle(enabled: Boolean)
    fun showAddBtn(enabled: Boolean)
    fun changeScreenTitle(title: String, colorResourceId: Int = R.color.black)
    fun setRightBtnListener(listener: View.OnClickListener)
    fun setAddBtnListener(listener: View.OnClickListener)
}
