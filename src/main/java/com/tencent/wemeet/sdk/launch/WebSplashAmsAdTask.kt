/*
 * Runs as a launch task whose only step writes two info log lines; no SDK is called.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.vmlaunch.InitTask

internal class WebSplashAmsAdTask(name: String = "WebSplashAmsAdTask") : InitTask(name) {

    override fun run() {
        initAmsSdk()
    }

    /**
     * Logs the start message and then a message saying initialization is not needed; nothing else
     * happens here.
     */
    private fun initAmsSdk() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "splash_ams start init ams sdk", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "no need to init ams in intune!", null, "unknown_file", "unknown_method", 0)
    }
}
