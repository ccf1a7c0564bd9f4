/*
 * Carries out actions requested by another process. TopScheme reports the scheme of the most
 * recent activity, and FinishTopActivity closes that activity. WebServiceCallback is the caller,
 * and it passes a result bundle only for synchronous calls.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import android.os.Bundle
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.modularization.SchemeManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object WebActionHandler {
    /**
     * Every call is logged first. Any action other than the two handled below does nothing more.
     * When result is null, TopScheme can only log.
     */
    fun handle(action: Int, params: Bundle?, result: Bundle?) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "$action, $params, $result",
            null, "unknown_file", "unknown_method", 0
        )
        when (action) {
            WebActions.TopScheme -> {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                    "WebActionHandler: topscheme is called",
                    null, "unknown_file", "unknown_method", 0
                )
                // With no last activity, both branches do nothing. The scheme is looked up from
                // the activity's class twice: once for the log and once for the value stored in
                // result under "topScheme".
                AppGlobals.lastActivity?.run {
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                        "WebActionHandler:  " +
                                SchemeManager.getSchemeByActivity(this.javaClass),
                        null, "unknown_file", "unknown_method", 0
                    )
                    result?.putString(
                        "topScheme",
                        SchemeManager.getSchemeByActivity(this.javaClass)
                    )
                }
            }
            WebActions.FinishTopActivity -> {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                    "$this finish function is called",
                    null, "unknown_file", "unknown_method", 0
                )
                AppGlobals.lastActivity?.finish()
            }
        }
    }
}
