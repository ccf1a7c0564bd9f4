/*
 * Listens for push results from PushMsgManager and moves the dialog's view model on only when
 * three things hold: the code counts as success, the dialog view has opened a mini program, and a
 * view model is still attached.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.profile.push

import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.base.PushMsgManager

class PushMsgDialogCallback(val view: PushMsgDialogView) : PushMsgManager.PushMsgListener() {
    override fun onPushResult(code: Int, subCode: Int, errStr: String, extMsg: String) {
        // 只有微信拉起小程序，才会修改VM状态
        if (PushMsgManager.WechatApiHolder.isSuccessCode(code) && PushMsgDialogView.isMiniProgramOpened(
                view
            ) && view.isViewModelAttached()
        ) {
            view.getViewModel().handle(2)
        }
    }
}
