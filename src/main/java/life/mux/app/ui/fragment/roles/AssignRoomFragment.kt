/*
 * A fragment that lets the user choose which rooms a place role covers, then saves that role and
 * its room assignments. onCreate reads the arguments that newInstance bundled. onCreateView then
 * fills grantedRooms and deniedRooms and wires three lists to them: the all-rooms checklist, the
 * granted list and the denied list, all editing the same two lists in place. Tapping the add
 * button rebuilds assignedPlaceRooms from grantedRooms, and after a delay saveUserRole saves the
 * role on a background thread. Old assignments are deleted when the role already has an id, then
 * saveAllRooms stores the new ones and shows the success state, whose done label makes the next
 * tap navigate away.
 */
package life.mux.app.ui.fragment.roles

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.common.view.SafeLinearLayoutManager
import com.brinovio.projectcosmos.mvp.base.listener.RecyclerItemClickListener
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.constant.Constants
import com.parse.ParseObject
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentAssignRoomBinding
import life.mux.app.repository.network.parse.enums.PlaceRoleEnum
import life.mux.app.repository.network.parse.model.AssignedPlaceRooms
import life.mux.app.repository.network.parse.model.AssociatedPlaceRoles
import life.mux.app.repository.network.parse.model.Place
import life.mux.app.repository.network.parse.model.PlaceRole
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.AssigningRoomAdapter
import life.mux.app.ui.adapter.RoomsDeniedRecyclerAdapter
import life.mux.app.ui.adapter.RoomsGrantedRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber

class AssignRoomFragment : BaseFragment(), AssigningRoomAdapter.Companion.roomSelectListener {

    /**
     * Set from the arguments; when true, the button reads as save and the success screen shows the
     * updated text instead of the added description.
     */
    private var isEditRole = false
    /**
     * The role being created or edited; when null, initializeViews leaves allRooms empty and
     * builds no assignments, and saving sends a fresh AssociatedPlaceRoles instead.
     */
    var assocPlaceRole: AssociatedPlaceRoles? = null
    lateinit var allRoomAdapter: AssigningRoomAdapter
    lateinit var binding: FragmentAssignRoomBinding
    /**
     * Replaced by the place's rooms from AppInstance only when assocPlaceRole is present;
     * otherwise it stays an empty list.
     */
    var allRooms = ArrayList<Room>()
    /**
     * A val, so every adapter built over it sees the adds and removes made here without being
     * rebuilt.
     */
    val grantedRooms = ArrayList<Room>()
    /**
     * Reassigned in initializeViews, so any adapter must be built after that point to hold the
     * current list; reloadRecyclerViews rebuilds them for this reason.
     */
    var deniedRooms = ArrayList<Room>()
    lateinit var userEmail: String
    lateinit var selectedRoleStr: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // The !! calls throw if the email or role key is missing; newInstance always puts
            // both.
            userEmail = arguments!!.getString(argUserEmail)!!
            assocPlaceRole = arguments!!.getParcelable(ARG)
            selectedRoleStr = arguments!!.getString(arguserRole)!!
            isEditRole = arguments!!.getBoolean(argIsEditRole)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_assign_room, container, false
        )

        // Order matters: initializeViews fills the lists before the two setup calls hand them to
        // their adapters, and showEmptyMessages reads their final sizes.
        initializeViews()
        setUpDeniedRooms()
        setupGrantedRooms()

        setAllRoomCheckChangeListener()
        showEmptyMessages()

        return binding.root
    }

    private fun initializeViews() {
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.label_select_room), R.color.colorBlack)

        if (assocPlaceRole != null) {

            allRooms = AppInstance.getInstance().myRooms

            // Each existing assignment's room becomes a granted room; an assignment with no room
            // adds a blank Room placeholder.
            assocPlaceRole!!.assignedPlaceRooms.forEach { rooms ->
                var room = rooms.assignedRoom ?: Room()
                grantedRooms.add(room)
                Timber.e("qq - here in grantedForEach:assignedRoom :: ${rooms.assignedRoom?.name} - ${rooms.assignedRoom?.devices?.size}")
            }

            deniedRooms.clear()
            // Must run after grantedRooms is filled, since it keeps only rooms whose objectId is
            // not granted; with rooms A, B, C and B granted, the denied list is A, C.
            deniedRooms = fetchDeniedRooms()
            // Sums devices over every room, so rooms with 2 and 3 devices show "5 " followed by
            // the label.
            binding.tvAllRoomDevices.text = "${getAllDevicesCounter()} " + getString(R.string.label_room_devices)
            activateAddUserButton()
        }

        if (isEditRole) {
            binding.btAddUser.text = getString(R.string.label_save)
        }

        // Super users are granted every room; the name-and-owner check keeps rooms already granted
        // from being added twice.
        if (selectedRoleStr == Constants.SUPER_USER) {
            allRooms.forEach { room ->
                if (!isAlreadyGrantedRoom(room))
                    grantedRooms.add(room)
            }
        }
        setupAllRooms()

        initializeListerners()
    }

    private fun initializeListerners() {
        binding.btAddUser.setOnClickListener(this)
    }

    /**
     * Adds up the device counts of all rooms; zero when allRooms is empty.
     */
    private fun getAllDevicesCounter(): Int {
        var devCount = 0
        var size = allRooms.size
        for (i in 0 until size) {
            devCount += allRooms.get(i).devices.size
        }
        return devCount
    }

    private fun setupAllRooms() {

        if (allRooms.size == 0)
            allRooms = ArrayList()

        // Compares counts only, so the master box is checked and locked whenever the granted list
        // has as many entries as allRooms.
        if (grantedRooms != null && allRooms != null && grantedRooms.size == allRooms.size) {
            // If All Room are Selected then Check Primary Check All Rooms CheckBox
            binding.chAllRooms.isChecked = true
            binding.chAllRooms.isEnabled = false
            activateAddUserButton()
        }

        // The adapter shares both lists and reports each room toggle back through onRoomClick.
        allRoomAdapter = AssigningRoomAdapter(activity as Context, allRooms, grantedRooms, this)

        if (allRoomAdapter != null) {
            binding.recyclerviewRooms.adapter = allRoomAdapter
            // Super users get every room checked and the room checks locked
            Handler().postDelayed({
                // Runs 400 ms later on the thread that created the Handler; the itemCount check
                // skips it when there are no rooms.
                if (selectedRoleStr == Constants.SUPER_USER && allRoomAdapter.itemCount > 0) {
                    allRoomAdapter.ViewHolder(binding.root).disableAllChecks()
                    allRoomAdapter.ViewHolder(binding.root).checkAllRooms()
                    changeCheckboxColor()
                }
            }, 400)
        }
    }

    private fun changeCheckboxColor() {
        var cb = allRoomAdapter.ViewHolder(binding.root)
        cb.setCheckButtonColor(binding.chAllRooms)
    }

    private fun setAllRoomCheckChangeListener() {

        // The master box adds or removes every room in allRooms. Checking it adds only rooms that
        // are not already granted. Unchecking removes only the first equal entry for each room.
        binding.chAllRooms.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                allRooms.forEach { objects ->
                    if (!isAlreadyGrantedRoom(objects))
                        grantedRooms.add(objects)
                }
                // The master box's state is pushed to the per-room checks after grantedRooms is
                // updated.
                allRoomAdapter.ViewHolder(binding.root).checkAllRooms()
            } else {
                allRooms.forEach { objects ->
                    grantedRooms.remove(objects ?: Room())
                }
                allRoomAdapter.ViewHolder(binding.root).unCheckAllRooms()
            }
        }
    }

    /**
     * Tapping a denied room moves the entry at that position to grantedRooms and refreshes both
     * lists, the empty messages and the button.
     */
    private fun setUpDeniedRooms() {
        binding.deniedRecyclerView.layoutManager = SafeLinearLayoutManager(activity as Context)
        binding.deniedRecyclerView.adapter = RoomsDeniedRecyclerAdapter(activity as Context, deniedRooms)
        binding.deniedRecyclerView.addOnItemTouchListener(RecyclerItemClickListener(activity as BaseActivity, binding.deniedRecyclerView, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                grantedRooms.add(deniedRooms.get(position))
                deniedRooms.removeAt(position)
                binding.grantedRecyclerView.adapter?.notifyDataSetChanged()
                binding.deniedRecyclerView.adapter?.notifyDataSetChanged()
                showEmptyMessages()
                activateAddUserButton()
            }

            override fun onLongItemClick(view: View?, position: Int) {

            }
        }))
        // editedRooms is set as soon as the list is set up for an existing role, whether or not
        // any room is tapped.
        if (assocPlaceRole != null)
            assocPlaceRole!!.editedRooms = true
    }

    /**
     * Mirror of the denied list: tapping a granted room moves it back to deniedRooms and refreshes
     * the same views.
     */
    private fun setupGrantedRooms() {
        binding.grantedRecyclerView.layoutManager = SafeLinearLayoutManager(activity as Context)
        binding.grantedRecyclerView.adapter = RoomsGrantedRecyclerAdapter(activity as Context, grantedRooms)
        binding.grantedRecyclerView.addOnItemTouchListener(RecyclerItemClickListener(activity as BaseActivity, binding.grantedRecyclerView, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                deniedRooms.add(grantedRooms.get(position))
                grantedRooms.removeAt(position)
                binding.grantedRecyclerView.adapter?.notifyDataSetChanged()
                binding.deniedRecyclerView.adapter?.notifyDataSetChanged()

                showEmptyMessages()
                activateAddUserButton()
            }

            override fun onLongItemClick(view: View?, position: Int) {

            }
        }))
    }

    /**
     * Builds new adapters over the current list objects, so views follow deniedRooms after it has
     * been reassigned.
     */
    fun reloadRecyclerViews() {
        binding.grantedRecyclerView.adapter = RoomsGrantedRecyclerAdapter(activity as Context, grantedRooms)
        binding.deniedRecyclerView.adapter = RoomsDeniedRecyclerAdapter(activity as Context, deniedRooms)
        showEmptyMessages()
    }

    /**
     * Matches by objectId, unlike isAlreadyGrantedRoom, which matches by name and owner objectId.
     */
    fun fetchDeniedRooms(): ArrayList<Room> {
        val allRoomsList = ArrayList<Room>()
        for (singleRoom in allRooms) {
            var isAlreadyGranted = false
            for (singleGrantedRoom in grantedRooms) {
                if (singleGrantedRoom.objectId.equals(singleRoom.objectId)) {
                    isAlreadyGranted = true
                }
            }
            if (!isAlreadyGranted) {
                allRoomsList.add(singleRoom)
            }
        }
        return allRoomsList
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {

            R.id.right_btn -> {

            }

            R.id.bt_add_user-> {
                // The button's text doubles as state: until the done label is shown a tap saves,
                // afterwards it returns to UserRolesFragment.
                if (binding.btAddUser.text != getString(R.string.label_done)) {
                    Timber.e("qq - ONClick - Add User")
                    showProgressDialog()
                    // assignedPlaceRooms is cleared and rebuilt from grantedRooms so the saved set
                    // matches the current selection; with no role nothing is built.
                    assocPlaceRole?.assignedPlaceRooms?.clear()
                    grantedRooms.forEach { room ->
                        var assignRoom = AssignedPlaceRooms()
                        assignRoom.assignedRoom = room
                        assocPlaceRole?.assignedPlaceRooms?.add(assignRoom)
                    }
                    // saveUserRole runs 1500 ms later through a Handler on the current thread,
                    // after the progress dialog is shown.
                    Handler().postDelayed({
                        saveUserRole()
                    }, 1500)

                } else {
                    (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(UserRolesFragment.newInstance(), R.id.container, false)
                }
            }
        }
    }

    /**
     * Switches to the success state: hides the toolbar and room pickers and shows the top view;
     * the done label it sets changes what the next button tap does.
     */
    private fun userAddedSuccessfully() {
        dismissProgressDialog()
        toolbarListener?.hideAll()
        binding.btAddUser.text = getString(R.string.label_done)
        binding.cardviewAllRooms.visibility = View.GONE
        binding.recyclerviewRooms.visibility = View.GONE
        binding.layoutTopView.visibility = View.VISIBLE

        if (isEditRole) {
            binding.layoutTopView.findViewById<TextView>(R.id.label_user_added_description)!!.visibility = View.GONE
            binding.layoutTopView.findViewById<TextView>(R.id.label_user_added)!!.text = "" + getString(R.string.label_user_updated)
        }
    }

    private fun showEmptyMessages() {
        if (grantedRooms.isEmpty()) binding.noGrantedRoomMessage.visibility = View.VISIBLE
        else binding.noGrantedRoomMessage.visibility = View.GONE

        if (deniedRooms.isEmpty()) binding.noDeniedRoomMessage.visibility = View.VISIBLE
        else binding.noDeniedRoomMessage.visibility = View.GONE
    }

    /**
     * The add button is enabled only while at least one room is granted; context!! throws if the
     * fragment is detached.
     */
    private fun activateAddUserButton() {

        if (grantedRooms.size > 0) {
            binding.btAddUser.isEnabled = true
            binding.btAddUser.background = context!!.resources.getDrawable(R.drawable.background_button_blue)
        } else {
            binding.btAddUser.isEnabled = false
            binding.btAddUser.background = context!!.resources.getDrawable(R.drawable.background_button_grey)
        }
    }

    /**
     * Fills in the email and the selected place, maps the role string to a PlaceRoleEnum, then
     * saves off the main thread.
     */
    private fun saveUserRole() {
        assocPlaceRole?.email = userEmail

        assocPlaceRole?.place = AppInstance.getInstance().userSelectedPlace?.place ?: Place()

        var role = PlaceRole()
        role.name = selectedRoleStr

        Timber.e("qq - selectedRoleStr ${assocPlaceRole?.email}, $selectedRoleStr")
        when {
            // Both the super user and owner strings map to the SuperUser id; any unmatched string
            // falls back to Employee.
            selectedRoleStr.equals(Constants.SUPER_USER) || selectedRoleStr.equals(Constants.OWNER) -> role.objectId = PlaceRoleEnum.SuperUser.objectId
            selectedRoleStr.equals(Constants.MANAGER) -> role.objectId = PlaceRoleEnum.Manager.objectId
            selectedRoleStr.equals(Constants.EMPLOYEE) -> role.objectId = PlaceRoleEnum.Employee.objectId
            else -> role.objectId = PlaceRoleEnum.Employee.objectId
        }

        // first succeeds because role.objectId was just copied from one of the enum values.
        assocPlaceRole?.role = PlaceRoleEnum.values().first { it.objectId == role.objectId }
        if (progressDialog != null)
            progressDialog?.show()

        // Everything up to uiThread runs on a background thread, so addNewAssociatedPlaceRoles
        // blocks only that thread.
        doAsync {
            val associatedPlaceRoles = assocPlaceRoleManager.addNewAssociatedPlaceRoles(assocPlaceRole ?: AssociatedPlaceRoles())

            try {
                // Any failure of the refresh is swallowed, and the code continues with the
                // returned object.
                associatedPlaceRoles?.toParseObject()?.fetch() as ParseObject
            } catch (exception: Exception) {

            }

            // Only a saved role with a user gets its assignments stamped with the assigner, role,
            // place and assignee before saveAllRooms stores them.
            if (associatedPlaceRoles != null && associatedPlaceRoles.user != null) {
                var assignedPlaceRole = PlaceRole()
                assignedPlaceRole.objectId = assocPlaceRole?.role?.objectId

                assocPlaceRole?.assignedPlaceRooms?.forEach { assignedPlaceRooms ->
                    assignedPlaceRooms.assignedByUser = com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance.userProfile
                    assignedPlaceRooms.assignedRole = assignedPlaceRole
                    assignedPlaceRooms.place = AppInstance.getInstance().userSelectedPlace?.place ?: Place()
                    assignedPlaceRooms.assigneeUser = associatedPlaceRoles?.user
                }
            }

            uiThread {
                // A missing result or user ends the flow here with an error dialog; nothing is
                // saved for the rooms.
                if (associatedPlaceRoles == null || associatedPlaceRoles.user == null) {
                    if (progressDialog != null)
                        progressDialog?.dismiss()
                    val dialog = AlertUtil.getBasicDialog(activity as BaseActivity,
                            "Error", "Something went wrong while saving user role to current place.", "OK")
                    dialog?.show()
                    return@uiThread
                }
                // An existing role, one with a non-empty objectId, has its old room assignments
                // deleted first and saveAllRooms runs in the delete callback; a new role saves
                // directly.
                if (assocPlaceRole?.objectId != null && assocPlaceRole?.objectId?.isNotEmpty() == true) {
                    var userId = assocPlaceRole?.user?.objectId ?: ""
                    var placeId = assocPlaceRole?.place?.objectId ?: ""

                    assignedPlaceRoomsManager.deleteAssignedPlaceRooms(userId, placeId) {
                        saveAllRooms()
                    }

                } else
                    saveAllRooms()
            }
        }
    }

    /**
     * Saves the rebuilt assignments; the progress dialog is dismissed either way, then the
     * callback shows the success state or an error dialog.
     */
    internal fun saveAllRooms() {
        val rooms: ArrayList<AssignedPlaceRooms> = assocPlaceRole?.assignedPlaceRooms ?: ArrayList()

        assignedPlaceRoomsManager.saveAll(rooms) { result ->

            if (progressDialog != null)
                progressDialog?.dismiss()

            if (result) {
                userAddedSuccessfully()
            } else {
                val dialog = AlertUtil.getBasicDialog(activity as BaseActivity,
                        "Error", "Something went wrong while saving user role to current place.", "OK")
                dialog?.show()
            }
        }
    }

    /**
     * Called by AssigningRoomAdapter for each room toggle. Checking adds the room unless an entry
     * with the same name and owner exists. Unchecking removes the first such entry, so unchecking
     * room B with granted A, B removes index 1.
     */
    override fun onRoomClick(selectedRoom: Room, isChecked: Boolean) {

        Timber.e("------ qq - onRoomClick ----- ${selectedRoom.name}")
        if (isChecked) {

            if (!isAlreadyGrantedRoom(selectedRoom)) {
                Timber.e("qq - Add Rooms: ${selectedRoom.name}")
                grantedRooms.add(selectedRoom)
            }

        } else {

            if (isAlreadyGrantedRoom(selectedRoom) && removeGrantedRoom(selectedRoom) != -1) {
                Timber.e("qq - Remove Rooms: ${selectedRoom.name}")
                grantedRooms.removeAt(removeGrantedRoom(selectedRoom))
            }
        }
        activateAddUserButton()
        var grantedSize = grantedRooms.size
        for (i in 0 until grantedSize) {
            Timber.e("qq - granted Rooms: ${grantedRooms.get(i).name} - ${grantedRooms.get(i).devices.size}")
        }
    }

    /**
     * Only returns the index of the first entry matching both name and owner objectId, or -1; it
     * removes nothing. The !! throws if either room has no user.
     */
    private fun removeGrantedRoom(selectedRoom: Room): Int {
        var indexPos = -1
        val size = grantedRooms.size
        for (i in 0 until size) {
            if (grantedRooms.get(i).name.equals(selectedRoom.name) && grantedRooms.get(i).user!!.objectId.equals(selectedRoom.user!!.objectId)) {
                indexPos = i; break
            }
        }
        return indexPos
    }

    /**
     * Same match as removeGrantedRoom, but returns whether any entry matches.
     */
    private fun isAlreadyGrantedRoom(selectedRoom: Room): Boolean {
        var isGrantedRoom = false
        val size = grantedRooms.size
        for (i in 0 until size) {
            if (grantedRooms.get(i).name.equals(selectedRoom.name) && grantedRooms.get(i).user!!.objectId.equals(selectedRoom.user!!.objectId)) {
                isGrantedRoom = true
                break
            }
        }
        return isGrantedRoom
    }

    /**
     * Bundle keys shared by newInstance and onCreate; they must stay the same in both.
     */
    companion object {
        val ARG = "AssocPlaceRole"
        val argUserEmail = "userEmail"
        val arguserRole = "userRole"
        val argIsEditRole = "isEditRole"

        /**
         * Bundles all four values that onCreate reads, so these fields are set before onCreateView
         * runs.
         */
        @JvmStatic
        fun newInstance(assocPlaceRole: AssociatedPlaceRoles?, userEmail: String, userRole: String, isEditRole: Boolean) =
                AssignRoomFragment().apply {
                    arguments = Bundle().apply {
                        putString(arguserRole, userRole)
                        putString(argUserEmail, userEmail)
                        putParcelable(ARG, assocPlaceRole)
                        putBoolean(argIsEditRole, isEditRole)
                    }
                }
    }
}
