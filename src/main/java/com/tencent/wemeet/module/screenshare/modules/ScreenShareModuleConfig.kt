/*
 * Identifies this module as screen_share and supplies its router and view mappings; each getter
 * returns the same singleton object on every access.
 */
package com.tencent.wemeet.module.screenshare.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object ScreenShareModuleConfig : ModuleRuntime.ModuleConfig {
    override val moduleName: String
        get() = "screen_share"
    override val routerMapping: RouterMapping
        get() = ScreenShareRouterMapping
    override val viewMapping: ViewMapping
        get() = ScreenShareViewMapping
}
