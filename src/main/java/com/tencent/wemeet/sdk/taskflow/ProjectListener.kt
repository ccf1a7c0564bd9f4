package com.tencent.wemeet.sdk.taskflow

/** Callbacks of a [Project] run by [TaskLauncher]. */
interface ProjectListener {
    /** Called once, when the project starts. */
    fun recordLaunchTime()

    /** Called after each task; resultCode is 0 on success, 1 when the task threw. */
    fun onTaskFinish(name: String?, resultCode: Int)

    /** Called once all tasks are done, when [Project.getExtraInfo] is complete. */
    fun onExtraInfoReady()
}
