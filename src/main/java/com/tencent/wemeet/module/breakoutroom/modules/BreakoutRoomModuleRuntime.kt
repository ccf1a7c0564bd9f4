/*
 * Builds the breakout room module's runtime from its config singleton.
 */
package com.tencent.wemeet.module.breakoutroom.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object BreakoutRoomModuleRuntime: ModuleRuntime(BreakoutRoomModuleConfig)
