/*
 * Turns confirm and cancel from the username edit dialog into view model calls for the member
 * control view, and sends the name under the key nickname on confirm.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.meeting.inmeeting.view.UsernameEditDialogV2

class MeetingMemberControlListener(private val view: MeetingMemberControlView): UsernameEditDialogV2.InputCallback {
    override fun onConfirm(userName: String) {
        // With no view model attached, the confirmed name is dropped.
        if (view.isViewModelAttached()) {
            val args = Variant.ofMap("nickname" to userName)
            view.getViewModel().handle(871941167, args)
        }
    }

    override fun onCancel() {
        // The interface's default onCancel runs before the view model is told.
        super.onCancel()
        if (view.isViewModelAttached()) {
            view.getViewModel().handle(654539238)
        }
    }
}
