package com.tencent.wemeet.module.historicalmeetings.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet

internal class ShowModifyMeetingSheetLambda2(private val sheet: ActionSheet) :
    (View, Int, ActionSheet.ActionSheetButton) -> Unit {
    override fun invoke(v: View, itemIndex: Int, button: ActionSheet.ActionSheetButton) {
        onItemClick(v, itemIndex, button)
    }

    fun onItemClick(v: View, itemIndex: Int, button: ActionSheet.ActionSheetButton) {
        // Every item here closes the sheet with its animation and sends nothing to the view model.
        sheet.dismissAnimated()
    }
}
