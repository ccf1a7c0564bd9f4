/*
 * Relays action-result events from the service to the in-meeting owner as a
 * UNIVERSAL_ACTION_RESULT callback, with the code, the message and, when present, the action type
 * in a Bundle.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const

/**
 * 统一操作回调监听
 */
class ActionResultListener constructor(private val owner: InMeetingServiceImpl) : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActionResult: $params", null, "unknown_file", "unknown_method", 0)
        val bundle = Bundle()
        // Copied only when present, so the receiver must allow the key to be absent.
        if (params.has("action_type")) {
            bundle.putInt("action_type", params.getInt("action_type"))
        }
        owner.sendCallback(
            Const.Callback.UNIVERSAL_ACTION_RESULT,
            if (params.has("code")) params.getInt("code") else 0,
            params.getString("msg"),
            bundle
        )
    }
}
