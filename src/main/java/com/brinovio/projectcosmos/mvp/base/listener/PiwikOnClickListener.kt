/*
 * Click listener that logs each click to the application's Piwik tracker as a VIEW_CLICK event,
 * named after the matching R.id field and valued with the view id, then forwards the click to the
 * wrapped listener.
 */
package com.brinovio.projectcosmos.mvp.base.listener

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.brinovio.projectcosmos.R
import com.brinovio.projectcosmos.application.BaseApplication

import org.piwik.sdk.extra.TrackHelper

import timber.log.Timber

class PiwikOnClickListener(var activity: AppCompatActivity, var listener: View.OnClickListener) : View.OnClickListener {

	override fun onClick(v: View?) {
		try {
			var viewName = "no_name"
			// Resolve the clicked view's resource name by scanning R.id
			val fields = R.id::class.java.fields
			for (field in fields) {
				if (v == null)
					continue
				try {
					// getInt(null) reads the static id constant; the first field whose value
					// equals the view's id supplies the name, otherwise "no_name" stays.
					if (v.id == field.getInt(null)) {
						viewName = field.name
						break
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}

			}
			TrackHelper.track().event("VIEW_CLICK", "clicked").name(viewName).value(
				v?.id?.toFloat())
				.with((activity.application as BaseApplication).tracker)
		} catch (e: Exception) {
			Timber.e("Error occurred while PiwikOnClickListener.onClick(...), Error = $e")
		}
		// Outside the try, so the wrapped listener runs even when logging fails.
		listener.onClick(v)
	}
}
