/*
 * Routing helpers that send this module's page navigation through the router service of the
 * schedule meeting module runtime, either with an Android Bundle or with a Variant map as extras.
 */
package com.tencent.wemeet.module.schedulemeeting.modules

import android.content.Context
import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.wmp.Constant

val ModuleRuntime.Companion.moduleRuntime: ModuleRuntime
    get() {
        return ScheduleMeetingModuleRuntime
    }

fun Context.navigateWithBundle(
    path: String,
    extras: Bundle = Bundle(),
    flag: Int = 0
) {
    // The Context receiver is not read; the default action flag goes first and the caller's flag
    // is passed separately, defaulting to 0.
    ModuleRuntime.moduleRuntime.routerService.navigate(
        Constant.RouterActionFlag.kRouterActionFlagDefault.flag, path, extras, flag
    )
}

fun Context.navigateWithVariantMap(
    path: String,
    extras: Variant.Map = Variant.NULLPTR.asMap(),
    flag: Int = Constant.RouterActionFlag.kRouterActionFlagDefault.flag
) {
    // Here the flag itself defaults to the default action flag, and extras default to
    // Variant.NULLPTR.asMap().
    ModuleRuntime.moduleRuntime.routerService.navigate(path, extras, flag)
}
