/*
 * Reads and writes rows of the Parse "City" class. Some methods block the calling thread on save()
 * or find(), catch every exception, log it with Timber and return a fallback, which is an empty
 * string or an empty list. The others call findInBackground and report through a
 * CityFetchListener. fetchAllCities refills the shared AppInstance.cities list, and
 * getCityListForCountryIds only filters that list, so it sees no new data until fetchAllCities has
 * run. Raw ParseObjects become City models through the City(ParseObject) constructor.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.repository.network.parse.model.City
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery

import timber.log.Timber

class CityManager(context: Context) : BaseManager(context) {

    interface CityCreationListener {
        fun successfullyCreated(rideRequestObject: ParseObject)
        fun failedToCreateWithError(error: String)
    }

    /**
     * successfullyFetched receives only non-empty result lists. failedToFetchWithError receives
     * both query errors and empty results.
     */
    interface CityFetchListener {
        fun successfullyFetched(list: List<ParseObject>)
        fun failedToFetchWithError(error: String)
    }

    /**
     * Converts the model with toParseObject and gives it the objectId of a new City object made by
     * ParseObject.create. It then saves synchronously and returns the id read after the save. Any
     * exception is logged and becomes an empty string, so callers must check for it.
     */
    fun addCity(city: City): String {
        try {
            val cityPO: ParseObject = ParseObject.create("City")
            val cityObject = city.toParseObject()
            cityObject.setObjectId(cityPO.objectId)
            cityObject.save()

            return cityObject.getObjectId()
        } catch (e: Exception) {
            Timber.e("Error occurred while addCity(..), Error = " + e.toString())
        }
        return ""
    }

    /**
     * Blocking lookup by objectId. The list is empty both when nothing matches and when find()
     * throws, because the error is only logged.
     */
    fun fetchCity(CityId: String): ArrayList<ParseObject> {
        val query = ParseQuery<ParseObject>("City")
        query.whereEqualTo("objectId", CityId)
        var cityPOs: ArrayList<ParseObject> = arrayListOf()
        try {
            cityPOs.addAll(query.find())
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchCity(..), Error = " + e.message)
        }

        return cityPOs
    }

    fun fetchAllCities(): ArrayList<City> {
        try {
            // The shared cache is cleared before querying. If find() or a City constructor throws,
            // the cache stays empty or only partly filled, and that list is what gets returned.
            AppInstance.cities.clear()
            Timber.d("Cleared cities")

            val query: ParseQuery<ParseObject> = ParseQuery.getQuery<ParseObject>("City")
            val objectsList = query.find()
            Timber.d("Found Objects: " + objectsList.size)
            if (objectsList.size > 0) {
                for (cityPO in objectsList) {
                    val city: City = City(cityPO)
                    AppInstance.cities.add(city)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAllCities(..), Error = " + e.toString())
        }
        return AppInstance.cities
    }

    /**
     * Runs the objectId lookup off the calling thread, and drops the result when listener is null.
     * A successful query with no rows goes to failedToFetchWithError with the id in the message,
     * never to successfullyFetched with an empty list.
     */
    fun fetchCityInBackground(cityId: String, listener: CityFetchListener?) {
        val query = ParseQuery<ParseObject>("City")
        query.whereEqualTo("objectId", cityId)
        query.findInBackground(object : FindCallback<ParseObject> {
            override fun done(objects: List<ParseObject>?, e: ParseException?) {
                if (listener != null) {
                    if (e == null) {
                        if (objects != null && objects.size > 0) {
                            listener.successfullyFetched(objects)
                        } else {
                            listener.failedToFetchWithError("No Citys found against id : " + cityId)
                        }
                    } else {
                        listener.failedToFetchWithError(e.message!!)
                    }
                }
            }
        })
    }

    /**
     * Uses the same callback pattern as fetchCityInBackground, but over every City row.
     */
    fun fetchAllCitiesInBackground(listener: CityFetchListener?) {
        val query: ParseQuery<ParseObject> = ParseQuery<ParseObject>("City")
        query.findInBackground(object : FindCallback<ParseObject> {
            override fun done(objects: List<ParseObject>?, e: ParseException?) {
                if (listener != null) {
                    if (e == null) {
                        if (objects != null && objects.size > 0) {
                            listener.successfullyFetched(objects)
                        } else {
                            listener.failedToFetchWithError("No Cities found.")
                        }
                    } else {
                        listener.failedToFetchWithError(e.message!!)
                    }
                }
            }
        })
    }

    fun fetchCitiesForStateInBackground(stateId: String, listener: CityFetchListener?) {
        val query = ParseQuery<ParseObject>("City")
        // createWithoutData builds a pointer that holds only the State id. whereEqualTo then
        // matches cities whose "state" pointer refers to that row, without loading the State
        // itself.
        var stateObject = ParseObject.createWithoutData("State", stateId)
        query.whereEqualTo("state", stateObject)
        query.findInBackground(object : FindCallback<ParseObject> {
            override fun done(objects: List<ParseObject>?, e: ParseException?) {
                if (listener != null) {
                    if (e == null) {
                        if (objects != null && objects.size > 0) {
                            listener.successfullyFetched(objects)
                        } else {
                            listener.failedToFetchWithError("No Cities found.")
                        }
                    } else {
                        listener.failedToFetchWithError(e.message!!)
                    }
                }
            }
        })
    }

    /**
     * Blocking form of fetchCitiesForStateInBackground. An empty list means either that the state
     * has no cities or that a failure was logged.
     */
    fun fetchCitiesForState(stateId: String): ArrayList<ParseObject> {
        val query = ParseQuery<ParseObject>("City")

        val stateObject = ParseObject.createWithoutData("State", stateId)
        query.whereEqualTo("state", stateObject)
        var cityPOs: ArrayList<ParseObject> = arrayListOf()
        try {
            cityPOs.addAll(query.find())
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAllCitys(..), Error = " + e.message)
        }

        return cityPOs
    }

    /**
     * Wraps each ParseObject in a City and keeps the input order.
     */
    fun getCitiesListFromParseObjects(cityParseObjects: ArrayList<ParseObject>): ArrayList<City> {
        var cities: ArrayList<City> = arrayListOf()
        for (cityPO in cityParseObjects) {
            val city: City = City(cityPO)
            cities.add(city)
        }
        return cities
    }

    /**
     * Keeps the cached cities whose getStateId() equals any entry of stateIds, ignoring case, in
     * cache order.
     */
    fun getCityListForCountryIds(stateIds: ArrayList<String>): ArrayList<City> {
        var requiredCities: ArrayList<City> = arrayListOf()
        try {
            for (city in AppInstance.cities)
            {
                for (stateId in stateIds)
                {
                    if(stateId.equals(city.getStateId(), ignoreCase = true))
                    {
                        requiredCities.add(city)
                        // break stops at the first matching id, so a city is added once even if
                        // stateIds repeats it. For example, with stateIds ["ab", "AB"] and a city
                        // whose state id is "Ab", the city appears once, not twice.
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return requiredCities
    }
}
