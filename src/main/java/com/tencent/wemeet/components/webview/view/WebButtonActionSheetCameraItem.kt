/*
 * Handles the camera entry of the web button action sheet. A click asks the sheet to request
 * camera permission, then clears its active flag so the dismiss handler leaves the file-path
 * callback alone.
 */
package com.tencent.wemeet.components.webview.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet

internal class WebButtonActionSheetCameraItem(private val sheet: WebButtonActionSheet) :
    Function3<View, Int, IActionSheet.ActionSheetButton, Unit> {
    override operator fun invoke(
        view: View,
        position: Int,
        button: IActionSheet.ActionSheetButton
    ) {
        onActionItemClick(view, position, button)
    }

    fun onActionItemClick(view: View?, position: Int, button: IActionSheet.ActionSheetButton?) {
        sheet.requestCameraPermission()
        sheet.active = false
    }
}
