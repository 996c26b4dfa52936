/*
 * Shows the devices that belong to one scene, lets the user run the scene, and saves the scene
 * together with its per-device settings. onCreate puts the scene passed in the arguments (or a new
 * empty Scene) into AppInstance.selectedScene. onViewCreated then fills sceneDevices from
 * AppInstance.allDevices and binds that list to the adapter. The execute button sends a trigger
 * request through sceneManager, and the toolbar add button opens EditSceneFragment with the same
 * scene and list. setState runs addScene, which does its saving on a background thread, then
 * batch-saves the association objects from the UI thread and pops back.
 */
package life.mux.app.ui.fragment.scenes

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinovio.projectcosmos.utils.AlertUtil
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.SaveCallback

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentViewDetailsSceneBinding
import life.mux.app.repository.network.parse.manager.SceneManager
import life.mux.app.repository.network.parse.model.AssociatedSceneDevices
import life.mux.app.repository.network.parse.model.AssociatedSceneSmartRemoteDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.repository.network.parse.model.Scene
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.adapter.SelectedSceneDevicesAdapter
import life.mux.app.ui.control.helper.FragmentTransactionHelper
import life.mux.app.ui.fragment.base.BaseFragment

/**
 * The fragment itself is the condition listener and is handed to SelectedSceneDevicesAdapter as
 * its third argument.
 */
class ViewDetailsSceneFragment : BaseFragment(), AddAutomationDevicesListRecyclerAdapter.setConditionListener {

    lateinit var binding: FragmentViewDetailsSceneBinding
    lateinit var recyclerViewScene: RecyclerView
    lateinit var buttonExecuteScene: ImageView
    /**
     * Stays null when the fragment was built without a scene. addScene then creates one on first
     * save.
     */
    var scene: Scene? = null
    /**
     * Filled in onViewCreated from devices that AppInstance reports as already in the scene.
     */
    lateinit var sceneDevices: ArrayList<Device>
    lateinit var adapter: SelectedSceneDevicesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist only when newInstance received a non-null scene. In every branch
        // selectedScene ends up non-null, and addScene later reads its association lists.
        if (arguments != null) {
            scene = arguments!!.getParcelable(KEY_SCENE)
            if (scene != null) {
                AppInstance.getInstance().selectedScene = scene!!
            } else {
                AppInstance.getInstance().selectedScene = Scene()
            }
        } else {
            AppInstance.getInstance().selectedScene = Scene()
        }

        Log.d("class"," Class Name :ViewDetailsSceneFragment  ||  Class adapter : SelectedSceneDevicesAdapter")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_details_scene, container, false)

        // A new list each time the view is created, so running onViewCreated again does not append
        // the same devices twice.
        sceneDevices = ArrayList<Device>()
        getToolbarListener()?.showAll(true, true, false, true)

        // The title is changed only when the scene has a name, so an empty new scene keeps the
        // toolbar's current title.
        if (scene != null && scene?.name != null) {
            getToolbarListener()?.changeScreenTitle(scene?.name!!)
        }

        // Clicks on the toolbar add button come back to this fragment's onClick.
        getToolbarListener()?.setAddBtnListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).hideBottomSheet()
        setupIds()
        setListener()

        Log.d("AD", "Before Checking : $sceneDevices")
        // Membership comes from AppInstance.isDeviceAlreadyAddedInScene, and the order follows
        // allDevices. This loop must finish before setUpRecyclerViewAndAdapter, because the
        // adapter receives this list.
        for (i in AppInstance.getInstance().allDevices) {
            if (AppInstance.getInstance().isDeviceAlreadyAddedInScene(i)) {
                sceneDevices.add(i)
                Log.d("AD", "Name: " + i.getName())
            }
        }

        setUpRecyclerViewAndAdapter()
    }

    fun setupIds() {
        recyclerViewScene = binding.recyclerViewAlldevices
        buttonExecuteScene = binding.btnExecuteScene
    }

    fun setListener() {
        buttonExecuteScene.setOnClickListener {

            activateScene()

        }
    }

    fun setUpRecyclerViewAndAdapter() {
        Log.d("AD", "After Checking : $sceneDevices")
        recyclerViewScene.layoutManager = LinearLayoutManager(activity)
        // Needs the fragment to be attached, because activity!! throws when it is null.
        adapter = SelectedSceneDevicesAdapter(activity!!, sceneDevices, this)
        recyclerViewScene.adapter = adapter
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only the toolbar add button is handled here; other ids are left to the base class.
        if (v?.id == R.id.add) {
            var fragmentTransactionHelper: FragmentTransactionHelper = (activity as BaseActivity).fragmentTransactionHelper
            fragmentTransactionHelper.replaceFragment(EditSceneFragment.newInstance(scene, sceneDevices), R.id.container, true)
        }
    }

    fun activateScene() {
        progressDialog?.show()
        var scene = this.scene
        // With no scene or no objectId, an empty id is sent. Both listener outcomes show a dialog
        // only while hosted by MainActivity, and both dismiss the progress dialog.
        sceneManager.sendTriggerSceneRequest(activity!!, scene?.objectId ?: "", object : SceneManager.TriggerSceneListener {
            override fun onSceneTriggeredRequestSentSuccessfully() {
                (activity as? MainActivity)?.let { AlertUtil.getBasicDialog(it, "Success", "Scene executed successfully.", "OK")?.show() }
                progressDialog?.dismiss()
            }

            override fun onSceneTriggeredRequestError(message: String) {
                (activity as? MainActivity)?.let { AlertUtil.getBasicDialog(it, "Error", message, "OK")?.show() }
                progressDialog?.dismiss()
            }
        })
    }

    fun addScene() {

        progressDialog?.show()
        // The first lambda is doAsync's error handler and runs off the main thread. That is why
        // the dialog dismissal and the toast are posted through runOnUiThread.
        doAsync({ e ->
            activity?.runOnUiThread {
                progressDialog?.dismiss()
                showToast(e.localizedMessage ?: e.toString())
            }
            e.printStackTrace()
        }) {

            if (scene == null) {
                scene = Scene()
            }
            scene?.user = com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance.getUserProfile()
            scene?.sceneStatus = false
            scene?.notificationState = false

            scene?.place = AppInstance.getInstance().userSelectedPlace?.place
            // A scene with a non-empty objectId is updated. Otherwise addNewScene returns the new
            // id, which is stored so that the cleanup call and every association pointer below
            // refer to the saved scene.
            if (scene?.objectId != null && scene?.objectId?.isNotEmpty()!!) {
                sceneManager.updateScene(scene ?: Scene())
            } else {
                var id = sceneManager.addNewScene(scene ?: Scene())
                scene?.objectId = id
            }

            //clear old scene data
            var hashMapParams = HashMap<String, Any>()
            // Falls back to an empty id if no objectId was set.
            hashMapParams["sceneId"] = scene?.objectId ?: ""

            // Runs only after the scene id is final, and before the new associations are built.
            parseCloudManager.callParseCloudFunction("clearSceneData", hashMapParams)


            var sceneAssociatedDeviceList = java.util.ArrayList<AssociatedSceneDevices>()

            // For each device entry, its DeviceSetting is saved first to obtain an id, which is
            // then referenced as a pointer. For example, two device entries and one remote entry
            // create three settings and put three objects into finalList.
            for (i in 0 until AppInstance.getInstance().selectedScene.assocDeviceSettings.size) {


                val deviceSettingId = deviceSettingManager.addNewDeviceSetting(AppInstance.getInstance().selectedScene.assocDeviceSettings.get(i)!!.deviceSetting!!)


                var associatedSceneDevices = AssociatedSceneDevices()
                associatedSceneDevices.device = AppInstance.getInstance().selectedScene.assocDeviceSettings.get(i)!!.device
                // createWithoutData builds a reference by class name and id without fetching the
                // object.
                associatedSceneDevices.deviceSetting = DeviceSetting(ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, deviceSettingId))
                associatedSceneDevices.scene = Scene(ParseObject.createWithoutData(Scene.KEY_PARSE_CLASS_NAME, scene?.objectId ?: ""))
                sceneAssociatedDeviceList.add(associatedSceneDevices)

            }

            var sceneAssociatedRemoteDeviceList = java.util.ArrayList<AssociatedSceneSmartRemoteDevices>()

            // Same steps for smart-remote entries, which also carry the remote device and its
            // associated remote device.
            for (i in 0 until AppInstance.getInstance().selectedScene.assocSceneSmartRemoteDeviceSettings.size) {


                val deviceSettingId = deviceSettingManager.addNewDeviceSetting(AppInstance.getInstance().selectedScene.assocSceneSmartRemoteDeviceSettings.get(i)!!.deviceSetting!!)


                var associatedSceneDevices = AssociatedSceneSmartRemoteDevices()
                associatedSceneDevices.remoteDevice = AppInstance.getInstance().selectedScene.assocSceneSmartRemoteDeviceSettings.get(i)!!.remoteDevice
                associatedSceneDevices.deviceSetting = DeviceSetting(ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, deviceSettingId))
                associatedSceneDevices.associatedRemoteDevice = AppInstance.getInstance().selectedScene.assocSceneSmartRemoteDeviceSettings.get(i)!!.associatedRemoteDevice
                associatedSceneDevices.scene = Scene(ParseObject.createWithoutData(Scene.KEY_PARSE_CLASS_NAME, scene?.objectId ?: ""))
                sceneAssociatedRemoteDeviceList.add(associatedSceneDevices)

            }

            // Both kinds of association go into one list so that a single saveAllInBackground call
            // stores them together.
            var finalList = ArrayList<ParseObject>()

            for (scene: AssociatedSceneDevices in sceneAssociatedDeviceList) {
                val pobj = ParseObject.create(AssociatedSceneDevices.KEY_PARSE_CLASS_NAME)
                var newParseObject = scene.toParseObject()

                newParseObject.objectId = pobj.objectId
                finalList.add(newParseObject)

            }

            for (scene: AssociatedSceneSmartRemoteDevices in sceneAssociatedRemoteDeviceList) {
                val pobj = ParseObject.create(AssociatedSceneSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
                var newParseObject = scene.toParseObject()
                newParseObject.objectId = pobj.objectId
                finalList.add(newParseObject)

            }

            // The batch save is started from the main thread, and its callback dismisses the
            // progress dialog. Only a save with no error pops this fragment off the back stack; on
            // error the user stays here and sees a toast.
            uiThread {
                ParseObject.saveAllInBackground(finalList, object : SaveCallback {
                    override fun done(e: ParseException?) {
                        progressDialog?.dismiss()

                        if (e == null) {
                            fragmentManager?.popBackStack()

                        } else {
                            showToast(e.localizedMessage)
                            e.printStackTrace()
                        }
                    }
                })
            }

        }

    }

    companion object {

        const val KEY_SCENE: String = "scene"
        /**
         * With a null scene no arguments are set, so onCreate stores a fresh Scene in AppInstance.
         */
        fun newInstance(scene: Scene?): ViewDetailsSceneFragment {
            var fragment = ViewDetailsSceneFragment()
            if (scene != null) {
                val args = Bundle()
                args.putParcelable(KEY_SCENE, scene)
                fragment.arguments = args
            }
            return fragment
        }
    }

    /**
     * Responds to setState by running the full save sequence in addScene.
     */
    override fun setState() {
        addScene()
    }

}
