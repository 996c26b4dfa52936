// Stand-in for the Piwik SDK: where a tracker would report to (analytics is off here).
package org.piwik.sdk

class TrackerConfig(val apiUrl: String, val siteId: Int) {
    companion object {
        @JvmStatic
        fun createDefault(apiUrl: String, siteId: Int): TrackerConfig = TrackerConfig(apiUrl, siteId)
    }
}
