/*
 * Window for post-meeting experience feedback. After BaseActivity initialises its views, the
 * window is made full-size and bottom-aligned, with a transparent status bar and background, and a
 * touch outside finishes the activity.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * 会议结束后，评价体验弹框
 */
class AfterMeetingFeedbackMeetingExperienceActivity(@LayoutRes private val layoutRes: Int = R.layout.wm_activity_after_meeting_feedback_meeting_experience) : BaseActivity() {
    override fun getLayoutId(): Int = layoutRes

    override fun onInitViews() {
        super.onInitViews()
        setupWindow()
    }

    private fun setupWindow() {
        // This flag is needed for the statusBarColor assignment below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 全透明状态栏
        window.statusBarColor = Color.TRANSPARENT
        window.setGravity(Gravity.BOTTOM)
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        // Assigning the attributes back is what makes the window apply the new width and height.
        window.attributes = attributes
        // 点击外部，关闭
        setFinishOnTouchOutside(true);
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
