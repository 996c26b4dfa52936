/*
 * Loads app update status from the "AdhocActions" class with a blocking query and turns each row
 * into an AppUpdateStatus. Only the first row is used. If no rows come back, or any error occurs,
 * a default AppUpdateStatus() is returned, so callers always get a value.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.model.AppUpdateStatus
import com.parse.ParseObject
import com.parse.ParseQuery

import timber.log.Timber

class AppUpdateManager : BaseManager {
    constructor(context: Context) : super(context)

    fun fetchAppUpdateStatus(): AppUpdateStatus {
        val appUpdateList: ArrayList<AppUpdateStatus> = ArrayList()
        try {
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery<ParseObject>("AdhocActions")
            query.include("isForceAndroid")
            query.include("appVerAndroid")

            // find() blocks until the server answers, so this must run off the main thread.
            var objects: MutableList<ParseObject> = query.find()
            if (objects != null && objects.size > 0) {
                for (po: ParseObject in objects) {
                    var appUpdateVO: AppUpdateStatus =
                        AppUpdateStatus(po)
                    appUpdateList.add(appUpdateVO)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAppUpdateStatus(), error = " + e.localizedMessage)
        }

        return (if (appUpdateList.size > 0) appUpdateList.get(0) else AppUpdateStatus())
    }
}
