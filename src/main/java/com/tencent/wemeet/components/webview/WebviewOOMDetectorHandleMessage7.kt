package com.tencent.wemeet.components.webview

import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.sdk.app.AppGlobals

/**
 * 记录有效信息msg
 */
internal suspend fun handleMessage7(message: MemMessage, memList: String) {
    AppGlobals.application.let {
        AppConfig.instance.appendCrashReportData(
            it, "lastLoad", message.time
        )
        AppConfig.instance.appendCrashReportData(
            it, "loadCount", handledCount.toString()
        )
        AppConfig.instance.appendCrashReportData(
            it, "memList", memList
        )
    }
}
