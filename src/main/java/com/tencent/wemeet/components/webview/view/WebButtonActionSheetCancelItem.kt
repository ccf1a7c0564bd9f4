/*
 * Handles the cancel entry of an action sheet by closing it with animation. invoke only forwards
 * to onActionItemClick, and unlike the camera, file, image and video items, no active flag is
 * cleared here.
 */
package com.tencent.wemeet.components.webview.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet

internal class WebButtonActionSheetCancelItem(private val actionSheet: ActionSheet) :
    Function3<View, Int, IActionSheet.ActionSheetButton, Unit> {
    override operator fun invoke(
        view: View,
        position: Int,
        button: IActionSheet.ActionSheetButton
    ) {
        onActionItemClick(view, position, button)
    }

    fun onActionItemClick(view: View?, position: Int, button: IActionSheet.ActionSheetButton?) {
        actionSheet.dismissAnimated()
    }
}
