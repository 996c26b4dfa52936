/*
 * Shows one automation and lets the user create, view or edit it, covering its trigger condition
 * and its actions (devices or one scene). State is shared in two places: the companion fields
 * `automation` and `isAutomationEdit`, which outlive any instance, and
 * `AppInstance.selectedAutomation`, the working draft that other screens read. The factory sets
 * `automation`, onCreate seeds the draft, and onCreateView calls initializeViews, which picks the
 * view, edit or create layout, fills the summaries and starts the device and scene lists. Clicks
 * go through onClick, which opens sub-screens on the back stack. Saving and deleting run their
 * async actions through Anko's doAsync.
 */
package life.mux.app.ui.fragment.automations

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brinovio.projectcosmos.utils.AlertUtil
import com.brinovio.projectcosmos.utils.Utils
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentAddAutomationBinding
import life.mux.app.repository.network.parse.enums.AutomationActionTypeEnum
import life.mux.app.repository.network.parse.enums.AutomationConditionTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedAutomationDevices
import life.mux.app.repository.network.parse.model.Automation
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.repository.network.parse.model.Scene
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.adapter.ExecuteScenesRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import timber.log.Timber

/**
 * Implements both adapter callbacks. The scene callback has an empty body, and this fragment is
 * handed to the device adapter as its condition listener only outside edit mode.
 */
class AddAutomationFragment : BaseFragment(), ExecuteScenesRecyclerAdapter.selectedSceneListener, AddAutomationDevicesListRecyclerAdapter.setConditionListener {

    /**
     * Filled by the scene fetch and cleared before each fetch. getSelectedScene searches it by
     * objectId.
     */
    var scenes: ArrayList<Scene> = ArrayList()

    lateinit var binding: FragmentAddAutomationBinding
    /**
     * Title in create mode, and the fallback name for the action screen and for the name check on
     * save. onSaveInstanceState keeps it across recreation.
     */
    var automationName = ""

    companion object {
        /**
         * Static, so it is shared by every instance and kept after this fragment is destroyed.
         * Null means create mode. It is written by both factories and by onCreate from the
         * arguments.
         */
        var automation: Automation? = null
        val ARG_AUTOAMTION = "automation"
        /**
         * Static. In this code only the R.id.add branch of onClick sets it, to true. It selects
         * the edit layout, makes goToSchedule pass this fragment, and withholds the device
         * adapter's listener.
         */
        var isAutomationEdit: Boolean = false

        /**
         * Only a non-null automation is parcelled into the arguments, so onCreate can tell create
         * mode from view mode by whether arguments exist.
         */
        fun newInstance(automation: Automation?): AddAutomationFragment {
            val fragment = AddAutomationFragment()
            // A null automation sets no arguments, so the shared field is reset here for create
            // mode rather than keeping the last viewed automation.
            AddAutomationFragment.automation = automation
            if (automation != null) {
                val args = Bundle()
                args.putParcelable(ARG_AUTOAMTION, automation)
                fragment.arguments = args
            }
            return fragment
        }

        /**
         * Sets no arguments, so onCreate always starts a fresh draft. If `_automation` is
         * non-null, initializeViews later replaces that draft with it.
         */
        fun newInstance(automationName: String, _automation: Automation?): AddAutomationFragment {
            val fragment = AddAutomationFragment()
            fragment.automationName = automationName
            automation = _automation
            return fragment
        }
    }

    lateinit var deviceListAdapter: AddAutomationDevicesListRecyclerAdapter
    lateinit var executeSceneAdapter: ExecuteScenesRecyclerAdapter

    /**
     * The draft must exist before onCreateView runs, because initializeViews and
     * getConditionString read it right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The name set by the factory is kept across a recreation.
        savedInstanceState?.getString(AddActionFragment.KEY_AUTOMATION_NAME)?.let { automationName = it }

        // When arguments exist, the shared `automation` field is overwritten with the parcelled
        // value, and that value becomes the draft.
        arguments?.let {
            automation = it.getParcelable<Automation>(ARG_AUTOAMTION)
            if (automation != null) {
                AppInstance.getInstance().selectedAutomation = automation!!
            } else {
                AppInstance.getInstance().selectedAutomation = Automation()
                AppInstance.getInstance().selectedAutomation.notificationState = true
            }
        } ?: run {
            AppInstance.getInstance().selectedAutomation = Automation()
            AppInstance.getInstance().selectedAutomation.notificationState = true
        }
        fragmentManager!!.addOnBackStackChangedListener { }
    }

    /**
     * Uses the same AddActionFragment key that onCreate reads, so the name round-trips.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(AddActionFragment.KEY_AUTOMATION_NAME, automationName)
    }

    /**
     * binding must be assigned before initializeViews, which uses every view through it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_automation, container, false)
        initializeViews()
        return binding.root
    }

    /**
     * There are three modes. A shared automation without edit mode gives the read-only view. A
     * shared automation in edit mode gives the edit form. No automation gives the blank create
     * form.
     */
    private fun initializeViews() {
        // The dialog stays up until 600 ms after setupScenesAdapter runs.
        progressDialog?.show()
        if (automation != null) {
            binding.mainLayout!!.deleteAutomation.visibility = View.GONE
            binding.mainLayout!!.automationName.setText(automation!!.name)
            // Makes the shared automation the draft again. This matters after the second factory,
            // whose onCreate started an empty draft.
            AppInstance.getInstance().selectedAutomation = automation!!
            if (!isAutomationEdit) {
                toolbarListener?.changeScreenTitle(automation!!.name!!)
                toolbarListener?.showAll(true, true, false, true)
                // This fragment becomes the add-button listener. Its onClick R.id.add branch
                // switches to edit mode.
                toolbarListener?.setAddBtnListener(this)
                binding.mainLayout!!.layoutAddAutomation.visibility = View.GONE
                binding.mainLayout!!.layoutEditAutomation.visibility = View.VISIBLE
                setupDevicesAndScenes()
            } else {
                activateAutomationEdit()
            }
        } else {
            // In create mode the name row is hidden, and the title comes from automationName.
            toolbarListener?.showAll(true, true, false, false)
            toolbarListener?.changeScreenTitle(automationName, R.color.black)
            binding.mainLayout!!.layoutEditAutomation.visibility = View.GONE
            binding.mainLayout!!.layoutAutomationName.visibility = View.GONE
            binding.mainLayout!!.layoutAddAutomation.visibility = View.VISIBLE
        }


        // getConditionString returns "Add a condition" when the operator id is null or empty, so
        // this test reduces to "a condition has been set". For example, an empty operator id gives
        // the placeholder, and the no-schedule label is shown instead.
        if (AppInstance.getInstance().selectedAutomation != null
                && getConditionString(AppInstance.getInstance().selectedAutomation) != "" && !TextUtils.isEmpty(getConditionString(AppInstance.getInstance().selectedAutomation)) && getConditionString(AppInstance.getInstance().selectedAutomation) != "Add a condition") {
            binding.mainLayout!!.btAddUniversalTrigger.text = getString(R.string.label_edit_universal_trigger)
            binding.mainLayout!!.iccSeperator.visibility = View.VISIBLE
            binding.mainLayout!!.tvTextTrigger.visibility = View.VISIBLE
            // In view mode the summary goes into tvTrigger. In create and edit modes it goes into
            // tvTextTrigger.
            if (automation != null) {
                binding.mainLayout!!.tvTrigger.text = "" + getConditionString(AppInstance.getInstance().selectedAutomation)
            } else {
                binding.mainLayout!!.tvTextTrigger.text = "" + getConditionString(AppInstance.getInstance().selectedAutomation)
            }
        } else {
            binding.mainLayout!!.iccSeperator.visibility = View.GONE
            binding.mainLayout!!.iccSeperator.visibility = View.GONE
            binding.mainLayout!!.iccSeperator.visibility = View.GONE
            binding.mainLayout!!.tvTextTrigger.text = getString(R.string.label_no_schedule)
        }
        // Shows the summary, or the placeholder when no condition is set.
        binding.mainLayout!!.addCondition.text = getConditionString(AppInstance.getInstance().selectedAutomation)
        // Counts only device settings, so a selected scene on its own still shows the "Add an
        // execute action" prompt.
        binding.mainLayout!!.selectAction.text = getActionString(AppInstance.getInstance()!!.selectedAutomation.assocDeviceSettings)
        // Both branches of setupDevicesAdapter also start the scene fetch.
        setupDevicesAdapter()

        initializeListener()
    }

    /**
     * Every listed view is routed to this fragment's onClick.
     */
    private fun initializeListener() {
        binding.mainLayout!!.tvScenes.setOnClickListener(this)
        binding.mainLayout!!.tvDevices.setOnClickListener(this)
        binding.mainLayout!!.addCondition.setOnClickListener(this)
        binding.mainLayout!!.selectAction.setOnClickListener(this)
        binding.mainLayout!!.icEditAutomation.setOnClickListener(this)
        binding.mainLayout!!.icAddTriggerIcon.setOnClickListener(this)
        binding.mainLayout!!.deleteAutomation.setOnClickListener(this)
        binding.mainLayout!!.btCreateAutomation.setOnClickListener(this)
        binding.mainLayout!!.btAddUniversalTrigger.setOnClickListener(this)
        binding.mainLayout!!.btEditUniversalTrigger.setOnClickListener(this)

        // Posted to the view's queue so the click runs once the current setup finishes. It selects
        // the Devices tab and loads the device list into the child container by default.
        binding.mainLayout!!.tvDevices.post(Runnable {
            binding.mainLayout!!.tvDevices.performClick()
        })
    }

    /**
     * Builds "<action-type label> <operator> <value>". Any exception is logged and the text built
     * so far is returned. Some of the values come from the global draft, not from `auto`.
     */
    private fun getConditionString(auto: Automation?): String {
        var conditionValueStr = "Add a condition"
        try {
            // With no operator id, the placeholder is returned unchanged.
            if (auto?.automationConditionOperatorTypeId != null && !auto.automationConditionOperatorTypeId!!.isEmpty()) {
                val operatorValue = auto.automationConditionOperatorTypeId
                // A missing action id becomes "", which matches no type, so the label stays "Add a
                // condition" at this point.
                val actionTypeId = if (auto.automationActionId != null) auto.automationActionId else ""
                if (actionTypeId == AutomationActionTypeEnum.Automation_Action_Type_Air_Quality.objectId) {
                    conditionValueStr = AutomationActionTypeEnum.Automation_Action_Type_Air_Quality.value
                } else if (actionTypeId == AutomationActionTypeEnum.Automation_Action_Type_Device.objectId) {
                    conditionValueStr = AutomationActionTypeEnum.Automation_Action_Type_Device.value
                } else if (actionTypeId == AutomationActionTypeEnum.Automation_Action_Type_Humidity.objectId) {
                    conditionValueStr = AutomationActionTypeEnum.Automation_Action_Type_Humidity.value
                } else if (actionTypeId == AutomationActionTypeEnum.Automation_Action_Type_Schedule.objectId) {
                    conditionValueStr = AutomationActionTypeEnum.Automation_Action_Type_Schedule.value
                } else if (actionTypeId == AutomationActionTypeEnum.Automation_Action_Type_Sunrise_Sunset.objectId) {
                    conditionValueStr = AutomationActionTypeEnum.Automation_Action_Type_Sunrise_Sunset.value
                } else if (actionTypeId == AutomationActionTypeEnum.Automation_Action_Type_Temperature.objectId) {
                    conditionValueStr = AutomationActionTypeEnum.Automation_Action_Type_Temperature.value
                } else if (actionTypeId == AutomationActionTypeEnum.Automation_Action_Type_Weather.objectId) {
                    conditionValueStr = AutomationActionTypeEnum.Automation_Action_Type_Weather.value
                }

                if (operatorValue == AutomationConditionTypeEnum.Automation_Condition_Type_LT.objectId) {
                    conditionValueStr += " < "
                } else if (operatorValue == AutomationConditionTypeEnum.Automation_Condition_Type_ET.objectId) {
                    conditionValueStr += " = "
                } else if (operatorValue == AutomationConditionTypeEnum.Automation_Condition_Type_GT.objectId) {
                    conditionValueStr += " > "
                }
                // Only the schedule type keeps the label and operator. For every other type, the
                // branch below replaces the whole string with the raw condition value, or "" when
                // it is null.
                if (auto.automationActionId.equals(AutomationActionTypeEnum.Automation_Action_Type_Schedule.objectId, ignoreCase = false)) {
                    val preVal: String
                    // The schedule value is a comma list whose last item is a time written as
                    // HHMM. Every earlier item is joined back with commas unchanged. For example,
                    // "1,3,5,0930" gives preVal "1,3,5", hour 9 and minute 30.
                    val valuesHM = AppInstance.getInstance().selectedAutomation.conditionValue?.split(",")
                    // A null value gives an empty list, so preVal becomes "".
                    var prevVal = valuesHM?.subList(0, valuesHM.size - 1) ?: ArrayList()
                    preVal = prevVal.joinToString(",")
                    // A null value defaults the time to "0000". A last item shorter than four
                    // characters, or one that is not numeric, throws and is caught below. In that
                    // case the label and operator alone are returned.
                    val specificTime = auto.conditionValue?.split(",")?.last() ?: "0000"
                    val hour = specificTime.substring(0, 2).toInt()
                    val minute = specificTime.substring(2, 4).toInt()
                    // Hour and minute are converted by the draft's getLocalHours and
                    // getLocalMinutes, then zero-padded to two digits each. The result reads
                    // "<label> = 1,3,5,HHmm", with both parts in local time.
                    val hours = AppInstance.getInstance().selectedAutomation.getLocalHours(hour)
                    val mins = AppInstance.getInstance().selectedAutomation.getLocalMinutes(minute)
                    val testHour = "%02d".format(hours)
                    val testMinute = "%02d".format(mins)
                    conditionValueStr += "" + preVal + "," + testHour + testMinute
                } else {
                    conditionValueStr = if (AppInstance.getInstance().selectedAutomation != null) AppInstance.getInstance().selectedAutomation.conditionValue ?: "" else ""
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while getConditionString(), Error = " + e.toString())
        }
        return conditionValueStr
    }

    /**
     * An empty list gives the prompt. Otherwise it shows the count, so three settings give "3
     * Device(s)".
     */
    private fun getActionString(assocAutoDevices: ArrayList<AssociatedAutomationDevices>): String {
        if (assocAutoDevices.isNullOrEmpty()) {
            return "Add an execute action"
        }
        return assocAutoDevices!!.size.toString() + " Device(s)"
    }

    /**
     * super.onClick runs first for every click, and the branch for this screen runs after it.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.add -> {
                Timber.e("qq = onClick:: yes")
                isAutomationEdit = true
                activateAutomationEdit()
            }
            // Toggles whether the name field can be edited. The icon shows a tick while editing is
            // on and the edit pencil once it is locked again, and the keyboard opens or closes to
            // match.
            R.id.ic_edit_automation -> {
                if (binding.mainLayout!!.etAutomationName.isEnabled) {
                    binding.mainLayout!!.etAutomationName.isEnabled = false
                    Utils.hideSoftKeyBoard(this!!.activity!!)
                    binding.mainLayout.icEditAutomation.setImageDrawable(resources.getDrawable(R.drawable.ic_edit_blue))
                } else {
                    binding.mainLayout!!.etAutomationName.isEnabled = true
                    binding.mainLayout!!.etAutomationName.requestFocus()
                    Utils.openSoftKeyboard(this!!.activity!!, binding.mainLayout!!.etAutomationName)
                    binding.mainLayout.etAutomationName.setSelection(binding.mainLayout!!.etAutomationName.text.length)
                    binding.mainLayout.icEditAutomation.setImageDrawable(resources.getDrawable(R.drawable.ic_tick_blue))
                }
            }
            R.id.add_condition -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(AddConditionFragment.newInstance(), R.id.container, true)
            }
            // The action screen gets the shared automation. Its name comes from that automation,
            // or from automationName when the automation or its name is null.
            R.id.select_action -> {
                (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(AddActionFragment.newInstance(automation).also { it.automationName = automation?.name ?: automationName }, R.id.container, true)
            }
            // Deletes only after the user answers yes. Answering no just dismisses the dialog.
            R.id.delete_automation -> {
                AlertUtil.showYesNoAlert(activity!!, "Are you sure you want to delete this automation?", { dialog, _ ->
                    deleteAutomation()
                }, { dialog, _ ->
                    dialog.dismiss()
                })
            }
            // All four trigger controls open the same schedule screen.
            R.id.ic_add_trigger_icon, R.id.ic_edit_icon, R.id.bt_edit_universal_trigger, R.id.bt_add_universal_trigger -> {
                goToSchedule()
            }
            // Each tab click highlights its tab and replaces the child container's content.
            R.id.tv_devices -> {
                activateTabs(1)
                goToDevices()
            }
            R.id.tv_scenes -> {
                activateTabs(2)
                goToScenes()
            }
            // The checks run in order: a name, then a condition, then at least one device or a
            // selected scene. For example, an operator id of "" fails the second check and shows
            // "select at least one condition". The condition test comes down to "operator id is
            // non-null and non-empty".
            R.id.bt_create_automation -> {
                if (binding.mainLayout!!.automationName.text.toString().isEmpty() && automationName.isEmpty()) showToast("Please enter name for Automation.")
                else if (AppInstance.getInstance().selectedAutomation.automationConditionOperatorTypeId != null && (AppInstance.getInstance().selectedAutomation.automationConditionOperatorTypeId == null || !AppInstance.getInstance().selectedAutomation.automationConditionOperatorTypeId!!.isEmpty())) {
                    if (AppInstance.getInstance().selectedAutomation.selectedScene == null && AppInstance.getInstance().selectedAutomation.assocDeviceSettings.isEmpty()) {
                        showToast("Please select at least one device for action.")
                    } else addAutomation()
                } else showToast("Please select at least one condition.")
            }
        }
    }

    /**
     * Shows the form with the name row and the trigger text filled in. `automation?.name!!` throws
     * when there is no shared automation or it has no name, so this needs the view-mode path to
     * have a named automation.
     */
    private fun activateAutomationEdit() {
        binding.mainLayout!!.layoutEditAutomation.visibility = View.GONE
        binding.mainLayout!!.layoutAddAutomation.visibility = View.VISIBLE
        binding.mainLayout!!.layoutAutomationName.visibility = View.VISIBLE
        binding.mainLayout!!.iccSeperator.visibility = View.VISIBLE
        binding.mainLayout!!.iccSeperator.visibility = View.VISIBLE
        binding.mainLayout!!.icc1Seperator.visibility = View.VISIBLE
        binding.mainLayout!!.tvTextTrigger.visibility = View.VISIBLE
        binding.mainLayout!!.etAutomationName.setText("" + automation?.name!!)
        binding.mainLayout!!.tvTextTrigger.text = "" + getConditionString(AppInstance.getInstance().selectedAutomation)
        // The create button now reads as save, but it still goes through the same validation and
        // addAutomation.
        binding.mainLayout!!.btCreateAutomation.text = getString(R.string.label_save)
        toolbarListener?.showAll(true, true, false, false)
        toolbarListener?.changeScreenTitle(getString(R.string.label_edit_automation))
    }

    /**
     * In edit mode the schedule screen is given this fragment. Otherwise it is built with no
     * argument.
     */
    private fun goToSchedule() {
        if (isAutomationEdit) {
            (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(ScheduleFragment.newInstance(this!!), R.id.container, true)
        } else (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(ScheduleFragment.newInstance(), R.id.container, true)
    }

    /**
     * Builds a room named "All" that holds every device, so the device list is not filtered by
     * room.
     */
    private fun goToDevices() {
        val room = Room()
        room.name = "All"
        room.devices.addAll(AppInstance.getInstance().allDevices)
        childFragmentManager.beginTransaction().replace(R.id.automation_container, AutomationDeviceListFragment.newInstance(room)).commit()
    }

    /**
     * The scene list gets the global draft, not the shared `automation`.
     */
    private fun goToScenes() {
        childFragmentManager.beginTransaction().replace(R.id.automation_container, ExecuteSceneFragment.newInstance(AppInstance.getInstance().selectedAutomation)).commit()
    }

    /**
     * 1 selects Devices, and any other value selects Scenes. The chosen tab gets the underline and
     * blue text, and the other tab turns black.
     */
    private fun activateTabs(item: Int) {
        if (item == 1) {
            binding.mainLayout!!.lineScenes.visibility = View.GONE
            binding.mainLayout!!.lineDevices.visibility = View.VISIBLE
            binding.mainLayout!!.tvScenes.setTextColor(Color.parseColor(getString(R.color.black)))
            binding.mainLayout!!.tvDevices.setTextColor(Color.parseColor(getString(R.color.blue_A900)))
        } else {
            binding.mainLayout!!.lineDevices.visibility = View.GONE
            binding.mainLayout!!.lineScenes.visibility = View.VISIBLE
            binding.mainLayout!!.tvDevices.setTextColor(Color.parseColor(getString(R.color.black)))
            binding.mainLayout!!.tvScenes.setTextColor(Color.parseColor(getString(R.color.blue_A900)))
        }
    }


    /**
     * Repeats the bt_create_automation checks in the same order and with the same messages, so
     * both ways of saving act alike only while the two are kept in step.
     */
    override fun setState() {
        if (binding.mainLayout!!.automationName.text.toString().isEmpty() && automationName.isEmpty()) showToast("Please enter name for Automation.")
        else if (AppInstance.getInstance().selectedAutomation.automationConditionOperatorTypeId != null && (AppInstance.getInstance().selectedAutomation.automationConditionOperatorTypeId == null || !AppInstance.getInstance().selectedAutomation.automationConditionOperatorTypeId!!.isEmpty())) {
            if (AppInstance.getInstance().selectedAutomation.selectedScene == null && AppInstance.getInstance().selectedAutomation.assocDeviceSettings.isEmpty()) {
                showToast("Please select at least one device for action.")
            } else addAutomation()
        } else showToast("Please select at least one condition.")

    }

    private fun setupDevicesAndScenes() {
    }

    override fun selectedScene(selectedScene: Scene, position: Int) {
    }

    /**
     * The dialog shows at once. AddAutomationAsyncAction then runs inside doAsync's background
     * context and gets the fragment and that context.
     */
    private fun addAutomation() {
        progressDialog?.show()
        doAsync {
            addAutomationTask(this@AddAutomationFragment)
        }
    }

    /**
     * Called only from the yes choice of the delete confirmation.
     */
    private fun deleteAutomation() {
        progressDialog?.show()
        doAsync {
            deleteAutomationTask(this@AddAutomationFragment)
        }
    }

    // Bodies of the doAsync tasks of addAutomation, deleteAutomation and fetchMyScenes.
    private fun AnkoAsyncContext<AddAutomationFragment>.addAutomationTask(fragment: AddAutomationFragment) = AddAutomationAsyncAction(fragment)(this)
    private fun AnkoAsyncContext<AddAutomationFragment>.deleteAutomationTask(fragment: AddAutomationFragment) = DeleteAutomationAsyncAction(fragment)(this)
    private fun AnkoAsyncContext<AddAutomationFragment>.fetchMyScenesTask(fragment: AddAutomationFragment) = FetchMyScenesAsyncAction(fragment)(this)

    /**
     * Clearing first stops getSelectedScene from matching scenes left over from an earlier load.
     */
    private fun fetchMyScenes() {
        scenes.clear()
        doAsync {
            fetchMyScenesTask(this@AddAutomationFragment)
        }
    }

    /**
     * Reads the shared `automation`, not the draft. Null or empty device settings show the empty
     * view. Both paths then start the scene fetch.
     */
    private fun setupDevicesAdapter() {
        if (automation?.assocDeviceSettings == null || automation?.assocDeviceSettings!!.size < 1) {
            binding.mainLayout!!.recyclerviewDevices.visibility = View.GONE
            binding.mainLayout!!.layoutEmptyDevice.visibility = View.VISIBLE
            fetchMyScenes()
            return
        }
        binding.mainLayout!!.layoutEmptyDevice.visibility = View.GONE
        binding.mainLayout!!.recyclerviewDevices.visibility = View.VISIBLE

        val associatedDevices: ArrayList<AssociatedAutomationDevices> = ArrayList()
        // The settings are copied into a new list, so the adapter's list is separate from the
        // automation's list, though it holds the same items.
        for (i in 0 until automation!!.assocDeviceSettings.size) {
            associatedDevices.add(automation!!.assocDeviceSettings[i])
        }

        // In edit mode the adapter gets a null listener instead of this fragment.
        deviceListAdapter = AddAutomationDevicesListRecyclerAdapter(activity as Context, associatedDevices, childFragmentManager, if (!isAutomationEdit) this else null)
        binding.mainLayout!!.recyclerviewDevices.adapter = deviceListAdapter
        fetchMyScenes()
    }

    /**
     * Closes the progress dialog from initializeViews 600 ms after it is called. It shows at most
     * one scene, the one that matches the automation's selected scene.
     */
    fun setupScenesAdapter() {
        Handler().postDelayed({
            progressDialog?.dismiss()
        }, 600)

        val list: ArrayList<Scene> = ArrayList()
        if (getSelectedScene() != null) {
            binding.mainLayout!!.layoutEmptyScene.visibility = View.GONE
            binding.mainLayout!!.recyclerviewScenes.visibility = View.VISIBLE
            list.add(getSelectedScene()!!)

            executeSceneAdapter = ExecuteScenesRecyclerAdapter(activity as Context, list, automation?.selectedScene, this)
            binding.mainLayout!!.recyclerviewScenes.adapter = executeSceneAdapter
            // After 100 ms, and outside edit mode only, a holder is built on the fragment's root
            // view and its checkboxes are hidden.
            Handler().postDelayed({
                if (!isAutomationEdit) {
                    executeSceneAdapter.ViewHolder(binding.root).hideCheckBoxes()
                }
            }, 100)

        } else {
            binding.mainLayout!!.recyclerviewScenes.visibility = View.GONE
            binding.mainLayout!!.layoutEmptyScene.visibility = View.VISIBLE
        }
    }

    /**
     * Searches the loaded scenes for the one whose objectId matches the automation's selected
     * scene. If ids repeat, the last match wins. It returns null when there is no automation, no
     * selected scene, or no matching scene loaded yet.
     */
    private fun getSelectedScene(): Scene? {
        var resultScene: Scene? = null
        for (i in 0 until scenes.size) {
            if (automation != null && automation?.selectedScene != null && scenes[i].objectId == automation?.selectedScene!!.objectId) {
                resultScene = scenes[i]
            }
        }
        return resultScene
    }

    /**
     * Resets only the draft, so the next screen starts without this one's edits. The companion
     * `automation` and `isAutomationEdit` keep their values.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppInstance.getInstance().selectedAutomation = Automation()
    }
}
