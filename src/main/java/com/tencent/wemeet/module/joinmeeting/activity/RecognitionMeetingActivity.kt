/*
 * Activity drawn over a dimmed backdrop. Once creation completes, it adds FLAG_DIM_BEHIND to its
 * window, so whatever lies behind the window is darkened.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import android.os.Bundle
import android.view.WindowManager

import com.tencent.wemeet.module.joinmeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class RecognitionMeetingActivity : BaseActivity() {

    private val layoutId = R.layout.wm_activity_recognition_meeting

    override fun getLayoutId(): Int = layoutId

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        setupDimmedWindow()
    }

    private fun setupDimmedWindow() {
        /**
         * 对整体窗口 setup: 变暗
         */
        this.window.attributes.flags =
            this.window.attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // The dim amount runs from 0, no dimming, to 1, fully black; 0.6 darkens the content
        // behind to 60 percent.
        this.window.setDimAmount(0.6f)
    }
}
