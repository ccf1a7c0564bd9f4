/*
 * Route table for the gift module: the scheme map is empty, so getRouterTarget returns null for
 * every path given.
 */
package com.tencent.wemeet.module.gift.modules

import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object GiftRouterMapping : RouterMapping() {
    override val SCHEME_MAP: Map<String, RouterTarget>
        get() = mapOf()

    override fun getRouterTarget(path: String): RouterTarget? {
        return SCHEME_MAP[path]
    }
}
