/*
 * Activity that only supplies its layout to BaseActivity, using the after-meeting award layout
 * unless another resource id is passed in.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import androidx.annotation.LayoutRes
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

class AfterMeetingAwardActivity(@LayoutRes private val layoutRes: Int = R.layout.wm_activity_after_meeting_award) : BaseActivity() {
    override fun getLayoutId(): Int = layoutRes
}
