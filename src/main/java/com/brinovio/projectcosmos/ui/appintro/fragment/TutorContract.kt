/*
 * Defines the view and presenter pair for one intro page: the view provides a binding model, the
 * binding variable id it is bound under, and an intent model, and the presenter offers skipping
 * the intro.
 */
package com.brinovio.projectcosmos.ui.appintro.fragment

import androidx.databinding.ViewDataBinding
import com.brinovio.projectcosmos.mvp.base.presenter.BasePresenter
import com.brinovio.projectcosmos.mvp.base.view.BaseBindingView
import com.brinovio.projectcosmos.mvp.data.TutorFragmentModel
import com.brinovio.projectcosmos.utils.IntentUtils

class TutorContract {
    interface TutorialView : BaseBindingView<ViewDataBinding> {
        val tutorVariableModel: TutorFragmentModel
        val tutorVariableId: Int
        val hideIntroIntentModel: IntentUtils.IntentModel
    }

    interface TutorPresenter<T : TutorialView> : BasePresenter<T> {
        fun skipAppIntro()
    }
}
