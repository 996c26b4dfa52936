/*
 * Dagger module for the preferences fragment. The fragment's view is held from construction and
 * returned by providesPreferencesView. Dagger then injects it into providesPreferencesPresenter,
 * which wraps it in a PreferencesPresenterImpl.
 */
package com.brinovio.projectcosmos.di.module.ui.fragment

import com.brinovio.projectcosmos.ui.preferences.PreferencesContract
import com.brinovio.projectcosmos.ui.preferences.PreferencesPresenterImpl
import dagger.Module
import dagger.Provides

/**
 * Provides the view it is built with, and a new presenter for that view on each request.
 */
@Module
class PreferencesModule(private val preferencesView: PreferencesContract.PreferencesView) {

    @Provides
    fun providesPreferencesView(): PreferencesContract.PreferencesView = preferencesView

    @Provides
    fun providesPreferencesPresenter(preferencesView: PreferencesContract.PreferencesView): PreferencesContract.PreferencesPresenter<PreferencesContract.PreferencesView> = PreferencesPresenterImpl(preferencesView)
}
