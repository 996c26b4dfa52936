/*
 * Chains the two steps of a password change. After re-authentication succeeds, it asks UserManager
 * to change the password and passes itself as the change listener. Every ending dismisses the
 * progress dialog. Sign-in errors show the server's text in a snackbar, change errors show a fixed
 * message, and success goes to passwordChangeSuccessfully.
 */
package life.mux.app.ui.fragment.home.profile_setting

import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager

/**
 * Once the old password has signed the user in again, saves the new password and shows the
 * outcome on the screen.
 */
class ChangePassAuthListener(private val fragment: ChangePasswordFragment) :
    UserManager.UserAuthListener, UserManager.ChangePasswordListener {

    override fun userAuthenticatedSuccessfully() {
        // The new password field is read when this callback runs, not when the request started.
        fragment.userManager.changePassword(fragment.binding.mainLayout.newPass.text.toString(), this)
    }

    override fun userAuthenticationError(errorDesc: String) {
        fragment.dismissProgressDialog()
        fragment.showSnackbarMessage(fragment.binding, errorDesc)
    }

    override fun onPasswordChangedSuccess() {
        fragment.dismissProgressDialog()
        fragment.passwordChangeSuccessfully()
    }

    override fun onPasswordChangedError() {
        fragment.dismissProgressDialog()
        fragment.showSnackbarMessage(fragment.binding, "Password could not be changed, please try again.")
    }
}
