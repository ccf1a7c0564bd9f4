/*
 * Relays the uninit result event to the callback dispatcher as UN_INIT, passing the event's code
 * and msg as result and message.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const

internal class UninitResultListener(private val callbackDispatcher: CallbackDispatcher) :
    Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "kEventUninitResult :${params}", null, "unknown_file", "unknown_method", 0)
        val callbackId = Const.Callback.UN_INIT

        val result = params.getInt("code")
        val message = params.getString("msg")

        val data = Bundle().apply {
            // path is added only if the event has it, so the dispatched Bundle can be empty. When
            // present, it is read through the generic accessor and converted with asString.
            if(params.has("path")) {
                putString("path", params["path"].asString())
            }
        }
        callbackDispatcher.dispatchCallback(callbackId, result, message, data)
    }
}
