/*
 * Declares a Retrofit endpoint that lists places around a location within a radius, parsed into a
 * NearbyPlacesResponse.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.service.place;

import com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi.NearbyPlacesResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NearbyPlacesService {

    /**
     * The radius is passed as a String, so the caller formats the number. Retrofit omits any query
     * parameter whose value is null.
     */
    @GET("place/nearbysearch/json")
    Call<NearbyPlacesResponse> listNearbyPlaces(@Query("location") String location,
                                                @Query("radius") String radius,
                                                @Query("key") String key);

}
