/*
 * Declares the MVP contract for the settings screen. The view supplies a settings model and Int
 * ids for several listeners, covering update, add keyword, add category, add country, change
 * password and change picture. The presenter adds one update task to the base form presenter.
 */
package com.brinovio.projectcosmos.ui.settings

import android.graphics.Bitmap

import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.mvp.base.presenter.BaseFormPresenter
import com.brinovio.projectcosmos.mvp.base.view.BaseBindingView
import com.brinovio.projectcosmos.mvp.data.SettingsModel

class SettingsContract<T> {
    interface SettingsView: BaseBindingView<ViewDataBinding> {
        fun getSettingsVariableId():Int
        fun getSettingsVariableModel():SettingsModel
        fun getUpdateListenerVariableId():Int
        fun getAddKeywordListenerVariableId():Int
        fun getAddCategoryListenerVariableId():Int
        fun getAddCountryListenerVariableId():Int
        fun getChangePassListenerVariableId():Int
        fun getChangePicListenerVariableId():Int
    }

    interface SettingsPresenter<T: SettingsView>: BaseFormPresenter<T> {
        /**
         * Takes the picture as a Bitmap and every other field as non-null String, so callers must
         * pass values even for fields left unchanged.
         */
        fun performUpdateSettingsTask(
            profilePic: Bitmap,
            firstName: String,
            lastName: String,
            phoneNumber: String,
            email: String
        )
    }
}
