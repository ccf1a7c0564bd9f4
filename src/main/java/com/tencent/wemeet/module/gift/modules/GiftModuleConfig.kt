/*
 * Registers the gift module with ModuleRuntime under the name "gift", taking routes from
 * GiftRouterMapping and layout mappings from GiftViewMapping, each getter returning the same
 * singleton.
 */
package com.tencent.wemeet.module.gift.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object GiftModuleConfig : ModuleRuntime.ModuleConfig {
    override val routerMapping: RouterMapping
        get() = GiftRouterMapping
    override val viewMapping: ViewMapping
        get() = GiftViewMapping
    override val moduleName: String
        get() = "gift"

}
