/*
 * Reads and writes rows of the Parse "State" class, either asynchronously through
 * StateFetchListener callbacks or synchronously on the calling thread. The asynchronous fetchers
 * report an empty result to the listener as an error string. The synchronous ones log failures and
 * return an empty list or string instead of throwing. fetchAllStates refills the
 * AppInstance.states cache of State models, and getStateListForCountryIds filters that cache
 * without running a query, so it only sees what the last fetchAllStates loaded.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.repository.network.parse.model.Country
import com.brinovio.projectcosmos.repository.network.parse.model.State
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery

import timber.log.Timber

class StateManager(context: Context) : BaseManager(context) {


    interface StateFetchListener {
        fun successfullyFetched(list : List<ParseObject>)
        fun failedToFetchWithError(error: String)
    }

    interface StateCreationListener {
        fun successfullyCreated(rideRequestObject: ParseObject)
        fun failedToCreateWithError(error: String)
    }


    /**
     * Looks up one state by objectId. With a null listener the query still runs but its result is
     * dropped. An empty match list reaches failedToFetchWithError the same way a server error
     * does.
     */
    fun fetchStateInBackground(stateId : String , listener: StateFetchListener?){
        val query = ParseQuery<ParseObject>("State")
        query.whereEqualTo("objectId", stateId)
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(objects: MutableList<ParseObject>?, e: ParseException?) {
                    if (listener != null) {
                        if (e == null){
                            if (objects != null && objects.size > 0)
                                listener.successfullyFetched(objects)
                            else
                                listener.failedToFetchWithError("No States found against id : $stateId")
                        }else{
                            listener.failedToFetchWithError(e.message!!)
                        }
                    }
                }
            })


    }


    /**
     * Handles the callback the same way as fetchStateInBackground, but applies no filter, so every
     * State row the query returns is delivered in one list.
     */
    fun fetchAllStatesInBackground(listener: StateFetchListener?){
        val query = ParseQuery<ParseObject>("State")
        query.findInBackground(object : FindCallback<ParseObject> {
            override fun done(objects: MutableList<ParseObject>?, e: ParseException?) {
                if (listener != null) {
                    if (e == null){
                        if (objects != null && objects.size > 0)
                            listener.successfullyFetched(objects)
                        else
                            listener.failedToFetchWithError("No States found.")
                    }else{
                        listener.failedToFetchWithError(e.message!!)
                    }
                }
            }
        })


    }


    fun fetchStatesForCountryInBackground(countryId : String , listener: StateFetchListener?){
        val query = ParseQuery<ParseObject>("State")
        // States point to their country through the "country" pointer field, so the filter is a
        // pointer built from the country id rather than a string comparison.
        query.whereEqualTo("country" , ParseObject.createWithoutData(Country.KEY_PARSE_CLASS_NAME , countryId))
        query.findInBackground(object : FindCallback<ParseObject> {
            override fun done(objects: MutableList<ParseObject>?, e: ParseException?) {
                if (listener != null) {
                    if (e == null){
                        if (objects != null && objects.size > 0)
                            listener.successfullyFetched(objects)
                        else
                            listener.failedToFetchWithError("No Cities found.")
                    }else{
                        listener.failedToFetchWithError(e.message!!)
                    }
                }
            }
        })


    }




    /**
     * Blocks the calling thread on save() until the server answers. The returned objectId is the
     * one present after saving. Any exception is logged and turned into an empty string return
     * value.
     */
    fun addState(state : State) : String {
        try {
            val parseObject = ParseObject.create("State")
            val parseObjectAdd = state.toParseObject()
            parseObjectAdd.objectId = parseObject.objectId
            parseObjectAdd.save()
            return parseObjectAdd.objectId
        } catch (e: Exception) {
            Timber.e("Error occurred while addState(.."
                + "), Error = "
                + e.toString()
            )
        }

        return ""
    }


    /**
     * Filters the cached states, comparing country ids without regard to case. A state is added
     * once for each matching entry in countryIds, so duplicates repeat it: for ["us", "US"] and a
     * state whose countryId is "US", that state appears twice. Results keep the cache order, and
     * an unfilled cache yields an empty list.
     */
    fun getStateListForCountryIds(countryIds : ArrayList<String>) : ArrayList<State> {
        val exportedStates  = ArrayList<State>()
        try {
            for (state in AppInstance.states){
                for (countryId in countryIds){
                    if (countryId.equals(state.countryId, true))
                        exportedStates.add(state)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return exportedStates
    }




    /**
     * Blocking counterpart of fetchStateInBackground. A failed query is only logged, so an empty
     * list means either no match or an error.
     */
    fun fetchState(stateId : String): ArrayList<ParseObject> {
        val query = ParseQuery<ParseObject>("State")
        query.whereEqualTo("objectId" , stateId)
        val states = ArrayList<ParseObject>()
        try {
            states.addAll(query.find())
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchState(.."
                + "), Error = "
                + e.message
            )

        }

        return states
    }


    fun fetchAllStates(): ArrayList<State> {
        try {
            // The cache is cleared before the query runs, so if the query throws, the cache stays
            // empty rather than keeping the earlier states.
            AppInstance.states.clear()
            Timber.d("Cleared states")
            val query = ParseQuery.getQuery<ParseObject>("State")
            val objects = query.find()
            Timber.d("Found Objects: ${objects.size}")

            if (objects.size > 0){
                for (parseObject in objects){
                    val state = State(parseObject)
                    AppInstance.states.add(state)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAllStates(.."
                + "), Error = "
                + e.toString()
            )

        }

        return AppInstance.states
    }


    /**
     * Blocking version of fetchStatesForCountryInBackground. Errors are logged and give an empty
     * list.
     */
    fun fetchStatesForCountry(countryId : String): ArrayList<ParseObject> {
        val query = ParseQuery<ParseObject>("State")
        query.whereEqualTo("country" , ParseObject.createWithoutData(Country.KEY_PARSE_CLASS_NAME , countryId))
        val states = ArrayList<ParseObject>()
        try {
            states.addAll(query.find())
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAllStates(.."
                + "), Error = "
                + e.message
            )

        }

        return states
    }


    /**
     * Wraps each ParseObject in a State model, one to one and in input order, for example the
     * results of fetchState or fetchStatesForCountry.
     */
    fun getStatesListFromParseObjects(statesParseObjects : ArrayList<ParseObject>) : ArrayList<State> {
        val states = ArrayList<State>()
        for (stateParseObject in statesParseObjects){
            val state = State(stateParseObject)
            states.add(state)
        }

        return states
    }


}
