/*
 * Lists make names, one string per row of the item_make layout, with the ViewHolder keeping a
 * reference to the row's text view.
 */
package life.mux.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import life.mux.app.R

class MakesListRecyclerAdapter(var context: Context, var makes: ArrayList<String>) : RecyclerView.Adapter<MakesListRecyclerAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var make: TextView = itemView.findViewById<View>(R.id.make) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater
                .from(parent.context).inflate(R.layout.item_make, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // An exception while setting the text is swallowed, leaving the recycled row showing its
        // previous text.
        try {
            holder.make.text= makes[position]
        } catch (e: Exception) {

        }
    }

    override fun getItemCount(): Int {
        // Rows track the present size of makes.
        return makes.size
    }
}
