/*
 * Loads AssociatedSlaveRoles records from the Parse backend and wraps each returned ParseObject in
 * the AssociatedSlaveRoles model. Every query includes the master and slave role pointers, so the
 * model receives those related objects in the same response. One method runs asynchronously and
 * reports through a callback. The other two block on find() and return the list directly,
 * returning an empty list when the query throws.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.ParseObject
import com.parse.ParseQuery

import life.mux.app.repository.network.parse.model.AssociatedSlaveRoles
import life.mux.app.repository.network.parse.model.PlaceRole

class AssociatedSlaveRolesManager : BaseManager {
    var callback: (associatedSlaveRoless: ArrayList<AssociatedSlaveRoles>) -> Unit = {}

    constructor(context: Context) : super(context)

    fun fetchAssociatedSlaveRolesByMasterRoleIdInBackground(masterRoleId: String, callback: (associatedSlaveRoless: ArrayList<AssociatedSlaveRoles>) -> Unit) {
        val query = ParseQuery.getQuery<ParseObject>(AssociatedSlaveRoles.PARSE_CLASS_NAME)

        // Matches rows whose master-role pointer refers to the PlaceRole with this objectId;
        // createWithoutData builds only a pointer, so no extra request is made here.
        query.whereEqualTo(AssociatedSlaveRoles.KEY_MASTER_ROLE, ParseObject.createWithoutData(PlaceRole.PARSE_CLASS_NAME, masterRoleId))
        query.include(AssociatedSlaveRoles.KEY_MASTER_ROLE)
        query.include(AssociatedSlaveRoles.KEY_SLAVE_ROLE)

        // Runs off the calling thread and always invokes the callback, passing an empty list when
        // Parse returns no objects or an error, so callers cannot tell a failure from an empty
        // match.
        query.findInBackground { parseObjects, parseException ->
            val deviceHistories = ArrayList<AssociatedSlaveRoles>()
            if (parseObjects != null) {
                for (pfObject in parseObjects) {
                    deviceHistories.add(AssociatedSlaveRoles(pfObject))
                }
            }
            callback.invoke(deviceHistories)
        }
    }

    /**
     * Returns every row with no filter and blocks the caller until the request completes, so it
     * must not run on the main thread.
     */
    fun fetchAllAssociatedSlaveRoless(): ArrayList<AssociatedSlaveRoles> {
        val query = ParseQuery.getQuery<ParseObject>(AssociatedSlaveRoles.PARSE_CLASS_NAME)

        query.include(AssociatedSlaveRoles.KEY_MASTER_ROLE)
        query.include(AssociatedSlaveRoles.KEY_SLAVE_ROLE)

        var associatedSlaveRolesQueryResponse: ArrayList<ParseObject> = arrayListOf()

        try {
            associatedSlaveRolesQueryResponse = query.find() as ArrayList<ParseObject>
        } catch (e: Exception) {
            // On failure an empty list is returned
        }

        val associatedSlaveRoless = ArrayList<AssociatedSlaveRoles>()
        for (associatedSlaveRolesRes in associatedSlaveRolesQueryResponse) {
            associatedSlaveRoless.add(AssociatedSlaveRoles(associatedSlaveRolesRes))
        }

        return associatedSlaveRoless
    }

    /**
     * Synchronous version of the background fetch above, with the same filter and includes,
     * returning an empty list if the query throws.
     */
    fun fetchAssociatedSlaveRolesByMasterRole(masterRoleId: String): ArrayList<AssociatedSlaveRoles> {
        val query = ParseQuery.getQuery<ParseObject>(AssociatedSlaveRoles.PARSE_CLASS_NAME)

        query.whereEqualTo(AssociatedSlaveRoles.KEY_MASTER_ROLE, ParseObject.createWithoutData(PlaceRole.PARSE_CLASS_NAME, masterRoleId))
        query.include(AssociatedSlaveRoles.KEY_MASTER_ROLE)
        query.include(AssociatedSlaveRoles.KEY_SLAVE_ROLE)

        var associatedSlaveRolesRes: ArrayList<ParseObject> = arrayListOf()

        try {
            associatedSlaveRolesRes = query.find() as ArrayList<ParseObject>
        } catch (e: Exception) {
            // On failure an empty list is returned
        }

        val deviceHistories = ArrayList<AssociatedSlaveRoles>()
        for (pfObject in associatedSlaveRolesRes) {
            deviceHistories.add(AssociatedSlaveRoles(pfObject))
        }

        return deviceHistories
    }


}
