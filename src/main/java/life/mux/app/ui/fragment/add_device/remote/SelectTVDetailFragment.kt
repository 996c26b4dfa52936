/*
 * Lets the user name a TV, choose its make and model, and save it as an associated remote device.
 * newInstance packs the device and remote id into arguments, and onCreate reads them back.
 * onCreateView wires the toolbar Save button and the make button, and installs makeSelector. The
 * make button opens SearchAcRemoteMakeFragment with that callback, which refills models, modelStrs
 * and the spinner. Save checks the input, stores the record in the background, then pops this
 * fragment.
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
import life.mux.app.databinding.FragmentSelectTvdetailBinding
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

class SelectTVDetailFragment : BaseFragment() {
	lateinit var binding: FragmentSelectTvdetailBinding
	lateinit var device: Device
	/**
	 * Entry i here is the model shown at spinner position i, so it must be cleared and filled
	 * together with modelStrs.
	 */
	var models = arrayListOf<RemoteDeviceModel>()
	var makeStrs = arrayListOf<String>()
	var modelStrs = arrayListOf<String>()
	/**
	 * A no-op until onCreateView replaces it, which happens before the make button can be clicked.
	 */
	var makeSelector: (String, ArrayList<RemoteDeviceModel>) -> Unit = { _: String, _: ArrayList<RemoteDeviceModel> -> }
	var newRemoteId = "1"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The casts to non-null types throw if either argument is missing.
		arguments?.let {
			device = it.getParcelable<Device>(SelectAcDetailFragment.KEY_DEVICE) as Device
			newRemoteId = it.getString(KEY_NEW_REMOTE_ID) as String
			Log.d("ARD", "Object :SelectTVDetailFragment: " + newRemoteId + " ,, " + device)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_tvdetail, container, false)
		// The right button becomes "Save", and its clicks reach onClick as R.id.right_btn.
		toolbarListener?.run {
			showAll(true, true, true)
			changeRightBtnTitle("Save")
			setRightBtnListener(this@SelectTVDetailFragment)
			changeScreenTitle("Multimedia")
		}
		binding.mainLayout?.makeBtn?.setOnClickListener(this)

		binding.mainLayout?.modelSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onNothingSelected(parent: AdapterView<*>?) {
			}

			// position indexes models directly, which is valid only while models stays aligned
			// with the adapter's modelStrs; a null thumbUrl loads an empty string.
			override fun onItemSelected(
				parent: AdapterView<*>?,
				view: View?,
				position: Int,
				id: Long
			) {
				binding.mainLayout?.image?.run {
					loadImg(models[position].thumbUrl ?: "")
				}
			}

		}
		// Replaces rather than appends, so models from an earlier make don't linger; a make with 3
		// models leaves both lists at size 3 and spinner positions 0 to 2.
		this.makeSelector = { make: String, selectedModels: ArrayList<RemoteDeviceModel> ->
			binding.mainLayout?.makeBtn?.text = make
			models.clear()
			modelStrs.clear()

			selectedModels.forEach { model: RemoteDeviceModel ->
				models.add(model)
				// A null name becomes an empty string, so modelStrs keeps the same length as
				// models.
				modelStrs.add(model.name ?: "")
			}

			setAdapters()
		}

		return binding.root
	}

	override fun onClick(v: View?) {
		super.onClick(v)

		when (v?.id) {
			// The pushed fragment gets this fragment's makeSelector, so the chosen make and models
			// are delivered back here.
			R.id.make_btn -> {
				(activity as BaseActivity).fragmentTransactionHelper.addFragment(SearchAcRemoteMakeFragment.newInstance(RemoteDeviceTypeEnum.Remote_Device_Type_TV.objectId, newRemoteId, device, "TV")
					.also { it.makeSelector = this.makeSelector }, R.id.container, true)
			}
			R.id.right_btn -> {
				val text = binding.mainLayout?.deviceName?.text
				// Needs a non-empty name and at least one model, so the spinner's selected
				// position can index models in addAssociatedRemoteDevice.
				if (text == null || text.length == 0 || models.size <= 0) {
					showToast("Please input tv name and a model")
				} else
					addAssociatedRemoteDevice()
			}
		}
	}

	private fun addAssociatedRemoteDevice() {
		// Only objectId is set, so the type is referenced by id alone.
		val remoteDeviceType = RemoteDeviceType().apply {
			objectId = RemoteDeviceTypeEnum.Remote_Device_Type_TV.objectId
		}

		val associatedRemoteDevices = AssociatedRemoteDevices().apply {
			run {
				device = this@SelectTVDetailFragment.device
				this.remoteDeviceType = remoteDeviceType
				// Uses the spinner's current position as an index into models.
				remoteDeviceModel =
					models[binding.mainLayout?.modelSpinner?.selectedItemPosition
						!!]
				name = binding.mainLayout?.deviceName?.text?.toString()
				remoteId = newRemoteId
			}
		}

		progressDialog?.show()
		doAsync {
			associatedRemoteDevicesManager.addNewAssociatedRemoteDevices(associatedRemoteDevices)

			// Dismissing the dialog and popping the back stack touch the UI, so they run on the
			// main thread after the save returns.
			uiThread {
				progressDialog?.dismiss()
                (this@SelectTVDetailFragment.activity as BaseActivity).fragmentTransactionHelper.popBackStack()
                showToast("Added a new TV.")
			}
		}
	}

	private fun getAllTvDetails() {
		progressDialog?.show()
		models.clear()

		doAsync {
			val objects = remoteDeviceModelManager.fetchRemoteDeviceModels(
				RemoteDeviceTypeEnum.Remote_Device_Type_TV.objectId
			)
			models = objects

			for (i in 0!!.. models.size !!- 1) {
				if ( !makeStrs.contains(models[i].make?.name)) {
					makeStrs.add(models[i].make?.name ?: "")

				}

				modelStrs.add(models[i].name ?: "")
			}
			uiThread {
				progressDialog?.dismiss()
				setAdapters()
			}
		}
	}

	/**
	 * Rebinds the spinner to modelStrs and must run after that list changes; activity!! requires
	 * the fragment to be attached.
	 */
	fun setAdapters() {
		binding.mainLayout?.modelSpinner?.run {
			adapter = ArrayAdapter<String>(
				activity !!, R.layout.item_simple_spinner_dropdown, modelStrs

			)
		}
	}

	companion object {
        val KEY_DEVICE= "role"
        val KEY_NEW_REMOTE_ID= "newRemoteId"
        @JvmStatic

        fun newInstance(newRemoteId: String, device: Device) =
			SelectTVDetailFragment().apply {
				// These keys must match the ones onCreate reads.
				arguments = Bundle().apply {
					putParcelable(SelectTVDetailFragment.KEY_DEVICE, device)
					putString(SelectTVDetailFragment.KEY_NEW_REMOTE_ID, newRemoteId)
				}
			}
	}
}
