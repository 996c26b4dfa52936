/*
 * Pairs a fragment with the styled text and layout used for its tab. Each read of tabView inflates
 * tabLayoutResId again with no parent, so every read returns a new View.
 */
package com.brinovio.projectcosmos.mvp.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.brinovio.projectcosmos.ui.controlcomponents.spannablestringcomponent.SimpleSpanBuilder

open class YoutubeFeedsFragmentModel(
        val fragmentToTransact: Fragment,
        val tabLayoutText: SimpleSpanBuilder,
        private val context: Context,
        private val tabLayoutResId: Int
){

    val tabView : View
        get() = LayoutInflater.from(context).inflate(tabLayoutResId, null)
}
