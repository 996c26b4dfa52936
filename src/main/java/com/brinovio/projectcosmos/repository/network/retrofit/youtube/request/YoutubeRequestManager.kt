/*
 * Builds YouTube Data API calls from the Retrofit instance inherited from BaseRequestManager and
 * runs each one asynchronously. Each call hands the parsed body or a message string to its own
 * listener interface. Each fetch method creates its service proxy and fills the call with the
 * stored API key and, for feeds, the channel id and page size before enqueuing it. Before
 * enqueuing, the feed and stats methods also log the request URL with the key removed. Success is
 * decided only by the HTTP status, so a successful response can still pass a null body to
 * onSuccess.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.youtube.request

import com.brinovio.projectcosmos.repository.network.retrofit.base.request.BaseRequestManager
import com.brinovio.projectcosmos.repository.network.retrofit.youtube.constants.QueryConstants.Companion.QUERY_PARAM_KEY
import com.brinovio.projectcosmos.repository.network.retrofit.youtube.constants.QueryConstants.Companion.QUERY_PARAM_PART_SNIPPET
import com.brinovio.projectcosmos.repository.network.retrofit.youtube.constants.QueryConstants.Companion.QUERY_PARAM_PART_STATISTICS
import com.brinovio.projectcosmos.repository.network.retrofit.youtube.constants.QueryConstants.Companion.QUERY_PARAM_TEXT_FORMAT_PLAIN
import com.brinovio.projectcosmos.repository.network.retrofit.youtube.constants.QueryConstants.Companion.QUERY_PARAM_TYPE_VIDEO
import com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.videos.Main
import com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.videos.Video
import com.brinovio.soch.network.retrofit.service.youtube.YoutubeCommentsService
import com.brinovio.soch.network.retrofit.service.youtube.YoutubeFeedsService
import com.brinovio.soch.network.retrofit.service.youtube.YoutubeVideoStatsService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.ArrayList

/**
 * Gateway for Youtube channel videos, their stats and comments.
 */
class YoutubeRequestManager(baseUURL: String, youtubeDataV3ApiKey: String,
                            youtubeChannelId: String, paginiationCount: Int)
    : BaseRequestManager(baseUURL) {

    /**
     * This is mutable and is read each time a request is built, so a new value applies to the next
     * fetch.
     */
    var youtubeDataV3ApiKey: String = youtubeDataV3ApiKey

    var youtubeChannelId: String = youtubeChannelId

    /**
     * Sent as the page size of both feed requests. The stats and comment calls do not use it.
     */
    var paginiationCount: Int = paginiationCount

    companion object

    /**
     * Fetch youtube video Feeds
     */
    fun fetchYoutubeVideos(
            partType : String,
            orderType : String,
            listener: YoutubeChannelVideoFeedListener
    ) {

        // A new service proxy is created on every call from the inherited retrofit instance.
        val youtubeService = retrofit.create(YoutubeFeedsService::class.java)

        // The type argument is always QUERY_PARAM_TYPE_VIDEO, while part and order are passed
        // through from the caller unchanged.
        val fetchFeedCall = youtubeService.loadYoutubeFeeds(youtubeDataV3ApiKey,
                partType, youtubeChannelId, paginiationCount, orderType,
                QUERY_PARAM_TYPE_VIDEO)

        // API key is stripped before logging
        val requestUrl = fetchFeedCall.request().url().newBuilder()
                .removeAllQueryParameters(QUERY_PARAM_KEY).build().toString()

        Timber.e("requestUrl = $requestUrl")

        fetchFeedCall.enqueue(object : Callback<Main> {

            override fun onResponse(call: Call<Main>, response: Response<Main>?) {

                // The !! assumes Retrofit never passes a null response. isSuccessful means a
                // status from 200 to 299, and the body may still be null, which is forwarded as
                // is.
                if (response!!.isSuccessful) {

                    listener.onSuccess(response.body())

                } else {

                    // Any non-2xx status, such as 403 or 404, is reported with this fixed message,
                    // and the error body goes only to the log.
                    listener.onFailure("No response found for this Channel.")

                    Timber.e("Error occurred while fetchYoutubeVideos(...), Error = ${response.errorBody()}")

                }

            }

            // Network and conversion errors arrive here. If t is null, the message becomes "Error!
            // null".
            override fun onFailure(call: Call<Main>?, t: Throwable?) {

                listener.onFailure("Error! ${t?.localizedMessage}")

                Timber.e("Error occurred while fetchYoutubeVideos(...), Error = $t")

            }

        })

    }

    /**
     * Fetch youtube video Feeds pagination wise
     */
    fun fetchYoutubeVideosNextPage(
            nextPageToken: String,
            partType: String,
            orderType: String,
            listener: YoutubeChannelVideoFeedListener
    ) {

        val youtubeService = retrofit.create(YoutubeFeedsService::class.java)

        // Passes nextPageToken ahead of the same key, part, channel, page size, order and video
        // type that fetchYoutubeVideos sends.
        val fetchFeedCall = youtubeService.loadYoutubeFeedsForNextPage(nextPageToken,
                youtubeDataV3ApiKey, partType, youtubeChannelId,
                paginiationCount, orderType, QUERY_PARAM_TYPE_VIDEO)

        // API key is stripped before logging
        val requestUrl = fetchFeedCall.request().url().newBuilder()
                .removeAllQueryParameters(QUERY_PARAM_KEY).build().toString()

        Timber.e("requestUrl = $requestUrl")

        fetchFeedCall.enqueue(object : Callback<Main> {

            override fun onResponse(call: Call<Main>, response: Response<Main>?) {

                if (response!!.isSuccessful) {

                    listener.onSuccess(response.body())

                } else {

                    listener.onFailure("No response found for this Channel.")

                    // Log lines here carry the fetchYoutubeVideos name, so both the first-page and
                    // next-page requests read the same in the log.
                    Timber.e("Error occurred while fetchYoutubeVideos(...), Error = ${response.errorBody()}")

                }

            }

            override fun onFailure(call: Call<Main>?, t: Throwable?) {

                listener.onFailure("Error! ${t?.localizedMessage}")

                Timber.e("Error occurred while fetchYoutubeVideos(...), Error = $t")

            }

        })

    }

    /**
     * Fetch videos stat
     */
    fun fetchVideosStats(videos: ArrayList<Video>,
                         listener: YoutubeChannelVideoStatFeedListener) {

        // Maps each Video to its videoId and joins them with commas. For example, ids a, b and c
        // become "a,b,c", sent in a single request, and an empty list yields an empty string.
        val ids = videos.map {
            it.videoId
        }

        val commaSeperatedVideoIds = ids.joinToString(",")

        val youtubeService = retrofit.create(YoutubeVideoStatsService::class.java)

        // Requests only the statistics part for the joined ids.
        val fetchFeedCall = youtubeService.getVideoStatsForMultipleVideos(
                youtubeDataV3ApiKey,
                QUERY_PARAM_PART_STATISTICS,
                commaSeperatedVideoIds)

        // API key is stripped before logging
        val requestUrl = fetchFeedCall.request().url().newBuilder()
                .removeAllQueryParameters(QUERY_PARAM_KEY).build().toString()

        Timber.e("requestUrl = $requestUrl")

        // The stats Main is fully qualified because the simple name Main is already imported for
        // the videos model.
        fetchFeedCall.enqueue(object : Callback<com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.stats.Main> {

            override fun onResponse(call: Call<com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.stats.Main>,
                                    response: Response<com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.stats.Main>?) {

                if (response!!.isSuccessful) {

                    listener.onSuccess(response.body())

                } else {

                    listener.onFailure("No response found for this Channel.")

                    Timber.e("Error occurred while fetchVideosStats(...), Error = ${response.errorBody()}")

                }

            }

            // Transport failures give the same fixed message as HTTP errors, unlike the feed
            // methods, which append the throwable text. The cause appears only in the log.
            override fun onFailure(call: Call<com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.stats.Main>?,
                                   t: Throwable?) {

                listener.onFailure("No response found for this Channel.")

                Timber.e("Error occurred while fetchVideosStats(...), Error = $t")

            }

        })

    }

    /**
     * Fetch video's comment
     */
    fun fetchVideoComments(videoId: String,
                           listener: YoutubeChannelVideoCommentsFeedListener) {

        val youtubeService = retrofit.create(YoutubeCommentsService::class.java)

        // The plain-text format and snippet part are fixed. Unlike the other fetches, this request
        // URL is never logged.
        val fetchFeedCall = youtubeService.getCommentsForVideo(
                youtubeDataV3ApiKey,
                QUERY_PARAM_TEXT_FORMAT_PLAIN,
                QUERY_PARAM_PART_SNIPPET,
                videoId)

        fetchFeedCall.enqueue(object : Callback<com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.comment.Main> {

            override fun onResponse(call: Call<com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.comment.Main>,
                                    response: Response<com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.comment.Main>?) {

                if (response!!.isSuccessful) {

                    listener.onSuccess(response.body())

                } else {

                    listener.onFailure("No response found for this Channel.")

                    Timber.e("Error occurred while fetchVideosStats(...), Error = ${response.errorBody()}")

                }

            }

            override fun onFailure(call: Call<com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.comment.Main>?,
                                   t: Throwable?) {

                listener.onFailure("No response found for this Channel.")

                Timber.e("Error occurred while fetchVideosStats(...), Error = $t")

            }

        })

    }

    /**
     * Callback contract for both feed methods. onSuccess may receive null when a 2xx response has
     * no body, and onFailure gets a message string rather than the exception.
     */
    interface YoutubeChannelVideoFeedListener {

        fun onSuccess(response: Main?)

        fun onFailure(message: String)

    }

    /**
     * Receives the stats Main, which is a different type from the feed Main despite the shared
     * simple name.
     */
    interface YoutubeChannelVideoStatFeedListener {

        fun onSuccess(response: com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.stats.Main?)

        fun onFailure(message: String)

    }

    /**
     * Receives the comment Main. Its failures carry only the fixed message, never the cause.
     */
    interface YoutubeChannelVideoCommentsFeedListener {

        fun onSuccess(response: com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.comment.Main?)

        fun onFailure(message: String)

    }

}
