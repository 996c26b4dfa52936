package com.brinovio.projectcosmos.mvp.data.drawer

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brinovio.projectcosmos.BR
import com.brinovio.projectcosmos.mvp.base.binding.ObservableBackground

import java.util.ArrayList

/*
Wrapper around the raw DrawerMenuItem (MenuObject) list. The observable attributes allow bound views
to update when this object or the data it holds changes. It also holds the colours used for enabled
and disabled items and converts the raw list into HomeDrawerItemModel items.
 */
class DrawerModel(
    isDrawerHeaderVisible: Boolean,
    drawerHeaderModel: DrawerHeaderModel,
    drawerItemsList: ArrayList<DrawerMenuItemModel.MenuObject>)
    : BaseObservable() {

    /**
     * Replacing the list only notifies bound views. The converted list keeps its old items until
     * createInternalDrawerItemsDataSource runs again.
     */
    @get:Bindable
    var drawerItemsList: ArrayList<DrawerMenuItemModel.MenuObject> =
            drawerItemsList
        set(value) {
            field = value
            notifyPropertyChanged(BR.drawerItemsList)
        }

    /*
    Collection that holds the converted items, rebuilt by createInternalDrawerItemsDataSource.
     */
    private val drawerItemsListInternal =
        ArrayList<HomeDrawerItemModel>()

    /**
     * The colour properties start at -1 and are copied into items only when the datasource is
     * rebuilt. Changing one afterwards leaves existing items unchanged.
     */
    @get:Bindable
    var disabledBackgroundColor: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.disabledBackgroundColor)
        }

    @get:Bindable
    var disabledSeparatorColor: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.disabledSeparatorColor)
        }

    @get:Bindable
    var disabledImageFilterColor: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.disabledImageFilterColor)
        }

    @get:Bindable
    var disabledTextColor: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.disabledTextColor)
        }

    @get:Bindable
    var enabledBackgroundColor: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.enabledBackgroundColor)
        }

    @get:Bindable
    var enabledSeparatorColor: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.enabledSeparatorColor)
        }

    @get:Bindable
    var enabledImageFilterColor: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.enabledImageFilterColor)
        }

    @get:Bindable
    var enabledTextColor: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.enabledTextColor)
        }

    /**
     * The JvmName accessors keep the Java names as getIsDrawerHeaderVisible and
     * setIsDrawerHeaderVisible, the names the binding looks for, instead of Kotlin's default
     * isDrawerHeaderVisible.
     */
    @get:Bindable
    @get:JvmName("getIsDrawerHeaderVisible")
    @set:JvmName("setIsDrawerHeaderVisible")
    var isDrawerHeaderVisible: Boolean = isDrawerHeaderVisible
        set(value) {
            field = value
            notifyPropertyChanged(BR.isDrawerHeaderVisible)
        }

    @get:Bindable
    var drawerHeaderModel: DrawerHeaderModel = drawerHeaderModel
        set(value) {
            field = value
            notifyPropertyChanged(BR.drawerHeaderModel)
        }

    /*
    Returns the converted datasource; createInternalDrawerItemsDataSource must be called to refresh it.
    */
    fun getConvertedDataSource() : ArrayList<HomeDrawerItemModel> {
        // This returns the same mutable instance each time, so callers holding it see it emptied
        // and refilled on every rebuild.
        return drawerItemsListInternal
    }

    /*
    Creates (recreate!) the internal drawer items datasource, must be called each time an attribute used
    to construct the HomeDrawerItemModel list is changed.
     */
    fun createInternalDrawerItemsDataSource() {
        // Clearing first stops repeated rebuilds from appending duplicates. An empty source list
        // leaves the result empty.
        drawerItemsListInternal.clear()
        drawerItemsList.forEach {
            val newItem = HomeDrawerItemModel()
            // Each item gets its own ObservableBackground instances, so changing one item's colour
            // never touches another item.
            val newItemBackground =
                ObservableBackground()
            val newItemBorderBackground =
                ObservableBackground()

            // copy the properties shared by both states
            newItem.borderVisibility = it.showSeparator
            newItem.caretVisibility = it.showCaret
            // Only a positive count shows the badge. Zero or negative values are still stored as
            // text but stay hidden.
            newItem.countVisibility = it.count > 0
            newItem.setCountValue(it.count)
            newItem.titleString = it.menuTitle
            newItem.imageIconDrawable = it.imageResourceId

            // handle the enabled/disabled differences and add the item to the converted list
            if (!it.isEnabled) {
                // now handle the enabled/disabled state colouring
                newItemBackground.colorValue = disabledBackgroundColor
                newItemBorderBackground.colorValue = disabledSeparatorColor

                newItem.backgroundImageDrawable = newItemBackground
                newItem.borderBackgroundDrawable = newItemBorderBackground
                newItem.imageIconColorFilter = disabledImageFilterColor
                newItem.titleTextColor = disabledTextColor
                // The multiply filter takes the separator colour of the item's state, not its
                // image filter colour.
                newItem.imageIconColorFilterMultiply = disabledSeparatorColor
            }
            else {
                // now handle the enabled/disabled state colouring
                newItemBackground.colorValue = enabledBackgroundColor
                newItemBorderBackground.colorValue = enabledSeparatorColor

                newItem.backgroundImageDrawable = newItemBackground
                newItem.borderBackgroundDrawable = newItemBorderBackground
                newItem.imageIconColorFilter = enabledImageFilterColor
                newItem.titleTextColor = enabledTextColor
                newItem.imageIconColorFilterMultiply = enabledSeparatorColor
            }

            // Items are added in source order, so positions match drawerItemsList one to one.
            drawerItemsListInternal.add(newItem)
        }
    }
}
