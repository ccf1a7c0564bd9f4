package com.tencent.wemeet.module.schedulemeeting.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

/**
 * 预约会议模块的 Runtime
 */
object ScheduleMeetingModuleRuntime: ModuleRuntime(ScheduleMeetingModuleConfig)
