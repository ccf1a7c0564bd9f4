/*
 * An action-sheet click callback that dismisses, with animation, the sheet it was built with,
 * whatever view, position or button triggered it.
 */
package com.tencent.wemeet.components.webview.main

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet

internal class DismissActionSheetListener(private val actionSheet: ActionSheet) :
    (View?, Int, IActionSheet.ActionSheetButton?) -> Unit {
    override fun invoke(view: View?, position: Int, button: IActionSheet.ActionSheetButton?) {
        actionSheet.dismissAnimated()
    }
}
