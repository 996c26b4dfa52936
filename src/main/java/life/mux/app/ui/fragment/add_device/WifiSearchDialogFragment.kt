/*
 * Shows a full-screen dialog that scans for nearby Wi-Fi networks, lists their SSIDs and joins a
 * chosen network whose name contains "mux-". A scan starts when the view is created or when the
 * scan button is pressed. It runs only if location services are on and Wi-Fi is enabled, and a
 * one-shot broadcast receiver collects the results. The results are stored in the shared
 * AppInstance.instance.results list and copied into wifiSSIDList, which backs the adapter and maps
 * a tapped position to an SSID. A successful connection dismisses the dialog and posts
 * ADD_DEVICE_STEP_1_WIFI_CONNECTED on the activity's event bus for the next add-device step.
 */
package life.mux.app.ui.fragment.add_device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.mvp.base.listener.RecyclerItemClickListener
import com.brinovio.projectcosmos.utils.LocationUtil
import com.facebook.FacebookSdk
import com.google.android.material.snackbar.Snackbar
import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.DialogFragmentSearchWifiBinding
import life.mux.app.network.mqtt.manager.MQTTManager
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.WifiSSIDRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseDialogFragment
import life.mux.app.ui.listener.wifiSelectListener
import life.mux.app.utils.constants.EventBusConstants
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class WifiSearchDialogFragment : BaseDialogFragment(), View.OnClickListener, RecyclerItemClickListener.OnItemClickListener, wifiSelectListener {

    private lateinit var binding: DialogFragmentSearchWifiBinding

    private lateinit var wifiManager: WifiManager

    // Collects the finished scan, strongest signal first, and refreshes the list
    private val wifiListReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Unregisters itself on its first delivery, so each scanWifi call yields at most one
        // update. The flag is cleared so that onDestroyView and checkResult do not unregister it a
        // second time, which Android rejects with an IllegalArgumentException.
        override fun onReceive(c: Context, intent: Intent) {
            Timber.e("qq - onReceive :: true :: " + intent.action)
            val rawResults = wifiManager.scanResults
            activity?.unregisterReceiver(this)
            iswifiListReceiver = false

            rawResults.sortByDescending { it.level }

            val tempWifiResultList = ArrayList<ScanResult>()
            for (i in 0 until rawResults.size) {
                val result = rawResults[i]
                // Networks with an empty SSID, such as hidden ones, are dropped before the list is
                // shown.
                if (!TextUtils.isEmpty(result.SSID)) {
                    tempWifiResultList.add(result)
                }
            }

            AppInstance.instance.results.clear()
            // The LinkedHashSet drops entries that are equal to an earlier one and keeps the
            // sorted order of those that remain.
            val res = LinkedHashSet(tempWifiResultList)

            AppInstance.instance.results.addAll(res)
            // Stores the count so the next scanWifi call can walk these results from the last
            // index down to zero.
            size = AppInstance.instance.results.size

            updateSSIDRecyclerView()
        }
    }
    /**
     * True only while wifiListReceiver is registered. It is checked before every unregister call.
     */
    private var iswifiListReceiver: Boolean = false
    private var wifilist = ArrayList<HashMap<String, String>>()
    /**
     * Backs the adapter and is read by onWifiClick, so a tapped position must index into this list
     * as last rebuilt.
     */
    private var wifiSSIDList = ArrayList<String>()
    private lateinit var wifiAdapter: WifiSSIDRecyclerAdapter

    /**
     * Holds the number of results from the last scan. scanWifi counts it down to -1 as it consumes
     * it.
     */
    private var size = 0
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView, so wifiManager is ready when the first scanWifi call reads it.
        setupWifiManager()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_search_wifi, container, false)
        binding.headerToolbar?.back?.visibility = View.VISIBLE
        binding.headerToolbar?.screenTitle?.visibility = View.VISIBLE
        binding.headerToolbar?.screenTitle?.text = getString(R.string.search_device_wifi)
        binding.headerToolbar?.back?.setOnClickListener(this)
        binding.mainLayout?.scanButton?.setOnClickListener(this)
        // Starts with an empty SSID list. updateSSIDRecyclerView replaces this adapter once the
        // scan results arrive.
        binding.mainLayout?.allWifiSsidRv?.adapter = WifiSSIDRecyclerAdapter(
                activity!!, wifiSSIDList, this
        )

        scanWifi()
        (activity as BaseActivity).eventBusManager.register(this)

        return binding.root

    }

    private fun setupWifiManager() {
        // Uses the application context taken from the Facebook SDK instead of the fragment's
        // context. If Wi-Fi is off, it asks the system to turn it on.
        wifiManager = FacebookSdk.getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (!wifiManager.isWifiEnabled) {
            (activity as BaseActivity).showToast("Wifi service is disabled, enabling WIfi...")
            wifiManager.isWifiEnabled = true
        }
    }

    override fun onDestroyView() {
        (activity as BaseActivity).eventBusManager.unregister(this)
        if (iswifiListReceiver) {
            iswifiListReceiver = false
            activity?.unregisterReceiver(wifiListReceiver)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.back-> {
                dismiss()
            }
            R.id.scan_button -> {
                scanWifi()
            }
        }
    }


    /**
     * Rebuilds the shared results from the scan results already held by WifiManager, with no new
     * scan and no sorting. Only entries with a non-empty SSID are kept.
     */
    private fun setupWifiList() {

        binding.mainLayout?.wifiSearchLoader?.visibility = View.VISIBLE

        val tempWifiResultList = ArrayList<ScanResult>()
        val scanResults = wifiManager.scanResults


        for (scanResult in scanResults) {
            if (scanResult.SSID.isNotEmpty()) {
                tempWifiResultList.add(scanResult)
                Timber.e("------qq - setupWifiList ::"+scanResult.SSID+"->"+scanResult.BSSID+"-----")
            }
        }

        AppInstance.instance.results.clear()
        val res = LinkedHashSet(tempWifiResultList)

        AppInstance.instance.results.addAll(res)
        size = AppInstance.instance.results.size

        updateSSIDRecyclerView()
    }

    /**
     * Scan results need location services, so when GPS is off the method shows the settings
     * snackbar and returns without scanning.
     */
    private fun scanWifi() {
        try {
            // first see if the locations service is enabled or not on the device
            // if disabled show dialog "Enable_GPS - User need to enable it"
            if (!LocationUtil.isGPSEnabled(activity!!.applicationContext)) {
                showSnackBar(binding.root)

                return
            }

            // If Wi-Fi is off, it is only switched on here and no scan starts. The user has to
            // press the scan button again.
            if (!wifiManager.isWifiEnabled) {
                (activity as BaseActivity).showToast("Wifi service is disabled, enabling WIfi...")
                wifiManager.isWifiEnabled = true
            } else {
                binding.mainLayout?.allWifiSsidRv?.visibility = View.INVISIBLE
                binding.mainLayout?.wifiSearchLoader?.visibility = View.VISIBLE

                wifilist.clear()

                iswifiListReceiver = true;
                // The receiver is registered before startScan so that the results broadcast cannot
                // arrive before anything is listening for it.
                activity?.registerReceiver(wifiListReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
                wifiManager.startScan()

                // Walks the previous results from the last index to the first. For example, with
                // size 3 it adds entries for indexes 2, 1 and 0, each keyed by ITEM_KEY with the
                // value "SSID  capabilities", and it leaves size at -1.
                size -= 1
                while (size >= 0) {
                    val item: HashMap<String, String> =
                            HashMap<String, String>()
                    item.put(
                            ITEM_KEY,
                            AppInstance.instance.results[size]?.SSID + "  " + AppInstance.instance.results[size]?.capabilities
                    )

                    wifilist.add(item)
                    size -= 1

                    wifiAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the loader, rebuilds wifiSSIDList from the shared results in reverse order and
     * attaches a new adapter. For example, scan levels -40, -70 and -55 are sorted to -40, -55,
     * -70 by the receiver and then shown as -70, -55, -40, so the strongest network ends up at the
     * bottom.
     */
    private fun updateSSIDRecyclerView() {

        val localSSIDList = ArrayList<String>()

        binding.mainLayout?.wifiSearchLoader?.visibility = View.INVISIBLE
        binding.mainLayout?.allWifiSsidRv?.visibility = View.VISIBLE

        wifiSSIDList.clear()
        for (result in AppInstance.instance.results) {
            wifiSSIDList.add("" + result?.SSID)
        }
        wifiSSIDList.addAll(localSSIDList)
        wifiSSIDList.reverse()
        wifiAdapter = WifiSSIDRecyclerAdapter(FacebookSdk.getApplicationContext(), wifiSSIDList, this)
        binding.mainLayout?.allWifiSsidRv?.adapter = wifiAdapter
        wifiAdapter.notifyDataSetChanged()
    }


    /**
     * Called from the WifiUtils result callback. Both branches dismiss the activity's progress
     * dialog and the fragment, and unregister the scan receiver if it is still registered. Only
     * the success branch posts the event that moves the add-device flow forward.
     */
    private fun checkResult(status: Boolean) {
        try {
            val dismiss_progressDialog = (activity as BaseActivity).progressDialog
            dismiss_progressDialog?.dismiss()
            if (status) {
                (activity as BaseActivity).showToast("Connected to \"Mux Life's\" Wifi.")

                (activity as BaseActivity).eventBusManager.post(EventBusManager.MessageEvent(
                      EventBusConstants.ADD_DEVICE_STEP_1_WIFI_CONNECTED
                ))

                dismiss()
                if (iswifiListReceiver) {
                    iswifiListReceiver = false;
                    activity?.unregisterReceiver(wifiListReceiver);
                }

            } else {
                dismiss()
                if (iswifiListReceiver) {
                    iswifiListReceiver = false;
                    activity?.unregisterReceiver(wifiListReceiver);
                }
                (activity as BaseActivity).showToast("Couldn't connect to \"Mux Life's\" Wifi. Try again!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If anything above throws, the progress dialog is still dismissed so the activity is
            // not left blocked.
            val dismiss_progressDialog = (activity as BaseActivity).progressDialog
            dismiss_progressDialog?.dismiss()
        }
    }

    /**
     * The snackbar stays until it is dismissed. Its action opens the system location settings. A
     * reference is kept in snackbar so that onMessageEvent can dismiss it.
     */
    fun showSnackBar(parent: View) {
        val snackBar = Snackbar.make(parent, getString(R.string.permission_location), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.alert_text_setting)){
                    try {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(intent, 7666)
                    } catch (e: Exception) {
                        Timber.e("Error occurred while showLocationPermissionSweetAlert(...), Error = $e")
                    }

                }
        snackbar = snackBar

        val snackBarView = snackBar.view
        val textView = snackBarView.findViewById<TextView>(R.id.snackbar_text)
        textView!!.maxLines = 5 // show multiple line
        snackBar.show() // Do not forget to show!

    }


    /**
     * Delivered on the main thread because it touches the snackbar. Granted permission dismisses
     * the prompt, and a refusal dismisses it and shows it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        try {
            when (event.requestCode) {

                (EventBusConstants.LOCATION_PERMISSION) -> {
                    snackbar?.dismiss()

                }
                (EventBusConstants.LOCATION_PERMISSION_NOT_GRANTED) -> {
                    snackbar?.dismiss()
                    showSnackBar(binding.root)
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * The key used for each entry that scanWifi adds to wifilist.
         */
        const val ITEM_KEY = "key"
        const val KEY_DIALOG_FRAGMENT_WIFI_SEARCH = "WifiSearchDialogFragment"

        fun newInstance(): WifiSearchDialogFragment {
            return WifiSearchDialogFragment()
        }
    }

    /**
     * Any connected MQTT client is disconnected first, before the tapped SSID is checked.
     */
    override fun onWifiClick(position: Int) {
        Timber.e("qq - on-wifiCick")
        if (MQTTManager.client != null) {
            if (MQTTManager.client!!.isConnected) {
                Timber.e("qq-onItemClick-MQTTManager.client:: Connected")
                MQTTManager.client?.disconnect()
            } else {
                Timber.e("qq-onItemClick-MQTTManager.client:: Not-Connected")
            }
        }


        val ssid = wifiSSIDList[position];
        val selectedWifi = ssid.toLowerCase();

        // The check ignores case, so "MUX-12" and "mux-12" both match. Taps on any other SSID do
        // nothing after the MQTT step.
        if (selectedWifi.contains("mux-")) {

            // Stored on AppInstance before the connection attempt, so the stored value holds the
            // chosen SSID whether or not the connection succeeds.
            AppInstance.instance.muxlifeWifiSSID = ssid

            val progressDialog = (activity as BaseActivity).progressDialog
            progressDialog?.show()

            // Tries to join the network with a fixed password and a 5000 ms timeout. Either
            // outcome is passed to checkResult.
            WifiUtils.withContext(FacebookSdk.getApplicationContext())
                    .connectWith(AppInstance.instance.muxlifeWifiSSID, "12345678")
                    .setTimeout(5000)
                    .onConnectionResult(object : ConnectionSuccessListener {
                        override fun success() {
                            checkResult(true)
                        }

                        override fun failed(errorCode: ConnectionErrorCode) {
                            checkResult(false)
                        }
                    }).start()
        }
    }

    /**
     * Taps are handled through onWifiClick, which the adapter calls. These
     * RecyclerItemClickListener callbacks are left empty.
     */
    override fun onItemClick(view: View, position: Int) {
    }

    override fun onLongItemClick(view: View?, position: Int) {
    }


}
