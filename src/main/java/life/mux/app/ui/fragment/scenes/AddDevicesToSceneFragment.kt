/*
 * A screen that lets the user choose devices for a scene and then saves the scene and its device
 * links to Parse. onCreate stores the passed scene, or an empty Scene, as the shared selectedScene
 * on AppInstance. addScene later reads the chosen device lists from that shared object. The views
 * must be set up in order: inflate the binding, look up the views, build the list, then wire the
 * button. Saving runs in the background: it saves or updates the scene, calls the clearSceneData
 * cloud function and creates one DeviceSetting per chosen device. It then batch-saves every link
 * object and pops the back stack on success.
 */
package life.mux.app.ui.fragment.scenes

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as CoreAppInstance
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.SaveCallback
import kotlin.TypeCastException
import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.AddDevicesToSceneFragmentBinding
import life.mux.app.repository.network.parse.model.AssociatedSceneDevices
import life.mux.app.repository.network.parse.model.AssociatedSceneSmartRemoteDevices
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.repository.network.parse.model.Scene
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.adapter.SceneDevicesListRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Passing this fragment to the adapter as a listener lets the adapter trigger setState, which runs
 * the same save as the button.
 */
class AddDevicesToSceneFragment : BaseFragment(), AddAutomationDevicesListRecyclerAdapter.setConditionListener {

    /**
     * Stays null when the fragment is built without a scene; addScene then creates one before
     * saving.
     */
    var scene: Scene? = null

    lateinit var buttonAddDevicesToScene: Button
    lateinit var textViewOnDevices: TextView
    lateinit var recyclerViewDevices: RecyclerView
    lateinit var adapter: SceneDevicesListRecyclerAdapter

    /**
     * Assigned in onCreateView, so setIds must not run before it.
     */
    lateinit var binding: AddDevicesToSceneFragmentBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = arguments
        if (arguments != null) {
            this.scene = arguments.getParcelable(KEY_SCENE)
            // A local copy lets the compiler smart-cast, because the mutable property could change
            // between the check and its use.
            val scene = scene
            if (scene != null) {
                // Both fields now point to the same Scene, so the device lists addScene reads
                // belong to the scene it saves.
                AppInstance.getInstance().selectedScene = scene
            } else {
                // Here selectedScene gets a fresh Scene while this.scene stays null, so addScene
                // later builds a second Scene for the saved fields.
                AppInstance.getInstance().selectedScene = Scene()
            }
        } else {
            // Replaces any earlier selection, so devices from a previous screen are not carried
            // over.
            AppInstance.getInstance().selectedScene = Scene()
        }

        Log.d("class", " Class Name :AddDevicesToSceneFragment  ||  Class adapter : SceneDevicesListRecyclerAdapter")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_devices_to_scene_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the next two calls use the views that setIds looks up.
        setIds()
        setUpRecyclerView()
        setListerners()
    }

    override fun setState() {
        Log.d("M2", "Call Back Edit Screen....")
        addScene()
    }

    fun setIds() {
        buttonAddDevicesToScene = binding.btnAddDevicesToScene
        recyclerViewDevices = binding.recyclerViewAlldevices
        textViewOnDevices = binding.noOtherDeviceMessage
    }

    fun setUpRecyclerView() {
        // Throws if the fragment is not attached to an activity, because there is then no Context
        // for the layout manager.
        recyclerViewDevices.layoutManager = LinearLayoutManager(activity ?: throw TypeCastException("null cannot be cast to non-null type android.content.Context"))
        // The list shows every device from AppInstance, and this fragment acts as the adapter's
        // callback listener.
        adapter = SceneDevicesListRecyclerAdapter(activity ?: throw TypeCastException("null cannot be cast to non-null type android.content.Context"), AppInstance.getInstance().allDevices, activity!!.supportFragmentManager, this)
        recyclerViewDevices.adapter = adapter
    }

    fun setListerners() {
        buttonAddDevicesToScene.setOnClickListener { addScene() }
    }

    fun addScene() {

        // Dismissed either by the error handler or by the final save callback.
        progressDialog?.show()

        // The first lambda is the background-error handler; it runs off the main thread, so it
        // moves to the UI thread before touching the dialog or showing a toast.
        doAsync({ e ->
            activity?.runOnUiThread {
                progressDialog?.dismiss()
                showToast(e.localizedMessage ?: e.toString())
            }
            e.printStackTrace()
        }) {
            // Covers the case where no scene was passed in.
            if (scene == null) {
                scene = Scene()
            }

            scene?.user = CoreAppInstance.getUserProfile()
            scene?.sceneStatus = false
            scene?.notificationState = false
            // The place is left null if no place is selected.
            scene?.place = AppInstance.getInstance().getUserSelectedPlace()?.place

            //Save or Update Scene
            if (scene?.objectId != null && scene?.objectId!!.isNotEmpty()) {
                //Update Scene
                sceneManager.updateScene(scene ?: Scene())
            } else {
                //Set Scene Object
                scene?.objectId = sceneManager.addNewScene(scene ?: Scene())
            }

            // clear all devices in scene
            val hashMap = HashMap<String, Any>()
            // Falls back to an empty id if saving the scene returned no objectId.
            hashMap["sceneId"] = scene?.objectId ?: ""

            // Runs before any new link is built or saved below.
            parseCloudManager.callParseCloudFunction("clearSceneData", hashMap)

            //Create List for deviceSettings Relation and add deviceSettings
            val sceneDevicesList = ArrayList<AssociatedSceneDevices>()

            // Each entry is cast to AssociatedSceneDevices, and its deviceSetting must be
            // non-null; a wrong type or a null throws, and the doAsync error handler catches it.
            for (i in 0 until AppInstance.getInstance().selectedScene.assocDeviceSettings.size) {

                //Create new DeviceSettings
                val deviceSettingId = deviceSettingManager.addNewDeviceSetting((AppInstance.getInstance().selectedScene.assocDeviceSettings[i] as AssociatedSceneDevices).deviceSetting!!)

                //Add SceneDevices Object in list
                val sceneDevices = AssociatedSceneDevices()

                sceneDevices.device = (AppInstance.getInstance().selectedScene.assocDeviceSettings[i] as AssociatedSceneDevices).device
                // Creates a pointer to the newly created setting by id only, without fetching its
                // data.
                sceneDevices.deviceSetting = DeviceSetting(ParseObject.createWithoutData(
                        DeviceSetting.KEY_PARSE_CLASS_NAME, deviceSettingId
                ))
                // Links each entry to the saved scene by objectId, not to the local Scene
                // instance.
                sceneDevices.scene = Scene(ParseObject.createWithoutData(
                        Scene.KEY_PARSE_CLASS_NAME, scene?.objectId ?: ""
                ))

                // With two chosen devices, this loop creates two DeviceSettings and two link
                // objects.
                sceneDevicesList.add(sceneDevices)
            }

            //Create List for deviceSettings Relation and add deviceSettings
            val sceneRemoteDevicesList = ArrayList<AssociatedSceneSmartRemoteDevices>()

            // Does the same for smart-remote devices, which also carry the associated remote
            // device.
            for (i in 0 until AppInstance.getInstance().selectedScene.assocSceneSmartRemoteDeviceSettings.size) {

                //Create new DeviceSettings
                val deviceSettingId = deviceSettingManager.addNewDeviceSetting((AppInstance.getInstance().selectedScene.assocSceneSmartRemoteDeviceSettings[i] as AssociatedSceneSmartRemoteDevices).deviceSetting!!)

                //Add SceneDevices Object in list
                val sceneSmartRemoteDevices = AssociatedSceneSmartRemoteDevices()

                sceneSmartRemoteDevices.remoteDevice = (AppInstance.getInstance().selectedScene.assocSceneSmartRemoteDeviceSettings[i] as AssociatedSceneSmartRemoteDevices).remoteDevice
                sceneSmartRemoteDevices.deviceSetting = DeviceSetting(ParseObject.createWithoutData(
                        DeviceSetting.KEY_PARSE_CLASS_NAME, deviceSettingId
                ))
                // Copied as is from the selected entry.
                sceneSmartRemoteDevices.associatedRemoteDevice = (AppInstance.getInstance().selectedScene.assocSceneSmartRemoteDeviceSettings[i] as AssociatedSceneSmartRemoteDevices).associatedRemoteDevice
                sceneSmartRemoteDevices.scene = Scene(ParseObject.createWithoutData(
                        Scene.KEY_PARSE_CLASS_NAME, scene?.objectId ?: ""
                ))

                sceneRemoteDevicesList.add(sceneSmartRemoteDevices)
            }

            // Holds both kinds of link objects so that one batch call saves them all.
            val userDeviceList = ArrayList<ParseObject>()

            for (sceneDevices in sceneDevicesList) {
                val parse = ParseObject.create(AssociatedSceneDevices.KEY_PARSE_CLASS_NAME)
                // Converting each link to a ParseObject lets both link classes share the list.
                val parseObj = sceneDevices.toParseObject()
                parseObj!!.objectId = parse!!.objectId
                userDeviceList.add(parseObj)
            }

            // Remote links are added after plain device links, in the same list.
            for (associatedSceneSmartRemoteDevices in sceneRemoteDevicesList) {
                val parse = ParseObject.create(AssociatedSceneSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
                val parseObj = associatedSceneSmartRemoteDevices.toParseObject()
                parseObj!!.objectId = parse!!.objectId
                userDeviceList.add(parseObj)
            }

            // The batch save starts from the main thread, and its callback handles the outcome.
            uiThread {
                ParseObject.saveAllInBackground(userDeviceList, object : SaveCallback {
                    override fun done(e: ParseException?) {
                        progressDialog?.dismiss()
                        if (e == null) {
                            // On success, returns to the previous screen.
                            fragmentManager?.popBackStack()
                        } else {
                            // On failure, the screen stays open so the user can try again.
                            showToast(e.localizedMessage)
                            e.printStackTrace()
                        }
                    }
                })
            }

        }

    }

    companion object {
        /**
         * Bundle key used by newInstance and read in onCreate.
         */
        const val KEY_SCENE = "scene"

        fun newInstance(): AddDevicesToSceneFragment {
            return AddDevicesToSceneFragment()
        }


        /**
         * A null scene leaves arguments unset, so onCreate selects an empty Scene.
         */
        fun newInstance(scene: Scene?): AddDevicesToSceneFragment {
            val fragment = AddDevicesToSceneFragment()
            if (scene != null) {
                val bundle = Bundle()
                bundle.putParcelable(KEY_SCENE, scene)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

}
