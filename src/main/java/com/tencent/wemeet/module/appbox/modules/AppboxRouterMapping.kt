package com.tencent.wemeet.module.appbox.modules

import com.tencent.wemeet.module.appbox.activity.ToolBoxWebViewActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object AppboxRouterMapping : RouterMapping() {
    private val schemeMap: Map<String, RouterTarget>  = mapOf(
        "wemeet://page/web_app" to RouterActivityTarget(ToolBoxWebViewActivity::class.java),
    )

    override val SCHEME_MAP: Map<String, RouterTarget> = schemeMap
}
