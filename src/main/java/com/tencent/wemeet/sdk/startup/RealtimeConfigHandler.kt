/*
 * Applies a realtime config map. One flag decides whether push is registered or unregistered, and
 * a file-size-verify flag is saved to the default SharedPreferences under its config key.
 */
package com.tencent.wemeet.sdk.startup

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.push.NotificationCancelHandler
import com.tencent.wemeet.sdk.push.PushManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object RealtimeConfigHandler {
    /**
     * Created on first access of the object, so AppGlobals.application must already be set by
     * then.
     */
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(AppGlobals.application)

    fun applyVariant(variant: Variant.Map) {
        val enablePushSdk = variant.getBoolean("enable_push_sdk")
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enablePushSdk: $enablePushSdk", null,
            "unknown_file", "unknown_method", 0
        )
        // Either register or unregister runs on every call, so repeated applies call PushManager
        // each time.
        if (enablePushSdk) {
            PushManager.register(
                AppGlobals.application,
                NotificationCancelHandler
            )
        } else {
            PushManager.unregister(AppGlobals.application)
        }
        val needVerifyFileSize = variant.getBoolean("android_copy_raw_file_size_verify")
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "needVerifyFileSize: $needVerifyFileSize", null,
            "unknown_file", "unknown_method", 0
        )
        // apply() writes to disk asynchronously, but later reads of the same preferences see the
        // value at once.
        preferences.edit().putBoolean("android_copy_raw_file_size_verify", needVerifyFileSize)
            .apply()
    }

}
