/*
 * Builds a task-queued log line. The task is fixed at construction, but IpcStateHolder.initParams
 * is read each time it is invoked.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class CallRemotePushTaskLog(
    private val task: IpcStateHolder.RemoteTask,
) : () -> String {

    private fun pushTaskMessage(): String {
        return "push task into taskQueue: $task, init params: ${IpcStateHolder.initParams}"
    }

    override fun invoke() = pushTaskMessage()
}
