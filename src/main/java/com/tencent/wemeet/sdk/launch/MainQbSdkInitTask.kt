/*
 * Task with an overridable name whose run does nothing.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.taskflow.Task

class MainQbSdkInitTask(name: String = "MainQbSdkInitTask") :
    Task(name) {
    override fun run() {
    }
}
