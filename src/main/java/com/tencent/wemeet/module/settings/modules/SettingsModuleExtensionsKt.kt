/*
 * Gives ModuleRuntime's companion a settingsModuleRuntime property that points at
 * SettingsModuleRuntime. It also adds Context.navigate, which forwards a path, extras and a router
 * flag to that runtime's router service. The extras default to the map form of Variant.NULLPTR,
 * and the flag defaults to the default router action flag.
 */
package com.tencent.wemeet.module.settings.modules

import android.content.Context
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.wmp.Constant

val ModuleRuntime.Companion.settingsModuleRuntime: ModuleRuntime
    get() = SettingsModuleRuntime

fun Context.navigate(
    path: String,
    extras: Variant.Map = Variant.NULLPTR.asMap(),
    flag: Int = Constant.RouterActionFlag.kRouterActionFlagDefault.flag
) = ModuleRuntime.settingsModuleRuntime.routerService.navigate(path, extras, flag)
