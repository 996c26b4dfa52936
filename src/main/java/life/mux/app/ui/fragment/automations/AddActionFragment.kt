/*
 * Lets the user choose which devices or which scene an automation acts on, set its notification
 * switch, and save it to the Parse backend. All choices are kept in the shared
 * AppInstance.instance.selectedAutomation. onCreate seeds it from the arguments, the switch and
 * the child device and scene fragments change it, and the create button checks it before
 * addAutomation runs. addAutomation copies the selection into a new Automation and saves it. If
 * one was passed in, it deletes that one, then saves the device settings and association rows that
 * link devices to the new id.
 */
package life.mux.app.ui.fragment.automations

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as CoreAppInstance
import com.parse.ParseException
import com.parse.ParseObject

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentAddActionBinding
import life.mux.app.repository.network.parse.enums.AutomationActionTypeEnum
import life.mux.app.repository.network.parse.enums.AutomationConditionTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedAutomationDevices
import life.mux.app.repository.network.parse.model.AssociatedAutomationSmartRemoteDevices
import life.mux.app.repository.network.parse.model.Automation
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.AutomationRoomsPagerAdapter
import life.mux.app.ui.fragment.base.BaseFragment

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

class AddActionFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so the helpers that read binding.mainLayout only work once the
     * view has been inflated.
     */
    lateinit var binding: FragmentAddActionBinding
    /**
     * The automation passed in through the arguments; non-null means an existing automation is
     * being edited, which decides isActive and whether the old record is deleted in addAutomation.
     */
    var automation: Automation? = null
    /**
     * Must be assigned by whoever shows this fragment before onSaveInstanceState or addAutomation
     * runs, since both read it and an unassigned lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var automationName: String
    companion object {



        const val KEY_AUTOMATION = "automation"
        /**
         * Bundle key under which automationName is written in onSaveInstanceState and read back in
         * onCreate.
         */
        const val KEY_AUTOMATION_NAME = "automationName"

        /**
         * Arguments are only attached for a non-null automation, so with null the fragment has no
         * arguments and onCreate leaves the shared selection as it already was.
         */
        fun newInstance(automation: Automation?): AddActionFragment {

            val fragment = AddActionFragment()
            if (automation != null) {
                val args = Bundle()
                args.putParcelable(AddAutomationFragment.ARG_AUTOAMTION, automation)
                fragment.arguments = args
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The name set by the caller is kept across a recreation.
        savedInstanceState?.getString(KEY_AUTOMATION_NAME)?.let { automationName = it }
        // Arguments exist only for an edit, and the parcelled automation then becomes the shared
        // selection, so every change made here lands on that object.
        if (arguments != null) {
            automation = arguments!!.getParcelable(AddAutomationFragment.ARG_AUTOAMTION)!!
            if (automation != null) {
                AppInstance.instance.selectedAutomation = automation!!
            } else {
                AppInstance.instance.selectedAutomation = Automation()
                AppInstance.instance.selectedAutomation.notificationState = true
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_AUTOMATION_NAME, automationName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_action, container, false)

        // Sets up the host toolbar through the listener from BaseFragment; nothing happens if no
        // listener is attached.
        toolbarListener?.showAll(true, true, false)
        toolbarListener?.changeScreenTitle(getString(R.string.label_select_devices))

        initializeViews()

        return binding.root
    }

    private fun initializeViews() {

        // initializing notification switch

        val notificationSwitch = binding.mainLayout!!.notificationSwitch
        // The switch starts from the shared selection's notificationState and writes every toggle
        // straight back to it, so the value survives switching between the device and scene tabs.
        notificationSwitch.isChecked = AppInstance.instance.selectedAutomation.notificationState

        binding.mainLayout!!.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            AppInstance.instance.selectedAutomation.notificationState = isChecked

        }


        // Listeners are wired only after the switch state is set.
        initializeListeners()
    }

    private fun initializeListeners() {

        binding.mainLayout!!.apply {
            execute.setOnClickListener(this@AddActionFragment)
            tvScenes.setOnClickListener(this@AddActionFragment)
            tvDevices.setOnClickListener(this@AddActionFragment)
            btCreateAutomation.setOnClickListener(this@AddActionFragment)

            // Posting the click defers it until the view is attached, so the devices tab is
            // selected and its list loaded through onClick, the same path as a user tap.
            tvDevices.post { binding.mainLayout!!.tvDevices.performClick() }
        }

    }

    /**
     * Dispatches by view id after letting BaseFragment handle the click first; ids not listed here
     * are ignored.
     */
    override fun onClick(view: View?) {

        super.onClick(view)

        val id = view?.id
        when (id) {


            // Opens the scene picker in the activity's main container rather than in this
            // fragment's child container, passing the same shared selection.
            R.id.execute -> {

                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(ExecuteSceneFragment.newInstance(AppInstance.instance.selectedAutomation), R.id.container, true)

            }


            // Leaves the screen only when either a scene or at least one device setting has been
            // chosen; otherwise the user stays and sees a toast.
            R.id.right_btn -> {

                if (AppInstance.instance.selectedAutomation.selectedScene == null && AppInstance.instance.selectedAutomation.assocDeviceSettings.isEmpty()) {
                    showToast("Select at least one role.")
                } else {
                    fragmentManager?.popBackStack()

                }
            }


            R.id.tv_devices -> {
                // Tab 1 highlights the devices tab before its list replaces the child container.
                activateTabs(1)
                goToDevices()
            }

            R.id.tv_scenes -> {
                activateTabs(2)
                goToScenes()
            }

            R.id.bt_create_automation -> {

                // fall back to a default schedule condition when none was chosen
                if (AppInstance.instance.selectedAutomation.automationConditionOperatorTypeId == null) {

                    Timber.e("qq - automationConditionOperatorTypeId :: " + "Null")
                    // The default is written into the shared selection, so addAutomation copies it
                    // like a user choice.
                    AppInstance.instance.selectedAutomation.automationConditionOperatorTypeId = AutomationConditionTypeEnum.Automation_Condition_Type_ET.objectId

                    AppInstance.instance.selectedAutomation.conditionValue = "Mon,0900"
                    AppInstance.instance.selectedAutomation.automationActionId = AutomationActionTypeEnum.Automation_Action_Type_Schedule.objectId
                }


                // Checks run in order: first an action, then a condition. Because a null operator
                // id was replaced above, only an empty string reaches the last branch. For
                // example, "" shows the condition toast, while null becomes the default and saves.
                if (AppInstance.instance.selectedAutomation.selectedScene == null && AppInstance.instance.selectedAutomation.assocDeviceSettings.isEmpty()) {
                    showToast("Please select at least one device or scene")
                } else if (AppInstance.instance.selectedAutomation.automationConditionOperatorTypeId != null && (AppInstance.instance.selectedAutomation.automationConditionOperatorTypeId == null || AppInstance.instance.selectedAutomation.automationConditionOperatorTypeId!!.isNotEmpty())) {
                    addAutomation()
                } else {
                    showToast("Please select at least one condition")
                }

            }

        }

    }

    /**
     * Builds an unsaved Room named "All" that holds every known device, so the device list shows
     * all devices in one page instead of per room.
     */
    private fun goToDevices() {
        val room = Room()
        room.name = "All"
        room.devices.addAll(AppInstance.instance.allDevices)
        childFragmentManager.beginTransaction().replace(R.id.automation_container, AutomationDeviceListFragment.newInstance(room)).commit()


    }

    private fun goToScenes() {
        // Uses the same child container as goToDevices, so the two lists replace each other and
        // only one is shown at a time.
        childFragmentManager.beginTransaction().replace(R.id.automation_container, ExecuteSceneFragment.newInstance(AppInstance.instance.selectedAutomation)).commit()

    }

    /**
     * Key 1 selects the devices tab; any other value selects the scenes tab, by swapping the
     * underline visibility and the text colours.
     */
    private fun activateTabs(key: Int) {
        if (key == 1) {
            binding.mainLayout!!.lineScenes.visibility = View.GONE
            binding.mainLayout!!.lineDevices.visibility = View.VISIBLE

            // setting color of tabs
            binding.mainLayout!!.tvScenes.setTextColor(Color.parseColor(getString(R.color.black)))
            binding.mainLayout!!.tvDevices.setTextColor(Color.parseColor(getString(R.color.blue_A900)))

        } else {
            binding.mainLayout!!.lineDevices.visibility = View.GONE
            binding.mainLayout!!.lineScenes.visibility = View.VISIBLE
            // setting color of tabs
            binding.mainLayout!!.tvDevices.setTextColor(Color.parseColor(getString(R.color.black)))
            binding.mainLayout!!.tvScenes.setTextColor(Color.parseColor(getString(R.color.blue_A900)))

        }
    }

    /**
     * Creates one pager page per room in myRooms and gives each tab the custom view its adapter
     * builds for that index. Any exception is logged and swallowed, so the pager may be left
     * partly set up.
     */
    fun setPagerAdapter() {

        try {

            binding.mainLayout!!.pager.adapter = AutomationRoomsPagerAdapter(activity as BaseActivity, AppInstance.instance.myRooms, childFragmentManager)

            // setting tabs

            binding.mainLayout!!.tabLayout.setupWithViewPager(binding.mainLayout!!.pager)
            val tabCount = binding.mainLayout!!.tabLayout.tabCount
            // Tab count comes from the tab layout after setupWithViewPager, which matches the
            // adapter's page count.
            for (index in 0 until tabCount) {
                var view: View? = null
                view = (binding.mainLayout!!.pager.adapter as AutomationRoomsPagerAdapter).getTabView(index)
                binding.mainLayout!!.tabLayout.getTabAt(index)?.customView = view
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while methodName(...), Error = " + e.toString())
        }
    }

    /**
     * Runs the saves on a background thread with the progress dialog showing. Any exception thrown
     * there goes to the first lambda, which logs it and dismisses the dialog on the UI thread.
     */
    private fun addAutomation() {
        progressDialog?.show()
        doAsync({ e ->
            Timber.e(e)
            activity?.runOnUiThread { progressDialog?.dismiss() }
        }) {

            Timber.e("qq - automationName:: " + automationName)

            // A fresh object is built from the selection instead of saving the selection itself,
            // so an edit also yields a new record.
            val newAutomation = Automation()
            newAutomation.name = automationName
            newAutomation.user = CoreAppInstance.userProfile
            newAutomation.notificationState = AppInstance.instance.selectedAutomation.notificationState
            newAutomation.automationConditionOperatorTypeId = AppInstance.instance.selectedAutomation.automationConditionOperatorTypeId
            newAutomation.conditionValue = AppInstance.instance.selectedAutomation.conditionValue
            newAutomation.automationActionId = AppInstance.instance.selectedAutomation.automationActionId
            newAutomation.selectedScene = AppInstance.instance.selectedAutomation.selectedScene

            // Throws when no place is selected; the doAsync error handler then catches it and
            // closes the dialog.
            newAutomation.place = AppInstance.instance.userSelectedPlace?.place!!
            // An edited automation keeps its previous active state, while a new one always starts
            // active.
            if (automation != null){
                newAutomation.isActive = AppInstance.instance.selectedAutomation.isActive
            }else{
                newAutomation.isActive = true
            }

            // Runs synchronously on this background thread; the returned id is what every
            // association below points to.
            val automationId = automationManager.addNewAutomation(newAutomation)
            Timber.e("qq - automationId:: " + automationId)

            // An empty id shows a toast and stops before any association is saved.
            if (automationId.isEmpty()) {
                uiThread {
                    progressDialog?.dismiss()
                    showToast("Something went wrong.")
                }
                return@doAsync
            }

            // When an automation was passed in, the old record is deleted once the fresh one is
            // saved, so editing never updates the existing object.
            if (automation != null) {
                Timber.e("qq - automationId:: " + automation!!.automationActionId)
                automationManager.deleteAutomation(automation!!)

            }

            // Each chosen device gets its own newly saved DeviceSetting first, because the
            // association row must reference a setting id.
            val newAssociatedDevicesList = ArrayList<AssociatedAutomationDevices>()
            for (associatedDevices in AppInstance.instance.selectedAutomation.assocDeviceSettings) {
                // new device setting
                val deviceSettingId = deviceSettingManager.addNewDeviceSetting(associatedDevices.deviceSetting!!)
                Timber.e("qq - deviceSettingId:: " + deviceSettingId)


                val newAssociatedAutoDevices = AssociatedAutomationDevices()
                newAssociatedAutoDevices.device = associatedDevices.device!!
                // createWithoutData makes a pointer holding only the class name and id, enough to
                // store the reference without fetching the saved objects.
                newAssociatedAutoDevices.deviceSetting = DeviceSetting(ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, deviceSettingId))
                newAssociatedAutoDevices.automation = Automation(ParseObject.createWithoutData(Automation.KEY_PARSE_CLASS_NAME, automationId))


                newAssociatedDevicesList.add(newAssociatedAutoDevices)
            }


            val newAssociatedAutomationSmartRemoteDevicesList = ArrayList<AssociatedAutomationSmartRemoteDevices>()
            // Every entry is cast to AssociatedAutomationSmartRemoteDevices; any other type throws
            // and ends in the doAsync error handler.
            for (i in 0 until AppInstance.instance.selectedAutomation.assocAutomationSmartRemoteDeviceSettings.size) {
                // new device setting
                val deviceSettingId = deviceSettingManager.addNewDeviceSetting((AppInstance.instance.selectedAutomation.assocAutomationSmartRemoteDeviceSettings[i] as AssociatedAutomationSmartRemoteDevices).deviceSetting!!)


                val newAssociatedAutoDevices = AssociatedAutomationSmartRemoteDevices()
                newAssociatedAutoDevices.remoteDevice = (AppInstance.instance.selectedAutomation.assocAutomationSmartRemoteDeviceSettings[i] as AssociatedAutomationSmartRemoteDevices).remoteDevice
                newAssociatedAutoDevices.deviceSetting = DeviceSetting(ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, deviceSettingId))
                newAssociatedAutoDevices.associatedRemoteDevice = (AppInstance.instance.selectedAutomation.assocAutomationSmartRemoteDeviceSettings[i] as AssociatedAutomationSmartRemoteDevices).associatedRemoteDevice
                newAssociatedAutoDevices.automation = Automation(ParseObject.createWithoutData(Automation.KEY_PARSE_CLASS_NAME, automationId))

                newAssociatedAutomationSmartRemoteDevicesList.add(newAssociatedAutoDevices)
            }


            // Both kinds of association are gathered into one list so they are sent in a single
            // batch save.
            val parseObjectList = ArrayList<ParseObject>()

            for (it in newAssociatedDevicesList) {
                val temp = ParseObject.create(AssociatedAutomationDevices.KEY_PARSE_CLASS_NAME)
                val parseObject = it.toParseObject()
                parseObject.objectId = temp.objectId
                parseObjectList.add(parseObject)
            }


            for (it in newAssociatedAutomationSmartRemoteDevicesList) {
                val temp = ParseObject.create(AssociatedAutomationSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
                val parseObject = it.toParseObject()
                parseObject.objectId = temp.objectId
                parseObjectList.add(parseObject)
            }



            // The batch save starts from the UI thread and reports back there. On success the
            // screen is popped; on failure the message is shown. The automation and device
            // settings saved above, and any deletion of the old automation, are not undone in that
            // case.
            uiThread {
                ParseObject.saveAllInBackground(parseObjectList) { e: ParseException? ->
                    progressDialog?.dismiss()
                    if (e == null) {
                        fragmentManager?.popBackStack()
                    } else {
                        showToast(e.localizedMessage)
                        e.printStackTrace()
                    }
                }
            }

        }

    }

}
