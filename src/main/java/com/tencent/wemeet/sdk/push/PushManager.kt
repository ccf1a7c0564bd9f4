/*
 * Single entry point for push features. Each public call forwards to the fixed NoOpPushListener,
 * so none has a visible effect. The exception is PushNotificationManager.cancel, which removes a
 * posted notification through NotificationManagerCompat. getInstance and getPushService both
 * return this same object.
 */
package com.tencent.wemeet.sdk.push

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.tencent.wemeet.sdk.push.handler.MessageHandler

object PushManager {
    /**
     * A val bound to the no-op object, so the listener cannot be replaced at runtime.
     */
    val listener: PushListener = NoOpPushListener

    /** Cancels notifications shown for push messages. */
    val notificationManager = PushNotificationManager

    object PushNotificationManager {
        fun cancel(context: Context, notificationId: Int) {
            // Works through the platform notification service directly, without the listener.
            NotificationManagerCompat.from(context).cancel(notificationId)
        }
    }

    fun getInstance(): PushManager = this

    fun getPushService(): PushManager = this

    /**
     * Hands the Application to onApplicationInit and then to onInitialized, in that order.
     */
    fun init(application: Application) {
        listener.onApplicationInit(application)
        listener.onInitialized(application)
    }

    /** Registers the signed-in user with the push channel. */
    fun register(context: Context, userId: String) {
        listener.onRegistered(context, userId)
    }

    /** Starts the push channel, its messages going to [handler]. */
    fun register(context: Context, handler: MessageHandler) {
        // The handler is installed before onStart, so it is already set when the channel starts.
        listener.setMessageHandler(context, handler)
        listener.onStart(context)
    }

    fun unregister(context: Context) {
        // Only clears the handler; nothing is called to undo the onStart made by register.
        listener.setMessageHandler(context, null)
    }

    fun setNotificationHandler(context: Context, handler: MessageHandler) {
        listener.setMessageHandler(context, handler)
    }

    fun clearBadge(context: Context) {
        // Clearing is expressed as a count of 0, not null.
        listener.setBadgeCount(context, 0)
    }

    /** Shows the push notification held under [notificationId]. */
    fun doNotify(notificationId: Int) {
        listener.onNotify(notificationId)
    }
}
