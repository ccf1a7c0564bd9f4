package com.tencent.wemeet.components.webview.activity

internal class GoForwardAction(private val activity: UIWebViewActivity) : () -> Unit {
    override fun invoke() {
        // Menu id 8 maps to going forward.
        activity.sendWebAction(14, mapOf("menu_id" to 8))
    }
}
