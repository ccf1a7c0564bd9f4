package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

class NicknameInputHandler(private val view: InMeetingHandupMemberMenuDialogView): UsernameEditDialogV2.InputCallback {
    override fun onCancel() {
        super.onCancel()
    }

    /**
     * The confirmed name goes to the view model unchanged as a string variant.
     */
    override fun onConfirm(userName: String) {
        view.viewModel.handle(957862, Variant.CREATOR_2.ofString(userName))
    }
}
