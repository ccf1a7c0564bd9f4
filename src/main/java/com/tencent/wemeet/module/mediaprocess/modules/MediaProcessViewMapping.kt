/*
 * Maps three extension layout IDs to this module's layout resources and exposes them through
 * viewMapping for the shared modularization code.
 */
package com.tencent.wemeet.module.mediaprocess.modules

import com.tencent.wemeet.module.mediaprocess.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object MediaProcessViewMapping : ViewMapping() {

    /**
     * Each key is built with LayoutId.of from the extension name, and any layout ID not listed
     * gets no resource from this module.
     */
    private val layoutMap: Map<LayoutId, Int> =
        mapOf(
            LayoutId.of("extension:video_beauty") to R.layout.wm_video_beauty_toolbar_video_beauty_view,
            LayoutId.of("extension:video_virtual_background") to R.layout.wm_toolbar_video_virtual_background_view,
            LayoutId.of("extension:virtual_bkg.schedule_setting") to R.layout.wm_schedule_meeting_virtual_bg_setting_view,
        )

    override val viewMapping: Map<LayoutId, Int> = layoutMap
}
