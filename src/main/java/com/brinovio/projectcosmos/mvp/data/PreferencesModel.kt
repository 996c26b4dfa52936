/*
 * Observable state of the preferences form: one text field, tagsText, kept in step with its input
 * by the bound text watcher.
 */
package com.brinovio.projectcosmos.mvp.data

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brinovio.projectcosmos.BR

/**
 * Preferences form: the tag being typed before it is added.
 */
class PreferencesModel : BaseObservable() {

    @get:Bindable
    var tagsText = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.tagsText)
        }

    @get:Bindable
    val tagsTextTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Copies the whole current text on each change through the setter, which fires
            // BR.tagsText; the value starts as an empty string.
            tagsText = s.toString()
        }
    }
}
