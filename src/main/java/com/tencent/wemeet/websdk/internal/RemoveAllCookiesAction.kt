package com.tencent.wemeet.websdk.internal

import android.os.Bundle
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * [CookieManagerSession.removeAllCookies] 的实现类
 *
 * Built from a session and a callback it runs the removal; built from a bundle it replies with
 * that bundle and touches no host state.
 */
internal class RemoveAllCookiesAction private constructor(
    private val session: CookieManagerSession?,
    private val callback: ValueCallback<Boolean>?,
    private val bundle: Bundle?
) : () -> Unit, (WebKitCallback) -> Unit {
    constructor(session: CookieManagerSession, callback: ValueCallback<Boolean>) : this(session, callback, null)

    constructor(bundle: Bundle) : this(null, null, bundle)

    override fun invoke() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "removeAllCookies", null, "unknown_file", "unknown_method", 0)
        // The outcome arrives through callback, not as a return value of this call.
        session!!.tmCookieManagerRemote.removeAllCookies(callback!!)
    }

    private fun removeAllCookies(cb: WebKitCallback) {
        cb.onResult(bundle)
    }

    override fun invoke(cb: WebKitCallback) = removeAllCookies(cb)
}
