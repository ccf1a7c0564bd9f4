package com.tencent.wemeet.app.tinker

import android.app.Application
import android.content.Context
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/** Tinker 未接入，各方法只记录错误日志. */
object TinkerManager {

    /**
     * Never read or written in this object.
     */
    private val pendingLogs = ArrayList<Pair<String, String>>()

    /**
     * Always returns false, so callers must treat Tinker as not installed; the log call uses
     * LEVEL_INFO with placeholder file and method names.
     */
    fun checkInstallTinker(context: Context): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "no installTinker $context", null, "unknown_file", "unknown_method", 0)
        return false
    }

    /**
     * Only logs the arguments; the patch at path is neither applied nor verified against md5.
     */
    fun onReceiveUpgradePatch(application: Application, path: String, md5: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "no receiveUpgradePatch $application , $path, $md5", null, "unknown_file", "unknown_method", 0)
    }

    fun cleanPatch(
        application: Application,
        path: String,
        md5: String,
        flag: Boolean
    ) {
        // Logs and does nothing else: no file at path is removed, whatever flag is.
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "no cleanPatch $application , $path , $md5, $flag",
            null, "unknown_file", "unknown_method", 0
        )
    }
}
