/*
 * Contract for a web view host: it exposes its activity, a liveness check and two event dispatch
 * overloads.
 */
package com.tencent.wemeet.components.webview.main

import android.app.Activity

import com.tencent.wemeet.sdk.appcommon.Variant

interface WebViewMainHost {
    val activity : Activity
    fun dispatch(event: Int, params: Variant.Map)
    fun dispatch(event: Int, params: Map<String, Any>)

    fun isAlive(): Boolean
}
