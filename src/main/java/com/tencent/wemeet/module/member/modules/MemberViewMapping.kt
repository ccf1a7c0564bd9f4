/*
 * Links member extension layout ids to this module's layout resources, covering the toolbar member
 * view and two host key views.
 */
package com.tencent.wemeet.module.member.modules

import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object MemberViewMapping : ViewMapping() {
    private val viewLayoutMap = mapOf(
        LayoutId.of("extension:member") to
                R.layout.wm_toolbar_member_view,
        LayoutId.of("extension:member.host_key_schedule_setting") to
                R.layout.wm_host_key_schedule_setting_view,
        LayoutId.of("extension:member.host_key_meeting_info") to
                R.layout.wm_host_key_meeting_info_view,
    )

    /**
     * Returns the map built once at object initialization, so every read sees the same three
     * entries.
     */
    override val viewMapping: Map<LayoutId, Int>
        get() = viewLayoutMap
}
