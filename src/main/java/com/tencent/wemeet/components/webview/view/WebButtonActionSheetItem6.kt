package com.tencent.wemeet.components.webview.view

/**
 * Dismiss handler: while no item has cleared the active flag, the chooser is answered with null.
 */
internal class WebButtonActionSheetItem6(private val sheet: FileChooser) : Function0<Unit> {
    override operator fun invoke() {
        if (sheet.isActive()) {
            // Throws if the chooser is still active but has no callback.
            sheet.getCallback()!!.onReceiveValue(null)
        }
    }
}
