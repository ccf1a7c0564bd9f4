/*
 * Singleton module runtime built from this module's configuration object.
 */
package com.tencent.wemeet.module.quickmeeting.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object QuickMeetingModuleRuntime : ModuleRuntime(QuickMeetingModuleConfig)
