/*
 * Per-activity callbacks, attached in onActivityPreCreated, that report each activity's post-start
 * and post-resume to AppLifecycleHolder, so the process-wide start and resume fire after the
 * activity's own onStart and onResume have finished.
 */
package com.tencent.wemeet.sdk.app

import android.app.Activity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class ActivityPostCallbacks : ActivityCallbacksAdapter() {
    override fun onActivityPostStarted(activity: Activity) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityPostStarted: activity = $activity", null, "unknown_file", "unknown_method", 0)
        AppLifecycleHolder.dispatchStart()
    }

    override fun onActivityPostResumed(activity: Activity) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityPostResumed: activity = $activity", null, "unknown_file", "unknown_method", 0)
        AppLifecycleHolder.dispatchResume()
    }
}
