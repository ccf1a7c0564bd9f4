/*
 * Hosts the push-message dialog as an activity whose content is the wm_activity_push_msg_dialog
 * layout.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.profile.push

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * 推送消息的弹框页面
 *
 */
class PushMsgDialogActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.wm_activity_push_msg_dialog
}
