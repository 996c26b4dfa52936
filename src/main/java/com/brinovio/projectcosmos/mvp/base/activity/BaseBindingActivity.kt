package com.brinovio.projectcosmos.mvp.base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import br.com.quabenix.support.validation.Validator
import com.brinovio.projectcosmos.application.AndroidApplication
import com.brinovio.projectcosmos.repository.local.database.manager.DatabaseManager

/**
 * <b>Class</b>:           BaseBindingActivity<br></br>
 * Options are:<br></br>
 *  * <b>initToolbar()</b>:                       Initialize toolbar. <br></br>
 *  * <b>attachView()</b>:                        To attach view layout. <br></br>
 *  * <b>initView()</b>:                          To initialize the view and perform initial actions on views. <br></br>
 *
 */
abstract class BaseBindingActivity<T : ViewDataBinding> : BaseActivity() {
    // Binding manager
    lateinit var binding: T
    /**
     * Built from the binding in onCreate, so it stays null until then.
     */
    var validator: Validator? = null
    var areUIComponentsInitialized = false

    /**
     * Order matters: binding and validator first, then UI components, view, listeners, view models
     * and finally the toolbar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialise the binding
        binding = childBinding
        // childBinding must already be inflated when read here, since the validator wraps it.
        validator = Validator(binding)

        // Initialise the UI components
        initUIComponents()

        // Initialize the view
        initView()

        // Initialize listeners
        initListeners()

        // Init View Model
        attachViewModel()

        // Init toolbar
        initToolbar()
    }

    /**
     * Init UI components
     */
    protected abstract fun initUIComponents()

    /**
     * Init Listeners
     */
    protected abstract fun initListeners()

    /**
     * Init and attach required ViewModels
     */
    protected abstract fun attachViewModel()

    protected abstract val childBinding: T
    fun getAndroidApplication(): AndroidApplication {
        // Throws ClassCastException if the application class is not AndroidApplication.
        return this.applicationContext as AndroidApplication
    }

    /**
     * Creates a new DatabaseManager on each call.
     */
    override fun provideDatabaseManager(): DatabaseManager {
        return DatabaseManager(this)
    }

}
