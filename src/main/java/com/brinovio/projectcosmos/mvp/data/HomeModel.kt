package com.brinovio.projectcosmos.mvp.data

import com.brinovio.projectcosmos.mvp.data.base.BaseActivityModel

/**
 * Model bound to the home layout.
 */
class HomeModel(toolbarModel: ToolbarModel, isToolbarVisible: Boolean) : BaseActivityModel(toolbarModel, isToolbarVisible)
