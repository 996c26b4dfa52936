package com.brinovio.projectcosmos.ui.home

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.brinovio.projectcosmos.mvp.base.presenter.BaseFormPresenter
import com.brinovio.projectcosmos.mvp.base.view.BaseBindingView
import com.brinovio.projectcosmos.mvp.data.HomeModel
import com.brinovio.projectcosmos.utils.IntentUtils

/**
 * [Contract] between [HomeActivity] as [View]
 * and [HomePresenterImpl] as [Presenter]
 */
class HomeContract<T> {

    // Functions for communicating between Activity <---|---> Presenter
    // Activity and Fragment
    interface HomeView : BaseBindingView<ViewDataBinding> {

        /**
         * Method for initializing the drawer layout
         * toolbar and the drawermenu adapters and the
         * toggle icon of the toolbar
         */
        fun initDrawerLayout()

        /**
         * Method for getting the home view id
         */
        fun getHomeVariableId(): Int

        /**
         * Method for getting the home view model
         */
        fun getHomeVariableModel(): HomeModel

        /**
         * method for getting the defaultFragment Transaction time for
         * the first page in the app
         *
         * @return defaultFragmentTransactionTime for the first fragment
         */
        fun getDefaultFragmentTransactionTime(): Long

        /**
         * Method for checking whether the fragment should be transacted
         * through the fragment manager or not
         *
         * @return true if fragment should be transacted else false
         */
        fun shouldTransactFragment(): Boolean

        /**
         * Method for getting the fragment object for initial transaction
         * to be performed on the views
         */
        fun getFragmentObjectForTransaction(): Fragment

        /**
         * Method to get the login intent model object for login activity
         */
        fun getLoginIntent(): IntentUtils.IntentModel

        /**
         * Method to get the sign up intent model object for signup activity
         */
        fun getSignUpIntent(): IntentUtils.IntentModel

        /**
         * Method to get the container layout id for commiting
         * the first initial fragment in the array list
         *
         * @return int layout id in which you want to commit
         * the fragment
         */
        fun getContainerLayoutId(): Int
    }

    // Functions performing the main work
    // Presenter
    interface HomePresenter<T : HomeView> : BaseFormPresenter<T>
}
