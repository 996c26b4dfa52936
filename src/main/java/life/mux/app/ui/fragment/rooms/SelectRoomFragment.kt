/*
 * Shows the user's rooms in a vertical list and reports which one was tapped. The view is inflated
 * with data binding, the toolbar gets the select-room title, and the adapter reads the rooms held
 * by AppInstance and calls back into this fragment. On a tap the fragment pops itself off the back
 * stack, then hands the position it received to the PassRoomNameListener.
 */
package life.mux.app.ui.fragment.rooms

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentSelectionRoomBinding
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.RoomsListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.listener.PassRoomNameListener
import life.mux.app.ui.listener.RoomDetailListener

class SelectRoomFragment : BaseFragment(), RoomDetailListener {
    lateinit var binding: FragmentSelectionRoomBinding
    lateinit var recyclerView: RecyclerView
    lateinit var listener: PassRoomNameListener
    lateinit var noroomText: TextView

    companion object {
        fun newInstance(listener: PassRoomNameListener): SelectRoomFragment {
            val newSelectedFrag = SelectRoomFragment()
            // The listener is set here. When the fragment is recreated it is taken from a parent
            // fragment or host that implements it; otherwise a room tap is not passed on.
            newSelectedFrag.listener = listener
            return newSelectedFrag
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set by newInstance is kept as it is. Otherwise the parent fragment is tried
        // before the host. If neither implements the interface, the field stays uninitialized.
        if (!::listener.isInitialized) {
            (parentFragment as? PassRoomNameListener ?: context as? PassRoomNameListener)?.let { listener = it }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_selection_room, container, false)
        toolbarListener?.showAll(true, true, false, false)
        toolbarListener?.changeScreenTitle(getString(R.string.label_select_room), R.color.colorBlack)
        // This order matters: binding must be inflated before setInit reads its views, and setInit
        // must assign recyclerView before setUpRecyclerView uses it.
        setInit()
        setListeners()
        setUpRecyclerView()
        return binding.root
    }

    fun setInit() {
        recyclerView = binding.recyclerView
        noroomText  = binding.noRoomMessage
    }

    fun setUpRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter gets the myRooms list as it is when the view is created, with this fragment
        // as its RoomDetailListener.
        recyclerView.adapter = RoomsListRecyclerAdapter(activity as Context, AppInstance.getInstance().myRooms, this)
    }

    override fun roomdetaillistenerCallback(position: Int) {
        (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
        // The isInitialized check stops an UninitializedPropertyAccessException when onAttach
        // found no listener.
        if (::listener.isInitialized) listener.passroomIdListenerCallback(position)
    }

    fun setListeners() {
    }

}
