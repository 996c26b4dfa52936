/*
 * Loads location and category lists for the preferences view through PreferencesInteractor. Each
 * fetch method follows one pattern: show progress, start the interactor call with its own
 * anonymous callback, then, on either outcome, hide progress first. On success it hands the list
 * to the matching view adapter setter; on failure it shows the throwable's message. The outer
 * ICallbackListener<String> methods are separate from these per-call callbacks.
 */
package com.brinovio.projectcosmos.ui.preferences

import android.content.Context

import androidx.fragment.app.Fragment

import br.com.quabenix.support.validation.Validator

import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.mvp.data.PreferencesModel
import com.brinovio.projectcosmos.mvp.impl.PreferencesInteractor
import com.brinovio.projectcosmos.repository.network.parse.model.Category
import com.brinovio.projectcosmos.repository.network.parse.model.City
import com.brinovio.projectcosmos.repository.network.parse.model.Country
import com.brinovio.projectcosmos.repository.network.parse.model.State

import java.util.ArrayList

class PreferencesPresenterImpl(
    var view: PreferencesContract.PreferencesView):
    PreferencesContract.PreferencesPresenter<PreferencesContract.PreferencesView>,
    ICallbackListener<String> {
    // The view is expected to be a Fragment; its hosting activity supplies the context.
    var preferencesInteractor: PreferencesInteractor = PreferencesInteractor((view as Fragment).activity as Context)

    override fun fetchAllCountries() {
        // Progress is shown before the async call and hidden in both callbacks, so the indicator
        // is cleared whether the call succeeds or fails.
        view.showProgress()
        preferencesInteractor.doFetchAllCountries(object : ICallbackListener<List<Country>>{
            override fun onSuccess(data: List<Country>) {
                view.hideProgress()
                // The cast requires the interactor to deliver an ArrayList at runtime; any other
                // List implementation would throw ClassCastException here.
                view.setupCountryAdapter(data as ArrayList<Country>)
            }

            override fun onFailure(t: Throwable) {
                view.hideProgress()
                // If the throwable has no message, toString on the null value gives the text
                // "null", and that text is what gets shown.
                view.showMessage(t.message.toString())
            }

        })
    }

    override fun fetchAllStates() {
        view.showProgress()
        preferencesInteractor.doFetchAllStates(object : ICallbackListener<List<State>>{
            override fun onSuccess(data: List<State>) {
                view.hideProgress()
                view.setupStateAdapter(data as ArrayList<State>)
            }

            override fun onFailure(t: Throwable) {
                view.hideProgress()
                view.showMessage(t.message.toString())
            }

        })
    }

    override fun fetchAllCities() {
        view.showProgress()
        preferencesInteractor.doFetchAllCities(object : ICallbackListener<List<City>>{
            override fun onSuccess(data: List<City>) {
                view.hideProgress()
                view.setupCityAdapter(data as ArrayList<City>)
            }

            override fun onFailure(t: Throwable) {
                view.hideProgress()
                view.showMessage(t.message.toString())
            }

        })
    }

    override fun getStateListForCountryIds(countryIds: ArrayList<String>) {
        view.showProgress()
        preferencesInteractor.getStateListForCountryIds(countryIds,object : ICallbackListener<List<State>>{
            override fun onSuccess(data: List<State>) {
                view.hideProgress()
                // Copies the elements into a new ArrayList, so any List implementation from the
                // interactor is accepted; an empty result gives the adapter an empty list.
                val stateList = arrayListOf<State>()
                for(s in data){
                    stateList.add(s)
                }
                view.setupStateAdapter(stateList)
            }

            override fun onFailure(t: Throwable) {
                view.hideProgress()
                view.showMessage(t.message.toString())
            }

        })
    }

    override fun getCityListForCountryIds(countryIds: ArrayList<String>) {
        view.showProgress()
        // The ids are passed through unchanged; the contract names this parameter stateIds.
        preferencesInteractor.getCityListForCountryIds(countryIds, object : ICallbackListener<List<City>>{
            override fun onSuccess(data: List<City>) {
                view.hideProgress()
                view.setupCityAdapter(data as ArrayList<City>)
            }

            override fun onFailure(t: Throwable) {
                view.hideProgress()
                view.showMessage(t.message.toString())
            }
        })
    }

    override fun fetchAllCategories() {
        view.showProgress()
        preferencesInteractor.doFetchAllCategories(object : ICallbackListener<List<Category>>{
            override fun onSuccess(data: List<Category>) {
                view.hideProgress()
                view.setupCategoriesAdapter(data as ArrayList<Category>)
            }

            override fun onFailure(t: Throwable) {
                view.hideProgress()
                view.showMessage(t.message.toString())
            }

        })
    }

    override fun onDestroy() {
    }

    override fun onSuccess(data: String) {
    }

    override fun onFailure(t: Throwable) {
    }

    override fun addValidator(formValidator: Validator) {
    }

    override fun performUpdatePreferencesTask(preferences: List<PreferencesModel>) {

    }
}
