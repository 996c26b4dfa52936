/*
 * Lets the user name a device and save it under a newly created remote. newInstance packs the
 * remote id, device, model, model name, image URL and type name into the arguments bundle.
 * onCreate unpacks them into fields, onCreateView inflates the layout and sets up the toolbar, and
 * onViewCreated fills in the name and image and wires the save button. Pressing the button builds
 * an AssociatedRemoteDevices record from those fields and the edited name, then saves it on a
 * background thread. When the save returns, the progress dialog closes and the back stack is
 * popped.
 */
package life.mux.app.ui.fragment.devices.smat_remote

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson

import kotlin.jvm.JvmStatic

import life.mux.app.R
import life.mux.app.databinding.FragmentDeviceAddIntoRemoteBinding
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

import timber.log.Timber

class DeviceAddIntoRemoteFragment : BaseFragment() {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back,
     * so renaming a key means changing both sides.
     */
    companion object {
        val KEY_NEW_REMOTE_ID = "newRemoteId"
        val KEY_DEVICE = "role"
        val KEY_MODEL_NAME = "keymodelname"
        val KEY_MODEL = "keymodel"
        val KEY_IMAGE_URL = "keymodelimageurl"
        val KEY_REMOTE_DEVICE_TYPE_NAME = "remoteDevicetypename"

        val KEY_REMOTE_TYPE = "remoteDevicetype"

        /**
         * The fragment should be created only through this factory, because onCreate expects every
         * one of these arguments to be present.
         */
        @JvmStatic
        fun newInstance(
            newRemoteId: String,
            device: Device,
            modelName: String,
            modelImageUrl: String,
            model: RemoteDeviceModel,
            remotedeviceTypename: String
        ): DeviceAddIntoRemoteFragment {
            val fragment = DeviceAddIntoRemoteFragment()
            val args = Bundle()
            args.putString(KEY_NEW_REMOTE_ID, newRemoteId)
            args.putString(KEY_MODEL_NAME, modelName)
            args.putParcelable(KEY_MODEL, model)
            args.putString(KEY_IMAGE_URL, modelImageUrl)
            args.putString(KEY_REMOTE_DEVICE_TYPE_NAME, remotedeviceTypename)
            args.putParcelable(KEY_DEVICE, device)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreate from the arguments. Reading any lateinit field before then, or when no
     * arguments were supplied, throws.
     */
    lateinit var device: Device
    lateinit var newRemoteId: String
    /**
     * Prefilled into the name field and logged. The saved name is taken from the edited field, not
     * from this value.
     */
    var modelname = ""
    var modelImageUrlDevice: String = ""
    var remotedeviceTypename = ""

    lateinit var model: RemoteDeviceModel

    lateinit var binding: FragmentDeviceAddIntoRemoteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each `as String` cast throws if its key is missing, because a null cannot be cast to the
        // non-null String type.
        arguments?.let {
            device = (it.getParcelable<Parcelable>(KEY_DEVICE) as Device)
            newRemoteId = it.getString(KEY_NEW_REMOTE_ID) as String
            modelname = it.getString(KEY_MODEL_NAME) as String
            // The `!!` makes a missing model fail here, before onViewCreated reads model.thumbUrl.
            model = (it.getParcelable<Parcelable>(KEY_MODEL)!! as RemoteDeviceModel)
            modelImageUrlDevice = it.getString(KEY_IMAGE_URL) as String
            remotedeviceTypename = it.getString(KEY_REMOTE_DEVICE_TYPE_NAME) as String

            Log.d("ARD", "When Adding "+newRemoteId)
        }

        Log.d(
            "log",
            "DeviceAddIntoRemoteFragment :: $device:: $newRemoteId" +
                    " :: $modelname" +
                    "  :: $model" +
                    "  :: $modelImageUrlDevice" +
                    "  :: $remotedeviceTypename"
        )
        Timber.e("qq - $newRemoteId")

        Log.e(
            "log",
            "DeviceAddIntoRemoteFragment :: $device:: $newRemoteId" +
                    " :: $modelname" +
                    "  :: $model" +
                    "  :: $modelImageUrlDevice" +
                    "  :: $remotedeviceTypename"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root
        // view itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_into_remote, container, false)

        // Shows the back button and title for this screen. The right-hand button reports to this
        // fragment.
        toolbarListener?.showAll(back = true, title = true)
        toolbarListener?.setRightBtnListener(this)

        toolbarListener?.changeScreenTitle("Save Device")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user may edit this text before saving. addAssociatedRemoteDevice reads whatever the
        // field holds at the moment of the click.
        binding.deviceNameEdt.setText(modelname)
        // Prefer the model's thumbnail, otherwise fall back to the icon for the device type
        if (model.thumbUrl != null && model.thumbUrl != "") {
            binding.deviceImage.loadImg(model.thumbUrl ?: "")
        } else if (remotedeviceTypename.equals("AC"))
            // The type name must match exactly and is case-sensitive, so "ac" or "Fan" falls
            // through to the multimedia icon. activity!! throws if the fragment is detached.
            Glide.with(activity!!).load(activity?.getDrawable(R.drawable.ic_ac)).into(
                binding.deviceImage)
        else if (remotedeviceTypename.equals("TV"))
            Glide.with(activity!!).load(activity?.getDrawable(R.drawable.ic_tv)).into(binding.deviceImage)
        else
            Glide.with(activity!!).load(activity?.getDrawable(R.drawable.ic_multimedia)).into(binding.deviceImage)


        binding.btnSelectDevices.setOnClickListener {
            Log.d("and#", "Add Button CLicked!")
            addAssociatedRemoteDevice()
        }
    }

    /**
     * Maps the type name to a server objectId using the same three-way rule as the image: "AC",
     * "TV", and everything else counts as multimedia. For example, "Projector" becomes
     * Remote_Device_Type_MULTIMEDIA.
     */
    private fun addAssociatedRemoteDevice() {
        // Only objectId is set, so the record refers to an existing type rather than describing a
        // new one.
        val remoteDeviceType = RemoteDeviceType()
        if (remotedeviceTypename.equals("AC"))
            remoteDeviceType.objectId = RemoteDeviceTypeEnum.Remote_Device_Type_AC.objectId
        else if (remotedeviceTypename.equals("TV"))
            remoteDeviceType.objectId = RemoteDeviceTypeEnum.Remote_Device_Type_TV.objectId
        else remoteDeviceType.objectId = RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA.objectId

        Timber.e("qq1 - $newRemoteId")


        val associatedDevices = AssociatedRemoteDevices()
        associatedDevices.device = device
        associatedDevices.remoteDeviceType = remoteDeviceType
        associatedDevices.remoteDeviceModel = model
        // The string template turns the Editable into a plain String, capturing the name as it was
        // when the button was pressed.
        associatedDevices.name = "${binding.deviceNameEdt.text}"
        // Links the new record to the remote that was created earlier in this flow.
        associatedDevices.remoteId = newRemoteId
        Timber.e("qq2 - ${Gson().toJson(associatedDevices)}")

        Log.d("ARD", "Object :: ${Gson().toJson(associatedDevices)}")
        // The dialog is shown before the background call and dismissed only inside uiThread, so it
        // covers the whole save.
        progressDialog?.show()
        doAsync {
            // Runs off the main thread, so a blocking network save does not freeze the UI.
            associatedRemoteDevicesManager.addNewAssociatedRemoteDevices(associatedDevices)
            uiThread {
                progressDialog?.dismiss()
                // Leave the add-device flow by popping four screens off the back stack
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
                (activity as BaseActivity).fragmentTransactionHelper.popBackStack()

                // Shown after the pops, so the message appears over whichever screen ends up on
                // top.
                showToast("Device Added")
            }
        }
    }


}
