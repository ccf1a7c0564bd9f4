/*
 * Describes the settings module to ModuleRuntime. Its name is "settings", and its router and view
 * mappings are the SettingsRouterMapping and SettingsViewMapping singletons. Each getter returns
 * the same object every time.
 */
package com.tencent.wemeet.module.settings.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object SettingsModuleConfig : ModuleRuntime.ModuleConfig {
    override val routerMapping: RouterMapping
        get() = SettingsRouterMapping

    override val viewMapping: ViewMapping
        get() = SettingsViewMapping

    override val moduleName: String
        get() = "settings"
}
