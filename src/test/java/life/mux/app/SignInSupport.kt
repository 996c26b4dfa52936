/*
 * Helpers for the sign-in tests: they create accounts and sites on the live Parse server through
 * the app's own managers, and read what a screen shows. registerUser blocks until registration
 * answers and throws on an error, returning the new email. selectNewPlace needs a signed-in user,
 * because it reads the owner from AppInstance.userProfile and the !! throws NullPointerException
 * when no profile is set. texts walks the whole window's view tree.
 */
package life.mux.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import life.mux.app.application.IOTApplication
import life.mux.app.repository.network.parse.model.Place
import life.mux.app.repository.network.parse.model.UserSelectedPlace

/** Test users and sites made through the app's own managers, and the texts a screen shows. */
object SignInSupport {
    /**
     * Shared so tests can sign in to accounts made here with a known password.
     */
    const val PASSWORD = "Secret123"

    /** Registers a fresh end user (the app's sign-up call); the user stays signed in, as after sign-up. */
    fun registerUser(app: android.content.Context): String {
        val iot = app as IOTApplication
        iot.userManager.isUserAuthenticated() // the app's first run is behind us
        val email = "u${System.nanoTime()}@example.com"
        // null means pending, an empty string means success, and any other value is the server's
        // error text.
        var done: String? = null
        iot.userManager.registerUserOnParse(UserProfile().apply { username = email; this.email = email; password = PASSWORD },
            object : UserManager.UserRegistrationListener {
                override fun userRegisteredSuccessfully() { done = "" }
                override fun userRegistrationError(errorDesc: String) { done = errorDesc }
            })
        // Registration answers asynchronously; this blocks until one of the callbacks sets done.
        waitFor(60) { done != null }
        // A failed registration stops the test with IllegalStateException, using the error text as
        // its message.
        check(done == "") { done!! }
        return email
    }

    /** Adds a site owned by the signed-in user and makes it the user's selected site. */
    fun selectNewPlace(app: android.content.Context) {
        val iot = app as IOTApplication
        val owner = AppInstance.userProfile!!
        val place = Place().apply { name = "Home"; this.owner = owner }
        // addNewPlace returns the saved id, which is stored so the selected-place row points at
        // the saved place.
        place.objectId = iot.placeManager.addNewPlace(place)
        // An empty id from addNewUserSelectedPlace means nothing was saved, and check then throws.
        check(iot.userSelectedPlaceManager.addNewUserSelectedPlace(UserSelectedPlace().apply { user = owner; this.place = place }).isNotEmpty())
    }

    /** Every text shown in the activity's window (snackbars included). */
    fun texts(activity: Activity): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            // isShown is false if this view or any ancestor is hidden, so texts in hidden views
            // are left out; the order is depth-first.
            if (view is TextView && view.isShown) found.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // Walking from the decor view rather than the content layout also reaches views added to
        // the window outside the layout.
        walk(activity.window.decorView)
        return found
    }
}
