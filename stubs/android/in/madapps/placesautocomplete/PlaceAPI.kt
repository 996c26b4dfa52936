// Stand-in for the placesautocomplete library (Google Places over the network in the real one). Here
// there is no network: the suggestion is the address the user typed, and a picked suggestion's
// details come from that text alone, split at its commas. No coordinates are known (0.0, 0.0) and no
// component types (one empty entry each).
package `in`.madapps.placesautocomplete

import android.content.Context
import `in`.madapps.placesautocomplete.listener.OnPlacesDetailsListener
import `in`.madapps.placesautocomplete.model.Address
import `in`.madapps.placesautocomplete.model.Place
import `in`.madapps.placesautocomplete.model.PlaceDetails

class PlaceAPI private constructor() {

    fun autocomplete(input: String): List<Place> {
        val text = input.trim()
        return if (text.isEmpty()) emptyList() else listOf(Place(text, text))
    }

    /** The address list starts with the whole text, then one entry per comma-separated part. */
    fun fetchPlaceDetails(placeId: String, listener: OnPlacesDetailsListener) {
        val parts = placeId.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (parts.isEmpty()) {
            listener.onError("No place for \"$placeId\"")
            return
        }
        val address = (listOf(placeId.trim()) + parts).map { Address(it, listOf("")) }
        val vicinity = parts.drop(1).joinToString(", ").ifEmpty { null }
        listener.onPlaceDetailsFetched(PlaceDetails(placeId, parts[0], vicinity, 0.0, 0.0, address))
    }

    class Builder {
        /**
         * The key is ignored because this stub makes no request; the library sends it with each
         * Places request.
         */
        fun apiKey(apiKey: String): Builder = this

        fun build(context: Context): PlaceAPI = PlaceAPI()
    }
}
