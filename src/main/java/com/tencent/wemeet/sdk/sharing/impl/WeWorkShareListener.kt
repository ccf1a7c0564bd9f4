/*
 * Maps the MessageRouter result of a WeWork share onto the task's callbacks. Success fires
 * onStart, an error code fires onError with a SharingException, and failure fires onCancel.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.wemeet.sdk.base.MessageRouter
import com.tencent.wemeet.sdk.sharing.SharingException

internal class WeComShareListener(private val shareTask: WeWorkShareTask) :
    MessageRouter.ResponseCallback {
    override fun onSuccess() {
        shareTask.getOnStart()?.invoke()
    }

    override fun onError(errorCode: Int, msg: String) {
        shareTask.getOnError()?.invoke(SharingException(shareTask, errorCode, msg))
    }

    override fun onFailure(msg: String) {
        shareTask.getOnCancel()?.invoke()
    }
}
