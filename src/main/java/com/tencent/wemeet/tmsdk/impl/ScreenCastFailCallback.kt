/*
 * Logs a screen-cast failure event and relays its code and msg to the host as SCREEN_CAST_RESULT.
 * Unlike the other callbacks, it uses the sendCallback overload that takes no Bundle.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const

class ScreenCastFailCallback(private val host: PreMeetingServiceCommonImpl) : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "screen cast fail:$params", null, "unknown_file", "unknown_method", 0)
        host.sendCallback(Const.Callback.SCREEN_CAST_RESULT, params.getInt("code"), params.getString("msg"))
    }
}
