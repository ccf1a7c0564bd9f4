/*
 * Application-wide activity callbacks feeding AppLifecycleHolder: pause and stop are forwarded on
 * every API level, start and resume only below API 29. From API 29, onActivityPreCreated is called
 * and attaches ActivityPostCallbacks to each activity, which sends start and resume instead, so
 * each event reaches the holder once.
 */
package com.tencent.wemeet.sdk.app

import android.app.Activity
import android.os.Build
import android.os.Bundle
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class ApplicationLifecycleCallbacks2 : ActivityCallbacksAdapter() {

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityPreCreated: activity = $activity", null, "unknown_file", "unknown_method", 0)
        activity.registerActivityLifecycleCallbacks(ActivityPostCallbacks())
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
        AppLifecycleHolder.dispatchPause()
    }

    override fun onActivityStopped(activity: Activity) {
        AppLifecycleHolder.dispatchStop()
    }

    override fun onActivityStarted(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            AppLifecycleHolder.dispatchStart()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            AppLifecycleHolder.dispatchResume()
        }
    }
}
