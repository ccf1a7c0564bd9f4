/*
 * Handles an action sheet button click for the private meeting choice. Action 93 goes to the view
 * model only when the flag captured at construction is false; otherwise the click does nothing.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet

internal class ScheduleRefactorViewPrivateMeetingItemClick(
    private val isPrivateMeeting: Boolean,
    private val outerView: ScheduleRefactorView
) {

    fun onPrivateMeetingItemClick(
        @Suppress("UNUSED_PARAMETER") view: View,
        @Suppress("UNUSED_PARAMETER") index: Int,
        @Suppress("UNUSED_PARAMETER") item: IActionSheet.ActionSheetButton
    ) {
        if (!isPrivateMeeting) {
            outerView.viewModel.handle(93)
        }
    }
}
