/*
 * Relays meeting-info events from the SDK event service to the in-meeting service as a
 * MEETING_INFO_CALLBACK dispatch, after logging the whole event map at info level.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.set

class MeetingInfoCallbackForwarder internal constructor(private val target: InMeetingServiceImpl) :
    Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "meeting info result:$params", null, "unknown_file", "unknown_method", 0)
        // The message argument stays empty. The event's code becomes the result code, and its info
        // string is the only Bundle entry.
        target.dispatchCallback(
            Const.Callback.MEETING_INFO_CALLBACK,
            params.getInt("code"),
            "",
            Bundle().also {
                it["info"] = params.getString("info")
            }
        )
    }
}
