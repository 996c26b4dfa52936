package com.brinovio.projectcosmos.ui.home

import android.animation.ValueAnimator
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinovio.projectcosmos.di.component.ui.activity.DaggerHomeComponent
import com.brinovio.projectcosmos.di.module.ui.activity.HomeModule
import com.brinovio.projectcosmos.mvp.base.activity.BaseBindingActivity
import com.brinovio.projectcosmos.mvp.base.listener.RecyclerItemClickListener
import com.brinovio.projectcosmos.mvp.data.DrawerToggleModel
import com.brinovio.projectcosmos.ui.home.drawer.DrawerMenuRecyclerAdapter
import com.brinovio.projectcosmos.utils.KeyboardUtil
import com.brinovio.projectcosmos.utils.UtilSnackbar

import javax.inject.Inject

import timber.log.Timber

/**
 * Home Activity for implementing the view in MVP pattern
 * along with nav drawer and drawer menu items
 */
abstract class HomeActivity : BaseBindingActivity<ViewDataBinding>(), HomeContract.HomeView, FragmentManager.OnBackStackChangedListener {

    /**
     * Get presenter from dagger for transaction of fragment in the layout
     */
    @Inject
    lateinit var homePresenter: HomeContract.HomePresenter<HomeContract.HomeView>

    /**
     * ActionBarDrawerToggle for showing the toggle and linking drawer
     * events with selection of the menu items and stuff
     */
    lateinit var toggle: ActionBarDrawerToggle

    // Overriding the functions from base activity

    /**
     * <p>Showing messages of general type to user</p>
     *
     * <p>Use this method to show a general message to users</p>
     *
     * @param errorMessage to be shown to the user in the view
     */
    override fun showMessage(errorMessage: String) {
        // Showing simple snackbar
        UtilSnackbar.showSimpleSnackbar(binding.root, errorMessage)
    }

    /**
     * Connects the view with the data binding to connect with data
     */
    override fun attachViewModel() {
        // Setting the home variable to the binding
        binding.setVariable(getHomeVariableId(), getHomeVariableModel())
    }

    /**
     * <p>Initializing the method of the variables of the views</p>
     */
    override fun initView() {
        // Checking if the required UI components are initialized or not
        if (!areUIComponentsInitialized) {
            // Fails fast before the presenter and drawer are set up, because every later step
            // calls the abstract view getters.
            throw RuntimeException("ALl the required View components needs to be initialized in initUIComponents() function")
        }

        // Initializing the view presenter here using Dagger
        initPresenter()

        // Initializing the drawer layout
        initDrawerLayout()

        // Initializing the drawer toggle
        setupDrawerToggle()

        // Transacting the initial fragment if required
        if (shouldTransactFragment()) {
            (homePresenter as HomePresenterImpl).homeInteractor.getFragmentTransactionHelper().replaceFragment(getFragmentObjectForTransaction(), getContainerLayoutId(), false)
        }
    }

    /**
     * Initializing the presentation method of the given view.
     * and binding it with the dagger component
     */
    override fun initPresenter() {
        // Injecting the dependency
        DaggerHomeComponent
                .builder()
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    /**
     * Method for showing the progress on the view
     */
    override fun showProgress() {}

    /**
     * Method for dismissing the progress bar
     */
    override fun hideProgress() {}

    /**
     * Method to initialize the toolbar
     */
    override fun initToolbar() {}

    /**
     * Method to show any type of data not available kind of data
     * image if no data is present on the view
     */
    override fun showNoData() {}

    /**
     * Method for initializing the drawer layout of the view
     */
    override fun initDrawerLayout() {
        // Setting adapter to the recyclerview
        getDrawerRecyclerView().adapter = getDrawerRecyclerAdapter()

        // Setting the layout manager to the recyclerview
        getDrawerRecyclerView().layoutManager = LinearLayoutManager(this)

        // Setting the item touch listener to the recyclerview
        getDrawerRecyclerView().addOnItemTouchListener(getRecyclerViewTouchListener())
    }

    /**
     * Method for setting up the drawer toggle of the toolbar
     */
    private fun setupDrawerToggle() {
        // Any failure while building the toggle is only logged, which leaves toggle uninitialized;
        // later uses of toggle then throw and are caught by their own handlers.
        try {
            // Setting the icon for the drawer toggle of the toolbar
            val mToolbarDrawerToggleDrawable = DrawerArrowDrawable(this)

            // Setting the color for the drawer arrow drawable
            mToolbarDrawerToggleDrawable.color = ContextCompat.getColor(this, getDrawerToggleModel().backArrowColorRes)

            // Setting up support action bar of the toolbar layout of system
            setSupportActionBar(getToolbar())

            // Enabling the home as up button for showing the toggle icon
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            // Setting title
            supportActionBar!!.title = ""

            // Initializing the action bar drawer toggle
            toggle = ActionBarDrawerToggle(this, getDrawerLayout(), getDrawerToggleModel().drawerOpenStringRes, getDrawerToggleModel().drawerCloseStringRes)

            // Setting toggle to display the default menu icon
            toggle.isDrawerIndicatorEnabled = true

            // Setting the drawer arrow drawable to the toggle
            toggle.drawerArrowDrawable = mToolbarDrawerToggleDrawable

            // Setting the navigation click listener for handling the back arrow
            toggle.setToolbarNavigationClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The javaClass here is that of the anonymous listener, not of the activity.
                    Timber.e(javaClass.simpleName + " onBackPressed")

                    // Calling onBackPressed for handling the stuff concerned with back arrow
                    onBackPressed()
                }
            })

            // Setting drawer toggle as drawer listener
            getDrawerLayout().setDrawerListener(toggle)
            // Setting the state for initializing the toggle item
            toggle.syncState()
        } catch (e: Exception) {
            Timber.e("Error occurred while setupDrawerToggle(...), Error = $e")
        }
    }

    /**
     * Overriding the method for passing the menu item to the drawer layout
     * for selection and showing the selection on the screen
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item acts as back while fragments are on the back stack, and opens or closes
        // the drawer only when the stack is empty.
        try {
            // Checking if it is the home item in the toggle
            if (item.itemId == android.R.id.home) {
                // Getting the back stack entry count for whether to
                // show the drawer or to pop the fragment from back stack
                if (supportFragmentManager.backStackEntryCount  > 0) {
                    onBackPressed()
                } else {
                    // Checking if back stack count equals to zero
                    // then no fragment is present on the back stack
                    toggle.onOptionsItemSelected(item)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while onOptionsItemSelected(...), Error = $e")
        }

        // Always defers to the superclass as well, so the result does not show whether the home
        // item was handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Override of the method which is getting called while
     * the backstack changed event occurs which occurs
     * when fragment is added to the backstack
     */
    override fun onBackStackChanged() {
        try {
            // Removing the keyboard if present
            KeyboardUtil.hideSoftKeyboard(this)

            // Checking the entry count of the onbackstack changed
            val entryCount = supportFragmentManager.backStackEntryCount
            // Only the changes from 0 to 1 entries and from 1 to 0 change the icon and lock mode.
            // Deeper stacks keep the back arrow and the locked drawer that were set when the first
            // entry was pushed.
            Timber.d("onBackStackChanged, EntryCount = $entryCount")

            // Checking if backstack is having entry count then we are
            // adding the fragment to the backstack
            if (entryCount == 1) {
                // Setting drawer lock mode of lock closed
                getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                // setting the animation from menu to back arrow
                animateToggleButton(0f, 1f)
            } else if (entryCount == 0) {
                // Setting the draw lock mode of unlocked
                getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                // Setting the animation from back arrow to menu
                animateToggleButton(1f, 0f)
            }
        } catch (e: Exception) {
            // A failure while hiding the keyboard is caught too, so it also skips the lock mode
            // and icon update.
            Timber.e("Error occurred while onBackStackChanged(...), Error = $e")
        }

    }

    /**
     * @method animateToggleButton for animating the transition
     * of the drawer toggle icon from menu drawer to back arrow
     *
     * @param startValue of the animation
     * @param endValue of the animation
     */
    private fun animateToggleButton(startValue: Float, endValue: Float) {
        try {
            // With 0 to 1 the icon morphs from the menu icon to the back arrow, and with 1 to 0 it
            // morphs back, because onDrawerSlide takes the slide offset as the arrow progress.
            val valueAnimator = ValueAnimator.ofFloat(startValue, endValue)
            valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // The drawer is not actually moved. Only the toggle icon is drawn as if the
                    // drawer had slid to this offset.
                    toggle.onDrawerSlide(getDrawerLayout(), animation.animatedValue as Float)
                }
            })
            valueAnimator.interpolator = DecelerateInterpolator()
            // The duration is in milliseconds, so the icon morph takes a quarter of a second and
            // slows down toward its end.
            valueAnimator.duration = 250
            valueAnimator.start()
        } catch (e: Exception) {
            Timber.e("Error occurred while animateToggleButton(...), Error = $e")
        }

    }

    /**
     * <p>Overriding the method as we need to destroy all the views
     * along with the presenter of the given view</p>
     *
     * <p>Destroying all the views along with presenter views as well</p>
     *
     */
    override fun destroy() {

    }

    // Abstract functions for required views

    abstract fun getDrawerLayout(): DrawerLayout

    /**
     * Passed to setSupportActionBar, so the toolbar must be in the layout before initView runs.
     */
    abstract fun getToolbar(): Toolbar

    /**
     * Set as the drawer list adapter in initDrawerLayout.
     */
    abstract fun getDrawerRecyclerAdapter(): DrawerMenuRecyclerAdapter

    /**
     * Added as a touch listener in initDrawerLayout, and handles item selection in the drawer
     * list.
     */
    abstract fun getRecyclerViewTouchListener(): RecyclerItemClickListener

    /**
     * Called several times during setup, so it should return the same RecyclerView each time.
     */
    abstract fun getDrawerRecyclerView(): RecyclerView

    /**
     * Supplies the arrow color and the drawer open and close description strings as resource ids,
     * which are resolved with ContextCompat and ActionBarDrawerToggle.
     */
    abstract fun getDrawerToggleModel(): DrawerToggleModel

}
