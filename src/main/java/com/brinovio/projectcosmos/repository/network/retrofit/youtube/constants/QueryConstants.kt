/*
 * Holds query parameter names and fixed values for the YouTube Data API as const vals, so
 * annotations and request code can share them. Some entries are parameter names, such as key, part
 * and order. Others are values for them, such as snippet, statistics and date.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.youtube.constants

class QueryConstants {

    companion object {

        // Query Parameters
        const val QUERY_PARAM_KEY = "key"

        const val QUERY_PARAM_PART = "part"

        const val QUERY_PARAM_CHANNEL_ID = "channelId"

        const val QUERY_PARAM_MAX_RESULTS = "maxResults"

        const val QUERY_PARAM_PAGE_TOKEN = "pageToken"

        const val QUERY_PARAM_VIDEO_ID = "videoId"

        const val QUERY_PARAM_ORDER_TYPE_RATING = "rating"

        const val QUERY_PARAM_ORDER_TYPE_VIEW_COUNT = "viewcount"

        const val QUERY_PARAM_ORDER_TYPE_MOST_RECENT = "date"

        const val QUERY_PARAM_ORDER = "order"

        const val QUERY_PARAM_TYPE_VIDEO = "video"

        const val QUERY_PARAM_TYPE_CHANNEL = "channel"

        const val QUERY_PARAM_PART_SNIPPET = "snippet"

        const val QUERY_PARAM_PART_STATISTICS = "statistics"

        /**
         * This has the same text as EndpointsConstants.KEY_BASE_URL, and changing one does not
         * change the other.
         */
        const val QUERY_PARAM_BASE_URL = "https://www.googleapis.com/"

        const val QUERY_PARAM_TEXT_FORMAT = "textFormat"

        const val QUERY_PARAM_TEXT_FORMAT_PLAIN = "plainText"

        const val QUERY_PARAM_KIND = "kind"

        const val QUERY_PARAM_ID = "id"

    }

}
