package com.tencent.wemeet.module.ring.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

/**
 * Singleton config handing the "ring" module name and its view and router tables to the module
 * runtime.
 */
class RingModuleConfig private constructor(): ModuleRuntime.ModuleConfig {

  companion object {

    /**
     * The private constructor keeps this the only instance.
     */
    val CONFIG: ModuleRuntime.ModuleConfig = RingModuleConfig()

  }

  override val moduleName: String get() = "ring"

  override val viewMapping: ViewMapping get() = RingViewMapping.VIEW_MAPPING

  override val routerMapping: RouterMapping get() = RingRouterMapping.ROUTER_MAPPING

}
