package com.tencent.wemeet.components.webview.activity

internal class InitialHeaderViewAction(private val activity: UIWebViewActivity) : () -> Unit {
    override fun invoke() {
        // Operation id 1 asks the handler to set up the header view.
        activity.sendWebAction(15, mapOf("operation_id" to 1))
    }
}
