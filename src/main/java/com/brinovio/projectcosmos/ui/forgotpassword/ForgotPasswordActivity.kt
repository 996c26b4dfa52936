/*
 * Runs the forgot-password screen as an abstract activity. Subclasses supply the views through
 * getters, plus the data-binding variable ids, the bound model and the navigation targets.
 * `initView` first injects the presenter, then collects the views and attaches an email watcher
 * that toggles the reset button. `initListeners` builds three click handlers and hands them to the
 * binding. The presenter reports back through view callbacks such as `setVisibilitites`,
 * `showResetSuccessViews`, `showProgress` and `showMessage`. Those callbacks and the listeners
 * read `lateinit` fields set in `initView`, so `initView` must have completed before any of them
 * run.
 */
package com.brinovio.projectcosmos.ui.forgotpassword

import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.R
import com.brinovio.projectcosmos.application.BaseApplication
import com.brinovio.projectcosmos.di.component.ui.activity.DaggerForgotPasswordComponent
import com.brinovio.projectcosmos.di.module.ui.activity.ForgotPasswordModule
import com.brinovio.projectcosmos.mvp.base.activity.BaseBindingActivity
import com.brinovio.projectcosmos.mvp.data.ForgotPasswordModel
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.UtilSnackbar
import com.brinovio.projectcosmos.utils.Utils

import javax.inject.Inject

import timber.log.Timber

abstract class ForgotPasswordActivity : BaseBindingActivity<ViewDataBinding>(), ForgotPasswordContract.ForgotPasswordView, View.OnClickListener {

    /**
     * Delay in milliseconds (30000, which is 30 seconds) between `setVisibilitites` and the resend
     * link being enabled again.
     */
    private val RESET_PASSWORD_SCREEN_REFRESH_TIME: Long = 30000

    private lateinit var helpTv: TextView

    private lateinit var resetpasswordView: LinearLayout

    private lateinit var cfpPasswordEt: EditText
    private lateinit var cfpEmailEt: EditText

    private lateinit var labelPasswordReset: TextView
    private lateinit var resendPasswordTv: TextView
    private lateinit var handler: Handler

    private lateinit var emailsentDoneView: RelativeLayout
    private lateinit var icCorrectTick: ImageView
    private lateinit var emailEt: EditText
    private lateinit var resetPassBt: Button
    private lateinit var requestPwBtn: Button
    private lateinit var helpMsg: TextView
    private lateinit var labelPasswordDescription: TextView
    private lateinit var topImageView: ImageView

    /**
     * Created in `initView`; its only effect is to enable `resendPasswordTv`, and it is posted
     * with a delay by `setVisibilitites`.
     */
    private lateinit var resendPasswordButtonStatusModifierRunnable: Runnable

    /**
     * Replaced in `attachViewModel` by the subclass's bound instance, so the listeners read
     * whichever email the binding has written into that instance.
     */
    var forgotPasswordModel = ForgotPasswordModel()

    /**
     * Set from the model's email each time a reset request passes validation.
     */
    private var userEmail: String = ""

    /**
     * These three listeners are assigned in `initListeners` and then pushed into the binding;
     * reading one before that throws `UninitializedPropertyAccessException`.
     */
    lateinit var submitBtnClickListener: View.OnClickListener
    lateinit var doneBtnClickListener: View.OnClickListener
    lateinit var resendPasswordTvClickListener: View.OnClickListener
    /**
     * Filled by the Dagger component in `initPresenter`; nothing may touch it before `initView`
     * has run.
     */
    @Inject
    lateinit var forgotPasswordPresenter: ForgotPasswordContract.ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView>

    override fun initView() {
        // Injection happens outside the `try`, so a failure here propagates, while failures in the
        // view lookups below are only logged.
        initPresenter()
        // If any getter throws, the fields after it stay uninitialized, and a later access to them
        // throws.
        try {
            helpTv = getHelpTV()
            topImageView = getTopImage()

            emailEt = getEmailEditText()
            helpMsg = getHelpMessageTV()
            cfpEmailEt = getCfpEmailEditText()
            requestPwBtn = getRequestPwButton()
            requestPwBtn = getRequestPwButton()
            resetPassBt = getResetPasswordButton()
            cfpPasswordEt = getCfpPasswordEditText()
            resendPasswordTv = getResendPasswordTV()
            labelPasswordReset = getLabelPassReset()
            icCorrectTick = getEmailValidationVisibility()
            labelPasswordDescription = getLabelPassResetDescription()
            resetpasswordView = getEmailResetPasswordlayout()
            emailsentDoneView = getEmailSentForResetPasswordLayout()
            // The no-argument `Handler` uses the calling thread's `Looper`, so the runnable runs
            // on the thread that called `initView`.
            handler = Handler()
            resendPasswordButtonStatusModifierRunnable = Runnable {
                try {
                    resendPasswordTv.isEnabled = true
                } catch (e: Exception) {
                    Timber.e("Error occurred while running resendPasswordButtonStatusModifierRunnable!, Error = $e")
                }
            }

            // Only `afterTextChanged` acts. Empty text disables the button and turns it grey. A
            // valid address enables it, turns it blue and shows the tick. An invalid address sets
            // an error and hides the tick but leaves the button as it was, so editing a valid
            // address into an invalid one keeps the button enabled.
            emailEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (Utils.isValidEmailAddress(s.toString())) {
                            emailEt.error = null
                            resetPassBt.isEnabled = true
                            icCorrectTick.visibility = View.VISIBLE
                            resetPassBt.background = resources.getDrawable(R.drawable.background_button_blue)
                        } else {
                            icCorrectTick.visibility = View.GONE
                            emailEt.error = getString(R.string.invalid_email)
                        }
                    } else {
                        resetPassBt.isEnabled = false
                        resetPassBt.background = resources.getDrawable(R.drawable.background_button_grey)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        } catch (e: Exception) {
            Timber.e("Error occurred while initVars(...), Error = $e")
        }
    }

    override fun onClick(v: View?) {

    }

    /**
     * Builds the component around a module that wraps this view, injects the fields, then
     * registers the base class's `validator` with the presenter; `validator!!` throws if it is
     * null.
     */
    override fun initPresenter() {
        DaggerForgotPasswordComponent.builder()
            .forgotPasswordModule(ForgotPasswordModule(this))
            .build()
            .inject(this)
        forgotPasswordPresenter.addValidator(validator!!)

    }

    override fun initToolbar() {

    }

    override fun initListeners() {
        // A single button serves both steps. Its current label, compared with string resources,
        // decides the action. The "reset your password" label sends a request, the "done" label
        // goes to sign-in, and any other label does nothing.
        submitBtnClickListener = View.OnClickListener {
            /*
         * EmailValidation
         * */
            if (resetPassBt.text.toString() == getString(R.string.label_reset_your_password)) {
                Timber.e("qq - buttonee clicked-" + getString(R.string.label_reset_your_password))
                // The request is sent only when validation passes and the application reports an
                // internet connection; otherwise either nothing happens or an error dialog is
                // shown.
                if (validator!!.validate()) {
                    userEmail = "" + forgotPasswordModel.email
                    if ((applicationContext as BaseApplication).isInternetConnected) {
                        forgotPasswordPresenter.performForgotPasswordTask(forgotPasswordModel.email)
                    } else {
                        val alertDialog = AlertUtil.getBasicDialog(this, getString(R.string.error_title),
                            getString(R.string.error_internet_not_connected),
                            getString(R.string.generic_title_ok))
                        alertDialog!!.show()
                    }
                }
            } else if (resetPassBt.text.toString() == getString(R.string.label_done)) {
                Timber.e("qq - buttonee clicked-" + getString(R.string.label_done))
                goToSigIn()
            }
        }

        // Always navigates to sign-in, with no validation.
        doneBtnClickListener = View.OnClickListener {
            Timber.e("qq click yesss yess")
            goToSigIn()
        }
        // Checks connectivity before validating, the reverse of the submit order. It then asks the
        // presenter to resend the email for the current model address.
        resendPasswordTvClickListener = View.OnClickListener {
            if ((applicationContext as BaseApplication).isInternetConnected) {
                Timber.e("qq - button clicked-1" + getString(R.string.label_reset_your_password))
                if (validator!!.validate()) {
                    forgotPasswordPresenter.performResendPasswordTask(forgotPasswordModel.email)
                }
            } else {
                val alertDialog = AlertUtil.getBasicDialog(this, getString(R.string.error),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok))
                alertDialog!!.show()
            }
        }
        // The ids come from the subclass, so they must match the layout's binding variables for
        // the clicks to reach these listeners.
        binding!!.setVariable(getSubmitBtnId(), submitBtnClickListener)
        binding!!.setVariable(getResendBtnId(), resendPasswordTvClickListener)
        binding!!.setVariable(getDoneBtnId(), doneBtnClickListener)
    }

    private fun validatePassword() {
        try {
            if (forgotPasswordModel.confirmPassword != "" && forgotPasswordModel.confirmPassword.length == 14) {
                authenticateUser()
            } else {
                val alertDialog = AlertUtil.getBasicDialog(this, getString(R.string.error_title),
                    getString(R.string.invalidPasswordError),
                    getString(R.string.generic_title_ok))
                alertDialog!!.show()
            }
        } catch (e: Exception) {
            Timber.e("Error occurred validatePassword(), Error = $e")
        }
    }

    private fun authenticateUser() {
        try {
            forgotPasswordPresenter.performAuthenticateUser((forgotPasswordModel.email as CharSequence).trim().toString(), forgotPasswordModel.confirmPassword)
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while authenticateUser(...), Error = $e")
        }
    }

    abstract fun goToMainPage()

    abstract fun goToSigIn()

    /**
     * Switches the form to the password step. It changes the help text and button label, shows the
     * help message, resend link and password field, and hides the email field. It then schedules
     * the resend link to be enabled 30 seconds later.
     */
    override fun setVisibilitites() {
        helpTv.text = getString(R.string.text_forgot_pw_help)
        requestPwBtn.text = getString(R.string.text_confirm_password)
        helpMsg.visibility = View.VISIBLE
        resendPasswordTv.visibility = View.VISIBLE
        cfpPasswordEt.visibility = View.VISIBLE
        cfpEmailEt.visibility = View.GONE
        handler.postDelayed(resendPasswordButtonStatusModifierRunnable, RESET_PASSWORD_SCREEN_REFRESH_TIME)

    }

    /**
     * Hides the reset label, swaps the top image to the email-sent icon and replaces the
     * description with the success message.
     */
    override fun showResetSuccessViews() {
        labelPasswordReset.visibility = View.GONE
        topImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_email_sent))
        labelPasswordDescription.text = "" + getString(R.string.reset_password_success_message)

    }

    override fun showNoData() {

    }

    /**
     * Swaps the default model for the subclass's instance and binds it, so two-way edits land in
     * the object the listeners read.
     */
    override fun attachViewModel() {
        forgotPasswordModel = getForgotPasswordVariableModel()
        binding!!.setVariable(getForgotPasswordVariableId(), forgotPasswordModel)
    }

    /**
     * Only forwards teardown to the presenter.
     */
    override fun destroy() {
        forgotPasswordPresenter.onDestroy()
    }

    /**
     * `progressDialog` is provided by the base class; both `show` and `dismiss` throw if it is
     * null.
     */
    override fun showProgress() {
        progressDialog!!.show()
    }

    override fun hideProgress() {
        progressDialog!!.dismiss()
    }

    /**
     * The snackbar is anchored to the binding's root view.
     */
    override fun showMessage(errorMessage: String) {
        UtilSnackbar.showSimpleSnackbar(binding!!.root, errorMessage)
    }

    /**
     * Back returns to login instead of the default back behaviour. `defaultStartTransition` is
     * cleared first so that the navigation call sees the new value.
     */
    override fun onBackPressed() {
        try {
            defaultStartTransition = false
            gotoLogin("")
        } catch (e: Exception) {
            Timber.e("Error occurred while onBackPressed(...), Error = $e")
        }
    }

}
