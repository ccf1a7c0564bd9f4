/*
 * Passes WeChat authorization code information received as a map to the activity's
 * AccountProfilePlugin.
 */
package com.tencent.wemeet.components.webview.activity

internal class WechatAuthCodeInfoCallback(private val activity: UIWebViewActivity) : (Map<String, Any?>) -> Unit {
    override fun invoke(params: Map<String, Any?>) {
        onWechatAuthCodeInfo(params)
    }

    fun onWechatAuthCodeInfo(params: Map<String, Any?>) {
        // The map is forwarded unchanged with action code 234.
        activity.callPlugin("AccountProfilePlugin", 234, params)
    }
}
