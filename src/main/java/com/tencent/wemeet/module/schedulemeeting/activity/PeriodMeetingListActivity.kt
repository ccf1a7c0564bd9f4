/*
 * Activity that gives BaseActivity the period meeting list layout and turns the status bar white
 * once creation completes.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import android.graphics.Color
import android.os.Bundle

import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class PeriodMeetingListActivity(private val layoutId: Int = R.layout.wm_activity_period_meeting_list): BaseActivity() {
    override fun getLayoutId(): Int {
        return layoutId

    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        // This runs after super.onCreateComplete, so the white overrides any status bar color set
        // during that call.
        window.statusBarColor = Color.WHITE
    }
}
