/*
 * Gives the module runtime the rest module's name together with its router and view mapping
 * objects, handing them over as a single config object.
 */
package com.tencent.wemeet.module.rest.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object RestModuleConfig : ModuleRuntime.ModuleConfig {
  override val routerMapping: RouterMapping get() = RestRouterMapping
  override val viewMapping: ViewMapping get() = RestViewMapping
  override val moduleName: String get() = "rest"
}
