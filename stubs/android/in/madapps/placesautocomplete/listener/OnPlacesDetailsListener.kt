// Stand-in for the placesautocomplete library: the answer to a place-details request.
package `in`.madapps.placesautocomplete.listener

import `in`.madapps.placesautocomplete.model.PlaceDetails

interface OnPlacesDetailsListener {
    fun onPlaceDetailsFetched(placeDetails: PlaceDetails)
    fun onError(errorMessage: String)
}
