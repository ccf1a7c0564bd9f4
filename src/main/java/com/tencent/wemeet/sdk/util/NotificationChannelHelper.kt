/*
 * Prepares Notification.Builder instances with sound and vibration turned off, and opens the
 * system notification settings page for an app. On Android O and later, the builder is tied to a
 * notification channel that is registered with the NotificationManager first. On older versions,
 * the silence is set on the builder itself.
 */
package com.tencent.wemeet.sdk.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object NotificationChannelHelper {
    fun createChannelBuilder(channelId: String, channelName: String): Notification.Builder {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                AppGlobals.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel =
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            notificationChannel.description = channelName
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)
            // The channel is registered before the builder refers to its id. Registering an
            // existing id again does not reset settings the user has changed.
            notificationManager.createNotificationChannel(notificationChannel)
            Notification.Builder(AppGlobals.application, channelId)
        } else {
            // Below O there are no channels, so a one-element 0 ms vibration pattern and a null
            // sound keep the notification silent.
            Notification.Builder(AppGlobals.application)
                .setVibrate(longArrayOf(0L))
                .setSound(null)
        }
    }

    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            // Before O, the same action string is sent with "app_package" and "app_uid" extras
            // instead of EXTRA_APP_PACKAGE.
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "[notification_setting] open setting failed, error=${e.message}", null, "unknown_file", "unknown_method", 0)
        }
    }
}
