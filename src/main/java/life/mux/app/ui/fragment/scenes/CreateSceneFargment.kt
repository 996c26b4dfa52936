/*
 * Lets the user name a new scene, either by typing or by tapping a preset button, before moving on
 * to AddSceneFragment. onCreateView inflates the binding and sets up the toolbar. onViewCreated
 * then calls setUpIds before setListener, because the listeners read the lateinit fields that
 * setUpIds assigns. A text watcher enables or greys out the create button as the name changes, and
 * a preset tap copies that button's label into the field. Tapping create swaps this fragment for
 * AddSceneFragment in the activity's container and passes the typed name, unless the name is blank
 * after trimming.
 */
package life.mux.app.ui.fragment.scenes

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.utils.Utils
import life.mux.app.R
import life.mux.app.databinding.FargmentCreateSceneBinding
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.base.BaseFragment

class CreateSceneFargment : BaseFragment() {
    /**
     * Set in setUpIds; reading any of these lateinit fields before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sceneNameeditText: EditText
    lateinit var binding: FargmentCreateSceneBinding
    lateinit var createScene: Button

    companion object {
        fun newInstance(): CreateSceneFargment = CreateSceneFargment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fargment_create_scene, container, false)
        toolbarListener?.showAll(true, true, false, false)
        toolbarListener?.changeScreenTitle(
            getString(R.string.create_scene),
            R.color.colorBlack
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpIds()
        setListener()
        (activity as MainActivity).hideBottomSheet()
    }

    fun setUpIds() {
        sceneNameeditText = binding.sceneEditext
        createScene = binding.createScene
    }

    fun setListener() {
        // Passes the fragment itself as the listener, so every preset tap goes to the onClick
        // override below.
        binding.meeting.setOnClickListener(this)
        binding.bedTime.setOnClickListener(this)
        binding.darkMode.setOnClickListener(this)
        binding.partyMode.setOnClickListener(this)
        binding.movieTime.setOnClickListener(this)
        binding.goodMorning.setOnClickListener(this)
        binding.presentation.setOnClickListener(this)


        // The create button is enabled only for names of 2 to 30 characters
        sceneNameeditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Receives the text as it was before the edit, so this branch runs when the field
                // starts out empty.
                if (charSequence.toString().isEmpty()) {
                    btnDisabled()
                    sceneNameeditText.error = null
                }
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // For example, 31 characters disables the button and shows the error, 1 character
                // disables it without touching the error, and 5 characters enables it.
                if (charSequence.toString().length > 30) {
                    btnDisabled()
                    sceneNameeditText.error = "name is Too big"
                } else if (charSequence.toString().length < 2) {
                    btnDisabled()
                } else {
                    btnEnabled()
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isEmpty()) {
                    btnDisabled()
                    sceneNameeditText.error = null
                }
            }
        })

        createScene.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val title: String = sceneNameeditText.text.toString()
                // Length alone can enable the button for a name like two spaces, but trim makes it
                // empty here, so the required-name error is shown instead.
                if (!TextUtils.isEmpty(title.trim())) {
                    (activity as MainActivity).fragmentTransactionHelper.replaceFragment(
                        AddSceneFragment.newInstance(sceneNameeditText.text.toString()),
                        R.id.container,
                        false
                    )

                } else {
                    binding.sceneEditext.error = getString(R.string.label_scene_name_required)
                }
            }
        })


    }

    override fun onClick(view: View?) {
        super.onClick(view)

        // Each preset id maps to its own button, whose visible label becomes the scene name.
        when (view?.id) {
            R.id.meeting -> {
                setRoomName(binding.meeting.text.toString())
            }
            R.id.bed_time -> {
                setRoomName(binding.bedTime.text.toString())

            }
            R.id.dark_mode -> {
                setRoomName(binding.darkMode.text.toString() + "")

            }
            R.id.party_mode -> {
                setRoomName(binding.partyMode.text.toString() + "")

            }
            R.id.movie_time -> {
                setRoomName(binding.movieTime.text.toString() + "")
            }
            R.id.good_morning -> {
                setRoomName(binding.goodMorning.text.toString() + "")

            }
            R.id.presentation -> {
                setRoomName(binding.presentation.text.toString() + "")

            }
        }
    }

    private fun setRoomName(name: String) {

        // Clears any earlier error first; setText below fires the text watcher, which sets the
        // button state to match the preset's length.
        binding.sceneEditext.error = null
        binding.sceneEditext.requestFocus()
        binding.sceneEditext.setText(name)
        // activity!! throws if the fragment is no longer attached when a preset is tapped.
        Utils.openSoftKeyboard(activity!!, binding.sceneEditext)
        // Runs after setText so the cursor sits after the last character of the inserted name.
        binding.sceneEditext.setSelection(binding.sceneEditext.text.length)
    }


    fun btnEnabled() {
        createScene.isEnabled = true
        createScene.setBackgroundResource(R.drawable.background_button_blue)
    }

    /**
     * Turning the button off and greying its background together keeps its look matched to whether
     * it can be tapped.
     */
    fun btnDisabled() {
        createScene.isEnabled = false
        createScene.setBackgroundResource(R.drawable.background_button_grey)
    }


}
