/*
 * Describes the "video" module to ModuleRuntime, pairing its name with an empty scheme table and a
 * table of five layouts.
 */
package com.tencent.wemeet.module.video.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object VideoModuleConfig : ModuleRuntime.ModuleConfig {
    override val moduleName: String = "video"
    override val routerMapping: RouterMapping = VideoRouterMapping
    override val viewMapping: ViewMapping = VideoViewMapping
}
