package com.tencent.wemeet.module.login.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

/**
 * 登录模块提供全局能力的Runtime实体
 */
object LoginModuleRuntime : ModuleRuntime(LoginModuleConfig)
