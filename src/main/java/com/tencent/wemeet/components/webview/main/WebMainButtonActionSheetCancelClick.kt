/*
 * Action-sheet button handler that only closes the given sheet with its dismiss animation; the
 * view, position and button arguments are ignored and may be null.
 */
package com.tencent.wemeet.components.webview.main

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet.ActionSheetButton

internal class WebMainButtonActionSheetCancelClick(private val actionSheet: ActionSheet) :
    (View?, Int, ActionSheetButton?) -> Unit {

    override fun invoke(dialog: View?, position: Int, item: ActionSheetButton?) {
        this.actionSheet.dismissAnimated()
    }

}
