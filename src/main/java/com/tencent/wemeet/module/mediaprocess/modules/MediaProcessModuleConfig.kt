/*
 * Describes the media process module to the module runtime: its name, its router mapping for page
 * schemes and its view mapping for layouts.
 */
package com.tencent.wemeet.module.mediaprocess.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object MediaProcessModuleConfig : ModuleRuntime.ModuleConfig {
    override val moduleName: String = "media_process"

    override val routerMapping: RouterMapping = MediaProcessRouterMapping

    override val viewMapping: ViewMapping = MediaProcessViewMapping
}
