/*
 * Supplies the intro pager's pages: each TutorModel becomes one TutorFragment, created on demand
 * by the FragmentStatePagerAdapter base, and getTabView can inflate a tab showing a model's title.
 */
package com.brinovio.projectcosmos.ui.appintro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.brinovio.projectcosmos.R
import com.brinovio.projectcosmos.ui.appintro.fragment.TutorFragment

class TutorPagerAdapter(
    private val context: Context,
    manager: FragmentManager,
    private val tutorModelArray: ArrayList<TutorModel>,
    private val skipButtonListener: View.OnClickListener
) : FragmentStatePagerAdapter(manager) {

    override fun getCount(): Int {
        return tutorModelArray.size
    }

    /**
     * Besides the model's fields, passes the page index and the last index; with three models,
     * page 1 gets 1 and 2. A position outside the list throws.
     */
    override fun getItem(position: Int): Fragment {
        return TutorFragment.newInstance(
            tutorModelArray[position].title,
            tutorModelArray[position].description,
            tutorModelArray[position].layoutResource,
            tutorModelArray[position].backgroundLayoutResource,
            position,
            tutorModelArray.size - 1,
            skipButtonListener
        )
    }

    fun getTabView(position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_tab_layout_home, null) as View
        // The layout, inflated without a parent, must hold a TextView with id button or the !!
        // throws.
        view.findViewById<TextView>(R.id.button)!!.text = tutorModelArray[position].title
        return view
    }


    data class TutorModel(
        val title: String,
        val description: String,
        val layoutResource: Int,
        val backgroundLayoutResource: Int
    )

}
