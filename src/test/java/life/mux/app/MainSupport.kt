package life.mux.app

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.os.Bundle
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.brinovio.projectcosmos.repository.local.database.model.Installation
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import life.mux.app.application.IOTApplication
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance as ParseAppInstance
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import com.parse.ParseObject
import com.parse.ParseQuery
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.enums.RemoteDeviceTypeEnum
import life.mux.app.repository.network.parse.model.AssociatedRemoteDevices
import life.mux.app.repository.network.parse.model.RemoteDeviceModel
import life.mux.app.repository.network.parse.model.RemoteDeviceType
import life.mux.app.repository.network.parse.manager.DeviceManager
import life.mux.app.repository.network.parse.model.Device
import life.mux.app.repository.network.parse.model.PrimaryDeviceType
import life.mux.app.ui.activity.AddCurrentPlaceActivity
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.activity.SplashActivity
import android.Manifest
import android.location.LocationManager
import life.mux.app.ui.fragment.home.HomeFragment
import androidx.fragment.app.Fragment
import android.view.View
import android.view.ViewGroup
import life.mux.app.network.mqtt.model.BasePayload
import life.mux.app.ui.adapter.DevicesListRecyclerAdapter
import life.mux.app.ui.fragment.devices.smat_remote.DeviceRemoteDetailFragment
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import life.mux.app.ui.fragment.home.DeviceListFragment
import org.eclipse.paho.android.service.MqttService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A new user signed up through the core UserManager, as the sign-up screen does (fresh email each run). */
fun signUpNewUser(): UserProfile {
    val app = RuntimeEnvironment.getApplication() as IOTApplication
    app.userManager.isUserAuthenticated() // the app's first check at start (it ends any cached session once)
    waitFor { app.isInternetConnected }
    val profile = UserProfile()
    profile.firstName = "Ada"
    profile.lastName = "Tester"
    profile.email = "u${System.nanoTime()}@example.com"
    profile.username = profile.email
    profile.password = "secret123"
    profile.phoneNumber = "+15550100"
    var result: String? = null
    app.userManager.registerUserOnParse(profile, object : UserManager.UserRegistrationListener {
        override fun userRegisteredSuccessfully() { result = "" }
        override fun userRegistrationError(errorDesc: String) { result = errorDesc }
    })
    waitFor(60) { result != null }
    check(result == "") { "sign-up failed: $result" }
    return profile
}

/**
 * Robolectric binds no services: hands MQTTManager's client Paho's own MqttService. Each test is a fresh install: the
 * installation id (the MQTT client id) is read anew from this test's files, else the clients of earlier tests in this
 * process, still reconnecting under the cached id, and this one's take each other off the broker in turn.
 */
fun bindMqttService() {
    Installation::class.java.getDeclaredField("sID").apply { isAccessible = true }.set(null, null)
    val app = RuntimeEnvironment.getApplication() as IOTApplication
    shadowOf(app as android.app.Application).setComponentNameAndServiceForBindService(
        ComponentName(app, MqttService::class.java),
        Robolectric.buildService(MqttService::class.java).create().get().onBind(Intent())
    )
}

/** Opens the add-site screen, types a name and an address, picks the address suggestion. */
fun openAddSite(name: String, address: String): AddCurrentPlaceActivity {
    val activity = Robolectric.buildActivity(AddCurrentPlaceActivity::class.java).setup().get()
    activity.binding.placeName.setText(name)
    activity.binding.searchAddress.requestFocus()
    activity.binding.searchAddress.setText(address)
    waitFor { activity.binding.searchAddress.adapter.count > 0 }
    // Robolectric shows no drop-down window: the tap on the first suggestion goes to the field's listener.
    val suggestions = android.widget.ListView(activity).apply { adapter = activity.binding.searchAddress.adapter }
    activity.binding.searchAddress.onItemClickListener.onItemClick(suggestions, null, 0, 0)
    waitFor { activity.addressText.isNotEmpty() }
    return activity
}

/**
 * From the start: the splash (it loads the roles' permissions and the latest firmware versions, then sends the
 * user on), a sign-up, the site [name] created on the add-site screen, and the MainActivity that it
 * starts, on Home, its first load done.
 */
fun signedInWithSite(name: String = "Home ${System.nanoTime()}"): MainActivity {
    bindMqttService()
    onWifi()
    splash()
    signUpNewUser()
    val add = openAddSite(name, "1 Main St, Springfield")
    // the add button shows an offline alert instead of saving while the app's connectivity poll last said offline
    waitFor { (RuntimeEnvironment.getApplication() as IOTApplication).isInternetConnected }
    add.binding.addBtn.performClick()
    waitFor(60) { shadowOf(add).peekNextStartedActivity() != null }
    val next = shadowOf(add).nextStartedActivity
    check(next.component!!.className == MainActivity::class.java.name)
    val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    // Home's first load (a site change reloads with the refresher off): a refresh while it runs can end with the older list
    val home = shows(main, HomeFragment::class.java).binding.mainLayout
    waitFor { home.refresher.isEnabled }
    return main
}

/** Waits until [main]'s container holds a [T] (transactions are posted with a delay) and returns it. */
fun <T : Fragment> shows(main: MainActivity, cls: Class<T>): T {
    waitFor { cls.isInstance(main.supportFragmentManager.findFragmentById(R.id.container)) }
    return cls.cast(main.supportFragmentManager.findFragmentById(R.id.container))!!
}

/** The device is on a Wi-Fi network (Robolectric's default network names no transport). */
fun onWifi() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
    val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** A device of [type] in the selected site, saved as the add-device wizard saves it, with a new MAC each run. */
fun addDevice(type: PrimaryDeviceTypeEnum, name: String = type.meaningfulValue): Device {
    val device = Device().apply {
        this.name = name
        macAddress = "%012X".format(System.nanoTime() and 0xFFFFFFFFFFFFL)
        firmwareVersion = "1.0.0"
        primaryDeviceTypeId = type.objectId
        primaryDeviceType = PrimaryDeviceType().apply { objectId = type.objectId; typeValue = type.value }
        registeredUser = ParseAppInstance.userProfile
        place = AppInstance.instance.userSelectedPlace?.place
    }
    device.objectId = DeviceManager(RuntimeEnvironment.getApplication()).addNewDevice(device)
    check(device.objectId!!.isNotEmpty())
    return device
}

/** A smart-remote hub in the site holding the given remotes (remoteId = position + 1), saved through the app's manager. */
fun hubWith(vararg remotes: Triple<RemoteDeviceTypeEnum, String, String>): Device {
    val hub = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote, "Hub")
    remotes.forEachIndexed { i, (type, modelId, name) ->
        (RuntimeEnvironment.getApplication() as IOTApplication).associatedRemoteDevicesManager.addNewAssociatedRemoteDevices(AssociatedRemoteDevices().apply {
            device = hub
            remoteDeviceType = RemoteDeviceType().apply { objectId = type.objectId }
            remoteDeviceModel = RemoteDeviceModel().apply { objectId = modelId }
            this.name = name
            remoteId = "${i + 1}"
        })
    }
    waitFor { ParseQuery.getQuery<ParseObject>("AssociatedRemoteDevices")
        .whereEqualTo("device", ParseObject.createWithoutData("Device", hub.objectId)).count() == remotes.size }
    return hub
}

private fun splash() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    waitFor(30) { AppInstance.instance.assignedPlaceRolePermissionOwner.isNotEmpty() &&
        AppInstance.instance.primaryDeviceSOLFirmwareMeta != null && shadowOf(splash).peekNextStartedActivity() != null }
    shadowOf(splash).nextStartedActivity // taken off the started list: the screens that follow are looked for there
}

/** The shown device list of Home's page for room [name] ("All Rooms" for the first), all its rows drawn. */
fun list(home: HomeFragment, name: String = "All Rooms"): RecyclerView {
    var list: RecyclerView? = null
    waitFor { // pages of a Home view left for another screen may stay in the fragment manager, detached
        list = home.childFragmentManager.fragments.filterIsInstance<DeviceListFragment>()
            .firstOrNull { it.room.name == name && it.view?.isAttachedToWindow == true }?.view?.findViewById(R.id.recycler_view)
        list != null && list!!.childCount == list!!.adapter!!.itemCount
    }
    return list!!
}

/** The row of the device named [name] in a Home [list]. */
fun row(list: RecyclerView, name: String): View =
    (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.device_name)!!.text.toString() == name }

/** Whether [view] shows [drawable] (as its image, or else its background). */
fun shows(view: View, drawable: Int) =
    ((view as? ImageView)?.drawable ?: view.background)?.constantState == ContextCompat.getDrawable(view.context, drawable)!!.constantState

/** All views under [root] (itself included). */
fun views(root: View): Sequence<View> = sequence {
    yield(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
}

/**
 * The user pulls Home down (the device is loaded and its channel subscribed), sees the device's row, plugs the
 * device in (it reports itself online) and taps its row once it shows so: returns the screen the row opens.
 */
fun <T : Fragment> openFromHome(main: MainActivity, device: Device, cls: Class<T>): T {
    val home = shows(main, HomeFragment::class.java)
    home.onRefresh()
    waitFor { home.binding.mainLayout.refresher.isEnabled }
    fun row(): View? {
        val lists = views(home.binding.mainLayout.pager).filterIsInstance<RecyclerView>().toList()
        for (list in lists) { // the user scrolls to the device's row
            val at = (list.adapter as DevicesListRecyclerAdapter).devices.indexOfFirst { it.objectId == device.objectId }
            if (at >= 0) list.scrollToPosition(at)
        }
        return lists.flatMap { views(it) }.firstOrNull { it.id == R.id.background_transparent_button &&
            (it.parent as View).findViewById<TextView>(R.id.device_name)?.text == device.name }
    }
    waitFor { row() != null }
    plugIn(device)
    waitFor { (row()?.parent as View?)?.findViewById<View>(R.id.toggle)?.isEnabled == true }
    row()!!.performClick()
    return shows(main, cls)
}

/** Taps the row at [position] of a hub's remote [list]. */
fun tapRow(list: RecyclerView, position: Int) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.background_transparent_button)!!.performClick()
}

/** From the hub's screen, the user taps the remote named [name]; if [online], the hub is plugged in and reports itself. */
fun <T : Fragment> openRemote(main: MainActivity, hub: Device, name: String, cls: Class<T>, online: Boolean = true): T {
    val detail = shows(main, DeviceRemoteDetailFragment::class.java)
    waitFor { (detail.binding.mainLayout.recyclerView.adapter?.itemCount ?: 0) > 0 }
    tapRow(detail.binding.mainLayout.recyclerView, detail.associatedRemoteDevices.indexOfFirst { it.name == name })
    val screen = shows(main, cls)
    if (online) {
        val bus = (RuntimeEnvironment.getApplication() as IOTApplication).eventBusManager
        val events = Events().also { bus.register(it) }
        plugIn(hub)
        waitFor { events.any { it.requestCode == 4447 && (it.messageObject as BasePayload).mac == hub.macAddress } }
        bus.unregister(events)
    }
    return screen
}

/** [main] recreated as the system does when the screen turns; returns the new activity. */
fun recreated(main: MainActivity): MainActivity {
    var again: MainActivity? = null
    val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { if (activity is MainActivity) again = activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
    main.application.registerActivityLifecycleCallbacks(callbacks)
    main.recreate()
    waitFor { again != null }
    main.application.unregisterActivityLifecycleCallbacks(callbacks)
    return again!!
}
