/*
 * Holds the display state of one drawer row as observable properties for data binding. Each setter
 * stores the new value first and then calls notifyPropertyChanged with the matching BR id, so
 * bound views reread just that property. Colour and icon fields start at -1 and flags at false
 * until a caller assigns them.
 */
package com.brinovio.projectcosmos.mvp.data.drawer

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brinovio.projectcosmos.BR
import com.brinovio.projectcosmos.mvp.base.binding.ObservableBackground

data class HomeDrawerItemModel(private val context: Context? = null):
    BaseObservable() {

    @get:Bindable
    var borderVisibility: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.borderVisibility)
        }

    @get:Bindable
    var caretVisibility: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.caretVisibility)
        }

    /**
     * Kept as an Int but exposed only through getCountValue, which returns its decimal text, so a
     * count of 3 reaches the view as "3".
     */
    private var countValue: Int = 0

    // exposed to the binding as text
    @Bindable
    fun getCountValue(): String {
        return countValue.toString()
    }

    fun setCountValue(value: Int) {
        countValue = value
        // Fires BR.countValue after storing, so bound views read the new text; it leaves
        // countVisibility unchanged.
        notifyPropertyChanged(BR.countValue)
    }

    /**
     * Set separately from the count, so a caller that changes the count must also update this
     * flag.
     */
    @get:Bindable
    var countVisibility: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.countVisibility)
        }

    @get:Bindable
    var backgroundImageDrawable = ObservableBackground()
        set(value) {
            field = value
            notifyPropertyChanged(BR.backgroundImageDrawable)
        }

    @get:Bindable
    var borderBackgroundDrawable = ObservableBackground()
        set(value) {
            field = value
            notifyPropertyChanged(BR.borderBackgroundDrawable)
        }

    @get:Bindable
    var imageIconDrawable: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageIconDrawable)
        }

    @get:Bindable
    var imageIconColorFilter: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageIconColorFilter)
        }

    @get:Bindable
    var imageIconColorFilterMultiply: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageIconColorFilterMultiply)
        }

    @get:Bindable
    var titleString: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.titleString)
        }

    @get:Bindable
    var titleTextColor: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.titleTextColor)
        }
}
