/*
 * Builds the init-called log line with the current process name, looked up through ProcessHelper
 * from AppGlobals.application on every invoke.
 */
package com.tencent.wemeet.tmsdk.ipc

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.os.ProcessHelper

internal object InitCalledLog : () -> String {

    private fun initCalledMessage(): String {
        return "initWithParams called: ${ProcessHelper.getCurrentProcessName(AppGlobals.application)}"
    }

    override fun invoke() = initCalledMessage()
}
