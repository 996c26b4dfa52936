/*
 * Declares a Retrofit endpoint that requests a route between an origin and a destination as JSON,
 * which is parsed into a PathResponse.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.service.directionapi;

import com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi.PathResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PathDrawerService {


    /**
     * Each argument becomes a query parameter. The returned Call sends nothing until it is
     * executed or enqueued.
     */
    @GET("directions/json")
    Call<PathResponse> getPath(@Query("origin") String origin, @Query("destination") String destination,
                               @Query("sensor") String sensor, @Query("mode") String mode,
                               @Query("key") String key);

}
