/*
 * Activity that only supplies its layout; since every constructor argument has a default, Kotlin
 * also emits a no-arg constructor.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class AfterScheduledMeetingActivity(private val layoutId: Int = R.layout.wm_activity_after_scheduled_meeting ) : BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutId
    }

}
