/*
 * Creates the audio module's runtime singleton from AudioModuleConfig's name, router and view
 * tables.
 */
package com.tencent.wemeet.module.audio.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

internal object AudioModuleRuntime : ModuleRuntime(AudioModuleConfig)
