/*
 * Builds one onboarding page from three parallel arrays, indexed by the page's position.
 * getInstance stores that position in the fragment's arguments. Arguments survive the fragment
 * being recreated, so a page rebuilt by the system shows the same content without keeping any
 * state of its own.
 */
package life.mux.app.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import life.mux.app.R
import life.mux.app.databinding.FragmentOnBoardingBinding

/**
 * One page of the onboarding pager of [OnBoardingActivity]: a picture, a title and a description
 * chosen by the page's position (0 to 2).
 */
class OnBoardingFragment : Fragment() {

    lateinit var binding: FragmentOnBoardingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding, container, false)
        // A missing argument gives page 0. Positions must stay within 0 to 2, the size of the
        // arrays, or the array reads below throw.
        val position = arguments?.getInt(KEY_POSITION) ?: 0
        binding.image.setImageResource(IMAGES[position])
        binding.title.text = TITLES[position]
        binding.description.text = DESCRIPTIONS[position]
        return binding.root
    }

    companion object {
        const val KEY_POSITION = "position"
        /**
         * The three arrays line up by index. Entry 1 of each, for example, makes up the scenes
         * page.
         */
        private val IMAGES = intArrayOf(R.drawable.ic_devices, R.drawable.ic_scenes, R.drawable.marker)
        private val TITLES = arrayOf("Control your devices", "Scenes and automations", "Your site")
        private val DESCRIPTIONS = arrayOf(
            "Add your plugs, switches, dimmers, blinds, lights and remotes, and control them from anywhere.",
            "Run many devices at once with a scene, or let automations follow the time and the weather.",
            "Create your site, add its rooms and share it with the people who live there."
        )

        fun getInstance(position: Int): OnBoardingFragment {
            val fragment = OnBoardingFragment()
            fragment.arguments = Bundle().apply { putInt(KEY_POSITION, position) }
            return fragment
        }
    }
}
