// Stand-in for the Piwik SDK: a tracker that holds its config and visitor identity and sends nothing.
package org.piwik.sdk

class Tracker(val config: TrackerConfig) {
    var visitorId: String? = null
    var userId: String? = null
}
