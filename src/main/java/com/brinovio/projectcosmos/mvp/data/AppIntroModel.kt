package com.brinovio.projectcosmos.mvp.data

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brinovio.projectcosmos.ui.appintro.adapter.TutorPagerAdapter

/**
 * Model of the intro screen: one tutor page per entry, and the listener of the skip button.
 */
class AppIntroModel(
        @get:Bindable var tChildrenTutorModels: ArrayList<TutorPagerAdapter.TutorModel>,
        @get:Bindable var skipButtonOnClickListener: View.OnClickListener?
) : BaseObservable()
