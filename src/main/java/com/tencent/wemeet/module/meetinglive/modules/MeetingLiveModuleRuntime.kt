/*
 * Runtime singleton for the module, built from MeetingLiveModuleConfig's name and mappings.
 */
package com.tencent.wemeet.module.meetinglive.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object MeetingLiveModuleRuntime : ModuleRuntime(MeetingLiveModuleConfig)
