/*
 * Shows a list of strings of the form "name-timezone" as cards, each split at its hyphens into a
 * name line and a value line. Tapping a row first sends its position and raw string to the
 * timezoneSelectListener. It then stores that position in rowIndex and rebinds every row. rowIndex
 * is the only state shared between the click handler and onBindViewHolder, which uses it to draw
 * just that row in the highlighted colours.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import life.mux.app.R

class TimeZoneRecyclerAdapter (var context: Context,
                               var listTimezone: ArrayList<String>,
                               var timezoneSelectedListener : timezoneSelectListener)
    : RecyclerView.Adapter<TimeZoneRecyclerAdapter.ViewHolder>() {
    // position of the highlighted (last clicked) row, -1 for none
    var rowIndex = -1
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var t_timezone: TextView
        var item_cardview: CardView
        var t_timezone_name: TextView
        init {
            t_timezone = itemView.findViewById(R.id.tv_timezone)!!
            item_cardview=itemView.findViewById(R.id.item_cardview)!!
            t_timezone_name = itemView.findViewById(R.id.tv_timezone_name)!!
            itemView.setOnClickListener {
                val position = adapterPosition
                // A NO_POSITION click can happen while the list is being laid out again. It is
                // skipped so that listTimezone is never indexed with -1.
                if (timezoneSelectedListener != null && position != RecyclerView.NO_POSITION) {
                    timezoneSelectedListener.onTimezoneClick(position,listTimezone[position])
                    rowIndex = getAdapterPosition()
                    // A full rebind is needed so the row highlighted before is redrawn in the
                    // normal colours, not only the new one.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
                LayoutInflater.from(parent.context).inflate(R.layout.f_content_timezone, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (listTimezone[position] != null)
        {
            if (listTimezone[position] != "")
            {
                // entries have the form "<name>-<timezone>"
                val datarecieve=listTimezone[position] as String
                // Every non-empty entry must contain a hyphen, or index 1 is out of range. For
                // example, "Paris-UTC+1" shows "Paris" and "UTC+1". For "A-B-C", only "A" and "B"
                // are shown.
                val timezone = datarecieve.split("-")
                holder.t_timezone.text= ""+timezone[1]
                holder.t_timezone_name.text=""+timezone[0]
            }
            else{
                holder.t_timezone.text= "-"
                holder.t_timezone_name.text="-"
            }
        }else{
            holder.t_timezone.text= "-"
            holder.t_timezone_name.text="-"
        }
        if ((holder.t_timezone != null) && (holder.t_timezone_name != null) && (holder.item_cardview != null)){
            // Both branches set every colour because holders are recycled. A reused view that was
            // highlighted would otherwise keep its white text and blue card at a new position.
            if (  rowIndex == position)
            {
                holder.t_timezone.setTextColor(Color.WHITE)
                holder.t_timezone_name.setTextColor(Color.WHITE)
                holder.item_cardview.setCardBackgroundColor(Color.parseColor("#0171B9"))
            }
            else{
                holder.item_cardview.setCardBackgroundColor(Color.WHITE)
                holder.t_timezone.setTextColor(Color.parseColor("#0171B9"))
                holder.t_timezone_name.setTextColor(Color.parseColor("#363636"))
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list gives 0 rows.
        return if (listTimezone != null && listTimezone.size > 0) {
            listTimezone.size
        } else 0
    }

    interface timezoneSelectListener{
        fun onTimezoneClick(position : Int,timezone : String)
    }

}
