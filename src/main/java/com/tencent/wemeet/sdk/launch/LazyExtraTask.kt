package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.app.warmup.WarmUpHolder
import com.tencent.wemeet.sdk.taskflow.Task

/**
 * Extra work that nothing else in the launch waits for, so it has no dependencies.
 */
class LazyExtraTask(name: String = "LazyExtraTask") : Task(name) {
    override fun run() {
        WarmUpHolder.warmUp()
    }
}
