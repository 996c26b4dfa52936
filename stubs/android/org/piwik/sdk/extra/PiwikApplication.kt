// Stand-in for the Piwik SDK: the Application base class that builds the (inert) tracker from the
// subclass's config. It also records the running Application for FacebookSdk's stand-in, which
// has no init provider of its own.
package org.piwik.sdk.extra

import android.app.Application
import org.piwik.sdk.Tracker
import org.piwik.sdk.TrackerConfig

abstract class PiwikApplication : Application() {

    val tracker: Tracker by lazy { Tracker(onCreateTrackerConfig()) }

    abstract fun onCreateTrackerConfig(): TrackerConfig

    override fun onCreate() {
        super.onCreate()
        current = this
    }

    companion object {
        @JvmStatic
        var current: Application? = null
            private set
    }
}
