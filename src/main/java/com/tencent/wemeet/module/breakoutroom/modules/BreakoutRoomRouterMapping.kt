/*
 * Registers no router targets; the scheme map is empty, so no scheme resolves here.
 */
package com.tencent.wemeet.module.breakoutroom.modules

import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object BreakoutRoomRouterMapping: RouterMapping() {
    override val SCHEME_MAP: Map<String, RouterTarget> = emptyMap()
}
