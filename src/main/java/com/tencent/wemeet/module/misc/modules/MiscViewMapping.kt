/*
 * Maps two extension layout IDs to this module's layout resources. The same two layouts are
 * registered with their view classes in MiscModuleRuntime.
 */
package com.tencent.wemeet.module.misc.modules

import com.tencent.wemeet.module.misc.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

internal object MiscViewMapping : ViewMapping() {
    override val viewMapping: Map<LayoutId, Int> = mapOf(
        LayoutId.of("extension:webinar.preparation_mode") to R.layout.wm_misc_webinar_prepare_mode_bar,
        LayoutId.of(
            "extension:webinar.guide_video_player"
        ) to R.layout.wm_misc_webinar_trail_in_meeting_player_view,
    )
}
