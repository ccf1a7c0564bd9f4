/*
 * Builds the reset log line, reading IpcStateHolder.initParams as JSON when invoked; null params
 * print "null".
 */
package com.tencent.wemeet.tmsdk.ipc

internal object ResetMessageLog : () -> String {

    private fun resetMessage(): String {
        return "resetSdkAndCallback: init params = ${IpcStateHolder.initParams?.toJSON()}"
    }

    override fun invoke() = resetMessage()
}
