/*
 * Lists a fixed set of two voice assistant vendors, each row an icon and name under a transparent
 * button. The list is filled once from resources when the adapter is built. Every row's button
 * gets the same click listener, with the row position as its tag, and getVendorObj maps a position
 * back to its entry.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import life.mux.app.R

class ThirdPartyServicesRecyclerAdapter(
    var context: Context,
    onClickListener: View.OnClickListener
) : RecyclerView.Adapter<ThirdPartyServicesRecyclerAdapter.ViewHolder>() {

    var vendorList: ArrayList<ThirdPartyServiceModel> = ArrayList()

    /**
     * Nullable and reassignable; a listener set later reaches a row only when that row is next
     * bound, since onBindViewHolder attaches the value current at that time.
     */
    var onClickListener: View.OnClickListener? = onClickListener

    init {
        initializeThirdPartyServicesVendors()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_more_services, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val obj: ThirdPartyServiceModel = vendorList[position]
            holder.thirdPartyServiceIV.setImageResource(obj.venderImgSrcId)
            holder.thirdPartyServiceTV.text = obj.vendorNameText
            // The position tag lets one listener shared by all rows tell which button was tapped;
            // it is rewritten on each bind so a recycled view never keeps an old index.
            holder.transBtn.tag = position
            holder.transBtn.setOnClickListener(onClickListener)
        } catch (e: Exception) {
            // Errors are printed rather than rethrown, so a failing bind leaves that row partly
            // filled while the rest of the list still shows.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return vendorList.size
    }

    fun getVendorObj(position: Int): ThirdPartyServiceModel {
        return vendorList[position]
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var thirdPartyServiceIV: ImageView = itemView.findViewById(R.id.third_party_vendor_iv)!!
        var thirdPartyServiceTV: TextView = itemView.findViewById(R.id.third_party_vendor_tv)!!
        var transBtn: Button = itemView.findViewById(R.id.transparent_btn)!!
    }

    data class ThirdPartyServiceModel(val venderImgSrcId: Int, val vendorNameText: String)

    private fun initializeThirdPartyServicesVendors() {
        /**
         * Clearing first keeps the list at exactly two entries; names come from string resources
         * so they follow the app's locale.
         */
        vendorList.clear()
        vendorList.add(ThirdPartyServiceModel(R.drawable.alexa_icon, context.getString(R.string.text_vendor_alexa)))
        vendorList.add(ThirdPartyServiceModel(R.drawable.google_assistant_icon, context.getString(R.string.text_vendor_google_home)))
    }
}
