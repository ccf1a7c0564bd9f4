/*
 * Describes the member module to the modularization runtime by giving its name and the router and
 * view mappings it contributes, with each getter returning the same singleton object.
 */
package com.tencent.wemeet.module.member.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object MemberModuleConfig : ModuleRuntime.ModuleConfig {

    override val routerMapping: RouterMapping
        get() = MemberRouterMapping

    override val viewMapping: ViewMapping
        get() = MemberViewMapping

    override val moduleName
        get() = "member"
}
