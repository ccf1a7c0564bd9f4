/*
 * Implements every PushListener callback with an empty body. PushManager uses it as its listener,
 * so any of its calls can be made at any time without registration, message delivery, a badge
 * change or a notification taking place.
 */
package com.tencent.wemeet.sdk.push

import android.app.Application
import android.content.Context

import com.tencent.wemeet.sdk.push.handler.MessageHandler

object NoOpPushListener : PushListener {
    override fun onApplicationInit(application: Application?) {
        // no-op
    }

    override fun onInitialized(context: Context) {
        // no-op
    }

    override fun onStart(context: Context) {
        // no-op
    }

    override fun onRegistered(context: Context, registerId: String) {
        // no-op
    }

    override fun onStatusChanged(status: Int) {
        // no-op
    }

    override fun setMessageHandler(context: Context, handler: MessageHandler?) {
        // no-op
    }

    override fun setBadgeCount(context: Context?, badgeCount: Int?) {
        // no-op
    }

    override fun onNotify(notificationId: Int) {
        // no-op
    }
}
