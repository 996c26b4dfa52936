/*
 * Orders Wi-Fi scan results by signal level, strongest first.
 */
package life.mux.app.ui.fragment.add_device

import android.net.wifi.ScanResult

/**
 * WIFI List Comparator
 */
class WifiListComparator<T> : Comparator<T> {

    override fun compare(o: T, o1: T): Int {

        // The arguments are swapped to give descending order: level -40 sorts before -70.
        return compareValues((o1 as ScanResult).level
                , (o as ScanResult).level)
    }
}
