/*
 * Shows the meeting type selection screen, using the layout passed to the constructor or else the
 * default one.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class ScheduleMeetingTypeSelectActivity(
        private val layoutId: Int = R.layout.wm_activity_schedule_meeting_type_select
) : BaseActivity() {
    override fun getLayoutId(): Int {
        return layoutId
    }
}
