/*
 * Creates sites and role grants through the application's own managers and drives RecyclerView
 * rows and their swipe buttons. Row holders are waited for before use. tapSwipeButton gets the
 * list's ItemTouchHelper callback by reflection, opens the row, and fires its first underlay
 * button without a real gesture.
 */
package life.mux.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance
import life.mux.app.application.IOTApplication
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.model.AssociatedPlaceRoles
import life.mux.app.repository.network.parse.model.Place
import life.mux.app.ui.control.helper.SwipeHelper
import org.robolectric.RuntimeEnvironment

/** Sites and roles made through the app's own managers, and taps on a list's swipe buttons. */
object SitesSupport {
    /**
     * Read on every use and cast to IOTApplication to reach its managers.
     */
    private val app get() = RuntimeEnvironment.getApplication() as IOTApplication

    /** A site [name] owned by the signed-in user (the server's cloud code adds the Owner role). */
    fun ownSite(name: String): Place {
        val place = Place().apply { this.name = name; address = "2 Side St"; owner = ParseAppInstance.userProfile }
        // addNewPlace returns the new id, which is copied onto the place. The !! and the check
        // fail the test if that id is null or empty.
        place.objectId = app.placeManager.addNewPlace(place)
        check(place.objectId!!.isNotEmpty())
        return place
    }

    /** Gives the signed-in user (or the account of [email]) [role] in [place], as an accepted invitation does. */
    fun share(place: Place, role: PlaceRoleEnum, email: String? = null) {
        val apr = AssociatedPlaceRoles().apply {
            this.place = place; this.role = role
            // With no email the grant goes to the current profile and uses that profile's email;
            // with an email only the address is set and user stays unset.
            if (email == null) { user = ParseAppInstance.userProfile; this.email = user!!.email } else this.email = email
        }
        // Fails the test if the manager returns null.
        checkNotNull(app.associatedPlaceRolesManager.addNewAssociatedPlaceRoles(apr))
    }

    /** Waits for [rv]'s row [position] to be laid out and returns its holder. */
    fun <T : RecyclerView.ViewHolder> row(rv: RecyclerView, position: Int): T {
        // Position p needs an itemCount of at least p + 1, so row 0 waits for one item. Scrolling
        // comes after that so the row can be laid out and get a holder.
        waitFor { rv.adapter != null && rv.adapter!!.itemCount > position }
        rv.scrollToPosition(position)
        waitFor { rv.findViewHolderForAdapterPosition(position) != null }
        // The cast is unchecked, so a wrong T fails only where the caller uses the holder.
        @Suppress("UNCHECKED_CAST")
        return rv.findViewHolderForAdapterPosition(position) as T
    }

    /** Swipes row [position] of [rv] open and taps its first underlay button, as a finger does. */
    fun tapSwipeButton(rv: RecyclerView, position: Int) {
        // single() requires exactly one ItemTouchHelper among the decorations.
        val touchHelper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // mCallback is a private field of ItemTouchHelper; the cast fails if the list's callback
        // is not a SwipeHelper.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touchHelper) as SwipeHelper
        val holder = row<RecyclerView.ViewHolder>(rv, position)
        callback.onSwiped(holder, ItemTouchHelper.LEFT)
        val button = callback.instantiateUnderlayButton(position).first()
        // The button is drawn into the area 0..200 × 0..100, and the ACTION_UP at (100, 50) falls
        // at the centre of that area.
        button.draw(Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)), RectF(0f, 0f, 200f, 100f))
        button.handle(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100f, 50f, 0))
    }
}
