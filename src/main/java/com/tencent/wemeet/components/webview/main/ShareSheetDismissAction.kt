package com.tencent.wemeet.components.webview.main

internal class ShareSheetDismissAction(private val container: WebViewMainCommonContainer) :
    () -> Unit {
    override fun invoke() {
        // Clears the flag so the container can tell the share sheet is no longer on screen.
        container.shareSheetShowing = false
    }
}
