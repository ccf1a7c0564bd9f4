/*
 * Handles the result map of the backup x5 download. It first disables x5, clears resReady, and
 * reports state 2 or 3 from the "result" flag. If the download succeeded and X5PluginChecker finds
 * a local plugin, it then tries to install that plugin from the reported version and path. State 8
 * is reported whenever no install was started.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.wemeet.app.x5.X5PluginChecker
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal object BackupDownloadEventCallback : (Map<String, Any>) -> Unit {

    override fun invoke(it: Map<String, Any>) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "x5 dynamic res downloaded, val: $it", null,
            "unknown_file", "unknown_method", 0
        )
        WebViewServiceManager.setX5Enabled(false)
        // A missing or non-Boolean "result" counts as failure.
        val result = (it["result"] as? Boolean) ?: false
        WebViewServiceManager.resReady = false
        if (result) {
            WebViewServiceManager.reportX5State(2)
        } else {
            WebViewServiceManager.reportX5State(3)
        }


        var isInstalling = false
        val canInstallLocal = X5PluginChecker.hasX5Plugin()
        LoggerHolder.log(
            LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "canInstallLocal = $canInstallLocal", null,
            "unknown_file", "unknown_method", 0
        )
        if (result && canInstallLocal) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "install x5 use local files", null,
                "unknown_file", "unknown_method", 0
            )
            // "version" must arrive as a Long; any other type or a missing key gives 0, which is
            // then narrowed with toInt().
            val tbsVersion = (it["version"] as? Long) ?: 0L
            val tbsDownloadPath = (it["tbs_download_path"] as? String) ?: ""
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "tbsVersion is $tbsVersion, path: $tbsDownloadPath", null,
                "unknown_file", "unknown_method", 0
            )
            isInstalling = X5PluginChecker.installX5Plugin(
                AppGlobals.application, tbsVersion.toInt(), tbsDownloadPath
            )
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isInstalling = $isInstalling", null,
                "unknown_file", "unknown_method", 0
            )
        }
        // Reached after a failed download, with no local plugin, or when installX5Plugin returned
        // false.
        if (!isInstalling) {
            WebViewServiceManager.reportX5State(8)
        }

    }
}
