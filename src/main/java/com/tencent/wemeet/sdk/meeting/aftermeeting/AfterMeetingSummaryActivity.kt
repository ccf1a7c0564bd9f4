/*
 * Hosts the after-meeting summary layout; its three boolean methods report the title bar as
 * hidden, swipe-back as allowed and outside touches as accepted.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import androidx.annotation.LayoutRes
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

class AfterMeetingSummaryActivity(@LayoutRes private val layoutRes: Int = R.layout.wm_activity_after_meeting_summary) :  BaseActivity() {
    override fun getLayoutId() = layoutRes
    fun isTitleBarShown() = false
    fun canSwipeBack() = true
    fun isOutsideTouchable(): Boolean {
        return true
    }
}
