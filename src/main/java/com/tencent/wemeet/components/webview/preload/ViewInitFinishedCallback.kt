/*
 * When view init finishes with false, starts the x5 download unless resReady is set or
 * TbsDownloader is already downloading. In every case the value is then handed to installPreInit.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal object ViewInitFinishedCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onViewInitFinished value: $value", null,
            "unknown_file", "unknown_method", 0
        )

        if (!value) {
            if (!WebViewServiceManager.resReady && !TbsDownloader.isDownloading()) {
                WebViewServiceManager.startX5Download()
            }
        }
        WebViewServiceManager.installPreInit(value)
    }
}
