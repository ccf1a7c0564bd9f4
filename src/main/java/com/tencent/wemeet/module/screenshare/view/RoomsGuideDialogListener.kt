/*
 * Relays the guide dialog's clicks: confirm closes the dialog and clears the view's stored
 * reference to it, and play and span each go to the view model under a fixed action id.
 */
package com.tencent.wemeet.module.screenshare.view

import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

/**
 * RoomsGuideDialogView 的引导弹窗回调
 */
class RoomsGuideDialogListener internal constructor(
    private val dialogView: RoomsGuideDialogView
) : RoomsMeetingSettingGuideDialog.GuideDialogCallback {
    override fun onConfirm(dialog: RoomsMeetingSettingGuideDialog) {
        dialog.dismiss()
        RoomsGuideDialogView.setGuideDialog(dialogView, null)
    }

    override fun onPlayClick() {
        dialogView.getViewModel().handle(381964)
    }

    override fun onSpanClick() {
        dialogView.getViewModel().handle(1080091)
    }
}
