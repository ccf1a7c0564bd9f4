/*
 * Adapts a CookieStore delegate to CookieManagerLocalApi. init() starts a session that
 * TmWebKitSession created for this object, and the three cookie methods pass their arguments
 * straight through to the delegate.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.sdk.appcommon.Variant

internal class CookieManagerRemote(private val delegate: CookieStore): CookieManagerLocalApi {
    private val session = TmWebKitSession.createTmCookieManagerSession(this)

    override fun init() {
        session.init()
    }

    fun setCookies(url: String, params: Variant.List) {
        delegate.setCookies(url, params)
    }

    fun getCookies(url: String): Variant.List {
        return delegate.getCookies(url)
    }

    fun removeAllCookies(callback: ValueCallback<Boolean>) {
        delegate.removeAllCookies(callback)
    }
}
