/*
 * Retrofit interface that POSTs a BatchRequest body to the root path of its Retrofit base URL and
 * decodes the reply as a list of BatchResponse.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.facebook.service

import com.brinovio.projectcosmos.repository.network.retrofit.facebook.model.BatchRequest
import com.brinovio.projectcosmos.repository.network.retrofit.facebook.model.batch.BatchResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.ArrayList

interface FacebookBatchRequestService {

    @POST("/")
    fun getBatchResponse(
            @Body body: BatchRequest)
            : Call<ArrayList<BatchResponse>>

}
