/*
 * An action-sheet button callback that ignores which view, index or button was pressed and only
 * closes, with animation, the sheet it was built with.
 */
package com.tencent.wemeet.module.login.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet

internal class ActionSheetDismissListener(val actionSheet: IActionSheet) :
    Function3<View, Int, IActionSheet.ActionSheetButton, Unit> {
    override fun invoke(view: View, i: Int, button: IActionSheet.ActionSheetButton) {
        actionSheet.dismissAnimated()
    }
}
