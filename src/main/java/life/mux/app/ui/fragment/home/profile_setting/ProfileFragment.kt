/*
 * Shows the signed-in user's profile (name, phone, email, selected place and picture), read from
 * the shared AppInstance singletons, and turns taps into navigation or edits. onCreateView
 * inflates the binding, fills the fields, then registers the fragment as click listener, and
 * onClick dispatches by view id. Editing the name toggles the name field between read-only and
 * editable; the second tap saves through changeUsername. A new picture goes from
 * showChoosePictureDialog to a camera or gallery intent, comes back through onActivityResult into
 * the image view, and updateProfile then reads it from that view and uploads it together with the
 * name and phone. Both save paths change AppInstance.userProfile in place before sending it to
 * userManager.updateUserOnParseInBackground.
 */
package life.mux.app.ui.fragment.home.profile_setting

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.ImageUtils
import com.brinovio.projectcosmos.utils.PermissionUtils
import com.brinovio.projectcosmos.utils.Utils
import com.parse.ParseFile

import java.io.ByteArrayOutputStream

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance as BusinessAppInstance
import life.mux.app.databinding.FragmentProfileBinding
import life.mux.app.extension.loadImg
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.roles.UserRolesFragment

import timber.log.Timber

import unnamed.AddPlaceFragment

class ProfileFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; being lateinit, any use before that point throws.
     */
    lateinit var binding: FragmentProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        // Both helpers touch binding views, so they run only after the binding is assigned.
        initializeValues()
        initializeListeners()

        return binding.root
    }

    private fun initializeValues() {
        toolbarListener?.showAll(true, true)
        toolbarListener?.changeScreenTitle(
            getString(R.string.label_profile),
            R.color.colorBlack
        )

        // With no selected place the text becomes null and the view shows nothing.
        binding.mainLayout.currentPlace.text =
            BusinessAppInstance.getInstance().userSelectedPlace?.place?.name

        // Kotlin string concatenation writes a null part as the text null, so a profile with
        // firstName "Ana" and no lastName shows "Ana null".
        binding.mainLayout.fullName.setText(
            "" +
                    AppInstance.userProfile?.firstName +
                    " " +
                    AppInstance.userProfile?.lastName
        )

        // All plus signs are stripped and one is put back in front, so "+15551234" and "15551234"
        // both show "+15551234"; the !! throws if the profile or its phone number is null.
        binding.mainLayout.phoneNumber.setText(
            "+" + AppInstance.userProfile?.phoneNumber!!.replace("+", "")
        )

        binding.mainLayout.userEmail.setText("" + AppInstance.userProfile?.email!!)

        // The picture is loaded only when both the file and its url are present; otherwise the
        // layout's default image stays.
        if (AppInstance.userProfile?.profileImage != null) {
            if (AppInstance.userProfile?.profileImage?.url != null)
                binding.mainLayout.profileImage.loadImg(AppInstance.userProfile?.profileImage?.url!!)
        }
    }

    private fun initializeListeners() {
        // The fragment is the listener for all ten views, and onClick below tells them apart by
        // id.
        binding.mainLayout.roles.setOnClickListener(this)
        binding.mainLayout.about.setOnClickListener(this)
        binding.mainLayout.buyNow.setOnClickListener(this)
        binding.mainLayout.appTour.setOnClickListener(this)
        binding.mainLayout.settings.setOnClickListener(this)
        binding.mainLayout.icEditProfile.setOnClickListener(this)
        binding.mainLayout.currentPlaceLl.setOnClickListener(this)
        binding.mainLayout.changePassword.setOnClickListener(this)
        binding.mainLayout.changePhoneNumber.setOnClickListener(this)
        binding.mainLayout.icEditProfileImage.setOnClickListener(this)
    }

    /**
     * BaseFragment's onClick runs first, then the branch for the tapped view's id.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.current_place_ll -> {
                // The cast assumes the application object is IOTApplication; the place picker
                // opens only when it reports a connection.
                if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                    (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                        AddPlaceFragment.newInstance(),
                        R.id.container,
                        true
                    )
                } else {
                    // getBasicDialog can return null, so show is called through a safe call.
                    val alertDialog = AlertUtil.getBasicDialog(
                        activity as Activity,
                        getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok)
                    )
                    alertDialog?.show()
                }
            }
            R.id.ic_edit_profile_image -> {
                showChoosePictureDialog()
            }
            // The roles, settings, password and phone branches all replace R.id.container with the
            // same helper and the same third argument.
            R.id.roles -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    UserRolesFragment.newInstance(),
                    R.id.container,
                    true
                )
            }
            R.id.settings -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    ProfileSettingsFragment.newInstance(),
                    R.id.container,
                    true
                )
            }

            R.id.change_password -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    ChangePasswordFragment.newInstance(),
                    R.id.container,
                    true
                )
            }

            R.id.change_phone_number -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                    ChangePhoneFragment.newInstance(),
                    R.id.container,
                    true
                )
            }

            // Whether the name field is enabled serves as the edit-mode flag, and the icon shows
            // which mode it is in: a tick while editing, a pencil otherwise.
            R.id.ic_edit_profile -> {
                if (binding.mainLayout.fullName.isEnabled) {
                    // A blank or all-space name is ignored and the field stays in edit mode.
                    if (!TextUtils.isEmpty(binding.mainLayout.fullName.text.trim())) {
                        // The progress dialog opened here is closed by both callbacks in
                        // changeUsername.
                        showProgressDialog()
                        changeUsername()
                    }
                } else {
                    binding.mainLayout.fullName.isEnabled = true
                    binding.mainLayout.fullName.requestFocus()
                    Utils.openSoftKeyboard(activity!!, binding.mainLayout.fullName)
                    // Puts the cursor after the last character so typing appends to the current
                    // name.
                    binding.mainLayout.fullName.setSelection(binding.mainLayout.fullName.text.length)
                    binding.mainLayout.icEditProfile.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_tick_blue
                        )
                    )
                }
            }

            // About, app tour and buy now all open the same page through openUrl.
            R.id.about -> {
                openUrl()
            }

            R.id.app_tour -> {
                openUrl()
            }

            R.id.buy_now -> {
                openUrl()
            }
        }
    }

    /**
     * Splits on single spaces: the first token becomes firstName and the remaining tokens, joined
     * with spaces, become lastName. "Ana Maria Lopez" gives "Ana" and "Maria Lopez", a single word
     * gives that word and an empty lastName, and "Ana " splits into "Ana" and "", leaving lastName
     * empty.
     */
    private fun changeUsername() {
        // Both names are cleared first because the loop builds lastName by appending to its
        // current value.
        AppInstance.userProfile?.firstName = ""
        AppInstance.userProfile?.lastName = ""

        val name = binding.mainLayout.fullName.text.split(" ");

        if (name.size > 1) {
            for (i in name.indices) {
                if (i == 0) {
                    Timber.e("qq - FirstName:" + name[i])
                    AppInstance.userProfile?.firstName = "" + name[i]
                } else {
                    Timber.e("qq - LastName: " + name[i])
                    // The first last-name token is stored without a leading space; later tokens
                    // are joined with one space. Empty tokens from repeated spaces leave an empty
                    // lastName unchanged.
                    if (AppInstance.userProfile?.lastName == "")
                        AppInstance.userProfile?.lastName = name[i]
                    else
                        AppInstance.userProfile?.lastName = "" +
                                AppInstance.userProfile?.lastName + " " + name[i]
                }
            }
        } else {
            AppInstance.userProfile?.firstName = "" + binding.mainLayout.fullName.text
            AppInstance.userProfile?.lastName = ""
        }

        // The profile has already been changed locally, so after an error the new name stays in
        // AppInstance even though the server did not save it.
        userManager.updateUserOnParseInBackground(
            AppInstance.userProfile!!,
            object : UserManager.UserUpdateListener {
                override fun userUpdatedSuccessfully() {
                    dismissProgressDialog()
                    // The callback can arrive after the fragment has left its activity, so views
                    // and resources are touched only while it is still added.
                    if (!isAdded) return
                    binding.mainLayout.fullName.isEnabled = false
                    binding.mainLayout.icEditProfile.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_edit_blue
                        )
                    )
                }

                override fun userUpdateError(errorDesc: String) {
                    dismissProgressDialog()
                    showToast("Error changing username: $errorDesc")
                }

            })
    }

    /**
     * Runs after a new picture is shown. It rebuilds the names from the field, checks the phone
     * length, attaches the picture taken from the image view and uploads the whole profile.
     */
    private fun updateProfile() {
        try {
            // When offline, nothing is changed and only an error dialog appears.
            if (isInternetConnected()) {


                /** getting name & surname from edit text  */
                val name = binding.mainLayout.fullName.text.toString().trim()
                // This split differs from changeUsername: it cuts at the last space, so "Ana Maria
                // Lopez" gives firstName "Ana Maria" and lastName "Lopez". A name with no space
                // becomes firstName with an empty lastName.
                val i = name.lastIndexOf(' ')

                val firstName = if (i == -1) name else name.substring(0, i)
                val lastName = if (i == -1) "" else name.substring(i + 1)


                /** phone number  */
                if (binding.mainLayout.phoneNumber.text.toString().length < 11) {
                    throw IllegalArgumentException("Invalid phone number.")
                } else {
                    try {
                        // The profile fields are written only after the phone check passes.
                        AppInstance.userProfile?.firstName = firstName
                        AppInstance.userProfile?.lastName = lastName
                        AppInstance.userProfile?.phoneNumber = binding.mainLayout.phoneNumber.text.toString()

                        // A failure here, such as a drawable that is not a BitmapDrawable, only
                        // skips the picture; the name and phone are still uploaded.
                        try {
                            /** profile picture  */
                            val bmp = (binding.mainLayout.profileImage.getDrawable() as BitmapDrawable).getBitmap()
                            val baos = ByteArrayOutputStream()
                            // The bitmap is scaled so its longer side is 200, then encoded as PNG,
                            // a lossless format in which the quality argument has no effect.
                            ImageUtils.resizeBitmapByMaxDimension(bmp, 200)
                                .compress(Bitmap.CompressFormat.PNG, 100, baos)
                            val imageInByte = baos.toByteArray()
                            val fileObject = ParseFile(
                                "profile_pic_" + AppInstance.userProfile?.objectId + ".jpg",
                                imageInByte
                            )
                            AppInstance.userProfile?.profileImage = fileObject
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // upload user on parse
                        showProgressDialog()
                        userManager.updateUserOnParseInBackground(
                            AppInstance.userProfile!!,
                            object : UserManager.UserUpdateListener {
                                override fun userUpdatedSuccessfully() {
                                    dismissProgressDialog()
                                    // Refreshes the drawer so it reflects the updated profile.
                                    mainActivity.updateDrawer()
                                    showToast(
                                        getString(R.string.label_picture_updated)
                                    )
                                }

                                override fun userUpdateError(errorDesc: String) {
                                    dismissProgressDialog()
                                    showToast(
                                        getString(R.string.labe_picture_updated_error)
                                    )
                                }

                            })
                    } catch (e: Exception) {
                        Timber.e("Error occurred updateProfile(..), Error = $e")
                    }
                }
            } else {
                val alertDialog = AlertUtil.getBasicDialog(
                    activity!!,
                    getString(R.string.error),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok)
                )
                alertDialog?.show()
            }
        } catch (e: Exception) {
            // Closes any progress dialog left open; only IllegalArgumentException, from the phone
            // check, shows a toast and the rest is only logged.
            dismissProgressDialog()
            if (e is IllegalArgumentException)
                showToast("Error: ${e.localizedMessage}")
            Timber.e("Error occurred while updateProfile(...), Error = $e")
        }
    }


    /**
     * ImageUtils.selectImage shows the choice dialog; item 0 means camera and item 1 means
     * gallery. When the permission is missing, it is requested and no picker opens on that tap.
     */
    private fun showChoosePictureDialog() {
        try {
            ImageUtils.selectImage(activity as BaseActivity, DialogInterface.OnClickListener { dialog, item ->
                if (item == 0) {
                    if (PermissionUtils.hasPermission(activity as BaseActivity, Manifest.permission.CAMERA)) {
                        openCameraIntent()
                    } else {
                        ActivityCompat.requestPermissions(activity as Activity,
                            arrayOf(Manifest.permission.CAMERA),
                            ImageUtils.REQUEST_CAMERA_IMAGE)
                    }

                } else if (item == 1) {
                    if (PermissionUtils.hasPermission(
                            activity as BaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        openGalleryIntent()
                    } else {
                        ActivityCompat.requestPermissions(activity as Activity,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            ImageUtils.REQUEST_CAMERA_IMAGE)
                    }
                } else if (item == 3) {
                    dialog.dismiss()
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while showChoosePictureDialog(...), Error = $e")
        }
    }

    /**
     * With no output URI given, the camera app returns only a small thumbnail bitmap under the
     * "data" extra, which onActivityResult reads.
     */
    private fun openCameraIntent() {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(intent, ImageUtils.REQUEST_CAMERA_IMAGE)

        } catch (e: Exception) {
            Timber.e("Error occurred while openCameraIntent(...), Error = $e")
        }

    }


    private fun openGalleryIntent() {
        try {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(
                    intent,
                    getString(R.string.select_file)
                ), ImageUtils.SELECT_FILE
            )
        } catch (e: Exception) {
            Timber.e("Error occurred while openGalleryIntent(...), Error = $e")
        }

    }


    /**
     * Only RESULT_OK is handled, so a cancelled camera or picker leaves the profile unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {


        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == ImageUtils.REQUEST_CAMERA_IMAGE) {
                    try {

                        // If the extras hold no bitmap, this cast throws and the catch below only
                        // logs the error.
                        val photo = data?.extras?.get("data") as Bitmap
                        val bytes = ByteArrayOutputStream()
                        photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes)

                        // The image view must show the new picture before updateProfile, which
                        // takes the bitmap from this view rather than receiving it as an argument.
                        binding.mainLayout.profileImage.setImageBitmap(photo)

                        updateProfile()
                    } catch (e: Exception) {
                        Timber.e("Error occurred onActivityResult(..), Error = $e")
                    }

                } else if (requestCode == ImageUtils.SELECT_FILE) {
                    if (data != null) {
                        try {
                            // Loads the picked image at full size; updateProfile scales it down
                            // before upload.
                            val bitmap = MediaStore.Images.Media.getBitmap(
                                activity!!.contentResolver,
                                data.data
                            )
                            binding.mainLayout.profileImage.setImageBitmap(bitmap)

                            updateProfile()
                        } catch (e: Exception) {
                            Timber.e("Error occurred onActivityResult(..), Error = $e")
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e("Error occurred while onActivityResult(...), Error = $e")
            }
        }
    }

    /**
     * A failure to start the viewer, such as no app able to open the link, is caught and only
     * printed.
     */
    private fun openUrl() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://smartliving.example")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Takes no arguments, matching onCreate, which reads none.
         */
        fun newInstance() = ProfileFragment()
    }

}
