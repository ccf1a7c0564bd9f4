/*
 * Handles the membership menu's back click by having the chat mode setting view call
 * navigateBack(0).
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.meeting.inmeeting.view.settings.MembershipMenuView

class MembershipSettingForwarder(private val settingView: UserChatModeSettingView) : MembershipMenuView.BackClickListener {
    override fun onBackClick() {
        settingView.navigateBack(0)
    }
}
