/*
 * Shows a toast described by a loosely typed map. It uses the most recent activity from
 * AppGlobals, or this web view activity when there is none.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.ToastHelper

/** 处理 Toast 相关逻辑 */
class ToastHandler(private val activity: UIWebViewActivity) {
    fun showToast(param: Map<Any, Any>) {
        val hostActivity = AppGlobals.getLastActivity() ?: activity
        // Numbers arrive as Long, so flags and icon are narrowed to Int, while duration is passed
        // on as Long.
        val flags = (param["flags"] as Long).toInt()
        val content = param["content"] as String
        val duration = param["duration"] as Long
        val icon = (param["icon"] as Long).toInt()
        ToastHelper.showToast(
            hostActivity,
            ToastHelper.ToastParams(
                flags,
                content,
                duration,
                icon
            )
        )
    }
}
