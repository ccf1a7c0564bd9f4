/*
 * Activity whose only customization is handing the in-meeting WeWork invite layout to BaseActivity
 * through getLayoutId.
 */
package com.tencent.wemeet.module.invite.activity

import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.base.BaseActivity

class InmeetingWeworkInviteActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.wm_inmeeting_invite_wework_activity
    }
}
