/*
 * Creates the single runtime instance for this module from its configuration object.
 */
package com.tencent.wemeet.module.siminterpret.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object SimInterpretModuleRuntime : ModuleRuntime(SimInterpretModuleConfig)
