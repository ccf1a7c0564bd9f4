/*
 * Gives ModuleRuntime a Kotlin instance accessor and lets any Context route to a path through the
 * runtime's router service.
 */
package com.tencent.wemeet.module

import android.content.Context
import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.wmp.Constant

val ModuleRuntime.Companion.instance: ModuleRuntime
    get() = app

/**
 * The default router action flag is always sent, and flag is passed separately after extras. The
 * receiving Context itself is never handed to the router.
 */
fun Context.navigateTo(path: String, extras: Bundle = Bundle(), flag: Int = 0) {
    ModuleRuntime.instance.routerService.navigate(
        Constant.RouterActionFlag.kRouterActionFlagDefault.flag,
        path,
        extras,
        flag
    )
}
