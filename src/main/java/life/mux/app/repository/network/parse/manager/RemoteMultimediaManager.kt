/*
 * Loads every record of the RemoteMultimedia Parse class in one blocking query, with no filter or
 * ordering, and wraps each one as a RemoteMultimedia. Failures are logged and whatever was
 * collected is returned, which is empty if the query itself failed.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.ParseObject
import com.parse.ParseQuery

import life.mux.app.repository.network.parse.model.RemoteMultimedia

import timber.log.Timber

class RemoteMultimediaManager(context: Context) : BaseManager(context) {
    fun fetchAllRemoteMultimedia(): ArrayList<RemoteMultimedia> {
        val remoteMultimedia = ArrayList<RemoteMultimedia>()
        try {
            // find() runs on the calling thread and waits for the server's answer.
            val find = ParseQuery.getQuery<ParseObject>(RemoteMultimedia.KEY_PARSE_CLASS_NAME).find()
            find.forEach { parseObject ->
                remoteMultimedia.add(RemoteMultimedia(parseObject))
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAllRemoteAc(), error = ${e.localizedMessage}")
        }
        return remoteMultimedia
    }

}
