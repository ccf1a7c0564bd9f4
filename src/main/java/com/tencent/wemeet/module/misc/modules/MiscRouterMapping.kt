/*
 * Router mapping with an empty scheme map, so this module declares no route targets.
 */
package com.tencent.wemeet.module.misc.modules

import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

internal object MiscRouterMapping : RouterMapping() {
    override val SCHEME_MAP: Map<String, RouterTarget> = emptyMap()
}
