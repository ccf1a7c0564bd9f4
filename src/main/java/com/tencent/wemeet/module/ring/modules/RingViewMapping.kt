package com.tencent.wemeet.module.ring.modules

import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

class RingViewMapping private constructor() : ViewMapping() {

  companion object {

    val VIEW_MAPPING = RingViewMapping()

    /**
     * Empty: this module registers no layout ids.
     */
    private val layoutIds = mapOf<LayoutId, Int>(
    )

  }

  override val viewMapping: Map<LayoutId, Int> get() = layoutIds

}
