/*
 * Activity that only chooses its layout and takes everything else from BaseActivity.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 */
class MeetingFinishRepeatActivity(
    private val layoutResId: Int = R.layout.wm_activity_meeting_finish_repeat
) : BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutResId
    }

}
