/*
 * Stores the current time, formatted by the detector's shared dateFormat, as the crash report
 * entry pstart.
 */
package com.tencent.wemeet.components.webview

import com.tencent.wemeet.components.webview.WebviewOOMDetector.dateFormat
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.sdk.app.AppGlobals
import java.util.Date

/**
 * 记录启动时间
 */
internal suspend fun logStart() {
    AppConfig.appendCrashReportData(
        AppGlobals.application, "pstart", dateFormat.format(Date())
    )
}
