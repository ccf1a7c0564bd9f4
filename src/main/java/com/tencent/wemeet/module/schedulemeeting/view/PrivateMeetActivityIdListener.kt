/*
 * Reacts to a successful WeChat mini program share by putting the private meet view into invite
 * mode: it shows progress, notifies the optional callback, resets the invite state and relabels
 * the continue button.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.meeting.premeeting.wechat.view.WeChatMiniProgramActivityIdView

class PrivateMeetActivityIdListener(private val weChatPrivateMeetView: WeChatPrivateMeetView) : WeChatMiniProgramActivityIdView.ShareListener{
    override fun onShareSucceeded() {
        // A successful share does nothing unless WeChat invite is already enabled, and the flag is
        // still true afterwards.
        if (weChatPrivateMeetView.isWeChatInviteEnabled) {
            weChatPrivateMeetView.binding.sendInviteContainer.progressView.visibility = View.VISIBLE
            weChatPrivateMeetView.callback?.onEnterInviteMode()
            weChatPrivateMeetView.isWeChatInviteEnabled = true
            weChatPrivateMeetView.resetInviteState()
            weChatPrivateMeetView.binding.continueInviteView.text = weChatPrivateMeetView.context.getString(R.string.wm_continue_to_send_wechat_invite)
        }
    }
}
