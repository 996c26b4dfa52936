/*
 * Turns touches on a RecyclerView into item click and long-click callbacks carrying the touched
 * child and its adapter position. onInterceptTouchEvent feeds events over a child to the
 * GestureDetector built in init and reports a click when it recognises a single tap; long presses
 * come from the detector's onLongPress.
 */
package com.brinovio.projectcosmos.mvp.base.listener

import android.content.Context
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

class RecyclerItemClickListener(context: Context, recyclerView: RecyclerView, private val mListener: OnItemClickListener?) : RecyclerView.OnItemTouchListener {

	internal lateinit var mGestureDetector: GestureDetector

	interface OnItemClickListener {
		fun onItemClick(view: View, position: Int)
		fun onLongItemClick(view: View?, position: Int)
	}

	init {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
			mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
				// A single tap is not reported here; onItemClick is called from onInterceptTouchEvent.
				override fun onSingleTapUp(e: MotionEvent): Boolean {
					// Returning true makes the detector's onTouchEvent return true on the tap's up
					// event, the signal onInterceptTouchEvent waits for.
					return true
				}

				override fun onLongPress(e: MotionEvent) {
					try {
						val childView = recyclerView.findChildViewUnder(e.x, e.y)
						if (childView != null && mListener != null) {
							mListener.onLongItemClick(childView, recyclerView.getChildAdapterPosition(childView))
						}
					} catch (e: Exception) {
						Timber.e("Error occurred while onLongPress(...), Error = $e")
					}
				}
			})
		}
	}



	override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
		try {
			val childView = view.findChildViewUnder(e.x, e.y)
			// Because of short-circuiting, the detector only sees events that land on a child
			// while a listener is set.
			if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
				// The position is passed on unchecked and can be RecyclerView.NO_POSITION when the
				// item's adapter position is unknown.
				mListener.onItemClick(childView, view.getChildAdapterPosition(childView))
				return true
			}
		} catch (e: Exception) {
			Timber.e("Error occurred while onInterceptTouchEvent(...), Error = $e")
		}

		return false
	}

	override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}

	override fun onRequestDisallowInterceptTouchEvent(b: Boolean) {}
}
