/*
 * Stores the install error code and tells webviewService through call 10 whether it equals okCode.
 * It then reports state 4 on success or 5 otherwise.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal object InstallFinishCallback : (Int) -> Unit {
    override fun invoke(errCode: Int) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "webservice install finish, errorCode: $errCode", null,
            "unknown_file", "unknown_method", 0
        )
        val self = WebViewServiceManager
        self.installFinishErrCode = errCode
        val isInstalled = self.installFinishErrCode == WebViewServiceManager.okCode
        // When webviewService is null this call is skipped, but the state is still reported.
        self.webviewService?.call(10, isInstalled)
        if (isInstalled) {
            WebViewServiceManager.reportX5State(4)
        } else {
            WebViewServiceManager.reportX5State(5)
        }
    }
}
