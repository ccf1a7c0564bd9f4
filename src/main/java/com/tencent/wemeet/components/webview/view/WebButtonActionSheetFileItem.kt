/*
 * Handles the file entry of the web button action sheet. A click opens the sheet's file manager,
 * then clears the active flag so dismissing the sheet sends no null.
 */
package com.tencent.wemeet.components.webview.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet

internal class WebButtonActionSheetFileItem(private val sheet: WebButtonActionSheet) :
    Function3<View, Int, IActionSheet.ActionSheetButton, Unit> {
    override operator fun invoke(
        view: View,
        position: Int,
        button: IActionSheet.ActionSheetButton
    ) {
        onActionItemClick(view, position, button)
    }

    fun onActionItemClick(view: View?, position: Int, button: IActionSheet.ActionSheetButton?) {
        sheet.showFileManager()
        sheet.active = false
    }
}
