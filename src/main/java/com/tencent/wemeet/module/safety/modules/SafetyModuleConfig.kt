/*
 * Supplies the safety module's runtime configuration, its name plus its router and view mappings.
 * Each getter returns the same singleton object on every access.
 */
package com.tencent.wemeet.module.safety.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

/**
 * 本模块的配置文件，包括该模块对应的外部到内部的映射。
 */
object SafetyModuleConfig : ModuleRuntime.ModuleConfig {

    override val routerMapping: RouterMapping get() = SafetyRouterMapping

    override val viewMapping: ViewMapping get() = SafetyViewMapping

    override val moduleName: String get() = "safety"
}
