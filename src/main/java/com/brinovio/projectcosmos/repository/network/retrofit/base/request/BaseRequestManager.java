/*
 * Builds one Retrofit client for the given base URL and issues four asynchronous Google Maps
 * web-service calls: nearby places, a driving route, reverse geocoding and place details. The
 * client uses OkHttp with full-body logging, Gson parsing and RxJava2 call adapters. Each request
 * method creates a service proxy from the shared retrofit instance and joins coordinates into a
 * "lat,lng" string. It then enqueues the call and hands parsed data to its own listener interface.
 * Whether that listener runs on unsuccessful responses differs between methods. Network failures
 * only log, so callers get no callback for them.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.base.request;

import com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi.Leg;
import com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi.NearbyPlacesResponse;
import com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi.PathResponse;
import com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi.Route;
import com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi.Step;
import com.brinovio.projectcosmos.repository.network.retrofit.google.model.geocode.AddressComponent;
import com.brinovio.projectcosmos.repository.network.retrofit.google.model.geocode.Result;
import com.brinovio.projectcosmos.repository.network.retrofit.google.model.geocode.ReverseGeocodeResponse;
import com.brinovio.projectcosmos.repository.network.retrofit.google.model.placedetails.PlaceDetailsResponse;
import com.brinovio.projectcosmos.repository.network.retrofit.google.service.directionapi.PathDrawerService;
import com.brinovio.projectcosmos.repository.network.retrofit.google.service.geocode.ReverseGeocodeService;
import com.brinovio.projectcosmos.repository.network.retrofit.google.service.place.NearbyPlacesService;
import com.brinovio.projectcosmos.repository.network.retrofit.google.service.place.PlaceDetailsService;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class BaseRequestManager {
    /**
     * Built once in the constructor and shared by every request method; each method calls create
     * on it for its own service interface.
     */
    public Retrofit retrofit;
    private String base_url = "";
    /**
     * Retrofit requires a base URL ending in '/', which this value has, so relative service paths
     * resolve under maps/api/.
     */
    public static String GOOGLE_API_BASE_URL = "https://maps.googleapis.com/maps/api/";

    public BaseRequestManager(String base_url) {
        this.base_url = base_url;

        // For Logging Network Operations ---------------------
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full bodies of every request and response, including the
        // full request URL with its key query parameter.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // add logging as last interceptor
        httpClient.addInterceptor(interceptor);

        // Create Retrofit Instance
        retrofit = new Retrofit.Builder()
                .baseUrl(base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build();
    }

    public void getNearbyPlaces(String lattitude,
                                String longitude,
                                String radius,
                                String key,
                                NearbyPlacesResponseListener nearbyPlacesResponseListener) {

        // create builds a new proxy on each call; the returned Call runs once.
        NearbyPlacesService client = retrofit.create(NearbyPlacesService.class);
        // Location is sent as one "lat,lng" string, e.g. "12.9" and "77.6" become "12.9,77.6".
        Call<NearbyPlacesResponse> call = client.listNearbyPlaces(
                lattitude + "," + longitude,
                radius,
                key);
        // enqueue runs the request off the calling thread; on Android, Retrofit delivers these
        // callbacks on the main thread.
        call.enqueue(new Callback<NearbyPlacesResponse>() {
            @Override
            public void onResponse(Call<NearbyPlacesResponse> call, Response<NearbyPlacesResponse> response) {
                Timber.e("Calling " + call.request().url());
                Timber.e("Response : " + response.toString());
                // Only successful responses reach the listener; non-successful ones and onFailure
                // just log, so the caller gets no callback in those cases.
                if (response.isSuccessful()) {
                    nearbyPlacesResponseListener.onResult(response.body().getResults());
                } else {
                    Timber.e(response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<NearbyPlacesResponse> call, Throwable t) {
                Timber.e(t.getLocalizedMessage());
            }
        });
    }


    public void getGooglePath(String origin_latitude,
                              String origin_longitude,
                              String dest_latitude,
                              String dest_longitude,
                              final String key,
                              final GooglePathResponseListener googlePathResponseListener) {

        PathDrawerService service = retrofit.create(PathDrawerService.class);
        // Arguments are origin, destination, the string "true" (true + "" yields "true"), travel
        // mode "driving" and the key.
        Call<PathResponse> call = service.getPath(
                origin_latitude + "," + origin_longitude,
                dest_latitude + "," + dest_longitude,
                true + "",
                "driving",
                key);
        call.enqueue(new Callback<PathResponse>() {
            @Override
            public void onResponse(Call<PathResponse> call, Response<PathResponse> response) {
                Timber.e("Calling " + call.request().url());
                Timber.e("Response : " + response.toString());
                // Starts empty, so a reply with no usable route still reaches the listener with an
                // empty list.
                ArrayList<LatLng> path = new ArrayList<>();
                try {
                    // Only the first route's first leg is read; a body with status ZERO_RESULTS
                    // skips decoding.
                    if (response.isSuccessful() && !response.body().getStatus().equalsIgnoreCase("ZERO_RESULTS")) {
                        for (Step step : ((Leg) ((Route) response.body().getRoutes().get(0)).getLegs().get(0)).getSteps()) {
                            // Each decoded point is appended twice, so a step decoding to 3 points
                            // adds 6 entries to path.
                            for (Object point : step.decodePoly(step.getPolyline().getPoints())) {
                                path.add((LatLng) point);
                                path.add((LatLng) point);
                            }
                        }
                    } else {
                        Timber.e("No routes found");
                    }
                    // Sits after the if/else, so the listener also runs for non-successful
                    // responses with whatever response.body() returns. Any exception before this
                    // line skips the callback, e.g. an empty routes list makes get(0) throw and go
                    // to the catch.
                    googlePathResponseListener.onResult(response.body(), path);
                } catch (Exception e) {
                    Timber.e("Error occurred while onResponse(...), Error = " + e.toString());
                }
            }

            @Override
            public void onFailure(Call<PathResponse> call, Throwable t) {
                // Failure only logs; the listener is not called.
                Timber.e("PathDrawerService failed, error = " + t.getLocalizedMessage());
            }
        });
    }


    public void reverseGoecodeLocation(Double latitude,
                                       Double longitude,
                                       String apiKey,
                                       final ReverseGeocodeResponseListener reverseGeocodeResponseListener) throws Exception {
        ReverseGeocodeService service = retrofit.create(ReverseGeocodeService.class);
        // Doubles concatenate as decimal text, e.g. 12.5 and 77.25 give "12.5,77.25".
        Call<ReverseGeocodeResponse> call = service.reverseGeocode(latitude + "," + longitude, apiKey);
        call.enqueue(new Callback<ReverseGeocodeResponse>() {
            @Override
            public void onResponse(Call<ReverseGeocodeResponse> call, Response<ReverseGeocodeResponse> response) {
                Timber.e("Calling " + call.request().url());
                Timber.e("Response : " + response.toString());
                // All five values default to "", so the listener never receives null for these
                // parameters.
                String fullAddress = "";
                String city = "";
                String state = "";
                String country = "";
                String countryCode = "";
                if (response.isSuccessful()) {
                    // Only the first result is used, both for the formatted address and for the
                    // component scan.
                    if (response.body() != null && response.body().getResults().size() > 0) {
                        List<Result> results = response.body().getResults();
                        fullAddress = results.get(0).getFormattedAddress();
                        try {
                            for (AddressComponent addressComponent : results.get(0).getAddressComponents()) {

                                // A component can carry several types, e.g.
                                // ["locality","political"] sets city. A later component with a
                                // matching type overwrites an earlier one.
                                for (String addressType : addressComponent.getTypes()) {
                                    if (addressType.equalsIgnoreCase("country")) {
                                        country = addressComponent.getLongName();
                                        countryCode = addressComponent.getShortName();
                                    } else if (addressType.equalsIgnoreCase("administrative_area_level_1")) {
                                        state = addressComponent.getLongName();
                                    } else if (addressType.equalsIgnoreCase("locality")) {
                                        city = addressComponent.getLongName();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Timber.e("Error occurred while fetching state, country, Error = " + e.toString());
                        }
                    }
                } else {
                    Timber.e("Error occurred while fetching location, No location found");
                }
                // Runs for every onResponse, including unsuccessful ones, which deliver all-empty
                // strings.
                reverseGeocodeResponseListener.onResult(fullAddress, city, state, country, countryCode);
            }

            @Override
            public void onFailure(Call<ReverseGeocodeResponse> call, Throwable t) {
                Timber.e("ReverseGeocodeService failed, error = " + t.getLocalizedMessage());
            }
        });
    }


    public void getPlaceDetails(String placeId,
                                String apiKey,
                                final PlaceDetailsResponseListener placeDetailsResponseListener) throws Exception {
        PlaceDetailsService service = retrofit.create(PlaceDetailsService.class);
        Call<PlaceDetailsResponse> call = service.getPlaceDetails(placeId, apiKey);
        call.enqueue(new Callback<PlaceDetailsResponse>() {
            @Override
            public void onResponse(Call<PlaceDetailsResponse> call, Response<PlaceDetailsResponse> response) {
                Timber.e("Calling " + call.request().url());
                Timber.e("Response : " + response.toString());
                // Like getNearbyPlaces, only a successful response reaches the listener; errors
                // and failures only log.
                if (response.isSuccessful()) {
                    placeDetailsResponseListener.onResult(response.body().getResult());
                } else {
                    Timber.e("Error occurred while fetching place details, No details found");
                }
            }

            @Override
            public void onFailure(Call<PlaceDetailsResponse> call, Throwable t) {
                Timber.e("PlaceDetailsService failed, error = " + t.getLocalizedMessage());
            }
        });

    }


    /**
     * path holds the decoded route points with each point repeated, or is empty when no route was
     * decoded.
     */
    public interface GooglePathResponseListener {
        void onResult(PathResponse pathResponse, ArrayList<LatLng> path);
    }

    public interface NearbyPlacesResponseListener {
        /**
         * Results here use the directionapi Result type, written out in full because the geocode
         * Result is imported under the same simple name.
         */
        void onResult(List<com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi.Result> results);
    }

    public interface ReverseGeocodeResponseListener {
        void onResult(String fullAddress, String city, String state, String country, String countryCode);
    }

    public interface PlaceDetailsResponseListener {
        /**
         * Fully qualified because the placedetails Result shares its simple name with the imported
         * geocode Result.
         */
        void onResult(com.brinovio.projectcosmos.repository.network.retrofit.google.model.placedetails.Result result);
    }



}
