/*
 * Cancels a pushed notification by the id in the params map, but only when is_in_meeting is
 * present and true; otherwise it logs that nothing was cancelled.
 */
package com.tencent.wemeet.sdk.push

import android.content.Context

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.push.handler.MessageHandler
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object NotificationCancelHandler : MessageHandler {

    fun handle(context: Context, params: Variant.Map) {
        if (params.has("is_in_meeting") && params.getBoolean("is_in_meeting")) {
            // A missing notification_id is skipped without logging; the id is read as an integer
            // and narrowed to Int before cancelling.
            if (params.has("notification_id")) {
                PushManager.notificationManager.cancel(
                    context,
                    params.getInteger("notification_id")
                        .toInt()
                )
            }
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "don't cancel notification", null, "unknown_file", "unknown_method", 0)
        }
    }
}
