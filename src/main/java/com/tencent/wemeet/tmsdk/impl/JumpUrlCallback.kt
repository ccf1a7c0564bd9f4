/*
 * Forwards a jump-URL event as a JUMP_URL_WITH_LOGIN_STATUS callback, passing the event's code and
 * msg through unchanged.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.tmsdk.ipc.Const

internal class JumpUrlCallback(private val service: BaseServiceImpl) : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        service.sendCallback(
            Const.Callback.JUMP_URL_WITH_LOGIN_STATUS,
            params.getInt("code"),
            params.getString("msg")
        )
    }
}
