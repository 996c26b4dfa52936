/*
 * Declares one hook through which an implementer reads XML attributes.
 */
package com.agrawalsuneet.loaderspack.basicviews

import android.util.AttributeSet

interface LoaderContract {
    fun initAttributes(attrs: AttributeSet)
}
