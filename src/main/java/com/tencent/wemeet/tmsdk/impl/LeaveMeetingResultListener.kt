/*
 * Forwards the leave-meeting result event to the owning InMeetingServiceImpl as a
 * LEAVE_MEETING_RESULT callback. It then reports to SdkStatsReporter whether leaving succeeded.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.SdkStatsReporter
import com.tencent.wemeet.tmsdk.util.put

internal class LeaveMeetingResultListener(private val owner: InMeetingServiceImpl) :
    Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "kEventLeaveMeetingResult: $params", null, "unknown_file", "unknown_method", 0)
        val callbackId = Const.Callback.LEAVE_MEETING_RESULT

        val data = Bundle().apply {
            put("type", params.getInt("type"))
            // The Bundle carries meeting_code in both branches, with an empty string when the
            // event lacks it, so receivers find the key either way.
            if (params.has("meeting_code")) {
                put("meeting_code", params.getString("meeting_code"))
            } else {
                putString("meeting_code", "")
            }
        }

        owner.sendCallback(callbackId, params.getInt("code"), params.getString("msg"), data)
        // Success means code 0. The stats report is made only after the callback has been sent.
        SdkStatsReporter.reportLeaveMeeting(params.getInt("code") == 0)
    }
}
