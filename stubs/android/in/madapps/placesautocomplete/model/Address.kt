// Stand-in for the placesautocomplete library: one component of a place's address.
package `in`.madapps.placesautocomplete.model

class Address(val longName: String, val type: List<String>)
