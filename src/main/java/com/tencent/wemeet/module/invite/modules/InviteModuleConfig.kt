package com.tencent.wemeet.module.invite.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

/**
 * Supplies the module name plus the router and view tables that ModuleRuntime reads for this
 * module.
 */
object InviteModuleConfig : ModuleRuntime.ModuleConfig {

    override fun getModuleName() = "invite"

    override fun getRouterMapping(): RouterMapping {
        return InviteRouterMapping
    }

    override fun getViewMapping(): ViewMapping {
        return InviteViewMapping
    }
}
