/*
 * Ends the host process and then fires a PendingIntent from a separate started service. The
 * scheduler passes the host pid and the intent as extras. The service kills that pid, sends the
 * intent, stops itself, and kills its own process in onDestroy. Because the kill comes first, the
 * host pid has already been signalled when the intent is sent.
 */
package com.tencent.wemeet.sdk.os

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Process
import android.util.Log
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class RebootService : Service() {
    companion object RebootScheduler {
        @Suppress("unused")
        fun scheduleReboot(context: Context, hostPid: Int, pendingIntent: PendingIntent) {
            // The extra keys must match the ones read in onStartCommand.
            context.startService(
                Intent(
                    context,
                    RebootService::class.java
                ).putExtra("host-pid", hostPid)
                    .putExtra("pending-intent", pendingIntent)
            )
            Log.i("RebootService", "scheduleReboot: $hostPid")
        }
    }

    /**
     * The service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i("RebootService", "onStartCommand: ")
        intent?.let {
            // -1 means no pid was supplied, and then no kill is attempted.
            val hostPid: Int = it.getIntExtra("host-pid", -1)
            if (hostPid != -1) Process.killProcess(hostPid)
            val pendingIntent = it.getParcelableExtra<PendingIntent>("pending-intent")
            if (pendingIntent != null) {
                try {
                    pendingIntent.send()
                } catch (e: PendingIntent.CanceledException) {
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                        "send pending intent failed, already canceled. ${e.message}", null,
                        "unknown_file", "unknown_method", 0
                    )
                }
            }
        }

        // Stopping leads to onDestroy, which ends this process.
        stopSelf()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The service runs in its own process, which ends together with it
        Process.killProcess(Process.myPid())
    }
}
