package com.brinovio.projectcosmos.mvp.data

import android.graphics.Bitmap
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Settings form: the profile fields sent on update. profilePic stays null until a picture is
 * chosen.
 */
class SettingsModel(
        @get:Bindable var profilePic: Bitmap?,
        @get:Bindable var firstName: String,
        @get:Bindable var lastName: String,
        @get:Bindable var phoneNumber: String,
        @get:Bindable var email: String
) : BaseObservable()
