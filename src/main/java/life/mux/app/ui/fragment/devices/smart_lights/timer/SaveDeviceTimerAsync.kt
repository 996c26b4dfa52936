/*
 * Anko doAsync body that only hands control back to the UI thread, where SaveDeviceTimerDismiss
 * closes the progress dialog and calls restartTimer.
 */
package life.mux.app.ui.fragment.devices.smart_lights.timer

import kotlin.jvm.internal.Lambda

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SaveDeviceTimerAsync(private val fragment: AddSmartLightsTimerFragment) :
    Lambda<Unit>(1),
    kotlin.jvm.functions.Function1<AnkoAsyncContext<AddSmartLightsTimerFragment>, Unit> {
    override fun invoke(it: AnkoAsyncContext<AddSmartLightsTimerFragment>) {
        it.uiThread(SaveDeviceTimerDismiss(fragment))
    }

}
