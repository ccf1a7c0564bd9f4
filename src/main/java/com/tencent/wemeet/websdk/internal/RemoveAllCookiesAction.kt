package com.tencent.wemeet.websdk.internal

import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * [TmCookieManagerSession.removeAllCookies] 的实现类
 */
internal class RemoveAllCookiesAction constructor(
    private val session: TmCookieManagerSession,
    private val callback: ValueCallback<Boolean>
) : () -> Unit {
    override fun invoke() {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "removeAllCookies", null, "unknown_file", "unknown_method", 0)
        // The outcome arrives through callback, not as a return value of this call.
        session.remote.removeAllCookies(callback)
    }
}
