/*
 * Shows the shared room list from AppInstance.instance.myRooms and lets the user open add, edit
 * and selection screens or swipe a row to delete it. onCreateView inflates the binding and sets up
 * the toolbar by create permission. It then toggles the empty message, builds the list with its
 * swipe buttons and wires the click listeners. The adapter, the delete flow and the edit callback
 * all index into that same shared list, so a row position is always a position in it. Deleting
 * asks for confirmation, calls roomManager on a background thread, and removes the room locally
 * only if that call returns.
 */
package life.mux.app.ui.fragment.rooms

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinovio.projectcosmos.mvp.base.listener.RecyclerItemClickListener
import com.brinovio.projectcosmos.utils.AlertUtil
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentRoomManagementBinding
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.RoomsListRecyclerAdapter
import life.mux.app.ui.control.helper.SwipeHelper
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.listener.RoomDetailListener
import life.mux.app.utils.RolePermissionUtils.RoomPermissionUtil
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class RoomManagementFragment : BaseFragment(),
    RecyclerItemClickListener.OnItemClickListener, RoomDetailListener {

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is created.
     */
    lateinit var binding: FragmentRoomManagementBinding

    var room = Room()

    companion object {
        fun newInstance(): RoomManagementFragment {
            return RoomManagementFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_room_management,
            container,
            false
        )


        // A role that may not create rooms gets neither the toolbar's add button nor the add room row.
        if (RoomPermissionUtil.canCreate()) {
            toolbarListener?.showAll(true, true, false, true)
        } else {
            toolbarListener?.showAll(true, true, false, false)
            binding.mainLayout.addNewRoomLayout.visibility = View.GONE
        }

        /** Set screen title */
        toolbarListener?.changeScreenTitle(getString(R.string.room_management), R.color.colorBlack )
        // Toolbar add clicks come back to this fragment's onClick, where they are matched by
        // R.id.add.
        toolbarListener?.setAddBtnListener(this)

        // The empty message reflects the room list as it stands when the view is created.
        if (AppInstance.instance.myRooms.isEmpty()) {
            binding.mainLayout.noRoomMessage.visibility = View.VISIBLE
        } else {
            binding.mainLayout.noRoomMessage.visibility = View.GONE
        }

        setUpRecyclerView()

        setListeners()

        return binding.root
    }

    fun setUpRecyclerView() {
        // The adapter receives the shared list itself and this fragment as its RoomDetailListener,
        // so row taps return through roomdetaillistenerCallback with that row's position.
        binding.mainLayout.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.mainLayout.recyclerView.adapter =
            RoomsListRecyclerAdapter(activity!!, AppInstance.instance.myRooms, this)



        // SwipeHelper asks for the underlay buttons of each swiped row by position, and here every
        // row gets a single delete button bound to that position.
        val swipeHelper = object : SwipeHelper(binding.mainLayout.recyclerView) {
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                val buttons = mutableListOf<UnderlayButton>()
                val underlayButton1 = deleteButton(position)
                if (position == position) {
                    buttons.add(underlayButton1)
                }
                return buttons
            }
        }

        // Attaching the ItemTouchHelper is what routes swipe gestures on the list to the
        // SwipeHelper above.
        val itemTouchHelper = ItemTouchHelper(swipeHelper)
        itemTouchHelper.attachToRecyclerView(binding.mainLayout.recyclerView)
    }



    /**
     * Builds the red delete button for one row. Its click opens a confirm dialog naming the room
     * at that position. Confirming calls deleteRoom with the same position, while cancelling only
     * dismisses the dialog.
     */
    private fun deleteButton(position: Int): SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(
            activity!!,
            "",
            14.0f,
            R.color.red_500,
            "delete",

            object : SwipeHelper.UnderlayButtonClickListener {
                override fun onClick() {


                    AlertUtil.showAlertColored(
                        activity!!,
                        "Delete Room", "Are you sure you want to delete this " + (AppInstance.instance.myRooms[position] as Room).name + "?",
                        getString(R.string.label_delete),
                        getString(R.string.label_cancel),
                        { dialog, which ->
                            deleteRoom(position)
                        },
                        { dialog, which ->
                            dialog.dismiss()
                        })
                }
            }


        )
    }

    /**
     * Shows the progress dialog, then deletes by the room's objectId on a background thread. A
     * null objectId throws inside the try, so it ends in the same error toast as a failed server
     * call.
     */
    fun deleteRoom(position: Int) {

        progressDialog?.show()
        doAsync {
            try {
                roomManager.deleteRoom((AppInstance.instance.myRooms[position] as Room).objectId!!)
            } catch (e: Exception) {
                // On failure the list is left as it was, and the toast shows the exception's
                // message or a fallback text. The early return keeps the success block below from
                // running.
                uiThread {
                    progressDialog?.hide()
                    Toast.makeText(activity, e.localizedMessage ?: "Could not delete room", Toast.LENGTH_SHORT).show()
                }
                return@doAsync
            }
            uiThread {

                // The entry is removed from the shared list only after the server call returned,
                // and notifyDataSetChanged then redraws every row from that list.
                AppInstance.instance.myRooms.remove(AppInstance.instance.myRooms[position])

                progressDialog?.hide()
                binding.mainLayout.recyclerView.adapter?.notifyDataSetChanged()
            }
        }

    }

    fun setListeners() {

        binding.mainLayout.editRooms.setOnClickListener(View.OnClickListener {

        })

        // Both the add room row and the add button open AddRoomFragment in R.id.container.
        binding.mainLayout.addNewRoomLayout.setOnClickListener(View.OnClickListener {
            Log.d("mm", "Clicking")
            (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                AddRoomFragment.newInstance(),
                R.id.container,
                true
            )
        })

        binding.mainLayout.addRoom.setOnClickListener(View.OnClickListener {
            Log.d("mm", "Clicking")
            (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                AddRoomFragment.newInstance(),
                R.id.container,
                true
            )
        })
    }

    /**
     * The toolbar add button opens SelectionDeleteRoomFragment rather than the add room screen,
     * after super.onClick has run.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.add -> {

                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    SelectionDeleteRoomFragment.newInstance(),
                    R.id.container,
                    true
                )

            }
        }
    }


    override fun onItemClick(view: View, position: Int) {
    }

    /**
     * The position from the adapter selects the room in the shared list that is passed to
     * EditRoomDetailFragment.
     */
    override fun roomdetaillistenerCallback(position: Int) {
        (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(EditRoomDetailFragment.newInstance(AppInstance.instance.myRooms[position]), R.id.container, true)
    }

    override fun onLongItemClick(view: View?, position: Int) {
    }
}
