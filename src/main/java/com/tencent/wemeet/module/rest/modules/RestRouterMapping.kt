/*
 * Supplies the rest module's router table, which is empty, so no scheme resolves to a target from
 * this module.
 */
package com.tencent.wemeet.module.rest.modules

import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object RestRouterMapping : RouterMapping() {
  private val schemeMap = mapOf<String, RouterTarget>()
  override val SCHEME_MAP: Map<String, RouterTarget>
    get() = schemeMap
}
