/*
 * Lets the user pick one room from the shared room list and delete it through the room manager,
 * then returns to the room management screen. onCreateView sets up the toolbar, shows an empty
 * message when the shared list has no rooms, and wires the list adapter and the buttons. The
 * adapter reports a chosen room through singleRoomDelete, which stores it and enables the delete
 * button. That button asks for confirmation and passes the stored room to deleteRoomByObject,
 * which runs the delete off the main thread and updates the shared list only if the call does not
 * throw.
 */
package life.mux.app.ui.fragment.rooms

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinovio.projectcosmos.utils.AlertUtil
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.SelectionDeleteRoomBinding
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.RoomsListSelectionAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.listener.DeleteRoomListener
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SelectionDeleteRoomFragment : BaseFragment(), DeleteRoomListener {

    lateinit var binding: SelectionDeleteRoomBinding
    /**
     * Starts as a fresh Room and is replaced each time singleRoomDelete runs; the delete button
     * reads whatever room is stored when it is clicked.
     */
    var room = Room()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.selection_delete_room, container, false)
        toolbarListener?.showAll(true, true, true, false)
        toolbarListener?.changeScreenTitle(getString(R.string.room_management_edit), R.color.colorBlack)
        toolbarListener?.changeRightBtnTitle(getString(R.string.cancel))
        // The toolbar's right button then calls this fragment's onClick, which matches
        // R.id.right_btn and returns to room management.
        toolbarListener?.setRightBtnListener(this)


        // This check runs only when the view is created, so the message does not change if the
        // list changes later.
        if (AppInstance.instance.myRooms.isEmpty()) {
            binding.noRoomMessage.visibility = View.VISIBLE
        } else {
            binding.noRoomMessage.visibility = View.GONE
        }
        setUpRecyclerView()
        setListeners()
        return binding.root
    }

    companion object {

        fun newInstance() = SelectionDeleteRoomFragment()
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity as Context)
        // The adapter gets the shared myRooms list itself and this fragment as its listener, so a
        // tap on a row comes back through singleRoomDelete.
        val adaopter: RoomsListSelectionAdapter = RoomsListSelectionAdapter(activity as Context, AppInstance.instance.myRooms, this)
        binding.recyclerView.adapter = adaopter
    }

    private fun setListeners() {
        binding.btnDeleteRoom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only the positive button deletes, and it uses the room stored at the moment of
                // the confirm tap.
                AlertUtil.showAlertColored(this@SelectionDeleteRoomFragment.activity!!, "Delete Room", "Are you sure you want to delete this " + room.name + "?", getString(R.string.label_delete),
                        getString(R.string.label_cancel), { dialogInterface: DialogInterface, i: Int ->
                    deleteRoomByObject(room)
                }, { dialogInterface: DialogInterface, i: Int ->
                    dialogInterface.dismiss()
                })
            }
        })
        binding.cancelEditmode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(RoomManagementFragment.newInstance(), R.id.container, false)
            }
        })

        // Both add-room views open AddRoomFragment with true as the last argument, while the paths
        // back to room management pass false.
        binding.addNewRoomLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Log.d("mm", "Clicking")
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(AddRoomFragment.newInstance(), R.id.container, true)
            }
        })

        binding.addRoom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Log.d("mm", "Clicking")
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(AddRoomFragment.newInstance(), R.id.container, true)
            }
        })
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.right_btn -> (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(RoomManagementFragment.newInstance(), R.id.container, false)
        }
    }

    /**
     * If the room's objectId is null, the !! throws inside the try and takes the same path as a
     * failed delete: the dialog is hidden and the list is left unchanged.
     */
    fun deleteRoomByObject(room: Room) {
        progressDialog?.show()
        doAsync {
            try {
                roomManager.deleteRoom(room.objectId!!)
            } catch (e: Exception) {
                Log.e("mm", "Room delete failed", e)
                uiThread { progressDialog?.hide() }
                return@doAsync
            }
            uiThread {
                // The room is removed only after the remote delete returned, and on the UI thread,
                // so the shared list is not changed from the background thread.
                AppInstance.instance.myRooms.remove(room)
                progressDialog?.hide()
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(RoomManagementFragment.newInstance(), R.id.container, false)
            }
        }
    }

    /**
     * The position argument is not used; only the last chosen room is kept, and the delete button
     * is turned red and enabled.
     */
    override fun singleRoomDelete(position: Int, roomId: Room) {
        room = roomId
        binding.btnDeleteRoom.setBackgroundResource(R.drawable.background_button_red_round)
        binding.btnDeleteRoom.isEnabled = true
    }


}
