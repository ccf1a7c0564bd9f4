/*
 * Hosts the after-schedule sharing screen, with a constructor-supplied layout id that defaults to
 * the sharing layout.
 */
package com.tencent.wemeet.module.invite.activity

import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.base.BaseActivity

class AfterScheduleShareActivity(private val layoutId: Int = R.layout.wm_after_schedule_sharing_activity) :
    BaseActivity() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations turns off the transition animation on pause.
        overridePendingTransition(0, 0)
    }
}
