/*
 * Polls done(), running Robolectric's paused main looper forward 50 ms at a time alongside 50 ms
 * real sleeps. This lets server replies from other threads and delayed main-thread posts run; it
 * fails with "timed out" after the given seconds.
 */
package life.mux.app

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, its clock moving with real time, until [done] holds: the servers answer on other threads,
 * callbacks come back on main, and posted delays run out.
 */
fun waitFor(seconds: Int = 60, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
}
