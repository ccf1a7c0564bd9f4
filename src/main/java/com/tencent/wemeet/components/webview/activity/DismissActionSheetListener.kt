package com.tencent.wemeet.components.webview.activity

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet

/**
 * Sheet button listener that only closes the sheet; the view, index and button are ignored.
 */
internal class DismissActionSheetListener(private val actionSheet: ActionSheet) :
    (View?, Int, ActionSheet.ActionSheetButton?) -> Unit {
    override fun invoke(view: View?, which: Int, button: ActionSheet.ActionSheetButton?) {
        onDismissSheet(view, which, button)
    }


    fun onDismissSheet(view: View?, which: Int, button: ActionSheet.ActionSheetButton?) {
        actionSheet.dismissAnimated()
    }
}
