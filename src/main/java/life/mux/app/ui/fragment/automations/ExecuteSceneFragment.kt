/*
 * Lets the user choose which scene an automation should run. The factory stores the automation in
 * the fragment's arguments, and onCreate reads it back. onCreateView starts a background load of
 * the selected place's scenes and of the device settings linked to them. When loading ends,
 * setAdapter fills the list on the UI thread. Choices reported by the adapter are written to the
 * automation's selectedScene right away, and the right button copies the adapter's activatedScene
 * onto it before popping the back stack.
 */
package life.mux.app.ui.fragment.automations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinovio.projectcosmos.mvp.base.listener.RecyclerItemClickListener
import kotlin.TypeCastException
import life.mux.app.R
import life.mux.app.databinding.FragmentExecuteScenesBinding
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.model.Automation
import life.mux.app.repository.network.parse.model.Scene
import life.mux.app.ui.adapter.ExecuteScenesRecyclerAdapter
import life.mux.app.ui.fragment.base.BaseFragment
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber

class ExecuteSceneFragment : BaseFragment(), ExecuteScenesRecyclerAdapter.selectedSceneListener, RecyclerItemClickListener.OnItemClickListener {

    companion object {
        const val KEY_AUTOMATION: String = "automation"

        /**
         * With a null automation no arguments are set, so automation stays null and onClick and
         * selectedScene change nothing.
         */
        fun newInstance(automation: Automation?): ExecuteSceneFragment {
            val executeSceneFragment = ExecuteSceneFragment()
            val args = Bundle()
            automation?.let{
                args.putParcelable(KEY_AUTOMATION, it)
                executeSceneFragment.arguments = args
            }
            return executeSceneFragment
        }
    }

    lateinit var binding: FragmentExecuteScenesBinding
    lateinit var executeSceneAdapter : ExecuteScenesRecyclerAdapter
    /**
     * Filled on a background thread in fetchMyScenes and read on the UI thread in setAdapter only
     * after loading ends; the same list is handed to the adapter.
     */
    var scenes : ArrayList<Scene> = ArrayList()
    var automation: Automation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null){
            automation = arguments!!.getParcelable(KEY_AUTOMATION)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_execute_scenes, container, false)

        fetchMyScenes()

        return binding.root
    }

    override fun onClick(v: View?) {
        try {
            super.onClick(v)

            when (v?.id) {
                R.id.right_btn -> {

                    // If setAdapter has not run yet, the adapter is null and the cast throws; the
                    // catch below logs it, and popBackStack is skipped.
                    automation?.selectedScene = binding.mainLayout!!.recyclerView.adapter.let{
                        (it as ExecuteScenesRecyclerAdapter).activatedScene
                    }

                    fragmentManager?.let { it.popBackStack()}
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    private fun fetchMyScenes(){

        // Clearing first keeps a repeat call, such as onCreateView running again for a recreated
        // view, from listing scenes twice.
        scenes.clear()

        progressDialog?.show()

        doAsync {

            try {
                val sceneDevices = sceneManager.fetchSceneDevicesByPlaceId(AppInstance.instance.userSelectedPlace?.place?.objectId ?: "")
                if (sceneDevices.isNullOrEmpty().not()){
                    for (scene in sceneDevices){
                        scenes.add(scene)
                    }

                    // This id comes from the nested place of userSelectedPlace, as in the scene
                    // fetch above.
                    val alssociatedDevices = associatedSceneDevicesManager.fetchAssociatedSceneDevicesWithPlaceId(AppInstance.instance.userSelectedPlace?.place?.objectId ?: "")
                    // Linked device settings are fetched only when at least one scene was found.
                    if (alssociatedDevices.isNullOrEmpty().not()){

                        //assoc scenes to other devices
                        for (scene in scenes){
                            for (assSceneDevice in alssociatedDevices){
                                // Ids are compared ignoring case, so each setting is added to
                                // every scene whose id matches. A setting with a null scene throws
                                // here, and the catch stops the linking for the settings that
                                // remain.
                                if (scene.objectId.equals(assSceneDevice.scene!!.objectId, true)){
                                    scene.assocDeviceSettings.add(assSceneDevice)
                                }
                            }
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }finally {
                // Because this runs in finally, the dialog is dismissed and the list is shown even
                // after a failure, with whatever scenes were added before it.
                uiThread {
                    progressDialog?.dismiss()
                    // Skips building the list when the fragment was detached while loading.
                    if (activity != null) setAdapter()
                }
            }
        }
    }

    internal fun setAdapter(){
        binding.mainLayout!!.recyclerView.layoutManager = LinearLayoutManager(activity ?: throw TypeCastException("null cannot be cast to non-null type android.content.Context"))
        // The automation's current selectedScene is passed along with the scene list and this
        // fragment as the selection listener.
        executeSceneAdapter = ExecuteScenesRecyclerAdapter(activity ?: throw TypeCastException("null cannot be cast to non-null type android.content.Context"), scenes, automation?.selectedScene,this)
        binding.mainLayout!!.recyclerView.adapter = executeSceneAdapter

        // An empty list hides the RecyclerView and shows the empty message instead.
        if (scenes.size > 0){
            binding.mainLayout!!.recyclerView.visibility = View.VISIBLE
            binding.mainLayout!!.emptyMessageTV.visibility = View.GONE
        }else{
            binding.mainLayout!!.recyclerView.visibility = View.GONE
            binding.mainLayout!!.emptyMessageTV.visibility = View.VISIBLE
        }
    }

    /**
     * Called by the adapter when a scene is chosen. The automation changes at once, even if the
     * right button is never pressed.
     */
    override fun selectedScene(selectedScene: Scene, position: Int) {
        Timber.e("qq - selectedScene:: ${selectedScene.name}")
        automation?.selectedScene = selectedScene
    }

    override fun onItemClick(view: View, position: Int) {}
    override fun onLongItemClick(view: View?, position: Int) {}
}
