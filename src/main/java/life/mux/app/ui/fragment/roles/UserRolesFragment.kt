/*
 * Shows the user-role entries for the currently selected place and lets the user add one, open one
 * for editing, or swipe one away to delete it. onCreateView inflates the binding and calls
 * initializeViews, which starts fetchUserRoles when online. fetchUserRoles loads the list on a
 * background thread, then builds the adapter on the UI thread. The assocPlaceRoles list is shared
 * state: the click handlers and the swipe delete buttons read it by position. A deletion also runs
 * in the background and then calls fetchUserRoles, which replaces the list and the adapter.
 */
package life.mux.app.ui.fragment.roles

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper

import com.brinovio.projectcosmos.mvp.base.listener.RecyclerItemClickListener
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.constant.Constants

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentUserRolesBinding
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.model.AssociatedPlaceRoles
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.UsersListRecyclerAdapter
import life.mux.app.ui.control.helper.SwipeHelper
import life.mux.app.ui.fragment.base.BaseFragment

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

class UserRolesFragment : BaseFragment(), RecyclerItemClickListener.OnItemClickListener,
    UsersListRecyclerAdapter.Companion.userSelectListener {

    lateinit var binding: FragmentUserRolesBinding
    /**
     * This list is replaced as a whole on each fetch and passed to a new adapter, so adapter
     * positions index straight into it.
     */
    var assocPlaceRoles = ArrayList<AssociatedPlaceRoles>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initializeViews runs, because the swipe helper and the
        // adapter both use binding.recyclerviewUserRoles.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_roles, container, false)
        initializeViews()
        initializeListeners()
        return binding.root
    }

    fun initializeViews() {
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(
            getString(R.string.label_user_roles),
            R.color.colorBlack
        )

        // When offline, nothing is fetched and only the error dialog is shown, so the list stays
        // empty until the fragment is created again.
        if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
            fetchUserRoles()
        } else {
            val errorDialog = AlertUtil.getBasicDialog(activity as Context,
                getString(R.string.error_title),
                getString(R.string.error_internet_not_connected),
                getString(R.string.generic_title_ok))
            errorDialog?.show()
        }

        // The swipe helper shows one delete underlay button for the swiped row, built by
        // deleteButton with that row's position.
        val swipeHelper: ItemTouchHelper.Callback =
            object : SwipeHelper(binding.recyclerviewUserRoles) {
                override fun instantiateUnderlayButton(position: Int): List<SwipeHelper.UnderlayButton> {
                    return when (position) {
                        position -> listOf(deleteButton(position)) as List<SwipeHelper.UnderlayButton>
                        else -> emptyList()
                    }
                }
            }
        val itemTouchHelper = ItemTouchHelper(swipeHelper)
        itemTouchHelper.attachToRecyclerView(binding.recyclerviewUserRoles)
    }

    private fun initializeListeners() {
        // All three add controls go to this fragment's onClick, where their ids are handled
        // together.
        binding.icAddIcon.setOnClickListener(this)
        binding.btAddUser.setOnClickListener(this)
        binding.layoutAddUser.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // The R.id.add branch checks connectivity before opening the editor, but the three add
        // controls open it directly. Both paths pass the whole current list to
        // AddUserRoleFragment.
        when (view?.id) {
            R.id.add -> {
                if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                    (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        AddUserRoleFragment.newInstance(assocPlaceRoles),
                        R.id.container, true
                    )
                } else {
                    val errorDialog = AlertUtil.getBasicDialog(activity as Context,
                        getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok))
                    errorDialog?.show()
                }
            }
            R.id.layout_addUser, R.id.ic_add_icon, R.id.bt_add_user -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    AddUserRoleFragment.newInstance(assocPlaceRoles),
                    R.id.container, true
                )
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
            // The position comes from the click listener and is used as an index into
            // assocPlaceRoles.
            val pRole = assocPlaceRoles[position]
            val roleId = pRole.role?.objectId
            // Only roles subordinate to the current user's role may be edited
            var permitted =
                false
            // The loop walks the subordinate roles of the user's selected place role, using
            // Employee when none is selected. permitted becomes true if any subordinate role's
            // objectId equals the tapped row's role objectId. For example, if the tapped row's
            // role objectId equals the objectId of one returned slave role, the editor opens for
            // that entry.
            for (roles in AppInstance.instance.getPlaceSlaveRolesForMasterRole(
                    AppInstance.instance.userSelectedPlaceRole ?: PlaceRoleEnum.Employee
                )
            ) {
                if (roles.slaveRole?.objectId == roleId) {
                    permitted = true
                }
            }
            // When the role is not permitted, the tap does nothing and no message is shown.
            if (permitted) {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    AddUserRoleFragment.newInstance(assocPlaceRoles[position]),
                    R.id.container, true
                )
            }
        } else {
            val errorDialog = AlertUtil.getBasicDialog(activity as Context,
                getString(R.string.error_title),
                getString(R.string.error_internet_not_connected),
                getString(R.string.generic_title_ok))
            errorDialog?.show()
        }
    }

    override fun onLongItemClick(view: View?, position: Int) {
    }

    internal fun fetchUserRoles() {
        Timber.e("qq - fetchUserRoles: called")

        // The progress dialog is shown here and dismissed inside the uiThread block once the fetch
        // returns.
        showProgressDialog()

        doAsync {
            // The field is reassigned on the background thread and read again only inside
            // uiThread, after the fetch has returned.
            assocPlaceRoles =
                assocPlaceRoleManager.fetchAssociatedPlaceRolesForPlace(AppInstance.instance.userSelectedPlace?.place?.objectId
                    ?: "")

            uiThread {
                dismissProgressDialog()
                setUpUsersAdapter(assocPlaceRoles)
            }
        }
    }

    internal fun setUpUsersAdapter(associateRoles: ArrayList<AssociatedPlaceRoles>) {
        // A new adapter is created on each fetch, with this fragment as its select listener, so
        // row taps reach onUserClick. activity!! throws if the fragment has been detached by the
        // time the fetch completes.
        val adapter = UsersListRecyclerAdapter(activity!!, associateRoles, this)
        binding.recyclerviewUserRoles.adapter = adapter
        binding.recyclerviewUserRoles.adapter!!.notifyDataSetChanged()
    }

    /**
     * The position is captured when the button is built, so the click deletes whatever entry is at
     * that index in assocPlaceRoles at click time.
     */
    private fun deleteButton(position: Int): SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(
            activity as Context, "", 14.0f,
            R.color.red_500,
            "delete", object : SwipeHelper.UnderlayButtonClickListener {
                override fun onClick() {
                    Log.d("mm", "yes Delete: $position")
                    // For an entry whose role equals PlaceRoleEnum.Owner, only a notice is shown.
                    // Its OK action is empty and Cancel dismisses the dialog, so nothing is
                    // deleted.
                    if (assocPlaceRoles[position].role == PlaceRoleEnum.Owner) {
                        AlertUtil.showYesNoAlert(
                            activity!!,
                            "Alert",
                            "Owner can not be removed",
                            getString(R.string.label_ok),
                            getString(R.string.label_cancel),
                            { dialog, which -> },
                            { dialog, which -> dialog.dismiss() })
                    } else {
                        // Only the Remove action calls deleteUserRole. Cancel just dismisses the
                        // dialog.
                        AlertUtil.showAlertColored(
                            activity!!,
                            "Delete User",
                            "Are you sure you want to delete this Role",
                            getString(R.string.label_remove),
                            getString(R.string.label_cancel),
                            { dialog, which ->
                                deleteUserRole(
                                    position
                                )
                            },
                            { dialog, which -> dialog.dismiss() })
                    }
                }
            })
    }

    /**
     * The delete runs off the main thread. Afterwards fetchUserRoles reloads the list, so the
     * adapter and the positions match the stored data again.
     */
    internal fun deleteUserRole(position: Int) {

        doAsync {
            assocPlaceRoleManager.deleteAssociatedPlaceRoles(
                assocPlaceRoles.get(position) ?: AssociatedPlaceRoles()
            )

            uiThread {
                dismissProgressDialog()
                fetchUserRoles()
            }
        }
    }

    override fun onUserClick(selectedUser: AssociatedPlaceRoles) {

        Timber.e("qq - onUserClick: " + selectedUser.email, selectedUser.role!!.roleName)

        // Entries whose role name equals Constants.OWNER never open the editor. role!! throws if
        // the selected entry has no role.
        if (selectedUser.role!!.roleName != Constants.OWNER) {
            (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                AddUserRoleFragment.newInstance(selectedUser),
                R.id.container, true
            )
        }
    }

    companion object {

        /**
         * This factory attaches an empty arguments bundle, and nothing in this class reads from
         * it.
         */
        @JvmStatic
        fun newInstance(): UserRolesFragment {
            val fragmentAgreement = UserRolesFragment()
            val args = Bundle()
            fragmentAgreement.arguments = args
            return fragmentAgreement
        }
    }

}
