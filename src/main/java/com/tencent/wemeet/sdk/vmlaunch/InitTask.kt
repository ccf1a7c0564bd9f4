package com.tencent.wemeet.sdk.vmlaunch

import com.tencent.wemeet.sdk.taskflow.Task

/**
 * A task that [VmLauncher] starts: at once on the caller's thread, or, with a delay set while it
 * waited, on the launcher's executor once the delay has passed.
 */
abstract class InitTask(name: String, serialExec: Boolean = false) : Task(name, serialExec) {

    private var delay = 0

    /** Lower values start first among the tasks started together. */
    open fun getPriority(): Int = 0

    fun setDelay(delay: Int) {
        this.delay = delay
    }

    open fun start() {
        if (delay <= 0) {
            run()
            return
        }
        ExecutorHolder.getExecutor()!!.execute {
            Thread.sleep(delay.toLong())
            run()
        }
    }

    /** Told when a launch project has run all its tasks. */
    interface LaunchTaskCallback {
        fun onReady(name: String?, mode: Int)
    }
}
