package com.tencent.wemeet.sdk.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.tencent.wemeet.sdk.app.AppGlobals

/**
 * Helpers around the system notification settings of this app.
 */
object NotificationUtil {

    /**
     * Opens the system page where the user turns this app's notifications on or off (the app's
     * details page before Android 8.0).
     */
    fun openNotificationSetting(activity: Activity) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        }
        activity.startActivity(intent)
    }

    /**
     * A builder on the given channel. On Android 8.0+ the channel is created first (creating an
     * existing id again only refreshes its name).
     */
    fun createNotificationBuilder(channelId: String, channelName: String): NotificationCompat.Builder {
        val context = AppGlobals.getApplication()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        return NotificationCompat.Builder(context, channelId)
    }
}
