/*
 * Watches the system calendar provider and turns bursts of changes into one callback.
 * startObserver registers a single CalendarContentObserver on several calendar URIs. That observer
 * filters each change through isValidChange and queues a delayed MSG_NOTIFY on mainHandler, whose
 * CallbackHandler then invokes callback. Both handlers run on the main looper, so the queue check
 * and the posting happen on one thread. The observing flag makes start and stop idempotent.
 */
package com.tencent.wemeet.sdk.meeting.settings.calendar

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/** 日历状态数据监听器 */
internal class CalendarObserver(
    internal val freqLimitMills: Long = 1000,
    internal val callback: () -> Unit
) {
    internal val mainHandler: CallbackHandler = CallbackHandler(this, Looper.getMainLooper())
    /**
     * One content observer lives as long as this object, so restarting after stop re-registers the
     * same instance.
     */
    private val contentObserver: CalendarContentObserver =
        CalendarContentObserver(this, Handler(Looper.getMainLooper()))
    private var observing = false

    fun startObserver() {
        if (observing) {
            return
        }
        try {
            // notifyForDescendants is true, so changes to any row beneath each URI are delivered
            // as well. Every registration uses the same observer, which is why the single
            // unregister call in stopObserver removes them all.
            AppGlobals.application.contentResolver.registerContentObserver(
                CalendarContract.CONTENT_URI,
                true,
                contentObserver
            )
            AppGlobals.application.contentResolver.registerContentObserver(
                CalendarContract.Calendars.CONTENT_URI,
                true,
                contentObserver
            )
            AppGlobals.application.contentResolver.registerContentObserver(
                CalendarContract.Events.CONTENT_URI,
                true,
                contentObserver
            )
            AppGlobals.application.contentResolver.registerContentObserver(
                CalendarContract.Reminders.CONTENT_URI,
                true,
                contentObserver
            )
            AppGlobals.application.contentResolver.registerContentObserver(
                CalendarContract.Attendees.CONTENT_URI,
                true,
                contentObserver
            )
            AppGlobals.application.contentResolver.registerContentObserver(
                CalendarContract.Instances.CONTENT_URI,
                true,
                contentObserver
            )
            // Set only after all six registrations succeed; if one throws, the flag stays false
            // and the error is logged.
            observing = true
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "SystemCalenderObserver, start calendar observer", null, "unknown_file", "unknown_method", 0)
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "SystemCalenderObserver, Throwable:${e}", null, "unknown_file", "unknown_method", 0)
        }
    }

    fun stopObserver() {
        if (!observing) {
            return
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "SystemCalenderObserver, stop calendar observer", null, "unknown_file", "unknown_method", 0)
        // Cleared before unregistering, so a failed unregister still leaves the observer marked
        // stopped.
        observing = false
        try {
            AppGlobals.application.contentResolver.unregisterContentObserver(contentObserver)
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "SystemCalenderObserver, Throwable:${e}", null, "unknown_file", "unknown_method", 0)
        }
    }

    internal fun isValidChange(selfChange: Boolean, uri: Uri?): Boolean {
        // A self change is accepted before the URI is inspected.
        if (selfChange) {
            return true
        }
        // Changes pushed by the Exchange sync adapter are ignored.
        if (uri != null && "true" == uri.getQueryParameter("caller_is_syncadapter")
            && "com.android.email.exchange" == uri.getQueryParameter("account_type")
        ) {
            LogHelper.logDebug("SystemCalenderObserver, exchange account sync change, is not valid")
            return false
        }
        // Any URI under the calendar alerts path, including a single alert row, is rejected by
        // this prefix match.
        if (uri != null && uri.toString().startsWith(CalendarContract.CalendarAlerts.CONTENT_URI.toString())) {
            LogHelper.logDebug("SystemCalenderObserver, alert fire change, is not valid")
            return false
        }
        return true
    }

    companion object {
        // Message that delivers the debounced change callback.
        internal const val MSG_NOTIFY = 1
    }
}
