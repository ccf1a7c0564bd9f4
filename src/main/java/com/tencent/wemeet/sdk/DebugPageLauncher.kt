/*
 * Reacts to the debug trigger by logging the package type and the debug page URI, then sends the
 * application to that page with empty arguments.
 */
package com.tencent.wemeet.sdk

import android.os.Bundle
import com.tencent.wemeet.sdk.modules.navigate
import com.tencent.wemeet.sdk.util.DebugTrigger
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class DebugPageLauncher : DebugTrigger.Listener {
    override fun onTriggered() {
        super.onTriggered()

        val debugPageSchema = "wemeet://page/debug"
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "PACKAGE_TYPE=publish_release", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, debugPageSchema, null, "unknown_file", "unknown_method", 0)
        // No navigation happens when WeMeet.getApplication() returns null.
        WeMeet.getApplication()?.navigate(debugPageSchema, Bundle())
    }
}
