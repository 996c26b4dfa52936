/*
 * Dagger module for the phone verification screen. providesVerifyPhoneView returns the view passed
 * to the constructor, and Dagger resolves that binding as the argument of
 * providesVerifyPhonePresenter, which creates a VerifyPhonePresenterImpl for it.
 */
package com.brinovio.projectcosmos.di.module.ui.activity

import com.brinovio.projectcosmos.ui.verifyphone.VerifyPhoneContract
import com.brinovio.projectcosmos.ui.verifyphone.VerifyPhonePresenterImpl
import dagger.Module
import dagger.Provides

/**
 * Provides the view it is built with, and a new presenter for that view on each request.
 */
@Module
class VerifyPhoneModule(private val verifyPhoneView: VerifyPhoneContract.VerifyPhoneView) {

    @Provides
    fun providesVerifyPhoneView(): VerifyPhoneContract.VerifyPhoneView = verifyPhoneView

    @Provides
    fun providesVerifyPhonePresenter(verifyPhoneView: VerifyPhoneContract.VerifyPhoneView): VerifyPhoneContract.VerifyPhonePresenter<VerifyPhoneContract.VerifyPhoneView> = VerifyPhonePresenterImpl(verifyPhoneView)
}
