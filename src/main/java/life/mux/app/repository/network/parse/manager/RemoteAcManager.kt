/*
 * Loads every RemoteAc row from Parse with one blocking find on the calling thread, and maps each
 * row into a RemoteAc model.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context
import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.ParseObject
import com.parse.ParseQuery
import life.mux.app.repository.network.parse.model.RemoteAc
import timber.log.Timber

class RemoteAcManager(context: Context) : BaseManager(context) {


    fun fetchAllRemoteAc(): ArrayList<RemoteAc> {
        var remoteAcList = ArrayList<RemoteAc>()
        try {
            val query = ParseQuery.getQuery<ParseObject>(RemoteAc.KEY_PARSE_CLASS_NAME)
            val objects = query.find()
            for(o in objects)
                remoteAcList.add(RemoteAc(o))

        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while fetchAllRemoteAc(), error = " + e.localizedMessage)
        }

        return remoteAcList
    }


}
