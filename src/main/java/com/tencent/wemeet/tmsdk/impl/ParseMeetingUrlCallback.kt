/*
 * Forwards the native URL-parse result to the client as a PARSE_MEETING_URL callback, passing the
 * code through but always sending an empty message.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const

internal class ParseMeetingUrlCallback(private val commonService: CallbackDispatcher) :
    Service.OnEventCallback {

    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onParseMeetingInfoUrl :$params", null, "unknown_file", "unknown_method", 0)
        commonService.sendCallback(
            Const.Callback.PARSE_MEETING_URL,
            params.getInt("code"),
            "",
            Bundle().apply {
                // The parsed info is read as a string from the param entry and exposed under
                // meetingInfo, so the client must read this bundle key, not the message.
                putString("meetingInfo", params.get("param").asString())
            })
    }
}
