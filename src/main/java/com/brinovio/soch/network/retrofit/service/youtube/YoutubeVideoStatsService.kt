/*
 * Declares Retrofit GET calls to the YouTube Data API videos endpoint that fetch video statistics,
 * with each call returning a Call that the caller executes or enqueues.
 */
package com.brinovio.soch.network.retrofit.service.youtube

import com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.stats.Main
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface YoutubeVideoStatsService {

    /**
     * The leading slash makes Retrofit resolve the path from the base URL's host root, so any path
     * in the base URL is dropped.
     */
    @GET("/youtube/v3/videos")
    fun getVideoStatsForSingleVideo(@Query("key") apiKey: String,
                                    @Query("part") part: String,
                                    @Query("id") videoId: String): Call<Main>

    /**
     * Builds the same request as the single-video method, and the API accepts several ids as one
     * comma-separated string.
     */
    @GET("/youtube/v3/videos")
    fun getVideoStatsForMultipleVideos(@Query("key") apiKey: String,
                                       @Query("part") part: String,
                                       @Query("id") videoIds: String): Call<Main>

}
