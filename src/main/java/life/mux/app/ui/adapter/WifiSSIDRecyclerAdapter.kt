/*
 * Lists Wi-Fi network names and colours any name containing "mux-" green and the rest black.
 * Tapping a name's text reports that row's position to the wifiSelectListener. The caller gets
 * only the index, so it must look the name up in its own copy of the list.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import life.mux.app.R
import life.mux.app.ui.listener.wifiSelectListener

class WifiSSIDRecyclerAdapter(var context: Context, devices: ArrayList<String>,var wifiSelect:wifiSelectListener) : RecyclerView.Adapter<WifiSSIDRecyclerAdapter.ViewHolder>() {
    var wifiSSID: ArrayList<String> = devices

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var textView: TextView
        var parentLayout: RelativeLayout

        init {
            textView = itemView.findViewById(R.id.wifi_ssid_name)!!
            parentLayout = itemView.findViewById(R.id.timezone)!!
            // Asks the row's parent views not to take over its touch events.
            parentLayout.requestDisallowInterceptTouchEvent(true)
        }


    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v= LayoutInflater.from(parent.context).inflate(R.layout.item_wifi_ssid,parent,false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = wifiSSID[position]
        // networks whose name contains "mux-" are shown in green
        val wifi=wifiSSID[position].lowercase(Locale.getDefault())
        if (wifi.contains("mux-"))
        {
            holder.textView.setTextColor(ContextCompat.getColor(context,(R.color.colorGreen)))
        }else{
            holder.textView.setTextColor(ContextCompat.getColor(context,(R.color.black)))
        }
        // A new listener replaces the old one on every bind. It captures the position from this
        // bind, so the index reported is the one from when the row was last bound.
        holder.textView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (wifiSelect != null) {

                    wifiSelect.onWifiClick(position)
                }

            }

        })
    }

    override fun getItemCount(): Int {
        return wifiSSID.size
    }
}
