/*
 * Logs each wording-update event and hands its whole map to PrivacyDynamicResManager, which
 * replaces the stored permission wording with it.
 */
package com.tencent.wemeet.sdk.privacy

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WordingUpdateCallback : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$params", null, "unknown_file", "unknown_method", 0)
        PrivacyDynamicResManager.updateWording(params)
    }
}
