/*
 * On dismissal, sends null to the file-path callback only while the sheet stays active.
 */
package com.tencent.wemeet.components.webview.view

internal class WebButtonActionSheetDismiss(private val sheet: WebButtonActionSheet) : Function0<Unit> {
    override operator fun invoke() {
        if (sheet.active) {
            sheet.filePathCallback.onReceiveValue(null)
        }
    }
}
