// Stand-in for the placesautocomplete library: one autocomplete suggestion.
package `in`.madapps.placesautocomplete.model

class Place(val id: String, val description: String) {
    override fun toString(): String = description
}
