/*
 * Formats an async-run log line that names the captured task only by its hashCode, not by its
 * toString.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class RemoteTaskRunLog(
    private val task: IpcStateHolder.RemoteTask,
) : () -> String {

    private fun taskDescription(): String {
        return "invoke async task: RemoteTask@${task.hashCode()}"
    }

    override fun invoke() = taskDescription()
}
