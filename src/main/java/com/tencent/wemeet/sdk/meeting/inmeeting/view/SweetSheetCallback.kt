/*
 * Mirrors a SweetSheet's visibility onto the in-meeting toolbar. On showing, the more icon
 * switches to its spread drawable, the view model gets handle(31) with tips_type 17, and an
 * immersive-mode event with true is posted. On dismissal, the fold drawable, handle(32) and false
 * are used instead. Both callbacks do nothing once the toolbar is detached from its window.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet2.SweetSheet

class SweetSheetCallback(private val toolbarView: InMeetingToolbarModuleView): SweetSheet.StateListener {
    override fun onShowing() {
        if (!toolbarView.isAttachedToWindow) {
            return
        }
        toolbarView.moreIconView.setIconResource(R.drawable.wm_toolbar_icon_more_spread)
        val fields = Variant.ofMap(
            "tips_type" to 17,
        )

        toolbarView.viewModel.handle(31, fields)
        toolbarView.postImmersiveModeEvent(true)
    }

    override fun onDismissed() {
        if (!toolbarView.isAttachedToWindow) {
            return
        }
        toolbarView.moreIconView.setIconResource(R.drawable.wm_toolbar_icon_more_fold)
        val fields = Variant.ofMap(
            "tips_type" to 17,
        )

        toolbarView.viewModel.handle(32, fields)
        toolbarView.postImmersiveModeEvent(false)
    }
}
