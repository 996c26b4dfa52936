/*
 * Runs the profile settings screen. Dagger injects the presenter, and the subclass's model and the
 * update click listener are put into the binding. A tap on update validates the form and passes
 * the model's fields to the presenter. Progress, messages and teardown go to the base's dialog, a
 * Snackbar and the presenter.
 */
package com.brinovio.projectcosmos.ui.settings

import android.view.View

import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.di.component.ui.fragment.DaggerSettingsComponent
import com.brinovio.projectcosmos.di.module.ui.fragment.SettingsModule
import com.brinovio.projectcosmos.mvp.base.activity.BaseBindingFragment
import com.brinovio.projectcosmos.mvp.data.SettingsModel
import com.brinovio.projectcosmos.utils.UtilSnackbar

import javax.inject.Inject

/**
 * BaseBindingFragment to edit the user's profile settings; subclasses supply the layout, the model
 * and the binding variable ids.
 */
abstract class SettingsFragment : BaseBindingFragment<ViewDataBinding>(), SettingsContract.SettingsView {

    @Inject
    lateinit var settingsPresenter: SettingsContract.SettingsPresenter<SettingsContract.SettingsView>
    lateinit var settingsModel: SettingsModel
    lateinit var updateBtnClickListener: View.OnClickListener

    override fun initToolbar() {
    }

    override fun initView() {
        initPresenter()
    }

    override fun initPresenter() {
        // Injection must come before addValidator, because settingsPresenter is lateinit and unset
        // until inject runs; validator must already be set by the base, or the !! throws.
        DaggerSettingsComponent.builder()
            .settingsModule(SettingsModule(this))
            .build().inject(this)
        settingsPresenter.addValidator(validator!!)
    }

    override fun initUIComponents() {
        areUIComponentsInitialized = true
    }

    override fun initListeners() {
        updateBtnClickListener = View.OnClickListener {
            // Nothing is sent until the form validates and a profile picture has been chosen.
            val profilePic = settingsModel.profilePic
            if (validator!!.validate() && profilePic != null) {
                settingsPresenter.performUpdateSettingsTask(
                    profilePic,
                    settingsModel.firstName,
                    settingsModel.lastName,
                    settingsModel.phoneNumber,
                    settingsModel.email
                )
            }
        }
        binding.setVariable(getUpdateListenerVariableId(), updateBtnClickListener)
    }

    override fun attachViewModel() {
        // settingsModel is lateinit, so a tap that reaches the listener before this has run would
        // throw when the listener reads it.
        settingsModel = getSettingsVariableModel()
        binding.setVariable(getSettingsVariableId(), settingsModel)
    }

    override fun destroy() {
        settingsPresenter.onDestroy()
    }

    override fun showProgress() {
        progressDialog.show()
    }

    override fun hideProgress() {
        progressDialog.dismiss()
    }

    override fun showMessage(errorMessage: String) {
        UtilSnackbar.showSimpleSnackbar(binding.root, errorMessage)
    }

    override fun showNoData() {
    }
}
