package com.tencent.wemeet.module.safety.modules

import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

/**
 * 本模块定义的对外路由映射。
 */
object SafetyRouterMapping : RouterMapping() {
    override fun getSCHEME_MAP(): Map<String, RouterTarget> {
        return SCHEME_MAP
    }

    /**
     * Empty, so this module registers no external routes.
     */
    private val SCHEME_MAP: Map<String, RouterTarget> = emptyMap()
}
