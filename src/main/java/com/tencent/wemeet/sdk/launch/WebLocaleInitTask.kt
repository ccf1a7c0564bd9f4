/*
 * Initializes the application locale and then applies it as a launch task, logging once both calls
 * have returned.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.base.LocaleManager
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.vmlaunch.InitTask

internal class WebLocaleInitTask(name: String = "WebLocaleInitTask") : InitTask(name) {

    override fun run() {
        // initLocale is called before applyLocale on the same application.
        LocaleManager.initLocale(AppGlobals.application)
        LocaleManager.applyLocale(AppGlobals.application)
        LogHelper.logInfo("WebLocaleInitTask: is started")
    }
}
