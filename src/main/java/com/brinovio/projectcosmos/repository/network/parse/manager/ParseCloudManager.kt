/*
 * Calls Parse Cloud functions by name with a map of parameters. The asynchronous variant sorts the
 * outcome into three listener calls: a non-null result, a null result, or an exception. The
 * blocking variant discards the result and only logs failures.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context
import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.ParseCloud
import com.parse.ParseException
import timber.log.Timber

class ParseCloudManager(context: Context) : BaseManager(context) {

    interface ParseCloudListener {
        fun requestSuccessfulWithResponse(obj: Any?)
        fun requestSuccessfulWithoutResponse()
        fun requestFailedWithException(e: ParseException?)
    }

    /**
     * Passing a null listener still invokes the function, but every outcome is ignored.
     */
    fun callParseCloudFunction(parseCloudFunctionAlias: String, params: Map<String, Any?>, listener: ParseCloudListener?) {
        ParseCloud.callFunctionInBackground<Any>(parseCloudFunctionAlias, params) { o, e ->
            if (e == null) {
                // A success with a null return value goes to requestSuccessfulWithoutResponse
                // instead of passing null on.
                if (o != null) {
                    if (listener != null) {
                        listener.requestSuccessfulWithResponse(o)
                    }
                } else {
                    if (listener != null) {
                        listener.requestSuccessfulWithoutResponse()
                    }
                }
            } else {
                if (listener != null) {
                    listener.requestFailedWithException(e)
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the function returns. Its result is thrown away, and errors
     * are logged without the exception details.
     */
    fun callParseCloudFunction(parseCloudFunctionAlias: String, params: HashMap<String, Any>) {
        try {
            ParseCloud.callFunction<Any>(parseCloudFunctionAlias, params)
        } catch (e: Exception) {
            Timber.e("Error occurred while calling callParseCloudFunction()")
        }
    }
}
