/*
 * Shows the automations of the user's selected place, with a header of connected and disconnected
 * device counts, and lets the user add, toggle or swipe-delete them. onCreateView inflates the
 * layout, then initializeViews sets up the toolbar and header, starts fetchMyAutomations when
 * online and attaches swipe-to-delete. initializeListener then builds the toggle callback.
 * fetchMyAutomations loads the automations on a background thread and attaches their associated
 * devices and smart remote devices by objectId. Back on the main thread it refills `automations`
 * and calls setAdapter, which rebuilds the adapter, the count label and the empty-state view.
 * Deleting runs through a confirmation dialog, a background delete, a local removal and then a
 * full refetch.
 */
package life.mux.app.ui.fragment.automations

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.brinovio.projectcosmos.mvp.base.listener.RecyclerItemClickListener
import com.brinovio.projectcosmos.utils.AlertUtil

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentAutomationsBinding
import life.mux.app.repository.network.parse.model.AssociatedAutomationDevices
import life.mux.app.repository.network.parse.model.AssociatedAutomationSmartRemoteDevices
import life.mux.app.repository.network.parse.model.Automation
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.AutomationsRecyclerAdapter
import life.mux.app.ui.control.helper.SwipeHelper
import life.mux.app.ui.control.helper.SwipeHelper.UnderlayButton
import life.mux.app.ui.control.helper.SwipeHelper.UnderlayButtonClickListener
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.utils.RolePermissionUtils.AutomationPermissionUtil
import life.mux.app.utils.Utils

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class AutomationsFragment : BaseFragment(), RecyclerItemClickListener.OnItemClickListener {


    /* Vars */
    lateinit var binding: FragmentAutomationsBinding
    /**
     * Shared list behind the adapter. Toggle and delete positions index into it. It is changed
     * only inside uiThread blocks, but deleteAutomation reads it from its background thread.
     */
    var automations = ArrayList<Automation>()
    lateinit var automationAdapter: AutomationsRecyclerAdapter
    /**
     * Assigned in initializeListener and passed to the adapter in setAdapter. setAdapter reads it,
     * so it must not run before initializeListener.
     */
    lateinit var toggleActivationListener: (Int, Boolean) -> Unit


    companion object {
        fun newInstance(): AutomationsFragment {
            return AutomationsFragment()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // initializeViews runs before initializeListener. Its fetch only reaches setAdapter
        // through a later uiThread post, so the toggle callback is set by then.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_automations, container, false)
        initializeViews()
        initializeListener()
        return binding.root
    }


    @SuppressLint("SetTextI18n")
    private fun initializeViews() {
        // Registers this fragment as the add button's listener, so a tap on it arrives in onClick
        // as R.id.add.
        toolbarListener?.changeScreenTitle(getString(R.string.automations))
        toolbarListener?.setAddBtnListener(this)
        // If user has permission to create automation
        if (AutomationPermissionUtil.canCreate()) {
            // Title and back are always shown. The add button appears only when
            // AutomationPermissionUtil.canCreate() allows it.
            toolbarListener?.showAll(
                    title = true,
                    back = true,
                    addBtn = true)
        } else {
            // Permission denied, so disable add feature
            toolbarListener?.showAll(
                    title = true,
                    back = true,
                    addBtn = false)
        }
        binding.mainLayout!!.labelWifi.text = "" + AppInstance
                .getInstance().userSelectedPlace?.place?.name

        binding.mainLayout!!.tvWifiDevices.text =
                getString(R.string.label_connected) +
                        "${AppInstance.getInstance().connectedDevices} " +
                        getString(R.string.label_devices)

        // The disconnected count is derived by subtraction. For example, 10 devices with 7
        // connected shows "3" between the two labels.
        binding.mainLayout!!.tvNonWifiDevices.text =
                getString(R.string.label_not_connected) +
                        "${(AppInstance.getInstance().allDevices.size
                                -
                                AppInstance.getInstance().connectedDevices)} " +
                        getString(R.string.label_devices)

        /* Fetch Automations */
        if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
            // Only an online start fetches. Offline, the error dialog shows, setAdapter never
            // runs, and the RecyclerView keeps no adapter until a later fetch.
            fetchMyAutomations()
        } else {
            val basicDialog = AlertUtil.getBasicDialog(
                    activity as Activity,
                    getString(R.string.error_title),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok))
            basicDialog?.show()
        }

        /* Swipe to Delete */
        val recyclerView: RecyclerView = binding.mainLayout!!.recyclerView
        // SwipeHelper asks for the underlay buttons of each swiped row. The condition compares
        // position with itself, so every row gets exactly one delete button bound to its own
        // position.
        val swipeCallback = object : SwipeHelper(recyclerView) {
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                val buttons: List<UnderlayButton> = emptyList()
                val button = deleteButton(position)
                return if (position == position) listOf(button) else buttons
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        // Attaching the ItemTouchHelper is what makes the rows swipeable.
        itemTouchHelper.attachToRecyclerView(binding.mainLayout!!.recyclerView)
    }


    private fun initializeListener() {
        // The drawer icon is routed to this fragment's onClick, which opens the drawer.
        binding.mainLayout.icDrawerToggle.setOnClickListener(this)

        /**
         * Toggle activation of automation
         * Activate or deactivate automation on parse server,
         * or show an error dialog when there is no internet connection
         */
        toggleActivationListener = { position: Int, state: Boolean ->
            if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                // The position comes from the adapter row. Offline, the progress dialog is
                // dismissed and only the error dialog is shown, so nothing is sent.
                activateDeactiveAutomation(position, state)
            } else {
                (context as BaseActivity).dismissProgressDialog()
                val basicDialog = AlertUtil.getBasicDialog(
                        activity as Activity,
                        getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok))
                basicDialog?.show()
            }
        }
    }


    private fun activateDeactiveAutomation(position: Int, isActive: Boolean) {
        // Sends a fresh Automation holding only objectId, isActive and the loaded notificationState
        // (always written), not the full loaded object. A missing objectId is sent as "".
        val automation = Automation()
        automation.objectId = automations[position].objectId ?: ""
        automation.isActive = isActive
        automation.notificationState = automations[position].notificationState
        // The local automations entry is not changed here. Its isActive stays as loaded until the
        // next fetchMyAutomations.
        automationManager.updateAutomation(automation)
    }


    /**
     * super.onClick runs first. Then only the add button and the drawer toggle are handled, and
     * other ids fall through.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Adding needs a connection. Online, AddAutomationFragment is created with null and
            // replaces the R.id.container fragment. Offline, only the error dialog appears.
            R.id.add -> {/* Open "AddAutomation" Screen */
                if ((activity?.applicationContext as IOTApplication).isInternetConnected) {
                    (activity as BaseActivity)
                            .fragmentTransactionHelper
                            .replaceFragment(
                                    AddAutomationFragment
                                            .newInstance(null), R.id.container, true)
                } else {
                    val basicDialog = AlertUtil.getBasicDialog(
                            activity as Activity,
                            getString(R.string.error_title),
                            getString(R.string.error_internet_not_connected),
                            getString(R.string.generic_title_ok))
                    basicDialog?.show()
                }
            }
            R.id.ic_drawer_toggle -> {
                mainActivity.openDrawer()
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {}


    override fun onLongItemClick(view: View?, position: Int) {}


    /**
     * Builds a new adapter on every call, from the current automations list and the toggle
     * callback. The label's wording depends on the count. For example, 0 gives "0 " plus
     * label_automation, while 1 or 3 gives "1 " or "3 " plus label_automations.
     */
    fun setAdapter() {
        automationAdapter =
                AutomationsRecyclerAdapter(
                        activity as Context,
                        automations,
                        toggleActivationListener)
        binding.mainLayout!!.recyclerView.adapter = automationAdapter
        if (automations.size > 0) {
            binding.mainLayout!!.tvAutomationDevices.text =
                    automations.size.toString() + " " +
                            getString(R.string.label_automations)
        } else {
            binding.mainLayout!!.tvAutomationDevices.text =
                    automations.size.toString() + " " +
                            getString(R.string.label_automation)
        }
        /* Visibility */
        if (automations.size > 0) {
            binding.mainLayout!!.recyclerView.visibility = View.VISIBLE
            binding.mainLayout!!.rNoAutomation.visibility = View.GONE
        } else {
            binding.mainLayout!!.recyclerView.visibility = View.GONE
            binding.mainLayout!!.rNoAutomation.visibility = View.VISIBLE
        }
        binding.mainLayout!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
            ) {
                // Scrolling down while the last row is visible shows the spacer below the list.
                // Any upward scroll hides it, and dy of 0 leaves it as it is.
                if (dy > 0) {
                    if (Utils.isLastVisible(binding.mainLayout!!.recyclerView)) {
                        binding.mainLayout!!.space.visibility = View.VISIBLE
                    }
                } else if (dy < 0) {
                    binding.mainLayout!!.space.visibility = View.GONE
                }
            }

            override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }


    /**
     * The position is captured when the row is swiped. The confirmation dialog names
     * automations[position]. Its positive action calls deleteAutomation with that position, and
     * its negative action only dismisses the dialog.
     */
    private fun deleteButton(position: Int): UnderlayButton {
        val listener = object : UnderlayButtonClickListener {
            override fun onClick() {
                Log.d("mm", "yes Delete: $position")
                AlertUtil.showAlertColored(
                        activity!!,
                        getString(R.string.label_delete_automation),
                        getString(R.string.label_are_you_sure) + " " +
                                "${automations[position].name}?",
                        getString(R.string.label_delete),
                        getString(R.string.label_cancel),
                        { _, _ ->
                            deleteAutomation(position)
                        }, { dialog, _ ->
                    dialog.dismiss()
                })
            }
        }
        // The button carries an empty string, 14.0f, the red_500 color and "delete", with the
        // listener above handling its click.
        return UnderlayButton(
                activity as Context,
                "",
                14.0f,
                R.color.red_500,
                "delete",
                listener)
    }


    /**
     * The background block deletes the automation at position, read from the shared list. The
     * main-thread block then hides the progress dialog, removes the same index and notifies the
     * adapter. fetchMyAutomations then reloads and replaces the whole list, so the local removal
     * only bridges the gap until that reload.
     */
    fun deleteAutomation(position: Int) {
        progressDialog?.show()
        doAsync {
            automationManager.deleteAutomation(automations[position])
            uiThread {
                progressDialog?.hide()
                automations.removeAt(position)
                automationAdapter.notifyDataSetChanged()
                fetchMyAutomations()
            }
        }
    }


    /**
     * Results go into a local list on the background thread. The shared automations list is only
     * cleared and refilled inside uiThread, so the adapter never sees a half-built list.
     */
    fun fetchMyAutomations() {
        /* Fetched list, copied into the displayed list on the main thread */
        val fetchedAutomations = ArrayList<Automation>()
        /* Show progress dialog */
        progressDialog?.show()
        doAsync {
            try {
                // Fetch all automations by current place's object id
                val automationArrayList: ArrayList<Automation> = automationManager
                        .fetchAutomationsByPlaceId(AppInstance.getInstance()
                                .userSelectedPlace?.place?.objectId ?: "")
                // An empty result skips every association fetch. Only the closing uiThread block
                // then runs, showing zero automations and the empty-state view.
                if (automationArrayList.size > 0) {
                    for (automation in automationArrayList) {
                        fetchedAutomations.add(automation)
                    }
                    // A missing place yields "" as the id. The `!!` on the associated-devices
                    // result throws when it is null. The catch below then takes over, and the
                    // automations already copied into fetchedAutomations are shown without device
                    // associations.
                    val objectId = AppInstance.getInstance().userSelectedPlace?.place?.objectId ?: ""
                    /* fetch all associated devices to show its devices in automation */
                    val assocAutomationDeviceData: ArrayList<AssociatedAutomationDevices> =
                            associatedAutomationDevicesManager
                                    .fetchAssociatedAutomationDevicesWithPlaceId(objectId)!!
                    /* fetch all associated Smart remote to show its devices in automation */
                    val assocAutomationSmartRemoteData: ArrayList<AssociatedAutomationSmartRemoteDevices> =
                            associatedAutomationSmartRemoteDevicesManager
                                    .fetchAssociatedAutomationSmartRemoteDevicesByPlaceId(
                                            AppInstance.getInstance().userSelectedPlace?.place?.objectId
                                                    ?: "")
                    /* Set smart remote devices to the selected automation */
                    AppInstance.getInstance().selectedAutomation.assocAutomationSmartRemoteDeviceSettings =
                            assocAutomationSmartRemoteData
                    // Before this, the global selectedAutomation was given the whole place's smart
                    // remote list, unfiltered. Devices are joined to automations by a
                    // case-insensitive objectId match in a nested loop. For example, 3 automations
                    // and 4 devices make 12 comparisons, and each device is added to every
                    // automation whose id matches.
                    if (assocAutomationDeviceData.size > 0) {
                        for (account in fetchedAutomations) {
                            for (assocAutomationDevice in assocAutomationDeviceData) {
                                if (account.objectId.equals(assocAutomationDevice.automation!!.objectId, ignoreCase = true)) {
                                    account.assocDeviceSettings.add(assocAutomationDevice)
                                }
                            }
                        }
                    }
                    // Smart remote entries are joined by exact objectId equality. An entry whose
                    // automation is null gives null on the right side, so it is added to no
                    // automation that has an objectId.
                    if (assocAutomationSmartRemoteData.size > 0) {
                        for (automation in fetchedAutomations) {
                            for (smartRemoteAssociatedDevice in assocAutomationSmartRemoteData) {
                                if (automation.objectId == smartRemoteAssociatedDevice.automation?.objectId)
                                    automation.assocAutomationSmartRemoteDeviceSettings.add(smartRemoteAssociatedDevice)
                                if (automation.assocAutomationSmartRemoteDeviceSettings.size > 0) {
                                    for (assocAutomationSmartRemoteDevice in automation.assocAutomationSmartRemoteDeviceSettings) {
                                        if (automation.objectId == smartRemoteAssociatedDevice.automation?.objectId) {

                                        }
                                    }
                                }
                            }
                        }
                    }
                    // On success this replaces the shared list and rebuilds the adapter, count
                    // label and visibility.
                    uiThread {
                        progressDialog?.dismiss()
                        automations.clear()
                        automations.addAll(fetchedAutomations)
                        setAdapter()
                    }
                }
            } catch (e: Exception) {
                // A failure is only printed, then control continues to the closing uiThread block.
                e.printStackTrace()
            }
            // Runs after every path through the try, on success, on an empty result or after an
            // exception. It dismisses the progress dialog and shows whatever fetchedAutomations
            // holds at that point.
            uiThread {
                progressDialog?.dismiss()
                automations.clear()
                automations.addAll(fetchedAutomations)
                setAdapter()
            }
        }
    }

}
