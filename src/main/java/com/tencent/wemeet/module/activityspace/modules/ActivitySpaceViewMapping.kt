/*
 * Gives activity_space a layout mapping that is always empty, so it supplies no LayoutId-to-layout
 * pairs.
 */
package com.tencent.wemeet.module.activityspace.modules

import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object ActivitySpaceViewMapping : ViewMapping() {
    private val layoutMap = emptyMap<LayoutId, Int>()

    override val viewMapping: Map<LayoutId, Int>
        get() = layoutMap
}
