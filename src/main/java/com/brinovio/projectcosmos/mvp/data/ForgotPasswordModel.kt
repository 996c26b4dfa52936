/*
 * Observable form state for the forgot-password screen. The text watcher of the bound email field
 * writes each edit into email, whose setter notifies BR.email. confirmPassword changes only
 * through its own setter.
 */
package com.brinovio.projectcosmos.mvp.data

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brinovio.projectcosmos.BR

/**
 * Forgot-password form: the email the reset goes to and the password received by mail.
 */
class ForgotPasswordModel : BaseObservable() {

    @get:Bindable
    var email = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var confirmPassword = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.confirmPassword)
        }

    @get:Bindable
    val emailTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
        // onTextChanged fires on every edit, so email holds the full current text; after typing
        // "ab" it is "ab".
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            email = s.toString()
        }
    }
}
