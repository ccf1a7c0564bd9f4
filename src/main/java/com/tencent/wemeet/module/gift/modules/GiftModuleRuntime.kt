/*
 * Runtime for the gift module, built from GiftModuleConfig's name and mappings.
 */
package com.tencent.wemeet.module.gift.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object GiftModuleRuntime : ModuleRuntime(GiftModuleConfig)
