/*
 * Plain, non-observable data for drawer menu entries. The outer class pairs a title with an image
 * resource id. The nested MenuObject describes one row, and each of its constructors sets the
 * image and title, then optionally overrides defaults for count, parent status, caret, separator
 * or enabled state.
 */
package com.brinovio.projectcosmos.mvp.data.drawer

class DrawerMenuItemModel(var title: String, var imageResourceId: Int) {
    constructor() : this("" , -1)

    class MenuObject {
        // Defaults give an enabled parent row with a separator, no caret and count 0; fields with
        // private setters can only be changed through the constructors.
        var count = 0
        var menuTitle = ""
            private set
        var isParent = true
            private set
        var showSeparator = true
            private set
        var isEnabled = true
        var showCaret : Boolean = false
        var imageResourceId = 0
            private set

        constructor(imageResourceId: Int, menuTitle: String) {
            this.imageResourceId = imageResourceId
            this.menuTitle = menuTitle
        }

        constructor(imageResourceId: Int, menuTitle: String, count: Int) {
            this.imageResourceId = imageResourceId
            this.menuTitle = menuTitle
            this.count = count
        }

        constructor(imageResourceId: Int, menuTitle: String, isParent: Boolean?) {
            this.imageResourceId = imageResourceId
            this.menuTitle = menuTitle
            // A null argument keeps the default, so passing null leaves isParent true.
            if (isParent != null) {
                this.isParent = isParent
            }
        }

        constructor(imageResourceId: Int, menuTitle: String, isParent: Boolean?, showSeparator: Boolean?) {
            this.imageResourceId = imageResourceId
            this.menuTitle = menuTitle
            if (isParent != null) {
                this.isParent = isParent
            }
            if (showSeparator != null) {
                this.showSeparator = showSeparator
            }
        }

        // showCaret comes before showSeparator here; for example, (id, title, null, true, false)
        // keeps isParent true, shows the caret and hides the separator.
        constructor(imageResourceId: Int, menuTitle: String, isParent: Boolean?,
                    showCaret: Boolean?, showSeparator: Boolean?) {

            this.imageResourceId = imageResourceId
            this.menuTitle = menuTitle
            if (isParent != null) {
                this.isParent = isParent
            }
            if (showCaret != null) {
                this.showCaret = showCaret
            }
            if (showSeparator != null) {
                this.showSeparator = showSeparator
            }
        }

        // A non-null Boolean argument makes Kotlin choose this overload over the Boolean? one, so
        // MenuObject(id, title, false) disables the row instead of marking it non-parent.
        constructor(imageResourceId: Int, menuTitle: String, isEnabled: Boolean) {
            this.imageResourceId = imageResourceId
            this.menuTitle = menuTitle
            this.isEnabled = isEnabled
        }
    }
}
