/*
 * Reports the X5 engine as unavailable. Each query returns false, and each setup call only writes
 * an info log that includes its arguments. clearCache and releaseX5 do nothing. init is the one
 * call with an effect beyond logging, because it starts WebSdkManager.
 */
package com.tencent.wemeet.app.x5

import android.content.Context
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.core.WebSdkManager

/**
 * X5 内核未接入，各方法只记录日志，X5 始终不可用.
 */
object X5Manager {
    fun initX5Config(context: Context) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "initX5Config-nothing to do! $context ", null, "unknown_file", "unknown_method", 0)
    }
    /**
     * The callback only appears in the log text and is never invoked, so no result is ever
     * delivered through it.
     */
    fun registerCallback(context: Context, fromBackground: Boolean, callback: X5Callback) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$context $fromBackground $callback", null, "unknown_file", "unknown_method", 0)
    }
    /**
     * Logs the feature number and returns false for any value.
     */
    fun isFeatureSupported(feature: Int): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, feature.toString(), null, "unknown_file", "unknown_method", 0)
        return false
    }
    /**
     * Same as isFeatureSupported: any feature is reported as disabled.
     */
    fun isFeatureEnabled(feature: Int): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$feature", null, "unknown_file", "unknown_method", 0)
        return false
    }
    fun initX5(context: Context, fromBackground: Boolean, callback: X5Callback) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "initX5-nothing to do! $context $fromBackground $callback", null, "unknown_file", "unknown_method", 0)
    }
    fun clearCache() { }
    fun releaseX5() { }
    fun isX5Available(): Boolean = false
    /**
     * WebSdkManager.init runs before the log line, so web SDK setup happens here even though every
     * X5 query answers false.
     */
    fun init() {
        WebSdkManager.init()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "init", null, "unknown_file", "unknown_method", 0)
    }
}
