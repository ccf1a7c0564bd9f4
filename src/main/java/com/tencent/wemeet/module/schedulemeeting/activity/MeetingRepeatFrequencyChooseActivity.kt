/*
 * Activity that only supplies the repeat-frequency setting layout and inherits all other behavior
 * from BaseActivity.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * The defaulted parameter gives the JVM a no-argument constructor to instantiate.
 */
class MeetingRepeatFrequencyChooseActivity(
    private val layoutResId: Int = R.layout.wm_activity_meeting_repeat_frequency_setting
) : BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutResId
    }

}
