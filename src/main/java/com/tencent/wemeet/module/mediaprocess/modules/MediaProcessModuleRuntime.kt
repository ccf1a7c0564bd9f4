/*
 * Single runtime instance for this module, built from MediaProcessModuleConfig.
 */
package com.tencent.wemeet.module.mediaprocess.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object MediaProcessModuleRuntime : ModuleRuntime(MediaProcessModuleConfig)
