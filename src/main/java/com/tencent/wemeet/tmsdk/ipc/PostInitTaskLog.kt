/*
 * Function object that formats a post-after-init log line from the captured task's string form.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class PostInitTaskLog(
    private val task: IpcStateHolder.RemoteTask,
) : () -> String {

    private fun postInitTaskMessage(): String {
        return "post task after init: $task"
    }

    override fun invoke() = postInitTaskMessage()
}
