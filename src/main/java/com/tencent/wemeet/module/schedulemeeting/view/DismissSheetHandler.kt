/*
 * Action sheet button callback that ignores the clicked view, index and button, and dismisses the
 * captured sheet with animation.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View

import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet

internal class DismissSheetHandler(private val sheet: ActionSheet) : (View, Int, IActionSheet.ActionSheetButton) -> Unit {

    override fun invoke(p1: View, p2: Int, p3: IActionSheet.ActionSheetButton) {
        sheet.dismissAnimated()
    }
}
