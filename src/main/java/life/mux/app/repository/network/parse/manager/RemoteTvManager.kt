/*
 * Loads every record of the RemoteTv Parse class in one blocking query, with no filter or
 * ordering, and wraps each one as a RemoteTv. Failures are logged, and the entries collected so
 * far are returned; this is empty if the query failed.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.ParseObject
import com.parse.ParseQuery

import life.mux.app.repository.network.parse.model.RemoteTv

import timber.log.Timber

class RemoteTvManager(context: Context) : BaseManager(context) {
    fun fetchAllRemoteTv(): ArrayList<RemoteTv> {
        val remoteTv = ArrayList<RemoteTv>()
        try {
            // find() blocks the calling thread until all matching records arrive.
            val find = ParseQuery.getQuery<ParseObject>(RemoteTv.KEY_PARSE_CLASS_NAME).find()
            find.forEach { parseObject ->
                remoteTv.add(RemoteTv(parseObject))
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAllRemoteAc(), error = ${e.localizedMessage}")
        }
        return remoteTv
    }
}
