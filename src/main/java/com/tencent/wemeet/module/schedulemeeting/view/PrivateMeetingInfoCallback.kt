package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.meeting.premeeting.wechat.view.WeChatMiniProgramActivityIdView

/**
 * Passes a successful mini-program share on to the private meeting view's own share callback.
 */
class PrivateMeetingInfoCallback(private val view: WeChatPrivateMeetView) :
    WeChatMiniProgramActivityIdView.WeChatShareCallback {

    override fun onShareSucceeded() {
        view.shareCallback?.onShare()
    }
}
