/*
 * Creates the single runtime object for the idea module by passing IdeaModuleConfig to
 * ModuleRuntime.
 */
package com.tencent.wemeet.module.idea.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object IdeaModuleRuntime : ModuleRuntime(IdeaModuleConfig)
