/*
 * Relays a native schema-handling event to the IPC client as an SDK_HANDLE_SCHEMA callback,
 * copying the event's code and msg unchanged after logging the whole map; it keeps no state.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const

internal class HandleSchemaCallback(private val commonService: CallbackDispatcher) :
    Service.OnEventCallback {

    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "show logs:${params}", null, "unknown_file", "unknown_method", 0)
        commonService.sendCallback(
            Const.Callback.SDK_HANDLE_SCHEMA,
            params.getInt("code"),
            params.getString("msg")
        )
    }
}
