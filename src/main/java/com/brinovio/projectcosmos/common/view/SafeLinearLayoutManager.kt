/*
 * Keeps the default vertical orientation and changes only the layout pass, catching the one
 * exception type named below.
 */
package com.brinovio.projectcosmos.common.view

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

/**
 * LinearLayoutManager that survives a layout pass over an adapter whose data changed without
 * being notified: RecyclerView then throws IndexOutOfBoundsException, which is logged here.
 */
class SafeLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The pass just ends here; nothing retries it, and the next layout request runs a
            // fresh pass.
            Timber.e("Error occurred while onLayoutChildren(...), Error = $e")
        }
    }
}
