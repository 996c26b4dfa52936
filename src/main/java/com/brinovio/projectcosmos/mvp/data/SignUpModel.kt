/*
 * Observable state of the sign-up form. Five text properties have setters that store the value and
 * fire notifyPropertyChanged with their BR id. Each of these has a bindable TextWatcher that
 * pushes the field's full text into that setter on every change. The three Boolean flags are plain
 * constructor properties with no notification, so changing them after binding does not refresh the
 * layout by itself.
 */
package com.brinovio.projectcosmos.mvp.data

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brinovio.projectcosmos.BR

/**
 * Sign-up form. The text watchers copy what the user types into the matching fields, and every
 * setter notifies the bound views.
 */
class SignUpModel(
        fullName: String,
        email: String,
        phoneNumber: String,
        password: String,
        confirmPassword: String,
        var shouldConfirmPassword: Boolean,
        var shouldAgreeToTermsAndConditions: Boolean,
        var agreeToTOSCB: Boolean
) : BaseObservable() {

    /**
     * Each property is initialized from the constructor parameter of the same name. The field is
     * assigned directly, so construction fires no notifications.
     */
    @get:Bindable
    var fullName = fullName
        set(value) {
            field = value
            notifyPropertyChanged(BR.fullName)
        }

    @get:Bindable
    var email = email
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var phoneNumber = phoneNumber
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumber)
        }

    @get:Bindable
    var password = password
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
        }

    @get:Bindable
    var confirmPassword = confirmPassword
        set(value) {
            field = value
            notifyPropertyChanged(BR.confirmPassword)
        }

    @get:Bindable
    val fullNameTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Qualified with this@SignUpModel so that, from inside the anonymous watcher, the
            // assignment reaches the model's property and its notifying setter.
            this@SignUpModel.fullName = s.toString()
        }
    }

    @get:Bindable
    val emailTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            this@SignUpModel.email = s.toString()
        }
    }

    @get:Bindable
    val phoneNumberTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            this@SignUpModel.phoneNumber = s.toString()
        }
    }

    @get:Bindable
    val passwordTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Typing "pw1" calls onTextChanged three times, leaving password as "p", then "pw",
            // then "pw1", with one BR.password notification each.
            this@SignUpModel.password = s.toString()
        }
    }

    @get:Bindable
    val confirmPasswordTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // confirmPassword is stored separately from password; this class never compares the
            // two.
            this@SignUpModel.confirmPassword = s.toString()
        }
    }

    /**
     * Blank form: all five text properties are empty, and shouldConfirmPassword,
     * shouldAgreeToTermsAndConditions and agreeToTOSCB are false.
     */
    constructor() : this("", "", "", "", "", false, false, false)
}
