/*
 * Task that applies the locale to the application object through LocaleManager when the task flow
 * runs it.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.base.LocaleManager
import com.tencent.wemeet.sdk.taskflow.Task

class InitLocaleTask(name: String = "InitLocaleTask") : Task(name) {
    override fun run() {
        LocaleManager.applyLocale(AppGlobals.getApplication())
    }
}
