package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.meeting.inmeeting.view.settings.MuteOnJoinSelectView

/**
 * Back on the mute-on-join page slides the settings view back to its previous page.
 */
internal class MuteOnJoinBackListener(private val settingView: UserChatModeSettingView) :
    MuteOnJoinSelectView.BackListener {
    override fun onBack() {
        settingView.navigateBack(0)
    }
}
