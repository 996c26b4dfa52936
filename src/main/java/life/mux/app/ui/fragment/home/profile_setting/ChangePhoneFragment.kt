/*
 * Lets the user view and replace the phone number held in AppInstance.userProfile. onCreateView
 * inflates the binding and builds a Validator. It then fills the field from the profile, wires the
 * click listeners, sets the picker's default country from the device locale, and attaches the text
 * and country listeners. Once the field holds more than 7 characters, a check runs a second later
 * and sets how the change button looks. A click checks connectivity, validates, and saves
 * "code-number" through userManager. After a successful save the button's text becomes the done
 * label, and a second click pops the back stack.
 */
package life.mux.app.ui.fragment.home.profile_setting

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import br.com.quabenix.support.validation.Validator

import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.Utils

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.FragmentChangePhoneBinding
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.base.BaseFragment

import timber.log.Timber

/**
 * Fragment controlling the 'Change Phone' UI.
 *
 */
class ChangePhoneFragment : BaseFragment() {

    companion object {
        /**
         * Takes no arguments; the fragment reads everything it needs from AppInstance when its
         * view is created.
         */
        fun newInstance(): ChangePhoneFragment {
            val fragment = ChangePhoneFragment()
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; every other method reads views through it, so none may run before
     * onCreateView.
     */
    lateinit var binding: FragmentChangePhoneBinding
    lateinit var validator: Validator
    /**
     * First set from the picker's default code in initializeValues, then replaced by each country
     * picked; changePhoneNumber uses it as the saved prefix.
     */
    lateinit var phoneCountryCode: String

    /*
     * Lifecycle methods
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_phone, container, false)

        validator = Validator(binding)

        // Values are filled before the TextWatcher is attached, so prefilling the stored number
        // does not schedule a validation.
        initializeValues()
        initializeListeners()
        initializeTextChangeListeners()

        return binding.root
    }

    /*
     * Private methods
     */

    /**
     * Initializes the values for this fragment.
     */
    private fun initializeValues() {

        getToolbarListener()?.showAll(true, true)
        getToolbarListener()?.changeScreenTitle("", R.color.colorBlack)
        // Read here, before initializeListeners sets the picker's default from the locale and
        // before the change listener exists.
        phoneCountryCode = binding.mainLayout.ccp!!.defaultCountryCode

        //set user phone number
        if (!TextUtils.isEmpty(AppInstance.userProfile!!.phoneNumber) && !AppInstance.userProfile!!.phoneNumber.equals("")) {
            // Any '+' is stripped and a single one put in front, e.g. stored "44-7700900123" shows
            // as "+44-7700900123".
            binding.mainLayout.etPhoneNumber.setText("+" + AppInstance.userProfile!!.phoneNumber?.replace("+",""))
        }
    }

    /**
     * Sets listeners for various buttons.
     */
    private fun initializeListeners() {

        binding.mainLayout.icEditPhone.setOnClickListener(this)
        binding.mainLayout.btChangePhone.setOnClickListener(this)

        // Logs the locale's country code at error level; the next step passes the same code to the
        // picker.
        Timber.e("qq - CCP " + context!!.resources.configuration.locale.country)

        //set default country code
        binding.mainLayout.ccp.setDefaultCountryUsingNameCode(context!!.resources.configuration.locale.country)
    }

    /**
     * Add listeners to various text fields.
     */
    private fun initializeTextChangeListeners() {

        binding.mainLayout.etPhoneNumber.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {

                // Empty text leaves the button as it is; 1 to 7 characters disable it; 8 or more
                // post a delayed check.
                if (!TextUtils.isEmpty(s.toString())) {

                    if (s.toString().length > 7) {
                        // Each keystroke past 7 characters posts its own runnable and none is
                        // cancelled, so several checks may run in turn, each reading the text
                        // current at that moment.
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                // The isAdded check skips the update once the fragment is no
                                // longer attached.
                                if (isAdded) activateChangePhoneNumber(validatePhoneNumber())
                            }
                        }, 1000)
                    } else
                        deactivateChangePhoneNumber()
                }
            }
        })

        // Logs the picked country's phone code; the !! throws if the picker passes null.
        binding.mainLayout.ccp.setOnCountryChangeListener { selectedCountry -> Timber.e("qq - " + selectedCountry!!.phoneCode)

            phoneCountryCode = selectedCountry.phoneCode
        }
    }

    /**
     * Deactivate done button.
     */
    fun deactivateChangePhoneNumber() {

        // Only this path disables the button; it also hides the tick and greys the background.
        binding.mainLayout.btChangePhone.setEnabled(false)
        binding.mainLayout.icCorrectTick.visibility = View.GONE
        binding.mainLayout.btChangePhone.setBackground(resources.getDrawable(R.drawable.background_button_grey))
    }

    /**
     * Activates the done button.
     *
     * @param isActive whether the entered number is valid
     */
    fun activateChangePhoneNumber(isActive: Boolean) {

        // With false only the tick and background change, and the enabled state is left as it was.
        if (isActive) {
            binding.mainLayout.btChangePhone.setEnabled(true)
            binding.mainLayout.icCorrectTick.visibility = View.VISIBLE
            binding.mainLayout.btChangePhone.setBackground(resources.getDrawable(R.drawable.background_button_blue))
        } else {
            binding.mainLayout.icCorrectTick.visibility = View.GONE
            binding.mainLayout.btChangePhone.setBackground(resources.getDrawable(R.drawable.background_button_grey))
        }
    }

    /*
     * Public methods
     */
    override fun onClick(buttonView: View?) {
        super.onClick(buttonView)

        when (buttonView?.id) {

            R.id.bt_change_phone -> {

                // Casts the application to IOTApplication to read its connectivity flag.
                val applicationContext = activity?.applicationContext as IOTApplication
                if (applicationContext.isInternetConnected) {
                    // Once a save succeeds the button reads the done label, so the same button
                    // then closes the screen instead of saving again.
                    if (binding.mainLayout.btChangePhone.text != getString(R.string.label_done)) {
                        if (validatePhoneNumber()) {
                            resetError()
                            changePhoneNumber()
                        }
                    } else {
                        (activity as BaseActivity).fragmentTransactionHelper.popBackStack()
                    }
                } else {
                    // Offline, nothing is validated or saved; only this dialog is shown.
                    val alertDialog = AlertUtil.getBasicDialog(activity as Activity, getString(R.string.error_title), getString(R.string.error_internet_not_connected),
                            getString(R.string.generic_title_ok))
                    alertDialog?.show()
                }
            }

            R.id.ic_edit_phone -> {

                activatePhoneNumberEditText()
                Utils.openSoftKeyboard(activity!!, binding.mainLayout.etPhoneNumber)
                // Places the cursor after the last character so typing continues at the end.
                binding.mainLayout.etPhoneNumber.setSelection(binding.mainLayout.etPhoneNumber.text.length)
            }

        }
    }

    /**
     * Activates the phone number text field.
     */
    private fun activatePhoneNumberEditText() {

        //split stored "code-number" into country code and number
        val list = binding.mainLayout.etPhoneNumber.text.split("-")
        // E.g. "+44-7700900123" splits into "+44" and "7700900123": the field keeps the number and
        // the picker is set to code 44. Text without a dash is left unchanged. Integer.parseInt
        // throws if the prefix is not numeric.
        if (list.size > 1) {
            Timber.e("qq - " + "country code: " + list[0].replace("+",""))
            binding.mainLayout.etPhoneNumber.setText("" + list[1].replace("+",""))
            binding.mainLayout.ccp.setCountryForPhoneCode(Integer.parseInt(list[0].replace("+","")))
        }
        // The edit icon gives way to the picker, and the field becomes editable and focused.
        binding.mainLayout.icEditPhone.visibility = View.GONE
        binding.mainLayout.ccp.visibility = View.VISIBLE
        binding.mainLayout.etPhoneNumber.isEnabled = true
        binding.mainLayout.etPhoneNumber.requestFocus()

    }

    /**
     * Reset the errors.
     */
    private fun resetError() {
        //reset errors
        binding.mainLayout.etPhoneNumber.error = null
    }

    /**
     * Validates the phone number
     * @return true if valid input.
     */
    fun validatePhoneNumber(): Boolean {

        //if empty
        if (TextUtils.isEmpty(binding.mainLayout.etPhoneNumber.text.trim())) {
            // Blank or whitespace-only text is marked as required on the field itself.
            binding.mainLayout.etPhoneNumber.setError("" + getString(R.string.label_phone_requried))
            return false
        } else {
            // A text shorter than 7 characters, or one not matching Patterns.PHONE, is flagged;
            // anything else returns true.
            if (binding.mainLayout.etPhoneNumber.length() < 7 || !Patterns.PHONE.matcher(binding.mainLayout.etPhoneNumber.text).matches()) {
                binding.mainLayout.etPhoneNumber.setError("" + getString(R.string.label_invalid_phone))
                return false
            }
        }

        return true
    }

    /**
     * Starts the process of changing the phone number
     */
    private fun changePhoneNumber() {

        val phoneNumber = binding.mainLayout.etPhoneNumber.text.toString()
        if (!TextUtils.isEmpty(phoneNumber.trim())) {

            showProgressDialog()

            // The profile is changed in memory before the update call, so the new value stays in
            // AppInstance.userProfile whichever callback runs.
            AppInstance.userProfile!!.phoneNumber = "${phoneCountryCode}-${binding.mainLayout.etPhoneNumber.text.toString()}"
            userManager.updateUserOnParseInBackground(AppInstance.userProfile!!, object : UserManager.UserUpdateListener {
                override fun userUpdatedSuccessfully() {

                    dismissProgressDialog()

                    //display success UI
                    phoneNumberChangedSuccessfully()
                    // Refreshes the main activity's drawer so it reflects the updated profile.
                    mainActivity.updateDrawer()

                    // Locks the field again and brings back the edit icon and tick. The picker
                    // stays visible.
                    binding.mainLayout.etPhoneNumber.isEnabled = false
                    binding.mainLayout.icEditPhone.visibility = View.VISIBLE
                    binding.mainLayout.icCorrectTick.visibility = View.VISIBLE
                }

                override fun userUpdateError(errorDesc: String) {

                    dismissProgressDialog()

                    // The button stays enabled with its old text, so the user can try again.
                    showToast("Error changing username: " + errorDesc)
                }

            })
        }
    }

    /**
     * Displays the success UI.
     */
    private fun phoneNumberChangedSuccessfully() {

        binding.mainLayout.R1.visibility = View.GONE

        // This label switches onClick to its pop-back-stack branch.
        binding.mainLayout.btChangePhone.text = getString(R.string.label_done)
        binding.mainLayout.changePhoneDescription.visibility = View.VISIBLE
        binding.mainLayout.topImage.setImageDrawable(resources.getDrawable(R.drawable.ic_email_sent))
    }

}
