package com.brinovio.projectcosmos.mvp.data

/**
 * The tabs of a tab screen, in order, and whether the tab bar shows.
 */
class TabMainModel(
        val tabFragmentModels: ArrayList<TabFragmentModel>,
        val shouldDisplayTabLayout: Boolean
)
