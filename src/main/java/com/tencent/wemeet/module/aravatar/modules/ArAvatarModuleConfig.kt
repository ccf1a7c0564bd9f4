/*
 * Registers the ar_avatar module with the modular runtime. The config points the runtime at the
 * router mapping for page schemes and at the view mapping for extension layout ids.
 */
package com.tencent.wemeet.module.aravatar.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object ArAvatarModuleConfig : ModuleRuntime.ModuleConfig {
    override val moduleName: String
        get() = "ar_avatar"

    override val routerMapping: RouterMapping
        get() = ArAvatarRouterMapping

    override val viewMapping: ViewMapping
        get() = ArAvatarViewMapping
}
