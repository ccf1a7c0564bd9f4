package com.tencent.wemeet.module.ring.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.tencent.wemeet.module.ring.R
import com.tencent.wemeet.module.ring.activity.RingActionActivity
import com.tencent.wemeet.module.ring.broadcast.RingNotificationBroadcastReceiver
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.media.RingtonePlayer
import com.tencent.wemeet.sdk.util.log.LogTag
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

object RingInviteController {

    private val appService: Service = ModuleRuntime.app.getService(22)
    private val notificationManager =
        AppGlobals.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications = HashMap<String, NotificationId>()
    private val nextId = AtomicInteger(1)

    fun init() {}

    init {
        appService.subscribe(0, RingEventCallback())
        LogTag.DEFAULT.i("RingService: init")

        Statistics.statSticky("notification_permission_states", mapOf("enabled" to NotificationManagerCompat.from(AppGlobals.application).areNotificationsEnabled().toString()))
    }

    const val ActionExpand = "com.tencent.wemeet.ring.action.expand"
    const val ActionAccept = "com.tencent.wemeet.ring.action.accept"
    const val ActionDecline = "com.tencent.wemeet.ring.action.decline"

    const val ExtraInviteId = "invite_id"

    fun dispatch(map: Variant.Map) {
        handleEvent(map)
    }

    private fun handleEvent(map: Variant.Map) {
        val id = map.getString("invite_id")
        if (map.getBoolean("show")) {
            showNotification(id, map)
        } else {
            cancelNotification(id)
        }
    }

    private fun cancelNotification(inviteId: String) {
        val id = notifications.remove(inviteId)?.id
        LogTag.DEFAULT.i("id = $id, inviteId = $inviteId")
        if (id == null) {
            LogTag.DEFAULT.e("invite id not found: $inviteId")
            return
        }

        notificationManager.cancel(id)
    }

    private fun showNotification(inviteId: String, params: Variant.Map) {
        val id = notifications.getOrPut(inviteId) { NotificationId(nextId.getAndIncrement()) }.id
        LogTag.DEFAULT.i("id = $id, params = $params")

        val notification = buildNotification(inviteId, params)

        notificationManager.notify(id, notification)
    }

    private fun buildNotification(inviteId: String, params: Variant.Map): Notification {
        val isRinging: Boolean = params.getBoolean("ringing")

        val channel = if (isRinging) Channel.RingingChannel else Channel.NormalChannel
        channel.create()

        val context: Context = AppGlobals.application
        val title = params.getString("title")
        val message = params.getString("body")

        val builder = NotificationCompat.Builder(context, channel.id)
            .setTicker(title)
            .setContentTitle(title)
            .setContentIntent(buildContentIntent(context, isRinging, inviteId))
            .addActionIfNotEmpty(params.getString("decline_text"), buildBroadcastIntent(context, inviteId, ActionDecline, 21105))
            .addActionIfNotEmpty(params.getString("accept_text"), buildActivityIntent(context, inviteId, ActionAccept, 21104))
            .setSmallIcon(R.mipmap.wm_notification_small_icon)
            .setAutoCancel(true)
            .setCategory(Notification.CATEGORY_CALL)
            .setOngoing(isRinging)

        channel.applyTo(builder)

        if (message.isNotEmpty()) {
            builder.setContentText(message)
        }

        return builder.build().also {
            if (isRinging) {
                it.flags = it.flags or Notification.FLAG_INSISTENT or Notification.FLAG_NO_CLEAR
            }
        }
    }

    private fun buildContentIntent(context: Context, isRinging: Boolean, inviteId: String): PendingIntent {
        return if (isRinging) {
            buildActivityIntent(context, inviteId, ActionExpand, 21106)
        } else {
            PendingIntent.getActivity(
                context, 21103,
                context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                    .setPackage(null)
                    .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK),
                getPendingIntentFlags()
            )
        }
    }

    private fun NotificationCompat.Builder.addActionIfNotEmpty(
        name: String,
        intent: PendingIntent
    ): NotificationCompat.Builder {
        if (name.isEmpty()) return this
        addAction(NotificationCompat.Action(0, name, intent))
        return this
    }

    private fun getPendingIntentFlags(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or
                PendingIntent.FLAG_UPDATE_CURRENT or
                PendingIntent.FLAG_ONE_SHOT
        else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT
    }

    private fun buildBroadcastIntent(
        context: Context,
        inviteId: String,
        action: String,
        requestCode: Int
    ): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            Intent(context, RingNotificationBroadcastReceiver::class.java)
                .setAction(action)
                .putExtra(ExtraInviteId, inviteId),
            getPendingIntentFlags()
        )
    }

    private fun buildActivityIntent(
        context: Context,
        inviteId: String,
        action: String,
        requestCode: Int
    ): PendingIntent {
        return PendingIntent.getActivity(
            context,
            requestCode,
            Intent(context, RingActionActivity::class.java)
                .setAction(action)
                .putExtra(ExtraInviteId, inviteId),
            getPendingIntentFlags()
        )
    }

    fun accept(inviteId: String) {
        sendReply(inviteId, 0)
    }

    fun decline(inviteId: String) {
        sendReply(inviteId, 1)
    }

    fun expand(inviteId: String) {
        sendReply(inviteId, 2)
    }

    private fun sendReply(inviteId: String, replyType: Int) {
        appService.call(
            0,
            Variant.CREATOR.ofMap("invite_id" to inviteId, "reply_type" to replyType)
        )
    }

    class NotificationId(private val _id: Int) {
        val id: Int get() = _id
    }

    sealed class Channel(
        val id: String, val soundUri: Uri?,
        val vibration: Boolean, private val displayName: String
    ) {

        object RingingChannel : Channel(
            "com.tencent.wemeet.notification.rs.ringing",
            RingtonePlayer.getRingUri(AppGlobals.application),
            true,
            AppGlobals.application.getString(R.string.wm_ring_ringing_channel_name)
        )

        object NormalChannel : Channel(
            "com.tencent.wemeet.notification.rs.normal",
            null,
            false,
            AppGlobals.application.getString(R.string.wm_ring_normal_channel_name)
        )

        fun create() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

            val channel =
                NotificationChannel(id, displayName, NotificationManager.IMPORTANCE_HIGH)
                    .also { channel ->
                        soundUri?.let {
                            channel.setSound(
                                it,
                                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
                            )
                        }
                        channel.enableVibration(vibration)
                    }

            notificationManager.createNotificationChannel(channel)
        }

        fun applyTo(builder: NotificationCompat.Builder) {
            if (soundUri != null) {
                builder.setSound(soundUri, AudioManager.STREAM_RING)
            } else {
                builder.setNotificationSilent()
            }
        }
    }
}
