/*
 * Maps the module's extension layout ids to the Android layout resources resolved for them.
 */
package com.tencent.wemeet.module.meetinglive.modules

import com.tencent.wemeet.module.meetinglive.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object MeetingLiveViewMapping : ViewMapping() {

    /**
     * Two entries, built once and shared; each LayoutId string is paired with the layout resource
     * that holds that extension's view.
     */
    private val layoutMap: Map<LayoutId, Int> = mapOf(
        LayoutId.of("extension:live.meeting_info") to R.layout.wm_live_meeting_info,
        LayoutId.of("extension:watch_live.summary") to R.layout.wm_fragment_live_player_introduce
    )

    override val viewMapping: Map<LayoutId, Int>
        get() {
            return layoutMap
        }
}
