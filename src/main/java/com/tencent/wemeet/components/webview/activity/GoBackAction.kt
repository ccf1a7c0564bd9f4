package com.tencent.wemeet.components.webview.activity

internal class GoBackAction(private val activity: UIWebViewActivity) : () -> Unit {
    override fun invoke() {
        // Menu id 4 maps to going back.
        activity.sendWebAction(14, mapOf("menu_id" to 4))
    }
}
