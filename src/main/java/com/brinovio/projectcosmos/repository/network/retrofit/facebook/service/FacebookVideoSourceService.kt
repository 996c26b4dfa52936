/*
 * Retrofit interface that fetches one video object by id with an access token and a fields list.
 * Its path is relative, so it resolves against the Retrofit base URL.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.facebook.service

import com.brinovio.projectcosmos.repository.network.retrofit.facebook.model.FacebookVideoSourceResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FacebookVideoSourceService {

    @GET("{videoid}")
    fun getVideoSource(@Path("videoid") videoId: String,
                       @Query("access_token") accesstoken: String,
                       @Query("fields") fields: String): Call<FacebookVideoSourceResponse>

}
