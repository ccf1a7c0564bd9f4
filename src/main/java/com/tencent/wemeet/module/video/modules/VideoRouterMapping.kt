/*
 * Gives the "video" module no scheme routes. The SCHEME_MAP getter returns EMPTY_SCHEME_MAP at
 * access time, after initialization.
 */
package com.tencent.wemeet.module.video.modules

import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object VideoRouterMapping : RouterMapping() {
    override val SCHEME_MAP: Map<String, RouterTarget>
        get() = EMPTY_SCHEME_MAP

    private val EMPTY_SCHEME_MAP = mapOf<String, RouterTarget>()
}
