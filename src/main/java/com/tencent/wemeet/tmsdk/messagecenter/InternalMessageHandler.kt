/*
 * Handles internal process-level messages. On ACTIVITY_STATUS it forwards the reported state
 * integer to the application lifecycle manager, and it ignores every other action.
 */
package com.tencent.wemeet.tmsdk.messagecenter

import android.os.Bundle
import com.tencent.wemeet.tmsdk.impl.ApplicationLifeCycleManager
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

internal class InternalMessageHandler : MessageHandler() {
    override fun handleMessage(action: Const.Callback, code: Int, message: String?, data: Bundle?) {
        LogUtils.info { InternalMessageDescriber(action, code, message, data).describe() }

        when (action) {
            Const.Callback.ACTIVITY_STATUS -> {
                // Without a bundle there is no state to report, so the message is dropped.
                data ?: return
                // A missing key reads as 0.
                val state: Int = data.getInt("state")
                ApplicationLifeCycleManager.getInstance()?.handleChildProcessActivityLifeCycle(state)
            }
            else -> {}
        }
    }
}
