/*
 * Builds the in-meeting notification by handing a caller's Notification.Builder to a replaceable
 * factory. The default factory fills in the title, a tap hint, a timestamp, the small icon and a
 * large icon decoded from AppConfig.appLogoRes. Assigning a new factory changes the content of
 * every later call.
 */
package com.tencent.wemeet.sdk.util

import android.app.Notification
import android.content.Context
import android.graphics.BitmapFactory
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R

object NotificationProvider {

    interface NotificationFactory {
        fun buildNotification(context: Context, builder: Notification.Builder): Notification
    }

    class DefaultNotificationFactory : NotificationFactory {
        override fun buildNotification(context: Context, builder: Notification.Builder): Notification {
            return builder.setContentTitle(context.getString(R.string.wm_in_meeting_notification_title))
                .setContentText(context.getString(R.string.wm_in_meeting_notification_click_tips))
                .setAutoCancel(false)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.wm_notification_small_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, AppConfig.appLogoRes))
                .build()
        }
    }

    var factory: NotificationFactory = DefaultNotificationFactory()

    fun buildNotification(context: Context, builder: Notification.Builder) =
        factory.buildNotification(context, builder)
}
