/*
 * Builds the ongoing in-meeting notification from icon resource ids stored by configure, which
 * also registers this object as the provider's notification factory. configure must run before a
 * notification is built, since both ids start at 0.
 */
package com.tencent.wemeet.module.tmsdk.invitation

import android.app.Notification
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.os.Build
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.NotificationProvider

/**
 * 配置会中常驻通知的图标和内容
 */

object NotificationIconConfigurer : NotificationProvider.NotificationFactory {
    private var smallIconResId: Int = 0
    private var largeIconResId: Int = 0
    private var showLargeIcon: Boolean = true

    override fun buildNotification(context: Context, builder: Notification.Builder): Notification {
        builder.setContentTitle(context.getString(R.string.wm_in_meeting_notification_title))
            .setContentText(context.getString(R.string.wm_in_meeting_notification_click_tips)).setAutoCancel(false)
            .setWhen(System.currentTimeMillis())

        // On API levels above N the small icon is set as an Icon made from the decoded bitmap; on
        // N and below the resource id is passed directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            val bitmap = BitmapFactory.decodeResource(context.resources, smallIconResId)
            builder.setSmallIcon(Icon.createWithBitmap(bitmap))
        } else {
            builder.setSmallIcon(smallIconResId)
        }
        if (showLargeIcon) {
            val largeIcon = BitmapFactory.decodeResource(context.resources, largeIconResId)
            builder.setLargeIcon(largeIcon)
        }
        return builder.build()
    }

    /**
     * A large icon id of 0 forces showLargeIcon to false whatever the argument says, so
     * buildNotification never tries to decode resource 0 for the large icon.
     */
    fun configure(smallIconResId: Int, largeIconResId: Int, showLargeIcon: Boolean) {
        this.showLargeIcon = showLargeIcon
        this.smallIconResId = smallIconResId
        this.largeIconResId = largeIconResId
        if (largeIconResId == 0) {
            this.showLargeIcon = false
        }
        // Registering comes last, so the fields are already set by the time NotificationProvider
        // can use this factory.
        NotificationProvider.factory = this
    }
}
