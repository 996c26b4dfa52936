/*
 * Chooses the next load on the UI thread from the selected place role: owners and super users load
 * every device of the place, and any other role loads only assigned rooms.
 */
package life.mux.app.ui.fragment.home

import android.util.Log

import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum

internal class ReloadDataUiUpdate(private val loader: ReloadDataLoader) : (HomeFragment) -> Unit {

    override fun invoke(p1: HomeFragment) {

            // A null role differs from both values, so it also takes the assigned-rooms path.
            if (AppInstance.getInstance().userSelectedPlaceRole != PlaceRoleEnum.Owner && AppInstance.getInstance().userSelectedPlaceRole != PlaceRoleEnum.SuperUser) {
                Log.d("mmm", "Fetch ASSIGNED Rooms Called")
                loader.fragment.fetchAssignedRooms()
            } else {
                Log.d("mmm", "Fetch My DEVICES Called")
                loader.fragment.fetchMyDevices()
            }

    }
}
