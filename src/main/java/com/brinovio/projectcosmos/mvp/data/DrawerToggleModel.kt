package com.brinovio.projectcosmos.mvp.data

/**
 * Resources of the drawer toggle: the arrow color, and the descriptions read out when the drawer
 * opens and closes.
 */
data class DrawerToggleModel(
        val backArrowColorRes: Int,
        val drawerOpenStringRes: Int,
        val drawerCloseStringRes: Int
)
