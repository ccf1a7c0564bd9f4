/*
 * Forwards MessageRouter results to the host's optional listeners: a failure fires the cancel
 * listener, an error becomes a SharingException with host, code and message, and success passes
 * through; unset listeners are skipped.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.wemeet.sdk.base.MessageRouter
import com.tencent.wemeet.sdk.sharing.SharingException

/**
 * 适配 [MessageRouter.ResponseCallback], 把结果转发给 [WeWorkShare] 的回调.
 */
class SharingCallbackAdapter(
    private val host: WeWorkShare,
) : MessageRouter.ResponseCallback {
    override fun onFailure(errMsg: String) {
        host.getOnCancel()?.invoke()
    }

    override fun onError(code: Int, msg: String) {
        host.getOnError()?.invoke(SharingException(host, code, msg))
    }

    override fun onSuccess() {
        host.getOnSuccess()?.invoke()
    }
}
