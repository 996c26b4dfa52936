/*
 * Contract between the splash screen and its presenter. The view supplies everything the splash
 * flow decides from: the runtime permissions to request, flags for GPS, permissions and whether
 * internet is required, the delay and Runnable for the timed step, and an intent for each
 * destination screen. The presenter side adds only performAuthenticationTask.
 */
package com.brinovio.projectcosmos.ui.splash

import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.mvp.base.presenter.BasePresenter
import com.brinovio.projectcosmos.mvp.base.view.BaseBindingView
import com.brinovio.projectcosmos.mvp.data.SplashModel
import com.brinovio.projectcosmos.repository.network.parse.model.AppUpdateStatus
import com.brinovio.projectcosmos.utils.IntentUtils

import java.util.ArrayList

class SplashContract {

    interface SplashView : BaseBindingView<ViewDataBinding> {
        /**
         * Permissions the view wants handled, returned as a mutable java.util.ArrayList of
         * SplashModel.SplashPermission.
         */
        fun listOfRuntimePermissions(): ArrayList<SplashModel.SplashPermission>
        fun showInternetNotConnectedDialog()
        fun initiateSplash()
        fun deInitiateSplash()
        fun promptForPermissions()

        /**
         * Binding variable id and the SplashModel bound under it.
         */
        fun getSplashVariableId(): Int
        fun getSplashVariableModel(): SplashModel
        /**
         * The action posted once the splash delay has passed.
         */
        fun getSplashRunnable(): Runnable
        /**
         * Delay in milliseconds, paired with the Runnable above.
         */
        fun getSplashDefaultTimeMilli(): Long
        /**
         * Each destination intent names the screen the splash flow opens for that route.
         */
        fun getHomeIntent(): IntentUtils.IntentModel
        fun getRegistrationIntent(): IntentUtils.IntentModel
        fun getLoginIntent(): IntentUtils.IntentModel
        fun getPhoneVerificationIntent(): IntentUtils.IntentModel
        fun getAppIntroIntent(): IntentUtils.IntentModel

        /**
         * Nullable, so a view may have no update status to report.
         */
        fun getAppUpdateStatus(): AppUpdateStatus?
        fun shouldCheckForGPS(): Boolean
        fun shouldAskForRuntimePermissions(): Boolean
        fun isInternetMandatory(): Boolean
    }

    interface SplashPresenter<T : SplashView> : BasePresenter<T> {
        fun performAuthenticationTask()
    }
}
