/*
 * Implements both item-click callbacks with empty bodies; the activity and listener passed in are
 * kept as properties and not used here.
 */
package com.brinovio.projectcosmos.mvp.base.listener

import android.view.View

import androidx.appcompat.app.AppCompatActivity

class PiwikRecyclerClickListener(var activity: AppCompatActivity, var listener: RecyclerItemClickListener.OnItemClickListener) : RecyclerItemClickListener.OnItemClickListener {

	override fun onItemClick(view: View, position: Int) {
	}

	override fun onLongItemClick(view: View?, position: Int) {
}
}
