/*
 * Sorts Wi-Fi scan results by signal level, highest first, in the same way as WifiListComparator.
 */
package life.mux.app.ui.fragment.add_device

import android.net.wifi.ScanResult

/**
 * Wifi Receiver Comparator
 */
class WifiReceiverComparator<T : Any?> : Comparator<T> {

    override fun compare(o: T, o1: T): Int {

        // Swapping o1 and o gives descending order, so -50 sorts before -80.
        return compareValues((o1 as ScanResult).level,
                (o as ScanResult).level)
    }
}
