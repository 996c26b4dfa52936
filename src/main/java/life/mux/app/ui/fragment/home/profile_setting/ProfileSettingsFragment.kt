/*
 * Shows and edits the signed-in user's profile (name, phone, picture, temperature unit and time
 * zone). Fields are read from the shared AppInstance.userProfile, and edits are written back into
 * that same object before userManager saves it in the background. onCreateView fills the views and
 * spinners, and onClick sends each tap to the picture picker, another screen, logout or submit. A
 * picked picture passes a permission check and a camera or gallery activity, then onActivityResult
 * only places the bitmap in the image view; updateProfile later reads it back from that view to
 * upload it. Spinner choices are saved at once through BaseActivity.saveSetting under the two
 * companion keys.
 */
package life.mux.app.ui.fragment.home.profile_setting

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.ImageUtils
import com.brinovio.projectcosmos.utils.PermissionUtils
import com.parse.ParseFile

import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.TimeZone

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.FragmentProfileSettingsBinding
import life.mux.app.extension.loadImg
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import life.mux.app.core.infrastructure.business.`object`.AppInstance as CoreAppInstance
import life.mux.app.ui.activity.SignInActivity

import timber.log.Timber

class ProfileSettingsFragment() : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; as a lateinit property, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileSettingsBinding
    /**
     * A spinner position indexes this array, and the chosen string itself is what gets saved and
     * later matched when the selection is restored.
     */
    val tempArray = arrayOf("°C", "°F")
    /**
     * Being a field, it outlives a rebuilt view, so the contains check in setupTimezoneAdapter is
     * what keeps a second onCreateView from adding every name twice; spinner positions index into
     * it.
     */
    val timeZonesStringArray = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.fragment_profile_settings,
                container,
                false
            ) as FragmentProfileSettingsBinding
        // When no listener is returned, the safe calls skip both the toolbar and the title update.
        val toolbarListener = getToolbarListener()
        toolbarListener?.showAll(
            true,
            true
        )
        toolbarListener?.changeScreenTitle(
            getString(R.string.profile_settings),
            R.color.colorBlue
        )

        binding.mainLayout!!.profileImage.setOnClickListener(this)
        binding.mainLayout!!.changePassword.setOnClickListener(this)
        binding.mainLayout!!.logout.setOnClickListener(this)
        binding.mainLayout!!.submit.setOnClickListener(this)
        binding.mainLayout!!.moreServices.setOnClickListener(this)

        // The name is shown as first, a space, then last; updateProfile splits it back at the last
        // space, so "Ann Marie Lee" returns as first "Ann Marie" and last "Lee".
        binding.mainLayout!!.fullName.setText(
            StringBuilder()
                .append(AppInstance.userProfile?.firstName)
                .append(" ")
                .append(AppInstance.userProfile?.lastName)
                .toString()
        )
        binding.mainLayout!!.phoneNumber.setText(AppInstance.userProfile?.phoneNumber)

        // The picture loads only when the profile has both an image and a URL for it; otherwise
        // the view keeps its layout default.
        if (AppInstance.userProfile?.profileImage != null && AppInstance.userProfile?.profileImage?.url != null) {
            binding.mainLayout!!.profileImage.loadImg(
                AppInstance.userProfile?.profileImage?.url!!
            )
        }
        // Both spinners get their adapters and saved selections here, before the view is returned.
        setupTempAdapter()
        setupTimezoneAdapter()
        // Users linked through Facebook have no change-password entry; every other case, including
        // a null profile, shows it.
        if(AppInstance.userProfile?.isUserLinkedOnFacebook == true){
            binding.mainLayout!!.changePassword.visibility = View.GONE
        }
        else{
            binding.mainLayout!!.changePassword.visibility = View.VISIBLE
        }
        return binding.root
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.profile_image -> {
                showChoosePictureDialog()
            }

            R.id.change_password -> {
                var changePasswordFragment = ChangePasswordFragment.newInstance()
                val baseActivity: BaseActivity = activity as BaseActivity
                // Opens the change-password screen in R.id.container in place of this one.
                baseActivity.fragmentTransactionHelper.replaceFragment(
                    changePasswordFragment,
                    R.id.container,
                    true
                )
            }

            R.id.more_services -> {
                var thirdPartyServicesFragment = ThirdPartyServicesFragment.newInstance()
                val baseActivity: BaseActivity = activity as BaseActivity
                baseActivity.fragmentTransactionHelper.replaceFragment(
                    thirdPartyServicesFragment,
                    R.id.container,
                    true
                )
            }

            R.id.logout -> {
                // Logout needs a connection as reported by IOTApplication; without one, only an
                // error dialog is shown and nothing is cleared.
                if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                    AlertUtil.showYesNoAlert(activity!!,
                        "Are you sure you want to logout?",
                        { dialog: DialogInterface, which: Int ->
                            progressDialog?.show()
                            // Runs off the main thread: shared data is cleared and the user logged
                            // out first, then the cached roles, devices and rooms are emptied and
                            // isPlaceChanged is set, all before the UI step runs.
                            doAsync {
                                CoreAppInstance.instance.clearData()
                                userManager.logoutCurrentUser()
                                CoreAppInstance.instance.userAssociatedPlaceRoles.clear()
                                CoreAppInstance.instance.allDevices.clear()
                                CoreAppInstance.instance.myRooms.clear()
                                CoreAppInstance.instance.isPlaceChanged = true
                                // Back on the main thread, the sign-in screen starts and this
                                // activity finishes, so Back cannot return to the signed-out
                                // profile.
                                uiThread {
                                    progressDialog?.dismiss()
                                    startActivity(
                                        Intent(
                                            this@ProfileSettingsFragment.activity,
                                            SignInActivity::class.java
                                        )
                                    )
                                    activity?.finish()
                                }
                            }
                        },
                        { dialog: DialogInterface, which: Int -> dialog.dismiss() }

                    )
                } else {
                    AlertUtil.getBasicDialog(
                        activity as Activity,
                        getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok)
                    )?.show()
                }
            }

            R.id.submit -> {
                // Only emptiness is checked here; the name format and phone length rules are
                // applied inside updateProfile.
                if (binding.mainLayout!!.fullName.text.toString().isEmpty()
                    || binding.mainLayout!!.phoneNumber.text.toString().isEmpty()
                ) {
                    showToast("Please provide name and phone number.")
                } else {
                    updateProfile()
                }
            }
        }
    }

    /**
     * Checks the connection, then validates the text fields, writes name and phone into the shared
     * profile, swaps in the displayed picture and starts the background save. Validation failures
     * are thrown as IllegalArgumentException so the outer catch can show their message in a toast.
     */
    private fun updateProfile() {
        try {
            if (!isInternetConnected()) {
                AlertUtil.getBasicDialog(
                    activity!!,
                    getString(R.string.error),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok)
                )?.show()
                return
            }

            val fullname = binding.mainLayout!!.fullName.text.toString().trim()

            // The split uses the last space of the trimmed text, so "Jo Smith" gives i = 2, first
            // "Jo", last "Smith"; "Jo" or "Jo " (trimmed to "Jo") gives -1 and is rejected.
            val i = fullname.lastIndexOf(' ')
            if (i == -1) {
                throw IllegalArgumentException("Only a single name: $fullname")
            }

            val firstName = fullname.substring(0, i)
            val lastName = fullname.substring(i + 1)

            // The length counts every character as typed, spaces and symbols included; a
            // 10-character number is rejected and 11 or more passes.
            if (binding.mainLayout!!.phoneNumber.text.toString().length < 11) {
                throw IllegalArgumentException("Invalid phone number.")
            }

            // The shared profile is changed in place here, before the server save, so these values
            // stay in memory whatever the save's outcome.
            try {
                AppInstance.userProfile?.firstName = firstName
                AppInstance.userProfile?.lastName = lastName
                AppInstance.userProfile?.phoneNumber = binding.mainLayout!!.phoneNumber.text.toString()
            } catch (ex: Exception) {
                Timber.e("Error occurred updateProfile(..), Error = $ex")
                return
            }

            try {
                // When the view holds a drawable that is not a BitmapDrawable, the cast throws,
                // the catch below keeps the old profile image and the save still goes ahead.
                val bitmap = (binding.mainLayout!!.profileImage.drawable as BitmapDrawable).bitmap
                val stream = ByteArrayOutputStream()
                // Scaled so its larger side is at most 200 pixels before encoding, which keeps the
                // upload small.
                val bitmapScaled = ImageUtils.resizeBitmapByMaxDimension(bitmap, 200)
                bitmapScaled.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val image = stream.toByteArray()
                // The file name comes from the profile's objectId, so each user's upload gets its
                // own name.
                val file =
                    ParseFile("profile_pic_" + AppInstance.userProfile?.objectId + ".jpg", image)
                AppInstance.userProfile?.profileImage = file
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // The progress dialog shows before the call, and each listener callback dismisses
                // it.
                progressDialog?.show()
                userManager.updateUserOnParseInBackground(
                    AppInstance.userProfile!!,
                    object : UserManager.UserUpdateListener {
                        override fun userUpdatedSuccessfully() {
                            progressDialog?.dismiss()
                            showToast("Successfully updated profile.")
                        }

                        override fun userUpdateError(errorDesc: String) {
                            progressDialog?.dismiss()
                            showToast("Error updating profile. PLease try again later")
                        }

                    })
            } catch (ex: Exception) {
                Timber.e("Error occurred updateProfile(..), Error = $ex")
            }

        } catch (ex: Exception) {
            // Only validation messages reach the user; any other failure is just logged.
            if (ex is IllegalArgumentException) {
                showToast("Error: ${ex.localizedMessage}")
            }
            Timber.e("Error occurred while updateProfile(...), Error = $ex")
        }
    }

    /**
     * Index 0 is the camera and index 1 the gallery; when the permission is already held the
     * matching intent starts at once, otherwise the request uses the same code as the later
     * activity result, so onRequestPermissionsResult can tell which one to open.
     */
    private fun showChoosePictureDialog() {
        try {
            ImageUtils.selectImage(activity as BaseActivity, DialogInterface.OnClickListener { di, i ->
                if (i == 0) { //Camera selected
                    val bool =
                        PermissionUtils.hasPermission(
                            (activity as BaseActivity),
                            Manifest.permission.CAMERA
                        )
                    if (bool) {
                        openCameraIntent()
                    } else {
                        val stringArray = arrayOf(Manifest.permission.CAMERA)
                        ActivityCompat.requestPermissions(
                            activity as Activity,
                            stringArray,
                            ImageUtils.REQUEST_CAMERA_IMAGE
                        )
                    }
                } else if (i == 1) { // Gallery
                    val bool =
                        PermissionUtils.hasPermission(
                            (activity as BaseActivity),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    if (bool) {
                        openGalleryIntent()
                    } else {
                        val stringArray = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                        ActivityCompat.requestPermissions(
                            activity as Activity,
                            stringArray,
                            ImageUtils.SELECT_FILE
                        )
                    }
                } else if (i == 3) { //Cancel

                    di.dismiss()
                }
            })
        } catch (ex: Exception) {
            Timber.e("Error occurred while showChoosePictureDialog(...), Error = $ex")
        }
    }


    // Calling camera....
    private fun openCameraIntent() {
        try {
            val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The request code matches the camera branch of onActivityResult.
            startActivityForResult(takePicture, ImageUtils.REQUEST_CAMERA_IMAGE)
        } catch (ex: Exception) {
            Timber.e("Error occurred while openCameraIntent(...), Error = $ex")
        }

    }

    // Calling intent for gallery...
    private fun openGalleryIntent() {
        try {
            var intent = Intent()
            // Any image MIME type is accepted, and the chooser lets the user choose which app
            // provides it.
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(intent, getString(R.string.select_file)),
                ImageUtils.SELECT_FILE
            )
        } catch (ex: Exception) {
            Timber.e("Error occurred while openGalleryIntent(...), Error = $ex")
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera or gallery leaves the current picture
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ImageUtils.REQUEST_CAMERA_IMAGE) {
                try {
                    // Without EXTRA_OUTPUT the camera returns a small thumbnail under the "data"
                    // extra; when that extra is missing, the cast of null throws and is caught and
                    // logged.
                    val thumbnail = data?.extras?.get("data") as Bitmap

                    val bytes = ByteArrayOutputStream()
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
                    binding.mainLayout!!.profileImage.setImageBitmap(thumbnail)
                } catch (ex: Exception) {
                    Timber.e("Error occurred onActivityResult(..), Error = $ex")
                }

            } else if (requestCode == ImageUtils.SELECT_FILE) {
                // The gallery returns a content URI in data.data, decoded here through the
                // activity's content resolver.
                if (data != null) {
                    try {
                        val bitmap =
                            MediaStore.Images.Media.getBitmap(
                                activity!!.contentResolver,
                                data.data
                            )
                        binding.mainLayout!!.profileImage.setImageBitmap(bitmap)
                    } catch (ex: Exception) {
                        Timber.e("Error occurred onActivityResult(..), Error = $ex")
                    }

                }
            }
        }
    }

    /**
     * Only the first grant result is read, since each request in this class asks for one
     * permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        try {
            // A grant under SELECT_FILE opens the gallery; a grant under REQUEST_CAMERA_IMAGE
            // opens the camera.
            if (requestCode == ImageUtils.REQUEST_CAMERA_IMAGE || requestCode == ImageUtils.SELECT_FILE) {
                // An empty grantResults, as from an interrupted request, is treated the same as a
                // denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (requestCode == ImageUtils.SELECT_FILE) {
                        openGalleryIntent()
                    } else {
                        openCameraIntent()
                    }
                } else {
                    // The rationale check is made for the camera permission whatever the request
                    // code; when it is true, the same permissions and code are requested again.
                    val bool = ActivityCompat.shouldShowRequestPermissionRationale(
                        activity as Activity,
                        Manifest.permission.CAMERA
                    )
                    if (bool) {
                        try {
                            val permissionArray = arrayOf(Manifest.permission.CAMERA)
                            permissionArray[0] = Manifest.permission.CAMERA
                            ActivityCompat.requestPermissions(
                                activity as Activity,
                                permissions,
                                requestCode
                            )
                        } catch (ex: Exception) {
                            Timber.e("Error occurred !, Error = $ex")
                        }


                    } else {
                        // When no rationale is due, for example after the user chose not to be
                        // asked again, the only path left is the system settings alert.
                        showAdvancedPermAlert(requestCode)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while onRequestPermissionsResult(...), Error = $e")
        }

    }

    /**
     * Picks the camera text for the camera code and R.string.none for any other code, then offers
     * a button that opens this app's settings page.
     */
    private fun showAdvancedPermAlert(requestCode: Int) {
        try {
            var stringID = R.string.none

            if (requestCode == ImageUtils.REQUEST_CAMERA_IMAGE) {
                stringID = R.string.permission_camera
            }

            val dialog = AlertUtil.getBasicDialog(
                (activity as BaseActivity),
                getString(R.string.text_warning),
                getString(stringID),
                getString(R.string.text_settings)
            )
            dialog?.setPositiveButton(
                getString(R.string.text_settings),
                DialogInterface.OnClickListener { di, i ->
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // A "package" URI naming this app makes the settings screen open on this app's
                    // own details page.
                    intent.data = Uri.fromParts("package", activity!!.packageName, null)
                    startActivity(intent)

                })?.setNegativeButton(
                    getString(R.string.text_cancel),
                    DialogInterface.OnClickListener { di, i ->
                        di.dismiss()
                    })?.show()

        } catch (ex: Exception) {
            Timber.e("Error occurred while showAdvancedPermAlert(...), Error = $ex")
        }

    }

    /**
     * Reads the saved unit, with "" when none is stored, attaches the adapter and a listener that
     * saves each selection, then restores the saved unit by matching its text.
     */
    private fun setupTempAdapter() {
        var myTempVal =
            (activity as BaseActivity).getSetting(KEY_SETTING_TEMPERATURE)?.value ?: ""

        var spinnerAdapter = ArrayAdapter(
            activity!!,
            R.layout.spinner_item_main,
            tempArray
        )
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.mainLayout!!.tempListSpinner.adapter = spinnerAdapter
        binding.mainLayout!!.tempListSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    (activity as BaseActivity).saveSetting(
                        KEY_SETTING_TEMPERATURE,
                        tempArray[position]
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        // An empty saved value skips setSelection, leaving the spinner on its first item, "°C".
        if (myTempVal.isNotEmpty()) {
            var indexNo = 0
            // A saved value matching no entry keeps indexNo at 0, so a stored "K" would show "°C".
            for (i in tempArray.indices) {
                if (tempArray[i] == myTempVal) {
                    indexNo = i
                    break
                }
            }
            binding.mainLayout!!.tempListSpinner.setSelection(indexNo)
        }
    }

    private fun setupTimezoneAdapter() {
        var myTimeZoneVal =
            (activity as BaseActivity).getSetting(KEY_SETTING_TIME_ZONE)?.value ?: ""

        // Entries are display names, not IDs; many IDs share one name, so duplicates are skipped,
        // and a saved name that no longer matches (for example after a locale change alters
        // display names) falls back to index 0.
        val timeZones = TimeZone.getAvailableIDs()
        for (id in timeZones) {
            val tz = TimeZone.getTimeZone(id)
            if (!timeZonesStringArray.contains(tz.displayName))
                timeZonesStringArray.add(tz.displayName)
        }

        var spinnerAdapter = ArrayAdapter(
            activity!!,
            R.layout.spinner_item_main,
            timeZonesStringArray
        )
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.mainLayout!!.timezoneListSpinner.adapter = spinnerAdapter
        binding.mainLayout!!.timezoneListSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    (activity as BaseActivity).saveSetting(
                        KEY_SETTING_TIME_ZONE,
                        timeZonesStringArray.get(position)
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        // The restore works like setupTempAdapter: an empty value leaves the first entry and an
        // unmatched value selects index 0.
        if (myTimeZoneVal.isNotEmpty()) {
            var indexNo = 0
            for (i in timeZonesStringArray.indices) {
                if (timeZonesStringArray[i] == myTimeZoneVal) {
                    indexNo = i
                    break
                }
            }
            binding.mainLayout!!.timezoneListSpinner.setSelection(indexNo)
        }
    }


    companion object {
        /**
         * Takes no arguments; the screen reads everything it needs from AppInstance and the saved
         * settings.
         */
        fun newInstance() =
                ProfileSettingsFragment()
        /**
         * Settings keys passed to BaseActivity getSetting and saveSetting; the saved values are
         * the spinner strings, such as "°F" or a time zone display name.
         */
        const val KEY_SETTING_TEMPERATURE = "temperatureType"
        const val KEY_SETTING_TIME_ZONE = "timezone"
    }
}
