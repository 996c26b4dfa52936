/*
 * Shows the scenes of the user's selected place, lets the user trigger a scene from a toggle in
 * each row, and lets the user delete a scene by swiping its row. onCreateView sets up the toolbar,
 * the summary labels, the drawer button and swipe-to-delete, then starts fetchMyScenes if the
 * device is online. fetchMyScenes loads scenes and their associated device and smart-remote
 * settings off the main thread. On the main thread it replaces the shared scenes list and rebuilds
 * the adapter. The adapter, activateScene and the delete button all index that list by row
 * position, so deleteScene refetches afterwards to keep positions in step with the rows.
 */
package life.mux.app.ui.fragment.scenes

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinovio.projectcosmos.mvp.base.listener.RecyclerItemClickListener
import com.brinovio.projectcosmos.utils.AlertUtil

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentScenesBinding
import life.mux.app.repository.network.parse.manager.SceneManager
import life.mux.app.repository.network.parse.model.Scene
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.adapter.ScenesRecyclerAdapter
import life.mux.app.ui.control.helper.SwipeHelper
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.utils.RolePermissionUtils.ScenePermissionUtil
import life.mux.app.utils.Utils

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ScenesFragment : BaseFragment(), RecyclerItemClickListener.OnItemClickListener {

    /**
     * Handed to every adapter built in setAdapter and called with a row's position and holder. It
     * triggers the scene only when the app reports an internet connection, and otherwise shows an
     * error dialog.
     */
    lateinit var toggleActivationListener: (position: Int, viewHolder: ScenesRecyclerAdapter.ViewHolder) -> Unit
    lateinit var binding: FragmentScenesBinding
    /**
     * The list the adapter is built from. It is cleared and refilled only on the main thread,
     * inside fetchMyScenes' uiThread block.
     */
    var scenes: ArrayList<Scene> = arrayListOf()
    /**
     * Bound in setupIds and shows the scene count once a fetch completes.
     */
    lateinit var totalScenes: TextView
    lateinit var drawerToggle: ImageView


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
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scenes, container, false)

        getToolbarListener()?.changeScreenTitle(getString(R.string.scenes))
        getToolbarListener()?.setAddBtnListener(this)

        // Both branches show title and back; only the add button depends on create permission.
        if (ScenePermissionUtil.canCreate()) {
            getToolbarListener()?.showAll(
                title = true,
                back = true,
                addBtn = true
            )
        } else {
            getToolbarListener()?.showAll(
                title = true,
                back = true,
                addBtn = false
            )
        }
        // Clears the checked flag on every device held in the shared AppInstance each time the
        // view is created.
        for (iotDevice in AppInstance.getInstance().allDevices) {
            iotDevice.isChecked = false
        }

        binding.mainLayout!!.labelWifi.text =
            "" + AppInstance.getInstance().userSelectedPlace?.place?.name

        binding.mainLayout!!.tvWifiDevices.text =
            getString(R.string.label_connected) +
                    AppInstance.getInstance().connectedDevices + " " + getString(R.string.label_devices)

        // The not-connected count is the total minus the connected count. For example, 10 devices
        // with 7 connected shows 3.
        binding.mainLayout!!.tvNonWifiDevices.text =
            getString(R.string.label_not_connected) +
                    (AppInstance.getInstance().allDevices.size - AppInstance.getInstance().connectedDevices) + " " + getString(
                R.string.label_devices
            )

        // setupIds must run before setListener because drawerToggle is lateinit and is read there.
        // setUpDeleteActions attaches its swipe handler to the recycler view before any adapter
        // exists.
        setupIds()
        setListener()
        setUpDeleteActions()

        // The application context is cast to IOTApplication to read its connectivity flag. When
        // offline, only a dialog appears, so no fetch runs and no adapter is set.
        this.getActivity()?.applicationContext.let {
            if ((it as IOTApplication).isInternetConnected) {
                fetchMyScenes()
            } else {
                AlertUtil.getBasicDialog(
                    activity as Activity,
                    getString(R.string.error_title),
                    getString(R.string.error_internet_not_connected),
                    getString(R.string.generic_title_ok)
                )?.show()
            }
        }

        // Assigned after fetchMyScenes starts. setAdapter runs in a block posted to the main
        // thread from the background task, so it executes after onCreateView returns and sees this
        // lambda already assigned.
        toggleActivationListener = { _position: Int, _viewHolder: ScenesRecyclerAdapter.ViewHolder ->
            this.getActivity()?.applicationContext.let {
                if ((it as IOTApplication).isInternetConnected) {
                    activateScene(_position, _viewHolder)
                } else {
                    AlertUtil.getBasicDialog(
                        activity as Activity,
                        getString(R.string.error_title),
                        getString(R.string.error_internet_not_connected),
                        getString(R.string.generic_title_ok)
                    )?.show()
                }
            }
        }


        return binding.root
    }

    fun setupIds() {
        totalScenes = binding.mainLayout.tvAutomationDevices
        drawerToggle = binding.mainLayout.icDrawerToggle

    }

    fun setListener() {
        drawerToggle.setOnClickListener {
            mainActivity.openDrawer()
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {

            // The add button opens AddSceneFragment with a null argument, replacing the container
            // and adding the transaction to the back stack. This happens only when the device is
            // online.
            R.id.add -> {
                this.getActivity()?.applicationContext.let {
                    if ((it as IOTApplication).isInternetConnected) {
                        (activity as BaseActivity).fragmentTransactionHelper.replaceFragment(
                            AddSceneFragment.newInstance(null),
                            R.id.container, true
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

            }
        }
    }

    /**
     * Collects results into a local list so the displayed list is never modified from the
     * background thread.
     */
    internal fun fetchMyScenes() {
        // The fetch fills its own list; the shown list is replaced on the main thread when the ui
        // block rebuilds the adapter; deleteScene relies on this refetch to resync positions.
        val fetchedScenes = ArrayList<Scene>()
        progressDialog?.show()
        doAsync {
            try {
                try {
                    val sceneDevices =
                        sceneManager.fetchSceneDevicesByPlaceId(AppInstance.getInstance().userSelectedPlace?.place?.objectId ?: "")

                    // The two association lookups run only when at least one scene came back.
                    if (sceneDevices.size > 0) {
                        for (sceneDevice in sceneDevices) {
                            fetchedScenes.add(sceneDevice)
                        }

                        val sceneAssociatedDevices =
                            associatedSceneDevicesManager.fetchAssociatedSceneDevicesWithPlaceId(
                                AppInstance.getInstance().userSelectedPlace?.place?.objectId ?: ""
                            )

                        val sceneAssociatedSmartRemoteDevices =
                            associatedSceneSmartRemoteDevicesManager.fetchAssociatedSceneSmartRemoteDevicesForPlace(
                                AppInstance.getInstance().userSelectedPlace?.place?.objectId ?: ""
                            )


                        if (sceneAssociatedDevices.size > 0) {
                            // Each association is attached to every scene whose objectId matches,
                            // ignoring case. This is a nested loop, so 5 scenes and 20
                            // associations make 100 comparisons.
                            for (sceneDevice in fetchedScenes) {
                                for (assocSceneDevice in sceneAssociatedDevices) {
                                    if (sceneDevice.objectId.equals(
                                            assocSceneDevice.scene!!.objectId, ignoreCase = true
                                        )
                                    )
                                        sceneDevice.assocDeviceSettings.add(assocSceneDevice)
                                }
                            }

                        }

                        // Same matching as above, applied to smart-remote associations.
                        if (sceneAssociatedSmartRemoteDevices.size > 0) {
                            for (sceneDevice in fetchedScenes) {
                                for (assocSceneSmartRemoteDevice in sceneAssociatedSmartRemoteDevices) {
                                    if (sceneDevice.objectId.equals(assocSceneSmartRemoteDevice.scene!!.objectId, ignoreCase = true)) {
                                        sceneDevice.assocSceneSmartRemoteDeviceSettings.add(assocSceneSmartRemoteDevice)
                                    }
                                }
                            }
                        }


                    }
                } catch (exc: Exception) {
                    // Any exception is printed and swallowed. Scenes already added before the
                    // failure are still shown by the finally block.
                    exc.printStackTrace()
                }
            } finally {
                // Runs in finally, so the progress dialog is dismissed and the list is replaced
                // even after a failure, possibly with an empty list.
                uiThread {
                    progressDialog?.dismiss()
                    scenes.clear()
                    scenes.addAll(fetchedScenes)
                    // A count of 3 reads "3 " followed by the scenes label.
                    totalScenes.text = scenes.size.toString() + " " + getString(R.string.label_scenes)
                    setAdapter()
                }
            }
        }
    }


    private fun activateScene(position: Int, viewHolder: ScenesRecyclerAdapter.ViewHolder) {
        // The position comes from the adapter row, so it must still match an index in scenes.
        val scene: Scene = scenes.get(position)

        // Only associated device settings count here. A scene that has only smart-remote settings
        // gets the alert instead of being triggered.
        if (scene.assocDeviceSettings.size > 0) {
            progressDialog?.show()
            sceneManager.sendTriggerSceneRequest(
                activity as Context,
                scene.objectId ?: "",
                object : SceneManager.TriggerSceneListener {
                    // Both callbacks dismiss the progress dialog. The alert appears only while the
                    // fragment is attached to a MainActivity.
                    override fun onSceneTriggeredRequestError(errorMessage: String) {
                        (activity as? MainActivity)?.let {
                            AlertUtil.getBasicDialog(it, "Error", errorMessage, "OK")?.show()
                        }
                        progressDialog?.dismiss()
                    }

                    override fun onSceneTriggeredRequestSentSuccessfully() {
                        (activity as? MainActivity)?.let {
                            AlertUtil.getBasicDialog(it, "Success", "Scene executed successfully.", "OK")?.show()
                        }
                        progressDialog?.dismiss()
                    }
                })

        } else {
            AlertUtil.getBasicDialog(
                (activity as MainActivity), "Alert",
                "Please add at least one device for this scene", "OK"
            )?.show()
        }
    }

    /**
     * Builds a new layout manager and adapter on every call rather than notifying an existing
     * adapter.
     */
    internal fun setAdapter() {
        // When detached, the adapter is left unchanged but the visibility switch below still runs.
        if (activity != null) {
            binding.mainLayout!!.recyclerView.layoutManager =
                LinearLayoutManager(activity as Context)
            binding.mainLayout!!.recyclerView.adapter =
                ScenesRecyclerAdapter(
                    activity as Context,
                    scenes,
                    toggleActivationListener
                )
        }

        // An empty list hides the recycler and shows the no-scene view instead.
        if (scenes.size > 0) {
            binding.mainLayout!!.recyclerView.visibility = View.VISIBLE
            binding.mainLayout!!.rNoScene.visibility = View.GONE
        } else {
            binding.mainLayout!!.recyclerView.visibility = View.GONE
            binding.mainLayout!!.rNoScene.visibility = View.VISIBLE
        }

        binding.mainLayout!!.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Show the bottom spacer once the last item is reached, hide it when scrolling back up
                if (dy > 0) {
                    if (Utils.isLastVisible(binding.mainLayout!!.recyclerView))
                        binding.mainLayout!!.space.visibility = View.VISIBLE
                } else if (dy < 0)
                    binding.mainLayout!!.space.visibility = View.GONE
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    fun setUpDeleteActions() {
        val swipeHelper = object : SwipeHelper(binding.mainLayout!!.recyclerView) {
            // SwipeHelper calls this to build the buttons revealed under a swiped row.
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                var buttons = emptyList<UnderlayButton>()
                val deleteButton = deleteButton(position)
                // The first branch compares position with itself, so every row gets the delete
                // button.
                buttons = when (position) {
                    position -> listOf(deleteButton)
                    else -> emptyList()
                }
                return buttons
            }

        }
        // The ItemTouchHelper routes swipe gestures on the recycler view to swipeHelper.
        val itemTouchhelper = ItemTouchHelper(swipeHelper)
        itemTouchhelper.attachToRecyclerView(binding.mainLayout!!.recyclerView)
    }

    /**
     * Builds the button for one row. The position is captured now, and tapping the button asks for
     * confirmation before deleting.
     */
    private fun deleteButton(position: Int): SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(
            activity as Context,
            "",
            14.0f,
            R.color.red_500,
            "delete",
            object : SwipeHelper.UnderlayButtonClickListener {
                override fun onClick() {
                    // The message names scenes[position]. Confirming calls deleteScene with that
                    // same captured position.
                    AlertUtil.showAlertColored(
                        activity!!,
                        getString(R.string.label_delete_scene),
                        getString(R.string.label_are_you_sure) + " " + scenes[position].name + "?",
                        getString(R.string.label_delete),
                        getString(R.string.label_cancel),
                        { dialog, id ->
                            deleteScene(position)
                        },
                        { dialog, id ->
                            dialog.dismiss()
                        }
                    )
                }
            })
    }

    /**
     * Deletes on a background thread, then drops the row locally and refetches so the list and the
     * adapter agree.
     */
    internal fun deleteScene(position: Int) {
        progressDialog?.show()
        doAsync {
            // scenes is read by position from the background thread.
            sceneManager.deleteScene(scenes[position])
            uiThread {
                // The dialog is hidden rather than dismissed here because fetchMyScenes shows it
                // again straight away.
                progressDialog?.hide()
                // fetchMyScenes replaces the whole list anyway, so this removal only matters until
                // that fetch finishes.
                scenes.removeAt(position)
                fetchMyScenes()
            }
        }
    }

    /**
     * Row clicks do nothing. Rows are used only through the activation toggle and the swipe
     * button.
     */
    override fun onItemClick(view: View, position: Int) {
    }

    override fun onLongItemClick(view: View?, position: Int) {

    }

    companion object {
        /**
         * Created without arguments, so the arguments check in onCreate finds nothing to read.
         */
        fun newInstance(): ScenesFragment {
            return ScenesFragment()
        }
    }
}
