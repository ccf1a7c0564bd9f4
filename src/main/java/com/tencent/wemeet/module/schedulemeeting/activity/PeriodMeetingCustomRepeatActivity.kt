/*
 * Activity whose only customization is its layout, which defaults to the custom-repeat screen and
 * is handed to BaseActivity.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class PeriodMeetingCustomRepeatActivity(private val layoutId: Int = R.layout.wm_activity_period_meeting_custom_repeat): BaseActivity() {
    override fun getLayoutId(): Int {
        return layoutId
    }
}
