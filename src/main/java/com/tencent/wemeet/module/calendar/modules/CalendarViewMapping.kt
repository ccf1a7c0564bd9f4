/*
 * Gives the calendar module a view mapping whose layout-to-id map is empty, so no layout resolves.
 */
package com.tencent.wemeet.module.calendar.modules

import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object CalendarViewMapping: ViewMapping(){
    private val viewIdMap: Map<LayoutId, Int> = mapOf()

    override val viewMapping: Map<LayoutId, Int>
        get() = viewIdMap
}
