/*
 * Forwards native action events to the client as WEMEET_ACTION callbacks, putting action_type in
 * the callback's code slot and the param string in its message slot, so the receiver must read
 * these as action id and payload rather than status and text.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const

internal class WemeetActionCallback(private val commonService: CallbackDispatcher) :
    Service.OnEventCallback {

    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "wemeet action:${params}", null, "unknown_file", "unknown_method", 0)
        commonService.sendCallback(
            Const.Callback.WEMEET_ACTION,
            params.getInt("action_type"),
            params.getString("param")
        )
    }
}
