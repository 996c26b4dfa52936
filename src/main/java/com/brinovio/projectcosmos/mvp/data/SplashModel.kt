package com.brinovio.projectcosmos.mvp.data

import android.content.Context
import androidx.databinding.BaseObservable

/**
 * Model bound to the splash layout.
 */
class SplashModel(private val context: Context) : BaseObservable() {

    /**
     * A runtime permission the splash screen asks for, with its request code, whether the app
     * needs it to go on, and the text that explains why it is asked.
     */
    data class SplashPermission(
            val permissionName: String,
            val requestCode: Int,
            val isMandatory: Boolean,
            val rationaleMessage: String
    )
}
