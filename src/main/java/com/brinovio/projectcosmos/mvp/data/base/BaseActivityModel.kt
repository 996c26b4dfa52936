/*
 * Base model for an activity's toolbar: the toolbar model and its visibility flag start from the
 * constructor arguments and notify binding listeners on each later reassignment.
 */
package com.brinovio.projectcosmos.mvp.data.base

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brinovio.projectcosmos.BR
import com.brinovio.projectcosmos.mvp.data.ToolbarModel

open class BaseActivityModel(toolbarModel: ToolbarModel, isToolbarVisible : Boolean) : BaseObservable() {

    @get:Bindable
    var toolbarModel : ToolbarModel = toolbarModel
    set(value) {
        field = value
        notifyPropertyChanged(BR.toolbarModel)
    }

    /**
     * The JvmName pair keeps the accessor names getIsToolbarVisible and setIsToolbarVisible, in
     * line with the BR id the setter notifies.
     */
    @get:Bindable
    @get:JvmName("getIsToolbarVisible")
    @set:JvmName("setIsToolbarVisible")
    var isToolbarVisible  = isToolbarVisible
    set(value) {
        field = value
        notifyPropertyChanged(BR.isToolbarVisible)
    }

}
