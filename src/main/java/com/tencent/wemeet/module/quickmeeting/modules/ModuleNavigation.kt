/*
 * Routing helpers: the runtime accessor returns this module's runtime, and navigate2 forwards
 * path, extras and flag to its router service, with Variant.NULLPTR as the default extras.
 */
package com.tencent.wemeet.module.quickmeeting.modules

import android.content.Context
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.wmp.Constant

fun ModuleRuntime.Companion.getModuleRuntime(): ModuleRuntime = QuickMeetingModuleRuntime

fun Context.navigate2(path: String, extras:Variant.Map = Variant.NULLPTR.asMap(), flag:Int = Constant.RouterActionFlag.kRouterActionFlagDefault.flag) {
    ModuleRuntime.getModuleRuntime().routerService.navigate(path,extras,flag);
}
