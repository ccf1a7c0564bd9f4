/*
 * Hosts the video player view from its layout and passes the activity's pause and resume calls on
 * to it, so playback follows the activity lifecycle. The screen orientation is fixed while the
 * views are set up.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import android.content.pm.ActivityInfo
import android.os.Build
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.view.ScheduleSelectVideoPlayerView
import com.tencent.wemeet.sdk.base.BaseActivity

class ScheduleSelectVideoPlayerActivity: BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.wm_activity_schedule_select_video_player
    }


    override fun onInitViews() {
        super.onInitViews()

        // portrait on every API level except 26, where the orientation is left unspecified
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onPause() {
        super.onPause()
        // The view is looked up by id on each call, so the layout must hold a
        // ScheduleSelectVideoPlayerView with id videoPlayerView, or this call fails.
        findViewById<ScheduleSelectVideoPlayerView>(R.id.videoPlayerView).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<ScheduleSelectVideoPlayerView>(R.id.videoPlayerView).onResume()
    }

}
