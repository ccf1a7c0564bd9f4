/*
 * Fills a WmDialog from an alert parameter map and hooks its two buttons to listeners that share
 * one container and button parameter map. The class is itself a (WmDialog) -> Unit, so passing it
 * where a dialog setup function is expected runs configureDialog on that dialog.
 */
package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog

internal class CommonAlertConfigurer(
    private val alertParams: Variant.Map,
    private val container: WebViewMainCommonContainer,
    private val buttonParams: Variant.Map
) : (WmDialog) -> Unit {
    override fun invoke(dialog: WmDialog) {
        configureDialog(dialog)
    }

    // 配置对话框
    fun configureDialog(dialog: WmDialog) {
        // Title, content and cancelable are optional and applied only when their keys exist, while
        // positive_text and negative_text are read without a has check.
        if (alertParams.has("title")) {
            dialog.title(alertParams.get("title").asString())
        }
        if (alertParams.has("content")) {
            dialog.content(alertParams.get("content").asString())
        }
        if (alertParams.has("cancelable")) {
            dialog.setCancelable(alertParams.get("cancelable").asBoolean())
        }
        // Each listener is built once per configuration, and the lambda forwards the clicked
        // dialog and button index to it.
        val positiveListener = CommonAlertFirstButtonListener(container, buttonParams)
        dialog.positiveBtn(
            alertParams.get("positive_text").asString()
        ) { clickedDialog, which -> positiveListener(clickedDialog, which) }
        val negativeListener = CommonAlertSecondButtonListener(container, buttonParams)
        dialog.negativeBtn(
            alertParams.get("negative_text").asString()
        ) { clickedDialog, which -> negativeListener(clickedDialog, which) }
    }
}
