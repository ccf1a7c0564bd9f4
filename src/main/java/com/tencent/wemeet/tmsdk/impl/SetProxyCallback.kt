/*
 * Forwards the native proxy event to the IPC client as an SDK_SET_PROXY callback, copying the code
 * and msg fields unchanged after logging the whole event map.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const

internal class SetProxyCallback(private val commonService: CallbackDispatcher) :
    Service.OnEventCallback {

    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "set proxy: $params", null, "unknown_file", "unknown_method", 0)
        commonService.sendCallback(Const.Callback.SDK_SET_PROXY,
            params.getInt("code"),
            params.getString("msg")
        )
    }
}
