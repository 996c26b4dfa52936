/*
 * Click callback that receives the Int position of a clicked item.
 */
package life.mux.app.ui.listener

interface wifiSelectListener {
    fun onWifiClick(position: Int)
}
