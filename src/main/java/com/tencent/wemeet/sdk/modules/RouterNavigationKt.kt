/*
 * Gives code a Context-based shortcut to the app router, sending each navigation through the app
 * module runtime's router service.
 */
package com.tencent.wemeet.sdk.modules

import android.content.Context
import android.os.Bundle

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.wmp.Constant

/**
 * Every call returns the same AppModuleRuntime object.
 */
val ModuleRuntime.Companion.appRuntime: ModuleRuntime
    get() = AppModuleRuntime


/**
 * 跳转路由，使用默认跳转标志
 *
 * @param extras Bundle类型，用于向对应路由传递参数
 * @param flag 附加参数，默认为0
 */
fun Context.navigate(path: String, extras: Bundle = Bundle(), flag: Int = 0) {
    // Passes the default action flag ahead of the path, with the caller's flag following the
    // extras.
    ModuleRuntime.appRuntime.routerService.navigate(Constant.RouterActionFlag.kRouterActionFlagDefault.flag, path, extras, flag)
}

/**
 * 跳转路由
 *
 * @param extras 用于向对应路由传递参数
 * @param flag 跳转标志
 */
fun Context.navigate(path: String, extras: Variant.Map = Variant.NULLPTR.asMap(), flag: Int = Constant.RouterActionFlag.kRouterActionFlagDefault.flag) {
    ModuleRuntime.appRuntime.routerService.navigate(path, extras, flag)
}
