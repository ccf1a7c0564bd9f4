package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.app.qapm.QapmConfig
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.openMultiProcessSettings
import com.tencent.wemeet.sdk.taskflow.Task

/**
 * Prepares the performance monitor when the "enable_qapm" setting (written by
 * AppInitializer.onEnableQAPMSdk) is on; a missing setting counts as off.
 */
class MonitorTask(name: String = "MonitorTask") : Task(name) {
    override fun run() {
        val application = AppGlobals.getApplication()
        if (application.openMultiProcessSettings().getBoolean(QapmConfig.getQapmKey(), false)) {
            QapmConfig.prepare(application)
        }
    }
}
