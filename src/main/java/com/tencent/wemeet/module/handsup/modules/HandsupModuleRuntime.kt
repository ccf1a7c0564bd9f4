/*
 * Creates the module's runtime singleton from HandsupModuleConfig.
 */
package com.tencent.wemeet.module.handsup.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object HandsupModuleRuntime : ModuleRuntime(HandsupModuleConfig)
