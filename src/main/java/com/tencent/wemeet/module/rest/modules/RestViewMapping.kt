/*
 * Maps the layout id extension:rest to the rest icon layout resource, which is the only view entry
 * this module registers.
 */
package com.tencent.wemeet.module.rest.modules

import com.tencent.wemeet.module.rest.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object RestViewMapping : ViewMapping() {
  private val layoutMap = mapOf(
    LayoutId.of("extension:rest") to R.layout.wm_rest_icon_view,
  )
  override val viewMapping: Map<LayoutId, Int>
    get() = layoutMap
}
