/*
 * A TextWatcher whose three callbacks are all empty, so attaching it to the old password field has
 * no effect on the screen.
 */
package life.mux.app.ui.fragment.home.profile_setting

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the old password field. The field is only checked when the form is submitted, so typing
 * changes nothing here.
 */
class OldPassTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
