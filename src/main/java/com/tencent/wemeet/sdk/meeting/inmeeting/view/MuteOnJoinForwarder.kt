/*
 * Forwards the mute-on-join selector's back event to the chat mode setting view as
 * navigateBack(0).
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.meeting.inmeeting.view.settings.MuteOnJoinSelectView

class MuteOnJoinForwarder(
    private val settingView: UserChatModeSettingView
) : MuteOnJoinSelectView.BackListener {
    override fun onBack() {
        settingView.navigateBack(0)
    }
}
