/*
 * Base activity for the phone verification screen. It reads from the launch intent whether the
 * user is signing up, injects the presenter through Dagger, and binds a VerifyPhoneModel and three
 * click listeners to the data-binding layout. It then immediately asks the presenter to send a
 * code. Submit joins the four code fields into one string for verification. Logout asks for
 * confirmation in a dialog, tells the presenter to log out, and calls the subclass's goToSignIn
 * after a short delay. Presenter callbacks show progress in a dialog and errors in a snackbar.
 */
package com.brinovio.projectcosmos.ui.verifyphone

import android.os.Handler
import android.view.View
import androidx.databinding.ViewDataBinding
import com.brinovio.projectcosmos.R
import com.brinovio.projectcosmos.common.broadcastreceiver.SmsReceiver
import com.brinovio.projectcosmos.common.listener.SmsListener
import com.brinovio.projectcosmos.di.component.ui.activity.DaggerVerifyPhoneComponent
import com.brinovio.projectcosmos.di.module.ui.activity.VerifyPhoneModule
import com.brinovio.projectcosmos.mvp.base.activity.BaseBindingActivity
import com.brinovio.projectcosmos.mvp.data.VerifyPhoneModel
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.UtilSnackbar
import timber.log.Timber
import javax.inject.Inject

abstract class VerifyPhoneActivity : BaseBindingActivity<ViewDataBinding>(),
    VerifyPhoneContract.VerifyPhoneView, View.OnClickListener, SmsListener {

    @Inject
    lateinit var verifyPhonePresenter: VerifyPhoneContract.VerifyPhonePresenter<VerifyPhoneContract.VerifyPhoneView>

    /**
     * attachViewModel swaps this for the instance from getVerifyPhoneVariableModel, and initView
     * writes into whichever instance is current.
     */
    var verifyPhoneModel = VerifyPhoneModel()

    /**
     * Stays false unless the intent extras carry true under KEY_IS_USER_SIGNING_UP; a missing key
     * also gives false.
     */
    private var isUserSigningUp = false

    lateinit var resendBtnClickListener: View.OnClickListener

    lateinit var submitBtnClickListener: View.OnClickListener

    lateinit var logoutBtnClickListener: View.OnClickListener

    override fun initToolbar() {

    }

    override fun initView() {
        val extras = intent

        if (extras?.extras != null) {
            isUserSigningUp = extras.extras?.getBoolean(KEY_IS_USER_SIGNING_UP) ?: false
        }

        // The presenter must be injected before the send call below. Until then the lateinit
        // property throws on access.
        initPresenter()

        initListeners()

        // If AppInstance.userProfile is null, the string template inserts the text "null" after
        // the hint.
        verifyPhoneModel.setMsgTextNumber("${getString(R.string.verification_code_hint)} ${AppInstance.userProfile?.phoneNumber}")
        binding.setVariable(getVerifyPhoneVariableId(), verifyPhoneModel)

        if (isUserSigningUp) {
            verifyPhoneModel.msgTextVisibility = true
            // The model is set on the binding again after msgTextVisibility changes, so the layout
            // re-reads it.
            binding.setVariable(getVerifyPhoneVariableId(), verifyPhoneModel)
        }

        // A code is requested as soon as the screen initializes, using the model's current
        // phoneNumber.
        verifyPhonePresenter.performSendVerificationCodeTask(verifyPhoneModel.phoneNumber)
    }

    override fun initUIComponents() {

        try {
            // Registers this activity as the SMS receiver's listener. A failure is only printed,
            // and the components are still marked initialized.
            SmsReceiver.bindListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        areUIComponentsInitialized = true
    }

    override fun initPresenter() {
        DaggerVerifyPhoneComponent.builder()
            .verifyPhoneModule(VerifyPhoneModule(this))
            .build().inject(this)
    }

    override fun initListeners() {

        resendBtnClickListener = View.OnClickListener {
            verifyPhonePresenter.performSendVerificationCodeTask(verifyPhoneModel.phoneNumber)
        }


        logoutBtnClickListener = View.OnClickListener {

            try {

                // getBasicDialog returns a nullable builder, and !! makes a null result throw into
                // the catch below. The run block then configures and shows that builder.
                AlertUtil.getBasicDialog(
                    this,
                    getString(R.string.text_confirmation),
                    getString(R.string.text_confirmation_logout),
                    ""
                )!!.run {
                    setPositiveButton(
                        getString(R.string.text_yes)
                    ) { di, which ->

                        try {

                            di.dismiss()

                            // The logout request is sent first. The move to sign-in follows on the
                            // main looper 300 ms later.
                            verifyPhonePresenter.performLogoutTask()

                            val handler = Handler()
                            handler.postDelayed({
                                goToSignIn()
                            }, 300)

                        } catch (e: Exception) {
                            Timber.e("Error occurred while showLocationPermissionSweetAlert(...), Error = $e")
                        }
                    }.setNegativeButton(
                        getString(R.string.alert_text_cancel)
                    ) { di, which ->

                        try {

                            di.dismiss()

                            // Cancelling closes both the dialog and this activity.
                            finish()

                        } catch (e: Exception) {
                            Timber.e("Error occurred while showLocationPermissionSweetAlert(...), Error = $e")
                        }

                    }.setCancelable(false)
                    show()
                }
            } catch (e: Exception) {
                Timber.e("Error occurred while showLocationPermissionSweetAlert(...), Error = $e")
            }
        }

        submitBtnClickListener = View.OnClickListener { v ->

            v.requestFocus()

            // The submit call is made only when the validator reports success; a null validator
            // throws here.
            if (validator?.validate()!!) {

                verifyPhonePresenter.performVerifyCodeTask(
                    verifyPhoneModel.phoneNumber,
                    verifyPhoneModel.code0 + verifyPhoneModel.code1 + verifyPhoneModel.code2 + verifyPhoneModel.code3
                )
            }
        }

        // The layout reads these three listeners through its own binding variables, so
        // initListeners must run after the binding exists.
        binding.setVariable(getLogoutListenerVariableId(), logoutBtnClickListener)

        binding.setVariable(getSubmitVariableId(), submitBtnClickListener)

        binding.setVariable(getResendVariableId(), resendBtnClickListener)
    }

    override fun attachViewModel() {

        verifyPhoneModel = getVerifyPhoneVariableModel()

        binding.setVariable(getVerifyPhoneVariableId(), verifyPhoneModel)
    }

    override fun destroy() {
        // Forwards teardown to the presenter.
        verifyPhonePresenter.onDestroy()
    }

    override fun showProgress() {
        // Both progress methods act on the progressDialog defined in the base activity.
        progressDialog.show()
    }

    override fun hideProgress() {
        progressDialog.dismiss()
    }

    override fun showMessage(errorMessage: String) {
        // Presenter error text is shown as a snackbar anchored to the binding's root view.
        UtilSnackbar.showSimpleSnackbar(binding.root, errorMessage)
    }

    override fun showNoData() {

    }


    override fun messageReceived(messageText: String?) {


    }

    override fun onClick(v: View?) {

    }


    abstract fun goToSignIn()

    companion object {
        val RC_VERIFY_PHONE_ACTIVITY = 0
        var KEY_IS_USER_SIGNING_UP = "isUserSigningUp"
    }

}
