/*
 * Singleton runtime for this module, built from InviteModuleConfig.
 */
package com.tencent.wemeet.module.invite.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object InviteModuleRuntime : ModuleRuntime(InviteModuleConfig)
