/*
 * Runs a change-password screen for a signed-in user. It inflates a data-bound layout, wires the
 * submit button and three text watchers, checks the entered passwords, then calls
 * authenticateUserOnParse with the stored email and the old password. The submit button has two
 * modes. While its label is the change-password text, a click validates the fields and starts the
 * request. After passwordChangeSuccessfully switches the label to done, the same click pops the
 * back stack. The confirm-password watcher and the auth listener are handed this fragment, so they
 * can call the internal methods that update the UI.
 */
package life.mux.app.ui.fragment.home.profile_setting

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import br.com.quabenix.support.validation.Validator
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.FragmentChangePasswordBinding
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import timber.log.Timber

class ChangePasswordFragment : BaseFragment() {

    companion object {
        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    lateinit var binding: FragmentChangePasswordBinding
    lateinit var validator: Validator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding must exist before the Validator is built from it, and before any of the
        // initialize calls that reach into mainLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)
        validator = Validator(binding)

        // Listeners are attached only after the binding and validator are ready, so no callback
        // runs against uninitialised lateinit fields.
        initializeValues()
        initializeListeners()
        initializeTextChangeListeners()

        return binding.root
    }

    private fun initializeValues() {
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle("", R.color.colorBlack)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.submit -> {
                // The connectivity check wraps both button modes, so without a connection even the
                // done click shows the error dialog instead of popping the back stack.
                if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                    // The button label itself is the mode flag: there is no separate field, so the
                    // text set in passwordChangeSuccessfully decides which branch runs.
                    if (binding.mainLayout.submit.text.equals(getString(R.string.bt_change_password))) {
                        Timber.e("qq password")

                        if (checkNewPassword()) {
                            doChangePass()
                        }
                    } else if (binding.mainLayout.submit.text.equals(getString(R.string.label_done))) {
                        Timber.e("qq password-done")
                        (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
                    }
                } else {
                    AlertUtil.getBasicDialog(activity as Activity,
                            getString(R.string.error_title),
                            getString(R.string.error_internet_not_connected),
                            getString(R.string.generic_title_ok)
                    )?.show()
                }
            }
        }
    }

    private fun initializeListeners() {
        binding.mainLayout.submit.setOnClickListener(this)
    }

    private fun initializeTextChangeListeners() {
        binding.mainLayout.oldPass.addTextChangedListener(OldPassTextWatcher())
        binding.mainLayout.newPass.addTextChangedListener(NewPassTextWatcher())
        // Only the confirm-password watcher gets a reference to the fragment.
        binding.mainLayout.confPass.addTextChangedListener(ConfPassTextWatcher(this))

    }

    /**
     * Re-enables the button, hides the R1–R3 rows and relabels the button to done, which switches
     * onClick into its pop-back-stack branch.
     */
    internal fun passwordChangeSuccessfully() {
        binding.mainLayout.submit.isEnabled = true

        binding.mainLayout.R1.visibility = View.GONE
        binding.mainLayout.R2.visibility = View.GONE
        binding.mainLayout.R3.visibility = View.GONE
        binding.mainLayout.submit.text = getString(R.string.label_done)

        binding.mainLayout.changePassDescription.visibility = View.VISIBLE
        binding.mainLayout.changePasswordLabel.text = "" + getString(R.string.label_password_changed)
        binding.mainLayout.topImage.setImageDrawable(resources.getDrawable(R.drawable.ic_email_sent))
    }

    /**
     * In the inactive case only the background turns grey, and isEnabled keeps whatever value it
     * already had.
     */
    internal fun activateChangePassword(isActive: Boolean) {
        if (isActive) {

            binding.mainLayout.submit.isEnabled = true
            binding.mainLayout.submit.background = resources.getDrawable(R.drawable.background_button_blue)

        } else {

            binding.mainLayout.submit.background = resources.getDrawable(R.drawable.background_button_grey)
        }
    }

    /**
     * The checks run in order: empty fields, length, new equals confirm, old differs from new,
     * then the Validator. Each failure shows one snackbar and returns false. Example: new "abc"
     * and confirm "abcdefgh" skip the length message because only one is shorter than 8, so they
     * reach the match check and get "doesn't match".
     */
    internal fun checkNewPassword(): Boolean {
        if (binding.mainLayout.newPass.text.toString().length == 0 || binding.mainLayout.confPass.text.toString().length == 0 || binding.mainLayout.oldPass.text.toString().length == 0) {
            showSnackbarMessage(binding, "Please enter password(s)")
            return false
        } else if (binding.mainLayout.newPass.text.toString().length < 8 && binding.mainLayout.confPass.text.toString().length < 8) {
            showSnackbarMessage(binding, "Minimum length of New password should be 8 characters.")
            return false
        } else {
            if (binding.mainLayout.newPass.text.toString().equals(binding.mainLayout.confPass.text.toString())) {

                if (binding.mainLayout.oldPass.text.toString().equals(binding.mainLayout.newPass.text.toString())) {
                    showSnackbarMessage(binding, "Old password and new passwords are same, please use a different password.")
                    return false
                }

                // Once the manual checks pass, the Validator over the binding has the final say.
                if (validator.validate()) {
                    return true
                } else {

                    return false
                }

            } else {
                showSnackbarMessage(binding, "New password(s) doesn't match.")
                return false
            }
        }
    }

    private fun doChangePass() {
        progressDialog?.show()
        // The `!!` throws if the profile or its email is null. The result arrives later through
        // ChangePassAuthListener, which is given this fragment.
        userManager.authenticateUserOnParse(AppInstance.getUserProfile()?.email!!, binding.mainLayout.oldPass.text.toString(), ChangePassAuthListener(this))
    }
}
