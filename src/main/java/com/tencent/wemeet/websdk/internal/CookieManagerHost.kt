/*
 * Implements CookieStore by passing every cookie call straight to WebKitHostManager. It also owns
 * a TmCookieManagerLocal built with itself as the store, and init() runs that manager's init on
 * the main thread.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.sdk.appcommon.Variant

internal class CookieManagerHost: CookieStore {
    var inited = false

    fun init() {
        MainThreadDispatcher.runOnMainThread task@{
            // Once the first init has completed, later calls return here without initializing
            // again.
            if (inited) {
                return@task
            }
            localCookieManager.init()
            inited = true
        }
    }

    val localCookieManager = TmCookieManagerLocal(this)

    override fun setCookies(url: String, params: Variant.List) {
        WebKitHostManager.setCookies(url, params)
    }
    override fun getCookies(url: String): Variant.List {
        return WebKitHostManager.getCookies(url)
    }
    override fun removeAllCookies(callback: ValueCallback<Boolean>) {
        WebKitHostManager.removeAllCookies(callback)
    }
}
