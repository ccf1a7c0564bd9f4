/*
 * Reports each recent process exit once. It reads the stored last_exit_timestamp, fetches up to
 * ten exit records for this package, logs each one, and sends statistics only for records newer
 * than that time. The newest fetched timestamp is then saved, so the next call skips records
 * already reported. Statistics are posted on the main dispatcher.
 */
package com.tencent.wemeet.sdk.launch

import android.app.ActivityManager
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.openAppSettings
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkLastExitInfos(activityManager: ActivityManager, exitHelper: LastTask) {
    // Defaults to 0 on first run, so every fetched record counts as new.
    val lastTimestamp = AppGlobals.application.openAppSettings().getLong("last_exit_timestamp", 0)

    // A null package means the caller's own package, and pid 0 means records for any process.
    val exitInfos = activityManager.getHistoricalProcessExitReasons(
        null,
        0,
        10
    )

    for (i in exitInfos.indices) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "$i ${exitInfos[i]} base64 state=${exitHelper.encodeProcessState(exitInfos[i])}",
            null, "unknown_file", "unknown_method", 0
        )
        // Trace streams are logged only outside debug builds.
        if (!BuildChannelChecks.isDebugBuild()) {
            exitHelper.logStream(exitInfos[i].traceInputStream)
        }
        // 只上报上次记录时间之后的退出记录
        if (exitInfos[i].timestamp > lastTimestamp) {
            val params = exitHelper.buildExitInfoMap(exitInfos[i])
            withContext(Dispatchers.Main) {
                Statistics.statSticky(
                    "historical_process_exit_reasons",
                    params
                )
            }
        }
    }
    // With no records, maxOfOrNull gives null and the stored timestamp is left unchanged.
    exitInfos.maxOfOrNull { it.timestamp }?.let { latestExitTime ->
        AppGlobals.application.openAppSettings().edit()
            .putLong("last_exit_timestamp", latestExitTime).apply()
    }
}
