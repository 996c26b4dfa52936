// Stand-in for the Piwik SDK: the tracking call chain; every call is accepted and nothing is tracked.
package org.piwik.sdk.extra

import org.piwik.sdk.Tracker

class TrackHelper private constructor() {

    fun screen(path: String): Screen = Screen()

    fun download(): Download = Download()

    fun event(category: String, action: String): EventBuilder = EventBuilder()

    class Screen {
        fun title(title: String): Screen = this
        fun with(tracker: Tracker) {}
    }

    class Download {
        fun with(tracker: Tracker) {}
    }

    class EventBuilder {
        fun name(name: String): EventBuilder = this
        fun value(value: Float?): EventBuilder = this
        fun with(tracker: Tracker) {}
    }

    companion object {
        @JvmStatic
        fun track(): TrackHelper = TrackHelper()
    }
}
