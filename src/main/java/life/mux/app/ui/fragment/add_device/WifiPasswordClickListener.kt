/*
 * Positive-button handler for the Wi-Fi password dialog. It validates the input, then stores it on
 * the fragment and in the activity settings under the selected SSID. Next it checks whether the
 * phone is already on the network named by AppInstance.muxlifeWifiSSID. If so, it reports success
 * at once; otherwise it asks WifiUtils to join that network and reports the outcome through
 * fragment.checkResult. The activity's progress dialog is shown last in both paths.
 */
package life.mux.app.ui.fragment.add_device

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.wifi.WifiManager
import android.widget.EditText
import com.brinovio.projectcosmos.utils.KeyboardUtil
import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.ui.activity.BaseActivity

/**
 * Confirms the entered Wi-Fi password and connects to the device's access point
 */
internal class WifiPasswordClickListener (private val fragment: AddDeviceFragment
                                 , private val passwordEditText:EditText) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        val password = passwordEditText.text
                .toString()
        // Whitespace-only input is rejected with a toast, while a non-blank password is kept
        // untrimmed.
        if (password.trim()
                        .isEmpty()) {
            fragment.showToast("Please enter password")
            return
        }
        val myWifiSSID = "" + AppInstance.instance.muxlifeWifiSSID

        fragment.wifiPassword = password

        //save password
        (fragment.activity as BaseActivity).saveSetting(fragment.selectedWifiSSID
                , fragment.wifiPassword)

        KeyboardUtil.hideSoftKeyboardWithoutToken(fragment.activity as Activity)

        val wifiManager = (fragment.activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE)
                as WifiManager)
        val info = wifiManager.connectionInfo

        // Android usually returns the SSID wrapped in quotes, so a case-insensitive contains is
        // used rather than equality.
        val connectedSSID = info.ssid

        if (connectedSSID.contains(myWifiSSID, true)) {
            fragment.checkResult(true)
        } else {
            //enable log to  enable tracing of logs
            WifiUtils.enableLog(true)

            // The join uses a fixed passphrase, not the entered password, and gives up after 50
            // seconds; either callback ends in checkResult.
            WifiUtils.withContext(fragment.activity!!.applicationContext)
                .connectWith(myWifiSSID, "12345678")
                .setTimeout(50000)
                .onConnectionResult(object : ConnectionSuccessListener {
                    override fun success() {
                        fragment.checkResult(true)
                    }

                    override fun failed(errorCode: ConnectionErrorCode) {
                        fragment.checkResult(false)
                    }


                })
                .start()
        }
        (fragment.activity as BaseActivity).progressDialog?.show()
    }
}
