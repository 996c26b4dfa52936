/*
 * Lets the user type a site address and hands it back to the calling screen. The back button
 * closes without setting a result, and the search button only hides the keyboard. The add button
 * trims the text, refuses it with a toast when it is empty, and otherwise finishes with the
 * address attached.
 */
package life.mux.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.utils.KeyboardUtil
import life.mux.app.databinding.ActivityAddsitemapBinding
import life.mux.app.R

/**
 * Picks the address of a site. There is no map here: the address is typed, and "add" hands it back
 * to [AddCurrentPlaceActivity] as the "editTextValue" extra with RESULT_OK.
 */
class AddSiteMapActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityAddsitemapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addsitemap)
        binding.back.setOnClickListener(this)
        binding.searchBtn.setOnClickListener(this)
        binding.addSiteAddress.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
            R.id.search_btn -> KeyboardUtil.hideSoftKeyboardWithoutToken(this)
            R.id.addSiteAddress -> {
                // Trimmed first, so an address made only of spaces counts as empty and shows the
                // toast.
                val address = binding.searchAddress.text.toString().trim()
                if (address.isEmpty()) {
                    showToast("Please enter the site's address")
                } else {
                    // The result is set before finish(), so the caller receives RESULT_OK together
                    // with the address.
                    setResult(RESULT_OK, Intent().putExtra("editTextValue", address))
                    finish()
                }
            }
        }
    }

    /**
     * Left empty, because all set-up happens in onCreate.
     */
    override fun initVars() {
    }

    override fun initUI() {
    }
}
