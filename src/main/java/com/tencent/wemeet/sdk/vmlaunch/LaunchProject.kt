package com.tencent.wemeet.sdk.vmlaunch

import com.tencent.wemeet.sdk.taskflow.Task
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Tasks run one after another in the order they were added; a task that throws is logged and the
 * next one runs. Each finished task is reported to the state listener by name; at the end the
 * callback hears that the project is ready and the listener is reset, which starts what waited.
 */
class LaunchProject private constructor(private val tasks: List<Task>) : InitTask("LaunchProject") {

    private var taskCallback: LaunchTaskCallback? = null
    private var stateListener: LaunchStateListener? = null

    fun setTaskCallback(callback: LaunchTaskCallback?) {
        taskCallback = callback
    }

    fun setStateListener(listener: LaunchStateListener?) {
        stateListener = listener
    }

    override fun run() {
        for (task in tasks) {
            try {
                task.run()
            } catch (e: Throwable) {
                LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "VmLaunch: ${task.name} failed: $e", null,
                        "unknown_file", "unknown_method", 0)
            }
            stateListener?.onNameRegistered(task.name, VmLauncher.MODE_ALL)
        }
        taskCallback?.onReady(name, VmLauncher.MODE_ALL)
        stateListener?.onReset()
        stateListener?.onIdle()
    }

    class Builder {
        private val tasks = ArrayList<Task>()

        fun add(task: Task): Builder {
            tasks.add(task)
            return this
        }

        fun build(): LaunchProject = LaunchProject(ArrayList(tasks))
    }
}
