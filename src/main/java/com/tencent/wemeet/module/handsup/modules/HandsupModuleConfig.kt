/*
 * Supplies the module runtime with this module's name and its router and view mappings; each
 * getter returns the same fixed singleton or string.
 */
package com.tencent.wemeet.module.handsup.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object HandsupModuleConfig : ModuleRuntime.ModuleConfig {
    override val routerMapping: RouterMapping
        get() = HandsupRouterMapping

    override val viewMapping: ViewMapping
        get() = HandsupViewMapping

    override val moduleName: String
        get() = "handsup"
}
