/*
 * Action-sheet item handler that sends command 257407183 to the info view's view model, with a new
 * map holding only the "id" read from the params given at construction.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet

internal class ModifyMeetingSheetItemClick(
    private val infoView: HistoryMeetingInfoView,
    private val params: Variant.Map
) :
    (View, Int, IActionSheet.ActionSheetButton) -> Unit {
    override fun invoke(v: View, itemIndex: Int, button: IActionSheet.ActionSheetButton) {
        onItemClick(v, itemIndex, button)
    }

    /**
     * The view, index and button are ignored, so every item using this handler sends the same id.
     * The sheet is not dismissed here.
     */
    fun onItemClick(v: View, itemIndex: Int, button: IActionSheet.ActionSheetButton) {
        infoView.viewModel.handle(
            257407183,
            Variant.ofMap("id" to params.getInt("id"))
        )
    }
}
