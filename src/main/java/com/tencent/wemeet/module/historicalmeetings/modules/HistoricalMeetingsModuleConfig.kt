/*
 * Describes this module to ModuleRuntime: its name plus the router and view tables it registers.
 * Each getter returns the same singleton object, so every read sees the same mappings.
 */
package com.tencent.wemeet.module.historicalmeetings.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object HistoricalMeetingsModuleConfig : ModuleRuntime.ModuleConfig {
    override val moduleName: String
        get() = "historical_meetings"

    override val routerMapping: RouterMapping
        get() = HistoricalMeetingsRouterMapping

    override val viewMapping: ViewMapping
        get() = HistoricalMeetingsViewMapping
}
