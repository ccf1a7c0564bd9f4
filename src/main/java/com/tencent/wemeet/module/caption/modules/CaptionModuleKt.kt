/*
 * Adds two helpers: one on ModuleRuntime's companion that returns the caption runtime object, and
 * navigateToCaption on Context, which sends a path with extras and option through that runtime's
 * router service using the default action flag.
 */
package com.tencent.wemeet.module.caption.modules

import android.content.Context
import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.wmp.Constant

fun ModuleRuntime.Companion.getCaptionModule(): ModuleRuntime =
    CaptionModuleRuntime

/**
 * try to use routerService to navigate
 */
fun Context.navigateToCaption(
    path: String,
    extras: Bundle = Bundle(),
    option: Int = 0
) {
    ModuleRuntime.getCaptionModule().routerService.navigate(
        Constant.RouterActionFlag.kRouterActionFlagDefault.flag,
        path,
        extras,
        option,
    )
}
