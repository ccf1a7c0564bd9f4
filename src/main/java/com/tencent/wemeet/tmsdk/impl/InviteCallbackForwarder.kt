/*
 * Relays invite-share events from the SDK event service to the in-meeting service as an
 * INVITE_CALLBACK dispatch, after logging the whole event map at info level.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.set

class InviteCallbackForwarder internal constructor(private val target: InMeetingServiceImpl) : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share result:$params", null, "unknown_file", "unknown_method", 0)
        // The event's code becomes the result code and the message stays empty. The Bundle holds
        // only the event's info string, under the key info.
        target.dispatchCallback(
            Const.Callback.INVITE_CALLBACK,
            params.getInt("code"),
            "",
            Bundle().also {
                it["info"] = params.getString("info")
            }
        )
    }
}
