/*
 * Runs the check again after each edit of the confirmation field, reading the new password from
 * the fragment's binding. An empty new password keeps the button off, even when both fields are
 * empty.
 */
package life.mux.app.ui.fragment.home.profile_setting

import android.text.Editable
import android.text.TextWatcher

/**
 * Turns the submit button blue once the confirmation equals the new password, and grey otherwise.
 */
class ConfPassTextWatcher(private val fragment: ChangePasswordFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val newPass = fragment.binding.mainLayout.newPass.text.toString()
        fragment.activateChangePassword(newPass.isNotEmpty() && s.toString() == newPass)
    }
}
