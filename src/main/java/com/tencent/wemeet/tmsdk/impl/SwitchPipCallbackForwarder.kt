/*
 * Relays pip-switch events from the SDK event service to the in-meeting service as a
 * SWITCH_PIP_RESULT dispatch, after logging the whole event map at info level.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.set

class SwitchPipCallbackForwarder internal constructor(private val target: InMeetingServiceImpl) : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "switch pip model result:$params", null, "unknown_file", "unknown_method", 0)
        // Unlike the invite and meeting-info forwarders, this one passes the event's msg as the
        // message argument.
        target.dispatchCallback(
            Const.Callback.SWITCH_PIP_RESULT,
            params.getInt("code"),
            params.getString("msg"),
            Bundle().also {
                it["code"] = params.getInt("code")
                it["msg"] = params.getString("msg")
            }
        )
    }
}
