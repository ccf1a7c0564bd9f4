/*
 * Supplies an empty layout-to-view table, so this module contributes no view mappings.
 */
package com.tencent.wemeet.module.historicalmeetings.modules

import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object HistoricalMeetingsViewMapping : ViewMapping() {
    /**
     * Built once; the getter returns this same empty map each time.
     */
    private val viewMappings: Map<LayoutId, Int> = mapOf()

    override val viewMapping: Map<LayoutId, Int>
        get() = viewMappings
}
