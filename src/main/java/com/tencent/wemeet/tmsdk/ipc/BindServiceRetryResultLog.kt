/*
 * Function object that formats the captured retry outcome, so true gives "retry bindService
 * result: true".
 */
package com.tencent.wemeet.tmsdk.ipc

internal class BindServiceRetryResultLog(
    private val result: Boolean,
) : () -> String {

    private fun retryResultMessage(): String {
        return "retry bindService result: $result"
    }

    override fun invoke() = retryResultMessage()
}
