package com.tencent.wemeet.sdk.meeting.inmeeting

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.os.Build
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.NotificationChannelHelper
import com.tencent.wemeet.sdk.util.NotificationProvider

/**
 * Base of the foreground services kept alive during a meeting; both post the same ongoing
 * notification.
 */
abstract class BaseInMeetingForegroundService : Service() {

    /**
     * The in-meeting notification from NotificationProvider; a tap on it brings the app's task back
     * to the front.
     */
    protected fun buildNotification(): Notification {
        val builder = NotificationChannelHelper.createChannelBuilder(
            CHANNEL_ID, getString(R.string.wm_in_meeting_notification_title)
        ).setOngoing(true)
        packageManager.getLaunchIntentForPackage(packageName)?.let { launchIntent ->
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launchIntent, flags))
        }
        return NotificationProvider.buildNotification(this, builder)
    }

    companion object {
        private const val CHANNEL_ID = "in_meeting"
    }
}
