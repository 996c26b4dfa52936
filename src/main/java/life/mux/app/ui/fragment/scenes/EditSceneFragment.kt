/*
 * Edits one scene of the user's selected place and saves it together with its device associations.
 * onCreate reads the scene and device list from the arguments and points the shared
 * AppInstance.instance.selectedScene at that scene. onCreateView binds the views and starts a
 * background load of the place's scenes, which the name validator checks against. onViewCreated
 * then wires the listeners and the device list adapter. Saving in addScene writes the scene and
 * clears its old links through a cloud function. It then rebuilds every device setting and
 * association from selectedScene and stores them in one batch before popping back.
 */
package life.mux.app.ui.fragment.scenes

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance
import com.parse.ParseObject

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.EditSceneFragmentBinding
import life.mux.app.repository.network.parse.model.AssociatedSceneDevices
import life.mux.app.repository.network.parse.model.AssociatedSceneSmartRemoteDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.repository.network.parse.model.Scene
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.adapter.SelectedSceneRemoveDevicesAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.listener.RemoveDeviceFromSceneListener

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class EditSceneFragment :  BaseFragment(),
    RemoveDeviceFromSceneListener {

    /**
     * Running net count of check events reported by the adapter; zero disables the button. It is
     * never clamped, so more unchecks than checks drive it below zero, which still counts as
     * non-zero.
     */
    var itemCounter = 0

    companion object {

        /**
         * A bundle is attached only for a non-null scene, so with a null scene devicesList is
         * dropped as well, and onCreate leaves devicelist empty and selects a new Scene.
         */
        fun newInstance(scene: Scene?, devicesList:ArrayList<Device>): EditSceneFragment {
            val fragment = EditSceneFragment()
            if (scene != null) {
                val args = Bundle()
                args.putParcelable(KEY_SCENE, scene)
                args.putParcelableArrayList(KEY_DEVICES, devicesList)
                fragment.arguments = args
            }
            return fragment
        }

        const val KEY_SCENE = "scene"
        const val KEY_DEVICES = "deviceskey"
    }

    lateinit var binding: EditSceneFragmentBinding
    lateinit var recyclerViewDevices: RecyclerView
    var scene: Scene? = null
    /**
     * Scenes of the selected place, filled by fetchMyScenes and read only by the name checks in
     * the TextWatcher.
     */
    var scenes = arrayListOf<Scene>()
    lateinit var editextSceneName: EditText
    lateinit var editSceneNameImage: ImageView
    lateinit var buttonAddDevice: CardView
    lateinit var checkboxAllDevices: CheckBox
    lateinit var adapterDevices: SelectedSceneRemoveDevicesAdapter
    lateinit var devicelist:ArrayList<Device>
    lateinit var buttonRemoveDevices:Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before reading arguments so the lateinit list holds a value even without a bundle;
        // setUpListeners and setUpRecyclerView both read it.
        devicelist= arrayListOf()
        arguments?.let {

            scene = it.getParcelable(KEY_SCENE)
            // The !! throws if a bundle carries no device list; newInstance always puts one next
            // to the scene.
            devicelist = it.getParcelableArrayList(KEY_DEVICES)!!
            Log.d("mqm", devicelist.toString())

            if (scene != null) {
                // selectedScene now refers to the same object as scene, so association lists
                // edited through either one are what addScene later saves.
                AppInstance.instance.selectedScene = scene!!
            } else {
                // Only reached when a bundle exists without a scene, which newInstance never
                // builds.
                AppInstance.instance.selectedScene = Scene()
            }

        } ?: run {
            AppInstance.instance.selectedScene = Scene()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.edit_scene_fragment,
            container,
            false
        )
        toolbarListener?.showAll(true, true, false, false)
        toolbarListener?.changeScreenTitle("Edit Scene", R.color.colorBlack)

        // The lateinit view fields must be assigned here, before onViewCreated calls
        // setUpListeners and setUpRecyclerView, which dereference them.
        setUpIds()
        // Runs in the background, so scenes stays empty until the load finishes and the name
        // checks behave as if the place had no scenes.
        fetchMyScenes()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).hideBottomSheet()
        setUpListeners()
        setUpRecyclerView()
    }

    fun setUpIds() {
        recyclerViewDevices = binding.devicesRecyclerView
        editextSceneName = binding.editSceneName
        editSceneNameImage = binding.editSceneTick
        buttonAddDevice = binding.addDevice
        checkboxAllDevices = binding.chAllDevices
        buttonRemoveDevices = binding.btnRemoveDevices
    }

    fun setUpListeners() {
        // setText fires the TextWatcher; if scenes is still empty at that moment, onTextChanged
        // disables the field and clears any error.
        editextSceneName.setText(scene?.name)
        // This button saves the whole scene through addScene.
        buttonRemoveDevices.setOnClickListener(View.OnClickListener {
            addScene()
        })
        // Hands the current scene, possibly null, to AddDevicesToSceneFragment, which replaces
        // this fragment in R.id.container.
        buttonAddDevice.setOnClickListener(View.OnClickListener {
            (activity as MainActivity).fragmentTransactionHelper.replaceFragment(
                AddDevicesToSceneFragment.newInstance(scene),
                R.id.container, false
            )
        })
        editSceneNameImage.setOnClickListener(View.OnClickListener {
            // Tapping the tick or the field unlocks editing and hides the tick until a valid name
            // or the Done key shows it again.
            enabledSceneNameEditext()
            editSceneNameImage.visibility = View.GONE
        })
        editextSceneName.setOnClickListener(View.OnClickListener {
            enabledSceneNameEditext()
            editSceneNameImage.visibility = View.GONE
        })
        // With no loaded scenes, every change locks the field and clears the error. Otherwise,
        // empty text shows an error and keeps the field editable.
        editextSceneName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (scenes.size > 0) {
                    if (s.isNullOrEmpty()) {
                        editextSceneName.error = "Enter the name"
                        enabledSceneNameEditext()
                    }
                } else {

                    disabledSceneNameEditext()
                    editextSceneName.error = null
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (scenes.size > 0) {
                    if (s.isNullOrEmpty()) {
                        editextSceneName.error = "Enter the name"
                        enabledSceneNameEditext()
                    } else {
                        var isFound = false
                        // Stops at the first scene with the same name; otherwise validates the length per scene
                        for (scene in scenes) {
                            if (scene.name.equals(s.toString())) {
                                editextSceneName.error = "Room Name Already exists"
                                enabledSceneNameEditext()
                                isFound = true
                                break
                            }
                            // Only names longer than six characters pass: "Kitchen" (7) shows the
                            // tick and clears the error, while "Lounge" (6) gets the short-name
                            // error. The check repeats for each non-matching scene with the same
                            // outcome.
                            if (editextSceneName.text.length > 6) {
                                editSceneNameImage.visibility = View.VISIBLE
                                editextSceneName.error = null
                            } else {
                                editextSceneName.error = "name length is Too Short!"
                            }
                        }
                        if (isFound) return
                    }
                }
            }
        })

        // Done clears the error, locks the field, shows the tick and saves through addScene
        // without rerunning the name checks above.
        editextSceneName.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {

                EditorInfo.IME_ACTION_DONE -> {
                    editextSceneName.error = null
                    disabledSceneNameEditext()
                    editSceneNameImage.visibility = View.VISIBLE
                    addScene()
                    true
                }
                else -> false
            }

        })

        // With no devices the select-all checkbox is disabled and gets no listener.
        if(devicelist.isEmpty()){
            checkboxAllDevices.isEnabled=false
        }else{
            checkboxAllDevices.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    adapterDevices.ViewHolder(binding.root).checkAllDevices()
                } else {
                    adapterDevices.ViewHolder(binding.root).unCheckAllDevices()
                }
            }
        }
    }

    fun setUpRecyclerView() {
        recyclerViewDevices.layoutManager = LinearLayoutManager(activity as Context)
        // Passing this as the listener routes each row's check change to
        // RemoveDeviceFromSceneCallback.
        adapterDevices = SelectedSceneRemoveDevicesAdapter(activity as Context, devicelist,this)
        recyclerViewDevices.adapter = adapterDevices
    }

    fun fetchMyScenes() {
        scenes.clear()
        progressDialog?.show()
        doAsync {
            try {
                // With no selected place, an empty place id is sent.
                val sceneList = sceneManager.fetchSceneDevicesByPlaceId(AppInstance.instance.userSelectedPlace?.place?.objectId?:"")
                // An empty result skips both association fetches, so scenes stays empty.
                if (sceneList.size > 0) {
                    sceneList.forEach {
                        scenes.add(it)
                    }
                    val associatedSceneDevices = associatedSceneDevicesManager.fetchAssociatedSceneDevicesWithPlaceId(AppInstance.instance.userSelectedPlace?.place?.objectId?:"")
                    val associatedSceneRemoteDevices = associatedSceneSmartRemoteDevicesManager.fetchAssociatedSceneSmartRemoteDevicesForPlace(
                        AppInstance.instance.userSelectedPlace?.place?.objectId?:""
                    )

                    // Attach the associated devices to their scenes by matching scene ids
                    if (associatedSceneDevices.size > 0) {
                        scenes.forEach { scene ->
                            associatedSceneDevices.forEach { associatedDevice ->
                                if (scene.objectId.equals(associatedDevice.scene!!.objectId, true)) {
                                    scene.assocDeviceSettings.add(associatedDevice)
                                }
                            }

                        }
                    }

                    if (associatedSceneRemoteDevices.size > 0) {
                        scenes.forEach { scene ->
                            associatedSceneRemoteDevices.forEach { associatedDevice ->
                                if (scene.objectId.equals(associatedDevice.scene!!.objectId, true)) {
                                    scene.assocSceneSmartRemoteDeviceSettings.add(associatedDevice)
                                }
                            }
                        }
                    }


                }

            } catch (e: Exception) {
                // Failures are only printed; scenes keeps whatever was added before the error.
                e.printStackTrace()
            } finally {
                // Dismissing in finally closes the dialog on both success and failure.
                uiThread {
                    progressDialog?.dismiss()
                }

            }

        }
    }

    /**
     * Restores the underlined background so the field looks editable again.
     */
    fun enabledSceneNameEditext() {
        editextSceneName.isEnabled = true
        editextSceneName.setBackgroundResource(R.drawable.ediitext_with_bottom_line)
    }

    fun disabledSceneNameEditext() {
        editextSceneName.isEnabled = false
        // Removing the background makes the locked name read as plain text.
        editextSceneName.background = null
    }

    /**
     * Runs the whole save on a background thread. It fills the scene fields, then creates the
     * scene or updates it depending on its objectId, clears the old associations and builds new
     * ones. Each association points at a fresh DeviceSetting row and at the scene by id, and all
     * of them are saved in one batch.
     */
    private fun addScene() {
        progressDialog?.show()
        doAsync {
            try {
            if (scene == null) {
                // scene is null when the fragment was opened without arguments.
                scene = Scene()
            }
            scene?.name = editextSceneName.text.toString()
            scene?.user = ParseAppInstance.getUserProfile()
            scene?.isSceneStatus = false
            scene?.isNotificationState = false
            scene?.place = AppInstance.instance.userSelectedPlace?.place
            val objectId = scene?.objectId
            // A null or empty id means the scene is new; the id returned by addNewScene is stored
            // back so the associations below can point to it.
            if (objectId.isNullOrEmpty()) {
                scene?.objectId = sceneManager.addNewScene(scene ?: Scene())
            } else {
                sceneManager.updateScene(scene ?: Scene())
            }
            val params = HashMap<String, Any>()
            // Falls back to an empty id if no objectId was set.
            params["sceneId"] = scene?.objectId ?: ""

            // Removes the scene's previous associations before they are saved again
            parseCloudManager.callParseCloudFunction("clearSceneData", params)

            val associatedSceneDeviceList = arrayListOf<AssociatedSceneDevices>()

            // Entries come from AppInstance.instance.selectedScene, not from scene. Each entry's
            // setting is saved as a new DeviceSetting first to obtain the id referenced next. A
            // non-matching element type fails the cast and ends in the catch below.
            for (i in 0 until AppInstance.instance.selectedScene.assocDeviceSettings.size) {
                val deviceSettingId = deviceSettingManager.addNewDeviceSetting(
                    (AppInstance.instance.selectedScene.assocDeviceSettings[i] as AssociatedSceneDevices).deviceSetting!!
                )
                val associatedSceneDevices = AssociatedSceneDevices()
                associatedSceneDevices.device =
                    (AppInstance.instance.selectedScene.assocDeviceSettings[i] as AssociatedSceneDevices).device
                associatedSceneDevices.deviceSetting = DeviceSetting(
                    ParseObject.createWithoutData(
                        DeviceSetting.KEY_PARSE_CLASS_NAME,
                        deviceSettingId
                    )
                )
                // createWithoutData builds a pointer to the scene row by id without fetching it.
                associatedSceneDevices.scene = Scene(
                    ParseObject.createWithoutData(
                        Scene.KEY_PARSE_CLASS_NAME,
                        scene?.objectId ?: ""
                    )
                )
                associatedSceneDeviceList.add(associatedSceneDevices)
            }
            val associatedSceneSmartRemoteDeviceList = arrayListOf<AssociatedSceneSmartRemoteDevices>()

            // Same rebuild as above for smart-remote links, which also copy
            // associatedRemoteDevice.
            for (i in 0 until AppInstance.instance.selectedScene.assocSceneSmartRemoteDeviceSettings.size) {
                val deviceSettingId = deviceSettingManager.addNewDeviceSetting(
                    (AppInstance.instance.selectedScene.assocSceneSmartRemoteDeviceSettings[i] as AssociatedSceneSmartRemoteDevices).deviceSetting!!
                )
                val associatedSceneDevices = AssociatedSceneSmartRemoteDevices()
                associatedSceneDevices.remoteDevice =
                    (AppInstance.instance.selectedScene.assocSceneSmartRemoteDeviceSettings[i] as AssociatedSceneSmartRemoteDevices).remoteDevice
                associatedSceneDevices.deviceSetting = DeviceSetting(
                    ParseObject.createWithoutData(
                        DeviceSetting.KEY_PARSE_CLASS_NAME,
                        deviceSettingId
                    )
                )
                associatedSceneDevices.associatedRemoteDevice =
                    (AppInstance.instance.selectedScene.assocSceneSmartRemoteDeviceSettings[i] as AssociatedSceneSmartRemoteDevices).associatedRemoteDevice
                associatedSceneDevices.scene = Scene(
                    ParseObject.createWithoutData(
                        Scene.KEY_PARSE_CLASS_NAME,
                        scene?.objectId ?: ""
                    )
                )
                associatedSceneSmartRemoteDeviceList.add(associatedSceneDevices)
            }


            // Both association kinds go into one list so a single saveAllInBackground call stores
            // them.
            val associatedSceneDevicePObjects = arrayListOf<ParseObject>()
            associatedSceneDeviceList.forEach { associatedSceneBasedEntity ->
                val parseEntity = ParseObject.create(AssociatedSceneDevices.KEY_PARSE_CLASS_NAME)
                val pObject = associatedSceneBasedEntity.toParseObject()
                pObject.objectId = parseEntity.objectId
                associatedSceneDevicePObjects.add(pObject)
            }
            associatedSceneSmartRemoteDeviceList.forEach { associatedSceneBasedEntity ->
                val parseEntity = ParseObject.create(AssociatedSceneSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
                val pObject = associatedSceneBasedEntity.toParseObject()
                pObject.objectId = parseEntity.objectId
                associatedSceneDevicePObjects.add(pObject)
            }

            uiThread {
               // The batch save runs in the background; its callback dismisses the dialog, pops
               // back on success and toasts the message on failure.
               ParseObject.saveAllInBackground(associatedSceneDevicePObjects) { e ->
                   progressDialog?.dismiss()
                    if (e == null) {
                                    fragmentManager?.popBackStack()
                    } else {
                        showToast(e.localizedMessage)
                        e.printStackTrace()
                    }
                }


            }
            } catch (e: Exception) {
                // Any exception from the scene save, the cloud call, the setting saves, the casts
                // or the !! above ends here; the dialog is closed and the message is toasted.
                e.printStackTrace()
                uiThread {
                    progressDialog?.dismiss()
                    showToast(e.localizedMessage ?: e.toString())
                }
            }

        }
    }

    /**
     * Counts check events: checking two rows gives 2 and an enabled button, unchecking both brings
     * the count back to 0 and disables it.
     */
    override fun RemoveDeviceFromSceneCallback(device: Device, isChecked: Boolean ) {
        Log.d("mmm", device.name + "  :: " + isChecked)
        if(isChecked)
            itemCounter++
        else
            itemCounter--
        if(itemCounter==0)
            disabledBtn()
        else
            enabledBtn()
    }

    fun disabledBtn(){
        // Greys out and disables the remove button while no row is counted as checked.
        buttonRemoveDevices.isEnabled=false
        buttonRemoveDevices.setBackgroundResource(R.drawable.background_button_grey)
    }
    fun enabledBtn(){
        // Enables the remove button with the blue background once the count is non-zero.
        buttonRemoveDevices.isEnabled=true
        buttonRemoveDevices.setBackgroundResource(R.drawable.background_blue_round)
    }

}
