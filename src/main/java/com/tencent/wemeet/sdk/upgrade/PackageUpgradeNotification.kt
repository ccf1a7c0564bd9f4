/*
 * Links an upgrade service from the module runtime to one system notification and to APK
 * installation. When the object is first touched, its properties are built, and then the init
 * block subscribes two handlers to the service. One handler installs the package at the path it is
 * given. The other posts or removes notification id 2, depending on the "show" flag. The tap
 * action and the optional cancel button are broadcast PendingIntents built once. startDownload and
 * cancelDownload send plain calls to the same service.
 */
package com.tencent.wemeet.sdk.upgrade

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

internal object PackageUpgradeNotification {

    /**
     * Fetched once when the object initializes; every subscription and call in this object goes
     * through this one service.
     */
    private val service = ModuleRuntime.app.getService(26)
    /**
     * A getter, so the application is read again on each access rather than cached.
     */
    private val context: Context get() = AppGlobals.getApplication()

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Distinct request codes keep the tap and cancel PendingIntents as separate entries instead of
     * one updating the other.
     */
    private val cancelDownloadIntent =
        createBroadcastPendingIntent(
            PackageNotificationReceiver.Action.CANCEL_DOWNLOAD.createIntent(context),
            52370
        )

    private val contentIntent =
        createBroadcastPendingIntent(
            PackageNotificationReceiver.Action.CLICK.createIntent(context),
            52369
        )

    /**
     * Runs after the properties above are initialized, so service and both PendingIntents exist
     * before any event can arrive.
     */
    init {
        service.subscribe(1, ::handlePackagePath)
        service.subscribe(0, ::handleAlertMessage)
    }

    // Subscriptions are set up when the object is first accessed.
    fun init() {
    }

    private fun handlePackagePath(data: Variant.Map) {
        installPackage(data.getString("package_path"))
    }

    /**
     * A true "show" posts or refreshes the notification; anything else removes it.
     */
    private fun handleAlertMessage(data: Variant.Map) {
        if (data.getBoolean("show")) {
            showNotification(data)
        } else {
            cancelNotification()
        }
    }

    fun cancelDownload() {
        service.call(2, null)
    }

    fun startDownload() {
        service.call(1, null)
    }

    private fun cancelNotification() {
        // Uses id 2, the same id postNotification posts under, so only that notification is
        // removed.
        notificationManager.cancel(2)
    }

    private fun showNotification(map: Variant.Map) {
        val title = map.getString("title")
        val dismissible = map.getBoolean("dismissible")
        val cancelButton = map.getString("cancel_button")
        val progress = map.getInt("progress")
        postNotification(title, dismissible, progress, cancelButton)
    }

    private fun installPackage(path: String) {
        AppConfig.installApk(path)
    }

    private fun postNotification(title: String, dismissible: Boolean, progress: Int, cancelText: String) {
        // Channels exist only from API 26; creating one on each post with the same id does not add
        // a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        val builder = NotificationCompat.Builder(context, PACKAGE_UPGRADE_CHANNEL_ID)
        // An ongoing notification cannot be cleared by the user
        builder.setOngoing(false == dismissible)
        // With auto-cancel off, tapping leaves the notification in place until the service sends
        // "show" false.
        builder.setAutoCancel(false)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        builder.setSmallIcon(R.mipmap.wm_notification_small_icon)
        builder.setContentIntent(contentIntent)
        builder.setContentTitle(title)

        // A progress of 40 gives a 40-of-100 bar; a negative value such as -1 leaves out the bar.
        if (progress >= 0) {
            builder.setProgress(100, progress, false)
        }
        // An empty cancel_button string means no action button is added.
        if (cancelText.isNotEmpty()) {
            builder.addAction(0, cancelText, cancelDownloadIntent)
        }

        val notification = builder.build()
        // Reposting under the fixed id 2 replaces the shown notification, so progress updates
        // refresh one entry instead of stacking.
        notificationManager.notify(2, notification)
    }

    @TargetApi(26)
    private fun createNotificationChannel() {
        val name = AppGlobals.getApplication().getString(R.string.wm_package_update_notification_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(PACKAGE_UPGRADE_CHANNEL_ID, name, importance)
        channel.description = name
        channel.enableVibration(false)
        // A null sound with high importance lets the notification pop up without playing a tone.
        channel.setSound(null, null)
        notificationManager.createNotificationChannel(channel)
    }

    private fun createBroadcastPendingIntent(intent: Intent, requestCode: Int): PendingIntent {
        // FLAG_IMMUTABLE exists only from API 23, hence the version check; FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing matching PendingIntent.
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags)
    }

    private const val PACKAGE_UPGRADE_CHANNEL_ID =
        "com.tencent.wemeet.sdk.meeting.premeeting.login.viewmodel.PackageUpgradeVm.channel_id"

}
