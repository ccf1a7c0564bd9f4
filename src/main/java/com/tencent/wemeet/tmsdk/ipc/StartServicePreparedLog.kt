/*
 * Formats the service-prepared log line from the captured component name and the intent's flags,
 * which print as a decimal Int rather than as flag names.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.content.ComponentName
import android.content.Intent

internal class StartServicePreparedLog(
    private val componentName: ComponentName,
    private val intent: Intent,
) : () -> String {

    private fun serviceStartedMessage(): String {
        return "Service Prepared as <$componentName> with flag = ${intent.flags}"
    }

    override fun invoke() = serviceStartedMessage()
}
