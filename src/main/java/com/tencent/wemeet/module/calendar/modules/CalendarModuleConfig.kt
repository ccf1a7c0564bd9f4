/*
 * Supplies the calendar module's identity to ModuleRuntime: the name "calendar" plus its router
 * and view mappings, which are the two singletons defined alongside and map nothing.
 */
package com.tencent.wemeet.module.calendar.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

internal object CalendarModuleConfig : ModuleRuntime.ModuleConfig {
    override val moduleName: String get() = "calendar"
    override val routerMapping: RouterMapping get() = CalendarRouterMapping
    override val viewMapping: ViewMapping get() = CalendarViewMapping
}
