/*
 * Backs a preferences screen by talking to Parse-backed managers. doUpdatePreferences builds a
 * UserProfile from the form fields and a shrunk, encoded picture, then hands it to the user
 * manager's background update. The other methods run one blocking manager lookup for categories,
 * countries, states or cities inside Anko's doAsync. They deliver either the list or a wrapped
 * error to an ICallbackListener on the UI thread.
 */
package com.brinovio.projectcosmos.mvp.impl

import android.content.Context
import android.graphics.Bitmap

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.impl.base.parse.BaseParseInteractor
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.brinovio.projectcosmos.repository.network.parse.model.Category
import com.brinovio.projectcosmos.repository.network.parse.model.City
import com.brinovio.projectcosmos.repository.network.parse.model.Country
import com.brinovio.projectcosmos.repository.network.parse.model.State
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.brinovio.projectcosmos.utils.ImageUtils
import com.parse.ParseFile

import java.io.ByteArrayOutputStream

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

class PreferencesInteractor(context: Context) : BaseParseInteractor(context) {

    /**
     * Builds a fresh UserProfile rather than editing the cached one, so only the fields set here
     * are sent. It targets the cached profile's objectId; if AppInstance.userProfile is null, that
     * id stays null.
     */
    fun doUpdatePreferences(profilePic: Bitmap, firstName: String, lastName: String, phoneNumber: String, email: String, listener: ICallbackListener<String>) {
        val profile = UserProfile()
        profile.objectId = AppInstance.userProfile?.objectId
        val stream = ByteArrayOutputStream()
        // The resized bitmap, not the caller's original, is what gets encoded and uploaded.
        val scaledBitmap = ImageUtils.resizeBitmapByMaxDimension(profilePic, 200)
        // PNG is lossless, so Bitmap.compress ignores the quality argument of 100 here.
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteArray = stream.toByteArray()
        profile.profileImage = ParseFile("profile_pic_${profile.objectId}.jpg", byteArray)
        profile.firstName = firstName
        profile.lastName = lastName
        profile.phoneNumber = phoneNumber
        profile.email = email

        // Unlike the fetch methods, these callbacks are not moved to the UI thread. The listener
        // runs on whatever thread the user manager calls back on.
        userManager.updateUserOnParseInBackground(profile, object : UserManager.UserUpdateListener {
            override fun userUpdatedSuccessfully() {
                try {
                    // Success carries no payload, only an empty string.
                    listener.onSuccess("")
                } catch (e: Exception) {
                    // An exception thrown by the listener itself is logged and swallowed, so it
                    // never reaches the manager.
                    Timber.e("Error occurred while userUpdatedSuccessfully(...), Error = ${e}")
                }
            }

            override fun userUpdateError(errorDesc: String) {
                try {
                    // Only the error text survives; it becomes the message of a new Throwable with
                    // no cause attached.
                    listener.onFailure(Throwable(errorDesc))
                } catch (e: Exception) {
                    Timber.e("Error occurred while userUpdateError(...), Error = ${e}")
                }
            }

        })
    }

    /**
     * The manager call blocks on Anko's background thread. Anko's uiThread holds this interactor
     * only weakly, so it runs the callback only if the interactor is still alive.
     */
    fun doFetchAllCategories(listener: ICallbackListener<List<Category>>) {
        doAsync {
            try {
                val categoryList = categoryManager.fetchAllCategories()
                uiThread {
                    listener.onSuccess(categoryList)
                }
            } catch (e: Exception) {
                uiThread {
                    // Any Exception is flattened to its toString(). For example, an
                    // IOException("timeout") reaches the listener as the message
                    // "java.io.IOException: timeout", without the original stack trace.
                    listener.onFailure(Throwable(e.toString()))
                }
            }
        }
    }

    /**
     * Same background fetch and UI-thread delivery as the category fetch, for countries.
     */
    fun doFetchAllCountries(listener: ICallbackListener<List<Country>>) {
        doAsync {
            try {
                val countryList = countryManager.fetchAllCountries()
                uiThread {
                    listener.onSuccess(countryList)
                }
            } catch (e: Exception) {
                uiThread {
                    listener.onFailure(Throwable(e.toString()))
                }
            }
        }
    }

    /**
     * Same pattern again, returning every state from the state manager.
     */
    fun doFetchAllStates(listener: ICallbackListener<List<State>>) {
        doAsync {
            try {
                val stateList = stateManager.fetchAllStates()
                uiThread {
                    listener.onSuccess(stateList)
                }
            } catch (e: Exception) {
                uiThread {
                    listener.onFailure(Throwable(e.toString()))
                }
            }
        }
    }

    /**
     * Same pattern again, returning every city from the city manager.
     */
    fun doFetchAllCities(listener: ICallbackListener<List<City>>) {
        doAsync {
            try {
                val cityList = cityManager.fetchAllCities()
                uiThread {
                    listener.onSuccess(cityList)
                }
            } catch (e: Exception) {
                uiThread {
                    listener.onFailure(Throwable(e.toString()))
                }
            }
        }
    }

    /**
     * The id list is passed unchanged to the city manager's method of the same name.
     */
    fun getCityListForCountryIds(stateIds: ArrayList<String>, listener: ICallbackListener<List<City>>) {
        doAsync {
            try {
                val cityList = cityManager.getCityListForCountryIds(stateIds)
                uiThread {
                    listener.onSuccess(cityList)
                }
            } catch (e: Exception) {
                uiThread {
                    listener.onFailure(Throwable(e.toString()))
                }
            }
        }
    }

    /**
     * Fetches the states for the given country ids, with the same background and UI-thread
     * delivery as the other fetches.
     */
    fun getStateListForCountryIds(countryIds: ArrayList<String>, listener: ICallbackListener<List<State>>) {
        doAsync {
            try {
                val stateList = stateManager.getStateListForCountryIds(countryIds)
                uiThread {
                    listener.onSuccess(stateList)
                }
            } catch (e: Exception) {
                uiThread {
                    listener.onFailure(Throwable(e.toString()))
                }
            }
        }
    }
}
