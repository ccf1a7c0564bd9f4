/*
 * Forwards the native reset-state event to the client as a RESET_SDK_STATE callback with its code
 * and msg, then reports that code to stats.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.SdkStatsReporter

internal class ResetSdkStateCallback(private val commonService: CallbackDispatcher) :
    Service.OnEventCallback {

    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onResetSDKState:${params}", null, "unknown_file", "unknown_method", 0)
        commonService.sendCallback(Const.Callback.RESET_SDK_STATE,
            params.getInt("code"),
            params.getString("msg")
        )

        // Runs after the client callback is sent and reports the code as text, e.g. code 3 becomes
        // "3".
        SdkStatsReporter.reportResetState(params.getInt("code").toString())
    }
}
