/*
 * Shows a site's name and address from the AssociatedPlaceRoles argument, checks both on save, and
 * writes them to the server off the main thread through placeManager. Create the fragment with
 * newInstance, so that onCreate finds the place role before onCreateView reads it. The callback
 * does nothing by default and setCallback replaces it. It runs only after a save succeeds and the
 * back stack is popped.
 */
package life.mux.app.ui.fragment.roles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brinovio.projectcosmos.utils.AlertUtil

import life.mux.app.R
import life.mux.app.databinding.FragmentEditPlaceBinding
import life.mux.app.repository.network.parse.model.AssociatedPlaceRoles
import life.mux.app.repository.network.parse.model.Place
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Edits the name and address of a site from the sites list, then goes back and runs the callback
 * set by the list.
 */
class EditPlaceFragment : BaseFragment() {

    lateinit var placeRole: AssociatedPlaceRoles
    lateinit var binding: FragmentEditPlaceBinding
    /**
     * Kept only in memory, not in the arguments, so if the system recreates the fragment the
     * callback is the empty default.
     */
    private var callback: () -> Unit = {}

    companion object {

        private const val ARG_PLACE_ROLE = "placeRole"

        @JvmStatic
        fun newInstance(placeRole: AssociatedPlaceRoles) =
                EditPlaceFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_PLACE_ROLE, placeRole)
                    }
                }
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            placeRole = it.getParcelable(ARG_PLACE_ROLE)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_place, container, false)
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(getString(R.string.label_site), R.color.black)

        // A missing place or missing values show as empty fields.
        binding.placeName.setText(placeRole.place?.name ?: "")
        binding.placeAddress.setText(placeRole.place?.address ?: "")

        binding.saveButton.setOnClickListener {
            // Both fields must contain text other than whitespace; otherwise a dialog asks for
            // them and nothing is saved.
            if (binding.placeName.text.trim().isEmpty() || binding.placeAddress.text.trim().isEmpty()) {
                AlertUtil.getBasicDialog(activity as BaseActivity, "", "Please input place name and address.", "OK")?.show()
            } else {
                updatePlace()
            }
        }
        return binding.root
    }

    private fun updatePlace() {
        // The shared place object is changed in place, so the sites list shows the new values.
        placeRole.place?.name = binding.placeName.text.toString().trim()
        placeRole.place?.address = binding.placeAddress.text.toString().trim()

        progressDialog?.show()
        doAsync {
            // If the role has no place, a new empty Place is sent.
            val place = placeManager.updatePlace(placeRole.place ?: Place())
            uiThread {
                progressDialog?.dismiss()
                // A null result counts as a failure: the screen stays open and shows a toast. On
                // success the screen goes back, then the list's callback runs.
                if (place == null) {
                    showToast("Couldn't save the site. Try again!")
                } else {
                    (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
                    callback()
                }
            }
        }
    }
}
