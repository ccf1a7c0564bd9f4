/*
 * Function object that builds a post-task log line from the task's string form each time it is
 * invoked.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class CallInBackgroundLog(
    private val task: IpcStateHolder.RemoteTask,
) : () -> String {

    private fun postTaskMessage(): String {
        return "post task: $task"
    }

    override fun invoke() = postTaskMessage()
}
