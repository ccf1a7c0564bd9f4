/*
 * Passes the chat-mode settings view's back action to the member dialog fragment, which returns to
 * the previous panel.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.meeting.inmeeting.view.UserChatModeSettingView

// 用户列表界面的观察者
internal class ChatModeSettingListener(
    private val fragment: UserListMeetingDialogFragment
) : UserChatModeSettingView.Callback2 {
    override fun onBack() {
        fragment.showPreviousPanel()
    }
}
