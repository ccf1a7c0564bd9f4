/*
 * Runs when the image chooser is cancelled.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class CancelImageChooserAction(
    private val activity: UIWebViewActivity
) : () -> Unit {
    override fun invoke() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "click cancel button", null, "unknown_file", "unknown_method", 0)
        // It logs the click and reports error code 2 to the MediaPlugin through the activity.
        activity.callPlugin("MediaPlugin", 24, mapOf("erro_code" to 2))
    }
}
