/*
 * Shows the user's current site and a list of the other sites they hold a role in, and lets them
 * add, switch to, rename, edit, leave or delete those sites. Role data is fetched on an Anko
 * background thread into allAPRs, then filtered into aPRs, and each change ends by building a new
 * list adapter on the main thread. The adapter reports taps by row position through three lambdas,
 * which lead to site selection, the remove-or-leave logic and renaming; swiping a row shows an
 * edit button. Both lists are shared between the background blocks and these callbacks, so a
 * position only makes sense against aPRs as last handed to the adapter.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinovio.projectcosmos.common.view.SafeLinearLayoutManager
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as CoreAppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentAddPlaceBinding
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.manager.AssociatedPlaceRolesManager
import life.mux.app.repository.network.parse.model.AssociatedPlaceRoles
import life.mux.app.repository.network.parse.model.Place
import life.mux.app.repository.network.parse.model.UserSelectedPlace
import life.mux.app.ui.activity.AddCurrentPlaceActivity
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.adapter.PlacesListRecyclerAdapter
import life.mux.app.ui.control.helper.SwipeHelper
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.roles.EditPlaceFragment
import life.mux.app.ui.fragment.roles.RenamePlaceFragment
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * A simple [Fragment] subclass.
 * Use the [AddPlaceFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class AddPlaceFragment : BaseFragment() {

    /**
     * Every role association fetched for the user profile, including the one for the current site;
     * the remove logic counts owned sites from this list.
     */
    var allAPRs: java.util.ArrayList<AssociatedPlaceRoles> = ArrayList()
    /**
     * The associations shown in the list, which leaves out the current site; every position passed
     * to the callbacks indexes into this list.
     */
    var aPRs: ArrayList<AssociatedPlaceRoles> = ArrayList()

    lateinit var binding: FragmentAddPlaceBinding
    /**
     * Recounted from zero each time a remove is requested.
     */
    var placedOwned = 0
    /**
     * Each of these three receives the tapped row's adapter position; the adapter gets whichever
     * lambda the field holds at the moment it is built.
     */
    var nameCallback: ((Int) -> Unit) = {}
    var removeCallback: ((Int) -> Unit) = {}
    var renameCallBack: ((Int) -> Unit) = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_place, container, false)
        (activity as MainActivity).showAll()
        toolbarListener?.showAll(true,true)
        toolbarListener?.changeScreenTitle(getString(R.string.label_site), R.color.colorBlack)

        // With no selected place the name falls back to dashes, while a null address prints as the
        // text "null" through Kotlin's nullable toString.
        binding.currentPlace.text = AppInstance.getInstance().userSelectedPlace?.place?.name ?: "----"
        binding.currentPlaceRooms.text = AppInstance.getInstance().userSelectedPlace?.place?.address.toString()
        // Shows the role name found for the current site, or an empty string when none matches.
        binding.currentPlaceRole.text = "${getUserSelectedPlaceRole(AppInstance.getInstance().userSelectedPlace?.place?.objectId)}"

        // Both the button and the layout open the same screen with request code 1;
        // onActivityResult reloads the list whatever result comes back.
        binding.addSite.setOnClickListener {
            val intent = Intent(activity, AddCurrentPlaceActivity::class.java)
            intent.putExtra("from_addsite_or_onboaeding", true)
            startActivityForResult(intent,1)
        }

        binding.addNewSiteLayout.setOnClickListener {
            val intent = Intent(activity, AddCurrentPlaceActivity::class.java)
            intent.putExtra("from_addsite_or_onboaeding", true)
            startActivityForResult(intent,1)
        }

        setUpRecyclerView()
        // This first adapter holds the empty default lambdas, because the real callbacks are
        // assigned further down.
        binding.recyclerView.adapter = PlacesListRecyclerAdapter(activity!!, aPRs, nameCallback, removeCallback, renameCallBack)

        binding.addPlace.setOnClickListener {

            // Both fields must be non-empty; text made only of spaces still passes.
            if (binding.newPlaceName.text.length > 0 && binding.newPlaceAddress.text.length > 0) {
                addPlace()
            } else {
                val builder = AlertUtil.getBasicDialog(activity!!, "Error", "Please input place name and address.", "OK")
                builder?.show()
            }
        }
        // The fetch runs in the background and its UI block is posted to the main thread, so it
        // runs after this method has assigned the callbacks below, and the adapter it builds uses
        // them.
        fetchMyPlaces()

        nameCallback = {
            selectPlace(it)
        }
        // Example: if the user owns the current site and belongs to one other site as a non-owner,
        // the count is 1, so that row falls to the else branch and, not being an owner row, gets
        // the leave dialog. If the user owns two sites, either row goes straight to the dialog.
        removeCallback = {
            placedOwned = 0
            for (i in allAPRs) {
                if (i.role == PlaceRoleEnum.Owner) {
                    placedOwned++
                }
            }

            if (placedOwned > 1) {
                showRemoveOrLeavePlaceAlert(it)
            } else {
                // With at most one owned site, an owner row here is that last one, so removal is
                // refused.
                if (aPRs.get(it).role == PlaceRoleEnum.Owner) {
                    val builder = AlertUtil.getBasicDialog(activity as MainActivity, "Error!", "Cannot remove this place.", "OK")
                    builder?.show()
                } else {
                    showRemoveOrLeavePlaceAlert(it)
                }
            }
        }

        renameCallBack = {
            renamePlace(it)
        }

        return binding.root
    }

    fun setUpRecyclerView() {
        // This plain layout manager is replaced with SafeLinearLayoutManager on every later
        // adapter rebuild.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        val swipeHelper = object : SwipeHelper(binding.recyclerView) {
            // Every row gets exactly one underlay button, the edit button for that position.
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                var buttons = listOf<UnderlayButton>()
                var editButton = editButton(position)
                buttons = when (position) {
                    position -> listOf(editButton)
                    else -> emptyList()
                }
                return buttons
            }

        }
        val itemTouchHelper = ItemTouchHelper(swipeHelper)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

    }

    /**
     * Builds a swipe button with an empty label, text size 14 and the blue colour; tapping it
     * opens the edit screen for that position.
     */
    private fun editButton(position: Int): SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(
                activity as Context,
                "",
                14.0f,
                R.color.blue_A800,
                "edit",
                object : SwipeHelper.UnderlayButtonClickListener {
                    override fun onClick() {
                        editFragementCall(position)
                        Log.d("call", "Delete yes: $position")
                    }
                }
        )
    }

    /**
     * Replaces the container with an edit screen for the chosen association; when that screen
     * calls back, the list is rebuilt from the current aPRs.
     */
    fun editFragementCall(position: Int) {
        val fragment =EditPlaceFragment.newInstance( aPRs[position])
        (activity as BaseActivity).fragmentTransactionHelper
                .replaceFragment(fragment , R.id.container, true)
        fragment.setCallback {
            Log.d("call" , "works")
            binding.recyclerView.adapter = PlacesListRecyclerAdapter(activity!!, aPRs, nameCallback, removeCallback, renameCallBack)
            binding.recyclerView.layoutManager = SafeLinearLayoutManager(activity as Context)
        }
    }


    /**
     * Example: roles for sites A, B and C with B selected leave aPRs as A and C, while allAPRs
     * keeps all three.
     */
    private fun fetchMyPlaces() {
        progressDialog?.show()
        doAsync {
            // With no user profile the fetch is asked for an empty id.
            allAPRs = assocPlaceRoleManager.fetchAssociatedPlaceRoles(CoreAppInstance.getUserProfile()?.objectId
                    ?: "")

            var aPRs_temp = ArrayList<AssociatedPlaceRoles>()
            for (i in allAPRs) {
                if (i.place?.objectId != AppInstance.getInstance().userSelectedPlace?.place?.objectId) {
                    aPRs_temp.add(i)
                }
            }
            aPRs = aPRs_temp
            uiThread {
                progressDialog?.dismiss()
                // The dialog is dismissed first, then view work is skipped if the fragment is no
                // longer attached to an activity.
                if (activity == null) return@uiThread
                binding.recyclerView.adapter = PlacesListRecyclerAdapter(activity!!, aPRs, nameCallback, removeCallback, renameCallBack)
                binding.recyclerView.layoutManager = SafeLinearLayoutManager(activity as Context)

            }
        }
    }

    /**
     * Owners are shown the list of associations that will be deleted, other roles just a leave
     * question; the same owner check then picks which manager call runs.
     */
    private fun showRemoveOrLeavePlaceAlert(position: Int) {
        val message: String = if (aPRs.get(position).role?.objectId == PlaceRoleEnum.Owner.objectId) {
            "Are you sure you want to remove this site?\nFollowing associations will be removed permanently: \n\n" +
                    "Site Users\n" +
                    "Site Rooms\n" +
                    "Site Devices\n\n" +
                    "Are you sure you want to continue?"
        } else {
            "Are you sure you want to leave this site?"
        }

        AlertUtil.showYesNoAlert(activity as MainActivity, message, { _, _ ->
            progressDialog?.show()
            doAsync {
                if (aPRs.get(position).role?.objectId == PlaceRoleEnum.Owner.objectId) {
                    // Deletes the whole site; a null place is replaced by an empty Place instance
                    // before the call.
                    if (placeManager.deletePlace(aPRs.get(position).place ?: Place())) {
                        // aPRs leaves out the current site, so the same entry is removed from allAPRs by value
                        val removed = aPRs.removeAt(position)
                        allAPRs.remove(removed)
                    } else {
                        // These dialogs are posted from inside doAsync to the main thread.
                        uiThread {
                            val builder = AlertUtil.getBasicDialog(activity as MainActivity, "Error!", "Cannot delete last place.", "OK")
                            builder?.show()
                        }
                    }
                } else {
                    // A non-owner only drops their own association with the site.
                    if (assocPlaceRoleManager.deleteAssociatedPlaceRoles(aPRs.get(position))) {
                        val removed = aPRs.removeAt(position)
                        allAPRs.remove(removed)
                    } else {
                        uiThread {
                            val builder = AlertUtil.getBasicDialog(activity as MainActivity, "Error!", "Cannot leave this place.", "OK")
                            builder?.show()
                        }
                    }
                }

                // This rebuild runs after both success and failure, so the list is refreshed in
                // either case.
                uiThread {
                    progressDialog?.dismiss()
                    if (activity == null) return@uiThread
                    binding.recyclerView.adapter = PlacesListRecyclerAdapter(activity!!, aPRs, nameCallback, removeCallback, renameCallBack)
                    binding.recyclerView.layoutManager = SafeLinearLayoutManager(activity as Context)

                }
            }
        }, { _, _ ->
        })
    }

    /**
     * Opens the rename sheet as a child of this fragment; its callback rebuilds the adapter from
     * aPRs so the new name shows.
     */
    private fun renamePlace(position: Int) {
        val bottomSheet = RenamePlaceFragment.newInstance(
                aPRs[position]
        )
        bottomSheet.callback = {
            binding.recyclerView.adapter = PlacesListRecyclerAdapter(activity!!, aPRs, nameCallback, removeCallback, renameCallBack)
            binding.recyclerView.layoutManager = SafeLinearLayoutManager(activity as Context)

        }
        bottomSheet.show(childFragmentManager, "RenamePlaceFragment")
    }

    /**
     * The new site is owned by the current user profile, and its id is the one returned by
     * addNewPlace.
     */
    private fun addPlace() {
        var newPlace = Place()
        newPlace.name = binding.newPlaceName.text.toString()
        newPlace.address = binding.newPlaceAddress.text.toString()
        newPlace.owner = CoreAppInstance.getUserProfile()

        progressDialog?.show()
        doAsync {
            newPlace.objectId = placeManager.addNewPlace(newPlace)

            // Reads back the associations created for the new site, using an empty id when
            // addNewPlace gave none.
            val newAPR = assocPlaceRoleManager
                    .fetchAssociatedPlaceRolesForPlace(newPlace.objectId ?: "")

            uiThread {
                progressDialog?.dismiss()
                if (activity == null) return@uiThread
                binding.newPlaceName.setText("")
                binding.newPlaceAddress.setText("")
                // Only the last returned entry is appended; for example, with two entries the one
                // at index 1 goes into both lists. With none, the list is only redrawn.
                if (newAPR.size > 0) {
                    aPRs.add(newAPR[newAPR.size - 1])
                    allAPRs.add(newAPR[newAPR.size - 1])
                }
                binding.recyclerView.adapter = PlacesListRecyclerAdapter(activity!!, aPRs, nameCallback, removeCallback, renameCallBack)
                binding.recyclerView.layoutManager = SafeLinearLayoutManager(activity as Context)

            }
        }
    }

    /**
     * After confirmation the chosen site becomes current and is saved, both lists and the global
     * role list are fetched again, and the activity is restarted so the rest of the app picks up
     * the change.
     */
    fun selectPlace(position: Int) {
        AlertUtil.showYesNoAlert(activity as Context,
                "Set as current site", "Are you sure you want to set ${aPRs.get(position).place?.name} as current site?", { _, _ ->
            progressDialog?.show()
            doAsync {
                // Only the place inside the existing selection object is replaced; if there is no
                // selection object, the manager is passed a new empty UserSelectedPlace.
                AppInstance.getInstance().userSelectedPlace?.place = aPRs.get(position).place
                userSelectedPlaceManager.updateUserSelectedPlace(AppInstance.getInstance().userSelectedPlace
                        ?: UserSelectedPlace())
                allAPRs.clear()
                allAPRs = assocPlaceRoleManager.fetchAssociatedPlaceRoles(CoreAppInstance.getUserProfile()?.objectId
                        ?: "") ?: ArrayList()

                var aPRs_temp = ArrayList<AssociatedPlaceRoles>()
                for (i in allAPRs) {
                    // The list now leaves out the newly selected site, and the old current site
                    // shows up as a row.
                    if (i.place?.objectId != AppInstance.getInstance().userSelectedPlace?.place?.objectId) {
                        aPRs_temp.add(i)
                    }
                }
                aPRs = aPRs_temp

                AppInstance.getInstance().userAssociatedPlaceRoles.clear()
                AppInstance.getInstance().userAssociatedPlaceRoles = AssociatedPlaceRolesManager(activity as MainActivity).fetchAssociatedPlaceRoles((CoreAppInstance.getUserProfile()?.objectId)
                        ?: "")

                // This flag marks the change globally for code that reads it later.
                AppInstance.getInstance().placeChanged = true

                uiThread {
                    progressDialog?.dismiss()
                    if (activity == null) return@uiThread
                    binding.currentPlaceRole.text = "${getUserSelectedPlaceRole(AppInstance.getInstance().userSelectedPlace?.place?.objectId)}"
                    binding.currentPlace.text = AppInstance.getInstance().userSelectedPlace?.place?.name
                    binding.currentPlaceRooms.text = AppInstance.getInstance().userSelectedPlace?.place?.address.toString()
                    binding.recyclerView.adapter = PlacesListRecyclerAdapter(activity!!, aPRs, nameCallback, removeCallback, renameCallBack)
                    binding.recyclerView.layoutManager = SafeLinearLayoutManager(activity as Context)

                    (activity as MainActivity).finish()
                    startActivity((activity as MainActivity).intent)
                }
            }
        }, { dialog, _ ->
            dialog.dismiss()
        })
    }

    /**
     * Returns an empty string when no association matches; if several match, the last one in the
     * list wins, and a null role name gives the text "null".
     */
    fun getUserSelectedPlaceRole(objectId: String?): Any {
        var role = ""
        if (AppInstance.getInstance().userAssociatedPlaceRoles != null && AppInstance.getInstance().userAssociatedPlaceRoles.size > 0) {
            for (i in 0 until AppInstance.getInstance().userAssociatedPlaceRoles.size) {
                if (AppInstance.getInstance().userAssociatedPlaceRoles.get(i).place?.objectId.equals(objectId)) {
                    role = AppInstance.getInstance().userAssociatedPlaceRoles.get(i).role?.roleName.toString()
                }
            }
        }
        return role
    }

    /**
     * Runs a full reload for any request code or result, including a cancelled add.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fetchMyPlaces()
    }


    companion object {

        @JvmStatic
        fun newInstance() =
                AddPlaceFragment().apply {
                    // The arguments bundle is always empty.
                    arguments = Bundle().apply {

                    }
                }
    }
}
