/*
 * Creates the calendar module's single runtime object from CalendarModuleConfig.
 */
package com.tencent.wemeet.module.calendar.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

internal object CalendarModuleRuntime: ModuleRuntime(CalendarModuleConfig)
