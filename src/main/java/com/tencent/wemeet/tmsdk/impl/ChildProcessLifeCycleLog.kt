/*
 * Supplies the log line "handleChildProcessActivityLifeCycle: state=N", formatting it afresh each
 * time invoke runs.
 */
package com.tencent.wemeet.tmsdk.impl

internal class ChildProcessLifeCycleLog(private val state: Int) : () -> String {
    override fun invoke(): String {
        return getLogMessage()
    }

    fun getLogMessage(): String {
        return "handleChildProcessActivityLifeCycle: state=${state}"

    }
}
