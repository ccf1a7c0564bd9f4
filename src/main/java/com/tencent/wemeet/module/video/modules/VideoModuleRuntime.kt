/*
 * Binds VideoModuleConfig into a ModuleRuntime singleton for the "video" module.
 */
package com.tencent.wemeet.module.video.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object VideoModuleRuntime : ModuleRuntime(VideoModuleConfig)
