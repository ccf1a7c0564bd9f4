/*
 * Supplies the chat module's configuration to the module runtime: its router table, its layout
 * table and the name string "chat" it is known by.
 */
package com.tencent.wemeet.module.chat.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

/**
 * 定义模块配置
 */
object ChatModuleConfig : ModuleRuntime.ModuleConfig {
    override val routerMapping: RouterMapping
        get() = ChatRouterMapping

    override val viewMapping: ViewMapping
        get() = ChatViewMapping

    override val moduleName: String
        get() = "chat"


}
