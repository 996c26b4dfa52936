/*
 * Background reload run after a place change. It clears the place-changed flag and refetches the
 * user's place roles into AppInstance. It then posts a PLACE_ROLE_CHANGED event and schedules
 * ReloadDataUiUpdate, which chooses the next loader. The roles are stored before the event is
 * posted, so listeners read the new roles.
 */
package life.mux.app.ui.fragment.home

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance

import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.manager.AssociatedPlaceRolesManager
import life.mux.app.ui.activity.MainActivity
import life.mux.app.utils.constants.EventBusConstants

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class ReloadDataLoader(internal val fragment: HomeFragment) : (AnkoAsyncContext<HomeFragment>) -> Unit {

    override fun invoke(receiver: AnkoAsyncContext<HomeFragment>) {
        AppInstance.getInstance().isPlaceChanged = false
        // The cast throws if the fragment's activity is null or is not a MainActivity, so the
        // event and UI update are never reached.
        AppInstance.getInstance().userAssociatedPlaceRoles = AssociatedPlaceRolesManager(this.fragment.activity as MainActivity)
            .fetchAssociatedPlaceRoles(ParseAppInstance.userProfile?.objectId ?: "")
        this.fragment.eventBusManager.post(EventBusManager.MessageEvent(EventBusConstants.PLACE_ROLE_CHANGED, 0))
        receiver.uiThread(ReloadDataUiUpdate(this))

    }
}
