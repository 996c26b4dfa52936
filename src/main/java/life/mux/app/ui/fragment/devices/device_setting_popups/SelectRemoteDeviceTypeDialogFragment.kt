/*
 * Lets the user choose the kind of appliance (AC, multimedia or television) for a new remote on a
 * device, then opens the next screen for that choice. newInstance packs the device and new remote
 * id into the fragment arguments, onCreate reads them back into the lateinit fields, and
 * onCreateView inflates the layout and routes toolbar and view clicks to this fragment. onClick
 * opens a follow-up fragment and passes on the same id and device.
 */
package life.mux.app.ui.fragment.devices.device_setting_popups

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import life.mux.app.R
import life.mux.app.databinding.FragmentSelectRemoteDeviceTypeBinding
import life.mux.app.repository.network.parse.enums.RemoteDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.add_device.remote.SearchAcRemoteMakeFragment
import life.mux.app.ui.fragment.add_device.remote.SelectAcDetailFragment
import life.mux.app.ui.fragment.add_device.remote.SelectMultimediaDetailFragment
import life.mux.app.ui.fragment.add_device.remote.SelectTVDetailFragment
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.listener.IToolbarChangeListener

class SelectRemoteDeviceTypeDialogFragment : BaseFragment() {

    lateinit var binding: FragmentSelectRemoteDeviceTypeBinding
    lateinit var device: Device
    lateinit var newRemoteId: String

    companion object {
        fun getKEY_DEVICE(): String {
            return KEY_DEVICE
        }

        fun getKEY_NEW_REMOTE_ID(): String {
            return KEY_NEW_REMOTE_ID
        }

        /**
         * These are the bundle keys; newInstance writes and onCreate reads only through the
         * getters, so both sides use the same key.
         */
        private var KEY_DEVICE = "role"
        private var KEY_NEW_REMOTE_ID = "newRemoteId"


        /**
         * Values stored in the arguments bundle outlive fragment recreation, so onCreate can
         * restore the device and id from them each time.
         */
        @JvmStatic
        fun newInstance(newRemoteId: String, device: Device): SelectRemoteDeviceTypeDialogFragment {
            val typeDialogFragment = SelectRemoteDeviceTypeDialogFragment()
            val args = Bundle()
            args.putParcelable(getKEY_DEVICE(), device)
            args.putString(getKEY_NEW_REMOTE_ID(),newRemoteId)
            typeDialogFragment.arguments = args
            return typeDialogFragment
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the lateinit fields stay unset, and a later click that reads them
        // throws UninitializedPropertyAccessException; a missing key also makes the non-null casts
        // below throw.
        if (arguments != null) {
            device = arguments?.getParcelable<Device>(getKEY_DEVICE()) as Device
            newRemoteId = arguments?.getString(getKEY_NEW_REMOTE_ID()) as String
            Log.d("ARD", "Object : $newRemoteId ,, $device")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_remote_device_type,
            container,
            false
        )
        // toolbarListener is nullable, so these toolbar calls are skipped when no listener is set.
        toolbarListener?.showAll(true, true, false, false)
        toolbarListener?.changeScreenTitle("Select Device Type")
        // Taps on the toolbar add button come back to this fragment's onClick as well.
        toolbarListener?.setAddBtnListener(this)
        binding.closeBtn.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
        binding.cardAC.setOnClickListener(this)
        binding.cardMultimedia.setOnClickListener(this)
        binding.cardTelevision.setOnClickListener(this)




        return binding.root
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.close_btn -> {
            }
            R.id.next_button -> {
                // The options are tested in order AC, multimedia, television, and the first
                // checked one wins. If none is checked, the tap does nothing. The chosen detail
                // fragment replaces this screen in R.id.container.
                if (binding.airConditioner.isChecked){
                    (activity as BaseActivity)?.fragmentTransactionHelper?.replaceFragment(SelectAcDetailFragment.newInstance(newRemoteId, device),R.id.container,true)
                }  else if (binding.multimedia.isChecked){
                    (activity as BaseActivity)?.fragmentTransactionHelper?.replaceFragment(SelectMultimediaDetailFragment.newInstance(newRemoteId, device),R.id.container,true)
                }  else if (binding.television.isChecked){
                    (activity as BaseActivity)?.fragmentTransactionHelper?.replaceFragment(SelectTVDetailFragment.newInstance(newRemoteId, device),R.id.container,true)
                }
            }
            // All three cards open SearchAcRemoteMakeFragment and differ only in the type objectId
            // and label string. They add it to the container instead of replacing, so this screen
            // stays underneath.
            R.id.card_AC -> {
                (activity as BaseActivity)?.fragmentTransactionHelper?.addFragment(SearchAcRemoteMakeFragment.newInstance(RemoteDeviceTypeEnum.Remote_Device_Type_AC.objectId,newRemoteId, device, "AC"), R.id.container, true)
            }
            R.id.card_multimedia -> {
                (activity as BaseActivity)?.fragmentTransactionHelper?.addFragment(SearchAcRemoteMakeFragment.newInstance(RemoteDeviceTypeEnum.Remote_Device_Type_MULTIMEDIA.objectId,newRemoteId, device, "MULTIMEDIA"), R.id.container, true)
            }
            R.id.card_television -> {
                (activity as BaseActivity)?.fragmentTransactionHelper?.addFragment(SearchAcRemoteMakeFragment.newInstance(RemoteDeviceTypeEnum.Remote_Device_Type_TV.objectId,newRemoteId, device, "TV"), R.id.container, true)
            }
        }

    }

}
