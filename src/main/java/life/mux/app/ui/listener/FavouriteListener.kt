/*
 * Two onFavourite overloads: one takes an object id, one takes nothing.
 */
package life.mux.app.ui.listener

interface FavouriteListener {
    fun onFavourite(objectId: String)

    fun onFavourite()
}
