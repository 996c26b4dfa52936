/*
 * Loads the remotes stored on one smart remote device and lists them, with the device's name as
 * the screen title. The device comes from the parcelable argument read in onCreate, which must run
 * before onCreateView reads device. onCreateView wires the toolbar add button, the edit and
 * add-remote taps and pull-to-refresh, then starts a load. Each load fetches off the main thread
 * and, back on the UI thread, replaces the stored list, rebuilds the adapter and toggles the empty
 * label. Adding a remote derives the next remote id from the last loaded list, so it relies on a
 * load having returned.
 */
package life.mux.app.ui.fragment.devices.smat_remote

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.common.view.SafeLinearLayoutManager
import com.brinovio.projectcosmos.utils.AlertUtil
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.FragmentDeviceRemoteDetailBinding
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.RemoteDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.devices.device_configuration.DeviceEditFragment
import life.mux.app.ui.fragment.devices.device_setting_popups.SelectRemoteDeviceTypeDialogFragment
import life.mux.app.utils.RolePermissionUtils.DevicePermissionUtil
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Screen of a smart remote: lists the IR remotes (AC, TV, multimedia) stored on it and adds new
 * ones.
 */
class DeviceRemoteDetailFragment : BaseFragment() {

    lateinit var binding: FragmentDeviceRemoteDetailBinding
    lateinit var device: Device
    /**
     * The last loaded remotes, replaced rather than merged on each load and read by
     * getNewRemoteId; empty until the first load returns.
     */
    var associatedRemoteDevices: ArrayList<AssociatedRemoteDevices> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The device must be in the arguments, so create this fragment through newInstance.
        arguments?.let { device = it.getParcelable(KEY_DEVICE)!! }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_remote_detail, container, false)

        toolbarListener?.showAll(true, true, false, true)
        toolbarListener?.changeScreenTitle("${device.name}", R.color.black)
        // The fragment handles the toolbar's add button itself; onClick sends R.id.add to the same
        // edit screen as edit_profile.
        toolbarListener?.setAddBtnListener(this)

        binding.mainLayout.editProfile.setOnClickListener(this)
        binding.mainLayout.addirDevice.setOnClickListener(this)
        binding.mainLayout.addNewIRdeviceLayout.setOnClickListener(this)
        binding.mainLayout.recyclerView.layoutManager = SafeLinearLayoutManager(activity as Context)
        // Pull-to-refresh runs a full reload; the load clears the refreshing flag when its result
        // arrives.
        binding.mainLayout.refresher.setOnRefreshListener {
            getAllAssociatedDevices()
        }
        // Runs every time the view is created, so the list is fetched again whenever this screen's
        // view is rebuilt.
        getAllAssociatedDevices()
        return binding.root
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.edit_profile, R.id.add -> {
                // The edit screen opens only if the user may rename or delete the device;
                // otherwise the tap does nothing.
                if (DevicePermissionUtil.canRename() || DevicePermissionUtil.canDelete()) {
                    (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        DeviceEditFragment.newInstance(device), R.id.container, true
                    )
                }
            }
            R.id.addirDevice, R.id.addNewIRdeviceLayout -> {
                // Adding a remote needs a connection; when offline an error dialog is shown and no
                // screen is opened.
                if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                    (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        SelectRemoteDeviceTypeDialogFragment.newInstance(getNewRemoteId(), device), R.id.container, true
                    )
                } else {
                    AlertUtil.getBasicDialog(activity!!, getString(R.string.error_title), getString(R.string.error_internet_not_connected), getString(R.string.generic_title_ok))?.show()
                }
            }
        }
    }

    /**
     * Shows the progress dialog and fetches this device's remotes off the main thread, using an
     * empty id when objectId is null. On the UI thread it stops the refresher, dismisses the
     * dialog and shows the result.
     */
    private fun getAllAssociatedDevices() {
        progressDialog?.show()
        doAsync {
            val remotes = associatedRemoteDevicesManager.fetchAssociatedRemoteDevices(device.objectId ?: "")
            uiThread {
                binding.mainLayout.refresher.isRefreshing = false
                progressDialog?.dismiss()
                associatedRemoteDevices = remotes
                // A new adapter is built on every load instead of updating the old one.
                binding.mainLayout.recyclerView.adapter = RemoteDevicesListRecyclerAdapter(activity as Context, associatedRemoteDevices)
                // The empty label is shown only when the fetch returned no remotes.
                binding.mainLayout.noItemLabel.visibility = if (associatedRemoteDevices.size == 0) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The new remote takes the number after the highest one stored on this smart remote.
     */
    private fun getNewRemoteId(): String {
        // Example: stored ids "1", "3" and "x" give a maximum of 3, so the result is "4". Ids that
        // are null or not integers are skipped, and with none left the result is "1".
        return "" + ((associatedRemoteDevices.mapNotNull { it.remoteId?.toIntOrNull() }.maxOrNull() ?: 0) + 1)
    }

    companion object {

        const val KEY_DEVICE = "device"

        /**
         * Always create the fragment through this method, because onCreate reads the device from
         * the KEY_DEVICE argument.
         */
        fun newInstance(device: Device): DeviceRemoteDetailFragment {
            val fragment = DeviceRemoteDetailFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_DEVICE, device)
            }
            return fragment
        }
    }
}
