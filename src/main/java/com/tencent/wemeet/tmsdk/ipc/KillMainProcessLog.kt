/*
 * Singleton function object that builds the main-process kill log line, getting the current
 * process name through ProcessHelper on every invoke.
 */
package com.tencent.wemeet.tmsdk.ipc

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.os.ProcessHelper

internal object KillMainProcessLog : () -> String {

    private fun killMainProcessMessage(): String {
        return "kill WeMeet main process ${ProcessHelper.getCurrentProcessName(AppGlobals.application)}"
    }

    override fun invoke() = killMainProcessMessage()
}
