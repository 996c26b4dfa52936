/*
 * Lets the user name a multimedia remote device, choose its make on a search screen and a model
 * from a spinner, then save it as an associated remote device. onCreate reads the device and
 * remote id from the arguments, and onCreateView sets up the toolbar, the spinner listener and the
 * makeSelector callback. makeSelector is handed to the make search fragment; when it is called
 * with a make and its models, it refills models and modelStrs in the same order so that spinner
 * positions index straight into models. Saving calls the manager on a background thread, then pops
 * the back stack on the UI thread.
 */
package life.mux.app.ui.fragment.add_device.remote

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import kotlin.jvm.JvmStatic

import life.mux.app.R
import life.mux.app.databinding.FragmentSelectMultimediaDetailBinding
import life.mux.app.extension.loadImg
import life.mux.app.repository.network.parse.enums.RemoteDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.RemoteDeviceModel
import life.mux.app.repository.network.parse.model.RemoteDeviceType
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SelectMultimediaDetailFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentSelectMultimediaDetailBinding
    lateinit var device: Device

    var models = ArrayList<RemoteDeviceModel>()
    var makeStrs = ArrayList<String>()
    var modelStrs = ArrayList<String>()
    /**
     * Does nothing until onCreateView replaces it, so it only works once the view has been
     * created.
     */
    var makeSelector: (make: String, models: ArrayList<RemoteDeviceModel>) -> Unit = { _: String, _: ArrayList<RemoteDeviceModel> ->}
    /**
     * Kept as "1" only when no arguments are given; newInstance always supplies a value.
     */
    var newRemoteId = "1"

    companion object {
        val KEY_DEVICE = "role"
        val KEY_NEW_REMOTE_ID = "newRemoteId"
        @JvmStatic
        fun newInstance(newRemoteId: String, device: Device): SelectMultimediaDetailFragment {
            val args = Bundle()
            args.putParcelable(KEY_DEVICE, device)
            args.putString(KEY_NEW_REMOTE_ID, newRemoteId)
            val fragment = SelectMultimediaDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // Both casts throw if the argument is missing from the bundle.
            device = arguments?.getParcelable<Device>(SelectAcDetailFragment.KEY_DEVICE) as Device
            newRemoteId = arguments?.getString(KEY_NEW_REMOTE_ID) as String
            Log.d("ARD", "Object SelectMultimediaDetailFragment :: " + newRemoteId + " :: ")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_multimedia_detail, container, false)

        toolbarListener?.showAll(true, true, true)
        toolbarListener?.changeRightBtnTitle("Save")
        // Makes this fragment the right button's listener, so a Save tap reaches onClick as
        // R.id.right_btn.
        toolbarListener?.setRightBtnListener(this)
        toolbarListener?.changeScreenTitle("Multimedia")

        binding.mainLayout?.makeBtn?.setOnClickListener(this)

        /** listen to change on model selection */
        binding.mainLayout?.modelSpinner?.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onNothingSelected (parent: AdapterView<*>?) {}
            override fun onItemSelected (parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes models because modelStrs is filled in the same order; for
                // example, picking the third entry loads models[2]. A null thumbUrl is passed on
                // as an empty string.
                binding.mainLayout?.image?.loadImg(models[position].thumbUrl ?: "")
            }
        }

        // The parameter models shadows the field. The field is cleared and refilled from it, entry
        // by entry, together with modelStrs.
        makeSelector = { make: String, models: ArrayList<RemoteDeviceModel> ->
            binding.mainLayout?.makeBtn?.text = make
            this.models.clear()
            modelStrs.clear()
            models.forEach {
                this.models.add(it)
                modelStrs.add(it.name ?: "")
            }
            setAdapters()
        }

        return binding.root
    }

    override fun onClick (v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.right_btn -> {
                // Saving needs a non-empty name and at least one model. This is what keeps the
                // models lookup in addAssociatedRemoteDevice inside its bounds.
                if (binding.mainLayout?.deviceName?.text.isNullOrEmpty() || models.size <= 0) {
                    showToast("Please input multimedia name and a model")
                }else {
                    addAssociatedRemoteDevice()
                }
            }
            // Opens the make search screen and passes it this fragment's makeSelector, so the
            // chosen make and its models come back here.
            R.id.make_btn -> {
                (activity as BaseActivity).fragmentTransactionHelper.addFragment(SearchAcRemoteMakeFragment.newInstance(RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA.objectId, newRemoteId, device, "MULTIMEDIA")
                        .also { it.makeSelector = makeSelector }, R.id.container, true)
            }
        }
    }

    private fun addAssociatedRemoteDevice () {
        val remoteDeviceType = RemoteDeviceType()
        remoteDeviceType.objectId = RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA.objectId
        val associatedRemoteDevices = AssociatedRemoteDevices()
        associatedRemoteDevices.device = device
        associatedRemoteDevices.remoteDeviceType = remoteDeviceType
        // The spinner's current position picks the model, relying on models and modelStrs being in
        // matching order.
        associatedRemoteDevices.remoteDeviceModel = models[binding.mainLayout?.modelSpinner?.selectedItemPosition!!]
        associatedRemoteDevices.name = binding.mainLayout?.deviceName?.text?.toString()
        associatedRemoteDevices.remoteId = newRemoteId
        progressDialog?.show()
        // The manager call runs off the main thread. Dismissing the dialog, popping the back stack
        // and the toast have to run inside uiThread.
        doAsync {
            associatedRemoteDevicesManager.addNewAssociatedRemoteDevices(associatedRemoteDevices)
            uiThread {
                progressDialog?.dismiss()
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
                showToast("Added a new Multimedia.")
            }
        }
    }

    /**
     * Fetches every model of the multimedia type. It builds makeStrs with each make name once, in
     * the order first seen, adds every model name to modelStrs, and then refreshes the spinner on
     * the UI thread.
     */
    private fun getAllMultimediaDetails() {
        progressDialog?.show()
        models.clear()
        doAsync {
            models = remoteDeviceModelManager.fetchRemoteDeviceModels(RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA.objectId)
            models.forEach {
                if (!makeStrs.contains(it.make?.name)) {
                    makeStrs.add(it.make?.name ?: "")
                }
                modelStrs.add(it.name ?: "")
            }
            uiThread {
                progressDialog?.dismiss()
                setAdapters()
            }
        }
    }

    internal fun setAdapters() {
        // A new adapter over modelStrs is set on each call, so the spinner shows the list as it
        // stands then. activity!! throws if the fragment is detached.
        binding.mainLayout?.modelSpinner?.adapter = ArrayAdapter<String>(activity!!, R.layout.item_simple_spinner_dropdown, modelStrs)
    }
}
