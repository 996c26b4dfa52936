/*
 * Runs the Alexa account link screen. Tapping sign-in shows progress and starts a Login with
 * Amazon authorization for the alexa::all scope, and this activity receives the outcome as the
 * AuthorizeListener. Success swaps the sign-in button for a sign-out button. An error hides
 * progress and shows the message. Sign-out restores the sign-in button.
 */
package life.mux.app.ui.activity.third_party_services

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import life.mux.app.R
import life.mux.app.databinding.ActivityLoginWithAmazonBinding
import com.amazon.identity.auth.device.api.authorization.AuthError
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.utils.CodeChallengeGeneratorUtil
import life.mux.app.utils.constants.AmazonLWSConstants

/**
 * Links the user's account with Alexa through Login with Amazon, sending a PKCE code challenge
 * (SHA-256 of the code verifier) with the sign-in request.
 */
class AlexaLinkingActivity : BaseActivity(), View.OnClickListener, AuthorizeListener {

    lateinit var binding: ActivityLoginWithAmazonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_amazon)
        // Progress and sign-out start hidden; only a sign-in click and onSuccess make them
        // visible.
        binding.mainLayout.logInProgress.visibility = View.GONE
        binding.mainLayout.logout.visibility = View.GONE
        binding.mainLayout.loginWithAmazon.setOnClickListener(this)
        binding.mainLayout.logout.setOnClickListener(this)
        binding.mainLayout.returnToApp.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_with_amazon -> {
                binding.mainLayout.logInProgress.visibility = View.VISIBLE
                // codeVerifier is forced non-null, so a null verifier throws here before any
                // request is sent. SHA_256 goes to both the generator and the request, so the
                // method named to the server matches the hash actually used.
                val codeChallenge = CodeChallengeGeneratorUtil.generateCodeChallenge(CodeChallengeGeneratorUtil.codeVerifier!!, AmazonLWSConstants.SHA_256)
                AuthorizationManager.authorize(AuthorizeRequest(listOf("alexa::all"), codeChallenge, AmazonLWSConstants.SHA_256), this)
            }
            // The sign-out callback clears the linked text and brings back the sign-in button; it
            // leaves logInProgress untouched.
            R.id.logout -> AuthorizationManager.signOut {
                binding.mainLayout.logout.visibility = View.GONE
                binding.mainLayout.loginWithAmazon.visibility = View.VISIBLE
                binding.mainLayout.profileInfo.text = ""
            }
            R.id.return_to_app -> finish()
        }
    }

    override fun onSuccess(result: AuthorizeResult) {
        binding.mainLayout.logInProgress.visibility = View.GONE
        binding.mainLayout.loginWithAmazon.visibility = View.GONE
        binding.mainLayout.logout.visibility = View.VISIBLE
        binding.mainLayout.profileInfo.text = "Linked with Alexa."
    }

    /**
     * Leaves the sign-in button visible so the user can try again. A null message clears
     * profileInfo and passes an empty string to showToast.
     */
    override fun onError(error: AuthError) {
        binding.mainLayout.logInProgress.visibility = View.GONE
        binding.mainLayout.profileInfo.text = error.message
        showToast(error.message ?: "")
    }

    override fun initVars() {
    }

    override fun initUI() {
    }
}
