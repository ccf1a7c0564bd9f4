/*
 * Hosts the after-meeting picture layout in a window that is transparent, fills the screen, sits
 * at the bottom and finishes when touched outside. The layout id comes from the constructor's
 * default value.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * The only parameter has a default, so Kotlin also emits a no-argument constructor, which the
 * system needs to create the activity.
 */
class AfterMeetingPictureActivity(@LayoutRes private val layoutRes: Int = R.layout.wm_activity_after_meeting_picture) :  BaseActivity() {
    override fun getLayoutId() = layoutRes

    override fun onInitViews() {
        super.onInitViews()
        setupWindow()
    }

    // Transparent full-screen window anchored to the bottom, closed by touching outside
    private fun setupWindow() {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            setGravity(Gravity.BOTTOM)
            attributes = attributes.also {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        setFinishOnTouchOutside(true)
        // Clears the window background, so only the layout's own views are drawn over what lies
        // behind.
        window.setBackgroundDrawableResource(android.R.color.transparent)

    }
}
