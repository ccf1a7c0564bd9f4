/*
 * Listener that links a launch Project to the rest of startup. It hands the launch moment to
 * VmLauncher, logs each finished task with its result code, and copies the project's extra info
 * into ExtraInfoStore.
 */
package com.tencent.wemeet.sdk.launch

import android.os.SystemClock
import com.tencent.wemeet.sdk.taskflow.Project
import com.tencent.wemeet.sdk.taskflow.ProjectListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class LaunchTaskListener(private val taskGroup: Project) : ProjectListener {
    override fun recordLaunchTime() {
        // elapsedRealtime counts from boot, including deep sleep, so wall-clock changes do not
        // affect it.
        VmLauncher.setStartTime(SystemClock.elapsedRealtime())
    }

    override fun onTaskFinish(name: String?, resultCode: Int) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "onTaskFinish: $name: $resultCode",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
    }

    override fun onExtraInfoReady() {
        // A null map is skipped.
        taskGroup.getExtraInfo()?.let {
            ExtraInfoStore.putExtraInfo(it)
        }
    }
}
