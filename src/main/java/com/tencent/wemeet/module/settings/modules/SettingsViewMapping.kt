/*
 * Ties layout identifiers to the settings module's Android layout resources for the runtime's view
 * mapping. Four schedule-related layouts are registered with a second
 * contributes:app.schedule_meeting argument. One layout is keyed by extension:settings alone, and
 * one is for the in-meeting global watermark. The runtime reaches this table through
 * SettingsModuleConfig.viewMapping.
 */
package com.tencent.wemeet.module.settings.modules

import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object SettingsViewMapping : ViewMapping() {
    override val viewMapping: Map<LayoutId, Int> = mapOf(
        LayoutId.of("extension:settings.meeting_setting_schedule_setting", "contributes:app.schedule_meeting")
                to R.layout.wm_meeting_setting_schedule_setting,
        LayoutId.of("extension:settings.waiting_room_schedule_setting", "contributes:app.schedule_meeting")
                to R.layout.wm_waiting_room_schedule_setting,
        LayoutId.of("extension:settings.questionnaire_schedule_setting", "contributes:app.schedule_meeting")
                to R.layout.wm_questionnire_scheudle_setting,
        LayoutId.of("extension:settings.anonymous_meeting_schedule_setting", "contributes:app.schedule_meeting")
                to R.layout.wm_anonymous_meeting_schedule_setting,
        LayoutId.of("extension:settings") to R.layout.wm_settings_toolbar_settings_view,
        LayoutId.of("extension:setting.inmeeting_global_watermark")
                to R.layout.wm_shared_inmeeting_global_water_mark_view
    )
}
