/*
 * Reads and writes the Parse class named by Country.KEY_PARSE_CLASS_NAME in two styles:
 * asynchronous queries that answer through CountryFetchListener, and blocking calls that return
 * their result directly. The blocking calls (addCountry, fetchCountry, fetchAllCountries) run the
 * network request on the calling thread. fetchAllCountries refills the shared
 * AppInstance.countries list and returns that same list, so every holder of it sees the new
 * contents. getCountriesListFromParseObjects turns the raw ParseObject results of fetchCountry
 * into Country models.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context
import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.repository.network.parse.model.Country
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import timber.log.Timber

public class CountryManager : BaseManager {

    /**
     * Both asynchronous fetches report through this. failedToFetchWithError covers an empty result
     * as well as a Parse error, so it does not always mean the request itself failed.
     */
    interface CountryFetchListener {
        fun successfullyFetched(countries: List<ParseObject>)
        fun failedToFetchWithError(error: String)
    }

    interface CountryCreationListener {
        fun successfullyCreated(rideRequestObject: ParseObject)
        fun failedToCreateWithError(error: String)
    }

    constructor(context: Context) : super(context)

    /**
     * Queries by objectId. If the listener is null, the result is dropped. An empty or null list
     * becomes a failure message naming the id: for "x1" that is "No Countries found against id :
     * x1".
     */
    fun fetchCountryInBackground(countryId: String, listener: CountryFetchListener?) {

        val countryQuery: ParseQuery<ParseObject> = ParseQuery<ParseObject>(Country.KEY_PARSE_CLASS_NAME)
        countryQuery.whereEqualTo("objectId", countryId)

        countryQuery.findInBackground(object : FindCallback<ParseObject> {
            // The result list is nullable, since the library may pass null along with an error.
            override fun done(countries: List<ParseObject>?, e: ParseException?) {
                if (listener != null) {
                    if (e == null) {

                        if(countries != null && countries.size > 0) {
                            listener.successfullyFetched(countries)
                        } else {
                            listener.failedToFetchWithError("No Countries found against id : " + countryId)
                        }

                    } else {
                        listener.failedToFetchWithError(e.message!!)
                    }
                }
            }
        })
    }

    /**
     * Fetches every row of the class with no filter. An empty table is reported as the failure "No
     * Countries found." rather than as success with an empty list.
     */
    fun fetchAllCountriesInBackground(listener: CountryFetchListener?) {

        val countryQuery: ParseQuery<ParseObject> = ParseQuery.getQuery<ParseObject>(Country.KEY_PARSE_CLASS_NAME)

        countryQuery.findInBackground(object : FindCallback<ParseObject> {
            override fun done(countries: List<ParseObject>?, e: ParseException?) {
                if (listener != null) {
                    if (e == null) {

                        if(countries != null && countries.size > 0) {
                            listener.successfullyFetched(countries)
                        } else {
                            listener.failedToFetchWithError("No Countries found.")
                        }

                    } else {
                        listener.failedToFetchWithError(e.message!!)
                    }
                }
            }
        })
    }

    /**
     * Blocking save of the converted model after copying the objectId of a newly created object
     * onto it. Returns the objectId the object holds after saving, or an empty string when any
     * exception is thrown and logged.
     */
    fun addCountry(country: Country): String {
        try {
            val parseObject = ParseObject.create(Country.KEY_PARSE_CLASS_NAME)
            val countryParseObject = country.toParseObject()
            countryParseObject.objectId = parseObject.objectId
            countryParseObject.save()
            return countryParseObject.objectId

        } catch (e: Exception) {
            Timber.e(
                "Error occurred while addCountry(..), Error = " + e.toString()
            )
        }
        return ""
    }

    /**
     * Blocking query by objectId. On error the exception is logged and the empty list is returned,
     * so a caller cannot tell a failure apart from no match.
     */
    fun fetchCountry(countryId: String): java.util.ArrayList<ParseObject> {

        val query = ParseQuery.getQuery<ParseObject>(Country.KEY_PARSE_CLASS_NAME)
        query.whereEqualTo("objectId", countryId)

        // Retrieve the object by id
        val countriesParseObjects: ArrayList<ParseObject> = ArrayList<ParseObject>()
        try {
            countriesParseObjects.addAll(query.find())

        } catch (e: Exception) {
            Timber.e(
                "Error occurred while fetchCountry(..), Error = " + e.message
            )
        }
        return countriesParseObjects
    }

    fun fetchAllCountries(): java.util.ArrayList<Country> {
        try {
            // Clearing first means the shared list holds only this call's results. If find throws,
            // the list stays empty, and that empty list is what gets returned.
            AppInstance.countries.clear()
            Timber.d("Cleared countries")
            val countries: ParseQuery<ParseObject> = ParseQuery.getQuery<ParseObject>(Country.KEY_PARSE_CLASS_NAME)

            val objects: List<ParseObject>

            objects = countries.find()

            Timber.d("Found Objects: " + objects.size)

            if (objects.size > 0) {
                for (parseObject in objects) {
                    val country = Country(parseObject)
                    AppInstance.countries.add(country)
                }
            }
        } catch (e: Exception) {
            Timber.e(
                "Error occurred while fetchAllCountries(..), Error = " + e.toString()
            )
        }
        return AppInstance.countries
    }

    /**
     * Maps one Country per ParseObject, in the same order, without any query. Its parameter type
     * matches what fetchCountry returns.
     */
    fun getCountriesListFromParseObjects(countriesParseObjects: java.util.ArrayList<ParseObject>): java.util.ArrayList<Country> {
        val countries: java.util.ArrayList<Country> = ArrayList<Country>()

        for(country in countriesParseObjects) {
            countries.add(Country(country))
        }

        return countries
    }

}
