/*
 * Lets the user pick an AC remote model from a list passed in through the fragment arguments, and
 * swap that list when a different make is chosen. onCreate reads the device, remote id, make name,
 * model list and type name from the arguments. onCreateView copies the models into the
 * index-aligned lists models and modelStrs, which setAdapters shows in a RecyclerView. The make
 * button opens SearchAcRemoteMakeFragment and hands it makeSelector, which refills both lists and
 * rebuilds the adapter. Tapping a row replaces this screen with DeviceAddIntoRemoteFragment for
 * the model at that row's index.
 */
package life.mux.app.ui.fragment.add_device.remote

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.common.view.SafeLinearLayoutManager
import com.brinovio.projectcosmos.mvp.base.listener.RecyclerItemClickListener
import life.mux.app.R
import life.mux.app.databinding.FragmentSelectAcDetailBinding
import life.mux.app.extension.loadImg
import life.mux.app.repository.network.parse.enums.RemoteDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.RemoteDeviceModel
import life.mux.app.repository.network.parse.model.RemoteDeviceType
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.IRremoteDeviceBrandModelAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceAddIntoRemoteFragment
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber

class SelectAcDetailFragment : BaseFragment(), RecyclerItemClickListener.OnItemClickListener {


    lateinit var binding: FragmentSelectAcDetailBinding
    lateinit var device: Device
    /**
     * models and modelStrs must keep the same order and length, because a row position in the list
     * or spinner is used directly as an index into models.
     */
    var models = ArrayList<RemoteDeviceModel>()
    var makeStrs = ArrayList<String>()
    var modelStrs = ArrayList<String>()
    /**
     * Starts as a no-op; onCreateView replaces it with a closure that refills the lists and sets
     * the make button text, and onClick hands that closure to the make search screen.
     */
    var makeSelector: (String, ArrayList<RemoteDeviceModel>) -> Unit = { _, _ -> }
    var newRemoteId="1"
    var selectedModels = ArrayList<RemoteDeviceModel>()
    var nameMake=""
    var remotedeviceTypename=""
    private var itemTouchListener: RecyclerItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = arguments
        if (b != null) {
            // Each key is cast to a non-null type here, so the arguments must carry all five keys;
            // only the five-argument newInstance writes them all.
            this.device = b.getParcelable<Device>(KEY_DEVICE) as Device
            this.newRemoteId=b.getString(KEY_NEW_REMOTE_ID) as String
            this.nameMake=b.getString(KEY_MAKESTRS) as String
            this.selectedModels=b.getParcelableArrayList<RemoteDeviceModel>(KEY_SELECT_MODELLIST)!!
            this.remotedeviceTypename=b.getString(KEY_REMOTE_DEVICE_TYPE_NAME) as String
        }
        Log.d("ARD","Object SelectAcDetailFragment :: "+newRemoteId+" :: name "+nameMake +" :: "+remotedeviceTypename)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_ac_detail, container, false)
        toolbarListener?.showAll(true, true, false)
        toolbarListener?.setRightBtnListener(this)
        toolbarListener?.changeScreenTitle("Select Model")
        binding.mainLayout?.makeBtn?.setOnClickListener(this)

        binding.mainLayout?.modelSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(arg0: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Uses the spinner position directly as an index into models, so the spinner's
                // entries must follow the order of models.
                binding.mainLayout?.image?.loadImg(models.get(position).thumbUrl ?: "")
            }
        }
        binding.mainLayout?.makeBtn?.text=nameMake
        // Clearing first keeps the lists from gaining duplicates when the view is created again
        // after returning from the back stack.
        models.clear()
        modelStrs.clear()
        for (model in selectedModels) {
            models.add(model)
            // A null name becomes an empty string so that modelStrs stays the same length as
            // models.
            modelStrs.add(model.name ?: "")
        }
        setAdapters()
        // The lambda parameter selectedModels shadows the field, so it copies the list delivered
        // by the search screen, not the list from the arguments.
        makeSelector = { make, selectedModels ->
            binding.mainLayout?.makeBtn?.text = make
            models.clear()
            modelStrs.clear()
            for (model in selectedModels) {
                models.add(model)
                modelStrs.add(model.name ?: "")
            }
            setAdapters()
        }

        return binding.root
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.right_btn) {
            // The toast below appears when the name field is empty or models is empty.
            if (binding.mainLayout?.deviceName?.text?.isNotEmpty() == true && models.size > 0) {
                return
            }
            showToast("Please input ac name and a model")
        } else if (v?.id == R.id.make_btn) {
            // The search screen is opened with the AC type's objectId.
            val fragment = SearchAcRemoteMakeFragment.newInstance(RemoteDeviceTypeEnum.Remote_Device_Type_AC.objectId)
            fragment.makeSelector = makeSelector
            if (getFragmentManager() != null) {
                (activity as BaseActivity).fragmentTransactionHelper.addFragment(fragment, R.id.container, true)
                fragment.makeSelector = makeSelector
            }
        }
    }

    /**
     * Builds one AssociatedRemoteDevices record from the device, the AC type, the spinner's
     * selected model, the name field and newRemoteId. It saves the record on a background thread,
     * then dismisses the progress dialog, pops the back stack and shows a toast on the UI thread.
     */
    fun addAssociatedRemoteDevice() {
        val type = RemoteDeviceType()
        type.objectId = RemoteDeviceTypeEnum.Remote_Device_Type_AC.objectId
        val remoteDevices = AssociatedRemoteDevices()
        remoteDevices.device = device
        remoteDevices.remoteDeviceType = type
        val position = binding.mainLayout?.modelSpinner?.selectedItemPosition
        // If nothing is selected, selectedItemPosition is -1 and this index fails, so a model must
        // be selected before this runs.
        remoteDevices.remoteDeviceModel = models[position!!]
        remoteDevices.name = binding.mainLayout?.deviceName?.text?.toString()
        remoteDevices.remoteId=newRemoteId
        progressDialog?.show()
        doAsync {
            associatedRemoteDevicesManager.addNewAssociatedRemoteDevices(remoteDevices)
            uiThread {
                progressDialog?.dismiss()
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
                showToast("Added a new AC.")
            }
        }
    }

    /**
     * Replaces models with every AC model fetched from the network. It appends each distinct make
     * name to makeStrs and every model name to modelStrs, then rebuilds the list on the UI thread.
     */
    private fun getAllAcDetails() {
        progressDialog?.show()
        models.clear()
        doAsync {
            models = remoteDeviceModelManager.fetchRemoteDeviceModels(RemoteDeviceTypeEnum.Remote_Device_Type_AC.objectId)
            for (model in models) {
                if (!makeStrs.contains(model.make?.name)) {
                    makeStrs.add(model.make?.name ?: "")
                }
                modelStrs.add(model.name ?: "")
            }
            uiThread {
                progressDialog?.dismiss()
                setAdapters()
            }
        }
    }

    fun setAdapters() {
        // Each call sets a new layout manager and adapter and replaces the touch listener on the
        // same RecyclerView.
        binding.mainLayout.modelListRecyclerview.layoutManager = SafeLinearLayoutManager(activity as Context)
        binding.mainLayout.modelListRecyclerview.adapter = IRremoteDeviceBrandModelAdapter(activity!!, modelStrs)
        // Dropping the previous listener matters because each stacked RecyclerItemClickListener
        // would call onItemClick on every tap.
        itemTouchListener?.let { binding.mainLayout.modelListRecyclerview.removeOnItemTouchListener(it) }
        val listener = RecyclerItemClickListener(activity as Context, binding.mainLayout.modelListRecyclerview, this)
        itemTouchListener = listener
        binding.mainLayout.modelListRecyclerview.addOnItemTouchListener(listener)
    }

    /**
     * toString() on a null name or thumbUrl passes the text "null": a model with no thumbUrl sends
     * "null" as the image argument.
     */
    override fun onItemClick(view: View, position: Int) {
        (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(DeviceAddIntoRemoteFragment.newInstance(newRemoteId, device,models.get(position).name.toString(), models.get(position).thumbUrl.toString()
                ,models.get(position),remotedeviceTypename), R.id.container, true)
    }

    override fun onLongItemClick(view: View?, position: Int) {}

    companion object {
        /**
         * These strings are the bundle keys shared by both newInstance methods and onCreate, so
         * any change to a value must stay consistent between writer and reader.
         */
        val KEY_DEVICE = "role"
        val KEY_NEW_REMOTE_ID = "newRemoteId"
        val KEY_MAKESTRS = "newmakestrs"
        val KEY_SELECT_MODELLIST = "slectionmodellist"
        val KEY_REMOTE_DEVICE_TYPE_NAME = "remoteDevicetypename"

        @JvmStatic
        fun newInstance(newRemoteId: String, device: Device): SelectAcDetailFragment {
            val fragment = SelectAcDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_DEVICE, device)
            bundle.putString(KEY_NEW_REMOTE_ID, newRemoteId)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(newRemoteId: String, device: Device, makstrs: String,
                        selectedModels: ArrayList<RemoteDeviceModel>, remotedeviceType: String): SelectAcDetailFragment {
            val fragment = SelectAcDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_DEVICE, device)
            bundle.putString(KEY_NEW_REMOTE_ID, newRemoteId)
            bundle.putString(KEY_REMOTE_DEVICE_TYPE_NAME, remotedeviceType)
            bundle.putString(KEY_MAKESTRS, makstrs)
            bundle.putParcelableArrayList(KEY_SELECT_MODELLIST, selectedModels)
            Timber.e("qq - " + newRemoteId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
