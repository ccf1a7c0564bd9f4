/*
 * Function object that formats the disconnect log line from the captured ComponentName's string
 * form when invoked.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.content.ComponentName

internal class ServiceDisconnectedLog(
    private val componentName: ComponentName,
) : () -> String {

    private fun disconnectedMessage(): String {
        return "onServiceDisconnected: $componentName"
    }

    override fun invoke() = disconnectedMessage()
}
