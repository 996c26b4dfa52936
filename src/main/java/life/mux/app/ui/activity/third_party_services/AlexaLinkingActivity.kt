package life.mux.app.ui.activity.third_party_services

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import life.mux.app.R
import life.mux.app.databinding.ActivityLoginWithAmazonBinding
import life.mux.app.ui.activity.BaseActivity

/**
 * Links the user's account with Alexa through Login with Amazon. No Login with Amazon client is
 * part of this build, so the screen reports that linking isn't available.
 */
class AlexaLinkingActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityLoginWithAmazonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_amazon)
        binding.mainLayout.logInProgress.visibility = View.GONE
        binding.mainLayout.logout.visibility = View.GONE
        binding.mainLayout.loginWithAmazon.setOnClickListener(this)
        binding.mainLayout.returnToApp.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_with_amazon -> {
                binding.mainLayout.profileInfo.text = "Linking with Alexa isn't available."
                showToast("Linking with Alexa isn't available.")
            }
            R.id.return_to_app -> finish()
        }
    }

    override fun initVars() {
    }

    override fun initUI() {
    }
}
