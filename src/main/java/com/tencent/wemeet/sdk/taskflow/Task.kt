package com.tencent.wemeet.sdk.taskflow

/**
 * One unit of the launch flow. A serial task runs on the launcher's single serial thread, in the
 * order it becomes ready; other tasks run on the shared pool.
 */
abstract class Task(val name: String, val serialExec: Boolean = false) {
    abstract fun run()
}
