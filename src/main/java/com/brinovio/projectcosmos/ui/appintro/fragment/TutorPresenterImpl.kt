/*
 * Presenter for an intro page. Skipping reads the view's intent model and passes its intent string
 * and finish flag to IntentUtils.loadIntent, with the view cast to BaseActivity as the launching
 * activity.
 */
package com.brinovio.projectcosmos.ui.appintro.fragment

import com.brinovio.projectcosmos.mvp.base.activity.BaseActivity
import com.brinovio.projectcosmos.utils.IntentUtils

class TutorPresenterImpl(val view: TutorContract.TutorialView) : TutorContract.TutorPresenter<TutorContract.TutorialView> {

    override fun skipAppIntro() {
        IntentUtils.loadIntent(this.view as BaseActivity,
                this.view.hideIntroIntentModel.intentString,
                this.view.hideIntroIntentModel.shouldFinishExistingActivity)
    }

    override fun onDestroy() {
        //Can perform operation on View if any
    }
}
