/*
 * Makes that runtime singleton reachable through ModuleRuntime's companion object.
 */
package com.tencent.wemeet.module.invite.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

val ModuleRuntime.Companion.inviteModuleRuntime: ModuleRuntime
    get() = InviteModuleRuntime
