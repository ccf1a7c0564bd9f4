package com.tencent.wemeet.module.ring.notification

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant

internal class RingEventCallback : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        RingInviteController.dispatch(params)
    }
}
