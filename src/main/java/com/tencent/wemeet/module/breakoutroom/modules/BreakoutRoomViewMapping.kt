/*
 * Maps one layout id, the breakout room icon extension slot, to its layout resource; the getter
 * returns the same map on every read.
 */
package com.tencent.wemeet.module.breakoutroom.modules

import com.tencent.wemeet.module.breakoutroom.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object BreakoutRoomViewMapping: ViewMapping() {
    private val layoutMap = mapOf(
            LayoutId.of("extension:breakout_room_icon") to R.layout.wm_breakout_room_icon_view
    )
    override val viewMapping: Map<LayoutId, Int>
        get() = layoutMap
}
