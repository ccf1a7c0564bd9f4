/*
 * Creates the module's single runtime from WarmupMediaModuleConfig, which supplies its name and
 * mappings.
 */
package com.tencent.wemeet.module.warmupmedia.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object WarmupMediaModuleRuntime : ModuleRuntime(WarmupMediaModuleConfig)
