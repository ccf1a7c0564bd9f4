/*
 * Handles the end of the primary download by storing the error code, disabling x5 and classifying
 * the code with X5Manager. An enabled code reports state 2 and a supported one reports 8. Any
 * other code starts the backup download and reports 8 if that could not start. Progress is reset
 * to unsetValue afterwards in every branch.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.wemeet.app.x5.X5Manager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal object DownloadFinishCallback : (Int) -> Unit {
    override fun invoke(errCode: Int) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "webservice download finish, errCode: $errCode", null,
            "unknown_file", "unknown_method", 0
        )
        val self = WebViewServiceManager
        self.downloadFinishErrCode = errCode
        self.setX5Enabled(false)
        if (X5Manager.isFeatureEnabled(errCode)) {
            self.reportX5State(2)
        } else if (X5Manager.isFeatureSupported(errCode)) {
            self.reportX5State(8)
        } else {
            // State 3 is reported only when progress above 0 was recorded.
            if (self.downloadProgress > 0) {
                self.reportX5State(3)
            }
            //备选下载
            val result = self.startX5BackupDownload()
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "back up download start result = $result", null,
                "unknown_file", "unknown_method", 0
            )
            if (!result) {
                self.reportX5State(8)
            }
        }
        WebViewServiceManager.downloadProgress = WebViewServiceManager.unsetValue
    }
}
