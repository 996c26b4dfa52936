/*
 * Screen for building or editing a scene: the user picks devices by room, and the scene and its
 * device links are saved to the Parse backend. newInstance puts a Scene or a name into the
 * arguments. onCreate reads it, and onCreateView inflates the layout and snapshots the shared
 * device list. onViewCreated binds views, listeners and the list, then fetchMyDevices loads
 * devices and rooms off the main thread and rebuilds the room pager. The shared lists under
 * AppInstance.instance.selectedScene hold the chosen device settings, which addScene turns into
 * association rows. addScene and deleteScene both empty those lists before leaving the screen.
 */
package life.mux.app.ui.fragment.scenes

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as CoreAppInstance
import com.brinovio.projectcosmos.utils.AlertUtil
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.SaveCallback

import java.util.ArrayList
import java.util.HashMap

import life.mux.app.R
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.databinding.FragmentAddSceneBinding
import life.mux.app.repository.network.parse.model.AssociatedSceneDevices
import life.mux.app.repository.network.parse.model.AssociatedSceneSmartRemoteDevices
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.DeviceSetting
import life.mux.app.repository.network.parse.model.Scene
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.adapter.AddAutomationDevicesListRecyclerAdapter
import life.mux.app.ui.adapter.SceneAllDevicesAdapter
import life.mux.app.ui.adapter.SceneRoomsPagerAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.listener.AddDeviceIntoSceneListener

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

class AddSceneFragment : BaseFragment(), AddDeviceIntoSceneListener, AddAutomationDevicesListRecyclerAdapter.setConditionListener {

    /**
     * Set in onCreateView, so every view method below must run after it.
     */
    lateinit var binding: FragmentAddSceneBinding
    /**
     * Null when the screen is opened for a new scene; addScene creates one and gives it an
     * objectId.
     */
    var scene: Scene? = null
    /**
     * Only set when arguments exist, which is why addScene checks isInitialized before reading it.
     */
    lateinit var sceneName: String
    var screenTitle = ""
    lateinit var recyclerView_AllDevices: RecyclerView
    lateinit var checkbox_selectAllDevices: CheckBox
    lateinit var textView_nodevices: TextView
    lateinit var selectAllCheckChangeListener: CompoundButton.OnCheckedChangeListener
    lateinit var adapterAllDevices: SceneAllDevicesAdapter
    lateinit var selectdevicesButton: Button
    /**
     * Holds what allDevices contained when the view was created; fetchMyDevices later clears and
     * refills allDevices, which leaves this copy unchanged.
     */
    lateinit var duplicateDevicesList : ArrayList<Device>
    /**
     * Goes up or down by one on each device check callback; zero disables the select button.
     */
    var itemCounter = 0


    companion object {
        /**
         * Lives in the companion, so it is shared by every instance. When false, onCreateView
         * empties the shared scene selection, and the select button sets it back to false before
         * saving.
         */
        var checkClearMainListOrNot = false
        const val KEY_SCENE = "scene"

        /**
         * A null scene leaves arguments unset, so onCreate skips its block and sceneName stays
         * uninitialized.
         */
        fun newInstance(scene: Scene?): AddSceneFragment {
            val fragment = AddSceneFragment()
            if (scene != null) {
                val args = Bundle()
                args.putParcelable(KEY_SCENE, scene)
                fragment.arguments = args
            }
            return fragment
        }
        /**
         * Both factories store under KEY_SCENE; onCreate reads that key back as a Scene or a String.
         */
        fun newInstance(sceneName: String): AddSceneFragment {
            val fragment = AddSceneFragment()
            val args = Bundle()
            args.putString(KEY_SCENE, sceneName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setState() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // This runs only when arguments exist. The value becomes the toolbar title and the
            // scene name that addScene saves when no name is typed.
            val argScene = arguments!!.get(KEY_SCENE) as? Scene
            // The as? cast yields null when the String factory was used, so that case falls
            // through to getString.
            if (argScene != null) {
                scene = argScene
                // A scene with no name gives an empty title and an empty fallback name.
                sceneName = argScene.name ?: ""
            } else {
                sceneName = arguments!!.getString(KEY_SCENE)!!
            }
            Log.d("scene", sceneName)
            screenTitle = sceneName
            Log.d("CALL", "onCreate")
        }
        Log.d("class", " Class Name :AddSceneFragment  ||  Class adapter : SceneAllDevicesAdapter")
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_scene, container, false)
        toolbarListener?.showAll(true, true, false, false)
        toolbarListener?.changeScreenTitle(screenTitle)
        // The fragment is the click listener, so the delete button is handled in onClick below.
        binding.mainLayout!!.deleteScene.setOnClickListener(this)
        Log.d("CALL", "onCreateView")


        Log.d("Call", "onCreateView => Selected Scene ASSOCIATE DEVICES SIZE : " + AppInstance.instance.selectedScene.assocDeviceSettings.size)
        // The copy is taken before fetchMyDevices runs, so it reflects whatever the shared list
        // held at this moment.
        duplicateDevicesList = ArrayList<Device>()
        duplicateDevicesList.clear()
        duplicateDevicesList.addAll(AppInstance.instance.allDevices)
        // Check Main list
        if(!checkClearMainListOrNot) {
            // Drops selections left over from an earlier visit unless the shared flag says to keep
            // them.
            AppInstance.instance.selectedScene.assocDeviceSettings.clear()
        }
        Log.d("CALL", "onCreateView :: "+ duplicateDevicesList.size)
        return binding.root
    }


    override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("CALL", "onViewCreated")
        setupIds()
        setListeners()
        setUpRecyclerView()
        fetchMyDevices()
    }


    /**
     * right_btn needs a typed name and at least one plain device setting before addScene runs.
     * Remote device settings are not counted here, so 0 plain plus 2 remote still shows the toast.
     */
    override fun onClick( v: View? ) {
        super.onClick(v)
        when ( v?.id ) {
            R.id.right_btn -> {
                if (binding.mainLayout!!.sceneName.text.length != 0) {
                    if (AppInstance.instance.selectedScene.assocDeviceSettings.size == 0) {
                        showToast("Please select at-least one device for this scene.")
                    } else {
                        addScene()
                    }
                }
                else binding.mainLayout!!.sceneName.error = "Please input a name for this scene."

            }

            // Deletion only runs after the user confirms; "no" just closes the dialog.
            R.id.delete_scene -> AlertUtil.showYesNoAlert(activity!!,
                    "Are you sure you want to delete this scene?",
                    { dialog, which -> deleteScene() },
                    { dialog, which -> dialog.dismiss() }
            )

        }

    }

    /**
     * Saves the scene, then rebuilds all of its device links. A scene without an id is created and
     * takes the returned id; otherwise it is updated. The id must exist before the association
     * pointers are built.
     */
    private fun addScene() {
        progressDialog?.show()
        val typedName = binding.mainLayout!!.sceneName.text.toString()
        // A typed name always wins. With an empty field, an initialized sceneName of "Evening"
        // gives "Evening". With an empty field and no sceneName, the empty text is used.
        val nameToSave = if (typedName.isNotEmpty() || !this::sceneName.isInitialized) typedName else sceneName
        // Any exception in the background block is printed, and the dialog is dismissed and a
        // toast shown on the UI thread.
        this.doAsync({ e ->
            e.printStackTrace()
            activity?.runOnUiThread {
                progressDialog?.dismiss()
                showToast(e.localizedMessage ?: e.toString())
            }
        }) {
            if(scene == null) {
                scene = Scene()
            }
            scene?.name = nameToSave
            scene?.user = CoreAppInstance.userProfile
            scene?.sceneStatus = false
            scene?.notificationState = false
            scene?.place = AppInstance.instance.userSelectedPlace?.place

            // Either an empty or a null id counts as a new scene.
            if(scene?.objectId == null || scene?.objectId?.length == 0)
                scene?.objectId = sceneManager.addNewScene(scene ?: Scene())
            else
                sceneManager.updateScene(scene ?: Scene())

            // clear existing scene device setting association from parse
            val clearSceneDataParam = HashMap<String, Any>()
            clearSceneDataParam["sceneId"] = this@AddSceneFragment.scene?.objectId ?: ""
            // Issued before any new association is built or saved.
            parseCloudManager.callParseCloudFunction("clearSceneData", clearSceneDataParam)

             val allDevices = ArrayList<ParseObject>()

                val associatedSceneDevicesForScene = ArrayList<AssociatedSceneDevices>()
                val associatedSceneDevicesRemoteForScene = ArrayList<AssociatedSceneSmartRemoteDevices>()
                // Each selected setting is stored as a new DeviceSetting, and its returned id
                // becomes a pointer in the association; deviceSetting must be non-null or the loop
                // throws into the error handler.
                val i_size = AppInstance.instance.selectedScene.assocDeviceSettings.size
                for (i in 0 until i_size) {

                    val deviceSettingIdForAssociatedSceneDevice = deviceSettingManager.addNewDeviceSetting(
                            AppInstance.instance.selectedScene.assocDeviceSettings.get(i).deviceSetting!!)

                    val associatedSceneDevices = AssociatedSceneDevices()
                    associatedSceneDevices.device = AppInstance.instance.selectedScene.assocDeviceSettings[i].device
                    associatedSceneDevices.deviceSetting = DeviceSetting(
                            ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, deviceSettingIdForAssociatedSceneDevice))
                    // A pointer-only Scene built from the id is used rather than the full object;
                    // it takes an empty id if objectId is null.
                    associatedSceneDevices.scene = Scene(ParseObject.createWithoutData(Scene.KEY_PARSE_CLASS_NAME, scene?.objectId
                            ?: ""))

                    associatedSceneDevicesForScene.add(associatedSceneDevices)
                }

                // Same steps for smart remote devices, which also carry the linked
                // associatedRemoteDevice.
                val i_size1 = AppInstance.instance.selectedScene.assocSceneSmartRemoteDeviceSettings.size

                for (i in 0 until i_size1) {

                    val deviceSettingIdForAssociatedSceneDevice = deviceSettingManager.addNewDeviceSetting(
                            AppInstance.instance.selectedScene.assocSceneSmartRemoteDeviceSettings.get(i).deviceSetting!!)
                    val associatedSceneSmartRemoteDevices = AssociatedSceneSmartRemoteDevices()
                    associatedSceneSmartRemoteDevices.remoteDevice = AppInstance.instance.selectedScene.assocSceneSmartRemoteDeviceSettings.get(i).remoteDevice
                    associatedSceneSmartRemoteDevices.deviceSetting = DeviceSetting(
                            ParseObject.createWithoutData(DeviceSetting.KEY_PARSE_CLASS_NAME, deviceSettingIdForAssociatedSceneDevice))
                    associatedSceneSmartRemoteDevices.associatedRemoteDevice = AppInstance.instance.selectedScene.assocSceneSmartRemoteDeviceSettings.get(i).associatedRemoteDevice
                    associatedSceneSmartRemoteDevices.scene = Scene(ParseObject.createWithoutData(Scene.KEY_PARSE_CLASS_NAME, scene?.objectId ?: ""))

                    associatedSceneDevicesRemoteForScene.add(associatedSceneSmartRemoteDevices)

                }
                // Both association lists are flattened into allDevices so a single
                // saveAllInBackground call stores them together.
                associatedSceneDevicesForScene.forEach({
                    val objectId = ParseObject.create(AssociatedSceneDevices.KEY_PARSE_CLASS_NAME)
                    val object1 = it.toParseObject()
                    object1.objectId = objectId.objectId
                    allDevices.add(object1)
                })

                associatedSceneDevicesRemoteForScene.forEach({
                    val objectId = ParseObject.create(AssociatedSceneSmartRemoteDevices.KEY_PARSE_CLASS_NAME)
                    val object1 = it.toParseObject()
                    object1.objectId = objectId.objectId
                    allDevices.add(object1)
                })

            // The batch save starts from the UI thread. The dialog is dismissed whether or not it
            // fails.
            uiThread { ParseObject.saveAllInBackground(allDevices, object : SaveCallback {
            override fun done(e: ParseException? ) {
                progressDialog?.dismiss()
                if ( e == null ) {
                    // Clears the check marks on the shared device list so the next screen starts
                    // unselected.
                    AppInstance.instance.allDevices.forEach {
                        it.isChecked = false
                    }
                    uiThread {
                        Log.d("CALL","Clear ListStart  ..." + AppInstance.instance.selectedScene.assocSceneSmartRemoteDeviceSettings.size + " :: " +AppInstance.instance.selectedScene.assocDeviceSettings.size+".::"+duplicateDevicesList.size)
                        // The selection lists and the snapshot are emptied only after a successful
                        // save; on failure they are kept so the user can retry.
                        AppInstance.instance.selectedScene.assocDeviceSettings.clear()
                        AppInstance.instance.selectedScene.assocSceneSmartRemoteDeviceSettings.clear()
                        duplicateDevicesList.clear()
                        Log.d("CALL","Clear List ..." + AppInstance.instance.selectedScene.assocSceneSmartRemoteDeviceSettings.size + " :: " +AppInstance.instance.selectedScene.assocDeviceSettings.size +":: "+duplicateDevicesList.size)

                    }
                    (activity as? BaseActivity)?.fragmentTransactionHelper?.popBackStack()
                } else {
                    // On failure the screen stays open with the selection intact.
                    showToast(e.localizedMessage)
                    e.printStackTrace()
                    Log.d("CALL","ADD SCENE PROCESS NOT  CALLED!.")

                }
            }
            })
            }

        }
    }

    /**
     * Synchronized on the fragment instance. Both shared lists are cleared, and setAdapter runs at
     * once, so the pager first shows no rooms. It is rebuilt when the background load finishes.
     */
    @Synchronized
    private fun fetchMyDevices() {

        Timber.d("fetchMyDevices() called")
        Timber.d("AppInstance.instance.myRooms size = ${AppInstance.instance.myRooms.size}")
        Timber.d("AppInstance.instance.allDevices size = ${AppInstance.instance.allDevices.size}")

        AppInstance.instance.myRooms.clear()
        AppInstance.instance.allDevices.clear()

        setAdapter()

        try {
            progressDialog?.show()
        } catch(e: Exception) {
            e.printStackTrace()
        }

        doAsync {

            try {
                // A null user profile throws here; the catch below still calls
                // finalizeSetupPagerAdapter, so the dialog is closed.
                val deviceList = deviceManager.fetchDevices(CoreAppInstance.userProfile?.objectId!!)
                if(deviceList.count() > 0) {
                    for (device in deviceList) AppInstance.instance.allDevices.add(device)
                }
                // fetchRooms runs inside the same try, so its exceptions also land in the catch
                // below.
                fetchRooms(this)
            } catch(e: Exception) {
                e.printStackTrace()
                uiThread { this@AddSceneFragment.finalizeSetupPagerAdapter() }
            }
        }
    }

    /**
     * Runs on the background thread through the passed context. Each of its three branches ends by
     * calling finalizeSetupPagerAdapter on the UI thread.
     */
    fun fetchRooms(context: AnkoAsyncContext<AddSceneFragment>) {
        val rooms = roomManager.fetchRooms(CoreAppInstance.userProfile?.objectId!!)
        if(rooms.count() > 0) {
            for (room in rooms) AppInstance.instance.myRooms.add(room)
            val associatedRoomDevices = associatedRoomDevicesManager.fetchAssociatedRoomDevices(CoreAppInstance.userProfile?.objectId!!)
            if(associatedRoomDevices.count() > 0) {
                // A device is added to a room when the ids match ignoring case; for example, 2
                // rooms and 3 links make 6 comparisons.
                AppInstance.instance.myRooms.forEach { room ->
                    associatedRoomDevices.forEach { associatedRoomDevice ->
                        if(room.objectId.equals(associatedRoomDevice.room!!.objectId, true))
                            room.devices.add(associatedRoomDevice.device!!)
                    }
                }
                context.uiThread { this@AddSceneFragment.finalizeSetupPagerAdapter() }
            } else {
                context.uiThread { this@AddSceneFragment.finalizeSetupPagerAdapter() }
            }
        } else {
            context.uiThread { this@AddSceneFragment.finalizeSetupPagerAdapter() }
        }
    }

    /**
     * Deletes on a background thread, then on the UI thread empties the shared selection and
     * leaves the screen.
     */
    private fun deleteScene() {
        progressDialog?.show()
        doAsync {
            sceneManager.deleteScene(scene!!)
            uiThread {
                // Uses hide, whereas the other paths use dismiss.
                progressDialog?.hide()
                AppInstance.instance.selectedScene.assocDeviceSettings.clear()
                AppInstance.instance.selectedScene.assocSceneSmartRemoteDeviceSettings.clear()
                duplicateDevicesList.clear()
                Log.d("CALL","DELETE SCENE")
                (activity as? BaseActivity)?.fragmentTransactionHelper?.popBackStack()
            }
        }
    }

    /**
     * Called on the UI thread at the end of every fetch path. The dismiss is wrapped so that a
     * failure there still lets setAdapter run.
     */
    fun finalizeSetupPagerAdapter() {
        try {
            progressDialog?.dismiss()
        } catch(e: Exception) {
            e.printStackTrace()
        }

        setAdapter()
    }

    /**
     * Builds a new pager adapter over the shared myRooms on each call and rebinds the tabs to it;
     * errors are only logged.
     */
    private fun setAdapter() {

        try {
            binding.mainLayout!!.pager.adapter = SceneRoomsPagerAdapter(
                    activity as BaseActivity, AppInstance.instance.myRooms, childFragmentManager)
            binding.mainLayout!!.tabLayout.setupWithViewPager(binding.mainLayout!!.pager)
        }
        catch(e: Exception) {
            Timber.e("Error occurred while setAdapter(...), Error = ${e}")
        }
    }



    /**
     * Must run before setListeners and setUpRecyclerView, which use these fields; onViewCreated
     * keeps that order.
     */
    fun setupIds() {
        recyclerView_AllDevices = binding.mainLayout.recyclerViewAlldevices
        checkbox_selectAllDevices = binding.mainLayout.chAllDevices
        textView_nodevices = binding.mainLayout.noOtherDeviceMessage
        selectdevicesButton = binding.mainLayout.btnSelectDevices

    }

    fun setUpRecyclerView(){
        Log.d("CALL ", "RecyclerView  :ALL DEVICES ="+duplicateDevicesList.toString() +"  :  Size : "+AppInstance.instance.allDevices.size)
        recyclerView_AllDevices.setLayoutManager(LinearLayoutManager(getActivity()))
        // The fragment is passed twice because it implements both AddDeviceIntoSceneListener and
        // the adapter's setConditionListener.
        adapterAllDevices = SceneAllDevicesAdapter(getActivity() as Context, duplicateDevicesList, this,this)
        recyclerView_AllDevices.setAdapter(adapterAllDevices)

        //click on all device checkBox
        selectAllCheckChangeListener =
                CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                    if (duplicateDevicesList.size > 0) when (isChecked) {
                        // Select-all makes a ViewHolder over the root view to reach the adapter's
                        // bulk check methods. It does nothing while the snapshot is empty.
                        true -> adapterAllDevices.ViewHolder(binding.root).checkAllDevices()
                        false -> adapterAllDevices.ViewHolder(binding.root).unCheckAllDevices()
                    }
                }

        checkbox_selectAllDevices.setOnCheckedChangeListener(selectAllCheckChangeListener)

        }

    fun setListeners() {
        // Unlike right_btn in onClick, this calls addScene without checking the name or the
        // selection.
        selectdevicesButton.setOnClickListener{
            Log.d("CALL", "Create  Scene!")
            checkClearMainListOrNot = false
            addScene()
        }
    }

    /**
     * Checking two devices and then unchecking one leaves the counter at 1, so the button is
     * enabled; unchecking the other brings it to 0 and disables it.
     */
    override fun addDeviceIntoSceneListernercallback( device: Device,isChecked :Boolean) {
        Log.d("CALL", "CALLBACK CALLED : "+ device.name+"  :: "+isChecked)
        when (isChecked) {
            true -> itemCounter++
            false -> itemCounter--
        }
        when(itemCounter) {
            0 -> disabledBtn()
            else -> enabledBtn()
        }
    }

    /**
     * Disables the button and swaps its background to grey.
     */
    fun disabledBtn() {
        binding.mainLayout.btnSelectDevices.setEnabled(false)
        binding.mainLayout.btnSelectDevices.setBackgroundResource (R.drawable.background_button_grey)

    }

    /**
     * Enables the button and restores its blue background.
     */
    fun enabledBtn() {
        binding.mainLayout.btnSelectDevices.setEnabled(true)
        binding.mainLayout.btnSelectDevices.setBackgroundResource (R.drawable.background_blue_round)
    }

}
