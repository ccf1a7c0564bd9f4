/*
 * Records the download progress, enables x5 and reports state 1. It also forwards the progress
 * with download_type 1 through call 14 on webviewService, but only when a service is set.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.wemeet.sdk.util.log.LogTag

internal object DownloadStartCallback : (Int) -> Unit {
    override fun invoke(progress: Int) {
        LogTag.DEFAULT
        val self = WebViewServiceManager
        self.downloadProgress = progress
        self.setX5Enabled(true)
        self.reportX5State(1)

        self.webviewService?.call(
            14, mapOf(
                "progress" to self.downloadProgress,
                "download_type" to 1
            )
        )
    }
}
