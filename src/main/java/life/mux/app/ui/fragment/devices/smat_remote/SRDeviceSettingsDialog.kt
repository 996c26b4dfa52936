/*
 * Lists the remote devices linked to one device and lets the user pick one for a scene or an
 * automation. newInstance packs the device and flags into the arguments Bundle, and onCreate
 * unpacks them. onCreateView wires pull-to-refresh and item taps, getAllAssociatedDevices fetches
 * the list off the main thread, and setAdapter binds it. A tap records the chosen device through
 * AppInstance and, for AC, TV or multimedia types, pushes the matching settings screen into
 * R.id.container.
 */
package life.mux.app.ui.fragment.devices.smat_remote

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brinovio.projectcosmos.common.view.SafeLinearLayoutManager
import com.brinovio.projectcosmos.mvp.base.listener.RecyclerItemClickListener

import kotlin.jvm.JvmStatic

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentSrdeviceSettingsDialogBinding
import life.mux.app.repository.network.parse.enums.RemoteDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedAutomationSmartRemoteDevices
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.AssociatedSceneSmartRemoteDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.adapter.RemoteDeviceSettingRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SRDeviceSettingsDialog : BaseFragment(), RecyclerItemClickListener.OnItemClickListener {


    lateinit var binding: FragmentSrdeviceSettingsDialogBinding
    lateinit var device: Device
    var isFromCreateScene: Boolean = false
    var setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener? = null

    var isRed = true
    var deviceName: String = ""
    var associatedRemoteDevices: ArrayList<AssociatedRemoteDevices> = arrayListOf()
    var associatedSceneRemoteDevices: ArrayList<AssociatedSceneSmartRemoteDevices> = arrayListOf()
    var associatedAutoRemoteDevices: ArrayList<AssociatedAutomationSmartRemoteDevices> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // Throws if the Bundle lacks KEY_DEVICE; both newInstance overloads put it.
            device = arguments!!.getParcelable<Device>(KEY_DEVICE)!!
            isRed = arguments?.getBoolean(KEY_IS_RED) as Boolean
            deviceName = arguments?.getString(KEY_DEVICE_NAME) ?: ""
            // getBoolean returns false when the key is absent, as it is after the two-argument
            // newInstance.
            isFromCreateScene = arguments?.getBoolean(KEY_IS_FROM_CREATE_SCENE) as Boolean
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_srdevice_settings_dialog, container, false)


        // A pull reruns the whole fetch, and the spinner is stopped in the fetch's UI-thread
        // callback.
        binding.mainLayout?.refresher?.setOnRefreshListener {
            getAllAssociatedDevices()
        }
        // Taps on rows come back to this fragment as onItemClick or onLongItemClick, with the row
        // position.
        binding.mainLayout!!.recyclerView.addOnItemTouchListener(RecyclerItemClickListener(activity as Context, binding.mainLayout!!.recyclerView, this))
        getAllAssociatedDevices()
        return binding.root
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
        }
    }


    /**
     * Clears the list first, then the background call replaces the whole list reference rather
     * than filling it. A null device objectId is sent as "". The UI-thread block stops the refresh
     * spinner, closes the progress dialog and rebinds.
     */
    private fun getAllAssociatedDevices() {
        progressDialog?.show()
        associatedRemoteDevices.clear()
        doAsync {
            associatedRemoteDevices = associatedRemoteDevicesManager.fetchAssociatedRemoteDevices(device.objectId ?: "")

            uiThread {
                binding.mainLayout?.refresher?.isRefreshing = false
                progressDialog?.dismiss()
                setAdapter()
            }
        }
    }


    /**
     * Builds a new layout manager and adapter on each call, so the adapter holds the list just
     * fetched. The empty label shows only when that list has zero items.
     */
    fun setAdapter() {
        binding.mainLayout?.recyclerView?.layoutManager = SafeLinearLayoutManager(activity as Context)
        binding.mainLayout!!.recyclerView.adapter = RemoteDeviceSettingRecyclerAdapter(activity!!, associatedRemoteDevices)
        binding.mainLayout!!.noItemLabel.apply {
            if (associatedRemoteDevices.size == 0) visibility = View.VISIBLE
            else visibility = View.GONE
        }
    }


    /**
     * position indexes associatedRemoteDevices, the same list handed to the adapter. When isRed is
     * true the device goes to the scene being built, and when it is false it goes to the
     * automation, each time with a fresh DeviceSetting.
     */
    override fun onItemClick(view: View, position: Int) {

        val assocRemoteDevice = associatedRemoteDevices.get(position)

        if (isRed) AppInstance.instance.addAssocRemoteDeviceToScene(assocRemoteDevice, DeviceSetting())
        else AppInstance.instance.addAssocRemoteDeviceToAutomation(assocRemoteDevice, DeviceSetting())
        // Matches on the remote type's objectId. For a null type or any type other than AC, TV or
        // multimedia, no screen opens, but the device has already been added above.
        when {
            assocRemoteDevice.remoteDeviceType?.objectId == RemoteDeviceTypeEnum.Remote_Device_Type_AC.objectId -> {
                (context as BaseActivity).fragmentTransactionHelper.addFragment(ACDeviceSettingDialog.newInstance(assocRemoteDevice, isRed,setState, true), R.id.container, true)
            }
            assocRemoteDevice.remoteDeviceType?.objectId == RemoteDeviceTypeEnum.Remote_Device_Type_TV.objectId -> {
                (context as BaseActivity).fragmentTransactionHelper.addFragment(TVDeviceSettingFragment.newInstance(assocRemoteDevice, isRed,setState, true), R.id.container, true)
            }
            assocRemoteDevice.remoteDeviceType?.objectId == RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA.objectId -> {
                (context as BaseActivity).fragmentTransactionHelper.addFragment(MultimediaDeviceSettingDialog.newInstance(assocRemoteDevice, isRed,setState, true), R.id.container, true)
            }
        }


    }

    override fun onLongItemClick(view: View?, position: Int) {
    }


    companion object {
        var KEY_DEVICE = "device"
        var KEY_SCENE = "scene"
        var KEY_IS_RED: String = "isRed"
        var KEY_DEVICE_NAME = "deviceName"
        var KEY_IS_FROM_CREATE_SCENE: String = "keyisfromcreatescene"


        /**
         * Puts only the device and isRed, so deviceName reads back as "" and isFromCreateScene as
         * false.
         */
        @JvmStatic
        fun newInstance(device: Device, isRed: Boolean): SRDeviceSettingsDialog {
            val fragment = SRDeviceSettingsDialog()
            val args = Bundle()
            args.putParcelable(KEY_DEVICE, device)
            args.putBoolean(KEY_IS_RED, isRed)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(device: Device, deviceName: String, isRed: Boolean, setState: AddAutomationDevicesListRecyclerAdapter.setConditionListener?, isFromCreateScene: Boolean): SRDeviceSettingsDialog {
            val fragment = SRDeviceSettingsDialog()
            val args = Bundle()
            args.putParcelable(KEY_DEVICE, device)
            args.putBoolean(KEY_IS_RED, isRed)
            args.putString(KEY_DEVICE_NAME, deviceName)
            // setState is kept on this instance, not in the Bundle. It is passed on to each
            // settings screen that onItemClick opens.
            fragment.setState = setState
            args.putBoolean(KEY_IS_FROM_CREATE_SCENE, isFromCreateScene)
            fragment.arguments = args
            return fragment
        }
    }
}
