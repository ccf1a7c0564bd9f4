/*
 * Task that initializes the application through AppInitializer and then the upgrade manager, in
 * that order, when the task flow runs it.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.AppInitializer
import com.tencent.wemeet.sdk.taskflow.Task
import com.tencent.wemeet.sdk.upgrade.UpgradeManager

internal class CreateApplicationVmTask(name: String = "CreateApplicationVmTask") :
    Task(name, true) {
    override fun run() {
        AppInitializer.initialize()

        UpgradeManager.init()
    }
}
