/*
 * The one runtime instance for the settings module, built from SettingsModuleConfig's name and
 * mappings.
 */
package com.tencent.wemeet.module.settings.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object SettingsModuleRuntime : ModuleRuntime(
    SettingsModuleConfig
)
