/*
 * Turns a calendar-share property change into a sendShare call with type 24, which InviteViewModel
 * routes to adding a calendar event. Nothing happens while the view model has no webView, and
 * receivers are not passed.
 */
package com.tencent.wemeet.module.invite.viewmodel

import android.content.Context
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CalendarShareHandler constructor(private val viewModel: InviteViewModel, private val context: Context) : StatefulViewModel.MapPropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
        if (viewModel.webView != null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share_to_calendar: $newValue", null, "unknown_file", "unknown_method", 0)
            // Both times are multiplied by 1000L, so the result is a Long: a begin_time of 90
            // becomes 90000. The recurring rule is passed through unchanged.
            var begin = newValue.getInteger("begin_time") * 1000L
            var end = newValue.getInteger("end_time") * 1000L
            var description = newValue.getString("notes")
            var title = newValue.getString("subject")
            var recurringRule = newValue.getString("recurring_rule")
            viewModel.sendShare(
                context, subject = title, begin = begin, end = end,
                message = description, type = 24, recurringRule = recurringRule
            )
        }
    }

}
