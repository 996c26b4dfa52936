// Stand-in for the placesautocomplete library: the drop-down adapter of an AutoCompleteTextView,
// filled from PlaceAPI's suggestions for the typed text.
package `in`.madapps.placesautocomplete.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import `in`.madapps.placesautocomplete.PlaceAPI
import `in`.madapps.placesautocomplete.model.Place

class PlacesAutoCompleteAdapter(context: Context, private val placesApi: PlaceAPI) :
    ArrayAdapter<Place>(context, android.R.layout.simple_dropdown_item_1line) {

    private val placesFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val places = placesApi.autocomplete(constraint?.toString() ?: "")
            return FilterResults().apply {
                values = places
                count = places.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            clear()
            addAll(results?.values as? List<Place> ?: emptyList())
        }

        override fun convertResultToString(resultValue: Any?): CharSequence = (resultValue as Place).description
    }

    override fun getFilter(): Filter = placesFilter
}
