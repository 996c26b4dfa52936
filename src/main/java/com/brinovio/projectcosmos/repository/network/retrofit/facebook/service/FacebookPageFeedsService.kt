/*
 * Retrofit interface that reads a page's feed from the v2.10 path, filling the page id into the
 * path and sending the access token, fields and limit as query values. The second overload also
 * sends an after query value.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.facebook.service

import com.brinovio.projectcosmos.repository.network.retrofit.facebook.model.FacebookFeedResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FacebookPageFeedsService {

    @GET("v2.10/{pageid}/feed")
    fun getPageFeeds(
            @Path("pageid") pageid: String,
            @Query("access_token") access_token: String,
            @Query("fields") fields: String,
            @Query("limit") limit: Int
    ): Call<FacebookFeedResponse>

    /**
     * This has the same path as the overload above, and Retrofit adds after to the query string
     * next to the token, fields and limit.
     */
    @GET("v2.10/{pageid}/feed")
    fun getPageFeeds(
            @Path("pageid") pageid: String,
            @Query("access_token") access_token: String,
            @Query("after") after: String,
            @Query("fields") fields: String,
            @Query("limit") limit: Int
    ): Call<FacebookFeedResponse>

}
