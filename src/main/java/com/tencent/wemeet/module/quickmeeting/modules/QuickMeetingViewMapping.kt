/*
 * Maps the layout id "extension:quick_meeting" to the home navigation quick-meeting layout;
 * viewMapping exposes this private single-entry table unchanged.
 */
package com.tencent.wemeet.module.quickmeeting.modules

import com.tencent.wemeet.module.quickmeeting.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object QuickMeetingViewMapping : ViewMapping() {

    private val LAYOUT_MAP: Map<LayoutId, Int> = mapOf(
        LayoutId.of("extension:quick_meeting") to R.layout.wm_home_navigation_quick_meeting,
    )

    override val viewMapping: Map<LayoutId, Int>
        get() = LAYOUT_MAP
}
