/*
 * Lets the user create a new site from a typed name and an address picked either from Places
 * autocomplete suggestions or from the map screen. Picking a suggestion stores its id, and 500 ms
 * later getPlaceDetails fetches its coordinates and builds addressText; the map screen instead
 * returns a ready address string through onActivityResult. Two text watchers and both address
 * paths enable the add button only when the site name and addressText are both non-empty. Pressing
 * add checks connectivity, saves the place in the background, then reloads the shared role list
 * and selected place before finishing with a result or opening MainActivity.
 */
package life.mux.app.ui.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.brinovio.projectcosmos.application.BaseApplication
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.IntentUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.places.api.net.PlacesClient

import `in`.madapps.placesautocomplete.PlaceAPI
import `in`.madapps.placesautocomplete.adapter.PlacesAutoCompleteAdapter
import `in`.madapps.placesautocomplete.listener.OnPlacesDetailsListener
import `in`.madapps.placesautocomplete.model.Address
import `in`.madapps.placesautocomplete.model.PlaceDetails
import `in`.madapps.placesautocomplete.model.Place as PlacePrediction

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance as BusinessAppInstance
import life.mux.app.databinding.ActivityAddCurrentPlaceBinding
import life.mux.app.repository.network.parse.model.Place
import life.mux.app.ui.listener.IToolbarChangeListener

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Of the toolbar callbacks, this class handles none, and it handles clicks only for the add
 * button; the title and back button are wired directly in onCreate.
 */
class AddCurrentPlaceActivity : BaseActivity(), IToolbarChangeListener,
    View.OnClickListener {


    /**
     * These view references are assigned in onCreate, so every listener and the enable/disable
     * helpers depend on onCreate having run first.
     */
    lateinit var binding: ActivityAddCurrentPlaceBinding
    lateinit var iconSiteAddress: ImageView

    lateinit var headingSiteAddress: TextView
    lateinit var descriptionSiteAddress: TextView
    lateinit var siteAddresslayout: RelativeLayout
    lateinit var addplaceEdittext: EditText

    /**
     * Coordinates from the last fetched place details, starting at 0.0; they are passed to the map
     * screen as its starting position.
     */
    var initLatitude = 0.0
    var initLongitude = 0.0

    /**
     * The address that will be saved; empty means no address has been picked yet, and the add
     * button stays disabled while it is empty. It may contain "null" parts, which are stripped
     * with replace(",null","") before it is shown or saved.
     */
    var addressText: String = ""

    /**
     * Request code passed to the Play Services error dialog in isServicesOK.
     */
    private val ERROR_DIALOG_REQUEST = 9001

    /**
     * Read from the launching intent; after a successful save it decides between finishing with a
     * result and opening MainActivity.
     */
    var checkIsFromAddSiteOrOnBoarding = false

    override fun initVars() {

    }

    override fun initUI() {


    }

    var placesClient: PlacesClient? = null

    /**
     * Built in onCreate and shared by the autocomplete adapter and getPlaceDetails, so no detail
     * fetch may start before onCreate.
     */
    lateinit var placesApi: PlaceAPI

    /**
     * Id of the most recently picked suggestion, read when the delayed detail fetch runs.
     */
    var idplace: String = ""

    /**
     * A no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread, which runs the delayed detail fetch.
     */
    val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any binding view is read below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_current_place)
        siteAddresslayout = binding.siteaddressfromMap;
        headingSiteAddress = binding.headingSiteaddress
        descriptionSiteAddress = binding.descriptionSiteaddress
        iconSiteAddress = binding.locationIcon
        addplaceEdittext = binding.placeName
        // The button starts disabled and grey because neither a name nor an address exists yet.
        binding.addBtn.isEnabled = false
        binding.addBtn.setBackgroundResource(R.drawable.background_button_grey)
        // The result is only logged; setup continues even when services are unavailable, after
        // isServicesOK has shown a dialog or toast.
        if (isServicesOK()) {
            Log.d("TAG", "True service is ready !!!")
        }

        showAll(true, true)
        binding.headerToolbar.screenTitle.visibility = View.VISIBLE
        binding.headerToolbar.screenTitle.setText("Add New Site")
        binding.headerToolbar.back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        // A missing extra gives the default false, which leads to MainActivity after saving.
        try {
            checkIsFromAddSiteOrOnBoarding = intent.getBooleanExtra("from_addsite_or_onboaeding", false)

        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            checkIsFromAddSiteOrOnBoarding = false
        }

        val apiKey: String = getString(R.string.google_maps_key)

        placesApi = PlaceAPI.Builder()
            .apiKey(apiKey)
            .build(this@AddCurrentPlaceActivity)


        // The adapter queries placesApi for suggestions as the user types in the search field.
        binding.searchAddress.setAdapter(
            PlacesAutoCompleteAdapter(
                this@AddCurrentPlaceActivity,
                placesApi
            )
        )


        binding.searchAddress.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The library's Place type is imported under the alias PlacePrediction to avoid a
                // clash with the app's own Place model.
                val place: PlacePrediction = parent.getItemAtPosition(position) as PlacePrediction
                idplace = place.id


                Log.d("TAG", " +> " + idplace)
                // Details are fetched after a short delay once a suggestion is picked
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        getPlaceDetails(idplace)
                    }
                }, 500)

                // The previous address is cleared; the add button turns on once the new details arrive.
                addressText = ""
                // Because addressText was cleared just above, the search field's watcher fired by
                // this setText keeps the button disabled until the details arrive.
                binding.searchAddress.setText(place.description)
            }
        })

        // Opens the map screen with request code 1 and the current coordinates; its answer is
        // handled in onActivityResult.
        siteAddresslayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(
                    this@AddCurrentPlaceActivity,
                    AddSiteMapActivity::class.java
                )
                intent.putExtra("initlatitude", initLatitude)
                intent.putExtra("initlongitude", initLongitude)
                startActivityForResult(intent, 1)
            }
        })

        binding.addBtn.setOnClickListener(this)

        addplaceEdittext.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The site name watcher enables the button only when the name and addressText are
                // both set; for example, the name "Depot" with an empty addressText leaves it
                // grey.
                if (s.isNullOrEmpty() || addressText.length == 0) {
                    binding.addBtn.isEnabled = false

                    binding.addBtn.setBackgroundResource(R.drawable.background_button_grey)

                } else {
                    binding.addBtn.isEnabled = true
                    binding.addBtn.setBackgroundResource(R.drawable.background_blue_round)
                }
            }

            override fun afterTextChanged(s: Editable?) {

                if (s.isNullOrEmpty()) {
                    binding.addBtn.isEnabled = false
                    binding.addBtn.setBackgroundResource(R.drawable.background_button_grey)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })

        binding.searchAddress.addTextChangedListener(object : TextWatcher {

            // Text in the search field enables the button while the site name and a picked address are not empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length > 0 && addplaceEdittext.text.isNotEmpty() && addressText.isNotEmpty()) {
                    binding.addBtn.isEnabled = true
                    binding.addBtn.setBackgroundResource(R.drawable.background_blue_round)
                } else {
                    binding.addBtn.isEnabled = false
                    binding.addBtn.setBackgroundResource(R.drawable.background_button_grey)
                }
            }

            // The same check runs again after the edit has been applied, so the button state
            // follows the final text.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0 && addplaceEdittext.text.isNotEmpty() && addressText.isNotEmpty()) {
                    binding.addBtn.isEnabled = true
                    binding.addBtn.setBackgroundResource(R.drawable.background_blue_round)
                } else {
                    binding.addBtn.isEnabled = false
                    binding.addBtn.setBackgroundResource(R.drawable.background_button_grey)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })


    }

    /**
     * The fetch is asynchronous and reports through the listener; onError only logs, so
     * addressText stays empty and the button stays disabled after a failed lookup.
     */
    fun getPlaceDetails(idplace: String) {

        Log.d("TAG", "getPlaceDetails :: " + idplace)
        placesApi.fetchPlaceDetails(
            idplace,
            object : OnPlacesDetailsListener {
                override fun onError(errorMessage: String) {
                    Log.d("TAG", " +> " + errorMessage)
                }

                override fun onPlaceDetailsFetched(placeDetails: PlaceDetails) {
                    Log.d("TAG", " == " + placeDetails.lat + "   :: " + placeDetails.lng)

                    // These coordinates become the starting position passed to the map screen on
                    // its next opening.
                    initLatitude = placeDetails.lat
                    initLongitude = placeDetails.lng
                    // A missing index 1 of the address list or index 0 of its type list gives null.
                    // Parts that are null become the text "null", which later ",null" removals strip.
                    addressText =
                        placeDetails.name + "," + placeDetails.vicinity + "," +
                                (placeDetails.address.getOrNull(1) as Address?)?.longName + "," +
                                (placeDetails.address.getOrNull(1) as Address?)?.type?.getOrNull(0) + " ";

                    // For example, the name "Cafe" and vicinity "Main St" with a one-entry address
                    // list give "Cafe,Main St,null,null ", which becomes "Cafe,Main St " once
                    // ",null" is removed. The view changes are posted to the main thread because
                    // the callback thread is not guaranteed.
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            // This reveals the row that opens the map; the button turns on here
                            // only if a site name has already been typed.
                            binding.siteaddressfromMap.visibility = View.VISIBLE
                            if (addplaceEdittext.text.isNotEmpty()) {
                                binding.addBtn.isEnabled = true
                                binding.addBtn.setBackgroundResource(R.drawable.background_blue_round)
                            }
                        }

                    })


                }
            })

    }

    override fun changeScreenTitle(title: String, colorResourceId: Int) {

    }

    override fun showTitle(enabled: Boolean) {

    }

    override fun showBackBtn(enabled: Boolean) {

    }

    override fun showLayoutSteps(enabled: Boolean, stepNo: Int) {
    }

    override fun showRightBtn(enabled: Boolean) {

    }

    override fun setRightBtnListener(listener: View.OnClickListener) {

    }

    override fun changeRightBtnTitle(title: String) {

    }

    override fun showAddBtn(enabled: Boolean) {

    }

    override fun setAddBtnListener(listener: View.OnClickListener) {

    }

    override fun hideAll() {

    }

    /**
     * Only the add button is handled; when offline, a dialog appears instead of a save.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.add_btn -> {

                if ((application as BaseApplication).isInternetConnected) {
                    addPlace()
                } else {
                    AlertUtil.getBasicDialog(
                        this@AddCurrentPlaceActivity,
                        getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok)
                    )!!.show()
                }
            }
        }


    }

    /**
     * Builds the new place from the name field, addressText without its ",null" parts and the
     * current user profile as owner. The progress dialog shown here is dismissed on both the
     * failure path and the success path.
     */
    private fun addPlace() {
        val place = Place()
        place.name = binding.placeName.getText().toString()
        place.address = addressText.replace(",null","");
        place.owner = AppInstance.getUserProfile()
        showProgressDialog()

        doAsync {
            // The save blocks on the background thread and returns the new object id, or null or
            // empty on failure.
            val id: String? = placeManager.addNewPlace(place);

            // A failed save shows an error and stops here, so the role fetch below runs only
            // for a saved place.
            if (!id.isNullOrEmpty()) {
                place.objectId = id

            } else {
                place.objectId = ""
                uiThread {
                    dismissProgressDialog()
                    AlertUtil.getBasicDialog(
                        this@AddCurrentPlaceActivity,
                        getString(R.string.error_title),
                        "Could not add the site. Please try again.",
                        getString(R.string.generic_title_ok)
                    )!!.show()
                }
                return@doAsync
            }

            // Runs on the same background thread only after the save has produced an id.
            associatedPlaceRoleManager.fetchAssociatedPlaceRolesForPlace(place.objectId ?: "")
            uiThread {
                // Clearing the name field fires its watcher, which turns the add button grey
                // again.
                binding.placeName.setText("")
                binding.placeAddress.setText("")



                // The global role list and selected place are reloaded off the main thread before
                // choosing where to go, despite the method names. The task is the activity's own, so
                // its last step keeps the activity, not the finished outer task, as its target.
                this@AddCurrentPlaceActivity.doAsync {
                    fetchAllAssociatedPlaceRolesOnMainThread()
                    fetchUserSelectedPlaceOnMainThread()
                    uiThread {
                        dismissProgressDialog()

                        // When a selected place exists and the screen came from the add-site or
                        // onboarding flow, it finishes with RESULT_CANCELED; every other case
                        // opens MainActivity.
                        if (BusinessAppInstance.instance.userSelectedPlace != null) {
                            if (checkIsFromAddSiteOrOnBoarding) {
                                val intent = Intent()
                                setResult(RESULT_CANCELED, intent)
                                finish()

                            } else {
                                IntentUtils.loadIntent(
                                    this@AddCurrentPlaceActivity,
                                    MainActivity::class.java,
                                    true
                                )
                            }

                        } else {

                            IntentUtils.loadIntent(
                                this@AddCurrentPlaceActivity,
                                MainActivity::class.java,
                                true
                            )
                        }

                    }

                }

            }

        }


    }


    /**
     * Request code 1 comes from the map screen. A missing extra falls back to "no data", so
     * addressText is never empty afterwards, and the button then depends only on the site name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == RESULT_OK) {
            val editTextValue = data?.getStringExtra("editTextValue") ?: "no data";
            Log.d("map", "Add CurrentActivity :" + editTextValue)

            addressText = ""
            // addressText is set before the search field's text changes, so that field's watcher
            // sees the new address when setText fires it.
            addressText = editTextValue
            binding.searchAddress.setText("")
            binding.searchAddress.setText("" + editTextValue.replace(",null",""))
            // Any character in the site name enables the button.
            if (addplaceEdittext.text.length > 0) {
                binding.addBtn.isEnabled = true
                binding.addBtn.setBackgroundResource(R.drawable.background_blue_round)

            } else {
                if (addplaceEdittext.text.isBlank()) {
                    binding.addBtn.isEnabled = false
                    binding.addBtn.setBackgroundResource(R.drawable.background_button_grey)
                } else {
                    binding.addBtn.isEnabled = true
                    binding.addBtn.setBackgroundResource(R.drawable.background_blue_round)
                }
            }


        }
    }

    /**
     * Turns the site address row's heading, description and icon to their active look and makes
     * the row clickable; disableSiteAddress does the reverse.
     */
    fun enableSiteAddress() {
        headingSiteAddress.setTextColor(Color.parseColor("#057BBA"))
        descriptionSiteAddress.setTextColor(Color.parseColor("#057BBA"))
        iconSiteAddress.setBackgroundResource(R.drawable.marker)
        siteAddresslayout.setEnabled(true)
    }

    fun disableSiteAddress() {
        headingSiteAddress.setTextColor(Color.parseColor("#9A9A9A"))
        descriptionSiteAddress.setTextColor(Color.parseColor("#9A9A9A"))
        iconSiteAddress.setBackgroundResource(R.drawable.location_icon_gery)
        siteAddresslayout.setEnabled(false)
    }

    /**
     * Checks the trimmed name and address fields and collects one message line per empty field;
     * for example, both empty gives two lines and a false result. The alert is shown only when a
     * field is empty.
     */
    fun validateInputs(): Boolean {
        var errorMessage = ""
        var isValid = true


        val place = binding.placeName.getText()?.trim() ?: ""
        val address = binding.placeAddress.getText()?.trim() ?: ""

        if (place.length == 0) {
            errorMessage += "\n Place is required/"
            isValid = false
        }
        if (address.length == 0) {
            errorMessage += "\n Address is required."
            isValid = false
        }
        if (!isValid) {
            AlertUtil.getAlertBuilder(this@AddCurrentPlaceActivity).setMessage(errorMessage).create()
                .show()
        }
        return isValid
    }

    /**
     * Despite the name, this is called from a background task in addPlace; it clears the shared
     * list and then replaces it with a blocking fetch. With no profile, the fetch is made with an
     * empty id.
     */
    fun fetchAllAssociatedPlaceRolesOnMainThread() {
        BusinessAppInstance.instance.userAssociatedPlaceRoles.clear()
        val userProfileId = AppInstance.getUserProfile()?.objectId ?: ""
        BusinessAppInstance.instance.userAssociatedPlaceRoles =
            associatedPlaceRoleManager.fetchAssociatedPlaceRoles(userProfileId)
    }

    /**
     * Replaces the shared selected place with a blocking fetch; this value decides where addPlace
     * sends the user.
     */
    fun fetchUserSelectedPlaceOnMainThread() {
        val userProfileId = AppInstance.getUserProfile()?.objectId ?: ""
        BusinessAppInstance.instance.userSelectedPlace =
            userSelectedPlaceManager.fetchUserSelectedPlace(userProfileId)
    }

    /**
     * Replaces the shared slave role list with the result of a blocking fetch.
     */
    private fun fetchAllAssociatedSlaveRolesOnMainThread() {
        BusinessAppInstance.instance.associatedSlaveRoles =
            associatedSlaveRolesManager.fetchAllAssociatedSlaveRoless()
    }

    /**
     * There are three outcomes: SUCCESS returns true; a user-resolvable error shows the Play
     * Services dialog and returns false; any other status shows a toast and returns false.
     */
    fun isServicesOK(): Boolean {
        Log.d("TAG", "isServicesOK: checking google services version");

        val available: Int =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this@AddCurrentPlaceActivity);

        if (available == ConnectionResult.SUCCESS) {
            //everything is fine and the user can make map requests
            Log.d("TAG", "isServicesOK: Google Play Services is working");
            return true;
        } else if (GoogleApiAvailability.getInstance().isUserResolvableError(available)) {
            //an error occured but we can resolve it
            Log.d("TAG", "isServicesOK: an error occured but we can fix it");
            val dialog: Dialog = GoogleApiAvailability.getInstance().getErrorDialog(
                this@AddCurrentPlaceActivity, available,
                ERROR_DIALOG_REQUEST
            )
            dialog.show();
        } else {
            Toast.makeText(this, "You can't make map requests", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * This uses the same request code 1 as the address row, but passes no starting coordinates;
     * onActivityResult handles both paths the same way.
     */
    fun gotoMapActivity() {
        val intent = Intent(this, AddSiteMapActivity::class.java)

        startActivityForResult(intent, 1)
    }

}
