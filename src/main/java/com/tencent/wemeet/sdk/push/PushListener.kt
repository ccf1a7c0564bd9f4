/*
 * Lists the hooks PushManager forwards its calls to: application start, channel start and
 * registration, status changes, the message handler, the badge count and showing a notification.
 * The Application, badge Context and badge count may be null, and PushManager.unregister passes a
 * null handler.
 */
package com.tencent.wemeet.sdk.push

import android.app.Application
import android.content.Context

import com.tencent.wemeet.sdk.push.handler.MessageHandler

interface PushListener {
    fun onApplicationInit(application: Application?)
    fun onInitialized(context: Context)
    fun onStart(context: Context)
    fun onRegistered(context: Context, registerId: String)
    fun onStatusChanged(status: Int)
    fun setMessageHandler(
        context: Context, handler: MessageHandler?
    )

    fun setBadgeCount(context: Context?, badgeCount: Int?)

    fun onNotify(notificationId: Int)
}
