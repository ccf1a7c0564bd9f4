/*
 * Turns the native init-result event into an INIT callback for the client, with token and version
 * in a bundle, and then reports success or failure to stats.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.SdkStatsReporter
import com.tencent.wemeet.tmsdk.util.put

internal class InitEventCallback(private val commonService: CallbackDispatcher) :
    Service.OnEventCallback {

    override fun onEvent(params: Variant.Map) {
        // Missing keys fall back to empty strings, so the bundle always carries both sdk_token and
        // sdk_version.
        val sdkToken = if (params.has("sdk_token")) params.getString("sdk_token") else ""
        val sdkVersion = if (params.has("sdk_version")) params.getString("sdk_version") else ""

        val token = Bundle()
        token.put("sdk_token", sdkToken)
        token.put("sdk_version", sdkVersion)

        commonService.sendCallback(
            Const.Callback.INIT,
            params.getInt("code"),
            params.getString("msg"),
            token
        )

        // Only code 0 counts as success; code -1, for example, reports false.
        val success = params.getInt("code") == 0
        SdkStatsReporter.reportSdkInit(success)
    }
}
