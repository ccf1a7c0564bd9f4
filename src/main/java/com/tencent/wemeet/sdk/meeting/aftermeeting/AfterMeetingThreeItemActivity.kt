/*
 * Hosts a full-screen activity with a transparent window pinned to the bottom, which closes when
 * the user touches outside its content.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor that the system
 * uses to create activities.
 */
class AfterMeetingThreeItemActivity(
    private val layoutId: Int = R.layout.wm_activity_after_meeting_three_item,
) : BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInitViews() {
        super.onInitViews()
        // Window setup runs after the base class has initialised the views.
        setupWindow()
    }

    private fun setupWindow() {
        window.apply {
            // This flag lets the window draw the system bar backgrounds, so the transparent status
            // bar colour takes effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            setGravity(Gravity.BOTTOM)

            // 设置整个Activity的大小为无空隙
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = lp

            // 点击外部区域时结束Activity
            setFinishOnTouchOutside(true)

            // 设置[Activity内部layout]的透明底色
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
