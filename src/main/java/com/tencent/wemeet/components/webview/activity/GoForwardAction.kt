package com.tencent.wemeet.components.webview.activity

internal class GoForwardAction(private val activity: UIWebViewActivity) : () -> Unit {
    override fun invoke() {
        // Menu id 8 maps to going forward.
        UIWebViewActivity.getEventHandler(activity).handle(14, mapOf("menu_id" to 8))
    }
}
