/*
 * Saves three crash report entries: the given message's time under lastLoad, the detector's
 * handledCount under loadCount, and the passed memory list under memList.
 */
package com.tencent.wemeet.components.webview

import com.tencent.wemeet.components.webview.WebviewOOMDetector.handledCount
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.sdk.app.AppGlobals

/**
 * 记录有效信息msg
 */
internal suspend fun appendCrashReportInfo(message: MemMessage, memList: String) {
    AppGlobals.application.let {
        AppConfig.appendCrashReportData(
            it, "lastLoad", message.time
        )
        // handledCount is read when this runs, so loadCount holds its value at that moment.
        AppConfig.appendCrashReportData(
            it, "loadCount", handledCount.toString()
        )
        AppConfig.appendCrashReportData(
            it, "memList", memList
        )
    }
}
