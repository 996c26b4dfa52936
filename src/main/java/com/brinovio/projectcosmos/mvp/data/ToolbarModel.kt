package com.brinovio.projectcosmos.mvp.data

import androidx.databinding.BaseObservable

/**
 * Model bound to a screen's toolbar.
 */
class ToolbarModel : BaseObservable()
