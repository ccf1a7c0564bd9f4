/*
 * Action sheet button callback that, whichever button is pressed, sends action 9 with the map
 * captured at construction to the view's view model.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet

internal class ModifyActionSelectHandler(
    private val view: MeetingInfoRefactorView,
    private val params: Variant.Map
) : (View, Int, IActionSheet.ActionSheetButton) -> Unit {
    override fun invoke(p1: View, p2: Int, p3: IActionSheet.ActionSheetButton) {
        view.viewModel.handle(9, params)
    }
}
