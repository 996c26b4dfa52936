/*
 * Loads every privacy type from the backend class named by PrivacyTypeEnum.KEY_CLASS_NAME into a
 * list the manager holds. The list is cleared when a fetch starts, filled and reversed in the
 * callback, and then handed to the listener.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context
import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.enums.PrivacyTypeEnum
import com.brinovio.projectcosmos.repository.network.parse.model.PrivacyType
import com.parse.ParseObject
import com.parse.ParseQuery
import timber.log.Timber

class PrivacyManager(context: Context) : BaseManager(context) {

    /**
     * Shared by every fetch on this instance; the listener receives this list itself, so the next
     * fetch clears what an earlier caller was given.
     */
    val privacyList: ArrayList<PrivacyType> = ArrayList()

    fun fetchPrivacyList(listener: PrivacyFetchListener) {
        try {
            privacyList.clear()
            val query = ParseQuery.getQuery<ParseObject>(PrivacyTypeEnum.KEY_CLASS_NAME)
            query.findInBackground { list, e ->
                if (e == null) {
                    Timber.d("Found Objects: " + list.size)
                    for (obj in list) {
                        val type = PrivacyType(obj)
                        privacyList.add(type)
                    }
                    // Reverses the order in which the query returned the types before delivering
                    // them, for example A, B, C becomes C, B, A.
                    privacyList.reverse()
                    listener.onSuccess(privacyList)
                } else {
                    // Setup exceptions caught below are only logged, so in that case the listener
                    // gets neither onSuccess nor onFailure.
                    listener.onFailure(e.message!!)
                    Timber.e("Error occurred while findInBackground(), error = ${e.message}")
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchPrivacyList(...), Error = $e")
        }
    }

    interface PrivacyFetchListener {
        fun onSuccess(privacyList: ArrayList<PrivacyType>)
        fun onFailure(message: String)
    }
}
