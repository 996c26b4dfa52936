/*
 * Creates a new user role for the currently selected place, or edits an existing one, and saves
 * its room assignments. onCreate reads the fragment arguments and builds the spinner's role names
 * from AppInstance. onCreateView then wires the views, listeners, spinner and email watcher, in an
 * order that matters. In add mode the select-rooms button opens AssignRoomFragment. In edit mode
 * the same button reads label_save, and it validates and saves the role and its rooms through
 * background calls. assocPlaceRole, selectedRoleStr and userSelected are the state that all of
 * these methods share.
 */
package life.mux.app.ui.fragment.roles

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.Utils
import com.brinovio.projectcosmos.utils.constant.Constants
import com.parse.ParseObject
import com.zcw.togglebutton.ToggleButton

import kotlin.jvm.JvmStatic

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentAddUserRoleBinding
import life.mux.app.extension.isEmail
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.model.AssignedPlaceRooms
import life.mux.app.repository.network.parse.model.AssociatedPlaceRoles
import life.mux.app.repository.network.parse.model.Place
import life.mux.app.repository.network.parse.model.PlaceRole
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.AssignedRoomAdapter
import life.mux.app.ui.fragment.base.BaseFragment

import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 * Use the [AddUserRoleFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class AddUserRoleFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. Every helper reads it, so none of them may run before the view is
     * inflated.
     */
    lateinit var binding: FragmentAddUserRoleBinding

    /**
     * Being null when initializeViews runs is what selects add mode. initializeListeners then
     * replaces null with an empty instance, so later code fills in a fresh object.
     */
    var assocPlaceRole: AssociatedPlaceRoles? = null
    /**
     * Used only to reject an email that already has a role here. It stays empty when the
     * single-role newInstance is used.
     */
    var assocPlaceRoles = arrayListOf<AssociatedPlaceRoles>()

    /**
     * True only after the spinner is touched. It tells real user picks apart from the selection
     * callbacks fired by setSelection or by attaching the adapter.
     */
    var userSelected: Boolean = false

    /**
     * Backs the spinner adapter directly, so it must be filled before setupUserRolesAdapter runs.
     */
    private var roleStrs = arrayListOf<String>()
    private var selectedRoleStr: String = Constants.SUPER_USER

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Each newInstance puts only one of the two keys, so one of the two fields keeps its
        // default.
        arguments?.let {
            if (it.containsKey(PARAM))
                assocPlaceRole = it.getParcelable(PARAM)
            if (it.containsKey(PARAM_1))
                assocPlaceRoles = it.getParcelableArrayList(PARAM_1)!!
        }

        roleStrs.clear()
        // Requires AppInstance.instance.userSelectedPlaceRole to be set, otherwise this throws. A
        // slave role with no name adds an empty string, which still takes a spinner slot.
        AppInstance.instance.getPlaceSlaveRolesForMasterRole(AppInstance.instance.userSelectedPlaceRole!!).forEach {
            roleStrs.add(it.slaveRole?.name ?: "")
        }
        // For example, roles [Manager, Employee] make Manager the default. An empty list leaves
        // SUPER_USER.
        if (roleStrs.size > 0)
            selectedRoleStr = roleStrs[0]

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_user_role, container, false)

        // initializeViews must run before initializeListeners, because initializeListeners turns a
        // null assocPlaceRole into an empty one. The adapter is set before the listeners so that
        // setSelection there has items to index.
        initializeViews()
        setupUserRolesAdapter()
        initializeListeners()
        setupEmailTextWatcher()

        return binding.root
    }

    private fun initializeViews() {

        // Cleared on every view creation, because the view is rebuilt when the fragment returns
        // from the back stack.
        userSelected = false
        toolbarListener?.showAll(true, true)

        if (assocPlaceRole != null) {

            setupEditViews()

            toolbarListener?.changeScreenTitle(getString(R.string.label_edit_user), R.color.colorBlack)
        } else {
            // A user who is only being added has no assigned rooms to list yet.
            binding.layoutAccessRoomm.setVisibility(View.GONE)

            toolbarListener?.changeScreenTitle(getString(R.string.label_add_user), R.color.colorBlack)
        }
    }

    private fun initializeListeners() {
        binding.icEditRooms.setOnClickListener(this)
        binding.btSelectRooms.setOnClickListener(this)

        // Returning false only records the touch and leaves the spinner's normal handling intact.
        binding.roleSpinner.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                userSelected = true
                return false
            }

        })

        // Turning the toggle off starts deletion with a confirmation dialog. Declining turns it
        // back on.
        binding.tgUserRole.setOnToggleChanged(object : ToggleButton.OnToggleChanged {
            override fun onToggle(on: Boolean) {
                if (!on) {
                    deleteRole()
                }
            }
        })

        if (assocPlaceRole == null) {
            assocPlaceRole = AssociatedPlaceRoles()

            binding.removeBtn.visibility = View.GONE
        } else {

            // Edit mode: the role's current rooms load in the background and fill the recycler
            // view.
            fetchAssignedRooms()

            binding.removeBtn.visibility = View.GONE
            // The email identifies the user being edited, so it cannot be changed here.
            binding.emailTF.isEnabled = false

            binding.emailTF.setText(assocPlaceRole?.email ?: "")

            // Finds the spinner index whose name equals the stored role name. For example, Manager
            // in [Manager, Employee] selects index 0. If no name matches, selectedRoleStr keeps
            // the first role.
            assocPlaceRole?.role?.roleName?.let {
                for (i in 0 until roleStrs.size) {
                    if (roleStrs[i] == assocPlaceRole?.role?.roleName) {
                        binding.roleSpinner.setSelection(i)
                        selectedRoleStr = "" + assocPlaceRole?.role?.roleName
                    }
                }
            } ?: run {
                // "+" binds tighter than "?:", and roleName is null in this branch, so this always
                // yields Constants.EMPLOYEE.
                selectedRoleStr = assocPlaceRole?.role?.roleName ?: "" + Constants.EMPLOYEE
            }

            if (selectedRoleStr == Constants.SUPER_USER || selectedRoleStr == Constants.OWNER) {
                binding.rooms.visibility = View.GONE
            } else {
                binding.rooms.visibility = View.VISIBLE
            }

        }

        // SUPER_USER and OWNER get every room when saving, so the room list is hidden for them.
        if (selectedRoleStr == Constants.SUPER_USER || selectedRoleStr == Constants.OWNER) {
            binding.rooms.visibility = View.GONE
        } else {
            binding.rooms.visibility = View.VISIBLE
        }
    }

    private fun setupEditViews() {
        binding.icEditRooms.bringToFront()
        // onClick compares the button text with label_save to decide between saving and opening
        // room selection.
        binding.btSelectRooms.setText(getString(R.string.label_save))
    }

    private fun setupEmailTextWatcher() {
        binding.emailTF.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                if (!TextUtils.isEmpty(s.toString().trim().toString()) && s.toString() != "" && s.toString().length > 5) {
                    if (Utils.isValidEmailAddress(s.toString().trim().toString())) {
                        binding.emailTF.error = null
                        // A role must also be chosen. After resetValues empties selectedRoleStr, a
                        // valid email alone does not enable the button.
                        if (!TextUtils.isEmpty(selectedRoleStr) && selectedRoleStr != "")
                            activateSelectRooms()
                    } else {
                        deactivateSelectRooms()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun activateSelectRooms() {
        binding.btSelectRooms.setEnabled(true)
        binding.btSelectRooms.setBackground(context!!.resources.getDrawable(R.drawable.background_button_blue))
    }

    private fun deactivateSelectRooms() {
        binding.btSelectRooms.setEnabled(false)
        binding.btSelectRooms.setBackground(context!!.resources.getDrawable(R.drawable.background_button_grey))

        // Shows the error only while assocPlaceRole is null.
        if (assocPlaceRole == null)
            binding.emailTF.error = getString(R.string.invalid_email)
    }

    private fun setupUserRolesAdapter() {
        // The adapter reads roleStrs, so a spinner position indexes that list directly.
        binding.roleSpinner.adapter = ArrayAdapter<String>(context!!, R.layout.item_simple_spinner_dropdown, roleStrs)
        binding.roleSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedRoleStr = roleStrs[position]

                // A user pick updates the room visibility and enables the button when the email
                // has text. A programmatic selection instead disables the button if the email has
                // text.
                if (userSelected) {
                    if (selectedRoleStr == Constants.SUPER_USER || selectedRoleStr == Constants.OWNER) {
                        binding.rooms.visibility = View.GONE
                    } else {
                        binding.rooms.visibility = View.VISIBLE
                    }
                    if (!TextUtils.isEmpty(binding.emailTF.text.toString().trim().toString()))
                        activateSelectRooms()
                } else {
                    if (!TextUtils.isEmpty(binding.emailTF.text!!.toString().trim()) &&
                            binding.emailTF.text!!.length > 0)

                        deactivateSelectRooms()
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    }

    /**
     * Routes clicks from the edit icon and the select-rooms button. right_btn runs the same checks
     * as saving, whatever the button text is.
     */
    override fun onClick(view: View?) {
        super.onClick(view)

        when (view?.id) {
            R.id.ic_edit_rooms -> {
                // Opens room assignment with the edit flag true, passing the current email and
                // role.
                val rooms = (activity as BaseActivity).fragmentTransactionHelper
                rooms.replaceFragment(AssignRoomFragment.newInstance(assocPlaceRole,
                        binding.emailTF.text.toString(), selectedRoleStr, true),
                        R.id.container, true)
            }

            R.id.rooms -> {

            }

            R.id.bt_select_rooms -> {

                if (binding.btSelectRooms.text == getString(R.string.label_save)) {
                    // SUPER_USER and OWNER replace any chosen rooms with every room in
                    // AppInstance.instance.myRooms. Nothing is added when assignedPlaceRooms is
                    // null.
                    if (selectedRoleStr == Constants.SUPER_USER || selectedRoleStr == Constants.OWNER) {
                        assocPlaceRole?.assignedPlaceRooms?.clear()

                        for (room in AppInstance.instance.myRooms) {
                            val rooms = AssignedPlaceRooms()
                            rooms.assignedRoom = room
                            assocPlaceRole?.apply {
                                assignedPlaceRooms?.apply {
                                    add(rooms)
                                }
                            }
                        }
                    }

                    val email = binding.emailTF.text.toString()
                    var isEmailExists = false
                    // The duplicate check is an exact, case-sensitive string comparison against
                    // every existing role for this place.
                    assocPlaceRoles.forEach {
                        if (it.email == email)
                            isEmailExists = true
                    }
                    if (isEmailExists) {
                        val alert = AlertUtil.getBasicDialog(activity as BaseActivity, "Error", "User already added in this site.", "OK")
                        alert?.show()
                        return
                    }

                    // Requires assignedPlaceRooms to be non-null, or this throws.
                    Timber.e("qq - assocPlaceRole?.assignedPlaceRooms?.size-" + assocPlaceRole!!.assignedPlaceRooms!!.size)

                    // Checks run in order and only the first failing one shows its message. For
                    // example, "abc" with rooms selected fails isEmail and shows "Please type a
                    // valid email address."
                    if (binding.emailTF.text != null && binding.emailTF.text!!.length != 0 && binding.emailTF.text != null && binding.emailTF.text.toString().isEmail() && assocPlaceRole?.assignedPlaceRooms?.size ?: 0 > 0) {
                        saveUserRole()
                    } else if (binding.emailTF.text != null && binding.emailTF.text!!.length == 0) {
                        val alert = AlertUtil.getBasicDialog(activity as BaseActivity, "Error", "Please input a valid email.", "OK")
                        alert?.show()
                    } else if (binding.emailTF.text != null && !binding.emailTF.text.toString().isEmail()) {
                        val alert = AlertUtil.getBasicDialog(activity as BaseActivity, "Error", "Please type a valid email address.", "OK")
                        alert?.show()
                    } else if (assocPlaceRole?.assignedPlaceRooms?.size ?: 0 == 0) {
                        val alert = AlertUtil.getBasicDialog(activity as BaseActivity, "Error", "Please select at least one room.", "OK")
                        alert?.show()
                    }
                } else {
                    // Add mode: navigates to room selection with the edit flag false, then clears
                    // the form so it starts fresh when the user returns.
                    val rooms = (activity as BaseActivity).fragmentTransactionHelper
                    rooms.replaceFragment(AssignRoomFragment.newInstance(assocPlaceRole,
                            "" + binding.emailTF.text.toString(), "" + selectedRoleStr, false),
                            R.id.container, true)

                    resetValues()
                }
            }

            R.id.right_btn -> {
                // Same room filling, duplicate check and validation as the label_save branch
                // above.
                if (selectedRoleStr == Constants.SUPER_USER || selectedRoleStr == Constants.OWNER) {
                    assocPlaceRole?.assignedPlaceRooms?.clear()

                    for (room in AppInstance.instance.myRooms) {
                        val rooms = AssignedPlaceRooms()
                        rooms.assignedRoom = room
                        assocPlaceRole?.apply {
                            assignedPlaceRooms?.apply {
                                add(rooms)
                            }
                        }
                    }
                }

                val email = binding.emailTF.text.toString()
                var isEmailExists = false
                assocPlaceRoles.forEach {
                    if (it.email == email)
                        isEmailExists = true
                }
                if (isEmailExists) {
                    val alert = AlertUtil.getBasicDialog(activity as BaseActivity, "Error", "User already added in this site.", "OK")
                    alert?.show()
                    return
                }

                if (binding.emailTF.text != null && binding.emailTF.text!!.length != 0 && binding.emailTF.text != null && binding.emailTF.text.toString().isEmail() && assocPlaceRole?.assignedPlaceRooms?.size ?: 0 > 0) {
                    saveUserRole()
                } else if (binding.emailTF.text != null && binding.emailTF.text!!.length == 0) {
                    val alert = AlertUtil.getBasicDialog(activity as BaseActivity, "Error", "Please input a valid email.", "OK")
                    alert?.show()
                } else if (binding.emailTF.text != null && !binding.emailTF.text.toString().isEmail()) {
                    val alert = AlertUtil.getBasicDialog(activity as BaseActivity, "Error", "Please type a valid email address.", "OK")
                    alert?.show()
                } else if (assocPlaceRole?.assignedPlaceRooms?.size ?: 0 == 0) {
                    val alert = AlertUtil.getBasicDialog(activity as BaseActivity, "Error", "Please select at least one room.", "OK")
                    alert?.show()
                }
            }
        }
    }

    /**
     * Clearing selectedRoleStr stops the email watcher from enabling the button until a role is
     * picked again.
     */
    private fun resetValues() {
        selectedRoleStr = ""
        binding.emailTF.setText("")
        binding.roleSpinner.setSelection(0)
    }

    /**
     * Requires assocPlaceRole to be non-null. Missing user or place ids are sent as empty strings,
     * and a null result becomes an empty list, so the adapter always gets a list.
     */
    fun fetchAssignedRooms() {
        showProgressDialog()

        doAsync {
            assocPlaceRole!!.assignedPlaceRooms = assignedPlaceRoomsManager
                    .fetchAssignedPlaceRooms(assocPlaceRole?.user?.objectId ?: "",
                            AppInstance.instance.userSelectedPlace?.place
                                    ?.objectId ?: "") ?: arrayListOf<AssignedPlaceRooms>()

            uiThread {
                // The dialog opened before the background fetch is closed here, on the UI thread,
                // before the adapter is attached.
                dismissProgressDialog()
                Timber.e("qq - uiThread :: " + assocPlaceRole!!.assignedPlaceRooms.size)
                val mAdapter = AssignedRoomAdapter(mainActivity as Context,
                        assocPlaceRole!!.assignedPlaceRooms)
                binding.recyclerviewRooms.adapter = mAdapter
            }
        }
    }

    /**
     * Copies the email and selected place into assocPlaceRole, maps the role name to a
     * PlaceRoleEnum, stores the role, and then saves the role and its rooms.
     */
    private fun saveUserRole() {
        assocPlaceRole?.email = binding.emailTF.text.toString()
        assocPlaceRole?.place = AppInstance.instance.userSelectedPlace?.place
                ?: Place()

        val role = PlaceRole()
        role.name = selectedRoleStr
        // OWNER shares the SuperUser id. Any name other than MANAGER or EMPLOYEE, including "",
        // falls back to Employee.
        if (selectedRoleStr == Constants.SUPER_USER || selectedRoleStr == Constants.OWNER)
            role.objectId = PlaceRoleEnum.SuperUser.objectId
        else if (selectedRoleStr == Constants.MANAGER)
            role.objectId = PlaceRoleEnum.Manager.objectId
        else if (selectedRoleStr == Constants.EMPLOYEE)
            role.objectId = PlaceRoleEnum.Employee.objectId
        else
            role.objectId = PlaceRoleEnum.Employee.objectId

        assocPlaceRole?.apply {
            // The id always comes from PlaceRoleEnum, so first() finds a match.
            this.role = PlaceRoleEnum.values().first { pr -> pr.objectId == role.objectId }
        }

        progressDialog?.show()

        doAsync {

            // Runs off the UI thread. A failed refetch of the returned object is ignored and does
            // not stop the save.
            var assocPlace = assocPlaceRoleManager.addNewAssociatedPlaceRoles(assocPlaceRole ?: AssociatedPlaceRoles())

            try {
                assocPlace?.toParseObject()?.let {
                    it.fetch<ParseObject>()
                }
            } catch (ex: Exception) {

            }

            // Rooms are stamped with the assigner, role, place and assignee only when the saved
            // role has a user. Otherwise they are saved unchanged.
            if (assocPlace?.user != null) {
                val role = PlaceRole()
                role.objectId = assocPlaceRole?.role?.objectId
                assocPlaceRole?.assignedPlaceRooms?.forEach {
                    it.assignedByUser = ParseAppInstance.userProfile
                    it.assignedRole = role
                    it.place = AppInstance.instance.userSelectedPlace?.place
                            ?: Place()

                    it.assigneeUser = assocPlace.user
                }
            }

            uiThread {
                // A non-empty objectId means the role already exists. Its old room rows for this
                // user and place are deleted first, and the new set is saved in the callback, so
                // the delete cannot remove what was just saved.
                if (!assocPlaceRole?.objectId.isNullOrEmpty()) {
                    assignedPlaceRoomsManager.deleteAssignedPlaceRooms(
                            assocPlaceRole?.user?.objectId ?: "",
                            assocPlaceRole?.place?.objectId ?: "", {
                        saveAllRooms()
                    })
                } else {
                    saveAllRooms()
                }
            }
        }
    }

    /**
     * Saves every assigned room in one call and closes the progress dialog. On success, pressing
     * OK pops back to the previous screen. A null room list saves an empty list.
     */
    internal fun saveAllRooms() {
        assignedPlaceRoomsManager.saveAll(assocPlaceRole?.assignedPlaceRooms
                ?: arrayListOf<AssignedPlaceRooms>(), { status ->
            progressDialog?.dismiss()

            if (status) {
                var alert = AlertUtil.getBasicDialog(activity as BaseActivity, "Success", "Saved user role to current place.", "OK", { dialog, which ->
                    (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
                })
                alert?.show()
            } else {
                var alert = AlertUtil.getBasicDialog(activity as BaseActivity, "Error", "Something went wrong while saving user role to current place.", "OK")
                alert?.show()
            }
        })
    }

    /**
     * Asks for confirmation. Yes deletes the role in the background and then pops the back stack.
     * No turns the toggle back on when a role exists.
     */
    private fun deleteRole() {
        AlertUtil.showYesNoAlert(activity as BaseActivity, "Remove User", "Do you Remove This User Role?", { dialog, _ ->
            dialog.dismiss()

            showProgressDialog()

            doAsync {
                // A null assocPlaceRole sends an empty instance instead.
                assocPlaceRoleManager.deleteAssociatedPlaceRoles(assocPlaceRole
                        ?: AssociatedPlaceRoles())

                uiThread {
                    dismissProgressDialog()
                    (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
                }
            }

        }, { dialog, _ ->
            if (assocPlaceRole != null)
                binding.tgUserRole.setToggleOn()

            dialog.dismiss()
        })
    }

    companion object {

        /**
         * Argument keys. Each newInstance writes one and onCreate reads both.
         */
        var PARAM = "AssocRole"
        var PARAM_1 = "AssocRoleArraylist"

        /**
         * Creates the screen for one role, or add mode when the role is null.
         */
        @JvmStatic
        fun newInstance(assocPlaceRoles: AssociatedPlaceRoles?) =
                AddUserRoleFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(PARAM, assocPlaceRoles)
                    }
                }

        /**
         * Creates add mode with the existing roles, which are used for the duplicate email check.
         */
        @JvmStatic
        fun newInstance(assocPlaceRolesList: ArrayList<AssociatedPlaceRoles>) =
                AddUserRoleFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(PARAM_1, assocPlaceRolesList)
                    }
                }
    }

}
