/*
 * Accepts a captcha request with success, error and cancel callbacks and a mode, but the body is
 * empty, so none of the callbacks is ever called.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context

@Suppress("unused")
object CaptchaHelper {
    fun requestAuth(
        context: Context,
        appId: String,
        extra: String?,
        onSuccess: (ret: String, ticket: String, randStr: String) -> Unit,
        onError: (errCode: Int, errMsg: String?) -> Unit,
        onCancel: (() -> Unit)? = null,
        mode: Int = 0,
    ) {
        // 空实现
    }
}
