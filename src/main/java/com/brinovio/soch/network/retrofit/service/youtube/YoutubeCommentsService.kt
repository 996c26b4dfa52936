/*
 * Declares one Retrofit GET for a video's comment threads, parsed into comment.Main; the leading
 * slash makes the path start at the host root, dropping any path in the base URL.
 */
package com.brinovio.soch.network.retrofit.service.youtube

import com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.comment.Main
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Fetches the comment threads of one video.
 */
interface YoutubeCommentsService {

    @GET("/youtube/v3/commentThreads")
    fun getCommentsForVideo(@Query("key") apiKey: String,
                            @Query("textFormat") textFormat: String,
                            @Query("part") part: String,
                            @Query("videoId") videoId: String): Call<Main>

}
