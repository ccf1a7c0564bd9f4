/*
 * Keeps a foreground notification and an in-meeting floating window alive while a meeting runs,
 * and hands saved screen state across a task removal. Callers use the companion object as a
 * controller: each call sends a local broadcast, and the receiver registered in onCreate turns it
 * into a window or service change. The companion fields are shared with the running instance:
 * localBroadcastManager exists only between onCreate and onDestroy, so calls outside that span are
 * dropped. serviceAllowed must be set to true before the service starts; otherwise onCreate stops
 * it at once.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.IBinder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tencent.wemeet.sdk.app.ActivityCallbacksAdapter
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.putVariant
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.meeting.inmeeting.view.autohide.AutoHideController
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Used for both startForeground and cancelNotification, so both must use this same id or the
 * notification stays up.
 */
const val NOTIFICATION_ID = 2022072812
/**
 * Each action below reaches the receiver only if onCreate also adds it to the IntentFilter.
 */
const val ACTION_STOP = "com.tencent.wemeet.app.InMeetingForegroundService.ACTION_STOP"
const val START_FLOATING_WINDOW_ACTION = "com.tencent.wemeet.app.InMeetingForegroundService.ACTION_START_FLOATING_WINDOW"
const val STOP_FLOATING_WINDOW_ACTION = "com.tencent.wemeet.app.InMeetingForegroundService.ACTION_STOP_FLOATING_WINDOW"
const val START_RECORD_WINDOW_ACTION = "com.tencent.wemeet.app.InMeetingForegroundService.ACTION_START_RECORD_WINDOW"
const val STOP_RECORD_WINDOW_ACTION = "com.tencent.wemeet.app.InMeetingForegroundService.ACTION_STOP_RECORD_WINDOW"
const val HIDE_RECORD_WINDOW_ACTION = "com.tencent.wemeet.app.InMeetingForegroundService.ACTION_HIDE_RECORD_WINDOW"
const val UNHIDE_RECORD_WINDOW_ACTION = "com.tencent.wemeet.app.InMeetingForegroundService.ACTION_UNHIDE_RECORD_WINDOW"
const val UPDATE_SHARE_AUDIO_STATE_ACTION =
    "com.tencent.wemeet.app.InMeetingForegroundService.ACTION_UPDATE_SHARE_AUDIO_STATE"

class InMeetingForegroundService : BaseInMeetingForegroundService() {

    /**
     * LocalBroadcastManager.sendBroadcast delivers later on the main looper, so these methods
     * return before the window or service has changed.
     */
    companion object : InMeetingForegroundServiceController {
        /**
         * Doubles as the alive flag: it is set in the allowed branch of onCreate and nulled in
         * onDestroy.
         */
        private var localBroadcastManager: LocalBroadcastManager? = null
        /**
         * When this is false, onCreate treats the start as a system restart and shuts the service
         * down.
         */
        private var serviceAllowed: Boolean = false
        /**
         * Written only by onTaskRemoved. onDestroy also clears it, so the extras can be read only
         * while the service is still running after its task is gone.
         */
        private var savedExtras: Bundle? = null
        /**
         * Read only by the log in stop().
         */
        private var runningStatus = RuningStatus.None

        fun setServiceAllowed(allowed: Boolean) {
            serviceAllowed = allowed
        }

        fun clearSavedInfo() {
            savedExtras = null
        }

        fun takeSavedExtras(): Bundle? {
            // 拿走后立刻清空，以免影响下次获取
            val extras = savedExtras
            savedExtras = null
            return extras
        }

        /**
         * Does not check runningStatus; if no service exists, the broadcast is dropped without a
         * trace.
         */
        override fun stop() {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "runningStatus $runningStatus", null,
                "unknown_file", "unknown_method", 0)
            sendAction(ACTION_STOP)
        }

        /**
         * The map travels in a Bundle under the key "extra", which the receiver reads back. It is
         * ignored while a window is already shown.
         */
        override fun startFloatingWindow(extra: Variant.Map) {
            sendActionWithExtra(START_FLOATING_WINDOW_ACTION, extra)
        }

        override fun stopFloatingWindow() {
            sendAction(STOP_FLOATING_WINDOW_ACTION)
        }

        override fun startRecordWindow() {
            sendAction(START_RECORD_WINDOW_ACTION)
        }

        override fun stopRecordWindow() {
            sendAction(STOP_RECORD_WINDOW_ACTION)
        }

        /**
         * Hiding is separate from recording: if you hide and then start recording, the indicator
         * stays off until unhideRecordWindow.
         */
        fun hideRecordWindow() {
            sendAction(HIDE_RECORD_WINDOW_ACTION)
        }

        fun unhideRecordWindow() {
            sendAction(UNHIDE_RECORD_WINDOW_ACTION)
        }

        /** Removes the in-meeting notification posted by startForeground (same id in both services). */
        fun cancelNotification() {
            // If no NotificationManager is returned, nothing is cancelled.
            val manager = AppGlobals.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            manager?.cancel(NOTIFICATION_ID)
        }

        /** Drops the extras kept from onTaskRemoved, which belong to the disposed meeting view. */
        fun clearNotification() {
            savedExtras = null
        }

        override fun updateShareAudioState(extra: Variant.Map) {
            sendActionWithExtra(UPDATE_SHARE_AUDIO_STATE_ACTION, extra)
        }

        /**
         * Unlike sendActionWithExtra, a missing manager drops the intent without logging.
         */
        private fun sendAction(action: String) {
            localBroadcastManager?.sendBroadcast(Intent(action))
        }

        private fun sendActionWithExtra(action: String, extra: Variant.Map) {
            Intent(action).let { intent ->
                val extraBundle = Bundle()
                extraBundle.putVariant("extra", extra)
                intent.putExtras(extraBundle)
                if (localBroadcastManager == null) {
                    LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "service destroyed, pls check callChain", null,
                        "unknown_file", "unknown_method", 0)
                    return
                }
                localBroadcastManager?.sendBroadcast(intent)
            }
        }
    }

    /**
     * Each new instance starts as None until onCreate or onStartCommand marks it Started.
     */
    init {
        runningStatus = RuningStatus.None
    }

    /**
     * Non-null exactly while a window is shown; this is the "already shown" check in the receiver.
     */
    private var floatingWindow: AutoHideController? = null

    /**
     * Runs on the main thread, so the flags and floatingWindow are not touched concurrently by
     * these handlers.
     */
    private val mForegroundReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                START_FLOATING_WINDOW_ACTION -> {
                    if (floatingWindow != null) {
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "already shown", null,
                            "unknown_file", "unknown_method", 0)
                        return
                    }
                    // If the extras are missing or "extra" is not a map, nothing is shown.
                    val extra = intent.extras?.toVariant()?.get("extra") ?: return
                    showFloatingWindowFor(extra.asMap() ?: return)
                }
                STOP_FLOATING_WINDOW_ACTION -> {
                    closeFloatingWindow()
                }
                START_RECORD_WINDOW_ACTION -> {
                    inRecord = true
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "MeetingInRecordProp changed to $inRecord", null,
                        "unknown_file", "unknown_method", 0)
                    // The flag is kept even with no window, because showFloatingWindowFor reads
                    // the current flags when a window is created later.
                    floatingWindow ?: return
                    floatingWindow!!.updateRecordVisibility(inRecord && recordVisible)
                }
                STOP_RECORD_WINDOW_ACTION -> {
                    // A repeated stop is ignored, so the window is not updated twice.
                    if (!inRecord) {
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "not on, ignore", null,
                            "unknown_file", "unknown_method", 0)
                        return
                    }
                    inRecord = false
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "MeetingInRecordProp changed to $inRecord", null,
                        "unknown_file", "unknown_method", 0)
                    floatingWindow ?: return
                    floatingWindow!!.updateRecordVisibility(inRecord && recordVisible)
                }
                // The indicator shows only when inRecord and recordVisible are both true.
                HIDE_RECORD_WINDOW_ACTION -> {
                    recordVisible = false
                    floatingWindow ?: return
                    floatingWindow!!.updateRecordVisibility(inRecord && recordVisible)
                }
                UNHIDE_RECORD_WINDOW_ACTION -> {
                    recordVisible = true
                    floatingWindow ?: return
                    floatingWindow!!.updateRecordVisibility(inRecord && recordVisible)
                }
                UPDATE_SHARE_AUDIO_STATE_ACTION -> {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                        "Share audio intent: ${intent.extras?.toVariant()?.get("extra")}", null,
                        "unknown_file", "unknown_method", 0)
                    val extra = intent.extras?.toVariant()?.get("extra") ?: return
                    val extraMap = extra.asMap() ?: return
                    // Without a window the update is lost; a later window takes its share-audio
                    // visibility only from the start extras.
                    floatingWindow ?: return
                    floatingWindow!!.updateShareAudioState(extraMap)
                }
                // Stops the main-process companion service too and removes the notification.
                // onDestroy then unregisters the receiver and closes the window.
                ACTION_STOP -> {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, " stopSelf", null,
                        "unknown_file", "unknown_method", 0)
                    try {
                        stopService(Intent(this@InMeetingForegroundService,
                            SDKMainProcInMeetingForegroundService::class.java))
                    } catch (e: Exception) {
                        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "stop SDKMainProcInMeetingForegroundService fail", e,
                            "unknown_file", "unknown_method", 0)
                    }
                    stopForeground(true)
                    stopSelf()
                }
            }
        }
    }

    /**
     * Registered in the allowed branch of onCreate and unregistered in onDestroy.
     */
    private val lifecycleListener = ActivityLifecycleListener(this)

    /**
     * Keeps the last state the in-meeting screen saved, so that onTaskRemoved can hand it on;
     * a screen that finishes for good leaves none.
     */
    private class ActivityLifecycleListener(private val service: InMeetingForegroundService) : ActivityCallbacksAdapter() {
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // Each save overwrites the previous one, so only the latest state is kept.
            if (activity is InMeetingActivity) service.pendingState = outState
        }

        override fun onActivityDestroyed(activity: Activity) {
            // isFinishing is false when the activity is destroyed for a configuration change or by
            // the system, and the saved state is kept in those cases.
            if (activity is InMeetingActivity && activity.isFinishing) service.pendingState = null
        }
    }

    private var inRecord = false

    private var recordVisible = true

    private var pendingState: Bundle? = null

    override fun onCreate() {
        super.onCreate()
        // In this branch neither the receiver nor the lifecycle listener is registered, and
        // localBroadcastManager stays null, so every controller call is dropped.
        if (!serviceAllowed) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingForegroundService started by system, stop self!", null,
                "unknown_file", "unknown_method", 0)
            try {
                stopService(Intent(this, SDKMainProcInMeetingForegroundService::class.java))
            } catch (e: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "stop SDKMainProcInMeetingForegroundService fail", e,
                    "unknown_file", "unknown_method", 0)
            }
            stopForeground(true)
            stopSelf()
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            runningStatus = RuningStatus.Started
            startForegroundNotification()
            AppGlobals.getApplication().registerActivityLifecycleCallbacks(lifecycleListener)
            // Sets the companion's manager, which from here on lets controller calls get through.
            localBroadcastManager = LocalBroadcastManager.getInstance(baseContext)
            val intentFilter = IntentFilter()
            intentFilter.addAction(ACTION_STOP)
            intentFilter.addAction(START_FLOATING_WINDOW_ACTION)
            intentFilter.addAction(STOP_FLOATING_WINDOW_ACTION)
            intentFilter.addAction(START_RECORD_WINDOW_ACTION)
            intentFilter.addAction(STOP_RECORD_WINDOW_ACTION)
            intentFilter.addAction(HIDE_RECORD_WINDOW_ACTION)
            intentFilter.addAction(UNHIDE_RECORD_WINDOW_ACTION)
            intentFilter.addAction(UPDATE_SHARE_AUDIO_STATE_ACTION)
            localBroadcastManager?.registerReceiver(mForegroundReceiver, intentFilter)
        }
    }

    /**
     * Each start reposts the notification and starts the main-process service again.
     * START_NOT_STICKY keeps the system from recreating the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        startForegroundNotification()
        runningStatus = RuningStatus.Started
        return START_NOT_STICKY
    }

    /**
     * The receiver is unregistered and the manager nulled before the window closes, so no late
     * broadcast can reopen it.
     */
    override fun onDestroy() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        AppGlobals.getApplication().unregisterActivityLifecycleCallbacks(lifecycleListener)
        localBroadcastManager?.unregisterReceiver(mForegroundReceiver)
        localBroadcastManager = null
        closeFloatingWindow()
        savedExtras = null
        runningStatus = RuningStatus.Destory
        super.onDestroy()
    }

    /**
     * Must run on each start so that the service is in the foreground. It also starts
     * SDKMainProcInMeetingForegroundService every time.
     */
    private fun startForegroundNotification() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "startForeground", null, "unknown_file", "unknown_method", 0)
        startForeground(NOTIFICATION_ID, buildNotification())
        startService(Intent(this, SDKMainProcInMeetingForegroundService::class.java))
    }

    /**
     * Replaces any previous controller reference. The initial indicator state comes from the
     * flags: with inRecord true and recordVisible false, the window shows without the indicator.
     */
    private fun showFloatingWindowFor(extra: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "createFloatingWindow", null, "unknown_file", "unknown_method", 0)
        floatingWindow = AutoHideController(applicationContext)
        // The share-audio visibility is read from the start extras under the key
        // "share_audio_visible".
        floatingWindow!!.show(inRecord && recordVisible, extra.getBoolean("share_audio_visible"))
    }

    /**
     * With no window, the only effect is the log line.
     */
    private fun closeFloatingWindow() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, " $floatingWindow ", null, "unknown_file", "unknown_method", 0)
        floatingWindow?.close()
        floatingWindow = null
    }

    /**
     * pendingState is null here if the in-meeting activity finished or never saved its state, so
     * takeSavedExtras then returns null.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "task removed: $rootIntent, state: $pendingState", null,
            "unknown_file", "unknown_method", 0)
        // Copies pendingState into the companion so it outlives this instance until
        // takeSavedExtras reads it.
        savedExtras = pendingState
    }

    /**
     * Binding is refused, so the broadcasts are the only way to control the service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
