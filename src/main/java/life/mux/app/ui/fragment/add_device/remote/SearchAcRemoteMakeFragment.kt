/*
 * Shows a searchable list of device makes and, when one is tapped, passes that make's remote
 * models to makeSelector and opens SelectAcDetailFragment. Text typed into makeEt is debounced
 * through a Timer for 600 ms, then a background fetch loads matching models for
 * remoteDeviceTypeId. The distinct make names from that fetch fill the recycler list. The Timer,
 * models and makeStrs are shared by the text watcher, the background fetch and the click handler.
 * onCreate must read the arguments before onCreateView starts the first fetch.
 */
package life.mux.app.ui.fragment.add_device.remote

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.common.view.SafeLinearLayoutManager
import com.brinovio.projectcosmos.mvp.base.listener.RecyclerItemClickListener
import com.brinovio.projectcosmos.utils.KeyboardUtil
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import life.mux.app.R
import life.mux.app.databinding.FragmentSearchAcRemoteMakeBinding
import life.mux.app.repository.network.parse.manager.RemoteDeviceModelManager
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.RemoteDeviceModel
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.MakesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SearchAcRemoteMakeFragment : BaseFragment(), RecyclerItemClickListener.OnItemClickListener {

    /**
     * Receives the chosen make and its models. The first factory or the screen that opens this
     * one sets it; otherwise it stays a no-op.
     */
    var makeSelector: (String, ArrayList<RemoteDeviceModel>) -> Unit = { _, _ -> }

    /**
     * Sent with every fetch. Both factories store it, and onCreate casts it with as String, so it
     * must be in the arguments.
     */
    var remoteDeviceTypeId: String = ""
    /**
     * Stays "1" when the arguments carry no new remote id, which is the case with the one-argument
     * factory.
     */
    var newRemoteId:String =  "1"
    var remotedeviceTypename:String = ""
    lateinit var binding: FragmentSearchAcRemoteMakeBinding
    /**
     * Holds at most one pending search. A cancelled java.util.Timer cannot schedule again, so
     * every reschedule creates a new one.
     */
    var timer = Timer()
    lateinit var device : Device
    companion object {
        val KEY_REMOTE_TYPE  : String = "remoteDevicetype"
        val KEY_DEVICE : String = "role"
        val KEY_NEW_REMOTE_ID : String = "newRemoteId"
        val KEY_REMOTE_DEVICE_TYPE_NAME : String = "remoteDevicetypename"

        @JvmStatic
        fun newInstance(remoteDeviceTypeId : String, makeSelector: (String, ArrayList<RemoteDeviceModel>) -> Unit = { _, _ -> }): SearchAcRemoteMakeFragment =
                SearchAcRemoteMakeFragment().apply {
                    this.makeSelector = makeSelector
                    val args = Bundle()
                    args.putString(KEY_REMOTE_TYPE, remoteDeviceTypeId)
                    arguments = args
                }

        /**
         * onCreate reads all four argument values. Only the type id is required, since the other
         * factory stores nothing else.
         */
        @JvmStatic
        fun newInstance(remoteDeviceTypeId : String,
                        newRemoteId:String,
                        device:Device,
                        remotedeviceType:String): SearchAcRemoteMakeFragment =


                SearchAcRemoteMakeFragment().apply {
                    val args = Bundle()
                    args.putString(KEY_REMOTE_TYPE, remoteDeviceTypeId)
                    args.putString(KEY_NEW_REMOTE_ID, newRemoteId)
                    args.putString(KEY_REMOTE_DEVICE_TYPE_NAME, remotedeviceType)
                    args.putParcelable(KEY_DEVICE, device)
                    arguments = args
                }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            remoteDeviceTypeId = it.getString(KEY_REMOTE_TYPE) as String
            it.getParcelable<Device>(KEY_DEVICE)?.let { d -> device = d }
            newRemoteId = it.getString(KEY_NEW_REMOTE_ID) ?: newRemoteId
            remotedeviceTypename = it.getString(KEY_REMOTE_DEVICE_TYPE_NAME) ?: remotedeviceTypename
            Log.d("AC","SearchAcRemoteMakeFragment : "+ remoteDeviceTypeId)
            if (::device.isInitialized) Log.d("AC","SearchAcRemoteMakeFragment : "+device.getName())
            Log.d("AC","SearchAcRemoteMakeFragment : "+remotedeviceTypename)
            Log.d("AC","SearchAcRemoteMakeFragment : "+newRemoteId)

        }
    }




    /**
     * Replaced as a whole by each fetch, and filtered by make name in onItemClick.
     */
    var models: ArrayList<RemoteDeviceModel> = arrayListOf()
    /**
     * Backs the adapter, so a click position indexes straight into this list.
     */
    var makeStrs: ArrayList<String> = arrayListOf()
    var modelStrs: ArrayList<String> = arrayListOf()
    private var itemTouchListener: RecyclerItemClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_ac_remote_make, container, false)
        toolbarListener?.run {
            this.showAll(true, true, false, false)
            this.changeScreenTitle("Select Brands")
        }

        // The initial Timer is cancelled and replaced, so any task left in it cannot fire
        // alongside the new one.
        timer.cancel()
        timer = Timer()
        progressDialog?.show()
        // Loads a list before anything is typed by searching for a single space. The dialog shown
        // above is dismissed when this fetch finishes or fails.
        timer.schedule(object : TimerTask() {
            override fun run() {
                getAcDetailForMakeName(" ")
            }
        }, 600)


        binding.makeEt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Each text change cancels the pending search, so only text left unchanged for 600
                // ms is fetched. For example, typing "L" then "G" quickly gives one fetch for
                // "LG".
                timer.cancel()
                // trim(' ') strips only spaces. Text made only of spaces empties the list without
                // a fetch, while other text is sent untrimmed.
                if (binding.makeEt!!.getText().toString().trim(' ').length > 0) {
                    timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            // Runs on the Timer's thread; getAcDetailForMakeName moves the network
                            // work onto doAsync.
                            getAcDetailForMakeName(binding.makeEt!!.getText().toString())
                        }
                    }, 600)
                } else {
                    modelStrs.clear()
                    makeStrs.clear()
                    models.clear()
                    setAdapters()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }


        })


        return binding.root
    }

    override fun onItemClick(view: View, position: Int) {
        KeyboardUtil.hideSoftKeyboard(activity!!)
        val list: ArrayList<RemoteDeviceModel> = arrayListOf()
        // Matches make names case-insensitively, and models with a null make never match. For
        // example, "Daikin" in makeStrs picks up a model whose make is "daikin".
        for (model in models) {
            if (model.make?.name?.equals(makeStrs[position], true) == true) {
                list.add(model)
            }
        }
        // The callback receives the same filtered list before the detail screen replaces this
        // fragment.
        makeSelector(makeStrs[position], list)




        (this@SearchAcRemoteMakeFragment.activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                SelectAcDetailFragment.newInstance(newRemoteId,device, makeStrs[position], list ,remotedeviceTypename), R.id.container, true)




    }

    override fun onLongItemClick(view: View?, position: Int) {

    }

    override fun onDestroyView() {
        // Stops a scheduled search so it cannot fire after the view and binding are gone.
        timer.cancel()
        super.onDestroyView()
    }


    /**
     * The lists are cleared and refilled on the UI thread once the background fetch returns.
     * models is replaced as a whole by the fetch result.
     */
    private fun getAcDetailForMakeName(makeName: String) {
        doAsync {
            try {
               // Runs off the main thread. Any exception here, or while building the lists, goes
               // to the catch below, which still dismisses the dialog.
               val fetched = RemoteDeviceModelManager(activity!!).fetchRemoteDeviceModels(remoteDeviceTypeId,makeName)
                val fetchedMakeStrs: ArrayList<String> = arrayListOf()
                val fetchedModelStrs: ArrayList<String> = arrayListOf()
                for (model : RemoteDeviceModel in fetched) {
                    // A non-null make name is added only the first time it appears, so fetch order
                    // is kept. For example, Daikin, LG, Daikin gives [Daikin, LG].
                    if (!fetchedMakeStrs.contains(model.make?.name))
                    fetchedMakeStrs.add(model.make?.name?:"")
                    fetchedModelStrs.add(model.name?:"")
                }

                // The shared lists change only on the UI thread, so the adapter and onItemClick
                // never see a half-built list.
                uiThread{
                    modelStrs.clear()
                    makeStrs.clear()
                    models.clear()
                    models = fetched
                    makeStrs.addAll(fetchedMakeStrs)
                    modelStrs.addAll(fetchedModelStrs)
                    progressDialog?.dismiss()
                    setAdapters()
                }

            } catch (e: Exception) {
                Log.e("AC", "SearchAcRemoteMakeFragment : fetch failed", e)
                uiThread { progressDialog?.dismiss() }
            }
        }
    }

    /**
     * Builds a new adapter over makeStrs and a new layout manager on every refresh, whether the
     * lists were emptied or refilled.
     */
    private fun setAdapters() {
        try {
            binding.recyclerView.layoutManager = SafeLinearLayoutManager(activity!!)
            binding.recyclerView.adapter = MakesListRecyclerAdapter(activity!!, makeStrs)
            // The previous click listener is removed first, so only one stays attached. Otherwise
            // one tap would call onItemClick once per refresh.
            itemTouchListener?.let { binding.recyclerView.removeOnItemTouchListener(it) }
            val listener = RecyclerItemClickListener(activity!!, binding.recyclerView, this)
            itemTouchListener = listener
            binding.recyclerView.addOnItemTouchListener(listener)
        } catch (e: Exception) {

        }
    }


}
