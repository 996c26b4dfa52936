/*
 * Wraps the default EventBus instance so callers can register, unregister and post events without
 * handling exceptions. Each call catches any Exception and logs it through Timber instead of
 * throwing. MessageEvent is a plain payload that carries a request code plus either an optional
 * object or a topic and message.
 */
package com.brinovio.projectcosmos.manager.reactive.event

import android.content.Context
import android.view.View
import com.brinovio.projectcosmos.manager.base.BaseManager
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class EventBusManager(context: Context) : BaseManager(context) {

    fun register(subscriber: Any) {
        try {
            EventBus.getDefault().register(subscriber)
        } catch (e: Exception) {
            // Failures, such as registering the same subscriber twice or one with no @Subscribe
            // methods, are only logged and never rethrown to the caller.
            Timber.e("Error occurred while , Error = $e")
        }
    }

    fun unregister(unsubscriber: Any) {
        try {
            EventBus.getDefault().unregister(unsubscriber)
        } catch (e: Exception) {
            Timber.e("Error occurred while , Error = $e")
        }
    }

    /**
     * Keeps [subscriber] registered only while [view] is attached to a window, as a list row's
     * holder needs: it registers on attach and unregisters on detach, so the rows of a closed
     * screen stop receiving events and are not held by the bus.
     */
    fun registerWhileAttached(view: View, subscriber: Any) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = register(subscriber)

            override fun onViewDetachedFromWindow(v: View) = unregister(subscriber)
        })
    }

    fun post(msgObject: Any) {
        try {
            EventBus.getDefault().post(msgObject)
        } catch (e: Exception) {
            Timber.e("Error occurred while , Error = $e")
        }
    }

    /**
     * The bus also keeps a sticky event, so subscribers that register later still receive the last
     * one of that type.
     */
    fun postSticky(msgObject: Any) {
        try {
            EventBus.getDefault().postSticky(msgObject)
        } catch (e: Exception) {
            Timber.e("Error occurred while , Error = $e")
        }
    }

    /**
     * Each constructor fills a different subset of fields, and the fields it does not set stay
     * null.
     */
    class MessageEvent {
        var requestCode = -1
        var messageObject: Any? = null
        var topic: String? = null
        var message: String? = null

        constructor(requestCode: Int) {
            this.requestCode = requestCode
        }

        constructor(requestCode: Int, obj: Any) {
            this.requestCode = requestCode
            messageObject = obj
        }

        constructor(requestCode: Int, topic: String, message: String) {
            this.requestCode = requestCode
            this.topic = topic
            this.message = message
        }
    }
}
