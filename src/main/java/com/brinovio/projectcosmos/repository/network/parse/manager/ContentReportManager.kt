/*
 * Wraps Parse backend operations on the "ContentReport" class: creating a report from a
 * ContentReport model, deleting one by objectId, and querying the reports tied to a user. Each
 * method starts an asynchronous Parse call and reports the outcome through a small listener
 * interface, except addNewContentReportInBackground, which gives no result back. Exceptions thrown
 * while building or starting a request are caught and only logged, so in that case no listener
 * method is called. The class holds no state of its own beyond what the constructor hands to
 * BaseManager.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context
import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.model.ContentReport
import com.parse.DeleteCallback
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import timber.log.Timber

class ContentReportManager : BaseManager {

    /**
     * Callback for addNewContentReport; onSuccess receives the objectId the saved object holds
     * once the save has finished.
     */
    interface ContentReportAddListener {
        fun onFailure(message: String)
        fun onSuccess(contentReportObjectId: String)
    }

    interface ContentReportDeleteListener {
        fun onFailure(message: String)
        fun onSuccess()
    }

    interface ContentReportsFetchListener {
        fun onFailure(message: String)
        fun onSuccess(contentReports: ArrayList<ContentReport>)
    }

    constructor(context: Context) : super(context)

    /**
     * Converts the model with toParseObject, copies the objectId of a new ContentReport object
     * onto it, then saves asynchronously. When the save finishes, success passes the object's
     * objectId and failure passes the exception message.
     */
    fun addNewContentReport(contentReport: ContentReport, listener: ContentReportAddListener) {
        try {
            val parseContentReport = ParseObject.create("ContentReport")
            val contentReportParseObject = contentReport.toParseObject()
            // Take over the objectId of a freshly created ContentReport object
            contentReportParseObject.objectId = parseContentReport.objectId

            // The lambda runs only after the save completes, so the objectId it reads is the value
            // after saving, not the one set just above.
            contentReportParseObject.saveInBackground { e ->
                if (e == null) {
                    listener.onSuccess(contentReportParseObject.objectId)
                } else {
                    listener.onFailure(e.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e(
                "Error occurred while addNewContentReport(..), Error = " + e.toString()
            )
        }
    }

    /**
     * Same creation steps as addNewContentReport but with no callback. A failed save is reported
     * nowhere, and only exceptions thrown while setting up the save are logged.
     */
    fun addNewContentReportInBackground(contentReport: ContentReport) {
        try {
            val parseContentReport = ParseObject.create("ContentReport")
            val contentReportParseObject = contentReport.toParseObject()
            // Take over the objectId of a freshly created ContentReport object
            contentReportParseObject.objectId = parseContentReport.objectId

            contentReportParseObject.saveInBackground()
        } catch (e: Exception) {
            Timber.e(
                "Error occurred while addNewContentReportInBackground(...), Error = " + e.toString()
            )
        }
    }

    fun deleteContentReportInBackground(objectId: String, listener: ContentReportDeleteListener) {
        try {

            // createWithoutData builds a reference from the class name and id alone, so the object
            // does not have to be fetched before it is deleted.
            ParseObject.createWithoutData("ContentReport", objectId).deleteInBackground(
                object: DeleteCallback {
                    override fun done(e: ParseException?) {
                        if (e == null) {
                            listener.onSuccess()
                        } else {
                            //Handle exception
                            Timber.e("Error occurred while deleteContentReportInBackground(), error = " + e.localizedMessage)
                            listener.onFailure(e.message!!)
                        }
                    }
                }
            )

        } catch (e: Exception) {
            Timber.e(
                "Error occurred while deleteContentReportInBackground(...), Error = " + e.toString()
            )
        }
    }

    /**
     * Finds every ContentReport whose "user" pointer matches userId and maps each one to a
     * ContentReport model, keeping the query's order.
     */
    fun fetchContentReports(userId: String, listener: ContentReportsFetchListener) {
        try {

            val contentReportsQuery = ParseQuery.getQuery<ParseObject>("ContentReport")
            // Without these include calls the results would carry bare pointers; with them, the
            // referenced author, content and user objects come back with their data.
            contentReportsQuery.include("author")
            contentReportsQuery.include("content")
            contentReportsQuery.include("user")
            // Matching on a pointer field needs an object, so a data-less _User reference is built
            // from the id; for userId "abc", only reports whose user pointer targets _User "abc"
            // match.
            val objectUser = ParseObject.createWithoutData("_User", userId)
            contentReportsQuery.whereEqualTo("user", objectUser)

            contentReportsQuery.findInBackground( object : FindCallback<ParseObject> {
                override fun done(`object`: MutableList<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        // An empty result still goes to onSuccess, as an empty list, not to
                        // onFailure.
                        val contentReports: ArrayList<ContentReport> = ArrayList<ContentReport>()
                        for(parseObject in `object`!!) {
                            contentReports.add(ContentReport(parseObject))
                        }
                        Timber.d("Found Objects: " + `object`.size)
                        listener.onSuccess(contentReports)
                    } else {
                        listener.onFailure(e.localizedMessage!!)
                        Timber.e("Error occurred while countInBackground(), error = " + e.localizedMessage)
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e(
                "Error occurred while fetchContentReportersCount(), error = "
                        + e.localizedMessage
            )
        }
    }

}
