/*
 * Relays each native SDK error event to the IPC client as an SDK_ERROR callback, passing the code
 * and msg fields through unchanged after logging the whole event map.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const

internal class SdkErrorCallback(private val commonService: CallbackDispatcher) :
    Service.OnEventCallback {

    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "sdkError:${params}", null, "unknown_file", "unknown_method", 0)
        commonService.sendCallback(
            Const.Callback.SDK_ERROR,
            params.getInt("code"),
            params.getString("msg")
        )
    }
}
