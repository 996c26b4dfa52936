/*
 * Declares two Retrofit GETs on the same search path, both parsed into videos.Main: one fetches
 * the first page and one also sends a page token.
 */
package com.brinovio.soch.network.retrofit.service.youtube

import com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.videos.Main
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Searches a channel's videos; the next-page call adds the token of the page to fetch.
 */
interface YoutubeFeedsService {

    /**
     * The leading slash makes the path start at the host root, dropping any path in the base URL.
     */
    @GET("/youtube/v3/search")
    fun loadYoutubeFeeds(@Query("key") apiKey: String,
                         @Query("part") part: String,
                         @Query("channelId") channelId: String,
                         @Query("maxResults") maxResults: Int,
                         @Query("order") order: String,
                         @Query("type") type: String): Call<Main>

    /**
     * pageToken is a non-null String, so the caller stops paging once
     * videos.Main.getNextPageToken() returns null instead of calling this.
     */
    @GET("/youtube/v3/search")
    fun loadYoutubeFeedsForNextPage(@Query("pageToken") pageToken: String,
                                    @Query("key") apiKey: String,
                                    @Query("part") part: String,
                                    @Query("channelId") channelId: String,
                                    @Query("maxResults") maxResults: Int,
                                    @Query("order") order: String,
                                    @Query("type") type: String): Call<Main>

}
