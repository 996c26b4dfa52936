/*
 * Renders a drop-down with one row per entry in deviceTypeList, each showing the entry's value
 * text and its enabled icon. getCount tells the widget how many rows to request, and getView fills
 * each row from the list at that position. Rows are reused through a holder kept in the view's
 * tag. getItem returns null and getItemId returns 0, so callers read the chosen type from
 * deviceTypeList by position.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import life.mux.app.R
import life.mux.app.repository.network.parse.enums.DeviceTypeEnum

class DeviceTypeDropDownAdapter(
    val context: Context,
    var deviceTypeList: ArrayList<DeviceTypeEnum>
) : BaseAdapter() {

    val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ItemRowHolder
        var rowView = convertView
        // A null convertView means there is no recycled row to reuse. The holder is built once per
        // inflated row and stored in its tag so that later calls skip the view lookups.
        if (rowView == null) {
            rowView = mInflater.inflate(R.layout.item_device_drop_down_item, parent, false)
            holder = ItemRowHolder(rowView)
            rowView.tag = holder
        } else {
            // A recycled row must have been inflated by this adapter, or this cast fails.
            holder = rowView.tag as ItemRowHolder
        }
        val dte = deviceTypeList[position]
        holder.deviceLabel.text = dte.value
        holder.deviceImage.setImageResource(dte.enabledIconRes)
        return rowView
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return deviceTypeList.size
    }

    private class ItemRowHolder(row: View?) {
        val deviceLabel: TextView = row?.findViewById<View>(R.id.device_type_tv) as TextView
        val deviceImage: ImageView = row?.findViewById<View>(R.id.device_type_iv) as ImageView
    }
}
