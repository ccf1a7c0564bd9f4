/*
 * Builds the module's runtime from the shared ModuleRuntime base, using this config.
 */
package com.tencent.wemeet.module.aravatar.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object ArAvatarModuleRuntime : ModuleRuntime(ArAvatarModuleConfig)
