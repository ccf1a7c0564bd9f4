/*
 * Forwards an action-result event from the subscribed service to the host's IPC channel as
 * ACTION_RESULT, with its code and msg. It then reports the same action type and code to the stats
 * reporter.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.SdkStatsReporter

class ActionResultCallback(private val host: PreMeetingServiceCommonImpl) : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "action result:$params", null, "unknown_file", "unknown_method", 0)

        // Only action_type goes into the Bundle; code and msg are passed as separate sendCallback
        // arguments.
        val data = Bundle()
        data.putInt("action_type", params.getInt("action_type"))

        host.sendCallback(Const.Callback.ACTION_RESULT, params.getInt("code"), params.getString("msg"), data)
        SdkStatsReporter.reportPremeetingView(params.getInt("action_type"), params.getInt("code"))
    }
}
