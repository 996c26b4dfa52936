/*
 * Holds stateless helpers for list scrolling, device form factor, screen size, and turning a
 * temperature state string into its display value. Each function works only from its arguments and
 * the Android framework.
 */
package life.mux.app.utils

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

object Utils {

    /**
     * Throws if the layout manager is not a LinearLayoutManager or the adapter is null. With 10
     * items, a last fully visible position of 9 gives 9 >= 9, which is true.
     */
    fun isLastVisible(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val pos = layoutManager.findLastCompletelyVisibleItemPosition()
        val numItems = recyclerView.adapter!!.itemCount
        return pos >= numItems - 1
    }

    fun isTablet(context: Context): Boolean {
        val screenLayout = context.resources.configuration.screenLayout
        // The mask keeps only the size bits of screenLayout. Large and xlarge count as tablet,
        // while small and normal do not.
        val screenSize = screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE
                || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    fun getScreenResolution(context: Context): Pair<Int, Int> {
        // Initialize a Pair<Int,Int> instance to null
        var pair: Pair<Int, Int>? = null

        try {
            // Get the screen width and height in pixels
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels

            // Assign width and height to the Pair<Int,Int> instance
            pair = Pair(width, height)
        } catch (e: Exception) {
            Timber.e("Error : autoCreateTable()$e")
        }

        // If failed to get screen resolution
        if (pair == null) {
            // Any failure in the block above is logged and reported as 0 by 0 pixels, so callers
            // must treat zero as unknown.
            pair = Pair(0, 0) // Set default value
        }

        // Return the Pair object containing screen resolution values
        return pair
    }

    /**
     * Maps temp17 through temp28 to their numbers. Any other string falls back to 16.
     */
    fun getTemperature(stateString:String):String{
        return when (stateString) {
            "temp28" -> "28"
            "temp27" -> "27"
            "temp26" -> "26"
            "temp25" -> "25"
            "temp24" -> "24"
            "temp23" -> "23"
            "temp22" -> "22"
            "temp21" -> "21"
            "temp20" -> "20"
            "temp19" -> "19"
            "temp18" -> "18"
            "temp17" -> "17"
            else -> "16"
        }
    }



}
