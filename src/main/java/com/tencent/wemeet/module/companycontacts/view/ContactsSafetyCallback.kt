/*
 * Screenshot listener for ContactsSafetyView. On each screenshot it logs the file path, then sends
 * a fixed action code to the view's view model; the path itself is not passed on.
 */
package com.tencent.wemeet.module.companycontacts.view

import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.ScreenshotDetector
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ContactsSafetyCallback(private val view: ContactsSafetyView) : ScreenshotDetector.ScreenshotListener {
    override fun onScreenshot(path: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "path = $path", null, "unknown_file", "unknown_method", 0)
        // 截屏后通知 ViewModel
        view.getViewModel().handle(584658)
    }
}
