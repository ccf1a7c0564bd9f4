package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.meeting.inmeeting.view.UsernameEditDialogV2

/**
 * Sends the result of the username edit dialog to a menu dialog's view model, with the new name
 * under the key nickname on confirm and a plain event on cancel.
 */
class UsernameEditListener(private val dialogView: BaseMenuDialogView): UsernameEditDialogV2.InputCallback {

    override fun onConfirm(userName: String) {
        // With no view model attached, the name is dropped.
        if (dialogView.isViewModelAttached()) {
            val args = Variant.ofMap("nickname" to userName)
            dialogView.getViewModel().handle(579596776, args)
        }
    }

    override fun onCancel() {
        // The interface's default onCancel runs first.
        super.onCancel()
        if (dialogView.isViewModelAttached()) {
            dialogView.getViewModel().handle(832157143)
        }
    }
}
