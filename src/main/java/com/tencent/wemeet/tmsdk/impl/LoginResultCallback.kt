/*
 * Forwards a login event as a LOGIN_RESULT callback with the event's code and msg, then reports
 * the attempt to SdkStatsReporter.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.SdkStatsReporter

internal class LoginResultCallback(private val service: BaseServiceImpl) :
    Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        // Logs the full params map at LEVEL_INFO before forwarding the result.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "login result:${params}", null, "unknown_file", "unknown_method", 0)
        service.sendCallback(
            Const.Callback.LOGIN_RESULT,
            params.getInt("code"),
            params.getString("msg")
        )
        // SDK 打点
        val isQuickAuth = if (params.has("quick_auth")) {
            params.getBoolean("quick_auth")
        } else {
            false
        }
        // A login counts as successful only when code is 0, and a missing quick_auth key is
        // reported as false.
        SdkStatsReporter.reportLogin(params.getInt("code") == 0, isQuickAuth)
    }
}
