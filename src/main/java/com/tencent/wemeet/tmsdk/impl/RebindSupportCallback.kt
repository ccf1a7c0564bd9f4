/*
 * Copies the support_rebind flag from each native event into ConfigStore; it sends no IPC callback
 * and needs no dispatcher.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.tmsdk.ConfigStore

internal class RebindSupportCallback : Service.OnEventCallback {

    override fun onEvent(params: Variant.Map) {
        ConfigStore.setSupportWeMeetRebind(
            params.getBoolean("support_rebind"),
        )
    }
}
