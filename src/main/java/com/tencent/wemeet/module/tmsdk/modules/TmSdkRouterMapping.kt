/*
 * Gives the "tm_sdk" module no scheme routes. SCHEME_MAP is a getter, so it reads EMPTY_SCHEME_MAP
 * only after object initialization.
 */
package com.tencent.wemeet.module.tmsdk.modules

import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object TmSdkRouterMapping : RouterMapping() {
    override val SCHEME_MAP: Map<String, RouterTarget>
        get() = EMPTY_SCHEME_MAP

    private val EMPTY_SCHEME_MAP = mapOf<String, RouterTarget>()
}
