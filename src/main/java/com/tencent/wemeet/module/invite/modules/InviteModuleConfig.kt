/*
 * Supplies the module runtime with this module's name and its router and view mappings; each
 * getter returns a fixed value or singleton object.
 */
package com.tencent.wemeet.module.invite.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object InviteModuleConfig : ModuleRuntime.ModuleConfig {

    override val moduleName: String get() = "invite"

    override val routerMapping: RouterMapping get() = InviteRouterMapping

    override val viewMapping: ViewMapping get() = InviteViewMapping
}
