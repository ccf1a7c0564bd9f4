/*
 * Sets up logging when invoked: it initialises the logger with a directory from
 * ModulePathProvider, then installs a ServiceLogger as the LoggerWrapper target.
 */
package com.tencent.wemeet.sdk.launch

import android.app.Application
import com.tencent.wemeet.app.x5.X5Manager
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.ServiceLogger
import com.tencent.wemeet.sdk.appcommon.tools.LoggerInitializer
import com.tencent.wemeet.sdk.module.ModulePathProvider
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.log.LoggerWrapper

/**
 * 初始化日志
 */
internal object InitLogDurationAction : () -> Unit {

    override fun invoke() {
        val app: Application = AppGlobals.application
        // The WeMeet main process also configures X5, while any other process initialises its log
        // under the "android_web" name.
        if (ProcessHelper.isWemeetMainProcess(app)) {
            LoggerInitializer.initLog(ModulePathProvider.getDirPathWithSeparator(app, 12))
            X5Manager.initX5Config(app)
        } else {
            LoggerInitializer.initLog(ModulePathProvider.getDirPathWithSeparator(app, 12), "android_web")
        }

        // This is a different check from the one above: assertions are off when isMainProcess is
        // true and on everywhere else.
        LoggerWrapper.setLogger(if (ProcessHelper.isMainProcess(app)) {
            ServiceLogger().apply {
                assertionEnabled = false
            }
        } else {
            ServiceLogger().apply {
                assertionEnabled = true
            }
        })
    }
}
