/*
 * Closes the given action sheet with its animation when any of its buttons is clicked.
 */
package com.tencent.wemeet.components.webview.activity

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet

internal class DismissActionSheetListener(private val actionSheet: ActionSheet) :
    (View?, Int, IActionSheet.ActionSheetButton?) -> Unit {
    override fun invoke(view: View?, which: Int, button: IActionSheet.ActionSheetButton?) {
        onDismissSheet(view, which, button)
    }


    /**
     * All three arguments are ignored, so every click has the same effect.
     */
    fun onDismissSheet(view: View?, which: Int, button: IActionSheet.ActionSheetButton?) {
        actionSheet.dismissAnimated()
    }
}
