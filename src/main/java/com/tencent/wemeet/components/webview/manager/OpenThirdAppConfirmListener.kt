/*
 * Positive-button handler for the open-third-app dialog. Each instance is bound to one web view
 * client and one URL; it logs an empty info entry, then asks the client to open that URL.
 */
package com.tencent.wemeet.components.webview.manager

import android.content.DialogInterface

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 确认打开第三方应用监听器
 */
internal class OpenThirdAppConfirmListener(
    private val webViewClient: JsWebViewClient,
    private val url: String
) {
    fun onConfirm(dialog: DialogInterface, which: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        webViewClient.openThirdApp(url)
    }
}
