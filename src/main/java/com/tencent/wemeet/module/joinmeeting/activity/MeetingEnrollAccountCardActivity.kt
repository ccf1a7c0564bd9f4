/*
 * Activity that supplies only its layout id; all behaviour comes from BaseActivity.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import com.tencent.wemeet.module.joinmeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class MeetingEnrollAccountCardActivity : BaseActivity() {

    private val layoutId = R.layout.wm_activity_meeting_enroll_account_card

    override fun getLayoutId(): Int = layoutId
}
