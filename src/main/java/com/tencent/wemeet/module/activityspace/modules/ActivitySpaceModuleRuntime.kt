package com.tencent.wemeet.module.activityspace.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

/**
 * 模块包运行时容器类.
 */
object ActivitySpaceModuleRuntime : ModuleRuntime(ActivitySpaceModuleConfig)
