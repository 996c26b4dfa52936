/*
 * Shows one app intro page through data binding. newInstance packs the page's text, image ids,
 * position and skip index into the fragment arguments and keeps the click listener on the
 * instance. onCreate reads the arguments back into fields, onCreateView inflates the layout, and
 * attachViewModel binds a freshly built TutorFragmentModel along with the listener. The skip
 * button shows only on the page whose position equals the skip index. A click goes to the
 * presenter first, then to the listener that was passed in.
 */
package com.brinovio.projectcosmos.ui.appintro.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brinovio.projectcosmos.BR
import com.brinovio.projectcosmos.R
import com.brinovio.projectcosmos.di.component.ui.fragment.DaggerTutorComponent
import com.brinovio.projectcosmos.di.module.ui.fragment.TutorModule
import com.brinovio.projectcosmos.mvp.base.activity.BaseBindingFragment
import com.brinovio.projectcosmos.mvp.data.TutorFragmentModel
import com.brinovio.projectcosmos.utils.IntentUtils
import javax.inject.Inject

class TutorFragment : BaseBindingFragment<ViewDataBinding>(), TutorContract.TutorialView, View.OnClickListener {
    private var title = ""
    private var description = ""
    private var imageResourceId = 0
    private var backgroundImageResourceId = 0
    private var position = 0
    private var skipButtonVisibilityIndex = 0
    /**
     * Only newInstance sets this, and it is not stored in the arguments. A fragment built any
     * other way lacks it, including one the framework recreates from its saved arguments, which is
     * why every use first checks isInitialized.
     */
    private lateinit var skipButtonListener: View.OnClickListener

    @Inject
    lateinit var tutorPresenter: TutorContract.TutorPresenter<TutorContract.TutorialView>

    companion object {
        private var ARG_TITLE = "title_param"
        private var ARG_DESCRIPTION = "description_param"
        private var ARG_IMAGE_RESOURCE_ID = "image_resource_id_param"
        private var ARG_BACKGROUND_IMAGE_RESOURCE_ID = "background_image_resource_id_param"
        private var ARG_POSITION = "position"
        private var ARG_SKIP_BUTTON_VISIBLITY_INDEX = "skipButtonVisibilityIndex"


        // Every page of an intro is expected to get the same skipButtonVisibilityIndex. Each page
        // compares that index with its own position to decide whether its skip button is shown.
        fun newInstance(title: String, description: String, imageResourceId: Int, backgroundImageResourceId: Int, position: Int, skipButtonVisibilityIndex: Int, skipButtonListener: View.OnClickListener): TutorFragment {
            val fragment = TutorFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_DESCRIPTION, description)
            args.putInt(ARG_IMAGE_RESOURCE_ID, imageResourceId)
            args.putInt(ARG_BACKGROUND_IMAGE_RESOURCE_ID, backgroundImageResourceId)
            args.putInt(ARG_POSITION, position)
            args.putInt(ARG_SKIP_BUTTON_VISIBLITY_INDEX, skipButtonVisibilityIndex)
            fragment.arguments = args
            fragment.skipButtonListener = skipButtonListener
            return fragment
        }
    }

    override fun initUIComponents() {
    }

    override fun initView() {
        attachViewModel()
    }

    override fun initListeners() {
    }

    override fun attachViewModel() {
        // The model is bound under BR.tutorFragModel. Its fields come from onCreate, so this
        // binding must run after onCreate and after onCreateView has set binding.
        binding.setVariable(tutorVariableId, tutorVariableModel)
        if (::skipButtonListener.isInitialized) {
            binding.setVariable(BR.skipButtonListener, skipButtonListener)
        }
    }

    override val tutorVariableId: Int
        get() {
            return BR.tutorFragModel
        }

    /**
     * A new model is built on every read, so changes to the fields show up the next time it is
     * bound. For example, position 2 with skip index 2 gives shouldHideSkipButton false, while
     * position 0 with index 2 gives true.
     */
    override val tutorVariableModel: TutorFragmentModel
        get() {
            val tutorFragmentModel = TutorFragmentModel()
            tutorFragmentModel.backgroundImageDrawable = backgroundImageResourceId
            tutorFragmentModel.description = description
            tutorFragmentModel.title = title
            tutorFragmentModel.imageDrawable = imageResourceId
            if (position == skipButtonVisibilityIndex) {
                tutorFragmentModel.shouldHideSkipButton = false
            } else {
                tutorFragmentModel.shouldHideSkipButton = true
            }
            return tutorFragmentModel
        }

    override val hideIntroIntentModel: IntentUtils.IntentModel
        get() {
            TODO("not implemented")
        }

    override fun initPresenter() {
        // Dagger builds the presenter with this fragment as its view and assigns it to
        // tutorPresenter. That assignment has to happen before onClick runs.
        DaggerTutorComponent.builder().tutorModule(TutorModule(this)).build().inject(this)
    }


    override fun destroy() {
        TODO("not implemented")
    }

    override fun showProgress() {
        TODO("not implemented")
    }

    override fun hideProgress() {
        TODO("not implemented")
    }

    override fun showNoData() {
        TODO("not implemented")
    }

    override fun showMessage(errorMessage: String) {
        TODO("not implemented")
    }

    override fun initToolbar() {
    }

    override fun attachView(): Int {
        return R.layout.fragment_tutor
    }

    override val defaultProgressDialogMessage: String
        get() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults: empty strings, zero ids, and position
        // 0 with index 0. With those defaults the skip button is shown. getInt also returns 0 for
        // any key that is missing.
        if (arguments != null) {
            title = arguments!!.getString(ARG_TITLE)?:""
            description = arguments!!.getString(ARG_DESCRIPTION)?:""
            imageResourceId = arguments!!.getInt(ARG_IMAGE_RESOURCE_ID)
            backgroundImageResourceId = arguments!!.getInt(ARG_BACKGROUND_IMAGE_RESOURCE_ID)
            position = arguments!!.getInt(ARG_POSITION)
            skipButtonVisibilityIndex = arguments!!.getInt(ARG_SKIP_BUTTON_VISIBLITY_INDEX)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, attachView(), container, false)
        return binding.root
    }

    override fun onClick(v: View?) {
        // The presenter's skip handling runs first, then the caller's listener if one was given.
        tutorPresenter.skipAppIntro()
        if (::skipButtonListener.isInitialized) {
            skipButtonListener.onClick(v)
        }
    }
}
