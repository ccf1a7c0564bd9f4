/*
 * A suspending extension on InMeetingView that switches picture-in-picture and reports the outcome
 * to the view model as a "code" map under event 53. It first brings the task to the front; if that
 * fails it reports pipErrorCode, and a disable request reports 0 without entering
 * picture-in-picture. Enabling waits one second, prepares the SDK, forces portrait when in
 * landscape and waits again, then enters picture-in-picture and restores the earlier requested
 * orientation.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.manager.SdkManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.delay

internal suspend fun InMeetingView.switchPIPModelCoroutine(enabled: Boolean) {
    // Any context that is not an InMeetingController throws ClassCastException here.
    val pipController = (context as InMeetingController).pipController
    if (!pipController.bringToFront()) {
        viewModel.handle(53, Variant.ofMap("code" to InMeetingView.pipErrorCode(this)))
        return
    }
    if (!enabled) {
        viewModel.handle(53, Variant.ofMap("code" to 0))
        return
    }
    delay(1000)
    SdkManager.getInstance().prepareForPip()
    // Int.MAX_VALUE marks an orientation that was left unchanged; it is also the value when there
    // is no activity, so the restore below is skipped.
    var notChangedOrientation = Int.MAX_VALUE
    if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "force portrait", null, "unknown_file", "unknown_method", 0)
        notChangedOrientation = context.asActivity()?.requestedOrientation ?: Int.MAX_VALUE
        context.asActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        delay(1000)
    }
    val result = pipController.enterPip()
    // The code is 0 on success and otherwise the view's pipErrorCode.
    viewModel.handle(53, Variant.ofMap("code" to if (result) 0 else InMeetingView.pipErrorCode(this@switchPIPModelCoroutine)))
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enterPIP success=${result}", null, "unknown_file", "unknown_method", 0)
    if (notChangedOrientation != Int.MAX_VALUE) {
        // 恢复之前的屏幕方向
        context.asActivity()?.requestedOrientation = notChangedOrientation
    }
}
