/*
 * Maps five extension layout IDs to this module's layout resources, exposed through ViewMapping's
 * viewMapping property.
 */
package com.tencent.wemeet.module.appbox.modules

import com.tencent.wemeet.module.appbox.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object AppboxViewMapping : ViewMapping() {
    /**
     * Each key must match its extension: string exactly; with mapOf, a repeated key would keep
     * only the last layout.
     */
    private val layoutMap =
        mapOf(
            LayoutId.of("extension:tool_box_app.web_app_icon") to R.layout.wm_tool_box_app_web_app_view,
            LayoutId.of("extension:inmeeting.floating_switch_to_toolbox_app") to R.layout.wm_tool_box_app_switch_to_toolbox_btn,
            LayoutId.of("extension:appbox.third_part_app") to R.layout.wm_web_third_app_inmeeting_view,
            LayoutId.of("extension:member.app_box_schedule_setting") to R.layout.wm_appbox_schedule_setting_view,
            LayoutId.of("extension:appbox.meeting_info") to R.layout.wm_appbox_meeting_info_view,
        )

    override val viewMapping: Map<LayoutId, Int> = layoutMap
}
