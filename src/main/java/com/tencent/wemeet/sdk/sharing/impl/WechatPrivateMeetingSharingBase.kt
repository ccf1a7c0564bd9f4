/*
 * Base for private-message shares over WeChat OpenSDK. Subclasses build the request in the
 * suspending onMakeRequest. send checks that WeChat is installed, awaits that request and hands it
 * to the WeChat API, reporting either failure through the optional callback with code -1.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.sharing.ShareParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 通过微信 OpenSDK 发送私密消息的分享基类.
 */
abstract class WechatPrivateMeetingSharingBase(
    val activityId: String?,
    val params: ShareParam?
) {
    internal abstract suspend fun onMakeRequest(): BaseReq?

    internal fun isWeChatInstalled(): Boolean {
        return PushMsgManager.getWxApi().isWXAppInstalled
    }

    /**
     * The type is followed by the current epoch milliseconds, e.g. "webpage" at 1234 ms gives
     * "webpage1234"; a null type yields just the digits.
     */
    protected fun createTransaction(type: String?): String {
        val timestamp = System.currentTimeMillis()
        return if (type == null) timestamp.toString() else type + timestamp
    }

    fun send(
        onMakeRequestError: ((Int, String) -> Unit)? = null
    ): Job {
        // Main.immediate starts the body without a dispatch hop when already on the main thread;
        // the returned Job lets callers cancel a share still being built.
        return MainScope().launch(Dispatchers.Main.immediate) {
            if (!isWeChatInstalled()) {
                onMakeRequestError?.invoke(-1, "wechat not found")
                return@launch
            }

            val req = onMakeRequest()
            if (req == null) {
                onMakeRequestError?.invoke(-1, "make request error")
                return@launch
            }
            PushMsgManager.getWxApi().sendReq(req)
        }
    }
}
