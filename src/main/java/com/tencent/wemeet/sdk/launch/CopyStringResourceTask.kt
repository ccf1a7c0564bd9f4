/*
 * Builds the startup parameter map from app settings, module directories and the selected
 * language, and passes it to AppInitializer on every run. It then copies asset resources into
 * module directory 6, but only when the version recorded under its own key differs from the
 * current app version and build number. That key is separate from CopyRawTask's "app_version", so
 * the two copies are tracked independently.
 */
package com.tencent.wemeet.sdk.launch

import androidx.preference.PreferenceManager
import com.tencent.wemeet.sdk.AppInitializer
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.base.LocaleManager
import com.tencent.wemeet.sdk.module.ModulePathProvider
import com.tencent.wemeet.sdk.openAppSettings
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.taskflow.Task
import com.tencent.wemeet.sdk.wmp.PlatformExt

internal class CopyStringResourceTask(name: String = "CopyStringResourceTask") : Task(name) {

    private val versionKey = "app_string_version"

    private val preferences = PreferenceManager.getDefaultSharedPreferences(
        AppGlobals.application
    )

    override fun run() {
        val params = hashMapOf<String, Any>()
        AppGlobals.application.let {
            // These flags come from openAppSettings, not from the default shared preferences that
            // hold the version key.
            val sp = it.openAppSettings()
            params["set_debug_mode"] = sp.getBoolean("enable_debug_server", false)
            // Null string settings become "" because the map holds non-null values.
            params["set_appid"] = sp.getString("server_appid", "") ?: ""
            params["data_realtime_report"] = sp.getBoolean("data_realtime_report", false)
            params["mock_config"] = sp.getBoolean("mock_config", false)
            params["data_directory"] = ModulePathProvider.getDirPathWithSeparator(it, 0)
            // Both data directory entries get the same path, module directory 0.
            params["wemeet_data_directory"] = ModulePathProvider.getDirPathWithSeparator(it, 0)
            params["storage_directory"] = ModulePathProvider.getDirPathWithSeparator(it, 1)
            params["temp_directory"] = ModulePathProvider.getDirPathWithSeparator(it, 2)
            params["domain"] = sp.getString("domain", "") ?: ""
            params["string_res_path"] = ModulePathProvider.getDirPathWithSeparator(it, 3)
            params["color_res_path"] = ModulePathProvider.getDirPathWithSeparator(it, 4)
            params["resource_directory"] = ModulePathProvider.getDirPathWithSeparator(it, 6)
            //启动默认使用中文
            params["language"] = LocaleManager.loadSelectedLanguage(it).takeUnless { it.isNullOrEmpty() } ?: "zh-cn"
            // The parameters are supplied before the version check, so they are set even when the
            // copy is skipped.
            AppInitializer.putExtraParams(params)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "params $params", null, "unknown_file", "unknown_method", 0)
        }

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "copyAppCommonStringResource", null, "unknown_file", "unknown_method", 0)

        val appVersion = "${PlatformExt.getAppVersion()}_${BuildChannelChecks.buildNumber()}"
        val recordAppVersion = preferences.getString(versionKey, "")
        if (recordAppVersion == appVersion) {
            return
        }

        // This is the same module directory 6 passed above as resource_directory.
        val dirPathWithSeparator = ModulePathProvider.getDirPathWithSeparator(
            AppGlobals.application, 6)

        AppInitializer.copyAssetResources(
            AppGlobals.application, dirPathWithSeparator
        )

        // The version is recorded once copyAssetResources returns; if it throws, this line is
        // never reached and the copy is retried on the next run.
        val commit = preferences.edit().putString(versionKey, appVersion).commit()
        if (!commit) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "refresh version_code failed", null, "unknown_file", "unknown_method", 0)
        }
    }
}
