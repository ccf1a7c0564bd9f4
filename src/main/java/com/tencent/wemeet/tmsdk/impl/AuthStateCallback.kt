/*
 * Forwards an auth-state event as an AUTH_STATE_CHANGED callback with code 0 and an empty message,
 * carrying only the is_logged_in flag in a Bundle.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.put

internal class AuthStateCallback(private val service: BaseServiceImpl) : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {

        val bundle = Bundle()
        bundle.put("is_logged_in", params.getBoolean("is_logged_in"))
        service.sendCallback(
            Const.Callback.AUTH_STATE_CHANGED, 0, "",
            bundle
        )
    }
}
