/*
 * Forwards a logout event as a LOGOUT_RESULT callback, passing code and msg as arguments.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.put

internal class LogoutResultCallback(private val service: BaseServiceImpl) :
    Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        // Logs the full params map at LEVEL_INFO before forwarding the result.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "logout result:${params}", null, "unknown_file", "unknown_method", 0)
        val bundle = Bundle()
        // The logout type goes into the Bundle because sendCallback takes only code and msg as
        // separate values.
        bundle.put("type", params.getInt("type"))
        service.sendCallback(
            Const.Callback.LOGOUT_RESULT,
            params.getInt("code"),
            params.getString("msg"),
            bundle
        )
    }
}
