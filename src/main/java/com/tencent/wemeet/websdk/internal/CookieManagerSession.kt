/*
 * Runs cookie requests against a CookieManagerRemote on the UI thread. Set and remove are posted
 * through MainThreadDispatcher and return without waiting, and init() only asks TmWebKitSession to
 * set up the cookie manager.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.ipc.crossRunOnUiBlock
import com.tencent.wemeet.sdk.appcommon.Variant

internal class CookieManagerSession(val tmCookieManagerRemote: CookieManagerRemote) {
    fun init() {
        TmWebKitSession.initTmCookieManager()
    }

    fun setCookies(url: String, params: Variant) {
        MainThreadDispatcher.runOnMainThread {
            tmCookieManagerRemote.setCookies(url, params.asList())
        }
    }

    fun getCookies(url: String): Variant {
        // The list comes back to the caller as the return value, so this call waits for the
        // UI-thread block to finish.
        return crossRunOnUiBlock {
            tmCookieManagerRemote.getCookies(url).variant
        }
    }

    fun removeAllCookies(callback: ValueCallback<Boolean>) {
        MainThreadDispatcher.runOnMainThread {
            tmCookieManagerRemote.removeAllCookies(callback)
        }
    }

    companion object
}
