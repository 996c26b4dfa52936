/*
 * Holds the YouTube Data API v3 paths and base URL as const vals on the companion, so Retrofit
 * annotations can use them.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.youtube.constants

class EndpointsConstants {

    companion object {

        const val KEY_SEARCH_V3_ENDPOINT: String = "/youtube/v3/search"

        const val KEY_VIDEOS_V3_ENDPOINT: String = "/youtube/v3/videos"

        const val KEY_COMMENTS_FOR_VIDEO_ENDPOINT: String = "/youtube/v3/commentThreads"

        const val KEY_BASE_URL: String = "https://www.googleapis.com/"

    }

}
