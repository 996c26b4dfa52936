/*
 * Base fragment that inflates the layout id from attachView, runs initToolbar then initView once
 * the view exists, and reruns initToolbar whenever the fragment is unhidden. onCreate casts the
 * host to BaseActivity, through which preferences are read, and wraps this fragment's onClick in a
 * PiwikOnClickListener for click logging. startPiwikTracking reports a screen view for subclasses
 * that opt in.
 */
package com.brinovio.projectcosmos.mvp.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.brinovio.projectcosmos.application.BaseApplication
import com.brinovio.projectcosmos.mvp.base.listener.PiwikOnClickListener
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.PreferenceUtils

import org.piwik.sdk.extra.TrackHelper

import timber.log.Timber

@Suppress("CAST_NEVER_SUCCEEDS")
abstract class BaseFragment : Fragment(), View.OnClickListener {

	/**
	 * Assigned in onCreate; reading it, or preferences, before then throws.
	 */
	lateinit var context: BaseActivity

	protected val preferences: PreferenceUtils
		get() = context.preferences

	internal var piwikOnClickListener: PiwikOnClickListener? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Throws ClassCastException if the host activity is not a BaseActivity.
		context = activity as BaseActivity
		piwikOnClickListener = PiwikOnClickListener(activity as AppCompatActivity, this)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(attachView(), container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initToolbar()
		initView(view)
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		if (!hidden)
			initToolbar()
	}

	override fun onClick(v: View) {
	}

	protected abstract fun shouldTrackThisFragmentClickEvents(): Boolean

	protected abstract fun attachView(): Int

	protected abstract fun initToolbar()

	protected abstract fun initView(view: View)

	fun startPiwikTracking(isUserAuthenticated: Boolean) {
		try {
			if (!shouldTrackThisFragmentClickEvents())
				return
			val tracker = (activity!!.application as BaseApplication).tracker
			if (isUserAuthenticated) {
				// Visitor id: 16 hex-like characters derived from the user's e-mail, padded with '0'
				val usersUniqueId = AppInstance.userProfile!!.email!!.toCharArray()
				val charArray = CharArray(16)
				for (i in 0..15) {
					if (i < usersUniqueId.count())
						if (((usersUniqueId[i] >= 'a' && usersUniqueId[i] <= 'f') || (usersUniqueId[i] >= '0' && usersUniqueId[i] <= '9')))
							charArray[i] = usersUniqueId[i]
						else
							charArray[i] = ((usersUniqueId[i].toInt() % 9) + 48).toChar()
					else
						charArray[i] = '0'
				}
				tracker.visitorId = String(charArray)
				tracker.userId = AppInstance.userProfile!!.email
			}
			TrackHelper.track().screen("Fragment: ").title(javaClass.simpleName).with(tracker)
			TrackHelper.track().download().with(tracker)
		} catch (e: Exception) {
			Timber.e("Error occurred while startPiwikTracking(...), Error = $e")
		}
	}
}
