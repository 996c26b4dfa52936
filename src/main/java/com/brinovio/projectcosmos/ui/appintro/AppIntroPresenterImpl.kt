/*
 * Builds the intro pager: wraps the view's tutor models in a fragment pager adapter and links the
 * view's tabs to it.
 */
package com.brinovio.projectcosmos.ui.appintro

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.brinovio.projectcosmos.mvp.impl.AppIntroInteractor
import com.brinovio.projectcosmos.ui.appintro.adapter.TutorPagerAdapter

class AppIntroPresenterImpl(var view: AppIntroContract.AppIntroView) :
    AppIntroContract.AppIntroPresenter<AppIntroContract.AppIntroView> {

    /**
     * Built with the presenter, so the view must be a Context or construction throws.
     */
    var appIntroInteractor: AppIntroInteractor = AppIntroInteractor(view as Context)

    override fun setTutorAdapter(tutorModels: ArrayList<TutorPagerAdapter.TutorModel>) {
        // The view must be an AppCompatActivity and the model's skip listener non-null, else this
        // throws.
        view.viewPager.adapter = (
                TutorPagerAdapter(
                    view as AppCompatActivity,
                    (view as AppCompatActivity).supportFragmentManager,
                    tutorModels,
                    view.appIntroVariableModel.skipButtonOnClickListener!!
                )
                )
        view.tabLayout.setupWithViewPager(view.viewPager)
    }

    override fun onDestroy() {

    }
}
