package com.brinovio.projectcosmos.mvp.base.activity

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import br.com.quabenix.support.validation.Validator
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.PreferenceUtils

/**
 * <b>Class</b>:           BaseFragment<br></br>
 * Options are:<br></br>
 *  * <b>initToolbar()</b>:                       Initialize toolbar. <br></br>
 *  * <b>attachView()</b>:                        To attach view layout. <br></br>
 *  * <b>initView()</b>:                          To initialize the view and perform initial actions on views. <br></br>
 *
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {
    // Binding manager
    lateinit var binding: T
        /**
         * Only set in onCreateView, so reading it before then throws.
         */
        internal set
    var validator: Validator? = null
    var areUIComponentsInitialized = false

    /**
     * The bounded host activity, set in onCreate
     */
    lateinit var context: BaseBindingActivity<ViewDataBinding>

    // Fragment variables
    lateinit var progressDialog: ProgressDialog

    /**
     * Caches the host as context; the host must be a BaseBindingActivity or this cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        context = activity as BaseBindingActivity<ViewDataBinding>
    }

    /**
     * Inflates the layout from attachView without attaching it to the container, which the
     * framework does itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Initialise the binding
        binding = DataBindingUtil.inflate(
                inflater,
                attachView(), container,
                false
        )
        validator = Validator(binding)
        return binding.root
    }

    /**
     * Unlike the activity, listeners and view models are set up before UI components and the view
     * here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize ProgressDialog
        initializeProgressDialog()

        // Init listeners
        initListeners()

        // Init and attach required view ModelS
        attachViewModel()

        // Initialise the UI components
        initUIComponents()

        // Initialize the view
        initView()

        // Init toolbar
        initToolbar()
    }

    /**
     * Fragments hidden by addFragment get no new onViewCreated when shown again, so the toolbar is
     * rebuilt here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initToolbar()
        }
    }

    /**
     * Valid only after onCreate has set context.
     */
    protected fun getPreferences(): PreferenceUtils {
        return context.preferences
    }

    /**
     * Initialize the progress dialog
     */
    private fun initializeProgressDialog() {
        // Uses the host activity, so this needs the fragment to be attached.
        progressDialog = AlertUtil.getProgressDialog(activity as Context)
        progressDialog.setMessage(defaultProgressDialogMessage)
        progressDialog.setCancelable(false)
    }

    protected abstract fun initUIComponents()

    /**
     * Init Listeners
     */
    protected abstract fun initListeners()

    /**
     * Init and attach required ViewModels
     */
    protected abstract fun attachViewModel()

    /**
     * Init toolbar
     */
    protected abstract fun initToolbar()

    protected abstract fun attachView(): Int
    protected abstract fun initView()
    protected abstract val defaultProgressDialogMessage: String
    protected abstract fun initPresenter()
}
