/*
 * Holds tutor screen state for data binding. The skip flag, title and description are plain
 * bindable properties, while the two drawable ids notify listeners from their setters whenever
 * they are reassigned.
 */
package com.brinovio.projectcosmos.mvp.data

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brinovio.projectcosmos.BR

data class TutorFragmentModel(private val context: Context?) : BaseObservable() {

    @get:Bindable
    var shouldHideSkipButton: Boolean = false

    @get:Bindable
    var title : String = ""

    @get:Bindable
    var description : String = ""

    @get:Bindable
    var imageDrawable : Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageDrawable)
        }

    @get:Bindable
    var backgroundImageDrawable : Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.backgroundImageDrawable)
        }

    constructor() : this(null)
}
