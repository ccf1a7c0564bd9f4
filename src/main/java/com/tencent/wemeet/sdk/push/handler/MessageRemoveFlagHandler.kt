/*
 * Keeps a set of notification ids and, on each app-wide ON_RESUME, cancels all of them through
 * PushManager and empties the set. The object registers itself with AppLifecycleHolder in its init
 * block, so it receives no events until something first refers to it.
 */
package com.tencent.wemeet.sdk.push.handler

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.app.AppLifecycleHolder
import com.tencent.wemeet.sdk.push.PushManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 进程回到前台时取消已记录的通知。
 */
object MessageRemoveFlagHandler : LifecycleObserver {

    /**
     * A hash set, so an id recorded twice is cancelled only once.
     */
    private val notificationIds = hashSetOf<Int>()

    /**
     * Runs on first access of the object; resume events before that point are never delivered
     * here.
     */
    init {
        AppLifecycleHolder
            .lifecycle.addObserver(this)
    }

    private fun cancelNotifications(context: Context) {
        // Returning early on an empty set avoids logging a zero count on every resume.
        if (notificationIds.isEmpty()) {
            return
        }
        notificationIds.forEach { id ->
            PushManager.notificationManager.cancel(context, id)
        }
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "cancel notifications ${notificationIds.size}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // Cleared only after the loop and the log, so the logged count is the number just
        // cancelled and no id is cancelled on a later resume.
        notificationIds.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onProcessResume(owner: LifecycleOwner) {
        cancelNotifications(AppGlobals.application)
    }
}
