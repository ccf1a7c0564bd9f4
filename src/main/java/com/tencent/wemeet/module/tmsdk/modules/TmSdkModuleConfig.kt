/*
 * Describes the "tm_sdk" module to ModuleRuntime by its name and its router and view mappings,
 * both of which hold empty tables.
 */
package com.tencent.wemeet.module.tmsdk.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object TmSdkModuleConfig : ModuleRuntime.ModuleConfig {
    override val moduleName: String = "tm_sdk"
    override val routerMapping: RouterMapping = TmSdkRouterMapping
    override val viewMapping: ViewMapping = TmSdkViewMapping
}
