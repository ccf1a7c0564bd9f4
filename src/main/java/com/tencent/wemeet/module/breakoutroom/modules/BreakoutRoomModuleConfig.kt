/*
 * Supplies the breakout room module's name and its router and view mappings to the module runtime;
 * each getter returns the same singleton object on every read.
 */
package com.tencent.wemeet.module.breakoutroom.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object BreakoutRoomModuleConfig: ModuleRuntime.ModuleConfig {
    override val routerMapping: RouterMapping
        get() = BreakoutRoomRouterMapping

    override val viewMapping: ViewMapping
        get() = BreakoutRoomViewMapping

    override val moduleName: String
        get() {
            return "breakout_room"
        }
}
