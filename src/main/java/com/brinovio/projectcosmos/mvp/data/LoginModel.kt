/*
 * Observable state of the login form, built from given values or with blank defaults.
 * Notifications go per property through the generated BR ids, so a change to one field refreshes
 * only the bindings of that field.
 */
package com.brinovio.projectcosmos.mvp.data

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brinovio.projectcosmos.BR

/**
 * Sign-in form. The text watchers copy what the user types into username and password, and every
 * setter notifies the bound views.
 */
class LoginModel(
        username: String,
        password: String,
        rememberMe: Boolean,
        shouldAgreeToTermsAndConditions: Boolean,
        agreeToTOSCB: Boolean
) : BaseObservable() {

    @get:Bindable
    var username = username
        set(value) {
            field = value
            notifyPropertyChanged(BR.username)
        }

    @get:Bindable
    var password = password
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
        }

    @get:Bindable
    var rememberMe = rememberMe
        set(value) {
            field = value
            notifyPropertyChanged(BR.rememberMe)
        }

    @get:Bindable
    var shouldAgreeToTermsAndConditions = shouldAgreeToTermsAndConditions
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldAgreeToTermsAndConditions)
        }

    @get:Bindable
    var agreeToTOSCB = agreeToTOSCB
        set(value) {
            field = value
            notifyPropertyChanged(BR.agreeToTOSCB)
        }

    @get:Bindable
    val usernameTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Writes through the notifying setter, so a layout that also shows username gets
            // BR.username on each keystroke. s.toString() takes the whole field, not only the
            // changed range.
            this@LoginModel.username = s.toString()
        }
    }

    @get:Bindable
    val passwordTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            this@LoginModel.password = s.toString()
        }
    }

    /**
     * Defaults for a blank form: both text fields are empty, and rememberMe,
     * shouldAgreeToTermsAndConditions and agreeToTOSCB are false.
     */
    constructor() : this("", "", false, false, false)
}
