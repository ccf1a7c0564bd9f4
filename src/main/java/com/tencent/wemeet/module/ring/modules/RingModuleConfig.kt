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

  override fun getModuleName(): String = "ring"

  override fun getViewMapping(): ViewMapping = RingViewMapping.VIEW_MAPPING

  override fun getRouterMapping(): RouterMapping = RingRouterMapping.ROUTER_MAPPING

}
