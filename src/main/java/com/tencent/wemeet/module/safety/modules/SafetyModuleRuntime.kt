package com.tencent.wemeet.module.safety.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

/**
 * 通过该类获取本模块的入口/出口
 */
object SafetyModuleRuntime : ModuleRuntime(SafetyModuleConfig)
