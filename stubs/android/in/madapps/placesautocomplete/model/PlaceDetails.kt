// Stand-in for the placesautocomplete library: the details of a picked place.
package `in`.madapps.placesautocomplete.model

class PlaceDetails(
    val id: String,
    val name: String,
    val vicinity: String?,
    val lat: Double,
    val lng: Double,
    val address: List<Address>
)
