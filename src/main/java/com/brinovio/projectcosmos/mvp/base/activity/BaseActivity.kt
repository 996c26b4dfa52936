package com.brinovio.projectcosmos.mvp.base.activity

import android.app.Fragment
import android.app.FragmentManager
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinovio.projectcosmos.di.component.ui.activity.DaggerBaseActivityComponent
import com.brinovio.projectcosmos.di.module.ui.activity.BaseActivityModule
import com.brinovio.projectcosmos.repository.local.database.manager.DatabaseManager
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.LanguageUtil
import com.brinovio.projectcosmos.utils.PreferenceUtils
import timber.log.Timber

/**
 * <b>Class</b>:           BaseActivity<br></br>
 * Options are:<br></br>
 *  * <b>initToolbar()</b>:                       Initialize toolbar. <br></br>
 *  * <b>attachView()</b>:                        To attach view layout. <br></br>
 *  * <b>initView()</b>:                          To initialize the view and perform initial actions on views. <br></br>
 *
 */
abstract class BaseActivity : AppCompatActivity() {
    var doubleBackToExitPressedOnce = false

    // Preference manager
    var preferences: PreferenceUtils = PreferenceUtils

    // Activity variables
    /**
     * Get the default progress dialog
     */
    lateinit var progressDialog: ProgressDialog
    var shouldDisplayToastOnBackPress = false

    // Animation variables
    var defaultStartTransition = true

    /**
     * Injection runs before the progress dialog is built, so subclasses can use injected fields
     * afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize dagger 2
        DaggerBaseActivityComponent.builder()
                .baseActivityModule(BaseActivityModule(this))
                .build().inject(this)

        // Init Progress dialog
        initializeProgressDialog()

    }

    /**
     * Init toolbar
     */
    protected abstract fun initToolbar()

    /**
     * To attach view layout
     */
    protected abstract fun attachView(): Int

    /**
     * To initialize the view and perform initial
     * actions on views
     */
    protected abstract fun initView()
    /**
     * Read during onCreate by initializeProgressDialog, so overrides must not depend on state set
     * later in the subclass.
     */
    protected abstract val defaultProgressDialogMessage: String

    /**
     * Add the fragment to current fragment
     *
     * @param fragmentContainerResourceId
     * @param currentFragment
     * @param nextFragment
     *
     * @return
     */
    @Throws(IllegalStateException::class)
    fun addFragment(fragmentContainerResourceId: Int, currentFragment: Fragment?, nextFragment: Fragment?): Boolean {
        // Returns false without changing anything when either fragment is null.
        if (currentFragment != null && nextFragment != null) {
            val transaction = fragmentManager.beginTransaction()

            // Add the nextFragment
            transaction.add(fragmentContainerResourceId, nextFragment, nextFragment.javaClass.simpleName)

            // Add to backstack
            transaction.addToBackStack(nextFragment.javaClass.simpleName)

            // If our current fragment is a child fragment
            var parent: Any? = currentFragment.parentFragment
            // For a top-level fragment the current fragment itself is hidden instead of its
            // parent.
            if (parent == null) {
                parent = currentFragment
            }

            // Hide our parent this should be our original fragment manager
            transaction.hide(parent as Fragment)
            // commit throws IllegalStateException if called after the activity state has been
            // saved.
            transaction.commit()
            return true
        }

        // Parameter is null
        return false
    }

    /**
     * Set fragment as our new fragment
     *
     * @param fragmentContainerResourceId
     * @param fragmentManager
     * @param nextFragment
     *
     * @return
     */
    @Throws(IllegalStateException::class)
    fun replaceFragment(fragmentContainerResourceId: Int, fragmentManager: FragmentManager?, nextFragment: Fragment?): Boolean {
        // Returns false without changing anything when the manager or fragment is null.
        if (nextFragment != null && fragmentManager != null) {
            val transaction = fragmentManager.beginTransaction()

            // Replace the current fragment
            transaction.replace(fragmentContainerResourceId, nextFragment, nextFragment.javaClass.simpleName)
            // Replace is not added to the back stack, so back does not return to the replaced
            // fragment.
            transaction.commit()
            return true
        }

        // Parameter is null
        return false
    }

    protected abstract fun provideDatabaseManager(): DatabaseManager

    /**
     * Initialize the progress dialog
     */
    private fun initializeProgressDialog() {
        // Not cancelable, so the user cannot dismiss it while work is shown in progress.
        progressDialog = AlertUtil.getProgressDialog(this)
        progressDialog.setMessage(defaultProgressDialogMessage)
        progressDialog.setCancelable(false)
    }

    private fun setupLanguage() {
        // A null result falls back to English; an empty list only logs and leaves the language
        // unchanged.
        val settingsArrayList = provideDatabaseManager().getSettingsOf(LanguageUtil.KEY_SELECTED_LANGUAGE)
        if (settingsArrayList == null) {
            LanguageUtil.changeAppLanguage(LanguageUtil.LANG_EN, this)
            AppInstance.selectedLanguage = LanguageUtil.LANG_EN
        } else {
            if (settingsArrayList.size > 0) {
                // Uses the first matching setting; a null value there throws.
                AppInstance.selectedLanguage = settingsArrayList[0]!!.value!!
                LanguageUtil.changeAppLanguage(settingsArrayList[0]!!.value!!, this)
            } else {
                Timber.e("Langauge not found or key : " + LanguageUtil.KEY_SELECTED_LANGUAGE)
            }
        }
    }

    fun getApplicationName(context: Context): String {
        try {
            val applicationInfo = context.applicationInfo
            val stringId = applicationInfo.labelRes
            // labelRes is 0 when the label is a literal string, so nonLocalizedLabel is used then.
            return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
        } catch (e: Exception) {
            Timber.e("Error occurred while getApplicationName(...), Error = $e")
        }
        // Returns an empty string on any failure.
        return ""
    }
}
