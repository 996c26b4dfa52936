package com.brinovio.projectcosmos.repository.network.parse.core.base.`object`

/**
 * BaseAppInstance to make available data throughout app life-cycle to access over different
 * [android.app.Activity] and [android.app.Service].
 *
 */
open class BaseAppInstance {

    /**
     * Does nothing here; subclasses override it to reset their cached state.
     */
    open fun clearData() {

    }

    companion object {

        /**
         * A separate instance from the AppInstance object, which is its own singleton.
         */
        val instance = BaseAppInstance()
    }
}
