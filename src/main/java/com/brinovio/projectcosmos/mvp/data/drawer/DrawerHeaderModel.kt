/*
 * Observable state for a drawer header: visibility of the close, edit profile and view profile
 * controls, the close button drawable, a background, an image URL and a username. Every setter
 * stores the value first and then notifies its generated BR id, so bound header views refresh on
 * each assignment.
 */
package com.brinovio.projectcosmos.mvp.data.drawer

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brinovio.projectcosmos.BR
import com.brinovio.projectcosmos.mvp.base.binding.ObservableBackground

class DrawerHeaderModel : BaseObservable() {

    /**
     * JvmName keeps the is-prefixed accessor names so they match the BR id the setter notifies;
     * the two profile flags below follow the same pattern.
     */
    @get:Bindable
    @get:JvmName("getIsCloseDrawerButtonVisible")
    @set:JvmName("setIsCloseDrawerButtonVisible")
    var isCloseDrawerButtonVisible: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isCloseDrawerButtonVisible)
        }

    @get:Bindable
    var closeDrawerButtonDrawable: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.closeDrawerButtonDrawable)
        }

    //region Visible Objects
    @get:Bindable
    @get:JvmName("getIsEditProfileVisible")
    @set:JvmName("setIsEditProfileVisible")
    var isEditProfileVisible: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isEditProfileVisible)
        }

    @get:Bindable
    @get:JvmName("getIsViewProfileVisible")
    @set:JvmName("setIsViewProfileVisible")
    var isViewProfileVisible: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isViewProfileVisible)
        }
    //endregion

    @get:Bindable
    var backgroundColorDrawable: ObservableBackground = ObservableBackground()
    set(value) {
        field = value
        notifyPropertyChanged(BR.backgroundColorDrawable)
    }

    @get:Bindable
    var imageUrl = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageUrl)
        }

    @get:Bindable
    var username = ""
    set(value) {
        field = value
        notifyPropertyChanged(BR.username)
    }

}
