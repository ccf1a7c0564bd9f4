/*
 * Writes accessibility events to the log as one JSON string each. The string holds the event
 * type's name, the view's toString and the simple class name of the activity behind the view's
 * context. Selection, focus and window change events are dropped first.
 */
package com.tencent.wemeet.sdk.motionmonitor

import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.json.JSONObject

object AccessibilityEventLogger : AccessibilityEventListener {
    private val eventTypesToIgnore = listOf(
        AccessibilityEvent.TYPE_VIEW_SELECTED,
        AccessibilityEvent.TYPE_WINDOWS_CHANGED,
        AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED,
        AccessibilityEvent.TYPE_VIEW_FOCUSED,
        AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED,
    )

    override fun onEvent(view: View, eventType: Int) {
        // Ignored types return before any context lookup or JSON building happens.
        if (eventTypesToIgnore.contains(eventType)) {
            return
        }

        val context = view.context
        // This is null when the view's context does not resolve to an activity. JSONObject.put
        // with a null value removes the key, so host_activity is then absent from the output.
        val hostActivity: String? = context.asActivity()?.javaClass?.simpleName

        val typeEvent = AccessibilityEvent.eventTypeToString(eventType)

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, JSONObject().apply {
            put("type_event", typeEvent)
            put("view", view.toString())
            put("host_activity", hostActivity)
        }.toString(), null, "unknown_file", "unknown_method", 0)
    }
}
