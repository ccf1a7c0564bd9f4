/*
 * Contract for setting, reading and clearing cookies per URL, where clearing reports its outcome
 * through a Boolean callback.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.sdk.appcommon.Variant

interface CookieStore {
    fun setCookies(url: String, params: Variant.List)
    fun getCookies(url: String): Variant.List
    fun removeAllCookies(callback: ValueCallback<Boolean>)
}
