/*
 * Supplies the audio module's settings to the module runtime: its name "audio", a router table
 * with no scheme routes, and the table that maps extension layout ids to audio layouts.
 */
package com.tencent.wemeet.module.audio.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

internal object AudioModuleConfig : ModuleRuntime.ModuleConfig {

    override val routerMapping: RouterMapping = AudioRouterMapping

    override val viewMapping: ViewMapping = AudioViewMapping

    override val moduleName: String = "audio"

}
