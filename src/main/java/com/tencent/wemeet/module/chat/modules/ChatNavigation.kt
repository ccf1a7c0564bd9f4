package com.tencent.wemeet.module.chat.modules

import android.content.Context
import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.wmp.Constant

/**
 * @summary chat sdk module navigation
 * 可以通过 [navigateToChatPage] 打开chat指定页面
 */
// ------------------------------------------------------------
// Module runtime accessor
// ------------------------------------------------------------

/**
 * 获取 ChatModuleRuntime 实例
 */
fun ModuleRuntime.Companion.chatRuntime(): ModuleRuntime = ChatModuleRuntime

// ------------------------------------------------------------
// Navigation helpers
// ------------------------------------------------------------

/**
 * 通过路由打开 chat 指定页面
 * @param path 路由路径
 * @param extras 参数
 */
fun Context.navigateToChatPage(path: String, extras: Bundle = Bundle(), code: Int = 0) {
    // Always uses the default action flag; code is passed through unchanged, with 0 by default.
    ModuleRuntime.chatRuntime().routerService.navigate(Constant.RouterActionFlag.kRouterActionFlagDefault.flag, path, extras, code)
}
