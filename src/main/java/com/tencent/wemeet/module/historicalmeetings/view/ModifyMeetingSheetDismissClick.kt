/*
 * Action-sheet item handler that closes its sheet with the dismiss animation, whatever item was
 * tapped.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet

internal class ModifyMeetingSheetDismissClick(private val sheet: ActionSheet) :
    (View, Int, IActionSheet.ActionSheetButton) -> Unit {
    override fun invoke(v: View, itemIndex: Int, button: IActionSheet.ActionSheetButton) {
        onItemClick(v, itemIndex, button)
    }

    /**
     * The view, index and button are all ignored. The handler only closes the one sheet it was
     * built with and sends nothing to the view model.
     */
    fun onItemClick(v: View, itemIndex: Int, button: IActionSheet.ActionSheetButton) {
        sheet.dismissAnimated()
    }
}
