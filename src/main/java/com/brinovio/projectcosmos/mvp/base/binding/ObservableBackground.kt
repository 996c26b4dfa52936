/*
 * Observable holder for a view background, with five alternative sources kept as nullable fields.
 */
package com.brinovio.projectcosmos.mvp.base.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable

/**
 * Background of a bound view; DataBindingUtil.setBackground applies the first field that is set.
 */
class ObservableBackground : BaseObservable() {

    var mDrawableResource: Int? = null
    var mColorResource: Int? = null
    var mColorValue: Int? = null
    var mDrawable: Drawable? = null
    var mBitmap: Bitmap? = null

    /**
     * A color resource id; setting it notifies the bound view.
     */
    var colorValue: Int?
        get() = mColorValue
        set(value) {
            mColorValue = value
            // Only colorValue notifies. Writing the m-prefixed fields directly changes the holder
            // without refreshing the bound view, so set colorValue or call notifyChange
            // afterwards.
            notifyChange()
        }
}
