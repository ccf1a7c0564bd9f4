/*
 * Builds the rest module's single ModuleRuntime instance from RestModuleConfig.
 */
package com.tencent.wemeet.module.rest.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object RestModuleRuntime : ModuleRuntime(RestModuleConfig)
