/*
 * Logs the cancel tap, then sends message 24 to the MediaPlugin module with a map whose erro_code
 * is 2.
 */
package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class CancelChooseImageAction(private val container: WebViewMainCommonContainer) :
    () -> Unit {
    override fun invoke() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "click cancel button", null, "unknown_file", "unknown_method", 0)
        container.sendToModule(
            "MediaPlugin",
            24,
            Variant.ofMap("erro_code" to 2)
        )
    }
}
