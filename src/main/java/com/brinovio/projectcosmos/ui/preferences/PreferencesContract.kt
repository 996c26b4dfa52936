/*
 * Declares the MVP contract for the preferences screen as two nested interfaces. The presenter
 * loads countries, states, cities and categories and returns each list through the view's matching
 * setup…Adapter method. The view exposes its spinners, add buttons, tag groups and layouts, plus
 * Int variable ids and the current preferences model.
 */
package com.brinovio.projectcosmos.ui.preferences

import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.mvp.base.presenter.BaseFormPresenter
import com.brinovio.projectcosmos.mvp.base.view.BaseBindingView
import com.brinovio.projectcosmos.mvp.data.PreferencesModel
import com.brinovio.projectcosmos.repository.network.parse.model.Category
import com.brinovio.projectcosmos.repository.network.parse.model.City
import com.brinovio.projectcosmos.repository.network.parse.model.Country
import com.brinovio.projectcosmos.repository.network.parse.model.State
import com.cunoraz.tagview.TagView
import com.ixrerix.widget.MultiSpinner

import java.util.ArrayList

class PreferencesContract<T> {
    interface PreferencesView: BaseBindingView<ViewDataBinding> {
        fun setupCountryAdapter(countries:ArrayList<Country>)
        fun setupStateAdapter(states:ArrayList<State>)
        fun setupCityAdapter(cities:ArrayList<City>)
        fun setupCategoriesAdapter(categories:ArrayList<Category>)
        fun getSpinnerCountry(): MultiSpinner
        fun getSpinnerState(): MultiSpinner
        fun getSpinnerCity(): MultiSpinner
        fun getSpinnerCategory(): MultiSpinner
        fun getAddCountryBtn(): TextView
        fun getAddStateBtn(): TextView
        fun getAddCityBtn(): TextView
        fun getAddCategoryBtn(): TextView
        fun getCountryGroup(): TagView
        fun getStateGroup(): TagView
        fun getCityGroup(): TagView
        fun getCategpryGroup(): TagView
        fun getTagAllHint(): TextView
        fun getCityLayout(): LinearLayout
        fun getStateLayout(): LinearLayout
        fun getTagGroup(): TagView
        fun getPreferencesVariableId(): Int
        fun getUpdateListenerVariableId(): Int
        fun getAddTagListenerVariableId(): Int
        /**
         * Nullable, so callers must handle a view that has no preferences model to give.
         */
        fun getPreferencesVariableModel(): PreferencesModel?
    }

    /**
     * Every method returns Unit, so fetched data reaches the view only through its setup…Adapter
     * callbacks, never as a return value.
     */
    interface PreferencesPresenter<T: PreferencesView>: BaseFormPresenter<T> {
        fun fetchAllCountries()
        fun fetchAllStates()
        fun fetchAllCities()
        /**
         * In the implementation, these id-based lookups feed the same setupStateAdapter and
         * setupCityAdapter that the fetch-all calls use.
         */
        fun getStateListForCountryIds(countryIds:ArrayList<String>)
        fun getCityListForCountryIds(stateIds:ArrayList<String>)
        fun fetchAllCategories()
        /**
         * Takes a list, so several preference records can be submitted in one call.
         */
        fun performUpdatePreferencesTask(preferences: List<PreferencesModel>)

    }
}
