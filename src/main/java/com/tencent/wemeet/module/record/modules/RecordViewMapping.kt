/*
 * Maps layout identifiers to layout resources so extension points can be filled with this module's
 * views. Two entries pair an extension with the schedule_meeting contribution point, and the other
 * two use the extension name alone. The map is built once and the getter returns it.
 */
package com.tencent.wemeet.module.record.modules

import com.tencent.wemeet.module.record.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object RecordViewMapping : ViewMapping() {

    private val viewIdMap: Map<LayoutId, Int> = mapOf(
        LayoutId.of(
            "extension:record.auto_record_schedule_setting",
            "contributes:app.schedule_meeting"
        ) to R.layout.wm_schedule_auto_record_setting_view,
        LayoutId.of(
            "extension:record.cloud_record_schedule_setting",
            "contributes:app.schedule_meeting"
        ) to R.layout.wm_schedule_cloud_record_export_view,
        LayoutId.of(
            "extension:record"
        ) to R.layout.wm_toolbar_record_view,
        LayoutId.of(
            "extension:record.record_status"
        ) to R.layout.wm_record_status_bar,
    )

    override val viewMapping: Map<LayoutId, Int>
        get() {
            return viewIdMap
        }
}
