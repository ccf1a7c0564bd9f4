package com.tencent.wemeet.components.webview.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet

/**
 * Click handler for the file manager entry; opens it and then marks the sheet inactive.
 */
internal class WebButtonActionSheetItem4(private val sheet: FileChooser) :
    Function3<View, Int, ActionSheet.ActionSheetButton, Unit> {
    override operator fun invoke(
        view: View,
        position: Int,
        button: ActionSheet.ActionSheetButton
    ) {
        onActionItemClick(view, position, button)
    }

    fun onActionItemClick(view: View?, position: Int, button: ActionSheet.ActionSheetButton?) {
        sheet.triggerFileManager()
        // Without this, dismissing the sheet would send a null result to the callback.
        sheet.setActive(false)
    }
}
