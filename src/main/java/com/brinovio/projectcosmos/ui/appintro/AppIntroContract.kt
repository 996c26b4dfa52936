/*
 * Pairs the intro screen's view and presenter interfaces: the view exposes its bound model, the
 * model's binding variable id, and the tab layout and view pager that the presenter fills with
 * tutor pages.
 */
package com.brinovio.projectcosmos.ui.appintro

import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager

import com.brinovio.projectcosmos.mvp.base.presenter.BasePresenter
import com.brinovio.projectcosmos.mvp.base.view.BaseBindingView
import com.brinovio.projectcosmos.mvp.data.AppIntroModel
import com.brinovio.projectcosmos.ui.appintro.adapter.TutorPagerAdapter
import com.google.android.material.tabs.TabLayout

class AppIntroContract {

    interface AppIntroView : BaseBindingView<ViewDataBinding> {

        fun skipAppIntro()

        val appIntroVariableId: Int

        val appIntroVariableModel: AppIntroModel

        val tabLayout: TabLayout

        val viewPager: ViewPager

    }

    interface AppIntroPresenter<T : AppIntroContract.AppIntroView> : BasePresenter<T> {
        /**
         * Receives the tutor pages, one TutorModel per page.
         */
        fun setTutorAdapter(tutorModels: ArrayList<TutorPagerAdapter.TutorModel>)
    }
}
