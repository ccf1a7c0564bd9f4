/*
 * Module runtime singleton built from HistoricalMeetingsModuleConfig's name and mappings.
 */
package com.tencent.wemeet.module.historicalmeetings.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object HistoricalMeetingsModuleRuntime : ModuleRuntime(HistoricalMeetingsModuleConfig)
