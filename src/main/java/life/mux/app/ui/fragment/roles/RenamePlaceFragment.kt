/*
 * Dialog that renames the place inside an AssociatedPlaceRoles received as a Parcelable argument.
 * The text field starts with the current place name. OK shows an alert for an empty name.
 * Otherwise it writes the name into the place, saves it on a background thread through
 * PlaceManager and, back on the UI thread, closes the progress dialog and this dialog and runs
 * callback. Cancel only dismisses.
 */
package life.mux.app.ui.fragment.roles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brinovio.projectcosmos.utils.AlertUtil

import life.mux.app.R
import life.mux.app.databinding.FragmentRenamePlaceBinding
import life.mux.app.repository.network.parse.manager.PlaceManager
import life.mux.app.repository.network.parse.model.AssociatedPlaceRoles
import life.mux.app.repository.network.parse.model.Place
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.base.BaseDialogFragment

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class RenamePlaceFragment : BaseDialogFragment() {

    private var param1: String? = null
    private var param2: String? = null
    lateinit var placeRole: AssociatedPlaceRoles
    lateinit var binding: FragmentRenamePlaceBinding
    /**
     * Set by the caller to react once the update has finished; by default it does nothing.
     */
    var callback: () -> Unit = {}

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(placeRole: AssociatedPlaceRoles) =
                RenamePlaceFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_PARAM1, placeRole)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! makes a missing role argument throw here, so the fragment has to be created
            // through newInstance.
            placeRole = it.getParcelable(ARG_PARAM1)!!
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rename_place, container, false)
        binding.placeName.setText(placeRole.place?.name ?: "")

        binding.okButton.setOnClickListener {
            val name = binding.placeName.text
            // Only an empty field is rejected; a name made of spaces passes.
            if (name?.isEmpty() == true) {
                AlertUtil.getBasicDialog(activity as MainActivity, "", "Please input name.", "OK")?.show()
            } else {
                updatePlaceRole()
            }
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    private fun updatePlaceRole() {

        // The name is set before the save so the edited model is what gets sent; if place is null
        // nothing is set, and a new Place is sent below.
        placeRole.place?.name = binding.placeName.text.toString()

        progressDialog?.show()

        doAsync {
            // The returned place replaces the old reference, so anything holding placeRole sees
            // the saved object.
            placeRole.place = PlaceManager(activity as MainActivity).updatePlace(placeRole.place
                    ?: Place())
            // Views and dialogs are touched only here, on the main thread, after the background
            // save returns.
            uiThread {
                progressDialog?.dismiss()
                dismiss()
                callback()
            }
        }
    }

}
