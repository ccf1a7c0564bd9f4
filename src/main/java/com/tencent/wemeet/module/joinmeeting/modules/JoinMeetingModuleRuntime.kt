/*
 * Creates the join_meeting module's runtime singleton from JoinMeetingModuleConfig.
 */
package com.tencent.wemeet.module.joinmeeting.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object JoinMeetingModuleRuntime : ModuleRuntime(JoinMeetingModuleConfig)
