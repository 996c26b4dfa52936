/*
 * Anko doAsync body that attaches the given timer to the fragment's device on the background
 * thread, then runs SaveDeviceTimerStoreDismiss on the UI thread to close the progress dialog and
 * call restartTimer.
 */
package life.mux.app.ui.fragment.devices.smart_lights.timer

import kotlin.jvm.internal.Lambda

import life.mux.app.repository.network.parse.model.DeviceTimer

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SaveDeviceTimerStoreAsync(
    private val fragment: AddSmartLightsTimerFragment,
    private val deviceTimer: DeviceTimer
) : Lambda<Unit>(1),
    kotlin.jvm.functions.Function1<AnkoAsyncContext<AddSmartLightsTimerFragment>, Unit> {
    override fun invoke(it: AnkoAsyncContext<AddSmartLightsTimerFragment>) {
        fragment.device?.deviceTimer = deviceTimer
        it.uiThread(SaveDeviceTimerStoreDismiss(fragment))
    }

}
