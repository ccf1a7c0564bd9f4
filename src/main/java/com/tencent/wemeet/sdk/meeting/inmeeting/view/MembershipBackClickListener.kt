package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.meeting.inmeeting.view.settings.MembershipMenuView

/**
 * Back on the membership page slides the settings view back to its previous page.
 */
internal class MembershipBackClickListener(private val settingView: UserChatModeSettingView) :
    MembershipMenuView.BackClickListener {
    override fun onBackClick() {
        settingView.navigateBack(0)
    }
}
