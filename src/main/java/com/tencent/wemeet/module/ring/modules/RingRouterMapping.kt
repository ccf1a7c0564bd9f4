package com.tencent.wemeet.module.ring.modules

import com.tencent.wemeet.module.ring.activity.RingingActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

/**
 * Routes the ringing page URI to RingingActivity.
 */
class RingRouterMapping private constructor() : RouterMapping() {

  companion object {

    val ROUTER_MAPPING = RingRouterMapping()

    /**
     * Keys must match the URI exactly; any other URI finds no target in this module.
     */
    private val SCHEME_MAP: Map<String, RouterTarget> = mapOf(
      "wemeet://page/ring/ringing" to RouterActivityTarget(RingingActivity::class.java)
    )

  }

  override val SCHEME_MAP: Map<String, RouterTarget> get() = Companion.SCHEME_MAP

}
