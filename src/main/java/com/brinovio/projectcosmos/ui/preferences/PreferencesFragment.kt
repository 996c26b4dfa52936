/*
 * Lets a user choose categories, countries, states, cities and free-text tags as preferences,
 * shown as chip groups next to multi-select spinners. onCreate seeds the selected id lists and
 * preference record ids from AppInstance.userPreferences. initView then builds each spinner from
 * the cached AppInstance list or asks the injected presenter to fetch it, and the setup*Adapter
 * view callbacks do the same build. Every spinner reports to the single onItemsSelected callback,
 * and the selecting field, set by an add button before it opens its spinner, routes the result to
 * the matching processSelected* method. Those methods rebuild the id list and chips, switch the
 * button between Add and Edit, and cascade: countries reveal states, states reveal cities, and
 * changing a parent clears its children.
 */
package com.brinovio.projectcosmos.ui.preferences

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.brinovio.projectcosmos.R
import com.brinovio.projectcosmos.di.component.ui.fragment.DaggerPreferencesComponent
import com.brinovio.projectcosmos.di.module.ui.fragment.PreferencesModule
import com.brinovio.projectcosmos.mvp.base.activity.BaseBindingFragment
import com.brinovio.projectcosmos.mvp.data.PreferencesModel
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.repository.network.parse.enums.UserPreferencesTypeEnum
import com.brinovio.projectcosmos.repository.network.parse.model.Category
import com.brinovio.projectcosmos.repository.network.parse.model.City
import com.brinovio.projectcosmos.repository.network.parse.model.Country
import com.brinovio.projectcosmos.repository.network.parse.model.State
import com.brinovio.projectcosmos.utils.UtilSnackbar
import com.cunoraz.tagview.Tag
import com.cunoraz.tagview.TagView
import com.ixrerix.widget.MultiSpinner
import javax.inject.Inject

/**
 * BaseBindingFragment class to create preferences
 */
abstract class PreferencesFragment : BaseBindingFragment<ViewDataBinding>(),
    PreferencesContract.PreferencesView, View.OnClickListener,
    MultiSpinner.MultiSpinnerListener {

    /**
     * Filled by initPresenter through the Dagger component; being lateinit, any use before
     * initView has run, including destroy, throws.
     */
    @Inject
    lateinit var preferencesPresenter: PreferencesContract.PreferencesPresenter<PreferencesContract.PreferencesView>
    /**
     * Replaced by attachViewModel; the add-tag listener reads tagsText from whichever instance is
     * current at click time.
     */
    var preferencesModel: PreferencesModel = PreferencesModel()
    lateinit var updateBtnClickListener: View.OnClickListener
    lateinit var addTagBtnClickListener: View.OnClickListener
    lateinit var addCategoryBtnClickListener: View.OnClickListener
    lateinit var addCountryBtnClickListener: View.OnClickListener
    lateinit var addStateBtnClickListener: View.OnClickListener
    lateinit var addCityBtnClickListener: View.OnClickListener
    lateinit var tagGroupDeleteListener: TagView.OnTagDeleteListener
    /**
     * Tells onItemsSelected which spinner answered: 0 category, 1 city, 2 state, 3 country. It
     * starts at 0, so a callback before any add button is pressed is handled as a category
     * selection.
     */
    var selecting: Int = 0
    private var isEditing: Boolean? = false

    /**
     * Lists the current spinner adapters were built from; entry i of a spinner's selection array
     * refers to element i of the matching list.
     */
    var categoryList: ArrayList<Category> = arrayListOf()
    var citiesList: ArrayList<City> = arrayListOf()
    var statesList: ArrayList<State> = arrayListOf()
    var countriesList: ArrayList<Country> = arrayListOf()
    /**
     * Object ids of the chosen entries, in list order; seeded from saved preferences in onCreate
     * and rewritten on every processSelected* call.
     */
    var selectedCategoryIds = arrayListOf<String>()
    var selectedCityIds = arrayListOf<String>()
    var selectedStateIds = arrayListOf<String>()
    var selectedCountryIds = arrayListOf<String>()
    var selectedTags = arrayListOf<String>()
    /**
     * objectId of the saved preference record of each type, left as the initial value when
     * onCreate finds no entry of that type.
     */
    var categoryPreferenceId = ""
    var cityPreferenceId = ""
    var statePreferenceId = ""
    var countryPreferenceId = ""
    var tagPreferenceId = ""
    /**
     * Set in onCreate to true only when at least one saved value of that type was found.
     */
    var updateCategory = false
    var updateCity = false
    var updateState = false
    var updateCountry = false
    var updateTag = false

    var languages = arrayListOf<String>()
    var isFirstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        languages.add("English")
        languages.add("\u0627\u064f\u0631\u062f\u064f\u0648")

        /*
        Getting user preferences from App instance
         */
        AppInstance.userPreferences.forEach {
            // Keys are compared case-sensitively (ignoreCase = false), and a key matching none of
            // the five enum values is skipped. If two entries share a key, the later one wins
            // because the list is cleared before filling.
            if (it.key.equals(
                    UserPreferencesTypeEnum.User_Preference_Type_Categroy.value,
                    false
                )
            ) {
                selectedCategoryIds.clear()
                // A null values list leaves the ids empty but still records the objectId below.
                it.values?.forEach { categoryId ->
                    selectedCategoryIds.add(categoryId)
                }
                // Throws if the matching preference has no objectId.
                categoryPreferenceId = it.objectId!!
            } else if (it.key.equals(
                    UserPreferencesTypeEnum.User_Preference_Type_City.value,
                    false
                )
            ) {
                selectedCityIds.clear()
                it.values?.forEach { cityId ->
                    selectedCityIds.add(cityId)
                }
                cityPreferenceId = it.objectId!!
            } else if (it.key.equals(
                    UserPreferencesTypeEnum.User_Preference_Type_State.value,
                    false
                )
            ) {
                selectedStateIds.clear()
                it.values?.forEach { stateId ->
                    selectedStateIds.add(stateId)
                }
                statePreferenceId = it.objectId!!
            } else if (it.key.equals(
                    UserPreferencesTypeEnum.User_Preference_Type_Country.value,
                    false
                )
            ) {
                selectedCountryIds.clear()
                it.values?.forEach { countryId ->
                    selectedCountryIds.add(countryId)
                }
                countryPreferenceId = it.objectId!!
            } else if (it.key.equals(
                    UserPreferencesTypeEnum.User_Preference_Type_Tag.value,
                    false
                )
            ) {
                selectedTags.clear()
                it.values?.forEach { tag ->
                    selectedTags.add(tag)
                }
                tagPreferenceId = it.objectId!!
            }
        }

        // Example: saved categories [a, b] and no city entry give updateCategory = true and
        // updateCity = false.
        updateCategory = selectedCategoryIds.size > 0
        updateCity = selectedCityIds.size > 0
        updateState = selectedStateIds.size > 0
        updateCountry = selectedCountryIds.size > 0
        updateTag = selectedTags.size > 0
    }

    override fun initToolbar() {
    }

    override fun initView() {
        // Must run first because preferencesPresenter is lateinit and each branch below may use
        // it.
        initPresenter()
        //fetching categories from the parse by calling fetchAllCategories(...)
        if(AppInstance.categories.isEmpty()) {
            preferencesPresenter.fetchAllCategories()
        } else {
            setupCategoriesDropdownAdapter(AppInstance.categories)
            processSelectedCategories(getSpinnerCategory().selected)
        }

        if(AppInstance.countries.isEmpty()) {
            preferencesPresenter.fetchAllCountries()
        } else {
            setupCountryDropdownAdapter(AppInstance.countries)
            processSelectedCountries(getSpinnerCountry().selected)
        }

        if(AppInstance.states.isEmpty()) {
            preferencesPresenter.fetchAllStates()
        } else {
            setupStateDropdownAdapter(AppInstance.states)
            processSelectedStates(getSpinnerState().selected)
        }

        if(AppInstance.cities.isEmpty()) {
            preferencesPresenter.fetchAllCities()
        } else {
            setupCityDropdownAdapter(AppInstance.cities)
            processSelectedCities(getSpinnerCity().selected)
        }
    }

    override fun initPresenter() {
        DaggerPreferencesComponent.builder()
            .preferencesModule(PreferencesModule(this))
            .build().inject(this)
    }

    override fun initUIComponents() {
        // Only records readiness; views are reached through the getter methods rather than stored
        // in fields.
        areUIComponentsInitialized = true
    }

    override fun initListeners() {

        updateBtnClickListener = View.OnClickListener {
        }

        addTagBtnClickListener = View.OnClickListener {
            // Blank input is ignored. The same text can be added more than once, since nothing
            // checks for duplicates.
            if(preferencesModel.tagsText.isNotEmpty()) {
                selectedTags.add(preferencesModel.tagsText)
                preferencesModel.tagsText = ""
                // Rebinding the model makes the layout show the cleared tagsText.
                binding.setVariable(getPreferencesVariableId(), preferencesModel)
                processSelectedTags()
            }
        }

        addCategoryBtnClickListener = View.OnClickListener {
            // Set before opening so the shared onItemsSelected callback treats the result as
            // categories; callOnClick runs the spinner's own click handling as if tapped.
            selecting = 0
            getSpinnerCategory().callOnClick()
        }

        addCountryBtnClickListener = View.OnClickListener {
            selecting = 3
            getSpinnerCountry().callOnClick()
        }

        addStateBtnClickListener = View.OnClickListener {
            selecting = 2
            getSpinnerState().callOnClick()
        }

        addCityBtnClickListener = View.OnClickListener {
            selecting = 1
            getSpinnerCity().callOnClick()
        }

        tagGroupDeleteListener = object : TagView.OnTagDeleteListener{
            override fun onTagDeleted(
                view: TagView?,
                tag: Tag?,
                position: Int
            ) {
                // Remove the tag
                view!!.remove(position)
                // Removing by the same position keeps selectedTags aligned with the chips. This
                // relies on processSelectedTags having built the chips in list order.
                selectedTags.removeAt(position)
                if(selectedTags.size == 0) {
                    getTagAllHint().visibility = View.VISIBLE
                } else {
                    getTagAllHint().visibility = View.GONE
                }
            }
        }

        // Only the free-text tag group gets a delete listener; category and location chips change
        // through their spinners.
        getTagGroup().setOnTagDeleteListener(tagGroupDeleteListener)

        getAddCategoryBtn().setOnClickListener(addCategoryBtnClickListener)
        getAddCountryBtn().setOnClickListener(addCountryBtnClickListener)
        getAddStateBtn().setOnClickListener(addStateBtnClickListener)
        getAddCityBtn().setOnClickListener(addCityBtnClickListener)

        // These two listeners are handed to the layout as data-binding variables instead of being
        // set on views here.
        binding.setVariable(getUpdateListenerVariableId(), updateBtnClickListener)
        binding.setVariable(getAddTagListenerVariableId(), addTagBtnClickListener)
    }

    override fun attachViewModel() {
        // Throws if getPreferencesVariableModel returns null.
        preferencesModel = getPreferencesVariableModel()!!
        binding.setVariable(getPreferencesVariableId(), preferencesModel)
    }

    override fun destroy() {
        // Passes the fragment's teardown on to the presenter.
        preferencesPresenter.onDestroy()
    }

    override fun showProgress() {
        progressDialog.show()
    }

    override fun hideProgress() {
        progressDialog.dismiss()
    }

    override fun showMessage(errorMessage: String) {
        UtilSnackbar.showSimpleSnackbar(binding.root,errorMessage)
    }

    override fun showNoData() {
    }

    override fun onClick(v: View?) {
    }

    /**
     * The codes cascade downward. Changing states resets cities; changing countries resets both
     * states and cities. Picking cities affects nothing else.
     */
    override fun onItemsSelected(selected: BooleanArray?) {
        when(selecting){
            0 -> {
                processSelectedCategories(selected)
            }
            1 -> {
                processSelectedCities(selected)
            }
            2 -> {
                processSelectedStates(selected)
                // An all-false array clears the dependent selection. Since no entry is true, no
                // list element is read; the size only sets the length of the array written back to
                // the spinner's selected.
                processSelectedCities(BooleanArray(AppInstance.cities.size) { i -> false })
            }
            3 -> {
                processSelectedCountries(selected)
                processSelectedStates(BooleanArray(AppInstance.states.size) { i -> false })
                processSelectedCities(BooleanArray(AppInstance.cities.size) { i -> false })
            }
        }

    }

    override fun setupCategoriesAdapter(categories: ArrayList<Category>) {
        // Builds from AppInstance.categories rather than from the categories argument.
        setupCategoriesDropdownAdapter(AppInstance.categories)
        processSelectedCategories(getSpinnerCategory().selected)
    }

    override fun setupCountryAdapter(countries: ArrayList<Country>) {
        setupCountryDropdownAdapter(countries)
        processSelectedCountries(getSpinnerCountry().selected)
    }

    override fun setupStateAdapter(states: ArrayList<State>) {
        setupStateDropdownAdapter(states)
        processSelectedStates(getSpinnerState().selected)
    }

    override fun setupCityAdapter(cities: ArrayList<City>) {
        setupCityDropdownAdapter(cities)
        processSelectedCities(getSpinnerCity().selected)
    }

    /**
     * Rebuilds the whole group from selectedTags each time, so chip positions always match list
     * indices for the delete listener.
     */
    private fun processSelectedTags(){
        val tags = ArrayList<Tag>()
        for(tag in selectedTags) {
            addTagDeletable(tag, tags)
        }
        getTagGroup().removeAll()
        getTagGroup().addTags(tags)

        if(selectedTags.size == 0) {
            getTagAllHint().visibility = View.VISIBLE
        } else {
            getTagAllHint().visibility = View.GONE
        }
    }

    /**
     * Same styling as addTag, but the chip shows a red delete indicator and can be removed by the
     * user.
     */
    private fun addTagDeletable(tagString: String, tagViewList: ArrayList<Tag>) {
        val tag = Tag(tagString)
        // The cast throws if the fragment is not attached to an AppCompatActivity.
        tag.layoutColor = ContextCompat.getColor(activity as AppCompatActivity, R.color.colorWhite)
        tag.tagTextColor = ContextCompat.getColor(
            activity as AppCompatActivity,
            R.color.colorGrey
        )
        tag.background =
            activity?.resources?.getDrawable(R.drawable.background_lighter_grey_stroke)
        tag.isDeletable = true
        tag.deleteIndicatorColor =
            ContextCompat.getColor(activity as AppCompatActivity, R.color.colorRed)
        tagViewList.add(tag)
    }

    /**
     * Example: categoryList [a, b, c] with selected [false, true, false] gives one chip titled b,
     * selectedCategoryIds = [b.objectId], Edit text and a hidden spinner.
     */
    private fun processSelectedCategories(selected: BooleanArray?){
        selectedCategoryIds.clear()
        val tags = ArrayList<Tag>()
        var i = 0
        // Index i pairs the array with categoryList, so an array longer than the list throws. A
        // null array throws as well.
        for(isSelected in selected!!) {
            if(isSelected) {
                addTag(categoryList[i].title, tags)
                selectedCategoryIds.add(categoryList[i].objectId!!)
            }
            i++
        }
        // With nothing chosen, the spinner itself stays visible under an Add button. Otherwise the
        // chips replace it as the visible summary and the button reads Edit.
        if(selectedCategoryIds.size == 0) {
            getAddCategoryBtn().text = getString(R.string.add)
            getSpinnerCategory().visibility = View.VISIBLE
        } else {
            getAddCategoryBtn().text = getString(R.string.edit)
            getSpinnerCategory().visibility = View.GONE
        }
        getCategpryGroup().removeAll()
        getCategpryGroup().addTags(tags)
    }

    private fun processSelectedCities(selected: BooleanArray?){
        selectedCityIds.clear()
        val tags = ArrayList<Tag>()
        var i = 0
        for(isSelected in selected!!) {
            if(isSelected) {
                addTag(citiesList[i].getName()!!, tags)
                selectedCityIds.add(citiesList[i].objectId!!)
            }
            i++
        }
        if(selectedCityIds.size == 0) {
            getAddCityBtn().text = getString(R.string.add)
            // Writes the array back so the spinner's marks match. This matters when
            // onItemsSelected passes an all-false reset.
            getSpinnerCity().selected = selected
            getSpinnerCity().visibility = View.VISIBLE
        } else {
            getAddCityBtn().text = getString(R.string.edit)
            getSpinnerCity().visibility = View.GONE
        }
        getCityGroup().removeAll()
        getCityGroup().addTags(tags)
    }

    private fun processSelectedStates(selected: BooleanArray?){
        selectedStateIds.clear()
        val tags = ArrayList<Tag>()
        var i = 0
        for(isSelected in selected!!) {
            if(isSelected) {
                addTag(statesList[i].name!!, tags)
                selectedStateIds.add(statesList[i].objectId!!)
            }
            i++
        }
        // With no state chosen, the city section is hidden. Picking states shows it and passes the
        // state ids to getCityListForCountryIds.
        if(selectedStateIds.size == 0) {
            getAddStateBtn().text = getString(R.string.add)
            getSpinnerState().selected = selected
            getSpinnerState().visibility = View.VISIBLE
            getCityLayout().visibility = View.GONE
        } else {
            getAddStateBtn().text = getString(R.string.edit)
            getSpinnerState().visibility = View.GONE
            getCityLayout().visibility = View.VISIBLE
            preferencesPresenter.getCityListForCountryIds(selectedStateIds)
        }
        getStateGroup().removeAll()
        getStateGroup().addTags(tags)
    }

    private fun processSelectedCountries(selected: BooleanArray?){
        selectedCountryIds.clear()
        val tags = ArrayList<Tag>()
        var i = 0
        for(isSelected in selected!!) {
            if(isSelected) {
                addTag(countriesList[i].name!!, tags)
                selectedCountryIds.add(countriesList[i].objectId!!)
            }
            i++
        }
        // With no country chosen, both the state and city sections are hidden. Otherwise the state
        // section is shown and the country ids go to getStateListForCountryIds.
        if(selectedCountryIds.size == 0) {
            getAddCountryBtn().text = getString(R.string.add)
            getSpinnerCountry().visibility = View.VISIBLE
            // Hiding the city layout here as well covers the case where states were chosen before
            // the countries were cleared.
            getStateLayout().visibility = View.GONE
            getCityLayout().visibility = View.GONE
        } else {
            getAddCountryBtn().text = getString(R.string.edit)
            getSpinnerCountry().visibility = View.GONE
            getStateLayout().visibility = View.VISIBLE
            preferencesPresenter.getStateListForCountryIds(selectedCountryIds)
        }
        getCountryGroup().removeAll()
        getCountryGroup().addTags(tags)
    }

    /**
     * Read-only chip for spinner-driven groups: isDeletable is left unset, so these chips cannot
     * be removed by tapping.
     */
    private fun addTag(tagString: String, tagViewList: ArrayList<Tag>) {
        val tag = Tag(tagString)
        tag.layoutColor = ContextCompat.getColor(activity as AppCompatActivity, R.color.colorWhite)
        tag.tagTextColor = ContextCompat.getColor(
            activity as AppCompatActivity,
            R.color.colorGrey
        )
        tag.background =
            activity?.resources?.getDrawable(R.drawable.background_lighter_grey_stroke)
        tag.deleteIndicatorColor =
            ContextCompat.getColor(activity as AppCompatActivity, R.color.colorRed)
        tagViewList.add(tag)
    }

    lateinit var categoryTitles: ArrayList<String>

    /**
     * Stores the list, builds the titles, marks every category whose objectId is in
     * selectedCategoryIds, then installs both on the spinner.
     */
    private fun setupCategoriesDropdownAdapter(categories: ArrayList<Category>) {
        try {
            categoryList = categories
            // Example: saved ids [b] over categories [a, b, c] produce [false, true, false].
            val selected = BooleanArray(categories.size) { _ -> false }

            var i = 0
            categoryTitles = ArrayList()
            for (category in categories) {
                categoryTitles.add(category.title)
                if(selectedCategoryIds.contains(category.objectId)) {
                    selected[i] = true
                }
                i += 1
            }

            val spinnerAdapter = ArrayAdapter<String>(
                activity as AppCompatActivity,
                R.layout.item_simple_spinner_dropdown, categoryTitles
            )

            // Registers this fragment as the MultiSpinnerListener, so later changes arrive in
            // onItemsSelected. The saved marks are applied only after the adapter is in place.
            getSpinnerCategory().setAdapter(spinnerAdapter, false, this)
            getSpinnerCategory().setSelected(selected)

        } catch (e: Exception) {
            // Any failure, such as a missing activity in the cast, is logged and the rest of the
            // setup is skipped. categoryList may already hold the new list by then.
            e.printStackTrace()
            timber.log.Timber.e("Error occurred while setupCategoriesDropdownAdapter(...), Error = $e")
        }
    }

    lateinit var cityTitles: ArrayList<String>

    private fun setupCityDropdownAdapter(cities: ArrayList<City>) {
        val selected: BooleanArray
        try {
            citiesList = cities
            selected = BooleanArray(cities.size) { _ -> false }

            var i = 0
            cityTitles = ArrayList()
            for (city in cities) {
                // Throws on a city with no name. The catch below logs it and leaves the city
                // spinner without the new adapter.
                cityTitles.add(city.getName()!!)
                if(selectedCityIds.contains(city.objectId)) {
                    selected[i] = true
                }
                i += 1
            }

            val spinnerAdapter = ArrayAdapter<String>(
                activity as AppCompatActivity,
                R.layout.item_simple_spinner_dropdown, cityTitles
            )

            getSpinnerCity().setAdapter(spinnerAdapter, false, this)
            getSpinnerCity().setSelected(selected)

        } catch (e: Exception) {
            // The failure is only logged, with the message text shared by all four setup methods;
            // citiesList may already refer to the new list.
            timber.log.Timber.e("Error occurred while setupCategoriesDropdownAdapter(...), Error = $e")
        }
    }

    lateinit var stateTitles: ArrayList<String>

    private fun setupStateDropdownAdapter(states: ArrayList<State>) {
        val selected: BooleanArray
        try {
            statesList = states
            selected = BooleanArray(states.size) { _ -> false }

            var i = 0
            stateTitles = ArrayList()
            for (state in states) {
                // A state without a name ends the setup early through the catch below.
                stateTitles.add(state.name!!)
                if(selectedStateIds.contains(state.objectId)) {
                    selected[i] = true
                }
                i += 1
            }

            val spinnerAdapter = ArrayAdapter<String>(
                activity as AppCompatActivity,
                R.layout.item_simple_spinner_dropdown, stateTitles
            )

            getSpinnerState().setAdapter(spinnerAdapter, false, this)
            getSpinnerState().setSelected(selected)

        } catch (e: Exception) {
            // Logged only; statesList may already point at the new list while the spinner keeps
            // its old adapter.
            timber.log.Timber.e("Error occurred while setupCategoriesDropdownAdapter(...), Error = $e")
        }
    }

    lateinit var countryTitles: ArrayList<String>

    private fun setupCountryDropdownAdapter(countries: ArrayList<Country>) {
        val selected: BooleanArray
        try {
            countriesList = countries
            selected = BooleanArray(countries.size) { _ -> false }

            var i = 0
            countryTitles = ArrayList()
            for (country in countries) {
                // A country without a name ends the setup early through the catch below.
                countryTitles.add(country.name!!)
                if(selectedCountryIds.contains(country.objectId)) {
                    selected[i] = true
                }
                i += 1
            }

            val spinnerAdapter = ArrayAdapter<String>(
                activity as AppCompatActivity,
                R.layout.item_simple_spinner_dropdown, countryTitles
            )

            getSpinnerCountry().setAdapter(spinnerAdapter, false, this)
            getSpinnerCountry().setSelected(selected)

        } catch (e: Exception) {
            // Logged only; countriesList may already point at the new list while the spinner keeps
            // its old adapter and marks.
            timber.log.Timber.e("Error occurred while setupCategoriesDropdownAdapter(...), Error = $e")
        }
    }
}
