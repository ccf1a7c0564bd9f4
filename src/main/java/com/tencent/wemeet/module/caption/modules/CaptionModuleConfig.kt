/*
 * Supplies the caption module's configuration to ModuleRuntime: the module name "caption" plus the
 * router and view mappings, both singleton objects in this package.
 */
package com.tencent.wemeet.module.caption.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object CaptionModuleConfig : ModuleRuntime.ModuleConfig {
    override val routerMapping: RouterMapping
        get() = CaptionRouterMapping

    override val viewMapping: ViewMapping
        get() = CaptionViewMapping

    override val moduleName: String
        get() = "caption"

}
