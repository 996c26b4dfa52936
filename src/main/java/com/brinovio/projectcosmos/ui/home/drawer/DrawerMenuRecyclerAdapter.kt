/*
 * Base RecyclerView adapter for drawer menu rows. Subclasses supply the item list, a layout
 * resource and an event bus. Each view holder pushes its item into a data binding variable. Item
 * count and binding both call getMenuItems() each time, so whatever list it returns decides the
 * rows.
 */
package com.brinovio.projectcosmos.ui.home.drawer

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.mvp.data.drawer.HomeDrawerItemModel

import java.util.ArrayList

abstract class DrawerMenuRecyclerAdapter : RecyclerView.Adapter<DrawerMenuRecyclerAdapter.DrawerMenuViewHolder>() {
    override fun onBindViewHolder(holder: DrawerMenuViewHolder, position: Int) {
        val homeDrawerItemModel = getMenuItems()[position]
        holder.bind(homeDrawerItemModel)
    }

    override fun getItemCount(): Int = getMenuItems().size

    abstract fun getMenuItems(): ArrayList<HomeDrawerItemModel>
    abstract fun getAttachViewRes(): Int
    abstract fun getEventBusManager(): EventBusManager

    /**
     * Each holder registers itself with the event bus in its init block, so creating a holder
     * subscribes it.
     */
    abstract inner class DrawerMenuViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(homeDrawerItemModel: Any) {
            binding.setVariable(getHomeDrawerItemModelId(), homeDrawerItemModel)
            // Applies the binding now instead of on the next frame, so a recycled row shows its
            // new item at once.
            binding.executePendingBindings()
        }

        abstract fun getHomeDrawerItemModelId(): Int;

        init {
            getEventBusManager().register(this)
        }
    }
}
