/*
 * Adapts a ThemeManager.InitCallback to service events, handling each event's result flag on the
 * main thread. On success it refreshes the theme list and then either completes first
 * initialization or applies a theme switch to registered views and loaders.
 */
package com.tencent.wemeet.uikit.theme

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class InitCallbackWrapper(private val callback: ThemeManager.InitCallback) :
    Service.OnEventCallback {

    override fun onEvent(params: Variant.Map) {
        val success = params.getBoolean("result")
        // Posting moves handling onto the main looper, where the registered views are refreshed.
        ThemeManager.mainHandler.post {
            handleInitResult(success, callback)
        }

    }

    private fun handleInitResult(success: Boolean, listener: ThemeManager.InitCallback) {
        if (success) {
            ThemeManager.queryThemes()
            // The first successful event marks ThemeManager initialized and notifies the listener.
            // Any later success is treated as a theme switch.
            if (!ThemeManager.initialized) {
                ThemeManager.initialized = true
                // 当前没有初始化过
                listener.onInitialized()
            } else {
                ThemeManager.applyThemeChange()
            }
        } else {
            if (!ThemeManager.initialized) {
                // A failure before initialization still notifies the listener but leaves
                // initialized false, so a later successful event notifies it again. After
                // initialization, failures are only logged and the views keep their theme.
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "uikit init failed!", null, "unknown_file", "unknown_method", 0)
                listener.onInitialized()
            } else {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "switch theme failed!", null, "unknown_file", "unknown_method", 0)
            }
        }
    }
}
