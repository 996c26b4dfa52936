// Stand-in for the Anko library's async helpers (doAsync, uiThread, AnkoAsyncContext): the block runs on a
// background executor; uiThread posts to the main looper and is skipped once the receiver is gone.
package org.jetbrains.anko

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

// Unbounded: a task that never returns (a query of an application that is gone, as when tests start the app
// anew in one process) must not hold back the tasks queued after it.
private val executor = Executors.newCachedThreadPool { r ->
    Thread(r).apply { isDaemon = true }
}

fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> = doAsync(null, task)

/** A task that throws hands the error to [exceptionHandler], on the background thread, when one is given. */
fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)?, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return executor.submit<Unit> {
        try {
            context.task()
        } catch (e: Throwable) {
            Log.e("doAsync", "Background task failed", e)
            if (exceptionHandler == null) throw e
            exceptionHandler(e)
        }
    }
}

/** Runs [f] on the main thread with the receiver, unless it was collected, its Activity is finishing or its Fragment detached. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    if (weakRef.get() == null) return false
    // This stub always posts, even from the main thread, where Anko runs f at once, so f here
    // always runs later.
    Handler(Looper.getMainLooper()).post {
        val ref = weakRef.get()
        if (ref != null && !(ref is Activity && ref.isFinishing) && !(ref is Fragment && !ref.isAdded)) f(ref)
    }
    return true
}
