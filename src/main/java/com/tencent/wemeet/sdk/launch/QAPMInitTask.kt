/*
 * Task that initializes QAPM through QapmConfig, using the application context and a fixed app
 * UUID string.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.app.qapm.QapmConfig
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.taskflow.Task

class QAPMInitTask(name: String = "QAPMInitTask") : Task(name) {

    override fun run() {
        QapmConfig.initWithUuid(AppGlobals.application, "YOUR_QAPM_APP_UUID")
    }
}
