package com.brinovio.projectcosmos.mvp.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.brinovio.projectcosmos.ui.controlcomponents.spannablestringcomponent.SimpleSpanBuilder

/**
 * One tab: the fragment it shows, its title, and the layout of its tab view.
 */
class TabFragmentModel(
        val fragmentToTransact: Fragment,
        val tabLayoutText: SimpleSpanBuilder,
        private val context: Context,
        private val tabLayoutResId: Int
) {

    /**
     * Inflates a fresh view on every read, with no parent.
     */
    val tabView: View
        get() = LayoutInflater.from(context).inflate(tabLayoutResId, null)
}
