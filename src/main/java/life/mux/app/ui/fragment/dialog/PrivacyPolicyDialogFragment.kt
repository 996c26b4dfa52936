/*
 * Shows a consent dialog that cannot be cancelled and stays until the user agrees to or declines
 * the terms. Agreeing stores a flag in PreSplashActivity's shared preferences, starts
 * SplashActivity and finishes the host. Declining finishes the host without writing anything. The
 * two link texts open GenericWebView with a title and an HTML file name taken from string
 * resources. Each branch casts the host to PreSplashActivity, so the dialog expects to be shown
 * from that activity.
 */
package life.mux.app.ui.fragment.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import life.mux.app.R
import life.mux.app.databinding.FragmentDialogPrivacyPolicyBinding
import life.mux.app.ui.activity.GenericWebView
import life.mux.app.ui.activity.PreSplashActivity
import life.mux.app.ui.activity.SplashActivity
import timber.log.Timber

/**
 * To handle agree disagree with terms and conditions.
 */

class PrivacyPolicyDialogFragment : DialogFragment(), View.OnClickListener {

    lateinit var binding: FragmentDialogPrivacyPolicyBinding

    companion object {
        fun newInstance(): PrivacyPolicyDialogFragment {
            return PrivacyPolicyDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Clears the window's default background so that only the inflated layout's own drawing
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_dialog_privacy_policy, container, false
        )

        binding.agreeBtn.setOnClickListener(this)
        binding.disagreeBtn.setOnClickListener(this)
        binding.privacyPolicyTv.setOnClickListener(this)
        binding.termsAndConditionsTv.setOnClickListener(this)
        // Blocks dismissal by back press or by a touch outside the dialog, so it closes only
        // through the agree or disagree buttons.
        isCancelable = false
        return binding.root
    }

    /**
     * Writes to the preferences file named by PreSplashActivity.TAG under KEY_HAS_AGREED_TO_TOS.
     * apply() saves asynchronously, and if activity is null the write is skipped without any
     * error.
     */
    fun setIfUserHasAgreedToTos(agree: Boolean) {
        activity?.getSharedPreferences(PreSplashActivity.TAG, Context.MODE_PRIVATE)?.edit()
            ?.putBoolean(
            PreSplashActivity.KEY_HAS_AGREED_TO_TOS, agree
        )?.apply()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.agree_btn -> {
                dismiss()
                try {
                    // The flag is stored before SplashActivity starts. If the cast or
                    // startActivity then throws, the agreement stays recorded and the error is
                    // only logged.
                    setIfUserHasAgreedToTos(true)
                    startActivity(
                        Intent(activity as PreSplashActivity, SplashActivity::class.java)
                    )
                    (activity as PreSplashActivity).finish()
                } catch (e: Exception) {
                    Timber.e("Error occurred while opening SplashActivity, Error = $e")
                }
            }
            // Declining leaves any stored flag as it was and simply closes the host.
            R.id.disagree_btn -> {
                dismiss()
                (activity as PreSplashActivity).finish()
            }

            // Opening a document does not dismiss the dialog, so the user returns to the same
            // choice after leaving GenericWebView.
            R.id.privacy_policy_tv -> {
                try {
                    startActivity(
                        Intent(activity as PreSplashActivity, GenericWebView::class.java).apply {
                            putExtra(GenericWebView.KEY_TITLE, getString(R.string.privacy_policy))
                            putExtra(
                                GenericWebView.KEY_HTML_FILE,
                                getString(R.string.privacy_policy_html_file)
                            )
                        }
                    )
                } catch (e: Exception) {
                    Timber.e("Error occurred while opening GenericWebView, Error = $e")
                }
            }

            // Uses the same viewer as the privacy link and differs only in its title and HTML file
            // resources.
            R.id.terms_and_conditions_tv -> {
                try {
                    startActivity(
                        Intent(activity as PreSplashActivity, GenericWebView::class.java).apply {
                            putExtra(GenericWebView.KEY_TITLE, getString(R.string.user_agreement))
                            putExtra(
                                GenericWebView.KEY_HTML_FILE,
                                getString(R.string.service_agreement_html_file)
                            )
                        }
                    )
                } catch (e: Exception) {
                    Timber.e("Error occurred while opening GenericWebView, Error = $e")
                }
            }
        }
    }
}
