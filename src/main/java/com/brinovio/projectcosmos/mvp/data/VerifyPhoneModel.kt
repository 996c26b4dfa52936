/*
 * Holds the state for a phone verification screen: email, phone number, four code fields, and a
 * message with a visibility flag. Each code field has its own bindable TextWatcher that a layout
 * can attach to one input. That watcher copies the input's text into the matching codeN property
 * on every change. Values flow from the views into the model through these watchers, and none of
 * the property setters here send change notifications.
 */
package com.brinovio.projectcosmos.mvp.data

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class VerifyPhoneModel(
        @get:Bindable var email: String,
        @get:Bindable var phoneNumber: String,
        @get:Bindable var code0: String,
        @get:Bindable var code1: String,
        @get:Bindable var code2: String,
        @get:Bindable var code3: String
) : BaseObservable() {

    @get:Bindable
    var msgTextVisibility = false

    //region MSG Text
    @get:Bindable
    var msgText = ""
        /**
         * The setter is private, so outside code changes the message only through
         * setMsgTextNumber.
         */
        private set

    /**
     * Replaces the message text exactly as given and leaves msgTextVisibility untouched, so
     * callers set visibility separately.
     */
    fun setMsgTextNumber(msgText: String) {
        this.msgText = msgText
    }
    //endregion

    //region Code Text Watcher
    @get:Bindable
    val code0TextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
        // Fires on every edit with the whole current text, so code0 always mirrors the box. For
        // example, typing 7 sets code0 to "7", and deleting it copies the emptied text back.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            code0 = s.toString()
        }
    }
    @get:Bindable
    val code1TextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            code1 = s.toString()
        }
    }
    @get:Bindable
    val code2TextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            code2 = s.toString()
        }
    }
    @get:Bindable
    val code3TextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            code3 = s.toString()
        }
    }
    //endregion

    constructor() : this("", "+15555550100", "" , "" , "" , "")
}
