/*
 * Sends three kinds of asynchronous Graph API requests through Retrofit services built from the
 * inherited retrofit instance, each carrying this manager's access token. It fetches lifetime
 * video-view insights for several posts in one batch call, one page of a page's feed, and a
 * video's source. Each operation enqueues its call and reports back only through its own listener
 * interface, with a success method or onFailure taking a message string. Batch results get an
 * extra step: each entry's string body is parsed with Gson into a BatchBody before the listener
 * sees the list.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.facebook.request

import com.brinovio.projectcosmos.repository.network.retrofit.base.request.BaseRequestManager
import com.brinovio.projectcosmos.repository.network.retrofit.facebook.model.Batch
import com.brinovio.projectcosmos.repository.network.retrofit.facebook.model.BatchRequest
import com.brinovio.projectcosmos.repository.network.retrofit.facebook.model.FacebookFeedResponse
import com.brinovio.projectcosmos.repository.network.retrofit.facebook.model.FacebookVideoSourceResponse
import com.brinovio.projectcosmos.repository.network.retrofit.facebook.model.batch.BatchBody
import com.brinovio.projectcosmos.repository.network.retrofit.facebook.model.batch.BatchResponse
import com.brinovio.projectcosmos.repository.network.retrofit.facebook.service.FacebookBatchRequestService
import com.brinovio.projectcosmos.repository.network.retrofit.facebook.service.FacebookPageFeedsService
import com.brinovio.projectcosmos.repository.network.retrofit.facebook.service.FacebookVideoSourceService
import com.google.gson.Gson

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The base URL goes to BaseRequestManager, which supplies retrofit; the token is copied into the
 * property below by init.
 */
class FacebookRequestManager(baseURL: String,
                             accessToken: String) : BaseRequestManager(baseURL) {

    /**
     * Read each time a request is built, so reassigning it changes only requests started
     * afterwards.
     */
    var accessToken: String = ""

    companion object {
        var FACEBOOK_GRAPH_API_BASE_URL: String = "https://graph.facebook.com/"
        var FB_GRAPH_ACCESS_TOKEN: String = "YOUR_FB_GRAPH_ACCESS_TOKEN"
        var FB_GRAPH_ACCESS_TOKEN_GIFSMAK: String = "YOUR_FB_GRAPH_ACCESS_TOKEN_GIFSMAK"
    }

    init {
        this.accessToken = accessToken
    }

    /**
     * Builds one batch entry per post id, so ["1_2", "3_4"] yields two GET entries with relative
     * URLs "1_2/insights/post_video_views/lifetime" and "3_4/insights/post_video_views/lifetime".
     * An empty list still sends a request, with an empty batch.
     */
    fun getViewCountsForPosts(postIds: ArrayList<String>, listener: FacebookBatchResponseListener) {
        try {
            var bodyList: ArrayList<Batch> = ArrayList()
            for (postId: String in postIds) {
                val body: Batch = Batch()
                body.method = "GET"
                body.relativeUrl = postId + "/insights/post_video_views/lifetime"
                bodyList.add(body)
            }
            val facebookBatchRequest: BatchRequest = BatchRequest()
            // The flag is held as a string in the request model, not as a Boolean.
            facebookBatchRequest.includeHeaders = "false"
            facebookBatchRequest.accessToken = accessToken
            facebookBatchRequest.batch = bodyList

            retrofit.create(FacebookBatchRequestService::class.java)
                    .getBatchResponse(facebookBatchRequest)
                    .enqueue(object : Callback<ArrayList<BatchResponse>> {
                        override fun onResponse(call: Call<ArrayList<BatchResponse>>?, response: Response<ArrayList<BatchResponse>>?) {
                            Timber.d("getBatchResponse.onResponse Success.")
                            if (response != null) {
                                val bodyList = response.body()
                                if (bodyList != null) {
                                    // Each batch entry carries its body as a raw JSON string
                                    for (bodyResp: BatchResponse in bodyList) {
                                        // Gson returns null for a null stringBody, leaving body
                                        // null. Malformed JSON throws here, inside the callback,
                                        // which runs after the surrounding try has already
                                        // finished.
                                        bodyResp.body = Gson().fromJson(bodyResp.stringBody, BatchBody::class.java)
                                    }
                                }
                            }
                            // Called for every HTTP status, not only 2xx. For an error status
                            // body() is null, so the listener gets null both then and when
                            // response is null.
                            listener.onSuccess(if (response != null) response.body() else null)
                        }

                        override fun onFailure(call: Call<ArrayList<BatchResponse>>?, t: Throwable?) {
                            Timber.e("getBatchResponse.onFailure Success.")
                            // When t or its localizedMessage is null, the string form of t is
                            // passed to the listener instead.
                            listener.onFailure(t?.localizedMessage ?: t.toString())
                        }
                    })
        } catch (e: Exception) {
            Timber.e("Error occurred while getViewCountsForPosts(), Error = " + e.toString())
            // Only failures while building or enqueueing the request land here; network and HTTP
            // errors arrive through the callback. An exception with no message is passed on in
            // its string form.
            listener.onFailure(e.localizedMessage ?: e.toString())
        }
    }

    /**
     * Requests one page of up to 8 posts with the listed fields. An empty after means the first
     * page. Any other value is passed as the paging cursor to the second getPageFeeds overload.
     */
    fun getPageFeed(pageId: String, after: String, listener: FacebookPageFeedListener) {
        try {
            // With after = "" the overload without a cursor is used. With after = "abc" the cursor
            // "abc" is sent along with the same fields and limit.
            val call: Call<FacebookFeedResponse> = if (after.isEmpty()) {
                retrofit.create(FacebookPageFeedsService::class.java)
                        .getPageFeeds(pageId, accessToken, "name,message,story_tags,likes.summary(true),comments.summary(true), attachments, type, shares.summary(true),from,created_time", 8)
            } else {
                retrofit.create(FacebookPageFeedsService::class.java)
                        .getPageFeeds(pageId, accessToken, after, "name,message,story_tags,likes.summary(true),comments.summary(true), attachments, type, shares.summary(true),from,created_time", 8)
            }
            call.enqueue(object : Callback<FacebookFeedResponse> {
                override fun onResponse(call: Call<FacebookFeedResponse>?, response: Response<FacebookFeedResponse>?) {
                    // Only 2xx statuses reach onSuucess, and even then the body may be null.
                    if (response!!.isSuccessful) {
                        listener.onSuucess(response.body())
                    } else {
                        // The same fixed message is sent for every non-2xx status. The error body
                        // is only logged.
                        listener.onFailure("No response found for this page.")
                        Timber.e("Error occurred while getPageFeed(...), Error = " + response.errorBody())
                    }
                }

                override fun onFailure(call: Call<FacebookFeedResponse>?, t: Throwable?) {
                    // If t is null the message reads "Error! null".
                    listener.onFailure("Error! " + t?.localizedMessage)
                    Timber.e("Error occurred while getPageFeed(...), Error = " + t)
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while getPageFeed(...), Error = " + e.toString())
        }
    }

    /**
     * Asks only for the source and description fields of one video. The response handling matches
     * getPageFeed.
     */
    fun getVideoSource(videoId: String, listener: FacebookVideoSourceListener) {
        try {
            retrofit.create(FacebookVideoSourceService::class.java)
                    .getVideoSource(videoId, accessToken, "source,description")
                    .enqueue(object : Callback<FacebookVideoSourceResponse> {
                        override fun onResponse(call: Call<FacebookVideoSourceResponse>?, response: Response<FacebookVideoSourceResponse>?) {
                            if (response!!.isSuccessful) {
                                listener.onSuccess(response.body())
                            } else {
                                listener.onFailure("No response found for this page.")
                                Timber.e("Error occurred while getVideoSource(...), Error = " + response.errorBody())
                            }
                        }

                        override fun onFailure(call: Call<FacebookVideoSourceResponse>?, t: Throwable?) {
                            listener.onFailure("Error! " + t?.localizedMessage)
                            Timber.e("Error occurred while getVideoSource(...), Error = " + t)
                        }
                    })
        } catch (e: Exception) {
            Timber.e("Error occurred while methodName(...), Error = " + e.toString())
        }
    }

    /**
     * onSuccess gets the parsed batch list, or null. onFailure gets a message that is never null.
     */
    interface FacebookBatchResponseListener {
        fun onSuccess(response: ArrayList<BatchResponse>?)
        fun onFailure(message: String)
    }

    /**
     * onSuucess gets the body of a 2xx response, which may be null. onFailure gets a fixed or
     * "Error! "-prefixed message.
     */
    interface FacebookPageFeedListener {
        fun onSuucess(response: FacebookFeedResponse?)
        fun onFailure(message: String)
    }

    /**
     * Same contract as the feed listener, for a single video source response.
     */
    interface FacebookVideoSourceListener {
        fun onSuccess(response: FacebookVideoSourceResponse?)
        fun onFailure(message: String)
    }
}
