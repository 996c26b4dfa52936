/*
 * Declares a Retrofit endpoint that fetches details for one place by its identifier, parsed into a
 * PlaceDetailsResponse.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.service.place;

import com.brinovio.projectcosmos.repository.network.retrofit.google.model.placedetails.PlaceDetailsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlaceDetailsService {

    /**
     * Calling this only builds a Call; the request runs when execute or enqueue is invoked.
     */
    @GET("place/details/json")
    Call<PlaceDetailsResponse> getPlaceDetails(@Query("placeid") String placeid,
                                               @Query("key") String key);
}
