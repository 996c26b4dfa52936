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
         * The permissions the splash screen asks for at runtime when
         * shouldAskForRuntimePermissions is true.
         */
        fun listOfRuntimePermissions(): ArrayList<SplashModel.SplashPermission>
        fun showInternetNotConnectedDialog()
        fun initiateSplash()
        fun deInitiateSplash()
        fun promptForPermissions()

        val splashVariableId: Int
        val splashVariableModel: SplashModel
        /**
         * Nullable, so a view may supply no delayed splash action.
         */
        val splashRunnable: Runnable?
        val splashDefaultTimeMilli: Long
        /**
         * Each destination intent is nullable, letting a view leave out routes it does not use.
         */
        val homeIntent: IntentUtils.IntentModel?
        val registrationIntent: IntentUtils.IntentModel?
        val loginIntent: IntentUtils.IntentModel?
        val phoneVerificationIntent: IntentUtils.IntentModel?
        val appIntroIntent: IntentUtils.IntentModel?

        val appUpdateStatus: AppUpdateStatus
        fun shouldCheckForGPS(): Boolean
        fun shouldAskForRuntimePermissions(): Boolean
        /**
         * Tells the splash flow whether a missing connection should block it and show the
         * not-connected dialog.
         */
        val isInternetMandatory: Boolean
    }

    interface SplashPresenter<T : SplashView> : BasePresenter<T> {
        fun performAuthenticationTask()
    }
}
