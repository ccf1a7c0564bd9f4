package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.base.ActivityStackManager
import com.tencent.wemeet.sdk.taskflow.Task

/**
 * Initialises ActivityStackManager. It is the last task added to the web launch project.
 */
internal class WebStackInitTask(name: String = "WebStackInit") : Task(name) {

    override fun run() {
        ActivityStackManager.init()
    }
}
