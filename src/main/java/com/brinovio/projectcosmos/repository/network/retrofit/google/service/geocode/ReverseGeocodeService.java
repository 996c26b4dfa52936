/*
 * Declares a Retrofit endpoint that turns a latitude/longitude string into address results, which
 * are parsed as a ReverseGeocodeResponse.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.service.geocode;

import com.brinovio.projectcosmos.repository.network.retrofit.google.model.geocode.ReverseGeocodeResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReverseGeocodeService {

    /**
     * The path is relative, so it resolves against the base URL of the Retrofit instance.
     */
    @GET("geocode/json")
    Call<ReverseGeocodeResponse> reverseGeocode(@Query("latlng") String latlng,
                                                @Query("key") String key);
}
