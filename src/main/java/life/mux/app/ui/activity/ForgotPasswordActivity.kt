/*
 * Adapts a shared forgot-password base screen to this app's layout by supplying the model, the
 * integer ids and the views it reads, with every view taken from the mainLayout of the data-bound
 * layout. childBinding inflates that layout through DataBindingUtil.setContentView. The back
 * button, the sign-up button and the system back key all lead to SignInActivity. While the screen
 * is resumed, it shows or dismisses one non-cancelable NoInternetFragment: first from the
 * application's connectivity flag in onResume, then from EventBus events until onPause
 * unregisters.
 */
package life.mux.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.mvp.data.ForgotPasswordModel
import com.brinovio.projectcosmos.utils.IntentUtils

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.ActivityForgotPasswordBinding
import life.mux.app.ui.fragment.home.NoInternetFragment
import life.mux.app.utils.constants.EventBusConstants

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForgotPasswordActivity : com.brinovio.projectcosmos.ui.forgotpassword.ForgotPasswordActivity(), View.OnClickListener {

    override fun getForgotPasswordVariableModel(): ForgotPasswordModel = ForgotPasswordModel()
    override fun getForgotPasswordVariableId(): Int = 37
    override fun getResendBtnId(): Int = -1
    override fun getDoneBtnId(): Int = 26
    override fun getSubmitBtnId(): Int = 75
    /**
     * Every view getter casts binding and unwraps mainLayout with !!, so none of them may be read
     * before childBinding has set the content view.
     */
    override fun getEmailEditText(): EditText = (binding as ActivityForgotPasswordBinding).mainLayout!!.cfpEmailEt
    override fun getEmailValidationVisibility(): ImageView = (binding as ActivityForgotPasswordBinding).mainLayout!!.icCorrectTick
    override fun getTopImage(): ImageView = (binding as ActivityForgotPasswordBinding).mainLayout!!.topImage
    override fun getCfpEmailEditText(): EditText = (binding as ActivityForgotPasswordBinding).mainLayout!!.dummyEt
    override fun getResetPasswordButton(): Button = (binding as ActivityForgotPasswordBinding).mainLayout!!.submit
    override fun getHelpTV(): TextView = (binding as ActivityForgotPasswordBinding).mainLayout!!.dummyText
    override fun getLabelPassReset(): TextView = (binding as ActivityForgotPasswordBinding).mainLayout!!.labelPassReset
    override fun getEmailResetPasswordlayout(): LinearLayout = (binding as ActivityForgotPasswordBinding).mainLayout!!.emailforgotpasslayout
    override fun getEmailSentForResetPasswordLayout(): RelativeLayout = (binding as ActivityForgotPasswordBinding).mainLayout!!.emailsentlayout
    override fun getLabelPassResetDescription(): TextView = (binding as ActivityForgotPasswordBinding).mainLayout!!.labelPassDescription
    override fun getDoneButton(): Button = (binding as ActivityForgotPasswordBinding).mainLayout!!.donesent
    override fun getRequestToSentEmailDone(): Button = (binding as ActivityForgotPasswordBinding).mainLayout!!.donesent
    override fun getHelpMessageTV(): TextView = (binding as ActivityForgotPasswordBinding).mainLayout!!.dummyText
    override fun getRequestPwButton(): Button = (binding as ActivityForgotPasswordBinding).mainLayout!!.dummyBtn
    override fun getCfpPasswordEditText(): EditText = (binding as ActivityForgotPasswordBinding).mainLayout!!.dummyEt
    override fun getResendPasswordTV(): TextView = (binding as ActivityForgotPasswordBinding).mainLayout!!.dummyText

    /**
     * A single instance is reused across resumes and events, so the isAdded and isShowing checks
     * always refer to the same dialog.
     */
    val noInternetDialog: NoInternetFragment = NoInternetFragment()


    /**
     * This custom getter inflates the layout named by attachView, makes it the content view on
     * every read, and returns the resulting binding.
     */
    override val childBinding: ViewDataBinding get() {
        return DataBindingUtil.setContentView(this, this.attachView())
    }

    override fun attachView(): Int {
        return R.layout.activity_forgot_password
    }

    /**
     * This only raises the flag, because views are reached lazily through the getters above.
     */
    override fun initUIComponents() {
        areUIComponentsInitialized = true
    }

    override val defaultProgressDialogMessage: String get() {
        return getString(R.string.generic_loading_text)
    }

    override fun goToSigIn() {
        IntentUtils.loadIntent(this, SignInActivity::class.java, true)
    }

    /**
     * The intent argument is ignored, so this loads SignInActivity exactly as goToSigIn does.
     */
    override fun gotoLogin(intent: String) {
        IntentUtils.loadIntent(this, SignInActivity::class.java, true)
    }

    override fun goToMainPage() {

    }

    override fun gotoMain() {
        IntentUtils.loadIntent(this, MainActivity::class.java, true)

    }

    /**
     * These listeners depend on super.onCreate having run, since the cast and the !! throw if
     * binding is not yet this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as ActivityForgotPasswordBinding).mainLayout!!.back.setOnClickListener(this)
        (binding as ActivityForgotPasswordBinding).mainLayout!!.signUp.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Registering on resume and unregistering on pause limits connectivity events to the time
        // the screen is in the foreground.
        EventBusManager(this).register(this) //Register EventBus

        try {
            val app = application as IOTApplication
            if (!app.isInternetConnected) {
                // Pending transactions are flushed so that a show() already committed but not yet
                // executed counts in the check below, which prevents adding the dialog twice.
                supportFragmentManager.executePendingTransactions()
                // Showing stops when the dialog is visible and not being removed; a dialog still
                // being removed gets shown again.
                if (noInternetDialog.dialog != null && noInternetDialog.dialog!!.isShowing && !noInternetDialog.isRemoving)
                    return

                // Non-cancelable means back or an outside touch cannot close it, so it stays until
                // connectivity returns.
                noInternetDialog.isCancelable = false
                noInternetDialog.show(supportFragmentManager, "")
            } else if (noInternetDialog.isAdded) {
                noInternetDialog.dismiss()
            }
        } catch (e: Exception) {
            // Any failure here is printed and swallowed so that onResume still completes.
            e.printStackTrace()
        }

    }

    override fun onPause() {
        super.onPause()
        EventBusManager(this).unregister(this) //UnRegister EventBus
    }


    /**
     * Both ids start SignInActivity and finish this activity, so it is not left on the back stack.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.back -> {
                val intent = Intent(this, SignInActivity::class.java)
                startActivity(intent)
                finish()
            }

            R.id.sign_up -> {
                val intent = Intent(this, SignInActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Back is routed through gotoLogin instead of popping this activity.
     */
    override fun onBackPressed() {
        gotoLogin("")
    }


    /**
     * MAIN thread mode keeps the fragment transactions below on the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusManager.MessageEvent) {
        try {
            // 4459 hides the no-internet dialog, 4460 shows it
            when (event.requestCode) {
                EventBusConstants.INTERNET_CONNECTED_INT -> if (noInternetDialog.isAdded) noInternetDialog.dismiss()
                // Unlike onResume, this branch checks only isAdded after flushing, so a dialog
                // that is attached but hidden is not shown again.
                EventBusConstants.INTERNET_DIS_CONNECTED_INT -> run {
                    supportFragmentManager.executePendingTransactions()
                    if (!noInternetDialog.isAdded) {
                        noInternetDialog.isCancelable = false
                        noInternetDialog.show(supportFragmentManager, "")
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
