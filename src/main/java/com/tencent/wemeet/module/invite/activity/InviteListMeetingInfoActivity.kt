/*
 * Activity whose only customization is handing the invite-list meeting info layout to BaseActivity
 * through getLayoutId.
 */
package com.tencent.wemeet.module.invite.activity

import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.base.BaseActivity

class InviteListMeetingInfoActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.wm_invite_list_meeting_info
    }
}
