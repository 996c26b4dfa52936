/*
 * Dagger module for a tutorial page of the intro. providesAppIntroPresenter returns a
 * TutorPresenter built from the TutorialView that providesTutorialView supplies.
 */
package com.brinovio.projectcosmos.di.module.ui.fragment

import com.brinovio.projectcosmos.ui.appintro.fragment.TutorContract
import com.brinovio.projectcosmos.ui.appintro.fragment.TutorPresenterImpl
import dagger.Module
import dagger.Provides

/**
 * Provides the view it is built with, and a new presenter for that view on each request.
 */
@Module
class TutorModule(private val tutorialView: TutorContract.TutorialView) {

    @Provides
    fun providesTutorialView(): TutorContract.TutorialView = tutorialView

    @Provides
    fun providesAppIntroPresenter(tutorialView: TutorContract.TutorialView): TutorContract.TutorPresenter<TutorContract.TutorialView> = TutorPresenterImpl(tutorialView)
}
