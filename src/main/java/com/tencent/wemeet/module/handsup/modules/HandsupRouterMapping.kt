/*
 * Declares the module's router mapping; its scheme map is empty, so it registers no route targets.
 */
package com.tencent.wemeet.module.handsup.modules

import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object HandsupRouterMapping : RouterMapping() {
    override val SCHEME_MAP: Map<String, RouterTarget> = mapOf(

    )
}
