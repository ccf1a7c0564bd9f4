/*
 * Relays a join-meeting result event to the host as JOIN_MEETING_RESULT with its code and msg, and
 * carries meeting_code in a Bundle. It also reports success to stats exactly when code is 0.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.SdkStatsReporter
import com.tencent.wemeet.tmsdk.util.put

class JoinMeetingEventCallback(private val host: PreMeetingServiceCommonImpl) : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        val bundle = Bundle().apply {
            if (params.has("meeting_code")) {
                put(
                    "meeting_code",
                    params.getString("meeting_code")
                )
            } else {
                // An absent meeting_code becomes an empty string, so receivers always find the
                // key.
                putString("meeting_code", "")
            }
        }
        host.sendCallback(Const.Callback.JOIN_MEETING_RESULT, params.getInt("code"), params.getString("msg"), bundle)
        SdkStatsReporter.reportJoinMeeting(params.getInt("code") == 0)
    }

}
