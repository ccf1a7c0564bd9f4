/*
 * Gives the warmup_media module its configuration: its name, plus router and view mappings. Each
 * getter returns the same singleton object and never builds a new one.
 */
package com.tencent.wemeet.module.warmupmedia.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object WarmupMediaModuleConfig : ModuleRuntime.ModuleConfig{

    override val routerMapping: RouterMapping
        get() {
           return WarmupMediaRouterMapping
        }

    override val viewMapping: ViewMapping
        get() {
            return WarmupMediaViewMapping
        }

    override val moduleName: String
        get() {
            return "warmup_media"
        }
}
