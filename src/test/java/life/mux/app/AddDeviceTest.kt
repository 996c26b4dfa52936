/*
 * Drives the add-device flows end to end under Robolectric: a smart plug goes through the wizard
 * from Wi-Fi choice to save, an AC and a multimedia remote are added to a smart-remote hub, and
 * two failure paths are checked, a missing room or an already-saved MAC, and a device Wi-Fi that
 * cannot be joined. The private helpers build on one another in a fixed order. mainWithRoom
 * prepares the signed-in activity, a room, location and scan results. wizardJoiningDeviceWifi
 * opens the plug wizard and taps the device's network. provision then sends the password, takes
 * the device's reply and fills the configuration dialog up to Step_5. Results are read from the
 * app's views and straight from the Parse backend through ParseQuery.
 */
package life.mux.app

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.parse.ParseObject
import com.parse.ParseQuery
import life.mux.app.application.IOTApplication
import life.mux.app.core.infrastructure.business.`object`.AppInstance
import life.mux.app.repository.network.parse.enums.DeviceAddStatusEnum
import life.mux.app.repository.network.parse.enums.DeviceTypeEnum
import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.Room
import life.mux.app.ui.activity.MainActivity
import life.mux.app.ui.fragment.add_device.AddDeviceFragment
import life.mux.app.ui.fragment.add_device.DeviceConfigurationDialogFragment
import life.mux.app.ui.fragment.add_device.SelectDeviceTypeFragment
import life.mux.app.ui.fragment.add_device.WifiSearchDialogFragment
import life.mux.app.ui.adapter.WifiSSIDRecyclerAdapter
import life.mux.app.ui.fragment.home.HomeFragment
import life.mux.app.ui.fragment.add_device.remote.SearchAcRemoteMakeFragment
import life.mux.app.ui.fragment.add_device.remote.SelectAcDetailFragment
import life.mux.app.ui.fragment.add_device.remote.SelectMultimediaDetailFragment
import life.mux.app.ui.fragment.devices.device_setting_popups.SelectRemoteDeviceTypeDialogFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceAddIntoRemoteFragment
import life.mux.app.ui.fragment.devices.smat_remote.DeviceRemoteDetailFragment
import android.view.View
import android.widget.TextView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowToast

/** Adding a device through the wizard (Wi-Fi, TCP provisioning, name, room, save) and IR remotes to a hub. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddDeviceTest {

    /**
     * A getter, so each use reads the application of the running test instead of one captured when
     * the class was made; the cast assumes the test application is an IOTApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as IOTApplication

    /** Signed in with a site holding the room [roomName] (loaded on Home); location allowed, Wi-Fi scan showing a device. */
    private fun mainWithRoom(roomName: String): MainActivity {
        val main = signedInWithSite()
        // The room is saved through the app's RoomManager on the selected site. Only after Home's
        // refresh and the wait below does it appear in AppInstance.myRooms, which the room-spinner
        // lookups in the tests index into.
        app.roomManager.addNewRoom(Room().apply {
            name = roomName
            user = com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance.userProfile
            place = AppInstance.instance.userSelectedPlace?.place
        })
        shows(main, HomeFragment::class.java).onRefresh()
        waitFor { AppInstance.instance.myRooms.any { it.name == roomName } }
        // Coarse location and an enabled GPS provider are set up front; HomeTest shows that the
        // add button asks for both before the device type picker opens.
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Two scan results, the home network and one whose SSID starts with "mux-".
        // wizardJoiningDeviceWifi picks the device by that prefix and waits for exactly 2 rows, so
        // this list and that count must change together.
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setScanResults(listOf(
            ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:55", "[WPA2-PSK]", -40, 2412),
            ShadowScanResult.newInstance("mux-A4CF12", "00:11:22:33:44:66", "[WPA2-PSK]", -50, 2412)))
        // The activity is returned with Home already refreshed, so the room can be found by name
        // from here on.
        return main
    }

    /** From Home's add button to the wizard of the smart plug; taps the device's Wi-Fi in the search dialog. */
    private fun wizardJoiningDeviceWifi(main: MainActivity): AddDeviceFragment {
        // The add button opens the type picker, and the plug icon opens the wizard for that type.
        main.binding.ftAddIcon.performClick()
        val types = shows(main, SelectDeviceTypeFragment::class.java)
        types.binding.icPlug.performClick()
        val wizard = shows(main, AddDeviceFragment::class.java)
        wizard.binding.mainLayout.btConnectDevice.performClick()
        // The search dialog is found by its tag, and its view can arrive after the click. The wait
        // is for the view, not just the fragment, because the RecyclerView is looked up inside it.
        waitFor { main.supportFragmentManager.findFragmentByTag(WifiSearchDialogFragment.KEY_DIALOG_FRAGMENT_WIFI_SEARCH)?.view != null }
        val search = main.supportFragmentManager.findFragmentByTag(WifiSearchDialogFragment.KEY_DIALOG_FRAGMENT_WIFI_SEARCH)!!
        val list = search.view!!.findViewById<RecyclerView>(R.id.all_wifi_ssid_rv)!!
        // Both scan results must be listed before a row is picked; otherwise indexOfFirst could
        // search a partial list.
        waitFor { list.adapter!!.itemCount == 2 }
        // The tap on the device's row, as its bound view holder takes it.
        val adapter = list.adapter as WifiSSIDRecyclerAdapter
        // A view holder is created and bound by hand at the device's index, instead of taking a
        // laid-out child. The click below then goes through the listener the adapter itself
        // attaches at bind time.
        val holder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, adapter.wifiSSID.indexOfFirst { it.startsWith("mux-") })
        holder.textView.performClick()
        return wizard
    }

    /** Sends the home Wi-Fi's password, waits for the device's info and ack over TCP, names it "Kettle" as a plug. */
    private fun provision(main: MainActivity, wizard: AddDeviceFragment) {
        // Expects the wizard already at Step_1, with the device's Wi-Fi joined by
        // wizardJoiningDeviceWifi.
        val content = wizard.binding.mainLayout
        content.wifiPasswordText11.setText("homepass1")
        // The same connect button, pressed a second time, now sends the typed password. The alert
        // that follows is confirmed with its positive button.
        content.btConnectDevice.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Step_4 comes only after the exchange with the device, so this wait gets the longer limit
        // of 30.
        waitFor(30) { wizard.step == DeviceAddStatusEnum.Device_Add_Status_Step_4 }
        // The configuration dialog is found by its tag once Step_4 is reached, and its view is
        // awaited before any field is set.
        val config = main.supportFragmentManager.findFragmentByTag(
            DeviceConfigurationDialogFragment.KEY_DIALOG_FRAGMENT_DEVICE_CONFIGURATION)!!
        waitFor { config.view != null }
        config.view!!.findViewById<EditText>(R.id.device_name_et)!!.setText("Kettle")
        // Spinner position 4 must map to Device_Type_Plug, which is what the next wait checks; if
        // the spinner's order changes, that wait never ends.
        config.view!!.findViewById<Spinner>(R.id.device_type_spinner)!!.setSelection(4)
        waitFor { AppInstance.instance.selectedDeviceTypeEnum == DeviceTypeEnum.Device_Type_Plug }
        config.view!!.findViewById<android.view.View>(R.id.save_button)!!.performClick()
        // Saving the dialog moves the wizard to Step_5, where the name, MAC, type and room spinner
        // are shown.
        waitFor { wizard.step == DeviceAddStatusEnum.Device_Add_Status_Step_5 }
    }

    /** The first row of Home's first page (all devices), laid out. */
    private fun firstRow(home: HomeFragment): View? {
        // The first child fragment of Home that holds a recycler_view is the first page. The
        // result is null while no page has one yet, which firstRow passes on.
        val rows = home.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create its child
        // rows; without it, getChildAt(0) can find none.
        rows?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows?.layout(0, 0, 1080, 1920)
        return rows?.getChildAt(0)
    }

    @Test
    fun addASmartPlugSavesItWithItsRoom() {
        // nanoTime makes the room name unique, so the lookup by name finds this test's room even
        // when rooms of earlier runs remain on the backend.
        val room = "Kitchen ${System.nanoTime()}"
        val main = mainWithRoom(room)
        val wizard = wizardJoiningDeviceWifi(main)
        waitFor { wizard.step == DeviceAddStatusEnum.Device_Add_Status_Step_1 }
        val content = wizard.binding.mainLayout
        // At Step_1 the network spinner holds only the home network: of the two scan results, the
        // device's own SSID is not offered, giving a count of 1.
        assertEquals("HomeNet", content.wifiListSpinner.selectedItem)
        assertEquals(1, content.wifiListSpinner.adapter.count)
        provision(main, wizard)
        // The MAC shown at Step_5 is the one the device reported during provisioning; it is the
        // key used below to find the saved row.
        val mac = content.macValue.text.toString()
        assertEquals(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.value, content.typeValue.text.toString())
        assertEquals("Kettle", content.etEditDeviceName.text.toString())
        // The +1 is needed because the spinner has one extra entry ahead of the rooms; for
        // example, the room at index 0 of myRooms is chosen with position 1.
        content.step5RoomSpinner.setSelection(AppInstance.instance.myRooms.indexOfFirst { it.name == room } + 1)
        content.done.performClick()

        // Saving ends with the wizard fragment leaving the activity, which is what this longer
        // wait watches for.
        waitFor(30) { !wizard.isAdded }
        // single() fails on zero or on several Device rows with this MAC, so it also checks that
        // no duplicate was saved.
        val saved = ParseQuery.getQuery<ParseObject>("Device").whereEqualTo("macAddress", mac).find().single()
        assertEquals("Kettle", saved.getString("name"))
        assertEquals(DeviceTypeEnum.Device_Type_Plug.objectId, saved.getParseObject("deviceType")!!.objectId)
        assertEquals(AppInstance.instance.userSelectedPlace?.place?.objectId, saved.getParseObject("place")!!.objectId)
        assertEquals("HomeNet", saved.getString("wifiSSID"))
        // The room is linked by a separate AssociatedRoomDevices row; include("room") loads the
        // room so its name can be read without another query.
        val link = ParseQuery.getQuery<ParseObject>("AssociatedRoomDevices").whereEqualTo("device", saved).include("room").find().single()
        assertEquals(room, link.getParseObject("room")!!.getString("name"))
        assertEquals("Device added.", ShadowToast.getTextOfLatestToast())

        // Back on Home the app is on MQTT again: the plug, now on the home Wi-Fi, shows online and a tap switches it.
        shows(main, SelectDeviceTypeFragment::class.java)
        // Back from the type picker returns to Home, which reloads its list.
        main.onBackPressed()
        val home = shows(main, HomeFragment::class.java)
        // a tap redraws the row: look its toggle up each time
        val toggle = { row(list(home), "Kettle").findViewById<View>(R.id.toggle)!! }
        // Any exception from the lookup counts as false, so the wait goes on rather than failing.
        waitFor { runCatching { toggle().isEnabled }.getOrDefault(false) } // once the reloaded list holds it
        toggle().performClick()
        // The on drawable on the toggle shows that the switch reached the device and came back.
        waitFor { shows(toggle(), R.drawable.device_state_on) }
    }

    @Test
    fun addAnAcRemoteToASmartRemoteHub() {
        val main = signedInWithSite()
        // The hub is saved straight to the backend as a Smart_Remote device. Home's refresh and
        // the wait below bring it into allDevices.
        val hub = addDevice(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote, "Hub")
        shows(main, HomeFragment::class.java).onRefresh()
        waitFor { AppInstance.instance.allDevices.any { it.objectId == hub.objectId } }
        // The hub's row on Home's first page (all devices) opens its screen.
        val home = shows(main, HomeFragment::class.java)
        // firstRow lays out the page itself, so this wait ends once the hub's row exists.
        waitFor { firstRow(home) != null }
        firstRow(home)!!.findViewById<View>(R.id.background_transparent_button)!!.performClick()
        val detail = shows(main, DeviceRemoteDetailFragment::class.java)
        // A hub with no remotes shows its no-item label, which marks that its remote list has
        // loaded.
        waitFor { detail.binding.mainLayout.noItemLabel.visibility == View.VISIBLE }
        detail.binding.mainLayout.addirDevice.performClick()
        shows(main, SelectRemoteDeviceTypeDialogFragment::class.java).binding.cardAC.performClick()

        val makes = shows(main, SearchAcRemoteMakeFragment::class.java)
        waitFor { makes.binding.recyclerView.adapter?.itemCount == 2 } // every AC make at first
        // Typing "polar" leaves only "Polar Air", so matching does not depend on letter case.
        makes.binding.makeEt!!.setText("polar")
        waitFor { makes.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals(listOf("Polar Air"), makes.makeStrs)
        // onItemClick is called directly with position 0, the only row left after filtering.
        makes.onItemClick(makes.binding.recyclerView, 0)

        val models = shows(main, SelectAcDetailFragment::class.java)
        assertEquals(listOf("PA 12"), models.modelStrs)
        models.onItemClick(models.binding.mainLayout.modelListRecyclerview, 0)
        val save = shows(main, DeviceAddIntoRemoteFragment::class.java)
        // The name field starts out as the chosen model, which the user then changes.
        assertEquals("PA 12", save.binding.deviceNameEdt.text.toString())
        save.binding.deviceNameEdt.setText("Bedroom AC")
        save.binding.btnSelectDevices.performClick()

        // Saving returns to the hub's screen, shown anew, whose list then holds the new remote.
        val back = shows(main, DeviceRemoteDetailFragment::class.java)
        waitFor { back.binding.mainLayout.recyclerView.adapter?.itemCount == 1 }
        assertEquals("Bedroom AC", back.associatedRemoteDevices.single().name)
        // The hub is matched by a pointer built from its objectId, with no fetch.
        val row = ParseQuery.getQuery<ParseObject>("AssociatedRemoteDevices")
            .whereEqualTo("device", ParseObject.createWithoutData("Device", hub.objectId)).find().single()
        assertEquals("Bedroom AC", row.getString("name"))
        // The only remote added to this hub is stored with remoteId "1", and its type and model
        // with the objectIds checked next.
        assertEquals("1", row.getString("remoteId"))
        assertEquals("RDTypeAC01", row.getParseObject("remoteDeviceType")!!.objectId)
        assertEquals("RModAC0003", row.getParseObject("remoteDeviceModel")!!.objectId)

        // Multimedia, chosen in the list and then Next: its make button lists the multimedia makes.
        back.binding.mainLayout.addirDevice.performClick()
        shows(main, SelectRemoteDeviceTypeDialogFragment::class.java).binding.run { multimedia.isChecked = true; nextButton.performClick() }
        val media = shows(main, SelectMultimediaDetailFragment::class.java)
        media.binding.mainLayout!!.makeBtn.performClick()
        val mediaMakes = shows(main, SearchAcRemoteMakeFragment::class.java)
        // Only one multimedia make is listed, so it is picked without typing a filter.
        waitFor { mediaMakes.binding.recyclerView.adapter?.itemCount == 1 }
        mediaMakes.onItemClick(mediaMakes.binding.recyclerView, 0)
        // After the make is picked, the multimedia screen's make button shows it and its model
        // list holds the make's single model.
        assertEquals(listOf("Soundwave", "SW Home"), listOf(media.binding.mainLayout!!.makeBtn.text.toString()) + media.modelStrs)
        assertEquals(listOf("SW Home"), shows(main, SelectAcDetailFragment::class.java).modelStrs)
    }

    @Test
    fun aRoomIsNeededAndADeviceAlreadyAddedIsRefused() {
        // The room name is unique again, but here the room is chosen by position, not by name.
        val main = mainWithRoom("Hall ${System.nanoTime()}")
        // A device with the MAC that the device on provisioning reports is already saved.
        val mac = java.net.Socket("127.0.0.1", 9998).use { socket ->
            socket.getOutputStream().write("PG-A\n".toByteArray())
            // The test talks to the provisioning endpoint itself over TCP and reads the first line
            // of the reply as JSON. Its mac is the value the wizard later shows, as the assertion
            // after provisioning checks.
            JSONObject(socket.getInputStream().bufferedReader().readLine()).getString("mac")
        }
        // A Device row with only this MAC and a name, so the wizard's save must refuse on the MAC
        // alone.
        ParseObject("Device").apply { put("macAddress", mac); put("name", "Old") }.save()
        val wizard = wizardJoiningDeviceWifi(main)
        waitFor { wizard.step == DeviceAddStatusEnum.Device_Add_Status_Step_1 }
        provision(main, wizard)
        val content = wizard.binding.mainLayout
        assertEquals(mac, content.macValue.text.toString())

        // Done with position 0 still selected, so no room is chosen.
        content.done.performClick()
        assertEquals("Please select a room", ShadowToast.getTextOfLatestToast())
        // The room check refuses before saving and keeps the wizard at Step_5.
        assertEquals(DeviceAddStatusEnum.Device_Add_Status_Step_5, wizard.step)
        // Position 1 is the first room, past the spinner's leading entry.
        content.step5RoomSpinner.setSelection(1)
        content.done.performClick()
        // The refusal of an already-saved device sends the wizard back to Step_0, after the server
        // round trip.
        waitFor(30) { wizard.step == DeviceAddStatusEnum.Device_Add_Status_Step_0 }
        assertEquals("Device already added",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The earlier row is still the only one with this MAC, so nothing was saved on refusal.
        assertEquals(1, ParseQuery.getQuery<ParseObject>("Device").whereEqualTo("macAddress", mac).count())
    }

    @Test
    fun theDeviceWifiNotJoinedKeepsTheWizardOnItsFirstStep() {
        // A fixed room name is enough, since no room is looked up in this test.
        val main = mainWithRoom("Hall")
        // The WifiManager shadow is made to fail when a network is added, so joining the device's
        // Wi-Fi fails.
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setAddNetworkFailure()
        val wizard = wizardJoiningDeviceWifi(main)
        waitFor { ShadowToast.getTextOfLatestToast() == "Couldn't connect to \"Mux Life's\" Wifi. Try again!" }
        // The failure leaves the wizard at Step_0: it never reaches Step_1.
        assertEquals(DeviceAddStatusEnum.Device_Add_Status_Step_0, wizard.step)
    }
}
