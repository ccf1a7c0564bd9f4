/*
 * Adapts an action sheet button callback into an animated dismissal of the sheet given at
 * construction. The clicked view, the button index and the button are all ignored, so any button
 * closes the sheet.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet

private class DismissActionSheet(private val actionSheet: ActionSheet) {

    fun dismissActionSheet(
        @Suppress("UNUSED_PARAMETER") view: View,
        @Suppress("UNUSED_PARAMETER") index: Int,
        @Suppress("UNUSED_PARAMETER") before: IActionSheet.ActionSheetButton
    ) {
        actionSheet.dismissAnimated()
    }
}
